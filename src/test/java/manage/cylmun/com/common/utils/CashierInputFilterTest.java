/*
 * Checks CashierInputFilter by typing into a real EditText: each key is a separate insertion at
 * the end, so the filter judges it against the text already there, as with typing.
 */
package manage.cylmun.com.common.utils;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The amount fields of the payment and inbound screens: digits, one point, two decimals. */
@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {

    private EditText typed(String... keys) {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new InputFilter[]{new CashierInputFilter()});
        for (String key : keys) {
            edit.getText().insert(edit.length(), key);
        }
        return edit;
    }

    @Test
    public void amountKeepsTwoDecimalsAndOnePoint() {
        // After 12.34 the third decimal 5 and the second point are both refused, leaving 12.34.
        assertEquals("12.34", typed("1", "2", ".", "3", "4", "5", ".").getText().toString());
    }

    @Test
    public void refusesLeadingPointLettersAndDigitAfterLeadingZero() {
        assertEquals("", typed(".", "a").getText().toString());
        // The 7 after a lone leading 0 is refused, so 0, 7, point, 5 gives 0.5.
        assertEquals("0.5", typed("0", "7", ".", "5").getText().toString());
    }
}
