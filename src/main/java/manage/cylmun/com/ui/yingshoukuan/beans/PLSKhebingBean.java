/*
 * Holds one response whose data is a single flat object of four Strings: id, realname, total and
 * price.
 */
package manage.cylmun.com.ui.yingshoukuan.beans;

public class PLSKhebingBean {

    private int code;
    private String msg;
    /**
     * A single object, not a list, so this response carries one record only and is null until
     * setData runs.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String realname;
        /**
         * total and price are unlinked Strings; nothing here computes one from the other or checks
         * either against other classes.
         */
        private String total;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
