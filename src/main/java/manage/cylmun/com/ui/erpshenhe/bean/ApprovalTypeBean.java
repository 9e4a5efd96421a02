/*
 * Wraps a response with a code, a message and a list of approval types, each with id, name and
 * type strings. Each type implements IPickerViewData so it can be shown directly as a picker
 * option.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class ApprovalTypeBean {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements IPickerViewData {

        private String id;
        private String name;
        private String type;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The empty constructor leaves all fields null for setter-based filling; the
         * three-argument one sets them all at once.
         */
        public DataBean() {
        }

        public DataBean(String id, String name, String type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        @Override
        public String getPickerViewText() {
            // The picker shows name as the option label; a null name reaches the picker unchanged.
            return name;
        }
    }
}
