/*
 * Wraps a ZLoadingDialog that is created in the constructor. dialogLoading configures it as a red
 * leaf-rotating spinner with a grey "please wait" hint and shows it, and dialogCancel cancels it.
 * Both methods act only on the wrapped dialog, never on this Dialog itself.
 */
package manage.cylmun.com.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class DialogLoad extends Dialog {
    ZLoadingDialog dialog;
    Context context;
    public DialogLoad(Context context) {
        super(context);
        this.context=context;
         dialog= new ZLoadingDialog(context);
    }
    public void dialogLoading(){
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(Color.RED)//颜色
                .setHintText("请稍等...")
                .setHintTextSize(16) // 设置字体大小 dp
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.3) // 设置动画时间百分比
                .setDialogBackgroundColor(Color.parseColor("#CC111111")) // 设置背景色
                .show();
    }
    public void dialogCancel(){
        dialog.cancel();
    }
}
