/*
 * Holds a list of storages, each an id and name pair that a picker wheel can show directly through
 * the IPickerViewData interface.
 */
package manage.cylmun.com.ui.kucun.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

public class StorageListBean {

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

        private String storage_id;
        private String storage_name;

        public String getStorage_id() {
            return storage_id;
        }

        public void setStorage_id(String storage_id) {
            this.storage_id = storage_id;
        }

        public String getStorage_name() {
            return storage_name;
        }

        public void setStorage_name(String storage_name) {
            this.storage_name = storage_name;
        }

        /**
         * An empty constructor for filling the fields through setters; the two-argument one builds
         * a complete entry in one step.
         */
        public DataBean() {
        }

        public DataBean(String storage_id, String storage_name) {
            this.storage_id = storage_id;
            this.storage_name = storage_name;
        }

        /**
         * The picker shows storage_name as each row's label. storage_id is not part of the label,
         * so two storages with the same name look identical in the picker.
         */
        @Override
        public String getPickerViewText() {
            return storage_name;
        }
    }
}
