/*
 * Wraps a code and msg around a data block of three summary strings, one int flag and four
 * ItemBean entries. ItemBean describes one labelled count with a percent, a url and a color
 * string. It is public and static, so NewPickingBean reuses it for its own four counts, and any
 * change to its fields changes both beans. Nothing here computes or checks values; every getter
 * returns exactly what the matching setter last stored.
 */
package manage.cylmun.com.ui.main.bean;

public class NewExamineBean {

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
         * examine_commission, all_examine_count and examine_fraction are strings, not numbers, so
         * code that sums or compares them has to parse them and handle null.
         */
        private String examine_commission;
        private String all_examine_count;
        private String examine_fraction;
        /**
         * A primitive int, so it reads 0 both when set to 0 and when never set.
         */
        private int if_pick_task;
        /**
         * The four ItemBean references are independent, and each stays null until its own setter
         * runs, so callers must null-check each one before reading its fields.
         */
        private ItemBean d_examine_count;
        private ItemBean y_examine_count;
        private ItemBean yq_examine_count;
        private ItemBean yc_examine_count;

        public String getExamine_commission() {
            return examine_commission;
        }

        public void setExamine_commission(String examine_commission) {
            this.examine_commission = examine_commission;
        }

        public String getAll_examine_count() {
            return all_examine_count;
        }

        public void setAll_examine_count(String all_examine_count) {
            this.all_examine_count = all_examine_count;
        }

        public String getExamine_fraction() {
            return examine_fraction;
        }

        public void setExamine_fraction(String examine_fraction) {
            this.examine_fraction = examine_fraction;
        }

        public int getIf_pick_task() {
            return if_pick_task;
        }

        public void setIf_pick_task(int if_pick_task) {
            this.if_pick_task = if_pick_task;
        }

        public ItemBean getD_examine_count() {
            return d_examine_count;
        }

        public void setD_examine_count(ItemBean d_examine_count) {
            this.d_examine_count = d_examine_count;
        }

        public ItemBean getY_examine_count() {
            return y_examine_count;
        }

        public void setY_examine_count(ItemBean y_examine_count) {
            this.y_examine_count = y_examine_count;
        }

        public ItemBean getYq_examine_count() {
            return yq_examine_count;
        }

        public void setYq_examine_count(ItemBean yq_examine_count) {
            this.yq_examine_count = yq_examine_count;
        }

        public ItemBean getYc_examine_count() {
            return yc_examine_count;
        }

        public void setYc_examine_count(ItemBean yc_examine_count) {
            this.yc_examine_count = yc_examine_count;
        }
    }

    /**
     * One labelled count shared by this bean and NewPickingBean, so a field added or removed here
     * changes both.
     */
    public static class ItemBean {

        private String name;
        private String count;
        /**
         * percent is the only numeric field of ItemBean, while count is kept as a string; this
         * class does nothing to keep the two consistent.
         */
        private int percent;
        private String url;
        private String item_color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getItem_color() {
            return item_color;
        }

        public void setItem_color(String item_color) {
            this.item_color = item_color;
        }
    }
}
