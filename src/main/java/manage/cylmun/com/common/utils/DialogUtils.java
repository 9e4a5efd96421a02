/*
 * Builds the app's bottom-sheet and centered dialogs on top of one private helper, initDialog,
 * which creates an AlertDialog from an inflated layout and sizes its window as a fraction of the
 * screen. Each public builder inflates its own layout and wires click listeners that dismiss the
 * dialog before reporting the user's choice to a caller-supplied callback. Each builder also
 * returns the dialog, so the caller can dismiss it later. The two time-range pickers keep the
 * chosen dates only in their TextViews and use placeholder text to mean nothing has been chosen.
 * The notice dialog also runs a countdown that keeps its confirm button unclickable, and it
 * cancels that countdown when the dialog is dismissed.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.Date;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.message.bean.NoticeDataBean;
import manage.cylmun.com.ui.message.model.MessageModel;
import manage.cylmun.com.ui.yushouzhuanqu.model.PresaleModel;

public class DialogUtils {
    /**
     * 自定义创建Dialog
     *
     * @param view       view
     * @param show       创建后是否立即显示
     * @param gravity    Gravity 在哪个方向显示
     * @param colorRes   背景颜色资源，0 为透明
     * @param widthScale 宽度占屏幕宽度的比例，0 为全屏宽
     * @param height     高度占屏幕高度的比例，0 为不设置
     * @param cancelable 是否可取消
     */
    private static AlertDialog initDialog(Context context, View view, boolean show,
                                          int gravity, int colorRes, float widthScale, float height, boolean cancelable) {
        // Every public builder in this class goes through here: the dialog is created, shown if
        // requested, and then sized and styled.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // With show false the caller must call show() itself; the window sizing below still
        // applies, since it is written through setAttributes.
        if (show) {
            dialog.show();
        }
        Window window = dialog.getWindow();
        // This transparent background is replaced further down by the colorRes background, so only
        // that later call decides the final look.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // A scale of 0 means full width, so it becomes 1; on a 1080-pixel-wide screen, 0 or 1
        // gives 1080 and 0.8 gives 864.
        if (widthScale == 0) {
            widthScale = 1;
        }
        params.width = (int) (ScreenUtil.getScreenWidth(context) * widthScale);
        // A height fraction of 0 leaves the window's own height untouched; 0.6 on a
        // 1920-pixel-tall screen gives 1152.
        if (height != 0) {
            params.height = (int) (ScreenUtil.getScreenHeight(context) * height);
        }
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(null);
        // colorRes is a resource id, not a colour value; 0 falls back to the platform's
        // transparent colour.
        dialog.getWindow().setBackgroundDrawableResource(colorRes == 0 ? android.R.color.transparent : colorRes);
        // With false, back presses and outside touches do not close the dialog, so only the
        // layout's own buttons can.
        dialog.setCancelable(cancelable);

        return dialog;
    }

    /**
     * 自定义时间段选择
     */
    public static AlertDialog showCustomTime(final Context context, final I_showCustomTime i_showCustomTime) {
        // Both chosen times live only in the two TextViews; the confirm handler reads them back
        // and treats the placeholder text as unset.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        final TextView start_time = view.findViewById(R.id.start_time);
        final TextView end_time = view.findViewById(R.id.end_time);
        // Not cancelable, so the user leaves only through the cancel or confirm button, and each
        // of those dismisses the dialog before calling back.
        final AlertDialog alertDialog = initDialog(context, view, true, Gravity.BOTTOM, 0, 1, 0, false);
        alertDialog.getWindow().setWindowAnimations(R.style.picker_view_slide_anim);

        //开始时间选择器
        view.findViewById(R.id.start_time_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InventoryModel.selectTime(context, "选择开始时间", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Uses format mode 0 of InventoryModel.getTime, which is the only
                        // formatting difference from the presale variant, which uses mode 3.
                        String time = InventoryModel.getTime(date, 0);
                        start_time.setText(time);
                    }
                });
            }
        });
        //结束时间选择器
        view.findViewById(R.id.end_time_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InventoryModel.selectTime(context, "选择结束时间", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = InventoryModel.getTime(date, 0);
                        end_time.setText(time);
                    }
                });
            }
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog first and then calls onCancel, so any times already
                // picked are not reported.
                alertDialog.dismiss();
                if (i_showCustomTime != null) {
                    i_showCustomTime.onCancel();
                }
            }
        });
        view.findViewById(R.id.resetting_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These strings must stay identical to the ones the confirm handler compares
                // against, or a reset range would pass as chosen.
                start_time.setText("点击选取开始时间");
                end_time.setText("点击选取结束时间");
            }
        });
        view.findViewById(R.id.dialog_define).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startTime = start_time.getText().toString();
                String endTime = end_time.getText().toString();
                // Start is checked before end, so when both are unset only the start message is
                // shown.
                if ("点击选取开始时间".equals(startTime)) {
                    ToastUtil.s("请点击选取开始时间！");
                    return;
                }
                if ("点击选取结束时间".equals(endTime)) {
                    ToastUtil.s("请点击选取结束时间！");
                    return;
                }
                // Dismissal comes before onDefine, so the callback runs with the dialog already
                // closed; with a null callback the button just closes it.
                alertDialog.dismiss();
                if (i_showCustomTime != null) {
                    i_showCustomTime.onDefine(startTime, endTime);
                }
            }
        });
        return alertDialog;
    }
    /**
     * 自定义时间段选择（预售）
     */
    public static AlertDialog showCustomTime2(final Context context, final I_showCustomTime i_showCustomTime) {
        // Same flow as showCustomTime, except that the pickers come from PresaleModel and the
        // picked dates are formatted with getTime mode 3.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        final TextView start_time = view.findViewById(R.id.start_time);
        final TextView end_time = view.findViewById(R.id.end_time);
        final AlertDialog alertDialog = initDialog(context, view, true, Gravity.BOTTOM, 0, 1, 0, false);
        alertDialog.getWindow().setWindowAnimations(R.style.picker_view_slide_anim);

        //开始时间选择器
        view.findViewById(R.id.start_time_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresaleModel.selectTime(context, "选择开始时间", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = InventoryModel.getTime(date, 3);
                        start_time.setText(time);
                    }
                });
            }
        });
        //结束时间选择器
        view.findViewById(R.id.end_time_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresaleModel.selectTime(context, "选择结束时间", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = InventoryModel.getTime(date, 3);
                        end_time.setText(time);
                    }
                });
            }
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (i_showCustomTime != null) {
                    i_showCustomTime.onCancel();
                }
            }
        });
        view.findViewById(R.id.resetting_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_time.setText("点击选取开始时间");
                end_time.setText("点击选取结束时间");
            }
        });
        view.findViewById(R.id.dialog_define).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startTime = start_time.getText().toString();
                String endTime = end_time.getText().toString();
                if ("点击选取开始时间".equals(startTime)) {
                    ToastUtil.s("请点击选取开始时间！");
                    return;
                }
                if ("点击选取结束时间".equals(endTime)) {
                    ToastUtil.s("请点击选取结束时间！");
                    return;
                }
                alertDialog.dismiss();
                if (i_showCustomTime != null) {
                    i_showCustomTime.onDefine(startTime, endTime);
                }
            }
        });
        return alertDialog;
    }

    /**
     * Callback shared by both time-range dialogs: onCancel follows the cancel button, and onDefine
     * receives the two displayed strings only after both have been picked.
     */
    public interface I_showCustomTime {
        void onCancel();
        void onDefine(String startTime, String endTime);

    }

    /**
     * 更多
     */
    public static AlertDialog showMore(Context context, final I_GetValue iGetValue) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_more, null);
        // Cancelable, so a back press or an outside touch closes it without any callback.
        final AlertDialog alertDialog = initDialog(context, view, true, Gravity.BOTTOM, 0, 1, 0, true);
        alertDialog.getWindow().setWindowAnimations(R.style.picker_view_slide_anim);

        // One listener serves all three buttons and branches on the view id; the caller receives 1
        // for download, 0 for share, and nothing for cancel.
        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_cancel:
                        alertDialog.dismiss();
                        break;
                    case R.id.dialog_down:
                        alertDialog.dismiss();
                        if (iGetValue != null) {
                            iGetValue.getValue(1);
                        }
                        break;
                    case R.id.dialog_share:
                        alertDialog.dismiss();
                        if (iGetValue != null) {
                            iGetValue.getValue(0);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.dialog_cancel).setOnClickListener(o);
        view.findViewById(R.id.dialog_share).setOnClickListener(o);
        view.findViewById(R.id.dialog_down).setOnClickListener(o);

        return alertDialog;
    }

    /**
     * 下载
     */
    public static AlertDialog showDown(Context context, final I_GetValue iGetValue) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_down, null);
        // Same pattern as showMore without the share button; only download reports a value, 1.
        final AlertDialog alertDialog = initDialog(context, view, true, Gravity.BOTTOM, 0, 1, 0, true);
        alertDialog.getWindow().setWindowAnimations(R.style.picker_view_slide_anim);

        View.OnClickListener o = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_cancel:
                        alertDialog.dismiss();
                        break;
                    case R.id.dialog_down:
                        alertDialog.dismiss();
                        if (iGetValue != null) {
                            iGetValue.getValue(1);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.dialog_cancel).setOnClickListener(o);
        view.findViewById(R.id.dialog_down).setOnClickListener(o);

        return alertDialog;
    }



    /**
     * 加载对话框
     */
    public static AlertDialog loading(Context context, boolean show) {
        View view = View.inflate(context, R.layout.dialog_loading, null);
        // Centered, full width and cancelable; nothing here dismisses it, so the caller that
        // receives it owns showing it when show is false and closing it.
        return initDialog(context, view, show, Gravity.CENTER, 0, 1, 0, true);
    }

    /**
     * 显示公告栏弹窗
     */
    public static AlertDialog noticeDialog(final Context context, final NoticeDataBean.Data notice) {
        View view = View.inflate(context, R.layout.item_popup_notice, null);
        // Takes 80% of the screen width and 60% of its height, so 864 by 1152 on a 1080 by 1920
        // screen, and is not cancelable.
        final AlertDialog alertDialog = initDialog(context, view, true, Gravity.CENTER, 0, 0.8f, 0.6f, false);
        TextView tv = view.findViewById(R.id.title);
        // notice must be non-null, since its title, content, duration and id are all read.
        tv.setText(notice.getTitle());
        WebView popupWebView = (WebView) view.findViewById(R.id.popupWebView);
        // From API 21, WebView blocks mixed content by default; this lets the notice HTML load any
        // HTTP resources it references.
        if (Build.VERSION.SDK_INT >= 21) {
            popupWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Every "&quot;" is removed, not turned into a quote, before the content is wrapped by
        // getHtmlData.
        popupWebView.loadDataWithBaseURL(null, MessageModel.getHtmlData(notice.getContent().replaceAll("&quot;", "")), "text/html", "utf-8", null);

        final RoundTextView textView = view.findViewById(R.id.popup_button);
        // Held in a one-element final array so the anonymous dismiss listener can clear it; the
        // duration is multiplied by 1000, so 5 gives a 5000 ms countdown ticking every 1000 ms.
        final TimeCount[] timeCount = {new TimeCount((notice.getDuration() * 1000), 1000L, new TimeCount.I_TimeCount() {
            @Override
            public void onTick(String times) {
                // While the countdown runs, the button shows the remaining time and is
                // unclickable; onFinish restores the label, re-enables it and switches its
                // background colour.
                textView.setText("确认阅读 (" + times + ") ");
                textView.setClickable(false);
            }

            @Override
            public void onFinish() {
                textView.setText("确认阅读");
                textView.setClickable(true);
                textView.getDelegate().setBackgroundColor(Color.parseColor("#3D6DFF"));
            }
        })};
        timeCount[0].start();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cancelling on dismiss stops further ticks from touching the views of a closed
                // dialog; the null check and reset make a repeated dismiss harmless.
                if (timeCount[0] != null) {
                    timeCount[0].cancel();
                    timeCount[0] = null;
                }
            }
        });
        view.findViewById(R.id.popup_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "关闭弹框");
                alertDialog.dismiss();
                // Marks the notice read after the dialog has closed, and passes no callback, so
                // the outcome of that request is not reported here.
                MessageModel.noticeRead(context, notice.getId(), null);

            }
        });

        //拦截按键，按返回键不要自己销毁
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes every key event that reaches the content view, not just
                // back.
                return true;
            }
        });

        return alertDialog;
    }


}
