/*
 * Holds one data object of five strings: fraction, growth, result, logistics_count and tasks.
 * Unlike the beans in this package that carry code and msg, it has neither field.
 */
package manage.cylmun.com.ui.main.bean;

public class TongjijianhuoBean {

    /**
     * Null until setData runs, so reading any of the five values needs a null check on it first.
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
         * All five are strings, including the count, so any numeric use requires parsing.
         */
        private String fraction;
        private String growth;
        private String result;
        private String logistics_count;
        private String tasks;

        public String getFraction() {
            return fraction;
        }

        public void setFraction(String fraction) {
            this.fraction = fraction;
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

        public String getLogistics_count() {
            return logistics_count;
        }

        public void setLogistics_count(String logistics_count) {
            this.logistics_count = logistics_count;
        }

        public String getTasks() {
            return tasks;
        }

        public void setTasks(String tasks) {
            this.tasks = tasks;
        }
    }
}
