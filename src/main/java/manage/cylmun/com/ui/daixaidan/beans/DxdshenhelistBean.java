/*
 * Holds a response of code, msg and a data part with one list of short entries. Each entry carries
 * an int id and status plus avatar, company_name, business_type and created strings. The classes
 * only store and return values; the list is handed back as the same object and is null until
 * setList runs, so callers must check it before looping.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class DxdshenhelistBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * id and status are primitive ints, so a missing value reads as 0; status is not
             * mapped to any text here.
             */
            private int id;
            private int status;
            private String avatar;
            private String company_name;
            private String business_type;
            /**
             * created is kept as the raw string, and no date parsing or sorting is applied to the
             * list.
             */
            private String created;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getBusiness_type() {
                return business_type;
            }

            public void setBusiness_type(String business_type) {
                this.business_type = business_type;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }
        }
    }
}
