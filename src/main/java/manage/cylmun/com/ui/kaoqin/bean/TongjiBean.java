/*
 * Holds a statistics response: a status code, a message and a DataBean with a rule text, five
 * summary values and a list of days. Each DaysBean pairs a date string and an int status with a
 * read list of ReadBean entries, and each ReadBean holds an id, title, time, address, int status
 * and status text. The data sits three levels deep, so a reader goes from data to days to each
 * day's read list, and any of those lists may be null if never set.
 */
package manage.cylmun.com.ui.kaoqin.bean;

import java.util.List;

public class TongjiBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String rule;
        /**
         * These summary values are strings, not numbers, so they are shown or compared as text;
         * adding or ranking them needs parsing first.
         */
        private String avg_working;
        private String late;
        private String leave_early;
        private String lack_card;
        private String leave_day;
        /**
         * Null until set; the list is stored by reference, not copied.
         */
        private List<DaysBean> days;

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getAvg_working() {
            return avg_working;
        }

        public void setAvg_working(String avg_working) {
            this.avg_working = avg_working;
        }

        public String getLate() {
            return late;
        }

        public void setLate(String late) {
            this.late = late;
        }

        public String getLeave_early() {
            return leave_early;
        }

        public void setLeave_early(String leave_early) {
            this.leave_early = leave_early;
        }

        public String getLack_card() {
            return lack_card;
        }

        public void setLack_card(String lack_card) {
            this.lack_card = lack_card;
        }

        public String getLeave_day() {
            return leave_day;
        }

        public void setLeave_day(String leave_day) {
            this.leave_day = leave_day;
        }

        public List<DaysBean> getDays() {
            return days;
        }

        public void setDays(List<DaysBean> days) {
            this.days = days;
        }

        public static class DaysBean {

            private String date;
            /**
             * Day-level int status, separate from each ReadBean's status; neither is derived from
             * the other.
             */
            private int status;
            /**
             * Entries within one day, in the order they sit in the list; null means it was never
             * set, which differs from an empty list.
             */
            private List<ReadBean> read;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<ReadBean> getRead() {
                return read;
            }

            public void setRead(List<ReadBean> read) {
                this.read = read;
            }

            public static class ReadBean {

                /**
                 * Kept as a string, unlike int ids such as BukajiluBean.ResBean.id, so it is
                 * compared with equals.
                 */
                private String id;
                private String title;
                private String time;
                private String address;
                private int status;
                /**
                 * Text paired with status; updating one leaves the other as it was.
                 */
                private String status_name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getStatus_name() {
                    return status_name;
                }

                public void setStatus_name(String status_name) {
                    this.status_name = status_name;
                }
            }
        }
    }
}
