/*
 * Wraps a status code, a String message, a time string and one DataBean of delivery figures, each
 * reached through a plain getter and setter with no checks. DataBean mixes three kinds of value:
 * strings for the totals and URLs, one int flag, and six nested NewExamineBean.ItemBean objects.
 * Nothing is computed here; every getter returns what its setter last stored, and unset fields
 * stay null, or 0 for the ints.
 */
package manage.cylmun.com.ui.main.bean;

//新派货

public class NewDeliveryBean {

    private int code;
    /**
     * A String here, unlike the Object msg in the other wrappers of this package, so only text can
     * be stored in it.
     */
    private String msg;
    private String time;
    /**
     * Null until setData runs; check it before chaining into DataBean getters.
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

    public static class DataBean {

        /**
         * The three leading totals are Strings, so parse them before any arithmetic; non-numeric
         * text makes Integer.parseInt throw NumberFormatException.
         */
        private String cart_commission;
        private String cart_fraction;
        private String all_cart_count;
        /**
         * These six counts share the ItemBean type nested in NewExamineBean, so a change to that
         * class changes the shape of all six here; each is null until its setter runs.
         */
        private NewExamineBean.ItemBean d_cart_count;
        private NewExamineBean.ItemBean p_cart_count;
        private NewExamineBean.ItemBean cd_cart_count;
        private NewExamineBean.ItemBean dec_cart_count;
        private NewExamineBean.ItemBean abnormal_count;
        private NewExamineBean.ItemBean success_count;
        /**
         * The only int in DataBean, so it reads 0 when unset rather than null like its neighbours.
         */
        private int if_cart_task;
        /**
         * Three URL strings stored as given with no format check; null until set.
         */
        private String url_p;
        private String url_d;
        private String urls;

        public String getCart_commission() {
            return cart_commission;
        }

        public void setCart_commission(String cart_commission) {
            this.cart_commission = cart_commission;
        }

        public String getCart_fraction() {
            return cart_fraction;
        }

        public void setCart_fraction(String cart_fraction) {
            this.cart_fraction = cart_fraction;
        }

        public String getAll_cart_count() {
            return all_cart_count;
        }

        public void setAll_cart_count(String all_cart_count) {
            this.all_cart_count = all_cart_count;
        }

        /**
         * Returns the held ItemBean reference itself, so changes made through it show up in this
         * DataBean too.
         */
        public NewExamineBean.ItemBean getD_cart_count() {
            return d_cart_count;
        }

        public void setD_cart_count(NewExamineBean.ItemBean d_cart_count) {
            this.d_cart_count = d_cart_count;
        }

        public NewExamineBean.ItemBean getP_cart_count() {
            return p_cart_count;
        }

        public void setP_cart_count(NewExamineBean.ItemBean p_cart_count) {
            this.p_cart_count = p_cart_count;
        }

        public NewExamineBean.ItemBean getCd_cart_count() {
            return cd_cart_count;
        }

        public void setCd_cart_count(NewExamineBean.ItemBean cd_cart_count) {
            this.cd_cart_count = cd_cart_count;
        }

        public NewExamineBean.ItemBean getDec_cart_count() {
            return dec_cart_count;
        }

        public void setDec_cart_count(NewExamineBean.ItemBean dec_cart_count) {
            this.dec_cart_count = dec_cart_count;
        }

        public NewExamineBean.ItemBean getAbnormal_count() {
            return abnormal_count;
        }

        public void setAbnormal_count(NewExamineBean.ItemBean abnormal_count) {
            this.abnormal_count = abnormal_count;
        }

        public NewExamineBean.ItemBean getSuccess_count() {
            return success_count;
        }

        public void setSuccess_count(NewExamineBean.ItemBean success_count) {
            this.success_count = success_count;
        }

        public int getIf_cart_task() {
            return if_cart_task;
        }

        public void setIf_cart_task(int if_cart_task) {
            this.if_cart_task = if_cart_task;
        }

        public String getUrl_p() {
            return url_p;
        }

        public void setUrl_p(String url_p) {
            this.url_p = url_p;
        }

        public String getUrl_d() {
            return url_d;
        }

        public void setUrl_d(String url_d) {
            this.url_d = url_d;
        }

        public String getUrls() {
            return urls;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }
    }
}
