/*
 * Holds a list of tag entries under code and msg, and each entry has an id, a name and a num, all
 * as strings.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.util.List;

public class OtherTagsBean {

    private int code;
    private String msg;
    /**
     * data is the top-level list itself, with no wrapper object as in the order beans, and it is
     * null until set.
     */
    private List<TagItemBean> data;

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

    public List<TagItemBean> getData() {
        return data;
    }

    public void setData(List<TagItemBean> data) {
        this.data = data;
    }

    public static class TagItemBean {

        private String id;
        private String name;
        /**
         * num is text, so sorting or totals need parsing, and an unset num reads null, not 0.
         */
        private String num;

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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
