/*
 * Holds an int code and a list of lists of entries, each entry a head_url, a username and a count
 * string.
 */
package manage.cylmun.com.ui.main.bean;

import java.util.List;

public class PaihangBean {

    private int code;
    /**
     * Two levels of nesting: the outer list may be null or empty, and each inner list may itself
     * be empty, so readers must check both levels before indexing. count is a string, so any
     * ordering by it needs parsing.
     */
    private List<List<DataBean>> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<List<DataBean>> getData() {
        return data;
    }

    public void setData(List<List<DataBean>> data) {
        this.data = data;
    }

    public static class DataBean {

        private String head_url;
        private String username;
        private String count;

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

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
