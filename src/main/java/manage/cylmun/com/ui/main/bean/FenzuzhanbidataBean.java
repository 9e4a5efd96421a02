/*
 * Holds a result code and a list of groupname and membercount entries. It has the same fields and
 * types as FenzudataBean but is a separate type, so one cannot be passed where the other is
 * expected.
 */
package manage.cylmun.com.ui.main.bean;

import java.util.List;

public class FenzuzhanbidataBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        // Returns 0 when code was never set, since int fields default to zero.
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String groupname;
        private int membercount;

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public int getMembercount() {
            return membercount;
        }

        public void setMembercount(int membercount) {
            this.membercount = membercount;
        }
    }
}
