/*
 * Holds a response of code, msg and a data record with nine strings. They fall into four groups:
 * path; a purchase_demand title and description; a share title, description and image; and a
 * finance title, description and image. Each field has its own getter and setter and no method
 * reads another, so the groups are filled and read independently.
 */
package manage.cylmun.com.ui.daixaidan.beans;

public class ShareorderBean {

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

        /**
         * path is stored as plain text with no format check.
         */
        private String path;
        /**
         * purchase_demand and purchase_demand_desc are separate fields; setting one leaves the
         * other null until it is set too.
         */
        private String purchase_demand;
        private String purchase_demand_desc;
        /**
         * share_img, share_title and share_desc are kept apart from the finance_ fields, and
         * nothing copies values between the two groups.
         */
        private String share_img;
        private String share_title;
        private String share_desc;
        /**
         * finance_title_img, like share_img, is a plain string; nothing here loads or checks what
         * it names.
         */
        private String finance_title;
        private String finance_title_desc;
        private String finance_title_img;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPurchase_demand() {
            return purchase_demand;
        }

        public void setPurchase_demand(String purchase_demand) {
            this.purchase_demand = purchase_demand;
        }

        public String getPurchase_demand_desc() {
            return purchase_demand_desc;
        }

        public void setPurchase_demand_desc(String purchase_demand_desc) {
            this.purchase_demand_desc = purchase_demand_desc;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getFinance_title() {
            return finance_title;
        }

        public void setFinance_title(String finance_title) {
            this.finance_title = finance_title;
        }

        public String getFinance_title_desc() {
            return finance_title_desc;
        }

        public void setFinance_title_desc(String finance_title_desc) {
            this.finance_title_desc = finance_title_desc;
        }

        public String getFinance_title_img() {
            return finance_title_img;
        }

        public void setFinance_title_img(String finance_title_img) {
            this.finance_title_img = finance_title_img;
        }
    }
}
