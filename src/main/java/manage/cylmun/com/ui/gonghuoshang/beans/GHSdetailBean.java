/*
 * Holds a result envelope whose data part is one record made of location, contact, account and
 * payment strings plus two lists: document entries and contract entries, where each contract
 * carries a nested rebates object with two string lists. Every class is a mutable holder whose
 * getters return exactly the value last set, so nothing is checked, converted or defaulted here.
 * Unset object fields read as null and code reads as 0. Values that look numeric, such as lat,
 * lon, payment_days or the contract amounts, stay as text, so any arithmetic must parse them first
 * and cope with blank or malformed strings. Lists are handed out by reference, so editing a
 * returned list edits the bean.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class GHSdetailBean {

    /**
     * code is a primitive int, so a value that was never set reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * data stays null until set, and every detail field is reached through it, so callers need a
     * null check before dereferencing getData().
     */
    private DataBean data;
    /**
     * msg is kept alongside code, and nothing in this class ties its text to the code value.
     */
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
     * One record whose fields are flat strings except the document and contract lists; no field
     * depends on another.
     */
    public static class DataBean {

        private String process_code;
        private String province;
        private String city;
        private String area;
        /**
         * lat and lon are strings, so a caller must parse them: Double.parseDouble("30.5") gives
         * 30.5, while an empty or null value throws instead of yielding 0.
         */
        private String lat;
        private String lon;
        /**
         * union_admin_user_id and union_admin_user_text are separate fields, and setting one never
         * updates the other, so both must be set together to stay consistent.
         */
        private String union_admin_user_id;
        private String union_admin_user_text;
        private String business_type;
        private String payment_type;
        private String name;
        private String contact;
        private String phone;
        private String address;
        /**
         * The property is named document in both accessors even though each element is a
         * DocumentsBean; this list may be null or empty.
         */
        private List<DocumentsBean> document;
        /**
         * account_period, payment_days and bill_start_date are raw text with no date parsing or
         * range check here.
         */
        private String account_period;
        private String payment_days;
        private String bill_start_date;
        /**
         * The three account fields are independent strings, and nothing here validates the account
         * number format.
         */
        private String account_name;
        private String account_bank;
        private String account_no;
        /**
         * The contract list may be null or empty, so iterate it only after checking both.
         */
        private List<ContractBean> contract;

        public String getProcess_code() {
            return process_code;
        }

        public void setProcess_code(String process_code) {
            this.process_code = process_code;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getUnion_admin_user_id() {
            return union_admin_user_id;
        }

        public void setUnion_admin_user_id(String union_admin_user_id) {
            this.union_admin_user_id = union_admin_user_id;
        }

        public String getUnion_admin_user_text() {
            return union_admin_user_text;
        }

        public void setUnion_admin_user_text(String union_admin_user_text) {
            this.union_admin_user_text = union_admin_user_text;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the very list stored in the field, not a copy.
         */
        public List<DocumentsBean> getDocument() {
            return document;
        }

        /**
         * Keeps the caller's list instance as is, so later changes the caller makes to that list
         * show through this bean.
         */
        public void setDocument(List<DocumentsBean> document) {
            this.document = document;
        }

        public String getAccount_period() {
            return account_period;
        }

        public void setAccount_period(String account_period) {
            this.account_period = account_period;
        }

        public String getPayment_days() {
            return payment_days;
        }

        public void setPayment_days(String payment_days) {
            this.payment_days = payment_days;
        }

        public String getBill_start_date() {
            return bill_start_date;
        }

        public void setBill_start_date(String bill_start_date) {
            this.bill_start_date = bill_start_date;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_bank() {
            return account_bank;
        }

        public void setAccount_bank(String account_bank) {
            this.account_bank = account_bank;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public List<ContractBean> getContract() {
            return contract;
        }

        public void setContract(List<ContractBean> contract) {
            this.contract = contract;
        }

        /**
         * One contract entry: a status label with its own color text, an id, image strings, two
         * date strings, two amount strings and a single rebates object.
         */
        public static class ContractBean {

            private String status_text;
            /**
             * The color is opaque text; no format is checked, and it is not derived from
             * status_text.
             */
            private String status_text_color;
            private String id;
            /**
             * thumbs is a list of plain strings that may be null or empty.
             */
            private List<String> thumbs;
            private String effective_date;
            private String expired_date;
            /**
             * amount and purchase_amount are unrelated text fields, and nothing here compares or
             * sums them.
             */
            private String amount;
            private String purchase_amount;
            /**
             * rebates is one object, not a list, and it holds two lists of its own.
             */
            private RebatesBean rebates;

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getStatus_text_color() {
                return status_text_color;
            }

            public void setStatus_text_color(String status_text_color) {
                this.status_text_color = status_text_color;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<String> getThumbs() {
                return thumbs;
            }

            public void setThumbs(List<String> thumbs) {
                this.thumbs = thumbs;
            }

            public String getEffective_date() {
                return effective_date;
            }

            public void setEffective_date(String effective_date) {
                this.effective_date = effective_date;
            }

            public String getExpired_date() {
                return expired_date;
            }

            public void setExpired_date(String expired_date) {
                this.expired_date = expired_date;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
            }

            public RebatesBean getRebates() {
                return rebates;
            }

            public void setRebates(RebatesBean rebates) {
                this.rebates = rebates;
            }

            /**
             * progress and rebates are independent lists, and nothing keeps them the same length,
             * so code that pairs elements by index must check both sizes; for example, 3 progress
             * items against 2 rebates would fail at index 2.
             */
            public static class RebatesBean {

                private List<String> progress;
                /**
                 * This field shares the name rebates with ContractBean's field: on a contract
                 * getRebates() returns this RebatesBean, while on a RebatesBean it returns a
                 * List<String>.
                 */
                private List<String> rebates;

                public List<String> getProgress() {
                    return progress;
                }

                public void setProgress(List<String> progress) {
                    this.progress = progress;
                }

                public List<String> getRebates() {
                    return rebates;
                }

                public void setRebates(List<String> rebates) {
                    this.rebates = rebates;
                }
            }
        }

        /**
         * One document entry: name, thumb, expired_date and id, followed by five further
         * independent string fields that this class only stores.
         */
        public static class DocumentsBean {

            private String name;
            private String thumb;
            private String expired_date;
            private String id;
            /**
             * These five fields are stored exactly as given, and no code here reads or combines
             * them.
             */
            private String yyzz;
            private String yxq;
            private String scxkz;
            private String spltxkz;
            private String cyfwxkz;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getExpired_date() {
                return expired_date;
            }

            public void setExpired_date(String expired_date) {
                this.expired_date = expired_date;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getYyzz() {
                return yyzz;
            }

            public void setYyzz(String yyzz) {
                this.yyzz = yyzz;
            }

            public String getYxq() {
                return yxq;
            }

            public void setYxq(String yxq) {
                this.yxq = yxq;
            }

            public String getScxkz() {
                return scxkz;
            }

            public void setScxkz(String scxkz) {
                this.scxkz = scxkz;
            }

            public String getSpltxkz() {
                return spltxkz;
            }

            public void setSpltxkz(String spltxkz) {
                this.spltxkz = spltxkz;
            }

            public String getCyfwxkz() {
                return cyfwxkz;
            }

            public void setCyfwxkz(String cyfwxkz) {
                this.cyfwxkz = cyfwxkz;
            }
        }
    }
}
