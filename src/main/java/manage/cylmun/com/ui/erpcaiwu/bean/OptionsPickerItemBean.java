/*
 * Pairs a displayed title with a value and an optional name for use as a picker option; the picker
 * shows only the title, through getPickerViewText.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class OptionsPickerItemBean implements IPickerViewData {

    private String title;
    private String value;
    private String name;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves name null, so getName returns null for options built this way.
     */
    public OptionsPickerItemBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public OptionsPickerItemBean(String title, String value, String name) {
        this.title = title;
        this.value = value;
        this.name = name;
    }

    /**
     * Returns title, not value or name, so two options with equal titles look the same in the
     * picker.
     */
    @Override
    public String getPickerViewText() {
        return title;
    }
}
