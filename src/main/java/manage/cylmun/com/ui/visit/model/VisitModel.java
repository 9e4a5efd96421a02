/*
 * Shows a bottom-anchored comment popup with a text field and a send button, and hands the trimmed
 * text to an I_GetValue callback once non-empty input is submitted. The popup is built with
 * CustomPopWindow and inflated from R.layout.popup. The keyboard is requested shortly after the
 * popup appears and is hidden again on dismiss.
 */
package manage.cylmun.com.ui.visit.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ToastUtil;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

public class VisitModel {
    public static  void addMessage() {



    }


    //底部edittext输入框弹窗
    public static void inputMessagePopup(Context context, I_GetValue iGetValue) {
        // Inflated with no parent because the popup window, not a view hierarchy, owns this
        // layout.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .enableBackgroundDark(false)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Hides the keyboard on every dismissal, including closes that do not go
                        // through the send button.
                        AppUtil.hideSoftKeyboard(contentView);
                    }
                })
                .create();
        // Shown across the full width at the bottom with zero offsets, as set by MATCH_PARENT
        // width and Gravity.BOTTOM.
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
        EditText editText = contentView.findViewById(R.id.pop_editText);
        editText.setHint("评论");

        contentView.findViewById(R.id.pop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeat taps that FinanceModel.isFastClick flags, so one comment is not
                // delivered twice.
                if (FinanceModel.isFastClick()) return;
                String content = editText.getText().toString().trim();
                // Whitespace-only input trims to empty and is rejected with a toast while the
                // popup stays open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.s("请输入有效评论");
                    return;
                }
                // Focus is cleared and the keyboard hidden before dismissing, and only then is the
                // text delivered; with a null callback the popup simply closes.
                editText.clearFocus();
                AppUtil.hideSoftKeyboard(editText);
                customPopWindow.dissmiss();
                if (iGetValue != null) {
                    iGetValue.getValue(content);
                }
            }
        });

        // Requests the keyboard 100 ms later rather than immediately, after showAtLocation has
        // run.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtil.showSoftKeyboard(editText);
            }
        }, 100);

    }
}
