// Stand-in for Android-PickerView 4.1's IPickerViewData, written from this app's calls.
package com.contrarywind.interfaces;

/** An item that names the text a wheel shows for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
