/*
 * Holds the network calls and bottom-sheet pickers behind the price-change screens. Each loader
 * posts the stored login token plus its own form fields, parses the JSON reply into a bean, and
 * reports through I_CallBack2: onSuccess gets a payload only when the reply code is 200 (some
 * loaders also require non-null data), and any other code gives onError with the server message.
 * The customer picker and the effective-days picker open their popups first and fill them when a
 * loader answers. imageCompress is separate: it compresses a list of image paths one at a time and
 * reports once at the end.
 */
package manage.cylmun.com.ui.gaijia.model;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.authentication.bean.LeveldataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.adapter.CustomAdapter2;
import manage.cylmun.com.ui.gaijia.bean.CustomDataBean;
import manage.cylmun.com.ui.gaijia.bean.CustomItemBean;
import manage.cylmun.com.ui.gaijia.bean.EffectiveTimeBean;
import manage.cylmun.com.ui.gaijia.bean.PriceHistoryDataBean;
import manage.cylmun.com.ui.gaijia.bean.SalesmanBean;
import manage.cylmun.com.ui.gaijia.bean.UserGroupBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.kucun.utils.PhotoLoader;
import manage.cylmun.com.ui.shenpi.bean.NewqingjiaBean;

import top.zibin.luban.OnCompressListener;

/**
 * Stateless helper: every member is static, and each call builds its own request or popup, so
 * calls share no fields.
 */
public class ChangePriceModel {

    /**
     * 底部弹窗 选择客户
     *
     * @param context
     * @param i_getValue
     */
    public static void switchCustomPopup(Context context, CustomItemBean selData, I_GetValue i_getValue) {
        // A one-element array holds the page number so that the anonymous refresh, load-more and
        // search listeners can all read and change it. Each new page request reads it, and each
        // reply reads it again to decide whether to clear the list.
        final int[] page = {1};
        CustomPopWindow mPopWindow;

        View contentView = LayoutInflater.from(context).inflate(R.layout.item_popup_custom, null);
        // The sheet is full width and 7/10 of the screen tall; the integer division runs first, so
        // a 2345 px screen gives 2345 / 10 * 7 = 234 * 7 = 1638 px.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 10 * 7)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Closing the sheet by any path, including Cancel, Confirm or a touch
                        // outside, drops the keyboard opened for the search box.
                        AppUtil.hideSoftKeyboard(contentView);
                    }
                })
                .enableBackgroundDark(true)
                .create();

        // The sheet is shown before its views are looked up and wired. Its first data arrives only
        // from autoRefresh at the end of the method.
        mPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        TextView cancelTv = contentView.findViewById(R.id.popup_cancel);
        TextView titleTv = contentView.findViewById(R.id.popup_title);
        TextView defineTv = contentView.findViewById(R.id.popup_define);
        cancelTv.setText("取消");
        titleTv.setText("选择客户");
        defineTv.setText("确定");

        EditText search_et = contentView.findViewById(R.id.search_et);
        search_et.setHint("请输入名称开始搜索");

        View allCustomLayout = contentView.findViewById(R.id.all_custom_layout);
        // This check mark shows that the "全部客户" row is chosen. Its visibility is the only record
        // of that choice, and Confirm reads it to build the result.
        View sel_img = contentView.findViewById(R.id.sel_img);

        SmartRefreshLayout smartRefreshLayout = contentView.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter and the refresh callbacks share this list. Replies change it in place and
        // then call notifyDataSetChanged, so the adapter is never handed a new list object.
        List<CustomItemBean> mCustomList = new ArrayList<>();
        CustomAdapter2 customAdapter2 = new CustomAdapter2(mCustomList);
        recyclerView.setAdapter(customAdapter2);

        customAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a customer row moves the adapter's selection to that row and clears the
                // all-customers mark, so only one of the two can be chosen.
                customAdapter2.setItem(mCustomList.get(position));
                sel_img.setVisibility(View.INVISIBLE);
            }
        });

        // A preset whose shop name is "全部客户" starts with the all-customers mark on. Any other
        // preset, including null, is passed to the adapter as its selection, with the mark off.
        if (selData != null && "全部客户".equals(selData.getShop_name())) {
            sel_img.setVisibility(View.VISIBLE);
        } else {
            sel_img.setVisibility(View.INVISIBLE);
            customAdapter2.setItem(selData);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are dropped here for all three buttons, so a double tap on
                // Confirm cannot report the result twice.
                if (FinanceModel.isFastClick()) return;

                AppUtil.hideSoftKeyboard(view);

                switch (view.getId()) {
                    case R.id.all_custom_layout:
                        // Choosing all customers clears the adapter's selection, the reverse of
                        // what a row tap does.
                        sel_img.setVisibility(View.VISIBLE);
                        customAdapter2.setItem(null);
                        break;
                    case R.id.popup_cancel:
                        mPopWindow.dissmiss();
                        break;
                    case R.id.popup_define:
                        mPopWindow.dissmiss();

                        // The result is worked out in order. It starts as null. If the mark is
                        // visible it becomes a new sentinel bean with id "0" and shop name "全部客户".
                        // If the adapter holds a selection, its first entry replaces that.
                        CustomItemBean bean = null;
                        if (sel_img.getVisibility() == View.VISIBLE) {
                            bean = new CustomItemBean("0", "全部客户", "", "", "");
                        }
                        if (customAdapter2.getSelData().size() > 0) {
                            bean = customAdapter2.getSelData().get(0);
                        }

                        // 选择有变化时才回调
                        if (!Objects.equals(selData, bean)) {
                            if (i_getValue != null) i_getValue.getValue(bean);
                        }
                        break;
                }
            }
        };

        allCustomLayout.setOnClickListener(onClickListener);
        cancelTv.setOnClickListener(onClickListener);
        defineTv.setOnClickListener(onClickListener);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward before the request is sent. If the request fails, onError
                // moves it back, but never below 1, so the next pull asks for the same page again.
                page[0] += 1;

                HttpParams httpParams = new HttpParams();
                httpParams.put("page", String.valueOf(page[0]));
                // The current search text goes with every page, so paging carries on within the
                // last search and does not fall back to the full list.
                httpParams.put("keyword", search_et.getText().toString().trim());

                getCustomData(context, httpParams, new I_CallBack2() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String e) {
                        if (page[0] > 1) page[0]--;
                        // The refresh or load-more indicator has to be stopped on failure as well,
                        // or it keeps spinning.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);

                        List<CustomItemBean> customItemBeanList = (List<CustomItemBean>) object;
                        // Load-more replies arrive with the page above 1, so this clear step is
                        // skipped and the rows are added to the end. For example, after a refresh,
                        // one pull gives page 2, whose rows follow page 1's rows.
                        if (page[0] == 1) mCustomList.clear();

                        mCustomList.addAll(customItemBeanList);
                        customAdapter2.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always goes back to the first page. When its reply arrives, the
                // page is still 1, so the old rows are cleared before the new ones are added.
                page[0] = 1;

                HttpParams httpParams = new HttpParams();
                httpParams.put("page", String.valueOf(page[0]));
                httpParams.put("keyword", search_et.getText().toString().trim());

                getCustomData(context, httpParams, new I_CallBack2() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String e) {
                        // On a failed refresh the page is left at 1 and the old rows stay on
                        // screen.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);

                        List<CustomItemBean> customItemBeanList = (List<CustomItemBean>) object;
                        if (page[0] == 1) mCustomList.clear();

                        mCustomList.addAll(customItemBeanList);
                        customAdapter2.notifyDataSetChanged();
                    }
                });
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning true tells the
                // editor the action was handled; for other actions, false lets the default
                // handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(search_et);

                    // A new search restarts paging from page 1 so the reply replaces the list
                    // instead of adding to it.
                    page[0] = 1;

                    HttpParams httpParams = new HttpParams();
                    httpParams.put("page", String.valueOf(page[0]));
                    httpParams.put("keyword", search_et.getText().toString().trim());

                    getCustomData(context, httpParams, new I_CallBack2() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(String e) {
                            InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        }

                        @Override
                        public void onSuccess(Object object) {
                            // The search reply also stops the refresh indicator, which may be
                            // running if a pull was in progress.
                            InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);

                            List<CustomItemBean> customItemBeanList = (List<CustomItemBean>) object;
                            if (page[0] == 1) mCustomList.clear();

                            mCustomList.addAll(customItemBeanList);
                            customAdapter2.notifyDataSetChanged();
                        }
                    });

                    return true;
                }
                return false;
            }
        });

        // autoRefresh runs the refresh listener above, so the first page, with an empty keyword,
        // loads as soon as the sheet opens.
        smartRefreshLayout.autoRefresh();

    }

    // 分页获取客户列表数据
    public static void getCustomData(Context context, HttpParams httpParams2, I_CallBack2 i_callBack2) {
        // The token saved at login is read from SPUtil on every call, with an empty string as
        // default, and sent as a form field ahead of the caller's page and keyword. All requests
        // here use 30-second timeouts and a 500 ms retry delay, and add the cookie interceptor.
        EasyHttp.post("/adminapi/pricehistory/get_user_list").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(httpParams2)
                .writeTimeOut(30 * 1000L)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The caller's onStart runs after the library's own start handling.
                        if (i_callBack2 != null) i_callBack2.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Transport and HTTP failures reach the caller as the exception message
                        // only.
                        if (i_callBack2 != null) i_callBack2.onError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        // The caller's onSuccess runs inside this try, so an exception thrown
                        // there also reaches the catch. The caller then gets onError after
                        // onSuccess, and the exception is logged.
                        try {
                            CustomDataBean customData = FastJsonUtils.jsonToObject(json, CustomDataBean.class);
                            // A 200 code with a null data block counts as failure and goes to the
                            // else branch. onError then gets the server's msg field, which may
                            // itself be null.
                            if (200 == customData.getCode() && customData.getData() != null) {
                                // The reply nests the rows one level down, in the data field of
                                // the data object, and only that inner list is passed to the
                                // caller.
                                List<CustomItemBean> customBeans = customData.getData().getData();
                                if (i_callBack2 != null) i_callBack2.onSuccess(customBeans);
                            } else {
                                if (i_callBack2 != null) i_callBack2.onError(customData.getMsg());
                            }
                        } catch (Exception e) {
                            if (i_callBack2 != null) i_callBack2.onError("数据解析失败！");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取 改价列表历史数据
     * @param context
     * @param page
     * @param keyword
     * @param type
     * @param iCallBack2
     */
    public static void getEffectiveData(Context context, int page, String keyword, int type,String openid, I_CallBack2 iCallBack2) {
        // Any type other than 1 uses the list_new endpoint, so type 2 or 0 goes there. The type is
        // also sent as a form field, so the server still sees which one was asked for.
        String url = type==1?"/adminapi/pricehistory/list":"/adminapi/pricehistory/list_new";
        EasyHttp.post(url).baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", String.valueOf(page))
                .params("keyword", keyword)
                .params("type", String.valueOf(type))
                .params("openid", openid)
                .writeTimeOut(30 * 1000L)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) iCallBack2.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) iCallBack2.onError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        try {
                            PriceHistoryDataBean priceHistoryDataBean = FastJsonUtils.jsonToObject(json, PriceHistoryDataBean.class);
                            // The whole DataBean is passed on, not only its row list, so the
                            // caller gets the server's paging data with the rows.
                            if (200 == priceHistoryDataBean.getCode() && priceHistoryDataBean.getData()!=null) {
                                PriceHistoryDataBean.DataBean dataBean = priceHistoryDataBean.getData();
                                // The caller gets a PriceHistoryDataBean.DataBean and has to cast
                                // the Object in onSuccess to that type.
                                if (iCallBack2 != null) iCallBack2.onSuccess(dataBean);
                            } else {
                                if (iCallBack2 != null) iCallBack2.onError(priceHistoryDataBean.getMsg());
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) iCallBack2.onError("数据解析失败！");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取改价失效记录
     * @param iCallBack2
     */
    public static void getLoseEffectiveListData(Context context, int page,String goods_id,String openid, I_CallBack2 iCallBack2) {
        // The reply is read with the same PriceHistoryDataBean as the history list, so callers can
        // show both with the same row handling.
        EasyHttp.post("/adminapi/pricehistory/list_view").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", String.valueOf(page))
                .params("goods_id", goods_id)
                .params("openid", openid)
                .writeTimeOut(30 * 1000L)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) iCallBack2.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) iCallBack2.onError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        try {
                            PriceHistoryDataBean priceHistoryDataBean = FastJsonUtils.jsonToObject(json, PriceHistoryDataBean.class);
                            // As in getEffectiveData, both a 200 code and non-null data are
                            // required before onSuccess.
                            if (200 == priceHistoryDataBean.getCode() && priceHistoryDataBean.getData()!=null) {
                                PriceHistoryDataBean.DataBean dataBean = priceHistoryDataBean.getData();
                                if (iCallBack2 != null) iCallBack2.onSuccess(dataBean);
                            } else {
                                if (iCallBack2 != null) iCallBack2.onError(priceHistoryDataBean.getMsg());
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) iCallBack2.onError("数据解析失败！");
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Loads one customer's change log for a goods id, page by page. The open_id parameter goes out
     * under the form key "openid", the same key the other price-history calls use.
     */
    public static void getUserChangeLogData(Context context, int page,String goods_id,String open_id, I_CallBack2 iCallBack2) {
        EasyHttp.post("/adminapi/pricehistory/get_user_goods_list").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("page", String.valueOf(page))
                .params("goods_id", goods_id)
                .params("openid", open_id)
                .writeTimeOut(30 * 1000L)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) iCallBack2.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) iCallBack2.onError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String json) {
                        try {
                            // The reply is read as a PriceHistoryDataBean, and the whole data
                            // block goes to the caller, as in the other history loaders.
                            PriceHistoryDataBean priceHistoryDataBean = FastJsonUtils.jsonToObject(json, PriceHistoryDataBean.class);
                            if (200 == priceHistoryDataBean.getCode() && priceHistoryDataBean.getData()!=null) {
                                PriceHistoryDataBean.DataBean dataBean = priceHistoryDataBean.getData();
                                if (iCallBack2 != null) iCallBack2.onSuccess(dataBean);
                            } else {
                                if (iCallBack2 != null) iCallBack2.onError(priceHistoryDataBean.getMsg());
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) iCallBack2.onError("数据解析失败！");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Callback for imageCompress. onStartCompress fires once when the first image starts.
     * onFinishCompress fires once, after the last image, with the output paths and the inputs that
     * failed.
     */
    public interface I_imageCompress {
        public void onStartCompress();

        public void onFinishCompress(List<String> compressImagesList, List<String> errorImagesList);
    }

    /**
     * Compresses the images one at a time, starting at index i. Each success or failure calls this
     * method again with i + 1, so only one compression runs at a time and the output keeps the
     * input order. With three images the calls run for 0, 1 and 2, and the call with 3 reports the
     * result. Callers pass i = 0 and two empty lists, which are filled in place.
     */
    public static void imageCompress(Context context, List<String> images, List<String> compressImages, List<String> errorImages, int i, I_imageCompress i_imageCompress) {
        // num is a final copy of the index, so the compression listener below can read it.
        int num = i;
        // A null or empty image list returns at once, with no callback at all: neither
        // onStartCompress nor onFinishCompress fires, so a caller waiting for the finish callback
        // waits forever.
        if (images == null || images.size() == 0) return;

        if (num < images.size()) {
            PhotoLoader.initCompressorRxJava2(context, images.get(num), new OnCompressListener() {
                @Override
                public void onStart() {
                    Log.e("HTTP", "开始压缩：" + images.get(num));

                    // The start callback is tied to index 0, so a run that starts at a later index
                    // never sends it.
                    if (num == 0 && i_imageCompress != null) i_imageCompress.onStartCompress();
                }

                @Override
                public void onSuccess(File file) {
                    Log.e("HTTP", "压缩完成：" + file.getPath());
                    // Only the compressed file's path is kept, and the source path is not recorded
                    // with it. If an earlier image failed, the positions in this list no longer
                    // match the input list.
                    compressImages.add(file.getPath());

                    imageCompress(context, images, compressImages, errorImages, num + 1, i_imageCompress);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("HTTP", "压缩失败：" + e.getMessage() + images.get(num));
                    // A failed image is recorded by its original path and the run carries on with
                    // the next image, so one bad file does not stop the batch.
                    errorImages.add(images.get(num));

                    imageCompress(context, images, compressImages, errorImages, num + 1, i_imageCompress);
                }
            });
        } else {
            // This is reached only once num has passed the last image. Both lists are the caller's
            // own lists, now filled.
            if (i_imageCompress != null)
                i_imageCompress.onFinishCompress(compressImages, errorImages);
        }
    }

    /**
     * 提交审批申请
     *
     * @param iCallBack2
     */
    public static void addNewChangePrice(Context context, HttpParams httpParams, I_CallBack2 iCallBack2) {
        // Sends the caller's form fields, plus the token, to create a price-change request.
        EasyHttp.post("/adminapi/price/add_new").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(httpParams)
                .writeTimeOut(30 * 1000L)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) iCallBack2.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) iCallBack2.onError(e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            NewqingjiaBean newqingjiaBean = FastJsonUtils.jsonToObject(string, NewqingjiaBean.class);
                            // This call checks only the code. On 200 the caller gets the fixed
                            // text "申请成功" and none of the reply body.
                            if (200 == newqingjiaBean.getCode()) {
                                if (iCallBack2 != null) iCallBack2.onSuccess("申请成功");
                            } else {
                                if (iCallBack2 != null)
                                    iCallBack2.onError(newqingjiaBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) iCallBack2.onError("数据解析失败！");
                            // As in the list loaders, parse failures here are only logged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取时间选项
     *
     * @param context
     * @param callBack2
     */
    public static void getTime(Context context, I_CallBack2 callBack2) {
        // Sends only the token and gets the list of effective-time choices.
        EasyHttp.post("/adminapi/pricehistory/get_effective_time").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000L)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (callBack2 != null) callBack2.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (callBack2 != null) callBack2.onError(e.getMessage().toString());
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            EffectiveTimeBean effectiveTimeBean = FastJsonUtils.jsonToObject(string, EffectiveTimeBean.class);
                            if (200 == effectiveTimeBean.getCode() && effectiveTimeBean.getData() != null) {
                                // On success the caller receives
                                // List<EffectiveTimeBean.TimeItemBean>, taken from the list inside
                                // the data block.
                                List<EffectiveTimeBean.TimeItemBean> timeItemBeanList = effectiveTimeBean.getData().getList();

                                if (callBack2 != null) callBack2.onSuccess(timeItemBeanList);
                            } else {
                                if (callBack2 != null)
                                    callBack2.onError(effectiveTimeBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            if (callBack2 != null) callBack2.onError("数据解析失败！");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 底部弹窗选择 生效天数
     *
     * @param context
     * @param i_getValue
     */
    public static void showTimeOptions2(Context context, I_GetValue i_getValue) {
        // The picker listener and the getTime reply share this list. It starts empty and is filled
        // in place when the options arrive.
        List<EffectiveTimeBean.TimeItemBean> items = new ArrayList<>();
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The index check keeps a confirm from failing while the list is still empty or
                // shorter than the picked index. In that case the tap does nothing.
                if (i_getValue != null && options1 >= 0 && options1 < items.size())
                    i_getValue.getValue(items.get(options1));
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();

        // The picker is shown before its options load, so it opens empty and fills in when getTime
        // answers.
        pvOptions.show();

        // 选项数据异步加载
        getTime(context, new I_CallBack2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String e) {
                // A failure is only shown as a toast. The picker stays open with no options.
                ToastUtil.s(e);
            }

            @Override
            public void onSuccess(Object object) {
                List<EffectiveTimeBean.TimeItemBean> timeItemBeans = (List<EffectiveTimeBean.TimeItemBean>) object;
                // Old entries are cleared and the new ones copied into the same list object, so
                // the selection listener reads the updated options.
                items.clear();

                if (timeItemBeans != null) items.addAll(timeItemBeans);

                // setPicker is handed the shared list. The picker shows the fresh options, and a
                // selected index maps straight into items.
                pvOptions.setPicker(items);
            }
        });
    }

    /**
     * 获取 改价 客户等级
     *
     * @param context
     * @param iCallBack2
     */
    public static void getLevelData(Context context, I_CallBack2 iCallBack2) {
        // Sends only the token and gets the customer levels, shared with the authentication
        // module's LeveldataBean.
        EasyHttp.post("/adminapi/authentication/get_level").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000L)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) iCallBack2.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) iCallBack2.onError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            LeveldataBean leveldataBean = FastJsonUtils.jsonToObject(string, LeveldataBean.class);
                            // Only the code is checked here. A 200 reply with no data passes null
                            // to onSuccess, so callers must handle a null list.
                            if (200 == leveldataBean.getCode()) {
                                List<LeveldataBean.DataBean> leveldataBeans = leveldataBean.getData();
                                if (iCallBack2 != null) iCallBack2.onSuccess(leveldataBeans);
                            } else {
                                if (iCallBack2 != null)
                                    iCallBack2.onError(leveldataBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) iCallBack2.onError("数据解析失败！");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取 改价 客户分组
     *
     * @param context
     * @param iCallBack2
     */
    public static void getUserGroupData(Context context, I_CallBack2 iCallBack2) {
        // Sends only the token and gets the customer groups. The caller receives
        // List<UserGroupBean.ItemBean>.
        EasyHttp.post("/adminapi/pricehistory/get_user_group").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000L)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) iCallBack2.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) iCallBack2.onError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            UserGroupBean userGroupBean = FastJsonUtils.jsonToObject(string, UserGroupBean.class);
                            // Unlike the level loader, a null data block here counts as failure
                            // and goes to onError.
                            if (200 == userGroupBean.getCode() && userGroupBean.getData() != null) {
                                List<UserGroupBean.ItemBean> userGroupBeans = userGroupBean.getData().getList();

                                if (iCallBack2 != null) iCallBack2.onSuccess(userGroupBeans);
                            } else {
                                if (iCallBack2 != null)
                                    iCallBack2.onError(userGroupBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) iCallBack2.onError("数据解析失败！");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取 改价 业务员
     *
     * @param context
     * @param iCallBack2
     */
    public static void getAdminUserData(Context context, HttpParams httpParams, I_CallBack2 iCallBack2) {
        // The caller's HttpParams, for example a search keyword or page, go out with the token.
        // The reply is a list of salesmen.
        EasyHttp.post("/adminapi/pricehistory/get_admin_user").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(httpParams)
                .writeTimeOut(30 * 1000L)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack2 != null) iCallBack2.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) iCallBack2.onError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            SalesmanBean salesmanBean = FastJsonUtils.jsonToObject(string, SalesmanBean.class);
                            // As with the level loader, only the code is checked, so onSuccess may
                            // receive null when the data field is empty.
                            if (200 == salesmanBean.getCode()) {
                                List<SalesmanBean.ItemBean> salesmanItemBeanList = salesmanBean.getData();

                                if (iCallBack2 != null)
                                    iCallBack2.onSuccess(salesmanItemBeanList);
                            } else {
                                if (iCallBack2 != null)
                                    iCallBack2.onError(salesmanBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) iCallBack2.onError("数据解析失败！");
                            e.printStackTrace();
                        }
                    }
                });
    }
}
