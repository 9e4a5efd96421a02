/*
 * Data holder with a code, a message and a payload whose res list carries one ResBean per record
 * of type name, created value and money. All three record fields are Strings, and nothing here
 * parses or checks them.
 */
package manage.cylmun.com.ui.money.bean;

import java.util.List;

public class QianbaomingxiBean {

    private int code;
    private String msg;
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

    public static class DataBean {

        /**
         * Stays null until set, so callers must check it before iterating; the getter hands back
         * the same list object, not a copy.
         */
        private List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        public static class ResBean {

            private String type_name;
            private String created;
            /**
             * Held as text, so any arithmetic or sorting needs a parse first, which throws on an
             * empty or non-numeric value.
             */
            private String money;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
