package manage.cylmun.com.ui.erpcaiwu.model;

/**
 * Single-method callback interface receiving an int position and a String id.
 */
public interface I_ButtonClickListener {

    void onButtonClickListener(int pos, String id);

}
