/*
 * Listener reporting a new goods count with its item, cart and shop positions.
 */
package manage.cylmun.com.common.callback;

import android.view.View;

public interface OnChangeGoodsNumListenter {
    void onChangeNum(View v, int position, int num, int cartType, int shopPosition);
}
