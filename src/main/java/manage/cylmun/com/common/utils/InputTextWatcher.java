/*
 * Adapts TextWatcher to a one-method callback: only afterTextChanged acts, passing the whole
 * current text as a String. A null callback is accepted and ignored.
 */
package manage.cylmun.com.common.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that hands the text to the callback after every change.
 */
public class InputTextWatcher implements TextWatcher {

    private final I_InputTextWatcher iInputTextWatcher;

    public InputTextWatcher(I_InputTextWatcher iInputTextWatcher) {
        this.iInputTextWatcher = iInputTextWatcher;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (iInputTextWatcher != null) {
            // Fires on every edit, including text set in code, and always passes the full text
            // rather than the changed range.
            iInputTextWatcher.getString(s.toString());
        }
    }

    public interface I_InputTextWatcher {
        void getString(String input_value);
    }
}
