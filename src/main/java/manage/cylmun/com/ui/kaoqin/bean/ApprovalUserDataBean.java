/*
 * Holds a response listing users by avatar link, name, duty name and department name, wrapped with
 * a status code and message. Data carries two separate lists, row and rows, of the same RowBean
 * type, and nothing here copies one into the other, so a reader gets only whichever one was
 * filled.
 */
package manage.cylmun.com.ui.kaoqin.bean;

import java.util.List;

public class ApprovalUserDataBean {

    public int code;
    public String msg;
    public Data data;

    public static class Data {

        /**
         * Independent of rows below; setting one leaves the other untouched, and still null if it
         * was never set.
         */
        private List<RowBean> row;
        private List<RowBean> rows;

        public List<RowBean> getRow() {
            return row;
        }

        public void setRow(List<RowBean> row) {
            this.row = row;
        }

        public List<RowBean> getRows() {
            return rows;
        }

        public void setRows(List<RowBean> rows) {
            this.rows = rows;
        }
    }

    /**
     * Four display strings per user, stored and returned as given.
     */
    public static class RowBean {

        private String head_url;
        private String username;
        private String duty_name;
        private String department_name;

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

        public String getDuty_name() {
            return duty_name;
        }

        public void setDuty_name(String duty_name) {
            this.duty_name = duty_name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }
    }
}
