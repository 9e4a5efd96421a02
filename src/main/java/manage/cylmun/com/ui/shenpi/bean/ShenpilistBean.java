/*
 * Holds a leave-request list response with the same envelope as ShenpidetailBean (code, msg, time,
 * data), where DataBean wraps a count and a res list of ResBean rows. ShenpilistAdapter takes a
 * List of ResBean and reads six fields of each row into shenpilist_item. Accessors only read or
 * write fields, with no validation, conversion or copying, so unset ints read as 0 and unset
 * references as null.
 */
package manage.cylmun.com.ui.shenpi.bean;

import java.util.List;

public class ShenpilistBean {

    /**
     * A plain int with no meaning attached in this class; 0 is also the value when nothing was
     * set.
     */
    private int code;
    /**
     * Object rather than String, so the stored value's type has to be checked before use.
     */
    private Object msg;
    private String time;
    /**
     * Null until set; callers reach the rows through getData().getRes().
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
     * Holds count and res side by side; nothing here ties count to res.size(), so with ten rows in
     * res an unset count still reads 0.
     */
    public static class DataBean {

        private int count;
        /**
         * Null until set; getRes returns the stored list itself, not a copy, so edits through it
         * show up here.
         */
        private List<ResBean> res;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * Field for field the same as ShenpidetailBean.DataBean but without ps, so a row here
         * carries no step list.
         */
        public static class ResBean {

            /**
             * An int, whereas PsBean.id in the detail bean is a String.
             */
            private int id;
            private int app_user_id;
            /**
             * A String, while the other user ids in this row are ints.
             */
            private String apply_user_id;
            private int leave_type;
            /**
             * ShenpilistAdapter shows this after the start-time label and end_time after the
             * end-time label, both unparsed.
             */
            private String start_time;
            private String end_time;
            private String remark;
            /**
             * Separate from status_name, which is the field the list row actually displays.
             */
            private int status;
            /**
             * Displayed as-is as the row's time in shenpilist_time.
             */
            private String created;
            private int read_status;
            private String duration;
            private String apply_result;
            private int now_apply_user_id;
            private int now_status;
            private int now_leave;
            /**
             * Start of five numbered slots of id, status and remark; unset slots read as 0, 0 and
             * null.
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
            private String history_apply_user_id;
            /**
             * Joined with a fixed suffix in ShenpilistAdapter, so null here yields the text null
             * before that suffix.
             */
            private String app_user_name;
            private String apply_user_name;
            private String duty_name;
            /**
             * Joined after the leave-type label in the list row.
             */
            private String leave_type_name;
            /**
             * Set without any label in shenpilist_zhuangtai.
             */
            private String status_name;
            /**
             * Held as text; nothing here formats or checks it.
             */
            private String apply_sn;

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

            /**
             * Returns the raw field; ShenpilistAdapter does no null check before joining it.
             */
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

            /**
             * Read by ShenpilistAdapter after the type label; a null here shows as that label
             * followed by null.
             */
            public String getLeave_type_name() {
                return leave_type_name;
            }

            public void setLeave_type_name(String leave_type_name) {
                this.leave_type_name = leave_type_name;
            }

            /**
             * Returns the raw field; this is the status text shown in the list row, not the int
             * status.
             */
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
        }
    }
}
