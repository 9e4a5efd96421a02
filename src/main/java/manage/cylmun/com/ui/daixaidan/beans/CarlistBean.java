/*
 * Holds a response describing cart lines: code and msg around a DataBean with totals, an
 * all-selected flag and ListBean rows that mix int and String fields. Values are only stored.
 * Totals are never recomputed from the rows, and the flag is never checked against each row's
 * selected value, so changing rows leaves the totals and the flag as they were.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class CarlistBean {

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
         * totalCarNumber (int) and totalCarNum (String) are independent fields. Setting one leaves
         * the other untouched, so they can disagree.
         */
        private int totalCarNumber;
        /**
         * Text, and not summed from the rows.
         */
        private String totalprice;
        private String totalCarNum;
        /**
         * Because the field is named ischeckall, the boolean getter is isIscheckall under the
         * JavaBean pattern; false when never set.
         */
        private boolean ischeckall;
        private List<ListBean> list;

        public int getTotalCarNumber() {
            return totalCarNumber;
        }

        public void setTotalCarNumber(int totalCarNumber) {
            this.totalCarNumber = totalCarNumber;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public String getTotalCarNum() {
            return totalCarNum;
        }

        public void setTotalCarNum(String totalCarNum) {
            this.totalCarNum = totalCarNum;
        }

        public boolean isIscheckall() {
            return ischeckall;
        }

        public void setIscheckall(boolean ischeckall) {
            this.ischeckall = ischeckall;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One cart line; the int fields default to 0 and the String fields to null.
         */
        public static class ListBean {

            /**
             * id, goodsid and optionid are ints that stay 0 when unset, so a missing optionid
             * reads the same as an explicit 0.
             */
            private int id;
            private int goodsid;
            private int optionid;
            /**
             * A String, not a boolean, so each row's state needs a text comparison, and it is not
             * tied to ischeckall.
             */
            private String selected;
            private String thumb;
            private String title;
            private String price_type;
            private String optiontitle;
            private String memberprice;
            /**
             * Text held beside the int stock; neither is derived from the other, so stock 0 is
             * stored with whatever hasStock value arrives.
             */
            private String hasStock;
            /**
             * Not checked against stock, so a quantity above stock is kept unchanged.
             */
            private int cart_number;
            private int stock;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
            }

            public int getOptionid() {
                return optionid;
            }

            public void setOptionid(int optionid) {
                this.optionid = optionid;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice_type() {
                return price_type;
            }

            public void setPrice_type(String price_type) {
                this.price_type = price_type;
            }

            public String getOptiontitle() {
                return optiontitle;
            }

            public void setOptiontitle(String optiontitle) {
                this.optiontitle = optiontitle;
            }

            public String getMemberprice() {
                return memberprice;
            }

            public void setMemberprice(String memberprice) {
                this.memberprice = memberprice;
            }

            public String getHasStock() {
                return hasStock;
            }

            public void setHasStock(String hasStock) {
                this.hasStock = hasStock;
            }

            public int getCart_number() {
                return cart_number;
            }

            public void setCart_number(int cart_number) {
                this.cart_number = cart_number;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }
}
