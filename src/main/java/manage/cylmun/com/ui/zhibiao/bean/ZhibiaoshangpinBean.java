/*
 * Models a response whose data holds a goods-based commission summary. DataBean has text amounts
 * (commission, reward, commission_one, total), the goods title, unit and id, an int error, a list
 * of RuleBean tiers and a list of SelectBean goods options. Unlike the yushouzhuanqu beans, the
 * wrapper has no code or msg, only data. Each RuleBean pairs a num text with reward and commission
 * texts and an int is_ok. No value is computed or compared in these classes, so whether a tier
 * holds is only what is_ok was set to.
 */
package manage.cylmun.com.ui.zhibiao.bean;

import java.util.List;

public class ZhibiaoshangpinBean {

    /**
     * The wrapper's only field; it stays null if never set, and then getData().getX() throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All amounts are Strings and are never parsed; total is not derived from commission,
         * reward or the rules.
         */
        private String commission;
        private String reward;
        private String goods_title;
        private String unit;
        private String commission_one;
        private String total;
        private String goodsid;
        /**
         * An int that defaults to 0. The class gives its values no meaning, so an unset field
         * looks the same as a sent 0.
         */
        private int error;
        /**
         * rule and select are independent lists; nothing ties a RuleBean to a SelectBean by index
         * or id.
         */
        private List<RuleBean> rule;
        private List<SelectBean> select;

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCommission_one() {
            return commission_one;
        }

        public void setCommission_one(String commission_one) {
            this.commission_one = commission_one;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public List<RuleBean> getRule() {
            return rule;
        }

        public void setRule(List<RuleBean> rule) {
            this.rule = rule;
        }

        public List<SelectBean> getSelect() {
            return select;
        }

        public void setSelect(List<SelectBean> select) {
            this.select = select;
        }

        public static class RuleBean {

            private String num;
            private String reward;
            private String commission;
            /**
             * Stored as given and not derived from num, reward or commission; 0 when unset.
             */
            private int is_ok;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public int getIs_ok() {
                return is_ok;
            }

            public void setIs_ok(int is_ok) {
                this.is_ok = is_ok;
            }
        }

        /**
         * One selectable goods entry. Its goodsid belongs to the entry and is not kept in step
         * with DataBean.goodsid.
         */
        public static class SelectBean {

            private String goodsid;
            private String goods_option;
            private String title;
            private String option_title;
            /**
             * Display text that is not parsed and may be null.
             */
            private String show_price;
            private String thumb;

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getGoods_option() {
                return goods_option;
            }

            public void setGoods_option(String goods_option) {
                this.goods_option = goods_option;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOption_title() {
                return option_title;
            }

            public void setOption_title(String option_title) {
                this.option_title = option_title;
            }

            public String getShow_price() {
                return show_price;
            }

            public void setShow_price(String show_price) {
                this.show_price = show_price;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            /**
             * Declares no fields or methods, so an instance holds no data.
             */
            public static class PersonBean {

            }
        }
    }
}
