/*
 * Holds a response with a status code, a message and a DataBean carrying user info, a name, two
 * time strings and a list of Record rows. UserInfo and Record are nested directly in
 * WorkApplyForBean rather than in DataBean, so they are named WorkApplyForBean.UserInfo and
 * WorkApplyForBean.Record. Each Record holds id, date, w, times and type as strings and
 * approve_status as an int.
 */
package manage.cylmun.com.ui.kaoqin.bean;

import java.util.List;

public class WorkApplyForBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        private UserInfo userInfo;
        private String name;
        private String lack_card_time;
        /**
         * A single string; any count or list inside it is left for the caller to parse.
         */
        private String update_check_times;
        /**
         * Null when never set; stored by reference.
         */
        private List<Record> record;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLack_card_time() {
            return lack_card_time;
        }

        public void setLack_card_time(String lack_card_time) {
            this.lack_card_time = lack_card_time;
        }

        public String getUpdate_check_times() {
            return update_check_times;
        }

        public void setUpdate_check_times(String update_check_times) {
            this.update_check_times = update_check_times;
        }

        public List<Record> getRecord() {
            return record;
        }

        public void setRecord(List<Record> record) {
            this.record = record;
        }
    }

    public static class UserInfo {

        private String head_url;
        private String username;

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    public static class Record {

        private String id;
        private String date;
        private String w;
        private String times;
        /**
         * A string here, while the type fields in BukadetailBean and BukajiluBean are ints, so
         * values from those beans must be converted before comparing.
         */
        private String type;
        /**
         * Int that reads 0 when never set; this class pairs no status text with it.
         */
        private int approve_status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getW() {
            return w;
        }

        public void setW(String w) {
            this.w = w;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getApprove_status() {
            return approve_status;
        }

        public void setApprove_status(int approve_status) {
            this.approve_status = approve_status;
        }
    }
}
