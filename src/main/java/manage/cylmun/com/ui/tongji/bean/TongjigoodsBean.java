/*
 * Holds goods statistics: a headline title, figures for growth, result, count and target, and a
 * select list of goods that TjgoodspopAdapter shows for picking. Every figure is kept as text, so
 * any arithmetic needs parsing first. The nested SelectBean carries both the display text and the
 * identifiers for each option.
 */
package manage.cylmun.com.ui.tongji.bean;

import java.util.List;

public class TongjigoodsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goods_title;
        /**
         * growth, result, goods_count and task_target are plain strings; nothing here checks that
         * they hold numbers, so parse them with a fallback for empty or malformed text.
         */
        private String growth;
        private String result;
        private String goods_count;
        private String task_target;
        /**
         * select is the list handed to TjgoodspopAdapter; it is null until set.
         */
        private List<SelectBean> select;

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getGrowth() {
            return growth;
        }

        public void setGrowth(String growth) {
            this.growth = growth;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getTask_target() {
            return task_target;
        }

        public void setTask_target(String task_target) {
            this.task_target = task_target;
        }

        public List<SelectBean> getSelect() {
            return select;
        }

        public void setSelect(List<SelectBean> select) {
            this.select = select;
        }

        /**
         * One pickable goods option: goodsid and goods_option identify it, while title,
         * option_title, show_price and thumb are what the popup row displays.
         */
        public static class SelectBean {

            private String goodsid;
            private String goods_option;
            private String title;
            private String option_title;
            /**
             * show_price is shown after a currency sign exactly as stored, so any rounding or
             * formatting has to happen before it is set.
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
        }
    }
}
