// Stand-in for Android-PickerView 4.1's OptionsPickerView, written from this app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * One to three wheels of options. With setPicker the second wheel lists the entries that belong
 * to the first wheel's choice; with setNPicker the wheels are independent.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];
    private List<List<T>> linked2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(options.context);
            wheels[i].setCyclic(cyclic[i]);
            wheels[i].setTextSize(options.textSizeContent);
            wheels[i].setDividerColor(options.dividerColor);
            wheels[i].setVisibility(View.GONE);
            wheelsLayout.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked2 != null) {
                    // The second wheel goes back to its first entry here, while Android-PickerView
                    // by default keeps the second wheel's position, clamped to the new list's last
                    // entry.
                    setWheel(1, index < linked2.size() ? linked2.get(index) : null, 0);
                }
            }
        });
    }

    private void setWheel(int i, List<?> items, int selected) {
        wheels[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[i].setCurrentItem(selected);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        linked2 = options2Items;
        setWheel(0, options1Items, mPickerOptions.option1);
        int first = wheels[0].getCurrentItem();
        setWheel(1, options2Items == null ? null
                : first < options2Items.size() ? options2Items.get(first) : null, mPickerOptions.option2);
        setWheel(2, null, 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked2 = null;
        setWheel(0, options1Items, mPickerOptions.option1);
        setWheel(1, options2Items, mPickerOptions.option2);
        setWheel(2, options3Items, mPickerOptions.option3);
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}
