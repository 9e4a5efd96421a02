/*
 * Static helpers for the inventory screens. Each network method sends one request through
 * EasyHttp, parses the JSON reply with FastJsonUtils and reports through an I_CallBack or
 * I_CallBack2. Each show method builds an OptionsPickerView, a TimePickerView or a CustomPopWindow
 * and hands the user's choice back through a small callback interface. Several popups call the
 * network methods themselves for search, pull-to-refresh and paging. They keep the current page in
 * a one-element int array and write page, keyword and filter values into the HttpParams object the
 * caller passed in. The usual order is to fetch first (getStorageData, getStorageList,
 * getUnInboundData, getCheckPurchaseOrder, getSupplierCategory, getLocationsData,
 * getShopReturnOrderInboundLog, getArrivalRecords) and then pass the result to the matching show
 * method.
 */
package manage.cylmun.com.ui.kucun.model;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ArithUtil;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.CashierInputFilter;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.common.widget.UnitDescView;
import manage.cylmun.com.common.widget.UnitsView;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.caigou.bean.CangkuBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.SupplierListPopupAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSGoodskindBean;
import manage.cylmun.com.ui.kucun.adapter.ArrivalRecordsAdapter;
import manage.cylmun.com.ui.kucun.adapter.BrandListAdapter;
import manage.cylmun.com.ui.kucun.adapter.InboundLogAdapter;
import manage.cylmun.com.ui.kucun.adapter.InputNumAdapter;
import manage.cylmun.com.ui.kucun.adapter.InventoryOrderAdapter;
import manage.cylmun.com.ui.kucun.adapter.UnInboundAdapter;
import manage.cylmun.com.ui.kucun.adapter.UnitPopupAdapter;
import manage.cylmun.com.ui.kucun.bean.ArrivalDetailsBean;
import manage.cylmun.com.ui.kucun.bean.ArrivalRecordsBean;
import manage.cylmun.com.ui.kucun.bean.BrandData;
import manage.cylmun.com.ui.kucun.bean.CategoryBean;
import manage.cylmun.com.ui.kucun.bean.CheckPurchaseOrderBean;
import manage.cylmun.com.ui.kucun.bean.InboundLogBean;
import manage.cylmun.com.ui.kucun.bean.LocationDataBean;
import manage.cylmun.com.ui.kucun.bean.LocationsBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.bean.PandianBianjiBean;
import manage.cylmun.com.ui.kucun.bean.PurchaseUnitTextBean;
import manage.cylmun.com.ui.kucun.bean.RukucommitBean;
import manage.cylmun.com.ui.kucun.bean.StorageGoodsPopupAdapter;
import manage.cylmun.com.ui.kucun.bean.StorageListBean;
import manage.cylmun.com.ui.kucun.bean.UnInboundBean;
import manage.cylmun.com.ui.kucun.pages.CreateInboundActivity;
import manage.cylmun.com.ui.kucun.pages.EditOtherInboundActivity;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

/**
 * 库存核心处理类该类主要存储 库村模块使用的公共方法
 */
public class InventoryModel {
    /**
     * 获取供应商筛选列表数据
     *
     * @param mContext  上下文
     * @param iCallBack 请求回调
     */
    public static void getInventorySupplierList(Context mContext, HttpParams params, I_CallBack iCallBack) {
        // Every request here is built the same way: the token saved in SPUtil plus any request
        // params, 30 * 1000 = 30000 ms for the write, read and connect timeouts, a non-synchronous
        // request, a 500 ms retry delay and a cookie interceptor. The callback order is onStart
        // first, then onError or onSuccess. Here onSuccess passes the supplier list on only when
        // code is 1 and data is non-null. Any other reply toasts the server's msg and calls
        // onError, and a parse exception also ends in onError.
        EasyHttp.post("/adminapi/v4/Inventory/supplierList")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        // The library's own start handling runs first, then the caller is told the
                        // request has begun. Callers that pass null simply get no notice, since
                        // every callback use in this class is null-checked.
                        super.onStart();
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Transport failures are toasted here, so a caller's onError does not need
                        // to show its own message for them.
                        ToastUtil.s(e.getMessage().toString());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Parsing sits inside the try, so a malformed body or a bean without
                            // the expected fields lands in the catch and still reaches onError
                            // instead of escaping the callback.
                            GHSCaiwuBean bean = FastJsonUtils.jsonToObject(s, GHSCaiwuBean.class);
                            // The list handed on is the bean's own data list.
                            // showSupplierListSearchPopup later inserts an "all suppliers" row
                            // into that same list, so callers should not expect it to stay as the
                            // server sent it.
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                List<GHSCaiwuBean.DataBean> list = bean.getData();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(list);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                                ToastUtil.s(bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 供应商列表搜索弹窗
     *
     * @param mContext
     * @param httpParams
     * @param list
     * @param iGetValue
     */
    public static void showSupplierListSearchPopup(Context mContext, HttpParams httpParams, List<GHSCaiwuBean.DataBean> list, PopupWindow.OnDismissListener iDismissListener, I_GetValue iGetValue) {

        // The popup is half the screen tall, computed with integer division: on a 1920 px screen
        // the height is 1920 / 2 = 960 px. The dismiss listener is the caller's, so the caller
        // hears about every close, whether by cancel, by define or by tapping outside.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_supplier_list_search, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 2)
                .enableBackgroundDark(true)
                .setOnDissmissListener(iDismissListener)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        // A pseudo supplier with an empty id is inserted at index 0 of the caller's own list, so
        // that list grows by one. Because item 0 is then preselected, pressing define without
        // touching a row returns this "all suppliers" entry.
        list.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));
        EditText search_edittext = view.findViewById(R.id.search_edittext);
        RecyclerView recyclerView = view.findViewById(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built on the same list the search results are later copied into, so
        // clearing and refilling that list and calling notifyDataSetChanged is enough to redraw
        // the popup.
        SupplierListPopupAdapter mAdapter = new SupplierListPopupAdapter(list);
        mAdapter.setSelectorItem(0);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A row tap replaces the adapter's selection with that one position. The define
                // button reads only getSelectList().get(0), so this confirm path relies on a
                // single selected row.
                mAdapter.setSingleItem(position);
            }
        });

        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a lookup. Every other editor action
                // returns false so the EditText keeps its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(view);
                    String content = search_edittext.getText().toString();
                    // The keyword is put into the HttpParams object the caller passed, not into a
                    // copy. Later requests the caller makes with that object therefore still carry
                    // this keyword.
                    httpParams.put("keyword", content);
                    // The search reuses getInventorySupplierList, so its toasts and failure rules
                    // apply here too. The reply replaces the rows rather than adding to them.
                    InventoryModel.getInventorySupplierList(mContext, httpParams, new I_CallBack() {

                        @Override
                        public void onSuccess(Object obj) {
                            List<GHSCaiwuBean.DataBean> nList = (List<GHSCaiwuBean.DataBean>) obj;
                            // The old selection is cleared and the "all suppliers" row is put back
                            // at index 0 and reselected before the shared list is emptied and
                            // refilled. The popup therefore always offers the all choice first and
                            // starts with it selected after each search.
                            mAdapter.getSelectList().clear();
                            nList.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));
                            mAdapter.setSelectorItem(0);
                            list.clear();
                            list.addAll(nList);
                            mAdapter.notifyDataSetChanged();
                        }

                        // A failed search leaves the current rows and selection untouched. The
                        // error toast has already been shown inside getInventorySupplierList.
                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onStart() {

                        }
                    });
                    return true;
                }
                return false;
            }
        });

        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and define both hide the keyboard and dismiss first. Only define then
                // reports, and only when a row is selected, so cancel and an empty selection both
                // end with just the caller's dismiss listener firing.
                AppUtil.hideSoftKeyboard(v);
                customPopWindow.dissmiss();
                if (v.getId() == R.id.define_button) {
                    if (iGetValue != null && mAdapter.getSelectList().size() > 0) {
                        iGetValue.getValue(mAdapter.getSelectList().get(0));
                    }
                }
            }
        };
        view.findViewById(R.id.cancel_button).setOnClickListener(mListener);
        view.findViewById(R.id.define_button).setOnClickListener(mListener);
        customPopWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 状态选择弹窗
     *
     * @param mContext         上下文
     * @param def_title        默认状态展示的
     * @param type             类型：0:进货单是否确定；1:盘点状态 2:到货状态 3:入库状态 4:全部确认状态
     * @param iDismissListener 弹窗关闭回调
     * @param iGetValue        回调选择后的
     */

    public static OptionsPickerView showStatusPopup(Context mContext, String def_title, int type, OnDismissListener iDismissListener, I_GetValue iGetValue) {
        // The option list depends on the type. Each OptionItemBean pairs the shown title with the
        // value sent to the server. Type 0 uses the words none and confirm as values while the
        // other types use digit strings. An unknown type leaves the list empty, so the picker has
        // no rows.
        List<OptionItemBean> list = new ArrayList<>();
        switch (type) {
            case 0:
                list.add(new OptionItemBean("全部", ""));
                list.add(new OptionItemBean("未确认", "none"));
                list.add(new OptionItemBean("已确认", "confirm"));
                break;
            case 1:
                list.add(new OptionItemBean("全部", ""));
                list.add(new OptionItemBean("未盘点", "0"));
                list.add(new OptionItemBean("已盘点", "1"));
                break;
            case 2:
                list.add(new OptionItemBean("全部", ""));
                list.add(new OptionItemBean("未到齐", "0"));
                list.add(new OptionItemBean("已到齐", "1"));
                break;
            case 3:
                list.add(new OptionItemBean("全部", ""));
                list.add(new OptionItemBean("未入库", "0"));
                list.add(new OptionItemBean("部分入库", "1"));
                list.add(new OptionItemBean("全部入库", "2"));
                break;
            case 4:
                list.add(new OptionItemBean("全部", ""));
                list.add(new OptionItemBean("未全部确认", "0"));
                list.add(new OptionItemBean("已全部确认", "2"));
                break;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                OptionItemBean mBean = list.get(options1);
                // Index 0 is "全部" in every branch. It is replaced by a fresh bean carrying
                // def_title and an empty value, so the caller can show def_title on its filter
                // button while sending an empty filter. Example: choosing row 2 with type 3
                // returns title 部分入库 with value "1".
                if (options1 == 0) {
                    mBean = new OptionItemBean(def_title, "");
                }
                if (iGetValue != null) {
                    iGetValue.getValue(mBean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // The dismiss listener is attached to the built picker rather than through the builder.
        // The picker is returned so the caller can keep it and close it later.
        pvOptions.setOnDismissListener(iDismissListener);
        pvOptions.setPicker(list);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * 显示选择提单时间弹窗
     *
     * @param mContext              上下文
     * @param def_title             默认状态展示的
     * @param type                  时间选项类型：0、1、2 各对应一组时间范围，其他仅包含“全部”
     * @param i_showSelectTimePopup 回调选择后的
     */

    public static OptionsPickerView showSelectTimePopup(Context mContext, String def_title, int type, I_showSelectTimePopup i_showSelectTimePopup) {
        // The value codes simply count the rows after "全部". For example, in type 1 上周 is "4" and
        // 自定义时间 is "7". Any type other than 0, 1 or 2 gets only the "全部" row.
        List<OptionItemBean> list = new ArrayList<>();
        switch (type) {
            case 0:
                list.add(new OptionItemBean("全部", ""));
                list.add(new OptionItemBean("一周以内", "1"));
                list.add(new OptionItemBean("两周以内", "2"));
                list.add(new OptionItemBean("一月以内", "3"));
                list.add(new OptionItemBean("自定义时间", "4"));
                break;
            case 1:
                list.add(new OptionItemBean("全部", ""));
                list.add(new OptionItemBean("今日", "1"));
                list.add(new OptionItemBean("昨天", "2"));
                list.add(new OptionItemBean("本周", "3"));
                list.add(new OptionItemBean("上周", "4"));
                list.add(new OptionItemBean("本月", "5"));
                list.add(new OptionItemBean("上一月", "6"));
                list.add(new OptionItemBean("自定义时间", "7"));
                break;
            case 2:
                list.add(new OptionItemBean("全部", ""));
                list.add(new OptionItemBean("未来一周", "1"));
                list.add(new OptionItemBean("未来两周 ", "2"));
                list.add(new OptionItemBean("过去一周", "3"));
                list.add(new OptionItemBean("过去两周", "4"));
                list.add(new OptionItemBean("自定义时间", "5"));
                break;
            default:
                list.add(new OptionItemBean("全部", ""));
                break;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                OptionItemBean mBean = list.get(options1);
                String str = mBean.getTitle();
                // The row is handled by its title, not its index. "全部" and "自定义时间" therefore get
                // their special handling in every type, even though the custom row sits at a
                // different position and carries a different value in each list ("4", "7" or "5").
                switch (str) {
                    case "全部":
                        // As in showStatusPopup, "全部" is reported as def_title with an empty
                        // value. The receiver can then show its default label and drop the time
                        // filter.
                        OptionItemBean itemBean = new OptionItemBean(def_title, "");
                        if (i_showSelectTimePopup != null) {
                            i_showSelectTimePopup.getValue(itemBean);
                        }
                        break;
                    case "自定义时间":
                        // The custom row does not return an OptionItemBean. It opens
                        // DialogUtils.showCustomTime and forwards the two strings through getDate,
                        // or forwards onCancel if that dialog is cancelled. getValue is never
                        // called on this path.
                        DialogUtils.showCustomTime(mContext, new DialogUtils.I_showCustomTime() {
                            @Override
                            public void onCancel() {
                                if (i_showSelectTimePopup != null) {
                                    i_showSelectTimePopup.onCancel();
                                }
                            }

                            @Override
                            public void onDefine(String start_time, String end_time) {
                                if (i_showSelectTimePopup != null) {
                                    i_showSelectTimePopup.getDate(start_time, end_time);
                                }
                            }
                        });
                        break;
                    default:
                        // Every other row is passed back unchanged. The receiver gets only the
                        // value code, such as "3", and must turn it into a date range itself.
                        if (i_showSelectTimePopup != null) {
                            i_showSelectTimePopup.getValue(mBean);
                        }
                        break;
                }
            }
        })
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
        return pvOptions;
    }


    public static OptionsPickerView showTimePopup(Context mContext, I_GetValue iGetValue) {
        // These rows match type 2 of showSelectTimePopup but use OptionsPickerItemBean. Row 0 is
        // returned as it is, with value "", instead of being renamed to a default title.
        List<OptionsPickerItemBean> mList = new ArrayList<>();
        mList.add(new OptionsPickerItemBean("全部", ""));
        mList.add(new OptionsPickerItemBean("未来一周", "1"));
        mList.add(new OptionsPickerItemBean("未来两周 ", "2"));
        mList.add(new OptionsPickerItemBean("过去一周", "3"));
        mList.add(new OptionsPickerItemBean("过去两周", "4"));
        mList.add(new OptionsPickerItemBean("自定义时间", "5"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (iGetValue != null) {
                    iGetValue.getValue(mList.get(options1));
                }
            }
        })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iGetValue != null) {
                            // The cancel button reports null, so the receiver must treat null as
                            // "nothing chosen". With setOutSideCancelable(false) a tap outside
                            // does not close the picker, which leaves confirm and cancel as the
                            // two ways out.
                            iGetValue.getValue(null);
                        }
                    }
                })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(mList);
        pvOptions.show();
        return pvOptions;
    }


    /**
     * 时间选择器
     *
     * @param mContext             上下文
     * @param title                弹窗标题
     * @param onTimeSelectListener
     */
    public static void selectTime(Context mContext, String title, OnTimeSelectListener onTimeSelectListener) {
        //时间选择器
        Calendar currentDate = Calendar.getInstance();
        // Calendar months count from zero, so the 0 here is the first month of 2010. The
        // selectable range runs from that day up to the current moment, which means a future time
        // cannot be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        // The type flags turn on year, month, day, hour and minute and leave seconds off. The
        // picked Date goes straight to the caller's listener, unchanged.
        TimePickerView pvTime = new TimePickerBuilder(mContext, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                .setLabel("年", "月", "日", "时", "分", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(18)
                .setTitleText(title)
                .setDate(currentDate)
                .setRangDate(startDate, currentDate)
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .isDialog(true)
                .build();
        // In dialog mode the picker lives in a Dialog. The container params stretch it to full
        // width with no side margins and pin it to the bottom, and the window gravity and
        // animation make it slide up like the other popups here. When there is no dialog or
        // window, the null checks leave the picker with its defaults.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }

    /**
     * 获取时间格式化：
     *
     * @param date 时间
     * @param type 1:年月日；2:年月；3:年月日时分秒；其他:年月日时分
     * @return
     */
    public static String getTime(Date date, int type) {
        // This pattern is the fallback for any type other than 1, 2 or 3. SimpleDateFormat built
        // without a Locale uses the device's default locale and time zone. Type 2, for example,
        // gives only year and month joined by a hyphen.
        String str = "yyyy-MM-dd HH-mm";
        switch (type) {
            case 1:
                str = "yyyy-MM-dd";
                break;
            case 2:
                str = "yyyy-MM";
                break;
            case 3:
                str = "yyyy-MM-dd HH:mm:ss";
                break;
        }
        SimpleDateFormat format = new SimpleDateFormat(str);
        return format.format(date);
    }

    /**
     * 关闭加载动画
     *
     * @param smartRefreshLayout
     */
    public static void smartRefreshLayoutFinish(SmartRefreshLayout smartRefreshLayout) {
        // Null-safe, and it ends whichever animation is running. Any callback in the popups can
        // therefore call it after either a refresh or a load-more without tracking which one
        // started.
        if (smartRefreshLayout == null) return;
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }

    }

    /**
     * 商品列表盘点状态
     *
     * @param mContext
     * @param def_title
     */
    public static OptionsPickerView showCheckStatus(Context mContext, String def_title, I_InventoryModelValue iValue) {
        // These rows match type 1 of showStatusPopup except that the unchecked title reads 待盘点.
        // Row 0 is again swapped for def_title with an empty value, and the result goes through
        // I_InventoryModelValue.
        List<OptionItemBean> list = new ArrayList<>();
        list.add(new OptionItemBean("全部", ""));
        list.add(new OptionItemBean("待盘点", "0"));
        list.add(new OptionItemBean("已盘点", "1"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                OptionItemBean mBean = list.get(options1);
                if (options1 == 0) {
                    mBean = new OptionItemBean(def_title, "");
                }
                if (iValue != null) {
                    iValue.getValue(mBean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * 获取仓库数据列表
     *
     * @param mContext
     * @param iModel
     */
    public static void getStorageData(Context mContext, I_CallBack iModel) {
        // This fetch follows the same pattern as getInventorySupplierList but sends only the
        // token. The CangkuBean.DataBean list it passes on is the input showSwitchStorages
        // expects.
        EasyHttp.post("/adminapi/v4/Adminuser/Storage")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        if (iModel != null) {
                            iModel.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CangkuBean bean = FastJsonUtils.jsonToObject(s, CangkuBean.class);
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                List<CangkuBean.DataBean> list = bean.getData();
                                if (iModel != null) {
                                    iModel.onSuccess(list);
                                }
                            } else {
                                // The server's msg is toasted before onError, so a caller that
                                // also toasts on error would show two messages.
                                ToastUtil.s(bean.getMsg().toString());
                                if (iModel != null) {
                                    iModel.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iModel != null) {
                                iModel.onError();
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iModel != null) {
                            iModel.onStart();
                        }
                    }
                });
    }

    /**
     * 获取仓库列表数据列表
     *
     * @param mContext
     * @param iModel
     */
    public static void getStorageList(Context mContext, I_CallBack iModel) {
        // This is the second storage fetch. It returns StorageListBean.DataBean rows with string
        // ids, the type that showSwitchStorages2 and showSwitchStoragesNoAll take.
        EasyHttp.post("/adminapi/v4/Inventory/StorageList")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        if (iModel != null) {
                            iModel.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            StorageListBean bean = FastJsonUtils.jsonToObject(s, StorageListBean.class);
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                List<StorageListBean.DataBean> list = bean.getData();
                                if (iModel != null) {
                                    iModel.onSuccess(list);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (iModel != null) {
                                    iModel.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iModel != null) {
                                iModel.onError();
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iModel != null) {
                            iModel.onStart();
                        }
                    }
                });
    }

    /**
     * 显示可切换的仓库
     *
     * @param mContext
     * @param def_title
     */
    public static void showSwitchStorages(Context mContext, String def_title, List<CangkuBean.DataBean> list, I_InventoryModelValue iModel) {
        // An "all" entry with id 0 is inserted at index 0 of the caller's list, so that list is
        // changed. The picker shows this list directly, so row positions match list indexes.
        list.add(0, new CangkuBean.DataBean(0, "全部"));

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                CangkuBean.DataBean bean = list.get(options1);
                OptionItemBean mBean;
                // Row 0 is reported as def_title with an empty value, not the id 0 stored in the
                // inserted bean. Other rows become name plus the numeric id turned into text; an
                // id of 7, for example, is sent on as "7".
                if (options1 == 0) {
                    mBean = new OptionItemBean(def_title, "");
                } else {
                    mBean = new OptionItemBean(bean.getName(), bean.getId() + "");
                }
                if (iModel != null) {
                    iModel.getValue(mBean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * 显示可切换的仓库
     *
     * @param mContext
     * @param def_title
     */
    public static void showSwitchStorages2(Context mContext, String def_title, List<StorageListBean.DataBean> list, I_InventoryModelValue iModel) {
        // This works like showSwitchStorages, but the inserted row carries an empty string id and
        // the storage ids are already strings, so no conversion is needed.
        list.add(0, new StorageListBean.DataBean("", "全部"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                StorageListBean.DataBean bean = list.get(options1);
                OptionItemBean mBean;
                if (options1 == 0) {
                    mBean = new OptionItemBean(def_title, "");
                } else {
                    mBean = new OptionItemBean(bean.getStorage_name(), bean.getStorage_id());
                }
                if (iModel != null) {
                    iModel.getValue(mBean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * 显示可切换的仓库(不包含全部类目
     *
     * @param mContext
     */
    public static void showSwitchStoragesNoAll(Context mContext, List<StorageListBean.DataBean> list, I_InventoryModelValue iModel) {
        // There is no "all" row in this picker, so an empty or null list would leave nothing to
        // choose. In that case the method toasts that there is no storage data and shows nothing.
        if (list == null || list.size() == 0) {
            ToastUtil.s("暂无仓库数据！");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                StorageListBean.DataBean bean = list.get(options1);
                OptionItemBean mBean;
                // With no placeholder row, every position maps straight to its own storage name
                // and id.
                mBean = new OptionItemBean(bean.getStorage_name(), bean.getStorage_id());
                if (iModel != null) {
                    iModel.getValue(mBean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("选择仓库")
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * 根据仓库获取商品列表
     *
     * @param mContext
     * @param storage_id
     * @param keyword
     * @param page
     * @param iModel
     */
    public static void getStorageGoods(Context mContext, String storage_id, String keyword, int page, I_CallBack iModel) {
        // This is a paged goods request for one storage. The page number is sent as text. On
        // success only data.data, the rows of that single page, is handed on, so callers decide
        // whether to replace or append.
        EasyHttp.post("/adminapi/v4/Inventory/StorageGoodsList")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("storage_id", storage_id)
                .params("keyword", keyword)
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)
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
                        if (iModel != null) {
                            iModel.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        if (iModel != null) {
                            iModel.onError();
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            PandianBianjiBean bean = FastJsonUtils.jsonToObject(s, PandianBianjiBean.class);
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                List<PandianBianjiBean.DataBeanX.DataBean> list = bean.getData().getData();
                                if (iModel != null) {
                                    iModel.onSuccess(list);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (iModel != null) {
                                    iModel.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iModel != null) {
                                iModel.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 显示商品列表弹窗
     *
     * @param mContext
     * @param list
     */
    public static void showStorageGoodsPopup(Context mContext, String storage_id, List<PandianBianjiBean.DataBeanX.DataBean> list, List<PandianBianjiBean.DataBeanX.DataBean> selectData, int page, I_InventoryModelValue iModel) {
        // mPage holds the current page in an array so the anonymous listeners below can change it.
        // It starts at the page the caller has already loaded, so the first load-more asks for
        // page + 1.
        int[] mPage = new int[]{page};
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_storage_goods, null);
        // The height is three quarters of the screen, with the integer division done first: 1920 /
        // 4 = 480, then 480 * 3 = 1440 px.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 4 * 3)
                .enableBackgroundDark(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);

        RecyclerView item_recyclerView = view.findViewById(R.id.item_recyclerView);

        item_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created from the caller's list. Search, refresh and load-more all change
        // rows through mAdapter.getData() and then call notifyDataSetChanged.
        StorageGoodsPopupAdapter mAdapter = new StorageGoodsPopupAdapter(mContext, list);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(mContext, null));

        // selectData is the caller's collection of goods already chosen. The adapter is given it
        // so it can tell those rows apart from the rest.
        mAdapter.setSelectData(selectData);
        item_recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tap position is handed to the adapter, and the callback then receives null.
                // The caller learns that a row was tapped but not which one.
                mAdapter.setSelectPosition(position);
                if (iModel != null) {
                    iModel.getValue(null);
                }
            }
        });
        // Define only closes the popup; it returns no value. Whatever the row taps changed is all
        // the caller gets.
        view.findViewById(R.id.define_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });

        EditText search_edittext = view.findViewById(R.id.search_edittext);
        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(view);
                    String content = search_edittext.getText().toString();
                    // A new search restarts paging. mPage is reset to 1 and the reply replaces
                    // every row, so a later load-more asks for page 2 of the new keyword. The
                    // refresh animation is not involved here, so it is not finished.
                    mPage[0] = 1;
                    InventoryModel.getStorageGoods(mContext, storage_id, content, 1, new I_CallBack() {
                        @Override
                        public void onSuccess(Object obj) {
                            List<PandianBianjiBean.DataBeanX.DataBean> nList = (List<PandianBianjiBean.DataBeanX.DataBean>) obj;
                            mAdapter.getData().clear();
                            mAdapter.getData().addAll(nList);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onStart() {

                        }
                    });
                    return true;
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the keyword is read from the search
                // box at that moment. Paging therefore follows whatever text is in the box now,
                // even if it was never submitted.
                mPage[0] = mPage[0] + 1;
                InventoryModel.getStorageGoods(mContext, storage_id, search_edittext.getText().toString(), mPage[0], new I_CallBack() {
                    @Override
                    public void onStart() {
                        ;
                    }

                    @Override
                    public void onError() {
                        // On failure the page steps back so the next pull retries the same page.
                        // For example, if page 3 fails, mPage returns to 2 and the next load-more
                        // asks for 3 again. The guard keeps it from dropping below 1.
                        if (mPage[0] > 1) {
                            mPage[0] = mPage[0] - 1;
                        }
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<PandianBianjiBean.DataBeanX.DataBean> nList = (List<PandianBianjiBean.DataBeanX.DataBean>) obj;
                        // Rows are cleared only when paging has restarted at 1. Any later page is
                        // appended to the existing rows.
                        if (mPage[0] == 1) {
                            mAdapter.getData().clear();
                        }
                        mAdapter.getData().addAll(nList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current search text. Because mPage
                // is 1, the success branch below replaces all rows.
                mPage[0] = 1;
                InventoryModel.getStorageGoods(mContext, storage_id, search_edittext.getText().toString(), mPage[0], new I_CallBack() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<PandianBianjiBean.DataBeanX.DataBean> nList = (List<PandianBianjiBean.DataBeanX.DataBean>) obj;
                        if (mPage[0] == 1) {
                            mAdapter.getData().clear();
                        }
                        mAdapter.getData().addAll(nList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        customPopWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 输入商品数量
     *
     * @param mContext
     * @param iGetValue
     */
    public static void inputNumberPopup(Context mContext, PandianBianjiBean.DataBeanX.DataBean bean, I_GetValue iGetValue) {
        // Each PurchaseUnitDescBean is copied into beanList, so the popup edits the copies. The
        // bean keeps its old unit values until define writes beanList back, which means cancel
        // throws the edits away.
        List<PurchaseUnitDescBean> desc_unit_value = bean.getPurchase_unit_desc();
        List<PurchaseUnitDescBean> beanList = new ArrayList<>();
        for (PurchaseUnitDescBean unitDescBean : desc_unit_value) {
            PurchaseUnitDescBean saveBean = new PurchaseUnitDescBean(unitDescBean.getId(), unitDescBean.getName(), unitDescBean.getPcs(), unitDescBean.getAssist_total(), unitDescBean.getAssist_text(), unitDescBean.getInput_value());
            beanList.add(saveBean);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_input_number, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        customPopWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        TextView goods_name_tv = view.findViewById(R.id.goods_name_tv);
        goods_name_tv.setText(bean.getName());
        UnitsView miniUnitsView = view.findViewById(R.id.miniUnitsView);
        List<PurchaseUnitTextBean> nList = new ArrayList<>();
        // The top row shows the available stock in the minimum unit as a single
        // PurchaseUnitTextBean. Under it are the purchase unit texts and the editable unit list.
        nList.add(new PurchaseUnitTextBean(String.valueOf(bean.getAvailable()), bean.getMin_unit()));
        miniUnitsView.setData(nList);
        UnitsView tagUnitsView = view.findViewById(R.id.tagUnitsView);
        tagUnitsView.setData(bean.getPurchase_unit_text());
        UnitDescView unitDescView = view.findViewById(R.id.unitDescView);
        unitDescView.setData(beanList, bean.getMin_unit());
        //计数部分
        TextView value_tv = view.findViewById(R.id.value_tv);
        TextView item_unit_text = view.findViewById(R.id.item_unit_text_value);
        item_unit_text.setText(bean.getMin_unit());
        // If a count was entered before (available_value is not empty), value_tv starts with
        // ArithUtil.subString of that count and the available stock. This is the same calculation
        // count() does for new input, so a reopened popup shows what it showed when it was closed.
        if (!TextUtils.isEmpty(bean.getAvailable_value())) {
            String value = String.valueOf(bean.getAvailable_value());
            value = ArithUtil.subString(value, String.valueOf(bean.getAvailable()));
            value_tv.setText(value);
        }
        RecyclerView input_recyclerView = view.findViewById(R.id.input_recyclerView);
        // Scrolling is turned off in both directions, so the input rows do not scroll inside the
        // popup.
        input_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // count receives the adapter's combined value whenever the input changes. An empty value
        // resets the display to "0". Any other value is shown after ArithUtil.subString with the
        // available stock as the second argument.
        InputNumAdapter inputNumAdapter = new InputNumAdapter(beanList, new InputNumAdapter.I_InputNumAdapter() {
            @Override
            public void count(String value) {
                if (TextUtils.isEmpty(value)) {
                    value_tv.setText("0");
                } else {
                    value = ArithUtil.subString(value, String.valueOf(bean.getAvailable()));
                    value_tv.setText(value);
                }
            }
        });
        input_recyclerView.setAdapter(inputNumAdapter);
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel_button:
                        AppUtil.hideSoftKeyboard(v);
                        customPopWindow.dissmiss();
                        break;
                    case R.id.define_button:
                        // Define needs a non-empty number from the adapter. Without one it toasts
                        // and returns before dismissing, so the popup stays open for input.
                        if (TextUtils.isEmpty(inputNumAdapter.getNumValue())) {

                            ToastUtil.s("请输入盘点数量!");
                            return;
                        }
                        AppUtil.hideSoftKeyboard(v);
                        customPopWindow.dissmiss();
                        // Only here are the edited unit rows and the total written into the bean.
                        // The same bean object goes back through iGetValue, so the caller's own
                        // object is updated in place.
                        bean.setPurchase_unit_desc(beanList);
                        bean.setAvailable_value(inputNumAdapter.getNumValue());
                        if (iGetValue != null) {
                            iGetValue.getValue(bean);
                        }
                        break;
                }
            }
        };
        view.findViewById(R.id.cancel_button).setOnClickListener(mListener);
        view.findViewById(R.id.define_button).setOnClickListener(mListener);
    }

    /**
     * 进货单获取 入库分类
     *
     * @param mContext
     * @param title
     * @param def_title
     * @param iModel
     */
    public static OptionsPickerView showInventoryType(Context mContext, String title, String def_title, I_InventoryModelValue iModel) {
        // These rows are the inbound type filter. Row 0 becomes def_title with an empty value as
        // in the other pickers, and the title argument is shown as the picker heading.
        List<OptionItemBean> itemBeanList = new ArrayList<>();
        itemBeanList.add(new OptionItemBean("全部", ""));
        itemBeanList.add(new OptionItemBean("采购单入库", "1"));
        itemBeanList.add(new OptionItemBean("手动入库", "2"));
        itemBeanList.add(new OptionItemBean("退货入库", "3"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                OptionItemBean mBean = itemBeanList.get(options1);
                if (options1 == 0) {
                    mBean = new OptionItemBean(def_title, "");
                }
                if (iModel != null) {
                    iModel.getValue(mBean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText(title)
                .build();
        pvOptions.setPicker(itemBeanList);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * 显示库存预警状态弹窗
     *
     * @param mContext
     * @param def_title
     * @param iGetValue
     */
    public static OptionsPickerView showUnitStatusPopup(Context mContext, String title, String def_title, I_GetValue iGetValue) {
        // Unlike the other pickers, the "all" row carries "0", and its def_title replacement keeps
        // "0", so the server receives 0 for no filter. Note that the list order 预警, 正常 is the
        // reverse of their values "2" and "1".
        List<OptionItemBean> itemBeanList = new ArrayList<>();
        itemBeanList.add(new OptionItemBean("全部", "0"));
        itemBeanList.add(new OptionItemBean("预警", "2"));
        itemBeanList.add(new OptionItemBean("正常", "1"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                OptionItemBean mBean = itemBeanList.get(options1);
                if (options1 == 0) {
                    mBean = new OptionItemBean(def_title, "0");
                }
                if (iGetValue != null) {
                    iGetValue.getValue(mBean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText(title)
                .build();
        pvOptions.setPicker(itemBeanList);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * 重新提交审核
     *
     * @param mContext
     * @param id
     * @param iCallBack
     */
    public static void upInboundApply(Context mContext, String id, I_CallBack iCallBack) {
        // This re-submits one inbound record by id. The server's msg is toasted before the code
        // check, so both success and refusal show it. Success passes the RukucommitBean.DataBean
        // to the caller.
        EasyHttp.post("/adminapi/v4/Inventory/InboundApply")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            RukucommitBean bean = FastJsonUtils.jsonToObject(s, RukucommitBean.class);
                            ToastUtil.s(bean.getMsg().toString());
                            RukucommitBean.DataBean dataBean = bean.getData();
                            if (bean.getCode() == 1 && dataBean != null) {
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(dataBean);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取未入库采购单列表数据
     *
     * @param mContext
     * @param params
     * @param iCallBack
     */
    public static void getUnInboundData(Context mContext, HttpParams params, I_CallBack iCallBack) {
        // The caller's params decide page, keyword and filters. The whole DataBeanX is passed on,
        // not just its list, so popups can show both the total and the rows.
        EasyHttp.post("/adminapi/v4/Inventory/unInbound")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {

                            UnInboundBean bean = FastJsonUtils.jsonToObject(s, UnInboundBean.class);
                            UnInboundBean.DataBeanX dataBeanX = bean.getData();
                            // The whole DataBeanX is passed on, carrying both the total and the
                            // page's rows. showUnInboundsPopup reads the total for its heading and
                            // appends or replaces the rows.
                            if (1 == bean.getCode() && dataBeanX != null) {
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(dataBeanX);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 选择时间
     *
     * @param mContext
     * @param title
     * @param onTimeSelectListener
     */
    public static void timeSelect(Context mContext, String title, OnTimeSelectListener onTimeSelectListener) {
        // This picker chooses a date only: year, month and day, with no unit labels. The range
        // runs from the first month of 2010 to day 1 of month index 11, the twelfth month, five
        // years after the current year. If the current year is Y, the last selectable date is the
        // first of the last month of Y + 5.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 5, 11, 1);
        // isDialog(false) shows the picker inside the activity's own layout, and
        // setOutSideCancelable(true) lets a tap outside close it without a result.
        TimePickerView pvTime = new TimePickerBuilder(mContext, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(18)
                .setTitleText(title)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
        pvTime.show();
    }


    /**
     * 显示未入库采购单弹窗
     *
     * @param mContext
     * @param selData
     */
    public static void showUnInboundsPopup(Context mContext, UnInboundBean.DataBeanX selData, HttpParams oldParams) {
        // Paging starts at 1 because selData is treated as page 1, already loaded by the caller,
        // usually through getUnInboundData.
        int[] page = new int[]{1};
        // params is the caller's HttpParams object itself, not a copy. The page, keyword and
        // arrival_status written here stay in the caller's object after the popup closes.
        HttpParams params = oldParams;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_un_inbound, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 5 * 4)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // The heading shows the server's total and is rewritten after every successful fetch
        // below, so it follows filters and searches.
        TextView total_value = view.findViewById(R.id.total_value);
        total_value.setText("采购单数（" + selData.getTotal() + ")");
        EditText search_edittext = view.findViewById(R.id.search_edittext);
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // nList is selData's own list, and the adapter is built on it. Refresh, paging, search and
        // the status filter all clear and refill this list, so selData changes along with the
        // popup.
        List<UnInboundBean.DataBeanX.DataBean> nList = selData.getData();
        UnInboundAdapter mAdapter = new UnInboundAdapter(nList);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(mContext, null));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // isFastClick drops a second quick tap, so one row cannot open two inbound
                // screens.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // An order whose arrival_status is 0 cannot go on to inbound creation. The toast
                // explains why, and the popup stays open.
                if (mAdapter.getData().get(position).getArrival_status() == 0) {
                    ToastUtil.s("未确认到货无法入库");
                    return;
                }

                // The popup is dismissed before navigating. CreateInboundActivity receives the
                // order id under the key "id".
                customPopWindow.dissmiss();
                String id = mAdapter.getData().get(position).getId();
                MyRouter.getInstance()
                        .withString("id", id)
                        .navigation(mContext, CreateInboundActivity.class, false);
            }
        });
        OnRefreshLoadMoreListener loadMoreListener;
        smartRefreshLayout.setOnRefreshLoadMoreListener(loadMoreListener = new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more writes the next page into the shared params before the request. On
                // failure the page steps back by one so the next pull asks for the same page
                // again.
                page[0] = page[0] + 1;
                params.put("page", String.valueOf(page[0]));
                InventoryModel.getUnInboundData(mContext, params, new I_CallBack() {

                    @Override
                    public void onStart() {
                        ;
                    }

                    @Override
                    public void onError() {
                        if (page[0] > 1) {
                            page[0] = page[0] - 1;
                        }
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        // The heading is refreshed from each page's total. Rows are appended
                        // unless the page is 1, in which case nList is cleared first.
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        UnInboundBean.DataBeanX dataBean = (UnInboundBean.DataBeanX) obj;
                        List<UnInboundBean.DataBeanX.DataBean> list = dataBean.getData();
                        String total = dataBean.getTotal();
                        total_value.setText("采购单数（" + total + ")");
                        if (page[0] == 1) {
                            nList.clear();
                        }
                        nList.addAll(list);

                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1 with whatever keyword and arrival_status are already in
                // params. It then replaces the rows and updates the total.
                page[0] = 1;
                params.put("page", String.valueOf(page[0]));
                InventoryModel.getUnInboundData(mContext, params, new I_CallBack() {
                    @Override
                    public void onStart() {
                        ;
                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        UnInboundBean.DataBeanX dataBean = (UnInboundBean.DataBeanX) obj;
                        List<UnInboundBean.DataBeanX.DataBean> list = dataBean.getData();
                        String total = dataBean.getTotal();
                        total_value.setText("采购单数（" + total + ")");

                        if (page[0] == 1) {
                            nList.clear();
                        }
                        nList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        TextView status_value = view.findViewById(R.id.status_value);
        View.OnClickListener mListener;
        status_value.setOnClickListener(mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status filter opens showStatusValuePopup with type 0 and row 0 preselected.
                // The chosen value goes into arrival_status, paging restarts at 1, and the rows
                // and total are replaced. For 全部 the value is "" and the label becomes 确认到货状态.
                InventoryModel.showStatusValuePopup(mContext, 0, "确认到货状态", 0, new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        OptionItemBean bean = (OptionItemBean) obj;
                        status_value.setText(bean.getTitle());
                        params.put("arrival_status", bean.getValue());
                        page[0] = 1;
                        params.put("page", String.valueOf(page[0]));
                        InventoryModel.getUnInboundData(mContext, params, new I_CallBack() {
                            @Override
                            public void onStart() {
                                ;
                            }

                            @Override
                            public void onError() {
                                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                            }

                            @Override
                            public void onSuccess(Object obj) {
                                UnInboundBean.DataBeanX dataBean = (UnInboundBean.DataBeanX) obj;
                                List<UnInboundBean.DataBeanX.DataBean> list = dataBean.getData();
                                String total = dataBean.getTotal();
                                total_value.setText("采购单数（" + total + ")");
                                if (page[0] == 1) {
                                    nList.clear();
                                }
                                nList.addAll(list);

                                mAdapter.notifyDataSetChanged();

                            }
                        });
                    }
                });
            }
        });
        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(view);
                    String keyword = search_edittext.getText().toString();
                    // The keyword goes into the same params as the status filter, so a search
                    // keeps any arrival_status already chosen and also restarts at page 1.
                    params.put("keyword", keyword);
                    page[0] = 1;
                    params.put("page", String.valueOf(page[0]));
                    InventoryModel.getUnInboundData(mContext, params, new I_CallBack() {
                        @Override
                        public void onStart() {
                            ;
                        }

                        @Override
                        public void onError() {
                            InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);

                        }

                        @Override
                        public void onSuccess(Object obj) {
                            UnInboundBean.DataBeanX dataBean = (UnInboundBean.DataBeanX) obj;
                            List<UnInboundBean.DataBeanX.DataBean> list = dataBean.getData();
                            String total = dataBean.getTotal();
                            total_value.setText("采购单数（" + total + ")");
                            if (page[0] == 1) {
                                nList.clear();
                            }
                            nList.addAll(list);

                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    return true;
                }
                return false;
            }
        });
        view.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        customPopWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 通用类型选择
     * 0:到货确认状态 1:盘点状态
     *
     * @param mContext
     * @param type
     * @param def_title 默认title
     * @param position  默认选中位置
     * @param iValue    回调
     */
    public static void showStatusValuePopup(Context mContext, int type, String def_title, int position, I_GetValue iValue) {
        // Type 0 lists the arrival confirmation states and type 1 the checking states. Any other
        // type leaves the list empty, so the picker has no rows.
        List<OptionItemBean> itemBeanList = new ArrayList<>();
        switch (type) {
            case 0:
                itemBeanList.add(new OptionItemBean("全部", ""));
                itemBeanList.add(new OptionItemBean("未确认", "0"));
                itemBeanList.add(new OptionItemBean("部分确认", "1"));
                itemBeanList.add(new OptionItemBean("已确认", "2"));
                break;
            case 1:
                itemBeanList.add(new OptionItemBean("全部", ""));
                itemBeanList.add(new OptionItemBean("待盘点", "0"));
                itemBeanList.add(new OptionItemBean("已盘点", "1"));
                break;
        }
        // setSelectOptions(position) preselects that row when the picker opens. def_title is used
        // both as the heading and as the label returned for 全部.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                OptionItemBean mBean = itemBeanList.get(options1);
                // Unlike showStatusPopup, row 0's own bean is renamed rather than replaced, and
                // its value stays "". The list is built fresh on every call, so the renamed title
                // does not carry over to the next popup.
                if (options1 == 0) {
                    mBean.setTitle(def_title);
                }
                if (iValue != null) {
                    iValue.getValue(mBean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText(def_title)
                .setOutSideColor(Color.BLACK)
                .setSelectOptions(position)
                .isDialog(true)
                .build();
        pvOptions.setPicker(itemBeanList);
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            // The dialog container is as wide as the screen in pixels and sits at the bottom. The
            // window then slides up from the bottom like the other dialog pickers here.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtil.getScreenWidth(mContext),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvOptions.show();
    }

    /**
     * 显示商品列表弹窗，点击未选中的商品进入其他入库编辑页
     *
     * @param mContext
     * @param storage_id
     * @param list
     * @param selectData
     * @param page
     * @param iModel
     */
    public static void showStorageGoodsPopup2(Context mContext, String storage_id, List<PandianBianjiBean.DataBeanX.DataBean> list, List<PandianBianjiBean.DataBeanX.DataBean> selectData, int page, I_InventoryModelValue iModel) {
        // The layout and paging match showStorageGoodsPopup, but the popup is taller, for example
        // 1920 / 5 = 384, then 384 * 4 = 1536 px. A row tap here opens an editor instead of
        // selecting.
        int[] mPage = new int[]{page};
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_storage_goods, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 5 * 4)
                .enableBackgroundDark(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);

        RecyclerView item_recyclerView = view.findViewById(R.id.item_recyclerView);

        item_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        StorageGoodsPopupAdapter mAdapter = new StorageGoodsPopupAdapter(mContext, list);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(mContext, null));

        mAdapter.setSelectData(selectData);
        item_recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // After the fast-click guard the popup closes on every tap. Only goods not in the
                // adapter's selected data open EditOtherInboundActivity, which gets the bean as
                // "itemBean". contains compares with the bean's equals, so if that is not
                // overridden only the very same objects match.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                customPopWindow.dissmiss();
                PandianBianjiBean.DataBeanX.DataBean bean = mAdapter.getData().get(position);
                if (!mAdapter.getSelectData().contains(bean)) {
                    MyRouter.getInstance()
                            .withSerializable("itemBean", bean)
                            .navigation(mContext, EditOtherInboundActivity.class, false);
                }


            }
        });
        view.findViewById(R.id.define_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        EditText search_edittext = view.findViewById(R.id.search_edittext);
        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(view);
                    String content = search_edittext.getText().toString();
                    mPage[0] = 1;
                    InventoryModel.getStorageGoods(mContext, storage_id, content, 1, new I_CallBack() {
                        @Override
                        public void onSuccess(Object obj) {
                            List<PandianBianjiBean.DataBeanX.DataBean> nList = (List<PandianBianjiBean.DataBeanX.DataBean>) obj;
                            mAdapter.getData().clear();
                            mAdapter.getData().addAll(nList);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onStart() {

                        }
                    });
                    return true;
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage[0] = mPage[0] + 1;
                InventoryModel.getStorageGoods(mContext, storage_id, search_edittext.getText().toString(), mPage[0], new I_CallBack() {
                    @Override
                    public void onStart() {
                        ;
                    }

                    @Override
                    public void onError() {
                        if (mPage[0] > 1) {
                            mPage[0] = mPage[0] - 1;
                        }
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<PandianBianjiBean.DataBeanX.DataBean> nList = (List<PandianBianjiBean.DataBeanX.DataBean>) obj;
                        if (mPage[0] == 1) {
                            mAdapter.getData().clear();
                        }
                        mAdapter.getData().addAll(nList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage[0] = 1;
                InventoryModel.getStorageGoods(mContext, storage_id, search_edittext.getText().toString(), mPage[0], new I_CallBack() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<PandianBianjiBean.DataBeanX.DataBean> nList = (List<PandianBianjiBean.DataBeanX.DataBean>) obj;
                        if (mPage[0] == 1) {
                            mAdapter.getData().clear();
                        }
                        mAdapter.getData().addAll(nList);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        customPopWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取货位
     *
     * @param mContext
     * @param iCallBack
     */

    public static void getLocationsData(Context mContext, I_CallBack iCallBack) {
        // This fetches the storage locations. Besides the usual code and data check, a parse
        // failure is toasted here before onError.
        EasyHttp.post("/adminapi/v4/Inventory/locations")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {

                            LocationDataBean bean = FastJsonUtils.jsonToObject(s, LocationDataBean.class);
                            List<LocationsBean> list = bean.getData();
                            if (bean.getCode() == 1 && list != null) {
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(list);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg());
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            ToastUtil.s("数据解析失败！");
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 选择货位
     *
     * @param mContext
     * @param locations
     * @param iModel
     */
    public static void showWarehouseLocationPopup(Context mContext, List<LocationsBean> locations, I_InventoryModelValue iModel) {

        // The chosen LocationsBean itself is returned, not an OptionItemBean. There is no "all"
        // row, so positions map one to one onto the caller's list.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                LocationsBean bean = locations.get(options1);
                if (iModel != null) {
                    iModel.getValue(bean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("选择货位")
                .build();
        pvOptions.setPicker(locations);
        pvOptions.show();
    }

    /**
     * 调拨单完结状态选择
     *
     * @param mContext
     * @param def_title
     * @param iValue
     */
    public static void showStatusPopup(Context mContext, String def_title, I_InventoryModelValue iValue) {
        // This overload takes no type, so Java picks it by its shorter parameter list. Row 0 keeps
        // value "" and has its title changed to def_title. The list is local to the call, so that
        // change does not outlive it.
        List<OptionItemBean> list = new ArrayList<>();
        list.add(new OptionItemBean("全部", ""));
        list.add(new OptionItemBean("未完结", "0"));
        list.add(new OptionItemBean("已完结", "1"));

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                OptionItemBean mBean = list.get(options1);
                if (options1 == 0) {
                    mBean.setTitle(def_title);
                }
                if (iValue != null) {
                    iValue.getValue(mBean);
                }

            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * 店铺预退单确认库存仓库
     *
     * @param mContext
     * @param id
     */
    public static void actionShopReturnOrderConfirm(Context mContext, String id, I_CallBack iCallBack) {
        // This confirms one shop return order by id. The server's msg is always toasted. On code 1
        // the raw response text is passed on rather than a parsed bean, and a parse failure toasts
        // and calls onError.
        EasyHttp.post("/adminapi/v4/Inventory/ShopReturnOrderConfirm")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            ToastUtil.s(bean.getMsg().toString());
                            if (bean.getCode() == 1) {
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(s);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                        }
                    }
                });
    }

    /**
     * 预退日志获取
     *
     * @param mContext
     * @param id
     */
    public static void getShopReturnOrderInboundLog(Context mContext, String id, I_CallBack iCallBack) {
        // This fetches the inbound log for one return order. The log data object is passed on
        // unchanged, and it is what showInboundLog displays.
        EasyHttp.post("/adminapi/v4/Inventory/ShopReturnOrderInboundLog")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .writeTimeOut(30 * 1000)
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            InboundLogBean bean = FastJsonUtils.jsonToObject(s, InboundLogBean.class);
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(bean.getData());
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.s("数据解析失败！");
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                        }
                    }
                });
    }


    /**
     * 入库日志弹窗
     *
     * @param mContext
     * @param list
     */
    public static void showInboundLog(Context mContext, List<InboundLogBean.DataBean> list) {
        // The popup is three fifths of the screen tall, for example 1920 / 5 = 384, then 384 * 3 =
        // 1152 px. The only control is the cancel button, which closes it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_inbound_log, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 5 * 3)
                .enableBackgroundDark(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        InboundLogAdapter mAdapter = new InboundLogAdapter(list);
        recyclerView.setAdapter(mAdapter);
        // The empty view is set only when the list is already empty as the popup opens. The list
        // is not reloaded here.
        if (list.size() == 0) {
            mAdapter.setEmptyView(ApprovalModel.getEmptyView(mContext, null));
        }
        customPopWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示多单位列表
     *
     * @param mContext  上下文
     * @param pView     父类
     * @param list      sku多单位内容
     * @param iGetValue
     */
    public static void showUnitPopup(Context mContext, View pView, List<String> list, I_GetValue iGetValue) {
        // A null list shows nothing. The popup is as wide as the anchor view, and -2 is the value
        // of ViewGroup.LayoutParams.WRAP_CONTENT, so the height fits the rows. The background is
        // not darkened because the list drops down under its anchor.
        if (list == null) return;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_unit, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).size(pView.getWidth(), -2)
                .enableBackgroundDark(false)
                .create();
        RecyclerView recyclerView = view.findViewById(R.id.more_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        UnitPopupAdapter mAdapter = new UnitPopupAdapter(list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                popWindow.dissmiss();
                if (iGetValue != null) {
                    iGetValue.getValue(list.get(position));
                }
            }
        });
        // The popup drops below the anchor, aligned to its left edge, 5 px lower. A row tap closes
        // it and returns the chosen unit string.
        popWindow.showAsDropDown(pView, 0, 5);
    }

    /**
     * 显示盘点类型选择弹窗
     * 0:入库单创建方式 1:盘点单创建方式 2:出库单类型
     *
     * @param mContext
     */
    public static CustomPopWindow showInventoryTypePopup(Context mContext, int type, I_GetValue iGetValue) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_inventory_type, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // The popup is shown before its texts are set. The texts are filled in right after on the
        // same views.
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        TextView popup_title = view.findViewById(R.id.popup_title);
        TextView item_1 = view.findViewById(R.id.item_1);
        TextView item_2 = view.findViewById(R.id.item_2);
        // The title and the two choices depend on the type. An unknown type sets only the title
        // and leaves the items with their layout text.
        switch (type) {
            case 0:
                popup_title.setText("入库单创建方式");
                item_1.setText("采购入库");
                item_2.setText("其他入库");
                break;
            case 1:
                popup_title.setText("盘点单创建方式");
                item_1.setText("按采购单盘点");
                item_2.setText("手动选择商品");
                break;
            case 2:
                popup_title.setText("出库单类型选择");
                item_1.setText("采购退货出库");
                item_2.setText("其他出库");
                break;
            default:
                popup_title.setText("未知类型选择");
                break;
        }

        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three buttons close the popup after the fast-click guard. item_1 reports the
                // Integer 0 and item_2 reports 1, whatever the type, and cancel reports nothing.
                // The caller reads the meaning from the type it passed.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                popWindow.dissmiss();
                switch (v.getId()) {
                    case R.id.popup_cancel:
                        break;
                    case R.id.item_1:
                        if (iGetValue != null) {
                            iGetValue.getValue(0);
                        }
                        break;
                    case R.id.item_2:
                        if (iGetValue != null) {
                            iGetValue.getValue(1);
                        }
                        break;
                }
            }
        };
        //        定义点击事件
        view.findViewById(R.id.item_1).setOnClickListener(mListener);
        view.findViewById(R.id.item_2).setOnClickListener(mListener);
        view.findViewById(R.id.popup_cancel).setOnClickListener(mListener);
        return popWindow;
    }

    /**
     * 获取盘点采购单列表数据
     *
     * @param mContext
     * @param iCallBack
     */

    public static void getCheckPurchaseOrder(Context mContext, HttpParams params, I_CallBack iCallBack) {
        // This fetches purchase orders for stock checking. It passes on the whole DataBeanX so
        // showInventoryOrderPopup can show the total next to the rows.
        EasyHttp.post("/adminapi/v4/Inventory/checkPurchaseOrder")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage().toString());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CheckPurchaseOrderBean bean = FastJsonUtils.jsonToObject(s, CheckPurchaseOrderBean.class);
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                CheckPurchaseOrderBean.DataBeanX dataBean = bean.getData();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(dataBean);
                                }
                            } else {
                                ToastUtil.s(bean.getMsg().toString());
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 显示盘点采购单弹窗表
     *
     * @param mContext
     * @param dataBean
     * @param iGetValue
     */

    public static void showInventoryOrderPopup(Context mContext, HttpParams oldParams, CheckPurchaseOrderBean.DataBeanX dataBean, I_GetValue iGetValue) {
        // params is the caller's own object, and paging starts at 1 because dataBean is treated as
        // the first page already loaded.
        HttpParams params = oldParams;
        int[] page = new int[]{1};
        View mView = LayoutInflater.from(mContext).inflate(R.layout.popup_inventory_orders, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(mView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 5 * 4)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        TextView total_value = mView.findViewById(R.id.total_value);
        total_value.setText("采购单数(" + dataBean.getTotal() + ")");
        TextView status_value = mView.findViewById(R.id.status_value);
        // The status label starts as 待盘点, and the status picker below opens with row 1, 待盘点,
        // preselected.
        status_value.setText("待盘点");
        EditText search_edittext = mView.findViewById(R.id.search_edittext);
        SmartRefreshLayout smartRefreshLayout = mView.findViewById(R.id.smartRefreshLayout);

        List<CheckPurchaseOrderBean.DataBean> mList = dataBean.getData();
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        InventoryOrderAdapter mAdapter = new InventoryOrderAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(mContext, ""));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                AppUtil.hideSoftKeyboard(view);
                popWindow.dissmiss();
                if (iGetValue != null) {
                    // Only the tapped order's id is returned, after the keyboard is hidden and the
                    // popup closed.
                    iGetValue.getValue(mList.get(position).getId());
                }
            }
        });
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                AppUtil.hideSoftKeyboard(v);
                switch (v.getId()) {
                    case R.id.popup_cancel:
                        popWindow.dissmiss();
                        break;
                    case R.id.status_value:
                        // The chosen status goes into is_checked. Paging restarts at 1 and the
                        // rows and total are replaced. For 全部 the value is "" and the label
                        // becomes 盘点状态.
                        InventoryModel.showStatusValuePopup(mContext, 1, "盘点状态", 1, new I_GetValue() {
                            @Override
                            public void getValue(Object obj) {
                                OptionItemBean mBean = (OptionItemBean) obj;
                                params.put("is_checked", mBean.getValue());
                                status_value.setText(mBean.getTitle());
                                page[0] = 1;
                                params.put("page", String.valueOf(page[0]));
                                InventoryModel.getCheckPurchaseOrder(mContext, params, new I_CallBack() {
                                    @Override
                                    public void onStart() {
                                        ;
                                    }

                                    @Override
                                    public void onError() {

                                    }

                                    @Override
                                    public void onSuccess(Object obj) {
                                        CheckPurchaseOrderBean.DataBeanX dataBeanX = (CheckPurchaseOrderBean.DataBeanX) obj;
                                        total_value.setText("采购单数(" + dataBeanX.getTotal() + ")");
                                        if (page[0] == 1) {
                                            mList.clear();
                                        }
                                        // A null data list leaves the rows cleared on page 1
                                        // instead of failing. The total in the heading is still
                                        // updated.
                                        if (dataBeanX.getData() != null) {
                                            mList.addAll(dataBeanX.getData());
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        break;
                }
            }
        };
        status_value.setOnClickListener(mListener);
        mView.findViewById(R.id.popup_cancel).setOnClickListener(mListener);
        SmartRefreshLayout layout1 = smartRefreshLayout;
        OnRefreshLoadMoreListener loadMoreListener = new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                InventoryModel.smartRefreshLayoutFinish(layout1);
                page[0] = page[0] + 1;
                params.put("page", String.valueOf(page[0]));
                InventoryModel.getCheckPurchaseOrder(mContext, params, new I_CallBack() {
                    @Override
                    public void onStart() {
                        ;
                    }

                    @Override
                    public void onError() {
                        // On a failed load-more the page steps back by one, never below 1, so the
                        // next pull retries the same page.
                        if (page[0] > 1) {
                            page[0] = page[0] - 1;
                        }
                        InventoryModel.smartRefreshLayoutFinish(layout1);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        InventoryModel.smartRefreshLayoutFinish(layout1);
                        CheckPurchaseOrderBean.DataBeanX dataBeanX = (CheckPurchaseOrderBean.DataBeanX) obj;
                        total_value.setText("采购单数(" + dataBeanX.getTotal() + ")");
                        if (page[0] == 1) {
                            mList.clear();
                        }
                        if (dataBeanX.getData() != null) {
                            mList.addAll(dataBeanX.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 using whatever keyword and is_checked values params
                // already holds.
                page[0] = 1;
                params.put("page", String.valueOf(page[0]));
                InventoryModel.getCheckPurchaseOrder(mContext, params, new I_CallBack() {
                    @Override
                    public void onStart() {
                        ;
                    }

                    @Override
                    public void onError() {
                        InventoryModel.smartRefreshLayoutFinish(layout1);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        InventoryModel.smartRefreshLayoutFinish(layout1);
                        CheckPurchaseOrderBean.DataBeanX dataBeanX = (CheckPurchaseOrderBean.DataBeanX) obj;
                        total_value.setText("采购单数(" + dataBeanX.getTotal() + ")");
                        if (page[0] == 1) {
                            mList.clear();
                        }
                        if (dataBeanX.getData() != null) {
                            mList.addAll(dataBeanX.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        layout1.setOnRefreshLoadMoreListener(loadMoreListener);
        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(mView);
                    String keyword = search_edittext.getText().toString();
                    // The keyword shares params with the is_checked filter, so a search keeps the
                    // chosen status and restarts at page 1.
                    params.put("keyword", keyword);
                    page[0] = 1;
                    params.put("page", String.valueOf(page[0]));
                    InventoryModel.getCheckPurchaseOrder(mContext, params, new I_CallBack() {
                        @Override
                        public void onStart() {
                            ;
                        }

                        @Override
                        public void onError() {
                            InventoryModel.smartRefreshLayoutFinish(layout1);
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            InventoryModel.smartRefreshLayoutFinish(layout1);
                            CheckPurchaseOrderBean.DataBeanX dataBeanX = (CheckPurchaseOrderBean.DataBeanX) obj;
                            total_value.setText("采购单数(" + dataBeanX.getTotal() + ")");
                            if (page[0] == 1) {
                                mList.clear();
                            }
                            if (dataBeanX.getData() != null) {
                                mList.addAll(dataBeanX.getData());
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 到货状态确认
     *
     * @param mContext
     * @param params
     */
    public static void actionArrival(Context mContext, HttpParams params, I_CallBack iCallBack) {
        // This request uses GET, unlike most here. The server's msg is toasted for long on every
        // parsed reply. Success passes an empty string, so the caller only learns that the
        // confirmation went through.
        EasyHttp.get("/adminapi/v4/Inventory/ArrivalConfirmationGoods")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            ToastUtil.l(String.valueOf(bean.getMsg()));
                            if (bean.getCode() == 1) {
                                if (iCallBack != null) {
                                    iCallBack.onSuccess("");
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取到货记录
     *
     * @param mContext
     * @param purchase_order_id 采购单id
     * @param iCallBack         请求回调
     */
    public static void getArrivalRecords(Context mContext, String purchase_order_id, I_CallBack iCallBack) {
        // This GET fetches the arrival records of one purchase order. Success checks only the
        // code, so the list passed on may be null when the server sends no data.
        EasyHttp.get("/adminapi/v4/Adminuser/ArrivalRecords")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("purchase_order_id", purchase_order_id)
                .writeTimeOut(30 * 1000)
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            ArrivalRecordsBean bean = FastJsonUtils.jsonToObject(s, ArrivalRecordsBean.class);
                            if (bean.getCode() == 1) {
                                List<ArrivalRecordsBean.DataBean> list = bean.getData();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(list);
                                }
                            } else {
                                ToastUtil.l(String.valueOf(bean.getMsg()));
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 到货日志弹窗
     *
     * @param mContext
     * @param list
     */
    public static void showArrivalRecordsPopup(Context mContext, List<ArrivalRecordsBean.DataBean> list) {
        // The records arrive already loaded, so the popup only lists them, with an empty view for
        // no rows and a cancel button to close it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_arrival_log, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 5 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        RecyclerView recyclerView = view.findViewById(R.id.popup_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ArrivalRecordsAdapter mAdapter = new ArrivalRecordsAdapter(list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(mContext, null));
        View.OnClickListener mlistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        };
        view.findViewById(R.id.popup_cancel).setOnClickListener(mlistener);
    }

    /**
     * 品牌选择弹窗
     *
     * @param mContext
     * @param oldParams
     * @param selectBean
     * @param iGetValue
     */

    public static CustomPopWindow showSelectBrandPopup(Context mContext, HttpParams oldParams, BrandData.ItemBean selectBean, I_GetValue iGetValue) {
        // The page is set to 1 in the caller's own params right away. That same object also
        // receives the keyword on every load.
        int[] page = new int[]{1};
        HttpParams params = oldParams;
        params.put("page", String.valueOf(page[0]));
        View mView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_brand, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(mView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 5 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        popWindow.showAtLocation(new View(mContext), Gravity.BOTTOM, 0, 0);
        TextView cancel_tv = mView.findViewById(R.id.popup_cancel);
        TextView title_tv = mView.findViewById(R.id.popup_title);
        TextView define_tv = mView.findViewById(R.id.popup_define);
        title_tv.setText("商品品牌选择");
        define_tv.setText("确定");
        EditText search_et = mView.findViewById(R.id.search_et);
        SmartRefreshLayout smartRefreshLayout = mView.findViewById(R.id.smartRefreshLayout);
        // The list starts empty. autoRefresh at the end of this method fills it through onRefresh,
        // so the popup first shows no rows.
        List<BrandData.ItemBean> list = new ArrayList<>();
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BrandListAdapter mAdapter = new BrandListAdapter(list);
        recyclerView.setAdapter(mAdapter);
        // The earlier choice is marked before any rows load. A tap calls addSel with that row's
        // item, and define needs at least one selected item and returns the first.
        mAdapter.addSel(selectBean);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                AppUtil.hideSoftKeyboard(view);
                mAdapter.addSel(mAdapter.getItem(position));
            }
        });
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                AppUtil.hideSoftKeyboard(v);
                switch (v.getId()) {
                    case R.id.popup_cancel:
                        popWindow.dissmiss();
                        break;
                    case R.id.popup_define:
                        if (mAdapter.getSelData().size() == 0) {
                            ToastUtil.s("请选择品牌！");
                            return;
                        }
                        popWindow.dissmiss();
                        if (iGetValue != null) {
                            iGetValue.getValue(mAdapter.getSelData().get(0));
                        }
                        break;
                }
            }
        };
        mView.findViewById(R.id.popup_cancel).setOnClickListener(mListener);
        mView.findViewById(R.id.popup_define).setOnClickListener(mListener);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                AppUtil.hideSoftKeyboard(mView);
                page[0] = page[0] + 1;
                params.put("page", String.valueOf(page[0]));
                // Load-more reads the trimmed search text again, so paging follows the current
                // text in the box.
                params.put("keyword", search_et.getText().toString().trim());
                InventoryModel.getBrandData(mContext, params, new I_CallBack2() {
                    @Override
                    public void onStart() {
                        ;
                    }

                    @Override
                    public void onError(String error) {
                        // A failed page steps back by one so it is requested again. The error text
                        // from getBrandData is toasted here because that method does not toast.
                        if (page[0] > 1) {
                            page[0] = page[0] - 1;
                        }
                        ToastUtil.s(error);
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<BrandData.ItemBean> nList = (List<BrandData.ItemBean>) obj;
                        // On page 1 the list is rebuilt with a "全部品牌" row with an empty id at
                        // index 0, so the all choice always comes first.
                        if (page[0] == 1) {
                            list.clear();
                            list.add(0, new BrandData.ItemBean("", "全部品牌"));
                        }
                        if (nList != null) {
                            list.addAll(nList);
                        }

                        mAdapter.notifyDataSetChanged();
                        // The empty view is attached after the first successful load-more if none
                        // exists yet.
                        if (mAdapter.getEmptyView() == null) {
                            mAdapter.setEmptyView(ApprovalModel.getEmptyView(mContext, ""));
                        }
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page[0] = 1;
                params.put("page", String.valueOf(page[0]));
                params.put("keyword", search_et.getText().toString().trim());
                AppUtil.hideSoftKeyboard(mView);
                InventoryModel.getBrandData(mContext, params, new I_CallBack2() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.s(error);
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                        List<BrandData.ItemBean> nList = (List<BrandData.ItemBean>) obj;
                        if (page[0] == 1) {
                            list.clear();
                            list.add(0, new BrandData.ItemBean("", "全部品牌"));
                        }
                        if (nList != null) {
                            list.addAll(nList);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(mView);
                    params.put("keyword", search_et.getText().toString().trim());
                    page[0] = 1;
                    params.put("page", String.valueOf(page[0]));
                    // The search does not fetch by itself. autoRefresh starts the refresh
                    // animation and runs onRefresh, so searching and pulling down share one path.
                    smartRefreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
        // Opening the popup starts the first load at once, through the same onRefresh path.
        smartRefreshLayout.autoRefresh();
        return popWindow;
    }

    /**
     * 获取品牌
     *
     * @param mContext
     * @param params
     * @param i_callBack2
     */
    public static void getBrandData(Context mContext, HttpParams params, I_CallBack2 i_callBack2) {
        EasyHttp.post("/adminapi/v4/Inventory/SelectBrand")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)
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
                        if (i_callBack2 != null) {
                            i_callBack2.onStart();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (i_callBack2 != null) {
                            i_callBack2.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            BrandData bean = FastJsonUtils.jsonToObject(s, BrandData.class);
                            // This endpoint reports success as code 200 and is read through the
                            // public fields code, data.data and msg, not through getCode() == 1 as
                            // elsewhere. Each page is also written to the error log as JSON
                            // through Gson.
                            if (bean.code == 200) {
                                List<BrandData.ItemBean> list = bean.data.data;
                                Log.e("HTTP", new Gson().toJson(list));
                                if (i_callBack2 != null) {
                                    i_callBack2.onSuccess(list);
                                }
                            } else {
                                if (i_callBack2 != null) {
                                    i_callBack2.onError(bean.msg);
                                }
                            }
                        } catch (Exception e) {
                            if (i_callBack2 != null) {
                                i_callBack2.onError("数据解析异常！");
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取默认值，非空值或者非 “去编辑”
     *
     * @param value
     * @return
     */
    public static String getDefaultValue(String value) {
        // A null or empty value and the placeholder text 去编辑 both become an empty string, and
        // anything else comes back unchanged. So "5" stays "5", and 去编辑 becomes "".
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        if ("去编辑".equals(value)) {
            return "";
        }
        return value;
    }

    /**
     * 到货审核
     *
     * @param mContext
     * @param params
     * @param iCallBack2
     */
    public static void arrivalAffirm(Context mContext, HttpParams params, I_CallBack2 iCallBack2) {
        // This GET sends the arrival approval. Unlike the I_CallBack requests it shows no toasts
        // and passes the error text to the caller: the server msg, the exception message, or a
        // fixed parse-failure text. Success passes the parsed BaseBean.
        EasyHttp.get("/adminapi/v4/Inventory/ArrivalAffirm")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)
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
                        if (iCallBack2 != null) {
                            iCallBack2.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack2 != null) {
                            iCallBack2.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            if (bean.getCode() == 1) {
                                if (iCallBack2 != null) {
                                    iCallBack2.onSuccess(bean);
                                }
                            } else {
                                if (iCallBack2 != null) {
                                    iCallBack2.onError(bean.getMsg().toString());
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack2 != null) {
                                iCallBack2.onError("数据解析失败！");
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 到货审核弹窗
     *
     * @param mContext
     * @param is_change
     * @param iCallBack
     */

    public static void showArrivalAffirmPopup(Context mContext, int is_change, I_showArrivalAffirmPopup iCallBack) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_finish_status, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(mContext) / 5 * 3)
                .enableBackgroundDark(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // The popup is three fifths of the screen tall and is shown before its lists are filled.
        // The picture lists and buttons are wired up while it is already visible.
        customPopWindow.showAtLocation(new View(mContext), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        // is_change is kept in an array holder. Nothing in this method changes it, so getData
        // sends back exactly the value passed in.
        int[] is_create_change_order = new int[]{is_change};
        EditText input_remark = view.findViewById(R.id.input_remark);
        List<LocalMedia> picSelectData = new ArrayList<>();
        RecyclerView image_RecyclerView = view.findViewById(R.id.image_RecyclerView);
        image_RecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<ImageDataBean> up_images = new ArrayList<>();
        // Index 0 of up_images is always the add tile: is_local is true and there is no path.
        // picSelectData holds the picked media, so the media at up_images index i is at
        // picSelectData index i - 1.
        up_images.add(new ImageDataBean(true, null));
        ImagesAdapter up_imagesAdapter = new ImagesAdapter(up_images);
        image_RecyclerView.setAdapter(up_imagesAdapter);
        up_imagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removing a picture removes it from both lists together, which keeps the offset
                // of one between them. For example, removing the tile at position 2 also removes
                // picSelectData index 1.
                up_images.remove(position);
                picSelectData.remove(position - 1);
                up_imagesAdapter.notifyDataSetChanged();
            }
        });
        up_imagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Tapping the add tile opens the gallery with the current pictures preselected, up
                // to 6. The result rebuilds both lists from scratch: the add tile first, then one
                // entry per picked file's real path. For example, 3 picked pictures give up_images
                // 4 entries.
                boolean is_local = up_images.get(position).isIs_local();
                if (is_local) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(6)
                            .setSelectedData(picSelectData)
                            .forResult(
                                    new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            picSelectData.clear();
                                            picSelectData.addAll(result);
                                            up_images.clear();
                                            up_images.add(new ImageDataBean(true, null));
                                            for (LocalMedia media : result) {
                                                up_images.add(new ImageDataBean(false, media.getRealPath()));
                                            }
                                            up_imagesAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                } else {
                    // Any other tile opens a preview of the adapter's images, starting at position
                    // - 1 to skip the add tile.
                    PhotoShowDialog photoShowDialog = new PhotoShowDialog(mContext, up_imagesAdapter.getImages(), position - 1, false);
                    photoShowDialog.show();
                }

            }
        });
        if (iCallBack != null) {
            // The caller gets the live list and adapter before any user action, so it can fill or
            // read the pictures itself.
            iCallBack.getImageAdapter(up_images, up_imagesAdapter);
        }

        //        定义点击事件
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                switch (v.getId()) {
                    case R.id.popup_cancel:
                        customPopWindow.dissmiss();
                        break;
                    case R.id.popup_define:
                        // Define trims the remark and closes the popup. It then reports is_change,
                        // the remark and up_images, which still starts with the add tile at index
                        // 0.
                        String remark = input_remark.getText().toString().trim();
                        customPopWindow.dissmiss();
                        if (iCallBack != null) {
                            iCallBack.getData(is_create_change_order[0], remark, up_images);
                        }
                        break;
                }
            }
        };
        view.findViewById(R.id.popup_cancel).setOnClickListener(mListener);
        view.findViewById(R.id.popup_define).setOnClickListener(mListener);
    }

    /**
     * 时间选择
     *
     * @param mContext
     * @param mView
     * @param title
     * @param onTimeSelectListener
     */

    public static void timeSelect2(Context mContext, View mView, String title, OnTimeSelectListener onTimeSelectListener) {
        // This is the same date-only range as timeSelect, but shown as a bottom dialog. Tapping
        // outside keeps the picker's default behaviour because setOutSideCancelable is not called.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 5, 11, 1);
        TimePickerView pvTime = new TimePickerBuilder(mContext, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentTextSize(18)
                .setTitleText(title)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);

        params.leftMargin = 0;
        params.rightMargin = 0;
        // The container params and window layout both use full width with no side margins.
        // Together with the bottom gravity and the popup animation, this makes the picker look
        // like the bottom popups here.
        pvTime.getDialogContainerLayout().setLayoutParams(params);

        pvTime.getDialog().getWindow().setWindowAnimations(R.style.mypopwindow_anim_style);//修改动画样式
        pvTime.getDialog().getWindow().setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
        pvTime.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pvTime.show(false);
    }

    /**
     * 获取分类数据
     *
     * @param mContext
     * @param iCallBack
     */

    public static void getSupplierCategory(Context mContext, I_CallBack2 iCallBack) {
        // This fetches goods categories. I_CallBack2 receives the error text instead of a toast.
        // On code 1 the reply becomes a CategoryBean shaped for the two-level picker in
        // showGoodsTypePopup.
        EasyHttp.post("/adminapi/v4/Supplier/getCategory")
                .baseUrl("https://api.inventory.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack != null) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GHSGoodskindBean ghsGoodskindBean = FastJsonUtils.jsonToObject(s, GHSGoodskindBean.class);
                            if (ghsGoodskindBean.getCode() == 1) {
                                // A "全部分类" parent with id 0 and a single child "全部商品" with id 0 is
                                // inserted first in the server's category list. Position (0, 0) of
                                // the picker is therefore the all choice.
                                List<GHSGoodskindBean.DataBean.ChildrenBean> data = ghsGoodskindBean.getData().getChildren();
                                List<GHSGoodskindBean.DataBean.ChildrenBean> options1Items = new ArrayList<>();
                                List<GHSGoodskindBean.DataBean.ChildrenBean.ListBean> children = new ArrayList<>();
                                children.add(new GHSGoodskindBean.DataBean.ChildrenBean.ListBean(0, "全部商品"));
                                data.add(0, new GHSGoodskindBean.DataBean.ChildrenBean(0, "全部分类", children));
                                options1Items.addAll(data);
                                //        二级分类
                                ArrayList<ArrayList<GHSGoodskindBean.DataBean.ChildrenBean.ListBean>> options2Items = new ArrayList<>();
                                // options2Items.get(i) is filled from
                                // options1Items.get(i).getList(), so the two lists line up by
                                // index as the linked picker needs. For example, a category at
                                // position 2 with 4 children gives a 4-entry list at options2Items
                                // index 2.
                                for (int i = 0; i < options1Items.size(); i++) {
                                    ArrayList<GHSGoodskindBean.DataBean.ChildrenBean.ListBean> optionsItems = new ArrayList<>();
                                    for (int j = 0; j < options1Items.get(i).getList().size(); j++) {
                                        optionsItems.add(options1Items.get(i).getList().get(j));
                                    }
                                    options2Items.add(optionsItems);
                                }
                                CategoryBean categoryBean = new CategoryBean(
                                        options1Items, options2Items
                                );
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(categoryBean);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError(ghsGoodskindBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError("数据解析失败！");
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 显示商品分类选择张
     *
     * @param mContext
     * @param iGetValue
     */
    public static OptionsPickerView showGoodsTypePopup(Context mContext, List<GHSGoodskindBean.DataBean.ChildrenBean> options1Items, ArrayList<ArrayList<GHSGoodskindBean.DataBean.ChildrenBean.ListBean>> options2Items, I_GetValue iGetValue) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                GHSGoodskindBean.DataBean.ChildrenBean.ListBean bean = options2Items.get(options1).get(option2);
                if (options1 == 0 && option2 == 0) {
                    if (iGetValue != null) {
                        iGetValue.getValue(null);
                    }
                } else {
                    if (iGetValue != null) {
                        iGetValue.getValue(bean);
                    }
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // Handing both lists to setPicker makes the second column follow the first, showing
        // options2Items.get(n) when parent n is chosen.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
        return pvOptions;
    }

    /**
     * 输入数量弹窗
     *
     * @param mContext
     */
    public static void showInputNumber(Context mContext, String title, String value, I_GetValue iGetValue) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_input_number2, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).setView(view)
                .size(ScreenUtils.getScreenWidth(mContext) / 3 * 2, -2)
                .enableBackgroundDark(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create();

        // The popup is centred and two thirds of the screen wide, for example 1080 / 3 = 360, then
        // 360 * 2 = 720 px. Its height wraps the content.
        customPopWindow.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);
        TextView popup_title_tv = view.findViewById(R.id.popup_title_tv);
        final EditText popup_input_et = view.findViewById(R.id.popup_input_et);
        // CashierInputFilter controls what may be typed. The box starts empty when
        // ArithUtil.isZERO accepts the given value, and otherwise shows that value for editing.
        popup_input_et.setFilters(new InputFilter[]{new CashierInputFilter()});
        popup_title_tv.setText(title);
        if (!ArithUtil.isZERO(value)) {
            popup_input_et.setText(value);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.popup_cancel_tv:
                        customPopWindow.dissmiss();
                        break;
                    case R.id.popup_define_tv:
                        String value = popup_input_et.getText().toString();
                        // The local value here shadows the method parameter and is read from the
                        // box. A zero value is refused with a toast and the popup stays open.
                        // Otherwise the raw text is returned and the popup closes.
                        if (ArithUtil.isZERO(value)) {
                            ToastUtil.s("请输入有效数量！");
                            return;
                        }
                        if (iGetValue != null) {
                            iGetValue.getValue(value);
                        }
                        customPopWindow.dissmiss();
                        break;
                }
            }
        };
        view.findViewById(R.id.popup_cancel_tv).setOnClickListener(listener);
        view.findViewById(R.id.popup_define_tv).setOnClickListener(listener);
    }

    /**
     * 到货校验弹窗
     *
     * @param mContext
     * @param selList
     */
    public static void showArrivalPopup(Context mContext, List<ArrivalDetailsBean.DataBean.ItemBean> selList) {

    }

    /**
     * This is the one-method callback used by the storage, status, location and goods pickers.
     * Each picker documents what it passes, including null for a plain row tap in
     * showStorageGoodsPopup.
     */
    public interface I_InventoryModelValue {
        void getValue(Object obj);
    }

    /**
     * 自定义日期格式选择
     */
    public interface I_showSelectTimePopup {
        /**
         * These are the three outcomes of showSelectTimePopup. getDate carries the custom start
         * and end strings, onCancel reports that the custom dialog was cancelled, and getValue
         * carries an OptionItemBean for every other row.
         */
        void getDate(String start_time, String end_time);

        void onCancel();

        void getValue(Object mObject);
    }

    public interface I_showArrivalAffirmPopup {

        /**
         * getData carries the final is_change, the remark and the picture list with its leading
         * add tile. getImageAdapter is called once while the popup is being built, before any user
         * action.
         */
        void getData(int is_change, String remark, ArrayList<ImageDataBean> images);

        void getImageAdapter(ArrayList<ImageDataBean> images, ImagesAdapter images1);
    }

    public interface I_showGoodsTypePopup {
        void getValue();
    }
}
