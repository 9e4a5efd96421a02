/*
 * Holds a response whose data is a list of entries, each with a String id, a level name and an int
 * position. Entries are Serializable and can be built directly through the three-argument
 * constructor as well as filled through setters.
 */
package manage.cylmun.com.ui.authentication.bean;

import java.util.List;

public class LeveldataBean {

    private int code;
    /**
     * The data here is a List directly, not an object wrapping a list. Callers therefore iterate
     * getData() with no intermediate getter.
     */
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Serializable allows entries to travel through Java serialization, for example as Bundle
     * extras, which requires every field to stay serializable. The three present fields (String,
     * String and int) already are.
     */
    public static class DataBean implements java.io.Serializable {

        private String id;
        private String levelname;
        /**
         * An int that defaults to 0 when not supplied. An entry made through the no-argument
         * constructor therefore reports position 0.
         */
        private int position;

        /**
         * The no-argument constructor leaves the id and level name null and the position at 0.
         * Setters are then needed to fill them.
         */
        public DataBean() {
        }

        /**
         * Sets all three fields at once, so code can create entries directly without setter calls.
         */
        public DataBean(String id, String levelname, int position) {
            this.id = id;
            this.levelname = levelname;
            this.position = position;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
