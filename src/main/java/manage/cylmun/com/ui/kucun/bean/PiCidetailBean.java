/*
 * Holds a detail response with code, message and a DataBean. The DataBean pairs one FindBean
 * summary (post, name, all_num and two unit lists) with a list of ItemBean entries, each keyed by
 * its own batch_number. The unit lists reuse PurchaseUnitDescBean from the erpcaiwu bean package.
 * Nothing is computed here: each accessor reads or writes its own field, and any list or nested
 * object is null until set.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.List;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

public class PiCidetailBean {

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
         * A single summary object, not a list. find and item are set independently, so one may be
         * present without the other.
         */
        private FindBean find;
        private List<ItemBean> item;

        public FindBean getFind() {
            return find;
        }

        public void setFind(FindBean find) {
            this.find = find;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public static class FindBean {

            private String post;
            private String name;
            /**
             * all_num is a string and is not derived from the item entries, so a sum of their
             * inbound_num values may differ from it.
             */
            private String all_num;
            /**
             * unit_text and assist_text share the element type PurchaseUnitDescBean but are
             * separate lists, each null until set.
             */
            private List<PurchaseUnitDescBean> unit_text;
            private List<PurchaseUnitDescBean> assist_text;

            public String getPost() {
                return post;
            }

            public void setPost(String post) {
                this.post = post;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAll_num() {
                return all_num;
            }

            public void setAll_num(String all_num) {
                this.all_num = all_num;
            }

            public List<PurchaseUnitDescBean> getUnit_text() {
                return unit_text;
            }

            public void setUnit_text(List<PurchaseUnitDescBean> unit_text) {
                this.unit_text = unit_text;
            }

            public List<PurchaseUnitDescBean> getAssist_text() {
                return assist_text;
            }

            public void setAssist_text(List<PurchaseUnitDescBean> assist_text) {
                this.assist_text = assist_text;
            }
        }

        /**
         * The dates and quantities in an entry are all strings. Nothing here parses them or checks
         * expiration_date against production_date and shelf_life.
         */
        public static class ItemBean {

            private String batch_number;
            private String production_date;
            private String inbound_num;
            private String shelf_life;
            private String expiration_date;
            private String location;
            private String create_time;
            /**
             * A list of strings stored by reference. It is null when absent and empty when given
             * an empty list, and nothing here checks what each string holds.
             */
            private List<String> batch_report;

            public String getBatch_number() {
                return batch_number;
            }

            public void setBatch_number(String batch_number) {
                this.batch_number = batch_number;
            }

            public String getProduction_date() {
                return production_date;
            }

            public void setProduction_date(String production_date) {
                this.production_date = production_date;
            }

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            public String getShelf_life() {
                return shelf_life;
            }

            public void setShelf_life(String shelf_life) {
                this.shelf_life = shelf_life;
            }

            public String getExpiration_date() {
                return expiration_date;
            }

            public void setExpiration_date(String expiration_date) {
                this.expiration_date = expiration_date;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public List<String> getBatch_report() {
                return batch_report;
            }

            public void setBatch_report(List<String> batch_report) {
                this.batch_report = batch_report;
            }
        }
    }
}
