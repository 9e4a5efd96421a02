/*
 * Holds a result made of an int code, a message and one DataBean payload. DataBean groups two
 * nested summaries, ReceiveAbleBean and OtherBean, beside three int counts. Every member is a
 * plain field with a matching getter and setter and no logic. Reading a nested value therefore
 * means walking getData(), then getReceive_able() or getOther(), and each step returns null until
 * a setter has filled it.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

public class CaiwuyskBean {

    /**
     * Starts at 0 until set; nothing here interprets which values mean success, so callers compare
     * it themselves.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; every nested getter chain starts here.
     */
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

    /**
     * Payload with two nested groups and three counts; the groups are separate objects, so setting
     * one leaves the other null.
     */
    public static class DataBean {

        private ReceiveAbleBean receive_able;
        private OtherBean other;
        /**
         * The three int fields default to 0, so an unset count and a count of zero read the same
         * through their getters.
         */
        private int super_single;
        private int receivable;
        private int other_receivable;

        public ReceiveAbleBean getReceive_able() {
            return receive_able;
        }

        public void setReceive_able(ReceiveAbleBean receive_able) {
            this.receive_able = receive_able;
        }

        public OtherBean getOther() {
            return other;
        }

        public void setOther(OtherBean other) {
            this.other = other;
        }

        public int getSuper_single() {
            return super_single;
        }

        public void setSuper_single(int super_single) {
            this.super_single = super_single;
        }

        public int getReceivable() {
            return receivable;
        }

        public void setReceivable(int receivable) {
            this.receivable = receivable;
        }

        public int getOther_receivable() {
            return other_receivable;
        }

        public void setOther_receivable(int other_receivable) {
            this.other_receivable = other_receivable;
        }

        /**
         * Every field is a String, including the amount fields, so amounts come back as text
         * exactly as set and the caller must parse them before any arithmetic.
         */
        public static class ReceiveAbleBean {

            private String document_number;
            private String advent_amount;
            /**
             * Only this group carries supplier_number; OtherBean has the other four fields but no
             * counterpart, so code that handles both groups alike must treat this one separately.
             */
            private String supplier_number;
            private String day_payment_number;
            private String day_payment_amount;

            public String getDocument_number() {
                return document_number;
            }

            public void setDocument_number(String document_number) {
                this.document_number = document_number;
            }

            public String getAdvent_amount() {
                return advent_amount;
            }

            public void setAdvent_amount(String advent_amount) {
                this.advent_amount = advent_amount;
            }

            public String getSupplier_number() {
                return supplier_number;
            }

            public void setSupplier_number(String supplier_number) {
                this.supplier_number = supplier_number;
            }

            public String getDay_payment_number() {
                return day_payment_number;
            }

            public void setDay_payment_number(String day_payment_number) {
                this.day_payment_number = day_payment_number;
            }

            public String getDay_payment_amount() {
                return day_payment_amount;
            }

            public void setDay_payment_amount(String day_payment_amount) {
                this.day_payment_amount = day_payment_amount;
            }
        }

        /**
         * Same fields as ReceiveAbleBean except supplier_number; the two classes share no
         * supertype, so one method cannot accept either without overloading or duplication.
         */
        public static class OtherBean {

            private String document_number;
            private String advent_amount;
            private String day_payment_number;
            private String day_payment_amount;

            public String getDocument_number() {
                return document_number;
            }

            public void setDocument_number(String document_number) {
                this.document_number = document_number;
            }

            public String getAdvent_amount() {
                return advent_amount;
            }

            public void setAdvent_amount(String advent_amount) {
                this.advent_amount = advent_amount;
            }

            public String getDay_payment_number() {
                return day_payment_number;
            }

            public void setDay_payment_number(String day_payment_number) {
                this.day_payment_number = day_payment_number;
            }

            public String getDay_payment_amount() {
                return day_payment_amount;
            }

            public void setDay_payment_amount(String day_payment_amount) {
                this.day_payment_amount = day_payment_amount;
            }
        }
    }
}
