/*
 * Holds two sets of target figures, toker and achievement, each with result, growth, count and
 * task. The two nested types have the same fields but are separate classes, so one cannot be
 * passed where the other is expected, and a field added to one must be added to the other by hand.
 */
package manage.cylmun.com.ui.tongji.bean;

public class TongjimubiaoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Either part is null until set, so read each one with its own null check.
         */
        private TokerBean toker;
        private AchievementBean achievement;

        public TokerBean getToker() {
            return toker;
        }

        public void setToker(TokerBean toker) {
            this.toker = toker;
        }

        public AchievementBean getAchievement() {
            return achievement;
        }

        public void setAchievement(AchievementBean achievement) {
            this.achievement = achievement;
        }

        public static class TokerBean {

            /**
             * All four figures are strings; parse them before comparing count against task or
             * doing any other arithmetic.
             */
            private String result;
            private String growth;
            private String count;
            private String task;

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getGrowth() {
                return growth;
            }

            public void setGrowth(String growth) {
                this.growth = growth;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getTask() {
                return task;
            }

            public void setTask(String task) {
                this.task = task;
            }
        }

        /**
         * This has the same shape as TokerBean, field for field; keep the two in step when
         * changing either.
         */
        public static class AchievementBean {

            /**
             * As in TokerBean, these stay text and need parsing for arithmetic.
             */
            private String result;
            private String growth;
            private String count;
            private String task;

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getGrowth() {
                return growth;
            }

            public void setGrowth(String growth) {
                this.growth = growth;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getTask() {
                return task;
            }

            public void setTask(String task) {
                this.task = task;
            }
        }
    }
}
