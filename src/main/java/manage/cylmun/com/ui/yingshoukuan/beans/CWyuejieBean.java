/*
 * Holds a flatter two-level tree of mutable values: an outer object with an int code, a String msg
 * and one DataBean, and a DataBean with a String total and a list of ListBean rows. Unlike the
 * other two beans, each row here holds only Strings, with no nested list or nested object. Every
 * method reads or writes a single field, and callers reach rows through getData and then getList.
 * No class declares a constructor, so each uses the implicit no-argument one.
 */
package manage.cylmun.com.ui.yingshoukuan.beans;

import java.util.List;

public class CWyuejieBean {

    /**
     * Reads 0 until set, so a missing code cannot be told from a real 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, so getData().getList() on an unfilled bean throws
     * NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class that can be built without a CWyuejieBean instance.
     */
    public static class DataBean {

        /**
         * Kept as text; any numeric use needs parsing by the caller.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Returns the stored list reference, not a copy, and null until setList is called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Flat row in which every field is a String, so each unset field reads null and none has a
         * numeric default.
         */
        public static class ListBean {

            private String id;
            private String openid;
            private String batch_status;
            private String commission;
            private String name;
            /**
             * time, month, starttime and endtime are all plain text; nothing here parses, orders
             * or compares them.
             */
            private String time;
            private String month;
            private String operator_name;
            /**
             * A money value held as a String, so summing rows such as 100.00 and 50.50 to 150.50
             * needs parsing first.
             */
            private String bill_money;
            private String starttime;
            private String pay_title;
            private String endtime;
            private String bill_status_title;
            private String shoukuanzhezhao;
            private String status_title;
            /**
             * Stored beside bill_status_title as plain text; this class does not read or apply it.
             */
            private String bill_title_color;
            /**
             * Last field of the row, written and read only through its own setter and getter, with
             * no check on its content.
             */
            private String collection;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getBatch_status() {
                return batch_status;
            }

            public void setBatch_status(String batch_status) {
                this.batch_status = batch_status;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getOperator_name() {
                return operator_name;
            }

            public void setOperator_name(String operator_name) {
                this.operator_name = operator_name;
            }

            public String getBill_money() {
                return bill_money;
            }

            public void setBill_money(String bill_money) {
                this.bill_money = bill_money;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getPay_title() {
                return pay_title;
            }

            public void setPay_title(String pay_title) {
                this.pay_title = pay_title;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getBill_status_title() {
                return bill_status_title;
            }

            public void setBill_status_title(String bill_status_title) {
                this.bill_status_title = bill_status_title;
            }

            public String getShoukuanzhezhao() {
                return shoukuanzhezhao;
            }

            public void setShoukuanzhezhao(String shoukuanzhezhao) {
                this.shoukuanzhezhao = shoukuanzhezhao;
            }

            public String getStatus_title() {
                return status_title;
            }

            public void setStatus_title(String status_title) {
                this.status_title = status_title;
            }

            public String getBill_title_color() {
                return bill_title_color;
            }

            public void setBill_title_color(String bill_title_color) {
                this.bill_title_color = bill_title_color;
            }

            public String getCollection() {
                return collection;
            }

            public void setCollection(String collection) {
                this.collection = collection;
            }
        }
    }
}
