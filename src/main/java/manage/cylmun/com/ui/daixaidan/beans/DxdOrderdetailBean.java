/*
 * Models a detail result: the outer code and msg wrap a DataBean that groups one OrderBean, a List
 * of GoodsBean lines and one RefundBean. OrderBean in turn nests an AddressBean. Reading the
 * address text goes getData().getOrder().getAddress().getAddr(), and any link in that chain may be
 * null because fields start unset and getters return stored references unchanged. The lists goods,
 * send_pic and bill_pic are kept and handed out by reference without copying.
 */
package manage.cylmun.com.ui.daixaidan.beans;

import java.util.List;

public class DxdOrderdetailBean {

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
         * order, goods and refund are independent fields. Nothing here checks that the goods or
         * the refund held beside an order belong to it.
         */
        private OrderBean order;
        private List<GoodsBean> goods;
        private RefundBean refund;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * Returns the stored goods list itself. Depending on how the bean was filled, an order
         * with no lines can give either null or an empty list, so both cases need handling.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public void setRefund(RefundBean refund) {
            this.refund = refund;
        }

        /**
         * One goods line. id is a String, while optionid, ordergoodsid, single_refundid,
         * single_refundstate and gift are ints, so each of those ints reads 0 when never set.
         */
        public static class GoodsBean {

            private String id;
            private String title;
            private String thumb;
            private String optionname;
            /**
             * gprice and total are Strings. An amount combining them, e.g. "3.00" and "2" giving
             * 6.0, requires parsing both first.
             */
            private String gprice;
            private String total;
            private int optionid;
            private int single_refundid;
            /**
             * single_refundstate and single_refundstate_text are stored separately, so setting one
             * does not update the other.
             */
            private int single_refundstate;
            private String single_refundstate_text;
            private int ordergoodsid;
            /**
             * gift is an int and gift_title a String, and no code links them. Either can hold a
             * value regardless of the other.
             */
            private int gift;
            private String gift_title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getOptionname() {
                return optionname;
            }

            public void setOptionname(String optionname) {
                this.optionname = optionname;
            }

            public String getGprice() {
                return gprice;
            }

            public void setGprice(String gprice) {
                this.gprice = gprice;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public int getOptionid() {
                return optionid;
            }

            public void setOptionid(int optionid) {
                this.optionid = optionid;
            }

            public int getSingle_refundid() {
                return single_refundid;
            }

            public void setSingle_refundid(int single_refundid) {
                this.single_refundid = single_refundid;
            }

            public int getSingle_refundstate() {
                return single_refundstate;
            }

            public void setSingle_refundstate(int single_refundstate) {
                this.single_refundstate = single_refundstate;
            }

            public String getSingle_refundstate_text() {
                return single_refundstate_text;
            }

            public void setSingle_refundstate_text(String single_refundstate_text) {
                this.single_refundstate_text = single_refundstate_text;
            }

            public int getOrdergoodsid() {
                return ordergoodsid;
            }

            public void setOrdergoodsid(int ordergoodsid) {
                this.ordergoodsid = ordergoodsid;
            }

            public int getGift() {
                return gift;
            }

            public void setGift(int gift) {
                this.gift = gift;
            }

            public String getGift_title() {
                return gift_title;
            }

            public void setGift_title(String gift_title) {
                this.gift_title = gift_title;
            }
        }

        /**
         * Order header. Its id is an int, unlike the String ids in the other beans here.
         * refund_price is the only double in these beans, while goods_price, dispatchprice and
         * price stay Strings.
         */
        public static class OrderBean {

            private int id;
            private int status;
            private int period_status;
            private String remark;
            /**
             * As a double, refund_price defaults to 0.0, so an unset refund and a zero refund read
             * the same. It is binary floating point, so values such as 0.1 are not held exactly.
             */
            private double refund_price;
            /**
             * send_pic and bill_pic are Lists of Strings returned by reference. Each is null when
             * never set, so iterate over it only after a null check.
             */
            private List<String> send_pic;
            private List<String> bill_pic;
            private AddressBean address;
            private String openid;
            /**
             * dispatchtype and city_express_state are plain ints, and their setters store any
             * value without a range check.
             */
            private int dispatchtype;
            private int city_express_state;
            /**
             * goods_price, dispatchprice and price are independent Strings with no relation
             * enforced here. A sum such as "20.00" plus "5.00" giving 25.0 needs each parsed
             * first.
             */
            private String goods_price;
            private String dispatchprice;
            private String price;
            private String ordersn;
            private String createtime;
            private String payment_name;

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

            public int getPeriod_status() {
                return period_status;
            }

            public void setPeriod_status(int period_status) {
                this.period_status = period_status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public double getRefund_price() {
                return refund_price;
            }

            public void setRefund_price(double refund_price) {
                this.refund_price = refund_price;
            }

            public List<String> getSend_pic() {
                return send_pic;
            }

            public void setSend_pic(List<String> send_pic) {
                this.send_pic = send_pic;
            }

            public List<String> getBill_pic() {
                return bill_pic;
            }

            public void setBill_pic(List<String> bill_pic) {
                this.bill_pic = bill_pic;
            }

            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public int getDispatchtype() {
                return dispatchtype;
            }

            public void setDispatchtype(int dispatchtype) {
                this.dispatchtype = dispatchtype;
            }

            public int getCity_express_state() {
                return city_express_state;
            }

            public void setCity_express_state(int city_express_state) {
                this.city_express_state = city_express_state;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getDispatchprice() {
                return dispatchprice;
            }

            public void setDispatchprice(String dispatchprice) {
                this.dispatchprice = dispatchprice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public void setPayment_name(String payment_name) {
                this.payment_name = payment_name;
            }

            /**
             * Three plain String fields, realname, mobile and addr. The setters store them as
             * given, with no formatting or validation.
             */
            public static class AddressBean {

                private String realname;
                private String mobile;
                private String addr;

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getAddr() {
                    return addr;
                }

                public void setAddr(String addr) {
                    this.addr = addr;
                }
            }
        }

        /**
         * Holds a single String, status_text, which is null when never set. The per-line refund
         * state is kept separately, in each GoodsBean's single_refundstate fields.
         */
        public static class RefundBean {

            private String status_text;

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }
        }
    }
}
