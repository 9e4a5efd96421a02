/*
 * Holds one set of performance figures under data: money, an order count, a count and logistics,
 * each as text.
 */
package manage.cylmun.com.ui.tongji.bean;

public class TongjiyejiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * money stays a string, so its digits are shown exactly as stored; convert it to a decimal
         * type rather than a double if it must be added up.
         */
        private String money;
        private String order_count;
        private String count;
        private String logistics;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getLogistics() {
            return logistics;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }
    }
}
