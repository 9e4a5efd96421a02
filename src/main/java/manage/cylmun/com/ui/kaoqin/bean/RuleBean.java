/*
 * Holds a response with a status code, a message and a DataBean carrying user info, a rule title
 * and the rule text as a list of strings. This UserInfoBean holds only the avatar link, name and
 * departments, and is a different class from the same-named nested classes in other beans, so they
 * cannot stand in for one another.
 */
package manage.cylmun.com.ui.kaoqin.bean;

import java.util.List;

public class RuleBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        private UserInfoBean userInfo;
        private String rule_title;
        /**
         * One string per item, kept in list order; null when never set, so a reader checks it
         * before joining or showing the lines.
         */
        private List<String> rule_text;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public String getRule_title() {
            return rule_title;
        }

        public void setRule_title(String rule_title) {
            this.rule_title = rule_title;
        }

        public List<String> getRule_text() {
            return rule_text;
        }

        public void setRule_text(List<String> rule_text) {
            this.rule_text = rule_text;
        }
    }

    public static class UserInfoBean {

        private String head_url;
        private String username;
        private String departments;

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

        public String getDepartments() {
            return departments;
        }

        public void setDepartments(String departments) {
            this.departments = departments;
        }
    }
}
