/*
 * Holds an id and a code_name that a picker can list. getPickerViewText returns code_name, so the
 * picker shows code_name while id is kept alongside it.
 */
package manage.cylmun.com.ui.kucun.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

public class LocationsBean implements Serializable, IPickerViewData {

    private String id;
    private String code_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode_name() {
        return code_name;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }

    @Override
    public String getPickerViewText() {
        return code_name;
    }
}
