/*
 * Holds one approval detail response as plain mutable objects: an outer envelope with a status
 * code, a message of open type, a time string and one DataBean. DataBean carries a single leave
 * request's fields plus the ps list of PsBean steps, and a list of that type is what
 * QingjiashenpiAdapter takes as its data and renders row by row. Each accessor reads or writes its
 * field directly with no checks or conversion, so unset ints read as 0 and unset references as
 * null.
 */
package manage.cylmun.com.ui.shenpi.bean;

import java.util.List;

public class ShenpidetailBean {

    /**
     * An int, so a missing code reads as 0; nothing in this class separates success codes from
     * failure codes.
     */
    private int code;
    /**
     * Typed Object, so a caller has to check the runtime type before treating it as text, and it
     * may be null.
     */
    private Object msg;
    /**
     * Kept as text; no date parsing happens in this class.
     */
    private String time;
    /**
     * Null until set, so a chain such as getData().getPs() needs both this and ps assigned first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Describes one leave request; its fields match ShenpilistBean.DataBean.ResBean one for one,
     * with the ps list added.
     */
    public static class DataBean {

        private int id;
        private int app_user_id;
        /**
         * A String, while app_user_id, now_apply_user_id and the numbered apply_user_idN fields
         * are ints, so comparing them needs a conversion.
         */
        private String apply_user_id;
        private int leave_type;
        /**
         * Start and end are plain strings; no ordering between them is checked here.
         */
        private String start_time;
        private String end_time;
        private String remark;
        /**
         * The numeric status and the readable status_name are separate fields, and nothing here
         * keeps them consistent.
         */
        private int status;
        private String created;
        private int read_status;
        private String duration;
        private String apply_result;
        private int now_apply_user_id;
        private int now_status;
        private int now_leave;
        /**
         * Five fixed slots follow, each an id, a status and a remark; a slot that was never set
         * reads as id 0 and status 0 with a null remark, which can't be told apart from explicit
         * zeros.
         */
        private int apply_user_id1;
        private int appy_status1;
        private String apply_remark1;
        private int apply_user_id2;
        private int appy_status2;
        private String apply_remark2;
        private int apply_user_id3;
        private int appy_status3;
        private String apply_remark3;
        private int apply_user_id4;
        private int appy_status4;
        private String apply_remark4;
        private int apply_user_id5;
        private int appy_status5;
        private String apply_remark5;
        /**
         * Held as a single String, unlike the int ids in the numbered slots; no splitting or
         * parsing is done here.
         */
        private String history_apply_user_id;
        private String app_user_name;
        private String apply_user_name;
        private String duty_name;
        private String leave_type_name;
        private String status_name;
        private String apply_sn;
        /**
         * Null until set; QingjiashenpiAdapter is built from a List of PsBean, and in that adapter
         * index 0 and the last index decide which connector views are hidden.
         */
        private List<PsBean> ps;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getApp_user_id() {
            return app_user_id;
        }

        public void setApp_user_id(int app_user_id) {
            this.app_user_id = app_user_id;
        }

        public String getApply_user_id() {
            return apply_user_id;
        }

        public void setApply_user_id(String apply_user_id) {
            this.apply_user_id = apply_user_id;
        }

        public int getLeave_type() {
            return leave_type;
        }

        public void setLeave_type(int leave_type) {
            this.leave_type = leave_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public int getRead_status() {
            return read_status;
        }

        public void setRead_status(int read_status) {
            this.read_status = read_status;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getApply_result() {
            return apply_result;
        }

        public void setApply_result(String apply_result) {
            this.apply_result = apply_result;
        }

        public int getNow_apply_user_id() {
            return now_apply_user_id;
        }

        public void setNow_apply_user_id(int now_apply_user_id) {
            this.now_apply_user_id = now_apply_user_id;
        }

        public int getNow_status() {
            return now_status;
        }

        public void setNow_status(int now_status) {
            this.now_status = now_status;
        }

        public int getNow_leave() {
            return now_leave;
        }

        public void setNow_leave(int now_leave) {
            this.now_leave = now_leave;
        }

        public int getApply_user_id1() {
            return apply_user_id1;
        }

        public void setApply_user_id1(int apply_user_id1) {
            this.apply_user_id1 = apply_user_id1;
        }

        public int getAppy_status1() {
            return appy_status1;
        }

        public void setAppy_status1(int appy_status1) {
            this.appy_status1 = appy_status1;
        }

        public String getApply_remark1() {
            return apply_remark1;
        }

        public void setApply_remark1(String apply_remark1) {
            this.apply_remark1 = apply_remark1;
        }

        public int getApply_user_id2() {
            return apply_user_id2;
        }

        public void setApply_user_id2(int apply_user_id2) {
            this.apply_user_id2 = apply_user_id2;
        }

        public int getAppy_status2() {
            return appy_status2;
        }

        public void setAppy_status2(int appy_status2) {
            this.appy_status2 = appy_status2;
        }

        public String getApply_remark2() {
            return apply_remark2;
        }

        public void setApply_remark2(String apply_remark2) {
            this.apply_remark2 = apply_remark2;
        }

        public int getApply_user_id3() {
            return apply_user_id3;
        }

        public void setApply_user_id3(int apply_user_id3) {
            this.apply_user_id3 = apply_user_id3;
        }

        public int getAppy_status3() {
            return appy_status3;
        }

        public void setAppy_status3(int appy_status3) {
            this.appy_status3 = appy_status3;
        }

        public String getApply_remark3() {
            return apply_remark3;
        }

        public void setApply_remark3(String apply_remark3) {
            this.apply_remark3 = apply_remark3;
        }

        public int getApply_user_id4() {
            return apply_user_id4;
        }

        public void setApply_user_id4(int apply_user_id4) {
            this.apply_user_id4 = apply_user_id4;
        }

        public int getAppy_status4() {
            return appy_status4;
        }

        public void setAppy_status4(int appy_status4) {
            this.appy_status4 = appy_status4;
        }

        public String getApply_remark4() {
            return apply_remark4;
        }

        public void setApply_remark4(String apply_remark4) {
            this.apply_remark4 = apply_remark4;
        }

        public int getApply_user_id5() {
            return apply_user_id5;
        }

        public void setApply_user_id5(int apply_user_id5) {
            this.apply_user_id5 = apply_user_id5;
        }

        public int getAppy_status5() {
            return appy_status5;
        }

        public void setAppy_status5(int appy_status5) {
            this.appy_status5 = appy_status5;
        }

        public String getApply_remark5() {
            return apply_remark5;
        }

        public void setApply_remark5(String apply_remark5) {
            this.apply_remark5 = apply_remark5;
        }

        public String getHistory_apply_user_id() {
            return history_apply_user_id;
        }

        public void setHistory_apply_user_id(String history_apply_user_id) {
            this.history_apply_user_id = history_apply_user_id;
        }

        public String getApp_user_name() {
            return app_user_name;
        }

        public void setApp_user_name(String app_user_name) {
            this.app_user_name = app_user_name;
        }

        public String getApply_user_name() {
            return apply_user_name;
        }

        public void setApply_user_name(String apply_user_name) {
            this.apply_user_name = apply_user_name;
        }

        public String getDuty_name() {
            return duty_name;
        }

        public void setDuty_name(String duty_name) {
            this.duty_name = duty_name;
        }

        public String getLeave_type_name() {
            return leave_type_name;
        }

        public void setLeave_type_name(String leave_type_name) {
            this.leave_type_name = leave_type_name;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getApply_sn() {
            return apply_sn;
        }

        public void setApply_sn(String apply_sn) {
            this.apply_sn = apply_sn;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean's ps.
         */
        public List<PsBean> getPs() {
            return ps;
        }

        public void setPs(List<PsBean> ps) {
            this.ps = ps;
        }

        /**
         * One step row: avatar url, username, duty_name, apply_time, status, status_name and
         * result, each bound to its own view by QingjiashenpiAdapter.
         */
        public static class PsBean {

            private String duty_name;
            private String apply_time;
            /**
             * A String here, while DataBean.id is an int.
             */
            private String id;
            private String username;
            /**
             * Passed unchanged to Glide as the avatar source in QingjiashenpiAdapter.
             */
            private String url;
            /**
             * QingjiashenpiAdapter maps 0 to dai, 1 to tong, -1 to no icon and every other value
             * to wei. An unset status is 0, so such a step shows dai.
             */
            private int status;
            /**
             * Shown as the step's status text in shenpipeople_zhuangtai, next to but independent
             * of the icon chosen from status.
             */
            private String status_name;
            /**
             * Bound to shenpipeople_reason; a null value is handed to setText as is.
             */
            private String result;

            public String getDuty_name() {
                return duty_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public String getApply_time() {
                return apply_time;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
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

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }
        }
    }
}
