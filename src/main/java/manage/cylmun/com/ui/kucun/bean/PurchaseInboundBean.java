/*
 * Holds an inbound receipt record: a status code, message and time string wrapped around a
 * DataBean that carries a header (FindBean), a list of ItemBean lines and a list of locations.
 * Each ItemBean starts its editable fields at the "去编辑" marker. DataBean's getLocal_number and
 * getLocal_total_price walk the item list on every call and add up the receipt_quantity and
 * receipt_amount of each line whose value is no longer that marker. The item list must be set
 * before either total is read, and every edited value must be a decimal string.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;

/**
 * Outer holder whose only behaviour is get and set; all computed values live in the nested
 * DataBean.
 */
public class PurchaseInboundBean {

    private int code;
    private DataBean data;
    private String msg;
    private String time;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload holding the header, the item lines and the locations, plus two derived totals. The
     * totals are recomputed from the current item list on each getter call rather than kept in
     * step by the setters.
     */
    public static class DataBean {

        /**
         * The "0" defaults are only seen through direct field access before a getter runs, because
         * each getter overwrites its field first.
         */
        private String local_number = "0";
        private String local_total_price ="0";
        private FindBean find;
        private List<ItemBean> item;
        private List<LocationsBean> locations;
        /**
         * Both int flags default to 0 when never set.
         */
        private int changeCreatePerm;
        private int has_change_order;

        public int getHas_change_order() {
            return has_change_order;
        }

        public void setHas_change_order(int has_change_order) {
            this.has_change_order = has_change_order;
        }

        public int getChangeCreatePerm() {
            return changeCreatePerm;
        }

        public void setChangeCreatePerm(int changeCreatePerm) {
            this.changeCreatePerm = changeCreatePerm;
        }

        /**
         * A value stored here is discarded on the next getLocal_number call, which rebuilds the
         * field from the items.
         */
        public void setLocal_number(String local_number) {
            this.local_number = local_number;
        }

        public void setLocal_total_price(String local_total_price) {
            this.local_total_price = local_total_price;
        }

        // Sum of the entered receipt quantities, skipping items not yet edited
        public String getLocal_number() {
            // Resetting first means neither a setter value nor an earlier result is counted twice
            // when the getter is called again.
            local_number = "0";
            // Expects item to be non-null; a null list throws NullPointerException here. An empty
            // list skips the loop and returns "0".
            if (item.size()>0) {
                for (ItemBean itemBean : item) {
                    String num = itemBean.getReceipt_quantity();
                    // Lines still holding the marker are skipped. Any other value goes straight
                    // into new BigDecimal, so a blank or non-numeric string throws
                    // NumberFormatException.
                    if (!"去编辑".equals(num)) {
                        // Each step rounds to two places, then strips trailing zeros and prints
                        // without exponent. Example with quantities "1.5", "去编辑" and "2.25": 0+1.5
                        // gives 1.50, which strips to "1.5"; 1.5+2.25 gives "3.75". With "4" and
                        // "6" the sum 10.00 strips to 1E+1, and toPlainString prints "10" rather
                        // than "1E+1".
                        local_number = new BigDecimal(local_number).add(new BigDecimal(num)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
                    }
                }
            }
            return local_number;
        }

        // Sum of the entered receipt amounts, skipping items not yet edited
        public String  getLocal_total_price() {
            // Same reset as the quantity total, so repeated calls give the same sum for the same
            // items.
            local_total_price ="0";
            if (item.size()>0) {
                for (ItemBean itemBean : item) {
                    String price = itemBean.getReceipt_amount();
                    // Same rule as the quantities: the marker is skipped and any other value must
                    // parse as a decimal.
                    if (!"去编辑".equals(price)){
                        // Unlike the quantity total, zeros are kept, so the result always shows
                        // two decimals. Example: "10" and "5.5" give "10.00" and then "15.50".
                        // Rounding is applied to each running sum, so 0.005+0.005 becomes 0.01 and
                        // then 0.02, not 0.01.
                        local_total_price = new BigDecimal(local_total_price).add(new BigDecimal(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    }
                }
            }
            return local_total_price;
        }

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

        public List<LocationsBean> getLocations() {
            return locations;
        }

        public void setLocations(List<LocationsBean> locations) {
            this.locations = locations;
        }

        /**
         * Header values of the receipt, all plain strings with no defaults, so any field not
         * filled in stays null.
         */
        public static class FindBean {

            private String id;
            private String purchase_order_no;
            private String supplier_id;
            private String supplier_name;
            private String arrival_time;
            private String arrival_operator;
            private String arrival_remark;
            private String arrival_voucher;
            private String storage_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getArrival_voucher() {
                return arrival_voucher;
            }

            public void setArrival_voucher(String arrival_voucher) {
                this.arrival_voucher = arrival_voucher;
            }

            public String getArrival_remark() {
                return arrival_remark;
            }

            public void setArrival_remark(String arrival_remark) {
                this.arrival_remark = arrival_remark;
            }

            public String getArrival_operator() {
                return arrival_operator;
            }

            public void setArrival_operator(String arrival_operator) {
                this.arrival_operator = arrival_operator;
            }

            public String getArrival_time() {
                return arrival_time;
            }

            public void setArrival_time(String arrival_time) {
                this.arrival_time = arrival_time;
            }

            public String getPurchase_order_no() {
                return purchase_order_no;
            }

            public void setPurchase_order_no(String purchase_order_no) {
                this.purchase_order_no = purchase_order_no;
            }

            public String getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(String supplier_id) {
                this.supplier_id = supplier_id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getStorage_name() {
                return storage_name;
            }

            public void setStorage_name(String storage_name) {
                this.storage_name = storage_name;
            }
        }


        /**
         * One receipt line. Editable fields start at the "去编辑" marker, and DataBean's totals treat
         * that exact string as "not entered". Replacing a value with anything other than the
         * marker or a decimal string breaks those totals.
         */
        public static class ItemBean implements Serializable {

            public String images;

            private String id;
            private String product_name;
            /**
             * Starts as an empty string rather than null, unlike the other server values.
             */
            private String shelf_life = "";
            private String purchase_unit;
            private String purchase_num;
            private String un_inbound_num;
            private String purchase_unit_pcs;
            private String purchase_price;
            private String purchase_unit_desc_info;
            private String arrival_num;
            private String batch_number;
            private String inbound_num;
            private String arrival_record_item_id;
            private List<PurchaseUnitDescBean> purchase_unit_desc;
            private String product_id;
            /**
             * The marker defaults on this line and the four below mean a line has not been edited;
             * each one stays until its setter is called.
             */
            private String local_batch_number = "去编辑";
            /**
             * Read by getLocal_number; any value set here must be the marker or a decimal string.
             */
            private String receipt_quantity = "去编辑";
            private String auxiliary_quantity = "去编辑";
            /**
             * Read by getLocal_total_price under the same marker-or-decimal rule.
             */
            private String receipt_amount = "去编辑";
            private String warehouse_location = "去编辑";
            private String production_date;
            private String expired_date;
            /**
             * The three public fields from here on have no accessors and are read and written
             * directly; they start with fixed text.
             */
            public String warehouse_location_value = "去编辑";
            public String local_batch_report = "点击查看>";
            public String split_storage_space = "拆分货位";
            private String become_due_data = "去编辑";
            private String date_of_manufacture = "去编辑";
            private String min_unit;
            /**
             * Defaults to 0 until setPosition is called.
             */
            private int Position;
            /**
             * These two also start at the marker but are not read by either total.
             */
            private String receipt_quantity_info = "去编辑";
            private String auxiliary_quantity_info = "去编辑";
            private String product_name_info;
            /**
             * A per-line location list, separate from the locations list held on DataBean.
             */
            private List<LocationsBean> locations;

            public String getArrival_record_item_id() {
                return arrival_record_item_id;
            }

            public void setArrival_record_item_id(String arrival_record_item_id) {
                this.arrival_record_item_id = arrival_record_item_id;
            }

            public String getInbound_num() {
                return inbound_num;
            }

            public void setInbound_num(String inbound_num) {
                this.inbound_num = inbound_num;
            }

            public String getBatch_number() {
                return batch_number;
            }

            public void setBatch_number(String batch_number) {
                this.batch_number = batch_number;
            }

            public String getArrival_num() {
                return arrival_num;
            }

            public void setArrival_num(String arrival_num) {
                this.arrival_num = arrival_num;
            }

            public String getProduction_date() {
                return production_date;
            }

            public void setProduction_date(String production_date) {
                this.production_date = production_date;
            }

            public String getExpired_date() {
                return expired_date;
            }

            public void setExpired_date(String expired_date) {
                this.expired_date = expired_date;
            }

            public String getMin_unit() {
                return min_unit;
            }

            public void setMin_unit(String min_unit) {
                this.min_unit = min_unit;
            }

            public String getReceipt_quantity_info() {
                return receipt_quantity_info;
            }

            public void setReceipt_quantity_info(String receipt_quantity_info) {
                this.receipt_quantity_info = receipt_quantity_info;
            }

            public String getAuxiliary_quantity_info() {
                return auxiliary_quantity_info;
            }

            public void setAuxiliary_quantity_info(String auxiliary_quantity_info) {
                this.auxiliary_quantity_info = auxiliary_quantity_info;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getPosition() {
                return Position;
            }

            public void setPosition(int position) {
                Position = position;
            }

            public String getShelf_life() {
                return shelf_life;
            }

            public void setShelf_life(String shelf_life) {
                this.shelf_life = shelf_life;
            }

            public String getProduct_name_info() {
                return product_name_info;
            }

            public void setProduct_name_info(String product_name_info) {
                this.product_name_info = product_name_info;
            }

            public String getPurchase_unit_pcs() {
                return purchase_unit_pcs;
            }

            public void setPurchase_unit_pcs(String purchase_unit_pcs) {
                this.purchase_unit_pcs = purchase_unit_pcs;
            }

            public List<LocationsBean> getLocations() {
                return locations;
            }

            public void setLocations(List<LocationsBean> locations) {
                this.locations = locations;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            private String thumb;

            public String getPurchase_unit() {
                return purchase_unit;
            }

            public void setPurchase_unit(String purchase_unit) {
                this.purchase_unit = purchase_unit;
            }

            public List<PurchaseUnitDescBean> getPurchase_unit_desc() {
                return purchase_unit_desc;
            }

            public void setPurchase_unit_desc(List<PurchaseUnitDescBean> purchase_unit_desc) {
                this.purchase_unit_desc = purchase_unit_desc;
            }

            public String getPurchase_unit_desc_info() {
                return purchase_unit_desc_info;
            }

            public void setPurchase_unit_desc_info(String purchase_unit_desc_info) {
                this.purchase_unit_desc_info = purchase_unit_desc_info;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public void setPurchase_num(String purchase_num) {
                this.purchase_num = purchase_num;
            }

            public String getUn_inbound_num() {
                return un_inbound_num;
            }

            public void setUn_inbound_num(String un_inbound_num) {
                this.un_inbound_num = un_inbound_num;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public void setPurchase_price(String purchase_price) {
                this.purchase_price = purchase_price;
            }

            public String getDate_of_manufacture() {
                return date_of_manufacture;
            }

            public void setDate_of_manufacture(String date_of_manufacture) {
                this.date_of_manufacture = date_of_manufacture;
            }

            public String getBecome_due_data() {
                return become_due_data;
            }

            public void setBecome_due_data(String become_due_data) {
                this.become_due_data = become_due_data;
            }

            public String getLocal_batch_number() {
                return local_batch_number;
            }

            public void setLocal_batch_number(String local_batch_number) {
                this.local_batch_number = local_batch_number;
            }

            public String getReceipt_quantity() {
                return receipt_quantity;
            }

            /**
             * Whatever is stored here is parsed by getLocal_number on its next call, so only the
             * marker or a decimal string may be passed.
             */
            public void setReceipt_quantity(String receipt_quantity) {
                this.receipt_quantity = receipt_quantity;
            }

            public String getAuxiliary_quantity() {
                return auxiliary_quantity;
            }

            public void setAuxiliary_quantity(String auxiliary_quantity) {
                this.auxiliary_quantity = auxiliary_quantity;
            }

            public String getReceipt_amount() {
                return receipt_amount;
            }

            /**
             * Parsed by getLocal_total_price on its next call; pass the marker or a decimal
             * string.
             */
            public void setReceipt_amount(String receipt_amount) {
                this.receipt_amount = receipt_amount;
            }

            public String getWarehouse_location() {
                return warehouse_location;
            }

            public void setWarehouse_location(String warehouse_location) {
                this.warehouse_location = warehouse_location;
            }
        }
    }
}
