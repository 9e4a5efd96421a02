/*
 * Static helpers for the finance screens: HTTP calls to finance, supplier, approval and tag
 * endpoints; pickers and popups that collect a filter, amount or remark; clipboard copying, table
 * setup, image upload and sharing to WeChat. Most fetches send the stored token and report through
 * I_CallBack, calling onStart first and then either onSuccess with the parsed list or object or
 * onError, and they toast server messages themselves. Popups inflate a layout, take their size
 * from the screen and return the user's choice through a small callback interface. Pickers treat
 * position 0 as an "all" entry with an empty value. The only shared mutable value is the timestamp
 * behind isFastClick.
 */
package manage.cylmun.com.ui.erpcaiwu.model;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.draw.BitmapDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.CashierInputFilter;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.daixaidan.beans.ShareorderBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.PayLogAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.PayTypeAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.PaymentRecordAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.PaymentRecordAdapter2;
import manage.cylmun.com.ui.erpcaiwu.adapter.PurchaseOrderChangeRecordAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.ReceivableRecordAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.SupplierListPopupAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.InvoiceDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherPaymentOrderDetailBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherReceivableDetaiBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherReceivableOrderDetailBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OtherTagsBean;
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentDeadlineBean;
import manage.cylmun.com.ui.erpcaiwu.bean.PaymentRecordBean;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseOrderChangeRecordBean;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;
import manage.cylmun.com.ui.erpcaiwu.bean.ReceivableRecordBean;
import manage.cylmun.com.ui.erpcaiwu.pages.ReceivablesListInfoActivity;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSGoodsshangjiaBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.kucun.utils.PhotoLoader;
import manage.cylmun.com.ui.main.view.WXUtil;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;
import manage.cylmun.com.ui.wuliu.bean.UpLoadBean;

import top.zibin.luban.OnCompressListener;

/**
 * Holds no instance state and every member is static, so callers use FinanceModel.method(...) from
 * any screen. The Context passed in decides which window a popup attaches to and where toasts and
 * clipboard calls resolve.
 */
public class FinanceModel {

    //上次有效点击时间
    private static long lastClickTime;
    /**
     * lastClickTime and this 400 ms window belong to the class, so every caller of isFastClick
     * anywhere in the app shares one debounce clock. A tap accepted on one popup can make a tap
     * elsewhere within the next 400 ms count as a repeat.
     */
    private final static int CLICK_TIME = 400;//设置防抖动的间隔时间为400毫秒

    /**
     * @description: 判断是否为重复点击，间隔时间内的后续调用视为重复点击
     */
    public static boolean isFastClick() {
        // Worked example: an accepted click at 1000 ms stores 1000. Taps at 1100, 1200 and 1300
        // give differences of 100, 200 and 300, all under 400, so they return true and leave the
        // stored time alone. A tap at 1400 gives 400, which is not under 400, so it is accepted
        // and becomes the new reference. Rejected taps never move the reference, so a steady
        // stream of taps still lets one through about every 400 ms. The field starts at 0, so the
        // first call in a process is always accepted.
        long currentTime = System.currentTimeMillis();    //当前系统时间
        if (currentTime - lastClickTime < CLICK_TIME) {        //如果当前时间减去上次设定的值小于间隔时间，则视为重复点击
            return true;
        }
        lastClickTime = currentTime;     //记录这次有效点击的时间，进行下一次的判断
        return false;
    }

    /**
     * description 图片链接处理
     */
    public static List<String> getImages(String img) {
        // Turns a comma-joined image string into a list of URLs. Null or "" gives a new, growable
        // ArrayList. Otherwise the result is a fixed-size view over the split array: set works on
        // it, but add or remove throws UnsupportedOperationException, so callers that need to grow
        // the list must copy it first.
        List<String> list;
        if (TextUtils.isEmpty(img)) {
            list = new ArrayList<>();
        } else {
            // String.split drops trailing empty pieces but keeps leading and inner ones.
            // "a.png,b.png," gives [a.png, b.png], ",a.png" gives ["", a.png], and "a.png,,b.png"
            // gives [a.png, "", b.png]. No trimming is done, so "a.png, b.png" keeps the leading
            // space in the second URL.
            String[] image_array = img.split(",");
            list = Arrays.asList(image_array);
        }
        return list;
    }

    /**
     * Joins each unit entry as total*text, with a newline, an equals sign and another newline
     * between entries. For entries (1, box) and (12, bottle) the result is "1*box\n=\n12*bottle",
     * and an empty list gives "". The list must not be null here, because size() is called on it
     * directly.
     */
    public static String initPurchaseUnitDescInfo(List<PurchaseUnitDescBean> purchase_unit_desc) {
        StringBuffer assist_buffer = new StringBuffer();
        for (int i = 0; i < purchase_unit_desc.size(); i++) {
            PurchaseUnitDescBean purchaseUnitDescBean = purchase_unit_desc.get(i);
            assist_buffer.append(purchaseUnitDescBean.getAssist_total());
            assist_buffer.append("*");
            assist_buffer.append(purchaseUnitDescBean.getAssist_text());
            // The separator is added only when i is not the last index, so n entries get exactly
            // n-1 separators and the text never ends with "=".
            if (i != purchase_unit_desc.size() - 1) {
                assist_buffer.append("\n=\n");
            }
        }
        return assist_buffer.toString();
    }

    /**
     * Same format as initPurchaseUnitDescInfo but kept on one line with " = " between entries: (1,
     * box) and (12, bottle) give "1*box = 12*bottle". A null list returns "" before the loop is
     * reached.
     */
    public static String initPurchaseUnitDescInfo2(List<PurchaseUnitDescBean> purchase_unit_desc) {
        if (purchase_unit_desc == null) {
            return "";
        }
        StringBuffer assist_buffer = new StringBuffer();
        for (int i = 0; i < purchase_unit_desc.size(); i++) {
            PurchaseUnitDescBean purchaseUnitDescBean = purchase_unit_desc.get(i);
            assist_buffer.append(purchaseUnitDescBean.getAssist_total());
            assist_buffer.append("*");
            assist_buffer.append(purchaseUnitDescBean.getAssist_text());
            if (i != purchase_unit_desc.size() - 1) {
                assist_buffer.append(" = ");
            }
        }
        return assist_buffer.toString();
    }

    /**
     * Applies the shared table look and then sets the table's height from the row count. The look
     * covers title and content font sizes and colors, no table title, no row or column sequence
     * numbers, flat backgrounds and 20 px padding. The layout params are cast to
     * LinearLayout.LayoutParams, so the table must sit directly inside a LinearLayout or the cast
     * throws ClassCastException.
     */
    public static void initSmartTable(SmartTable smartTable, int listSize) {
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(42, Color.parseColor("#909399")));//标题字体大小和颜色
        smartTable.getConfig().setContentStyle(new FontStyle(37, Color.parseColor("#333333")));//内容字体大小和颜色
        smartTable.getConfig().setShowTableTitle(false);//是否显示表格标签
        smartTable.getConfig().setShowXSequence(false);//是否显示列序号
        smartTable.getConfig().setShowYSequence(false);//是否显示行序号
        // Both background formats ignore the rect and paint they receive and fill the whole canvas
        // with one color, so header and content cells get a flat fill with no per-cell variation.
        smartTable.getConfig().setColumnTitleBackground(new IBackgroundFormat() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
                canvas.drawColor(Color.parseColor("#E8E8E8"));//列标题背景
            }
        });
        smartTable.getConfig().setContentBackground(new IBackgroundFormat() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
                //内容背景
                canvas.drawColor(Color.parseColor("#ffffff"));
            }
        });
        smartTable.getConfig().setHorizontalPadding(20);//设置水平padding
        smartTable.getConfig().setVerticalPadding(20);//设置垂直padding
        //动态设置smartTable的高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) smartTable.getLayoutParams();
        // Height is 160 px per data row plus one row for the column titles: listSize 3 gives 160 *
        // 4 = 640 px, and listSize 0 gives 160 px for the header alone. The value is raw pixels,
        // not scaled by screen density, and it ignores how much text the rows hold.
        layoutParams.height = 160 * (listSize + 1);
        smartTable.setLayoutParams(layoutParams);
    }

    /**
     * Same styling as initSmartTable, but the table's layout params are left untouched, so its
     * height stays whatever the layout defines and no LinearLayout parent is required.
     */
    public static void initSmartTable2(SmartTable smartTable) {
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(42, Color.parseColor("#909399")));//标题字体大小和颜色
        smartTable.getConfig().setContentStyle(new FontStyle(37, Color.parseColor("#333333")));//内容字体大小和颜色
        smartTable.getConfig().setShowTableTitle(false);//是否显示表格标签
        smartTable.getConfig().setShowXSequence(false);//是否显示列序号
        smartTable.getConfig().setShowYSequence(false);//是否显示行序号
        smartTable.getConfig().setColumnTitleBackground(new IBackgroundFormat() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
                canvas.drawColor(Color.parseColor("#E8E8E8"));//列标题背景
            }
        });
        smartTable.getConfig().setContentBackground(new IBackgroundFormat() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
                //内容背景
                canvas.drawColor(Color.parseColor("#ffffff"));
            }
        });
        smartTable.getConfig().setHorizontalPadding(20);//设置水平padding
        smartTable.getConfig().setVerticalPadding(20);//设置垂直padding
    }

    /**
     * Builds a column titled 图片 (image) that reads each row's image_key field as a URL and draws
     * it as a 100 by 100 bitmap. Loading is lazy. The first draw of a URL starts a Glide load and
     * returns null. When the load finishes, it stores the bitmap and invalidates the table, so the
     * next draw finds the bitmap.
     */
    public static Column<String> getThumbColumn(Context context, SmartTable smartTable, String image_key) {
        // The cache belongs to this one column and lives as long as the column does. It keeps
        // every loaded bitmap keyed by URL, so rows that share a URL share one bitmap once it has
        // loaded.
        Map<String, Bitmap> map = new HashMap<>();
        return new Column<String>("图片", image_key, new BitmapDrawFormat<String>(100, 100) {
            @Override
            protected Bitmap getBitmap(final String img, String value, int position) {
                // The check only looks for a stored bitmap, not for a load in progress. Each
                // redraw before the first load finishes starts another Glide request for the same
                // URL, and a URL whose load never succeeds is requested again on every draw.
                if (map.get(img) == null) {
                    Glide.with(context)
                            .asBitmap()
                            .load(img)
                            .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // The bitmap is stored before invalidating because invalidate
                                    // leads to a redraw that calls getBitmap again, which must
                                    // then find the bitmap in the map instead of null.
                                    map.put(img, bitmap);
                                    smartTable.invalidate();
                                }
                            });
                }
                return map.get(img);
            }
        });
    }

    /**
     * Puts the text on the system clipboard as plain text with a null label and confirms with a
     * 复制成功 (copied) toast. Null or empty text returns early, without touching the clipboard and
     * without a toast.
     */
    public static void copy(Context context, String copy_value) {
        if (TextUtils.isEmpty(copy_value)) return;
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, copy_value);
        clipboardManager.setPrimaryClip(mClipData);
        ToastUtil.s("复制成功");
    }

    /**
     * Same as copy, but the confirmation toast appears only when isToast is true, for callers that
     * give their own feedback or copy silently.
     */
    public static void copy2(Context context, String copy_value, boolean isToast) {
        if (TextUtils.isEmpty(copy_value)) return;
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, copy_value);
        clipboardManager.setPrimaryClip(mClipData);
        if (isToast) {
            ToastUtil.s("复制成功");
        }
    }

    /**
     * Progress hooks for upImages. onStartUpImages fires before the first image at index 0 is
     * handled. onFinishUpImages fires once, after the last index, with the uploaded URLs joined by
     * commas.
     */
    public interface I_upImages {
        void onStartUpImages();

        void onFinishUpImages(String newImages);
    }

    /**
     * description 图片多次递归上传
     */
    public static void upImages(Context context, StringBuffer stringBuffer, List<ImageDataBean> images, int i, I_upImages i_upImages) {
        // Processes images one at a time by recursing with i + 1 at the end of each step,
        // including from inside the asynchronous compress and upload callbacks, so image i+1
        // starts only after image i has finished or failed. Anything already in stringBuffer stays
        // at the front of the result, so a caller can seed it with URLs it already has. Start with
        // i = 0. An empty list skips onStartUpImages and goes straight to onFinishUpImages with
        // the buffer's contents.
        if (i < images.size()) {
            // The start hook is tied to index 0, so a run started at a later index never fires it,
            // although onFinishUpImages still fires at the end.
            if (i == 0 && null != i_upImages) {
                i_upImages.onStartUpImages();
            }
            // Entries flagged is_local are not uploaded and add nothing to the result. In this
            // class's pay popups the flagged entry is the add-image tile at index 0, whose path is
            // null.
            if (images.get(i).isIs_local()) {
                upImages(context, stringBuffer, images, i + 1, i_upImages);
            } else {
                // Each remaining image is compressed from its path, then read as base64 and
                // posted. If compression fails, the error is logged and the next index starts, so
                // that image is left out of the result without a toast.
                PhotoLoader.initCompressorRxJava2(context, images.get(i).getImagePath(), new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        Log.e("TAG", "开始压缩：");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("TAG", "压缩完成：" + file.getPath());
                        Log.e("TAG", "压缩完成：" + file.getAbsolutePath());
                        // The server receives the image as a data URI: the fixed prefix
                        // "data:image/png;base64," followed by the base64 of the compressed file.
                        String imgBase64 = "data:image/png;base64," + PhotoLoader.imageToBase64(file.getPath());
                        PhotoLoader.upImage(imgBase64, new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                ToastUtil.s("图片上传失败！");
                                // An upload error toasts 图片上传失败 (image upload failed) and
                                // continues with the next image, so a failed image is dropped and
                                // the batch keeps going.
                                upImages(context, stringBuffer, images, i + 1, i_upImages);
                            }

                            @Override
                            public void onSuccess(String string) {
                                try {
                                    UpLoadBean upLoadBean = FastJsonUtils.jsonToObject(string, UpLoadBean.class);
                                    // Code 1 means success, and the trimmed URL is appended with a
                                    // trailing comma. Any other code toasts the failure and
                                    // appends nothing. In both cases the next image is started
                                    // from onCompleted below.
                                    if (upLoadBean.getCode() == 1) {
                                        String path = upLoadBean.getData().getUrl().trim();
                                        stringBuffer.append(path).append(",");
                                    } else {
                                        ToastUtil.s("图片上传失败！");
                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                upImages(context, stringBuffer, images, i + 1, i_upImages);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                        Log.e("TAG", "压缩失败：" + e.getMessage());
                        upImages(context, stringBuffer, images, i + 1, i_upImages);
                    }

                });
            }
        } else {
            String s = stringBuffer.toString();
            // The regex removes one comma at the very end. An empty seed plus uploads u1 and u2
            // gives "u1,u2," and then "u1,u2". A seed of "a," with every upload failing gives "a",
            // and an empty seed with no uploads gives "".
            String images_str = s.replaceAll(",$", "");
            if (null != i_upImages) {
                i_upImages.onFinishUpImages(images_str);
            }
        }
    }

    /**
     * description 分享
     */
    public static void actionFinanceShare(Context context, int type, String id) {
        // Type 0 posts to the share endpoint and any other value to the shares endpoint, both with
        // the record id. On code 1 the response's path, title, description and thumbnail URL
        // become a WeChat mini-program message, which is handed to getBitmapImage with the
        // "weChat" flag so it goes to a chat session. Other codes toast the server message, and
        // network errors toast the exception message.
        String path = "/adminapi/v4/Finance/share";
        if (type != 0) {
            path = "/adminapi/v4/Finance/shares";
        }
        // These request options repeat across the calls in this class. The token is read from
        // SPUtil (an empty string when none is stored), with 30 second write, read and connect
        // timeouts, an asynchronous call, access-token handling, a 500 ms retry delay and the
        // cookie interceptor. The callbacks run after the call completes, not before this method
        // returns.
        EasyHttp.post(path)
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            ShareorderBean bean = FastJsonUtils.jsonToObject(string, ShareorderBean.class);
                            if (bean.getCode() == 1) {
                                // A WeChat API handle is created and registered with the app id
                                // for this share, and the same handle is passed on so that
                                // getBitmapImage sends through it.
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                                // The server's path is used twice, as the web page fallback URL
                                // and as the mini-program page path. The program type is fixed to
                                // the release build.
                                miniProgram.webpageUrl = bean.getData().getPath();
                                miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                                miniProgram.userName = "YOUR_MINIPROGRAM_ID";
                                miniProgram.path = bean.getData().getPath();
                                miniProgram.withShareTicket = true;//判断分享对象是否是群
                                WXMediaMessage msg = new WXMediaMessage(miniProgram);
                                msg.title = bean.getData().getFinance_title(); //标题
                                msg.description = bean.getData().getFinance_title_desc(); //描述
                                getBitmapImage(context, msgApi, bean.getData().getFinance_title_img(), "weChat", msg);
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the thumbnail on a background thread and sends the message from onPostExecute. The
     * Glide load blocks (submit(250, 250).get()), which is only allowed off the main thread, hence
     * the AsyncTask. If the load fails the bitmap stays null and the message is still sent, just
     * without thumbData.
     */
    public static void getBitmapImage(Context context, IWXAPI msgApi, final String imgUrl, final String flag, final WXMediaMessage msg) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... arg0) {
                Bitmap bitmap = null;
                try {
                    // submit(250, 250) requests a 250 by 250 target from Glide. ExecutionException
                    // covers a failed download or decode and InterruptedException an interrupted
                    // wait; both only print the stack trace, leaving the bitmap null.
                    bitmap = Glide.with(context).asBitmap().load(imgUrl).submit(250, 250).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                Bitmap bmp = result;
                if (bmp != null) {
                    msg.thumbData = WXUtil.bmpToByteArray(bmp, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // The flag picks the scene: "weChat" sends to a chat session and "friends" to the
                // timeline, while any other string leaves the request's default scene. equals is
                // called on flag, so flag must not be null.
                if (flag.equals("weChat")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (flag.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                msgApi.sendReq(req);
            }
        }.execute();
    }


    /**
     * Downloads and decodes an image synchronously on the calling thread, so it must run off the
     * main thread; Android refuses network access on the main thread. That exception, like any
     * other failure, is caught, printed and turned into a null return.
     */
    public static Bitmap getBitmap(Context context, String imgUrl, I_GetValue i_getValue) {
        Bitmap bitmap = null;
        try {
            URL myFileUrl = new URL(imgUrl);
            URLConnection conn = myFileUrl.openConnection();
            // The content length sets the BufferedInputStream buffer size. When the server sends
            // no length, getContentLength returns -1, and the BufferedInputStream constructor
            // rejects a size of 0 or less with IllegalArgumentException, so the method returns
            // null. The cast to HttpURLConnection means only http and https URLs get that far;
            // other schemes fail the cast and also return null.
            int fileSize = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream input = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(input, fileSize);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Menu callbacks for showInvoiceEditPopup: edit is called from the edit row and delete from
     * the delete row.
     */
    public interface I_showInvoiceEditPopup {
        void edit();

        void delete();
    }

    /**
     * description 操作菜单
     */
    public static void showInvoiceEditPopup(Context context, View anchorView, I_showInvoiceEditPopup i_showInvoiceEditPopup) {
        // Shows a two-row menu below the anchor, shifted 200 px left and 30 px up. Each row
        // dismisses the menu before calling back, so the menu is already closing when the callback
        // runs.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_invoice_log_edit, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(WRAP_CONTENT, WRAP_CONTENT)
                .create();
        popupView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
                if (null != i_showInvoiceEditPopup) {
                    i_showInvoiceEditPopup.edit();
                }
            }
        });
        popupView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
                if (null != i_showInvoiceEditPopup) {
                    i_showInvoiceEditPopup.delete();
                }
            }
        });
        customPopWindow.showAsDropDown(anchorView, -200, -30);
    }

    /**
     * Single-method callback shared by most pickers and popups here. Depending on the method, the
     * Object is an OptionsPickerItemBean, a bean or list from a server response, a String or an
     * Integer, and the caller casts it.
     */
    public interface I_PopupWindowsModel {
        void getValue(Object item);
    }

    /**
     * description 付款状态筛选
     */
    public static OptionsPickerView payStatusOptionsPickerView(Context context, String account_title, I_PopupWindowsModel i_popupWindowsModel) {
        // Offers four fixed payment states with server values "" (all), 0 (unpaid), 1 (partly
        // paid) and 2 (paid off). The picker is already shown when it is returned, so the caller
        // holds a handle it can dismiss.
        List<OptionsPickerItemBean> list = new ArrayList<>();
        list.clear();
        list.add(new OptionsPickerItemBean("全部", ""));
        list.add(new OptionsPickerItemBean("未付款", "0"));
        list.add(new OptionsPickerItemBean("部分付款", "1"));
        list.add(new OptionsPickerItemBean("已付清", "2"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Position 0 returns a fresh bean titled account_title with value "". The caller
                // can then show its own filter label in place of 全部 and send an empty value, while
                // the list's own entry stays unchanged. Any other position returns the list entry
                // itself.
                OptionsPickerItemBean item = list.get(options1);
                if (options1 == 0) {
                    item = new OptionsPickerItemBean(account_title, "");
                }
                if (null != i_popupWindowsModel) {
                    i_popupWindowsModel.getValue(item);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        pvOptions.setPicker(list);//条数据
        pvOptions.show();
        return pvOptions;
    }

    /**
     * description 收款状态筛选
     */
    public static OptionsPickerView payStatusOptionsPickerView2(Context context, String account_title, I_PopupWindowsModel i_popupWindowsModel) {
        // Receipt states with only two real choices: 0 (not fully received) and 2 (fully
        // received). No value 1 is offered here, unlike payStatusOptionsPickerView. Position 0
        // also returns a new bean carrying account_title and "".
        List<OptionsPickerItemBean> list = new ArrayList<>();
        list.clear();
        list.add(new OptionsPickerItemBean("全部", ""));
        list.add(new OptionsPickerItemBean("未收清", "0"));
        list.add(new OptionsPickerItemBean("已收清", "2"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                OptionsPickerItemBean item = list.get(options1);
                if (options1 == 0) {
                    item = new OptionsPickerItemBean(account_title, "");
                }
                if (null != i_popupWindowsModel) {
                    i_popupWindowsModel.getValue(item);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        pvOptions.setPicker(list);//条数据
        pvOptions.show();
        return pvOptions;
    }

    /**
     * description 账款到期
     */
    public static void paymentExpiredPopupWindows(Context context, String account_title, boolean isCollection, I_PopupWindowsModel i_popupWindowsModel) {
        // Values are not positions. Without isCollection the list is [all "", 1, 5], so picking
        // the third row yields 5. With isCollection it is [all "", 1, 2, 3, 4, 5], and the third
        // row yields 2. Callers must read the value from the returned bean, not from the index.
        List<OptionsPickerItemBean> list = new ArrayList<>();
        list.clear();
        list.add(new OptionsPickerItemBean("全部", ""));
        list.add(new OptionsPickerItemBean("即将超期", "1"));
        if (isCollection) {
            list.add(new OptionsPickerItemBean("3天内超期", "2"));
            list.add(new OptionsPickerItemBean("5天内超期", "3"));
            list.add(new OptionsPickerItemBean("7天内超期", "4"));
        }
        list.add(new OptionsPickerItemBean("已经超期", "5"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                OptionsPickerItemBean item = list.get(options1);
                // Position 0 renames the list's own first entry to account_title and returns that
                // same object, with its value still "". The picker is not returned, so the caller
                // has no handle to dismiss it.
                if (options1 == 0) {
                    item.setTitle(account_title);
                }
                if (null != i_popupWindowsModel) {
                    i_popupWindowsModel.getValue(item);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        pvOptions.setPicker(list);//条数据
        pvOptions.show();
    }

    /**
     * description 账款到期列表数据
     */
    public static void getPaymentDeadline(Context context, String type, String supplier_id, String keyword, String payment_type, I_CallBack iCallBack) {
        // Fetches the overdue-account options for a filter. onStart is called when the request
        // begins. Code 1 passes the List<PaymentDeadlineBean.DataBean> to onSuccess, and any other
        // code toasts the server message and calls onError. A network error toasts and calls
        // onError. If parsing throws, onError is called first and the exception is then rethrown
        // as a RuntimeException.
        EasyHttp.get("/adminapi/v4/Finance/PaymentDeadline")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("supplier_id", supplier_id)
                .params("keyword", keyword)
                .params("payment_type", payment_type)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallBack) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            PaymentDeadlineBean bean = FastJsonUtils.jsonToObject(string, PaymentDeadlineBean.class);
                            if (bean.getCode() == 1) {
                                List<PaymentDeadlineBean.DataBean> data = bean.getData();
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg());
                                if (null != iCallBack) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 账款到期
     */
    public static void paymentExpiredPopupWindows2(Context context, String account_title, List<PaymentDeadlineBean.DataBean> list, I_PopupWindowsModel i_popupWindowsModel) {
        // Shows a picker over a list the caller supplies; its element type matches what
        // getPaymentDeadline delivers. Position 0 is the reset entry: its name is overwritten with
        // account_title on the caller's own object, so the caller's list keeps the new name
        // afterwards.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                PaymentDeadlineBean.DataBean item = list.get(options1);
                if (options1 == 0) {
                    item.setName(account_title);
                }
                if (null != i_popupWindowsModel) {
                    i_popupWindowsModel.getValue(item);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        pvOptions.setPicker(list);//条数据
        pvOptions.show();
    }

    /**
     * Payment terms filter with values "" (all), 1 (现结, settle on the spot), 2 (账期, credit period)
     * and 3 (月结, monthly settlement). Position 0 returns a new bean carrying account_title and "".
     */
    public static OptionsPickerView paymentTypePopupWindows(Context context, String account_title, I_PopupWindowsModel i_popupWindowsModel) {
        List<OptionsPickerItemBean> list = new ArrayList<>();
        list.clear();
        list.add(new OptionsPickerItemBean("全部", ""));
        list.add(new OptionsPickerItemBean("现结", "1"));
        list.add(new OptionsPickerItemBean("账期", "2"));
        list.add(new OptionsPickerItemBean("月结", "3"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                OptionsPickerItemBean item = list.get(options1);
                if (options1 == 0) {
                    item = new OptionsPickerItemBean(account_title, "");
                }
                if (null != i_popupWindowsModel) {
                    i_popupWindowsModel.getValue(item);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        pvOptions.setPicker(list);//条数据
        pvOptions.show();
        return pvOptions;
    }

    /**
     * description 付款方式弹窗
     */
    public static void payTypePopup(Context context, View anchorView, I_PopupWindowsModel i_popupWindowsModel) {
        // Dropdown of payment methods, as wide as the anchor and shown 5 px below it without
        // dimming the background. The tapped row's bean is passed back after the dropdown is
        // dismissed.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_payment_pay_type, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(anchorView.getWidth(), WRAP_CONTENT)
                .enableBackgroundDark(false)//弹出v-popwindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create();

        // Display order is not value order: rows 0 to 3 carry values 1, 3, 2 and 4. The click
        // handler must therefore use list.get(position) rather than derive a value from the
        // position; the second row, for example, returns value 3.
        List<OptionsPickerItemBean> list = new ArrayList<>();
        list.add(new OptionsPickerItemBean("对公转账", "1"));//对公转账（1）支付宝（2）微信（3）银行卡（4）
        list.add(new OptionsPickerItemBean("微信", "3"));//对公转账（1）支付宝（2）微信（3）银行卡（4）
        list.add(new OptionsPickerItemBean("支付宝", "2"));//对公转账（1）支付宝（2）微信（3）银行卡（4）
        list.add(new OptionsPickerItemBean("银行卡", "4"));//对公转账（1）支付宝（2）微信（3）银行卡（4）

        RecyclerView item_recyclerView = popupView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PayTypeAdapter adapter = new PayTypeAdapter(list);
        item_recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                customPopWindow.dissmiss();
                if (null != i_popupWindowsModel) {
                    i_popupWindowsModel.getValue(list.get(position));
                }
            }
        });
        customPopWindow.showAsDropDown(anchorView, 0, 5);
    }

    /**
     * description 操作菜单
     */
    public static void showOperatePopup(Context context, int status, View anchorView, I_PopupWindowsModel i_popupWindowsModel) {
        // Operation menu shown directly below the anchor. The callback receives an Integer: 1 from
        // item_share, 2 from item_bill and 3 from item_pay.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_operate, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(WRAP_CONTENT, WRAP_CONTENT)
                .create();
        // The pay row and its divider appear only when status is 2. For any other status they are
        // GONE, so code 3 cannot be produced.
        popupView.findViewById(R.id.item_line).setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        popupView.findViewById(R.id.item_pay).setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        popupView.findViewById(R.id.item_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
                if (null != i_popupWindowsModel) {
                    i_popupWindowsModel.getValue(1);
                }
            }
        });
        popupView.findViewById(R.id.item_bill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
                if (null != i_popupWindowsModel) {
                    i_popupWindowsModel.getValue(2);
                }
            }
        });
        popupView.findViewById(R.id.item_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
                if (null != i_popupWindowsModel) {
                    i_popupWindowsModel.getValue(3);
                }
            }
        });
        customPopWindow.showAsDropDown(anchorView, 0, 0);
    }

    /**
     * description 付款记录数据
     */
    public static void getPaymentRecordData2(Context context, String id, I_CallBack iCallBack) {
        // Sends a GET for the payment records of one payable, with id sent as payable_id.
        // Callbacks follow the same order as in getPaymentDeadline: onStart, then onSuccess with
        // the record list on code 1, or a toast and onError.
        EasyHttp.get("/adminapi/v4/Finance/PaymentRecord")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("payable_id", id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallBack) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            PaymentRecordBean bean = FastJsonUtils.jsonToObject(string, PaymentRecordBean.class);
                            if (bean.getCode() == 1) {
                                List<PaymentRecordBean.DataBean> data = bean.getData();
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg());
                                if (null != iCallBack) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }


    /**
     * description 付款记录弹窗
     */
    public static void showPaymentRecordPopup(Context context, List<PaymentRecordBean.DataBean> data, boolean isCollection) {
        // Bottom sheet at 3/4 of screen height, divided before multiplying: 2340 gives 585 * 3 =
        // 1755 px. context must be an Activity, since it is cast to find the content view.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_payment_record, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(MATCH_PARENT, (ScreenUtil.getScreenHeight(context) / 4) * 3)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create();
        // The total line is filled in every case but shown only when isCollection is true. data
        // must be non-null because size() is read here.
        TextView total = popupView.findViewById(R.id.total);
        total.setVisibility(isCollection ? View.VISIBLE : View.GONE);
        total.setText("付款笔数：" + data.size());
        RecyclerView item_recyclerView = popupView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PaymentRecordAdapter adapter = new PaymentRecordAdapter(data, context);
        item_recyclerView.setAdapter(adapter);
        // The empty view covers a list with no records, showing 暂无数据 (no data) instead of a blank
        // sheet.
        adapter.setEmptyView(ApprovalModel.getEmptyView(context, "暂无数据"));
        popupView.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        //处理popWindow 显示内容
        if (customPopWindow != null)
            customPopWindow.showAtLocation(((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * description 获取全部供货商数据
     */
    public static void getSelectSupplierData(Context context, I_PopupWindowsModel i_popupWindowsModel) {
        // Fetches all suppliers and passes the List<GHSGoodsshangjiaBean.DataBean> to getValue
        // only when the code is 1 and data is present. Failures only toast and the caller gets no
        // callback, so any loading state the caller set has to be cleared elsewhere. A parse
        // exception is printed and swallowed here rather than rethrown.
        EasyHttp.post("/adminapi/v4/Supplier/selectSupplier")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            GHSGoodsshangjiaBean bean = FastJsonUtils.jsonToObject(string, GHSGoodsshangjiaBean.class);
                            if (bean.getCode() == 1 && null != bean.getData()) {
                                List<GHSGoodsshangjiaBean.DataBean> list = bean.getData();
                                if (null != i_popupWindowsModel) {
                                    i_popupWindowsModel.getValue(list);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * description 获取供货商列表数据
     */
    public static void getSupplierListData(Context context, String type, String payment_status, String overdue_state, String payment_type, String keyword, String status, String date_interval, String start_date, String end_date, I_PopupWindowsModel i_popupWindowsModel) {
        // Argument names differ from the server keys. payment_status is sent as status,
        // overdue_state as payment_expired, status as bill_status, date_interval as times,
        // start_date as start_time and end_date as end_time. type, payment_type and keyword keep
        // their names. The arguments are all Strings, so passing them in the wrong order still
        // compiles.
        EasyHttp.post("/adminapi/v4/Finance/SupplierList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("status", payment_status)
                .params("payment_expired", overdue_state)
                .params("payment_type", payment_type)
                .params("keyword", keyword)
                .params("bill_status", status)
                .params("times", date_interval)
                .params("start_time", start_date)
                .params("end_time", end_date)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // A network error shows the fixed toast 供货商数据获取失败 (supplier data fetch failed)
                    // without a callback. A non-1 code or null data toasts the server message. A
                    // parse exception is rethrown as a RuntimeException.
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s("供货商数据获取失败！");
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            GHSCaiwuBean bean = FastJsonUtils.jsonToObject(string, GHSCaiwuBean.class);
                            if (bean.getCode() == 1 && null != bean.getData()) {
                                List<GHSCaiwuBean.DataBean> list = bean.getData();
                                if (null != i_popupWindowsModel) {
                                    i_popupWindowsModel.getValue(list);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 获取供货商列表数据
     */
    public static void getSupplierListData2(Context context, HttpParams params, I_GetValue iGetValue) {
        // Same endpoint as getSupplierListData, but the filters come from the caller's HttpParams,
        // added after the token. The search popups call this with the same params object after
        // putting a keyword into it.
        EasyHttp.post("/adminapi/v4/Finance/SupplierList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s("供货商数据获取失败！");
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            GHSCaiwuBean bean = FastJsonUtils.jsonToObject(string, GHSCaiwuBean.class);
                            if (bean.getCode() == 1 && null != bean.getData()) {
                                List<GHSCaiwuBean.DataBean> list = bean.getData();
                                if (null != iGetValue) {
                                    iGetValue.getValue(list);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 供货商筛选
     */
    public static void showSupplierListPopup(Context context, List<GHSCaiwuBean.DataBean> items, I_PopupWindowsModel i_popupWindowsModel) {
        // A null list returns without showing anything. Otherwise an "all" entry, built with an
        // empty first argument and the label 全部, is inserted at index 0 of the caller's list, so
        // calling this twice with the same list adds two such entries.
        if (null == items) return;
        items.add(0, new GHSCaiwuBean.DataBean("", "全部"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                GHSCaiwuBean.DataBean item = items.get(options1);
                // Picking position 0 sets the inserted entry's supplier name to 供货商 (supplier) and
                // returns it with its empty first field.
                if (options1 == 0) {
                    item.setSupplier_name("供货商");
                }
                if (null != i_popupWindowsModel) {
                    i_popupWindowsModel.getValue(item);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).build();
        pvOptions.setPicker(items);//条数据
        pvOptions.show();
    }

    public static void showSupplierListSearchPopup2(Context context, HttpParams params, List<GHSCaiwuBean.DataBean> items, I_GetValue iGetValue) {
        // Inserts a 全部供货商 (all suppliers) entry at index 0 of the caller's list, which the adapter
        // shows directly. Each search clears and refills that same list object, so afterwards the
        // caller's list holds the latest search result.
        items.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_supplier_list_search, null);
        EditText search_edittext = contentView.findViewById(R.id.search_edittext);

        RecyclerView item_recyclerView = contentView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SupplierListPopupAdapter mAdapter = new SupplierListPopupAdapter(items);
        // Row 0 starts selected, so confirming without touching anything returns the all-suppliers
        // entry.
        mAdapter.setSelectorItem(0);
        item_recyclerView.setAdapter(mAdapter);

        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        // A row tap only moves the single selection; nothing is returned until the confirm button
        // is pressed.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setSingleItem(position);
            }
        });

        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action other than search returns false, so the event is not consumed
                // here.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                AppUtil.hideSoftKeyboard(contentView);
                String s = search_edittext.getText().toString();
                // The keyword is written into the caller's params and stays there for later calls
                // that reuse the same object. An empty search text sends keyword "".
                params.put("keyword", s);
                getSupplierListData2(context, params, new I_GetValue() {
                    @Override
                    public void getValue(Object value) {
                        // The new server list gets the same "all" entry prepended and is copied
                        // into items in place, so the reference the adapter holds stays valid. The
                        // selection is then reset to row 0, because the previous selection may no
                        // longer be in the list. A failed search only toasts, as
                        // getSupplierListData2 does, and leaves the current list as it was.
                        List<GHSCaiwuBean.DataBean> list = (List<GHSCaiwuBean.DataBean>) value;
                        list.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));
                        items.clear();
                        items.addAll(list);
                        mAdapter.getSelectList().clear();
                        mAdapter.setSelectorItem(0);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                return true;
            }
        });

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.cancel_button) {
                    AppUtil.hideSoftKeyboard(v);
                    customPopWindow.dissmiss();
                } else if (id == R.id.define_button) {
                    AppUtil.hideSoftKeyboard(v);
                    customPopWindow.dissmiss();
                    // The popup is dismissed before the null check, so without a callback confirm
                    // just closes it. Only the first selected entry is delivered, and nothing is
                    // delivered if the selection is empty.
                    if (iGetValue == null) return;
                    if (mAdapter.getSelectList().size() > 0) {
                        iGetValue.getValue(mAdapter.getSelectList().get(0));
                    }
                }
            }
        };

        contentView.findViewById(R.id.cancel_button).setOnClickListener(clickListener);
        contentView.findViewById(R.id.define_button).setOnClickListener(clickListener);


        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Callbacks for the two-button dialog: cancel belongs to cancel_button and define to
     * define_button. Both run after the dialog is dismissed.
     */
    public interface I_showMessagePopup {
        void cancel();

        void define();
    }

    /**
     * description 消息弹窗
     */
    public static CustomPopWindow showMessagePopup(Context context, String message_info, String cancel_str, String confirm_str, I_showMessagePopup i_showMessagePopup) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_message, null);
        TextView messageInfo = contentView.findViewById(R.id.message_info);
        TextView cancelButton = contentView.findViewById(R.id.cancel_button);
        TextView defineButton = contentView.findViewById(R.id.define_button);
        messageInfo.setText(message_info);
        cancelButton.setText(cancel_str);
        defineButton.setText(confirm_str);

        // Width is 70% of the screen, computed by dividing before multiplying. A 1080 px screen
        // gives 1080 / 10 = 108, times 7 = 756 px. A 1085 px screen also gives 756, because the
        // remainder of the division is dropped.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(context) / 10 * 7, WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .create();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
                if (null != i_showMessagePopup) {
                    i_showMessagePopup.cancel();
                }
            }
        });
        defineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
                if (null != i_showMessagePopup) {
                    i_showMessagePopup.define();
                }
            }
        });
        // The dialog is centered, and the window is returned so the caller can dismiss it without
        // a button press.
        customPopWindow.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        return customPopWindow;
    }

    public interface I_showMessagePopup2 {
        void define();
    }

    /**
     * description 消息弹窗
     */
    public static void showMessagePopup2(Context context, String message_info, String confirm_str, I_showMessagePopup2 i_showMessagePopup) {
        // Single-button variant of the message dialog. It reuses the same layout, hides the cancel
        // button and its divider line, sets only the confirm text, and uses 80% of the screen
        // width (1080 px gives 108 * 8 = 864 px). Nothing is returned.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_message, null);
        TextView messageInfo = contentView.findViewById(R.id.message_info);
        TextView cancelButton = contentView.findViewById(R.id.cancel_button);
        cancelButton.setVisibility(View.GONE);
        TextView defineButton = contentView.findViewById(R.id.define_button);
        contentView.findViewById(R.id.line_view).setVisibility(View.GONE);
        messageInfo.setText(message_info);
        defineButton.setText(confirm_str);

        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(context) / 10 * 8, WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .create();
        defineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
                if (null != i_showMessagePopup) {
                    i_showMessagePopup.define();
                }
            }
        });
        customPopWindow.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
    }

    /**
     * description 审核
     */
    public static void actionToExamine(String id, String ids, String remark_content, SimpleCallBack<String> simpleCallBack) {
        // Sends one approval action with id, ids and the remark. This call takes a raw
        // SimpleCallBack, so parsing, toasts and error handling are all left to the caller.
        EasyHttp.post("/adminapi/v4/Finance/toExamine")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("ids", ids)
                .params("remark", remark_content)//remark
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(simpleCallBack);
    }

    /**
     * description 审核记录数据
     */
    public static void getPlannedSpeedData(String process_code, I_CallBack iCallBack) {
        // An empty or null process_code toasts 暂无审核记录 (no approval records) and returns before any
        // request. In that case no callback method runs, neither onStart nor onError.
        if (TextUtils.isEmpty(process_code)) {
            ToastUtil.s("暂无审核记录");
            return;
        }
        // Sends a POST keyed by process_code. The List<ApprovalItemBean> it delivers is the type
        // taken by showPlannedSpeedPopup and showPlannedSpeedPopup2.
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallBack) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            GHSShenpijiluBean bean = FastJsonUtils.jsonToObject(string, GHSShenpijiluBean.class);
                            // Success requires code 1 and a non-null data list. A code 1 response
                            // without data falls into the else branch, which toasts the message
                            // and calls onError.
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                List<ApprovalItemBean> list = bean.getData();
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(list);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg());
                                if (null != iCallBack) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }
                });

    }

    /**
     * description 审核记录弹窗
     */
    public static void showPlannedSpeedPopup(Context context, List<ApprovalItemBean> data) {
        // A null or empty list toasts and shows nothing, so a result from getPlannedSpeedData can
        // be passed straight in.
        if (data == null || data.size() == 0) {
            ToastUtil.s("暂无审核记录！");
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.shenhejilupop, null);
        RecyclerView shenpijilu_recy = view.findViewById(R.id.shenpijilu_recy);
        ApprovalLogAdapter shenpijiluAdapter = new ApprovalLogAdapter(data);
        shenpijilu_recy.setLayoutManager(new LinearLayoutManager(context));
        shenpijilu_recy.setAdapter(shenpijiluAdapter);
        shenpijiluAdapter.setEmptyView(ApprovalModel.getEmptyView(context, "暂无数据！"));

        // Half-screen bottom sheet with the slide animation style. queding_tv is its only control
        // and simply dismisses it.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        view.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
    }

    /**
     * description 输入备注
     */
    public static void showInputRemarks(Context context, String popup_title, String popup_dec, String edit_hint, I_PopupWindowsModel iModel) {
        // Bottom sheet asking for a remark, with a title, description and hint supplied by the
        // caller. Cancel hides the keyboard and closes it without a callback.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_input_remarks, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(MATCH_PARENT, WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView popup_title_view = popupView.findViewById(R.id.popup_title);
        TextView popup_dec_view = popupView.findViewById(R.id.popup_dec);
        EditText input_remarks_view = popupView.findViewById(R.id.input_remarks);
        popup_title_view.setText(popup_title);
        popup_dec_view.setText(popup_dec);
        input_remarks_view.setHint(edit_hint);
        popupView.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                customPopWindow.dissmiss();
            }
        });
        popupView.findViewById(R.id.popup_define).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so spaces alone count as empty. In that
                // case the hint itself is toasted as the prompt and the sheet stays open. A valid
                // remark is passed back trimmed, as a String, after the sheet closes.
                String text = input_remarks_view.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.s(edit_hint);
                    return;
                }
                AppUtil.hideSoftKeyboard(v);
                customPopWindow.dissmiss();
                if (null != iModel) {
                    iModel.getValue(text);
                }
            }
        });
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
    }

    /**
     * description 待收记录
     */
    public static void getReceivableRecordList(Context context, String purchase_order_id, I_CallBack iCallBack) {
        // Sends a POST for the receivable records tied to one purchase order, with
        // purchase_order_id. The callbacks follow the usual order: onStart, then onSuccess with
        // the record list, or a toast and onError.
        EasyHttp.post("/adminapi/v4/Finance/receivableRecord")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("purchase_order_id", purchase_order_id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallBack) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            ReceivableRecordBean bean = FastJsonUtils.jsonToObject(string, ReceivableRecordBean.class);
                            if (bean.getCode() == 1) {
                                List<ReceivableRecordBean.DataBean> data = bean.getData();
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg());
                                if (null != iCallBack) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 待收记录弹窗
     */
    public static void showReceivableRecordListPopup(Context context, List<ReceivableRecordBean.DataBean> data) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_recyclerview, null);
        // Bottom sheet at three fifths of the screen height, dividing first: a 2340 px screen
        // gives 2340 / 5 = 468, times 3 = 1404 px.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(MATCH_PARENT, (ScreenUtil.getScreenHeight(context) / 5) * 3)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        // Cancel and confirm share this listener and both just dismiss; apart from row taps the
        // sheet is read-only.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        };
        TextView popup_cancel = popupView.findViewById(R.id.popup_cancel);
        popup_cancel.setText("取消");
        popup_cancel.setOnClickListener(clickListener);
        TextView popup_title = popupView.findViewById(R.id.popup_title);
        popup_title.setText("应收款记录");
        TextView popup_define = popupView.findViewById(R.id.popup_define);
        popup_define.setText("确定");
        popup_define.setOnClickListener(clickListener);
        RecyclerView item_recyclerView = popupView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ReceivableRecordAdapter adapter = new ReceivableRecordAdapter(data);
        item_recyclerView.setAdapter(adapter);
        adapter.setEmptyView(ApprovalModel.getEmptyView(context, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps go through the shared isFastClick clock, so a double tap navigates
                // once. The sheet is dismissed before navigating, and the tapped record's id is
                // passed as "id" to ReceivablesListInfoActivity.
                if (isFastClick()) {
                    return;
                }
                customPopWindow.dissmiss();
                MyRouter.getInstance()
                        .withString("id", data.get(position).getId())
                        .navigation(context, ReceivablesListInfoActivity.class, false);
            }
        });
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
    }

    /**
     * description 变化记录
     */
    public static void getPurchaseOrderChangeRecordList(Context context, String purchase_order_no, I_CallBack iCallBack) {
        // Sends a POST for the change history of a purchase order, keyed by purchase_order_no
        // rather than an id. The callbacks follow the same order as in getReceivableRecordList.
        EasyHttp.post("/adminapi/v4/Finance/purchaseOrderChangeRecord")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("purchase_order_no", purchase_order_no)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallBack) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            PurchaseOrderChangeRecordBean bean = FastJsonUtils.jsonToObject(string, PurchaseOrderChangeRecordBean.class);
                            if (bean.getCode() == 1) {
                                List<PurchaseOrderChangeRecordBean.DataBean> data = bean.getData();
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg());
                                if (null != iCallBack) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 变化记录弹窗
     */
    public static void showPurchaseOrderChangeRecordListPopup(Context context, List<PurchaseOrderChangeRecordBean.DataBean> data) {
        // Same layout and 3/5 height as showReceivableRecordListPopup, titled 变化记录 (change
        // records). Rows have no click handler, so the sheet is display only.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_recyclerview, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(MATCH_PARENT, (ScreenUtil.getScreenHeight(context) / 5) * 3)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        };
        TextView popup_cancel = popupView.findViewById(R.id.popup_cancel);
        popup_cancel.setText("取消");
        popup_cancel.setOnClickListener(clickListener);
        TextView popup_title = popupView.findViewById(R.id.popup_title);
        popup_title.setText("变化记录");
        TextView popup_define = popupView.findViewById(R.id.popup_define);
        popup_define.setText("确定");
        popup_define.setOnClickListener(clickListener);
        RecyclerView item_recyclerView = popupView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PurchaseOrderChangeRecordAdapter adapter = new PurchaseOrderChangeRecordAdapter(data);
        item_recyclerView.setAdapter(adapter);
        adapter.setEmptyView(ApprovalModel.getEmptyView(context, null));
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
    }

    /**
     * description 正式开票列表
     */
    public static void getInvoiceLogData(Context context, String id, I_CallBack iCallback) {
        // Sends a GET for the invoice records of one payable, with id sent as payable_id as in
        // getPaymentRecordData2. onSuccess receives the List<InvoiceDataBean.ItemBean>.
        EasyHttp.get("/adminapi/v4/Finance/InvoiceLog")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("payable_id", id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallback) {
                            iCallback.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallback) {
                            iCallback.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            InvoiceDataBean bean = FastJsonUtils.jsonToObject(string, InvoiceDataBean.class);
                            if (bean.getCode() == 1) {
                                List<InvoiceDataBean.ItemBean> list = bean.getData();
                                if (null != iCallback) {
                                    iCallback.onSuccess(list);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg());
                                if (null != iCallback) {
                                    iCallback.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallback) {
                                iCallback.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 开票列表弹窗
     */
    public static void showInvoiceLogDataPopup(Context context, List<InvoiceDataBean.ItemBean> data, boolean isCollection) {
        // Reuses the payment-record layout at 3/4 height, retitled 开票记录 (invoice records). The
        // count line reads 发票数 (invoice count) and is visible only when isCollection is true. data
        // must be non-null.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_payment_record, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(MATCH_PARENT, (ScreenUtil.getScreenHeight(context) / 4) * 3)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create();
        TextView popup_title = popupView.findViewById(R.id.popup_title);
        popup_title.setText("开票记录");
        TextView total = popupView.findViewById(R.id.total);
        total.setVisibility(isCollection ? View.VISIBLE : View.GONE);
        total.setText("发票数：" + data.size());
        RecyclerView item_recyclerView = popupView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PaymentRecordAdapter2 adapter = new PaymentRecordAdapter2(data, context);
        item_recyclerView.setAdapter(adapter);
        adapter.setEmptyView(ApprovalModel.getEmptyView(context, "暂无数据"));

        popupView.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        //处理popWindow 显示内容
        if (customPopWindow != null)
            customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Builds the status list for a filter picker by type and passes it to showOptionsPickerView,
     * which shows the picker and handles position 0. Every list starts with 全部 (all) mapped to "".
     * Type 1 and any unknown type get only that single entry.
     */
    public static OptionsPickerView initOptionItemData(Context context, int type, String message_title, int max, I_GetValue iGetValue) {
        List<OptionsPickerItemBean> date_list = new ArrayList<>();
        // The same server value has different labels under different types. Under type 6, value 2
        // is 创建审核中 (creation under review); under type 7, value 2 is 付款审核中 (payment under review).
        // Type 6 also uses 4, 6 and 3 for the payment-review states. The picker returns the bean,
        // so callers send its value, not the row index.
        switch (type) {
            case 0:
                //通用
                date_list.add(new OptionsPickerItemBean("全部", ""));
                date_list.add(new OptionsPickerItemBean("审核中", "2"));
                date_list.add(new OptionsPickerItemBean("待提交", "0"));
                date_list.add(new OptionsPickerItemBean("已拒绝", "-1"));
                break;
            case 1:
                //通用
                date_list.add(new OptionsPickerItemBean("全部", ""));
                break;
            case 2:
                //付款
                date_list.add(new OptionsPickerItemBean("全部", ""));
                date_list.add(new OptionsPickerItemBean("未付清", "0"));
                date_list.add(new OptionsPickerItemBean("已付清", "2"));
                break;
            case 3:
                //收款
                date_list.add(new OptionsPickerItemBean("全部", ""));
                date_list.add(new OptionsPickerItemBean("未收清", "0"));
                date_list.add(new OptionsPickerItemBean("已收清", "2"));
                break;
            // Type 4 is type 0 plus a fifth row, 审核通过 (approved), with value 1.
            case 4:
                date_list.add(new OptionsPickerItemBean("全部", ""));
                date_list.add(new OptionsPickerItemBean("审核中", "2"));
                date_list.add(new OptionsPickerItemBean("待提交", "0"));
                date_list.add(new OptionsPickerItemBean("已拒绝", "-1"));
                date_list.add(new OptionsPickerItemBean("审核通过", "1"));
                break;
            case 5:
                date_list.add(new OptionsPickerItemBean("全部", ""));
                date_list.add(new OptionsPickerItemBean("创建审核待提交", "0"));
                date_list.add(new OptionsPickerItemBean("创建审核中", "2"));
                date_list.add(new OptionsPickerItemBean("创建审核已拒绝", "-1"));
                break;
            case 6:
                date_list.add(new OptionsPickerItemBean("全部", ""));
                date_list.add(new OptionsPickerItemBean("创建审核待提交", "0"));
                date_list.add(new OptionsPickerItemBean("创建审核中", "2"));
                date_list.add(new OptionsPickerItemBean("创建审核已拒绝", "-1"));
                date_list.add(new OptionsPickerItemBean("创建审核通过", "1"));
                date_list.add(new OptionsPickerItemBean("付款审核待提交", "4"));
                date_list.add(new OptionsPickerItemBean("付款审核中", "6"));
                date_list.add(new OptionsPickerItemBean("付款审核拒绝", "3"));
                break;
            case 7:
                date_list.add(new OptionsPickerItemBean("全部", ""));
                date_list.add(new OptionsPickerItemBean("付款审核待提交", "0"));
                date_list.add(new OptionsPickerItemBean("付款审核中", "2"));
                date_list.add(new OptionsPickerItemBean("付款审核拒绝", "-1"));
                break;
            default:
                //通用
                date_list.add(new OptionsPickerItemBean("全部", ""));
                break;
        }
        // max is passed on unchanged and becomes the picker's initial selection.
        return showOptionsPickerView(context, message_title, max, date_list, iGetValue);
    }

    /**
     * Shows a wheel picker over mList with the row at index max preselected through
     * setSelectOptions, and returns it already shown. Position 0 is answered with a new bean
     * carrying message_title and "", leaving mList untouched. Any other row returns the list's own
     * bean.
     */
    public static OptionsPickerView showOptionsPickerView(Context context,
                                                          String message_title,
                                                          int max,
                                                          List<OptionsPickerItemBean> mList,
                                                          final I_GetValue iGetValue) {
        OptionsPickerView mPvStatus = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                OptionsPickerItemBean item = mList.get(options1);
                if (options1 == 0) {
                    item = new OptionsPickerItemBean(message_title, "");
                }
                if (null != iGetValue) {
                    iGetValue.getValue(item);
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff")).setSelectOptions(max).build();
        mPvStatus.setPicker(mList);
        mPvStatus.show();
        return mPvStatus;
    }

    /**
     * description 付款凭证
     */
    public static void showPayLog(Context context, List<PaymentRecordBean.DataBean> data) {
        // Half-height bottom sheet listing payment vouchers. The window is shown first, and its
        // title, count and list are filled in afterwards. The count line's visibility is never
        // changed here, so it follows the layout. data must be non-null because its size is read.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_payment_record, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create();
        //处理popWindow 显示内容
        if (customPopWindow != null)
            customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        TextView popup_title = popupView.findViewById(R.id.popup_title);
        popup_title.setText("付款凭证");

        TextView total = popupView.findViewById(R.id.total);
        total.setText("付款笔数：" + data.size());
        RecyclerView item_recyclerView = popupView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PayLogAdapter adapter = new PayLogAdapter(data);
        item_recyclerView.setAdapter(adapter);
        adapter.setEmptyView(ApprovalModel.getEmptyView(context, null));
        popupView.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
    }

    /**
     * Callbacks for showOtherPayPopup. getImagesAdapter is called while the sheet is being built,
     * before any input. getValues delivers the amount, the pay type value, the image list
     * (including the add tile) and the remark after a valid confirm.
     */
    public interface I_showOtherPayPopup {

        void getImagesAdapter(ImagesAdapter imagesAdapter);

        void getValues(String money, String pay_type, List<ImageDataBean> images, String remark);
    }

    /**
     * description 其它付款弹窗
     */
    public static void showOtherPayPopup(Context context, String amount, I_showOtherPayPopup iPayPopup) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_payment_pay_ing, null);
        EditText input_remark = popupView.findViewById(R.id.input_remark);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(MATCH_PARENT, WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        //处理popWindow 显示内容
        if (customPopWindow != null)
            customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //本次付款
        popupView.findViewById(R.id.pay_value).setVisibility(View.GONE);
        EditText input_pay_value_et = popupView.findViewById(R.id.input_pay_value_et);
        input_pay_value_et.setVisibility(View.VISIBLE);
        input_pay_value_et.setFilters(new InputFilter[]{new CashierInputFilter()});

        // One-element arrays serve as mutable holders, because anonymous listeners can only
        // capture effectively final locals. The pay type starts at "1", the first value in
        // payTypePopup's list, so confirming without choosing one sends 1.
        final String[] pay_type = {"1"};
        TextView pay_type_view = popupView.findViewById(R.id.pay_type);
        pay_type_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                // The keyboard is asked to hide first, and the dropdown is posted 100 ms later,
                // anchored to the tapped view. The chosen bean sets both the visible label and
                // pay_type[0].
                pay_type_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        payTypePopup(context, v, new I_PopupWindowsModel() {
                            @Override
                            public void getValue(Object item) {
                                OptionsPickerItemBean bean = (OptionsPickerItemBean) item;
                                pay_type_view.setText(bean.getTitle());
                                pay_type[0] = bean.getValue();
                            }
                        });
                    }
                }, 100);
            }
        });

        RecyclerView image_RecyclerView = popupView.findViewById(R.id.image_RecyclerView);
        image_RecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // images starts with the add tile (is_local true, null path) at index 0, and every gallery
        // pick rebuilds it with that tile first and the real images at 1..n. picSelectData holds
        // the same n picks at 0..n-1. This one-place offset is why removal and preview use
        // position - 1.
        List<ImageDataBean> images = new ArrayList<>();
        images.add(new ImageDataBean(true, null));
        ImagesAdapter imagesAdapter = new ImagesAdapter(images);
        image_RecyclerView.setAdapter(imagesAdapter);
        List<LocalMedia> picSelectData = new ArrayList<>();
        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child tap removes the row from images and its matching pick from picSelectData
                // at position - 1. Keeping the two lists aligned lets the gallery reopen with the
                // right preselection.
                images.remove(position);
                picSelectData.remove(position - 1);
                imagesAdapter.notifyDataSetChanged();
            }
        });


        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isFastClick()) return;
                // Tapping the add tile opens the gallery for up to 6 images with the current picks
                // preselected. Tapping a real image opens a preview at its index among the real
                // images (position - 1).
                if (images.get(position).isIs_local()) {
                    PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(6)
                            .setSelectedData(picSelectData)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The gallery result replaces the picks wholesale instead of
                                    // appending. The adapter data is rebuilt as the add tile
                                    // followed by each pick's real path, so choosing 3 images
                                    // gives 4 rows. Cancelling the gallery leaves everything as it
                                    // was.
                                    picSelectData.clear();
                                    picSelectData.addAll(result);

                                    List<ImageDataBean> data = imagesAdapter.getData();
                                    data.clear();
                                    data.add(new ImageDataBean(true, null));

                                    for (LocalMedia item : result) {
                                        data.add(new ImageDataBean(false, item.getRealPath()));
                                    }
                                    imagesAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    new PhotoShowDialog(context, imagesAdapter.getImages(), position - 1, false).show();
                }
            }
        });
        if (null != iPayPopup) {
            iPayPopup.getImagesAdapter(imagesAdapter);
        }

        popupView.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });

        final String[] pic = {""};
        popupView.findViewById(R.id.popup_define).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, keeping the sheet open.
                // The amount must not be empty or exactly the string "0" ("0.5" passes). The
                // images list must hold more than the add tile. The remark must not be empty.
                pic[0] = input_pay_value_et.getText().toString().trim();
                if (TextUtils.isEmpty(pic[0]) || "0".equals(pic[0])) {
                    ToastUtil.s("请检查付款金额");
                    return;
                }

                // images still holds the add tile at index 0, so size 1 means no voucher has been
                // picked. The list passed to getValues therefore still starts with that tile,
                // which upImages skips because of its is_local flag.
                if (images.size() == 1) {
                    ToastUtil.s("请上传付款凭证");
                    return;
                }

                String remark = input_remark.getText().toString();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtil.s("请输入付款备注！");
                    return;
                }
                // After validation passes, the keyboard is hidden and the sheet dismissed before
                // the values are sent.
                AppUtil.hideSoftKeyboard(v);
                customPopWindow.dissmiss();
                if (null != iPayPopup) {
                    iPayPopup.getValues(pic[0], pay_type[0], images, remark);
                }
            }
        });
    }

    /**
     * description 获取业务员列表
     */
    public static void getOtherTags(Context context, HttpParams params, I_CallBack iCallback) {
        // Sends a POST for the salesperson tag list, with the caller's filters added after the
        // token. onSuccess receives a List<OtherTagsBean.TagItemBean>. A parse exception toasts
        // 业务员列表数据请求失败 (salesperson list request failed), calls onError and then rethrows.
        EasyHttp.post("/adminapi/v4/other/tagList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallback) {
                            iCallback.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallback) {
                            iCallback.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            OtherTagsBean otherTagsBean = FastJsonUtils.jsonToObject(string, OtherTagsBean.class);
                            if (otherTagsBean.getCode() == 1) {
                                List<OtherTagsBean.TagItemBean> data = otherTagsBean.getData();
                                if (null != iCallback) {
                                    iCallback.onSuccess(data);
                                }
                            } else {
                                ToastUtil.s(otherTagsBean.getMsg().toString());
                                if (null != iCallback) {
                                    iCallback.onError();
                                }
                            }
                        } catch (Exception e) {
                            ToastUtil.s("业务员列表数据请求失败！");
                            if (null != iCallback) {
                                iCallback.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 获取供货商数据
     */
    public static void getOtherSupplierList(Context context, HttpParams params, I_CallBack iCallback) {
        // Sends a POST for the suppliers used by other payments and receipts, with the caller's
        // params. Code 1 with data passes the List<GHSCaiwuBean.DataBean> to onSuccess; any other
        // response toasts the server message and calls onError.
        EasyHttp.post("/adminapi/v4/other/supplierList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallback) {
                            iCallback.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallback) {
                            iCallback.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            GHSCaiwuBean bean = FastJsonUtils.jsonToObject(string, GHSCaiwuBean.class);
                            if (bean.getCode() == 1 && null != bean.getData()) {
                                List<GHSCaiwuBean.DataBean> list = bean.getData();
                                if (null != iCallback) {
                                    iCallback.onSuccess(list);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (null != iCallback) {
                                    iCallback.onError();
                                }
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            if (null != iCallback) {
                                iCallback.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Search-and-select sheet like showSupplierListSearchPopup2, with these differences: the
     * leading entry reads 全部往来公司 (all counterparties), searches go through getOtherSupplierList,
     * and the window is shown before its list is wired and is returned so the caller can dismiss
     * it.
     */
    public static CustomPopWindow showOtherSupplierListPopup(Context context, HttpParams params, List<GHSCaiwuBean.DataBean> items, I_GetValue iGetValue) {
        items.add(0, new GHSCaiwuBean.DataBean("", "全部往来公司"));

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_supplier_list_search, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        EditText search_edittext = contentView.findViewById(R.id.search_edittext);
        RecyclerView item_recyclerView = contentView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SupplierListPopupAdapter mAdapter = new SupplierListPopupAdapter(items);
        mAdapter.setSelectorItem(0);
        item_recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setSingleItem(position);
            }
        });

        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key shares isFastClick's clock. A search within 400 ms of any other
                // debounced tap returns false, is not consumed and sends nothing.
                if (isFastClick()) return false;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                AppUtil.hideSoftKeyboard(contentView);
                String s = search_edittext.getText().toString();
                // The keyword is stored in the caller's params and stays there for later calls. On
                // success, items is cleared and refilled in place with the "all" entry at index 0,
                // and the selection is reset to row 0. A failed search leaves the list unchanged,
                // because onStart and onError here do nothing.
                params.put("keyword", s);

                getOtherSupplierList(context, params, new I_CallBack() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        List<GHSCaiwuBean.DataBean> list = (List<GHSCaiwuBean.DataBean>) o;
                        list.add(0, new GHSCaiwuBean.DataBean("", "全部往来公司"));
                        items.clear();
                        items.addAll(list);
                        mAdapter.getSelectList().clear();
                        mAdapter.setSelectorItem(0);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError() {

                    }
                });
                return true;
            }
        });

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.cancel_button) {
                    AppUtil.hideSoftKeyboard(v);
                    customPopWindow.dissmiss();
                } else if (id == R.id.define_button) {
                    AppUtil.hideSoftKeyboard(v);
                    customPopWindow.dissmiss();
                    // Confirm closes the sheet first and then returns the first selected entry, if
                    // there is one. With a null callback it only closes.
                    if (iGetValue == null) return;
                    if (mAdapter.getSelectList().size() > 0) {
                        iGetValue.getValue(mAdapter.getSelectList().get(0));
                    }
                }
            }
        };

        contentView.findViewById(R.id.cancel_button).setOnClickListener(clickListener);
        contentView.findViewById(R.id.define_button).setOnClickListener(clickListener);


        return customPopWindow;
    }

    /**
     * Callbacks for showAddPayPopup. The image adapter is handed over during setup, and getValues
     * delivers the amount, the images (add tile included) and the remark after a valid confirm.
     */
    public interface I_showAddPayPopupCallBack {

        void getImagesAdapter(ImagesAdapter imagesAdapter);

        void getValues(String money, List<ImageDataBean> images, String remark);
    }

    /**
     * description 新增付款弹窗
     */
    public static void showAddPayPopup(Context context, I_showAddPayPopupCallBack iCallBack) {
        // Entry sheet whose toasts ask for a 收款 (receipt) amount, voucher and remark. Image
        // picking works as in showOtherPayPopup, but there is no pay type, and the amount and
        // remark are sent untrimmed.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_add_pay_log, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popupView)
                .size(MATCH_PARENT, WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        //处理popWindow 显示内容
        if (customPopWindow != null)
            customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        EditText input_money = popupView.findViewById(R.id.input_money);
        input_money.setFilters(new InputFilter[]{new CashierInputFilter()});
        EditText input_remark = popupView.findViewById(R.id.input_remark);

        RecyclerView image_RecyclerView = popupView.findViewById(R.id.image_RecyclerView);
        image_RecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // The lists are laid out as in showOtherPayPopup: the add tile sits at index 0 of images,
        // and selectData holds the picks offset by one. A deletion therefore removes
        // images[position] and selectData[position - 1].
        List<ImageDataBean> images = new ArrayList<>();
        images.add(new ImageDataBean(true, null));
        ImagesAdapter imagesAdapter = new ImagesAdapter(images);
        image_RecyclerView.setAdapter(imagesAdapter);
        List<LocalMedia> selectData = new ArrayList<>();
        imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                images.remove(position);
                selectData.remove(position - 1);
                imagesAdapter.notifyDataSetChanged();
            }
        });

        imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isFastClick()) return;
                if (images.get(position).isIs_local()) {
                    PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(6)
                            .setSelectedData(selectData)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    selectData.clear();
                                    selectData.addAll(result);

                                    List<ImageDataBean> data = imagesAdapter.getData();
                                    data.clear();
                                    data.add(new ImageDataBean(true, null));

                                    // The rows are rebuilt from selectData after it has been
                                    // refilled from result, so both lists hold the same picks in
                                    // the same order.
                                    for (LocalMedia item : selectData) {
                                        data.add(new ImageDataBean(false, item.getRealPath()));
                                    }

                                    imagesAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    new PhotoShowDialog(context, imagesAdapter.getImages(), position - 1, false).show();
                }
            }
        });
        if (null != iCallBack) {
            iCallBack.getImagesAdapter(imagesAdapter);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons go through isFastClick. An accepted call moves the clock even when
                // validation then fails, so a second confirm tap within 400 ms of a rejected one
                // is ignored. For example, a tap at 1000 ms with no amount toasts and returns, and
                // a tap at 1300 ms after typing an amount does nothing.
                if (isFastClick()) return;
                int id = v.getId();
                if (id == R.id.popup_cancel) {
                    AppUtil.hideSoftKeyboard(v);
                    customPopWindow.dissmiss();
                } else if (id == R.id.popup_define) {
                    // The checks stop at the first failure: an empty amount, then only the add
                    // tile in images, then an empty remark. Any non-empty amount passes, including
                    // "0".
                    String money = input_money.getText().toString();
                    String remark = input_remark.getText().toString();
                    if (TextUtils.isEmpty(money)) {
                        ToastUtil.s("请输入收款金额！");
                        return;
                    }
                    if (images.size() == 1) {
                        ToastUtil.s("请上传收款凭证");
                        return;
                    }
                    if (TextUtils.isEmpty(remark)) {
                        ToastUtil.s("请输入收款备注！");
                        return;
                    }
                    AppUtil.hideSoftKeyboard(v);
                    customPopWindow.dissmiss();
                    if (null != iCallBack) {
                        iCallBack.getValues(money, images, remark);
                    }
                }
            }
        };
        popupView.findViewById(R.id.popup_cancel).setOnClickListener(clickListener);
        popupView.findViewById(R.id.popup_define).setOnClickListener(clickListener);

    }


    /**
     * description 其它付款提交审核
     */
    public static void otherPaymentToExamine(Context context, boolean isPayment, String id, I_CallBack iCallBack) {
        // isPayment picks the endpoint: true submits the other-payment record for approval and
        // false the other-receivable record. Both requests send only the id.
        String url = "/adminapi/v4/Other/otherPaymentToExamine";
        if (!isPayment) {
            url = "/adminapi/v4/Other/otherReceivableToExamine";
        }
        EasyHttp.post(url)
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallBack) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            BaseBean otherTagsBean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                            // The server message is toasted for every parsed response, success or
                            // not, so callers need not toast it again. Code 1 passes the whole
                            // BaseBean to onSuccess, and other codes call onError.
                            ToastUtil.s(otherTagsBean.getMsg().toString());
                            if (otherTagsBean.getCode() == 1) {
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(otherTagsBean);
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 其它付款订单详情
     */
    public static void otherPaymentOrderDetail(Context context, String id, I_CallBack iCallBack) {
        // Sends a GET for one other-payment order by id. On code 1, onSuccess receives the single
        // OtherPaymentOrderDetailBean.DataBeanX object, not a list.
        EasyHttp.get("/adminapi/v4/other/otherPaymentOrderDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallBack) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            OtherPaymentOrderDetailBean bean = FastJsonUtils.jsonToObject(string, OtherPaymentOrderDetailBean.class);
                            if (bean.getCode() == 1) {
                                OtherPaymentOrderDetailBean.DataBeanX data = bean.getData();
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (null != iCallBack) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 其它收款详情
     */
    public static void otherReceivableDetail(Context context, String id, I_CallBack iCallBack) {
        // Sends a GET for one other-receivable record by id and delivers its
        // OtherReceivableDetaiBean.DataBean on code 1.
        EasyHttp.get("/adminapi/v4/other/otherReceivableDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallBack) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            OtherReceivableDetaiBean bean = FastJsonUtils.jsonToObject(string, OtherReceivableDetaiBean.class);
                            if (bean.getCode() == 1) {
                                OtherReceivableDetaiBean.DataBean data = bean.getData();
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (null != iCallBack) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 其它收款订单详情
     */
    public static void otherReceivableOrderDetail(Context context, String id, I_CallBack iCallBack) {
        // Sends a GET for the order behind an other-receivable record, by id, and delivers its
        // OtherReceivableOrderDetailBean.DataBean on code 1. Failures toast and then call onError,
        // like the methods above.
        EasyHttp.get("/adminapi/v4/other/otherReceivableOrderDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (null != iCallBack) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            OtherReceivableOrderDetailBean bean = FastJsonUtils.jsonToObject(string, OtherReceivableOrderDetailBean.class);
                            if (bean.getCode() == 1) {
                                OtherReceivableOrderDetailBean.DataBean data = bean.getData();
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(data);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (null != iCallBack) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError();
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 其它付款审核
     */
    public static void otherPaymentConfirmToExamine(Context context, String id, I_CallBack2 iCallBack) {
        // Confirms an other-payment approval. This method shows no toast; every outcome reaches
        // I_CallBack2 as a message string. That string is the server message on success or on a
        // failure code, and the exception message on a network error. On a parse exception, 数据解析失败
        // (data parsing failed) is passed before the exception is rethrown.
        EasyHttp.post("adminapi/v4/other/otherPaymentConfirmToExamine")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//设置超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//添加token
                .retryDelay(500)//默认延迟500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                            if (bean.getCode() == 1) {
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(bean.getMsg().toString());
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError(bean.getMsg().toString());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError("数据解析失败");
                            }
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * description 审核记录弹窗
     */
    public static void showPlannedSpeedPopup2(Context context, List<ApprovalItemBean> data) {
        // Same content and checks as showPlannedSpeedPopup, but the window is shown before the
        // adapter is attached, and the empty view gets no text.
        if (data == null || data.size() == 0) {
            ToastUtil.s("暂无审核记录！");
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.shenhejilupop, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)//弹出v-popwindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        view.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        RecyclerView shenpijilu_recy = view.findViewById(R.id.shenpijilu_recy);
        ApprovalLogAdapter shenpijiluAdapter = new ApprovalLogAdapter(data);
        shenpijilu_recy.setLayoutManager(new LinearLayoutManager(context));
        shenpijilu_recy.setAdapter(shenpijiluAdapter);
        shenpijiluAdapter.setEmptyView(ApprovalModel.getEmptyView(context, null));
    }

}
