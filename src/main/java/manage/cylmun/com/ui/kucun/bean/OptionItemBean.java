/*
 * Pairs a display title with a value stored as a string, and the picker shows the title. The int
 * constructor turns, say, 3 into "3", so getmValue gives 3 back.
 */
package manage.cylmun.com.ui.kucun.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class OptionItemBean implements IPickerViewData {

    private String title;
    private String value;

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

    public OptionItemBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public OptionItemBean(String title, int value) {
        this(title, String.valueOf(value));
    }

    /**
     * Integer.parseInt throws NumberFormatException for a null or non-integer value such as "a" or
     * "1.5", so call this only on values built from an int or known to be whole numbers.
     */
    public int getmValue() {
        return Integer.parseInt(value);
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
