/*
 * Data holder with only a payload: unlike the sibling beans it has no code or msg field, so a
 * caller cannot read a status from it. The payload keeps rule, max_money, username and zfb_openid
 * as Strings.
 */
package manage.cylmun.com.ui.money.bean;

public class QianbaoruleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String rule;
        /**
         * Text rather than a number, so comparing an amount against it needs a parse first.
         */
        private String max_money;
        private String username;
        private String zfb_openid;

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getZfb_openid() {
            return zfb_openid;
        }

        public void setZfb_openid(String zfb_openid) {
            this.zfb_openid = zfb_openid;
        }
    }
}
