/*
 * Holds a list of entries, each with an int type, a name and an int day value, wrapped with a code
 * and msg. DataBean implements IPickerViewData, so a picker can list the entries directly by their
 * names.
 */
package manage.cylmun.com.ui.shenpi.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class QingjiatypeBean {

    public int code;
    private String msg;
    public List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean implements IPickerViewData {

        private int type;
        private String name;
        private int day;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        /**
         * The picker label is the name as is; a null name gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
