/*
 * Models a paged list response: an integer code, a message and a time at the top, then a page
 * block holding page counters, two integer permission values and a list of records. Each record
 * carries identifiers, amounts and status values as strings, with text and colour strings beside
 * several statuses. A record may hold one nested contract object, which in turn holds a pair of
 * string lists. The classes only store values and do not convert, validate or link fields, so
 * callers parse numbers and check for null themselves.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.List;

public class GonghuoshangBean {

    /**
     * Primitive int, so a missing value reads as 0 rather than null; callers cannot tell an absent
     * code from zero.
     */
    private int code;
    /**
     * msg and time are plain strings and stay null until set.
     */
    private String msg;
    private String time;
    /**
     * May be null, so check getData() before reaching into page fields or the record list.
     */
    private DataBeanX data;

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

    /**
     * Returns the stored object itself, so changes made through it alter this response.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page block. The page counters are strings, not numbers, so paging logic must parse them. For
     * example, Integer.parseInt on "2" gives 2, and a null or non-numeric value throws
     * NumberFormatException.
     */
    public static class DataBeanX {

        private String current_page;
        /**
         * If this is compared with current_page, parse both first: compared as strings, "10" sorts
         * before "9".
         */
        private String last_page;
        private String per_page;//每页数量
        private String total;//总数
        /**
         * perm and discountPerm are ints, so a missing value reads as 0. This class attaches no
         * meaning to their values.
         */
        private int perm;
        private int discountPerm;
        /**
         * The record list for this page. It is null when never set, so check it before iterating
         * or sizing it.
         */
        private List<DataBean> data;

        /**
         * Returns the raw int with no range check, so any value the field received comes back
         * as-is.
         */
        public int getDiscountPerm() {
            return discountPerm;
        }

        public void setDiscountPerm(int discountPerm) {
            this.discountPerm = discountPerm;
        }

        public int getPerm() {
            return perm;
        }

        public void setPerm(int perm) {
            this.perm = perm;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPer_page() {
            return per_page;
        }

        public void setPer_page(String per_page) {
            this.per_page = per_page;
        }

        public String getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public String getLast_page() {
            return last_page;
        }

        public void setLast_page(String last_page) {
            this.last_page = last_page;
        }

        /**
         * Returns the stored list itself, not a copy; adding or removing through it changes this
         * page block.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One record. All of its scalar fields are strings, including amounts, counts and ids, so
         * arithmetic needs explicit parsing and a null field must be handled first.
         */
        public static class DataBean {

            /**
             * union_admin_user_id pairs by name with union_admin_user_text further down, but the
             * two are stored separately and setting one does not touch the other.
             */
            private String union_admin_user_id;
            private String process_code;
            private String business_license_thumb;
            /**
             * invoice_amount and uninvoice_amount are separate strings; nothing here derives
             * either one from the other or from purchase_amount.
             */
            private String invoice_amount;
            private String uninvoice_amount;
            /**
             * A single nested contract object that may be null. Unlike thumbs and the rebate
             * lists, it is not held in a collection.
             */
            private CurrentcontractBean currentcontract;
            /**
             * approve_state and approve_status are two distinct fields with near-identical names,
             * each with its own accessor pair, so check which one a caller reads.
             */
            private String approve_state;
            private String id;
            private String name;
            /**
             * business_type has the companions business_type_text and business_type_color, as do
             * approve_status and account_period. All nine are independent strings, so updating a
             * status does not refresh its text or colour.
             */
            private String business_type;
            private String account_period;
            /**
             * default_purchase_amount and purchase_amount are also declared in
             * CurrentcontractBean. The two levels hold their own values and nothing here copies
             * one into the other.
             */
            private String default_purchase_amount;
            private String purchase_amount;
            private String approve_status;
            private String business_type_text;
            private String account_period_text;
            private String approve_status_text;
            /**
             * contract_progress is text at the record level, while the nested contract keeps its
             * own complete_rate; this class does not link the two.
             */
            private String contract_progress;
            private String union_admin_user_text;
            private String product_num;
            private String payable;
            private String payable_total;
            private String payment_expired;
            /**
             * The colour fields are plain strings, so turning them into colour values is left to
             * the caller, which must also handle a null or malformed string.
             */
            private String business_type_color;
            private String approve_status_color;
            private String account_period_color;
            private String payment_type;

            public String getPayment_type() {
                return payment_type;
            }

            public void setPayment_type(String payment_type) {
                this.payment_type = payment_type;
            }

            public String getApprove_state() {
                return approve_state;
            }

            public void setApprove_state(String approve_state) {
                this.approve_state = approve_state;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBusiness_type() {
                return business_type;
            }

            public void setBusiness_type(String business_type) {
                this.business_type = business_type;
            }

            public String getUnion_admin_user_id() {
                return union_admin_user_id;
            }

            public void setUnion_admin_user_id(String union_admin_user_id) {
                this.union_admin_user_id = union_admin_user_id;
            }

            public String getAccount_period() {
                return account_period;
            }

            public void setAccount_period(String account_period) {
                this.account_period = account_period;
            }

            public String getDefault_purchase_amount() {
                return default_purchase_amount;
            }

            public void setDefault_purchase_amount(String default_purchase_amount) {
                this.default_purchase_amount = default_purchase_amount;
            }

            public String getPurchase_amount() {
                return purchase_amount;
            }

            public void setPurchase_amount(String purchase_amount) {
                this.purchase_amount = purchase_amount;
            }

            public String getApprove_status() {
                return approve_status;
            }

            public void setApprove_status(String approve_status) {
                this.approve_status = approve_status;
            }

            public String getProcess_code() {
                return process_code;
            }

            public void setProcess_code(String process_code) {
                this.process_code = process_code;
            }

            public String getBusiness_license_thumb() {
                return business_license_thumb;
            }

            public void setBusiness_license_thumb(String business_license_thumb) {
                this.business_license_thumb = business_license_thumb;
            }

            public String getInvoice_amount() {
                return invoice_amount;
            }

            public void setInvoice_amount(String invoice_amount) {
                this.invoice_amount = invoice_amount;
            }

            public String getUninvoice_amount() {
                return uninvoice_amount;
            }

            public void setUninvoice_amount(String uninvoice_amount) {
                this.uninvoice_amount = uninvoice_amount;
            }

            /**
             * Returns the nested object itself, so edits made through it change this record.
             */
            public CurrentcontractBean getCurrentcontract() {
                return currentcontract;
            }

            public void setCurrentcontract(CurrentcontractBean currentcontract) {
                this.currentcontract = currentcontract;
            }

            public String getBusiness_type_text() {
                return business_type_text;
            }

            public void setBusiness_type_text(String business_type_text) {
                this.business_type_text = business_type_text;
            }

            public String getAccount_period_text() {
                return account_period_text;
            }

            public void setAccount_period_text(String account_period_text) {
                this.account_period_text = account_period_text;
            }

            public String getApprove_status_text() {
                return approve_status_text;
            }

            public void setApprove_status_text(String approve_status_text) {
                this.approve_status_text = approve_status_text;
            }

            public String getContract_progress() {
                return contract_progress;
            }

            public void setContract_progress(String contract_progress) {
                this.contract_progress = contract_progress;
            }

            public String getUnion_admin_user_text() {
                return union_admin_user_text;
            }

            public void setUnion_admin_user_text(String union_admin_user_text) {
                this.union_admin_user_text = union_admin_user_text;
            }

            public String getProduct_num() {
                return product_num;
            }

            public void setProduct_num(String product_num) {
                this.product_num = product_num;
            }

            public String getPayable() {
                return payable;
            }

            public void setPayable(String payable) {
                this.payable = payable;
            }

            public String getPayable_total() {
                return payable_total;
            }

            public void setPayable_total(String payable_total) {
                this.payable_total = payable_total;
            }

            public String getPayment_expired() {
                return payment_expired;
            }

            public void setPayment_expired(String payment_expired) {
                this.payment_expired = payment_expired;
            }

            public String getBusiness_type_color() {
                return business_type_color;
            }

            public void setBusiness_type_color(String business_type_color) {
                this.business_type_color = business_type_color;
            }

            public String getApprove_status_color() {
                return approve_status_color;
            }

            public void setApprove_status_color(String approve_status_color) {
                this.approve_status_color = approve_status_color;
            }

            public String getAccount_period_color() {
                return account_period_color;
            }

            public void setAccount_period_color(String account_period_color) {
                this.account_period_color = account_period_color;
            }

            /**
             * Contract attached to a record. Its id is an int while the record's id is a String,
             * so comparing the two needs a conversion; for example, String.valueOf(7) matches "7".
             */
            public static class CurrentcontractBean {

                private String uniacid;
                private String supplier_id;
                /**
                 * effective_date and expired_date are kept as text. Any date comparison needs them
                 * parsed first, and nothing here checks that the start comes before the end.
                 */
                private String effective_date;//生效开始时间
                private String expired_date;//生效结束时间
                private String amount;
                private String default_purchase_amount;//默认累计采购额
                private String purchase_amount;//采购额
                /**
                 * Nested pair of string lists. It may be null whether or not rebates_amount and
                 * rebates_rate are set.
                 */
                private RebatesBean rebates;
                private String rebates_amount;//返点金额
                /**
                 * rebates_rate and complete_rate are strings, so a caller doing math must parse
                 * them. For example, Double.parseDouble("0.5") gives 0.5, while a null value makes
                 * it throw NullPointerException.
                 */
                private String rebates_rate;//返点率
                private String complete_rate;//完成率
                private String signing_status;//审核状态
                private String operator;//操作人
                /**
                 * Primitive int that defaults to 0 when unset, so 0 cannot be told apart from a
                 * missing id.
                 */
                private int id;
                private String operator_id;//操作人id
                /**
                 * A string flag; this class does not interpret its value.
                 */
                private String deleted;
                private String create_time;
                /**
                 * The field and its accessors are all spelled updaate_time; keep the three names
                 * in step when changing any of them.
                 */
                private String updaate_time;
                /**
                 * Stored list reference that is null until set and may be empty.
                 */
                private List<String> thumbs;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getUniacid() {
                    return uniacid;
                }

                public void setUniacid(String uniacid) {
                    this.uniacid = uniacid;
                }

                public String getSupplier_id() {
                    return supplier_id;
                }

                public void setSupplier_id(String supplier_id) {
                    this.supplier_id = supplier_id;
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

                public String getDefault_purchase_amount() {
                    return default_purchase_amount;
                }

                public void setDefault_purchase_amount(String default_purchase_amount) {
                    this.default_purchase_amount = default_purchase_amount;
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

                public String getRebates_amount() {
                    return rebates_amount;
                }

                public void setRebates_amount(String rebates_amount) {
                    this.rebates_amount = rebates_amount;
                }

                public String getRebates_rate() {
                    return rebates_rate;
                }

                public void setRebates_rate(String rebates_rate) {
                    this.rebates_rate = rebates_rate;
                }

                public String getComplete_rate() {
                    return complete_rate;
                }

                public void setComplete_rate(String complete_rate) {
                    this.complete_rate = complete_rate;
                }

                public String getSigning_status() {
                    return signing_status;
                }

                public void setSigning_status(String signing_status) {
                    this.signing_status = signing_status;
                }

                public String getOperator() {
                    return operator;
                }

                public void setOperator(String operator) {
                    this.operator = operator;
                }

                public String getOperator_id() {
                    return operator_id;
                }

                public void setOperator_id(String operator_id) {
                    this.operator_id = operator_id;
                }

                public String getDeleted() {
                    return deleted;
                }

                public void setDeleted(String deleted) {
                    this.deleted = deleted;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getUpdaate_time() {
                    return updaate_time;
                }

                public void setUpdaate_time(String updaate_time) {
                    this.updaate_time = updaate_time;
                }

                /**
                 * Returns the stored list itself, so changes made through it are visible to every
                 * holder of this contract.
                 */
                public List<String> getThumbs() {
                    return thumbs;
                }

                public void setThumbs(List<String> thumbs) {
                    this.thumbs = thumbs;
                }

                /**
                 * Holds progress and rebates as two string lists. Nothing here requires them to
                 * have equal lengths, so code pairing entries by index must check both sizes
                 * first.
                 */
                public static class RebatesBean {

                    private List<String> progress;
                    private List<String> rebates;

                    public List<String> getProgress() {
                        return progress;
                    }

                    public void setProgress(List<String> progress) {
                        this.progress = progress;
                    }

                    /**
                     * Reached from the contract as getRebates().getRebates(); the outer call can
                     * return null, so check it before making the inner one.
                     */
                    public List<String> getRebates() {
                        return rebates;
                    }

                    public void setRebates(List<String> rebates) {
                        this.rebates = rebates;
                    }
                }
            }
        }
    }
}
