/*
 * Follows the layout of NewExamineBean's data block with pick_ prefixed names, plus two extra
 * strings, url and urls. Its four counts are typed as NewExamineBean.ItemBean rather than a class
 * of their own, so both beans share one item shape. The class only stores values; it performs no
 * parsing or validation.
 */
package manage.cylmun.com.ui.main.bean;

public class NewPickingBean {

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
         * These totals are strings, so any arithmetic on them needs parsing and a null check
         * first.
         */
        private String pick_commission;
        private String all_pick_count;
        private String pick_fraction;
        private int if_pick_task;
        /**
         * url and urls are two separate fields with no relation enforced here; setting one leaves
         * the other untouched.
         */
        private String url;
        private String urls;
        /**
         * Each stays null until set; any change to NewExamineBean.ItemBean alters what these
         * fields can hold.
         */
        private NewExamineBean.ItemBean d_pick_count;
        private NewExamineBean.ItemBean y_pick_count;
        private NewExamineBean.ItemBean yq_pick_count;
        private NewExamineBean.ItemBean yc_pick_count;

        public String getPick_commission() {
            return pick_commission;
        }

        public void setPick_commission(String pick_commission) {
            this.pick_commission = pick_commission;
        }

        public String getAll_pick_count() {
            return all_pick_count;
        }

        public void setAll_pick_count(String all_pick_count) {
            this.all_pick_count = all_pick_count;
        }

        public String getPick_fraction() {
            return pick_fraction;
        }

        public void setPick_fraction(String pick_fraction) {
            this.pick_fraction = pick_fraction;
        }

        public int getIf_pick_task() {
            return if_pick_task;
        }

        public void setIf_pick_task(int if_pick_task) {
            this.if_pick_task = if_pick_task;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrls() {
            return urls;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }

        public NewExamineBean.ItemBean getD_pick_count() {
            return d_pick_count;
        }

        public void setD_pick_count(NewExamineBean.ItemBean d_pick_count) {
            this.d_pick_count = d_pick_count;
        }

        public NewExamineBean.ItemBean getY_pick_count() {
            return y_pick_count;
        }

        public void setY_pick_count(NewExamineBean.ItemBean y_pick_count) {
            this.y_pick_count = y_pick_count;
        }

        public NewExamineBean.ItemBean getYq_pick_count() {
            return yq_pick_count;
        }

        public void setYq_pick_count(NewExamineBean.ItemBean yq_pick_count) {
            this.yq_pick_count = yq_pick_count;
        }

        public NewExamineBean.ItemBean getYc_pick_count() {
            return yc_pick_count;
        }

        public void setYc_pick_count(NewExamineBean.ItemBean yc_pick_count) {
            this.yc_pick_count = yc_pick_count;
        }
    }
}
