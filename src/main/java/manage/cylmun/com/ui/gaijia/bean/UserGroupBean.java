/*
 * Holds a code/msg response envelope whose DataBean wraps a list of ItemBean entries, each with a
 * String id, a groupname and an int position. ItemBean is Serializable and has a three-argument
 * constructor, so entries can also be built in code.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class UserGroupBean {

    private int code;
    private DataBean data;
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

    public static class DataBean {

        private List<ItemBean> list;

        public List<ItemBean> getList() {
            return list;
        }

        public void setList(List<ItemBean> list) {
            this.list = list;
        }
    }

    public static class ItemBean implements java.io.Serializable {

        private String id;
        private String groupname;
        /**
         * This class only stores position and never checks it, so whatever position indexes is set
         * by the code that builds or fills the entry. It reads 0 when unset.
         */
        private int position;

        public ItemBean() {
        }

        public ItemBean(String id, String groupname, int position) {
            this.id = id;
            this.groupname = groupname;
            this.position = position;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
