/*
 * Data holder for one order's detail: a code and message around a DataBean that nests the order
 * itself, a user block, lists of express steps, pictures, stinfo and st steps, a route and the
 * goods lines. Every type is a plain field bag with accessors; nothing computes, validates or
 * converts, so amounts and times arrive and leave as Strings. Several nested classes share simple
 * names (AddressBean twice, and GoodsBean also exists in OrderlistBean), so the enclosing class
 * decides which one a reference means.
 */
package manage.cylmun.com.ui.order.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * Defaults to 0 when never set, which a caller cannot tell apart from an explicit 0.
     */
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

    /**
     * Payload of the detail. Every reference field may be null, and each list getter returns the
     * stored list itself, so adding to it changes this bean.
     */
    public static class DataBean {

        /**
         * Core order record, holding its own AddressBean and the AdminCartBean with store, address
         * and cart lat/lng pairs.
         */
        private OrderBean order;
        private CartUserInfoBean cart_user_info;
        /**
         * Each CartExpressBean is a desc and time pair; the list keeps whatever order it was
         * given, as nothing here sorts it.
         */
        private List<CartExpressBean> cart_express;
        /**
         * Both picture lists hold plain Strings; nothing here checks their form, and either may be
         * null or empty.
         */
        private List<String> bill_pic;
        private List<String> send_pic;
        private RouteBean route;
        /**
         * stinfo and st are two separate step lists with different element types; nothing ties
         * their lengths or order to each other or to st_status.
         */
        private List<StinfoBean> stinfo;
        private List<StBean> st;
        /**
         * A String, not an int like OrderBean.status, so comparisons against numbers need a parse
         * or a string literal.
         */
        private String st_status;
        /**
         * Goods lines of this order, using the GoodsBean nested here, which has many more fields
         * than OrderlistBean's GoodsBean of the same simple name.
         */
        private List<GoodsBean> goods;
        /**
         * Primitive boolean, so an unset value reads false; its getter is named isIs_ps, keeping
         * the whole field name after the is prefix.
         */
        private boolean is_ps;

        /**
         * Returns null if no order was set, so chains such as getOrder().getAddress() need a check
         * at each level.
         */
        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public CartUserInfoBean getCart_user_info() {
            return cart_user_info;
        }

        public void setCart_user_info(CartUserInfoBean cart_user_info) {
            this.cart_user_info = cart_user_info;
        }

        public List<CartExpressBean> getCart_express() {
            return cart_express;
        }

        public void setCart_express(List<CartExpressBean> cart_express) {
            this.cart_express = cart_express;
        }

        public List<String> getBill_pic() {
            return bill_pic;
        }

        public void setBill_pic(List<String> bill_pic) {
            this.bill_pic = bill_pic;
        }

        public List<String> getSend_pic() {
            return send_pic;
        }

        public void setSend_pic(List<String> send_pic) {
            this.send_pic = send_pic;
        }

        public RouteBean getRoute() {
            return route;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }

        public List<StinfoBean> getStinfo() {
            return stinfo;
        }

        public void setStinfo(List<StinfoBean> stinfo) {
            this.stinfo = stinfo;
        }

        public List<StBean> getSt() {
            return st;
        }

        public void setSt(List<StBean> st) {
            this.st = st;
        }

        public String getSt_status() {
            return st_status;
        }

        public void setSt_status(String st_status) {
            this.st_status = st_status;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public boolean isIs_ps() {
            return is_ps;
        }

        public void setIs_ps(boolean is_ps) {
            this.is_ps = is_ps;
        }

        /**
         * One entry of the stinfo list; all nine fields are Strings with no default other than
         * null, and none is checked against another.
         */
        public static class StinfoBean {

            private String title;
            private String info;
            private String time;
            /**
             * status, service_status and abnormal are free text here; no set of allowed values is
             * enforced in this class.
             */
            private String status;
            private String bg;
            private String service_status;
            private String abnormal;
            private String bsgj;
            private String ps;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBg() {
                return bg;
            }

            public void setBg(String bg) {
                this.bg = bg;
            }

            public String getService_status() {
                return service_status;
            }

            public void setService_status(String service_status) {
                this.service_status = service_status;
            }

            public String getAbnormal() {
                return abnormal;
            }

            public void setAbnormal(String abnormal) {
                this.abnormal = abnormal;
            }

            public String getBsgj() {
                return bsgj;
            }

            public void setBsgj(String bsgj) {
                this.bsgj = bsgj;
            }

            public String getPs() {
                return ps;
            }

            public void setPs(String ps) {
                this.ps = ps;
            }
        }

        /**
         * One entry of cart_express: a desc text and a time, both Strings, so any ordering by time
         * depends on the text format of that value.
         */
        public static class CartExpressBean {

            private String desc;
            private String time;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * One goods line of the detail. Identifiers mix types: id is a String while optionid,
         * ordergoodsid and single_refundid are ints, so an unset int reads 0 and cannot be told
         * apart from a real 0.
         */
        public static class GoodsBean {

            private String id;
            private String title;
            private String thumb;
            private String optionname;
            /**
             * gprice and total are Strings, so any arithmetic on them needs a parse first, and a
             * null, blank or non-numeric value makes that parse throw.
             */
            private String gprice;
            private String total;
            /**
             * optionid is an int that reads 0 when unset, while optionname stays a String that may
             * be null; the two are not kept in step.
             */
            private int optionid;
            private int single_refundid;
            /**
             * single_refundstate holds a number and single_refundstate_text a separate String;
             * setting one never updates the other, so they can disagree.
             */
            private int single_refundstate;
            private String single_refundstate_text;
            private int ordergoodsid;
            /**
             * gift is an int defaulting to 0; gift_style_status and gift_title are independent
             * Strings that stay as set whatever gift holds.
             */
            private int gift;
            private String gift_style_status;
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

            public String getGift_style_status() {
                return gift_style_status;
            }

            public void setGift_style_status(String gift_style_status) {
                this.gift_style_status = gift_style_status;
            }

            public String getGift_title() {
                return gift_title;
            }

            public void setGift_title(String gift_title) {
                this.gift_title = gift_title;
            }
        }

        /**
         * One entry of the st list: a title and a complate String, the latter used as it stands
         * with no parsing here.
         */
        public static class StBean {

            private String title;
            private String complate;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getComplate() {
                return complate;
            }

            public void setComplate(String complate) {
                this.complate = complate;
            }
        }

        /**
         * The order record. Its id and status are ints, while ordersn, the price fields and all
         * times are Strings; nothing here checks that goodsprice, discountprice, couponprice,
         * deductenough and dispatchprice add up to price.
         */
        public static class OrderBean {

            /**
             * Primitive int, so a missing id reads 0 rather than null, and 0 cannot reliably mark
             * absence.
             */
            private int id;
            /**
             * distance and delidate are plain Strings, stored and returned without any unit or
             * format handling.
             */
            private String distance;
            private String delidate;
            /**
             * This is OrderBean.AddressBean with addr, mobile and realname; it is a different
             * class from the lat/lng AddressBean nested in AdminCartBean.
             */
            private AddressBean address;
            /**
             * Holds the three lat/lng blocks; null when unset, which makes a chained call such as
             * getAdmin_cart().getStore() throw.
             */
            private AdminCartBean admin_cart;
            /**
             * int status defaults to 0 when never set, and dispatchtype, iscomment and
             * city_express_state below behave the same way.
             */
            private int status;
            /**
             * ordersn is a String separate from the int id, and nothing here keeps the two
             * consistent.
             */
            private String ordersn;
            private String price;
            private int dispatchtype;
            private int iscomment;
            private int city_express_state;
            /**
             * createtime, paytime and finishtime are Strings with no parsing here, so their format
             * is whatever was assigned.
             */
            private String createtime;
            private String paytime;
            private String finishtime;
            private String goodsprice;
            private String discountprice;
            private String deductenough;
            private String couponprice;
            private String dispatchprice;
            /**
             * close_order and billing_status are Strings, unlike the int status above, so they
             * compare with equals.
             */
            private String close_order;
            private String billing_status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getDelidate() {
                return delidate;
            }

            public void setDelidate(String delidate) {
                this.delidate = delidate;
            }

            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public AdminCartBean getAdmin_cart() {
                return admin_cart;
            }

            public void setAdmin_cart(AdminCartBean admin_cart) {
                this.admin_cart = admin_cart;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getDispatchtype() {
                return dispatchtype;
            }

            public void setDispatchtype(int dispatchtype) {
                this.dispatchtype = dispatchtype;
            }

            public int getIscomment() {
                return iscomment;
            }

            public void setIscomment(int iscomment) {
                this.iscomment = iscomment;
            }

            public int getCity_express_state() {
                return city_express_state;
            }

            public void setCity_express_state(int city_express_state) {
                this.city_express_state = city_express_state;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public String getFinishtime() {
                return finishtime;
            }

            public void setFinishtime(String finishtime) {
                this.finishtime = finishtime;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public String getDiscountprice() {
                return discountprice;
            }

            public void setDiscountprice(String discountprice) {
                this.discountprice = discountprice;
            }

            public String getDeductenough() {
                return deductenough;
            }

            public void setDeductenough(String deductenough) {
                this.deductenough = deductenough;
            }

            public String getCouponprice() {
                return couponprice;
            }

            public void setCouponprice(String couponprice) {
                this.couponprice = couponprice;
            }

            public String getDispatchprice() {
                return dispatchprice;
            }

            public void setDispatchprice(String dispatchprice) {
                this.dispatchprice = dispatchprice;
            }

            public String getClose_order() {
                return close_order;
            }

            public void setClose_order(String close_order) {
                this.close_order = close_order;
            }

            public String getBilling_status() {
                return billing_status;
            }

            public void setBilling_status(String billing_status) {
                this.billing_status = billing_status;
            }

            /**
             * Addressee block of the order. Inside OrderBean and its members the simple name
             * AddressBean means this class, except within AdminCartBean, where its own nested
             * AddressBean shadows it.
             */
            public static class AddressBean {

                private String addr;
                private String mobile;
                private String realname;

                public String getAddr() {
                    return addr;
                }

                public void setAddr(String addr) {
                    this.addr = addr;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }
            }

            /**
             * Groups three separate lat/lng holders: store, address and cart. Each has the same
             * two String fields but is its own class with no shared supertype, so one cannot be
             * assigned to another field's type.
             */
            public static class AdminCartBean {

                private StoreBean store;
                /**
                 * Resolves to AdminCartBean.AddressBean (lat/lng), not OrderBean.AddressBean,
                 * because the nearer member class shadows the outer one.
                 */
                private AddressBean address;
                private CartBean cart;

                public StoreBean getStore() {
                    return store;
                }

                public void setStore(StoreBean store) {
                    this.store = store;
                }

                public AddressBean getAddress() {
                    return address;
                }

                public void setAddress(AddressBean address) {
                    this.address = address;
                }

                public CartBean getCart() {
                    return cart;
                }

                public void setCart(CartBean cart) {
                    this.cart = cart;
                }

                public static class StoreBean {

                    /**
                     * lat and lng are kept as Strings; using them numerically needs a parse, which
                     * throws on blank or non-numeric text and on null.
                     */
                    private String lat;
                    private String lng;

                    public String getLat() {
                        return lat;
                    }

                    public void setLat(String lat) {
                        this.lat = lat;
                    }

                    public String getLng() {
                        return lng;
                    }

                    public void setLng(String lng) {
                        this.lng = lng;
                    }
                }

                public static class AddressBean {

                    /**
                     * Same two-String shape as StoreBean but a distinct type; this is the class
                     * the address field above refers to.
                     */
                    private String lat;
                    private String lng;

                    public String getLat() {
                        return lat;
                    }

                    public void setLat(String lat) {
                        this.lat = lat;
                    }

                    public String getLng() {
                        return lng;
                    }

                    public void setLng(String lng) {
                        this.lng = lng;
                    }
                }

                public static class CartBean {

                    /**
                     * Third lat/lng holder, identical in shape to the other two; copying values
                     * between them has to go field by field.
                     */
                    private String lat;
                    private String lng;

                    public String getLat() {
                        return lat;
                    }

                    public void setLat(String lat) {
                        this.lat = lat;
                    }

                    public String getLng() {
                        return lng;
                    }

                    public void setLng(String lng) {
                        this.lng = lng;
                    }
                }
            }
        }

        /**
         * User block with head_url, username and phone as Strings; it is separate from
         * OrderBean.AddressBean, and nothing keeps their names or numbers in step.
         */
        public static class CartUserInfoBean {

            /**
             * head_url is kept as a String with no check on its form.
             */
            private String head_url;
            private String username;
            private String phone;

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * Route block of four Strings, routenane, uname, mobile and batch, stored and returned
         * without checks.
         */
        public static class RouteBean {

            private String routenane;
            private String uname;
            private String mobile;
            /**
             * batch is text, not a number, so ordering by it follows string order unless parsed:
             * "10" sorts before "9".
             */
            private String batch;

            public String getRoutenane() {
                return routenane;
            }

            public void setRoutenane(String routenane) {
                this.routenane = routenane;
            }

            public String getUname() {
                return uname;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getBatch() {
                return batch;
            }

            public void setBatch(String batch) {
                this.batch = batch;
            }
        }
    }
}
