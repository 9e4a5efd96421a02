/*
 * Holds a code, a message and a flat list of id–name entries, with each entry able to act as a
 * picker item through IPickerViewData. Entries can be filled by setters or by the two-argument
 * constructor. The picker text is the name alone, so two entries with the same name but different
 * ids show the same text.
 */
package manage.cylmun.com.ui.kucun.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class GHSGoodsshangBean {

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

    /**
     * Implementing IPickerViewData lets the contrarywind picker show an entry by calling
     * getPickerViewText, with no adapter needed.
     */
    public static class DataBean implements IPickerViewData {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Keeps a way to create an entry without arguments next to the (id, name) constructor. id
         * then stays 0 and name stays null until set.
         */
        public DataBean() {
        }

        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Returns the name unchanged, so an entry whose name was never set gives the picker null
         * text.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
