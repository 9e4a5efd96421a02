/*
 * A plain holder for a nested data object with a version string and an int between_time. It has no
 * logic or validation: an unset between_time reads as 0, and an unset version or data reads as
 * null.
 */
package manage.cylmun.com.ui.about.bean;

public class Banben1Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String version;
        /**
         * An int field, so a missing value cannot be told apart from an explicit 0.
         */
        private int between_time;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getBetween_time() {
            return between_time;
        }

        public void setBetween_time(int between_time) {
            this.between_time = between_time;
        }
    }
}
