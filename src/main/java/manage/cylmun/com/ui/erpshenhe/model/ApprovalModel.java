/*
 * Gathers the approval screens' network calls and selection popups as static helpers. Three
 * EasyHttp requests fetch approval types, submit an approval decision and search suppliers; each
 * reports through a nullable I_CallBack, with onStart first and then either onSuccess with parsed
 * data or onError. The pickers and popups turn lists into a chosen item handed back through
 * I_ApprovalModel or I_GetValue, and the approval-type and supplier popups first insert an "all"
 * entry with an empty id at the front of the list they are given. The supplier popup calls
 * getApprovalSupplierList again on each keyboard search and refills its list in place. The class
 * holds no fields; state lives in the caller's lists and params, which some helpers change, and in
 * each popup's listeners.
 */
package manage.cylmun.com.ui.erpshenhe.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.widget.MyWebView;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.adapter.SupplierListPopupAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalTypeBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;

/**
 * Every member is static, so no instance is ever created; the nested I_ApprovalModel is the
 * pickers' result callback.
 */
public class ApprovalModel {

    //审批类型数据查询
    public static void getApprovalTypeData(Context context, String result, String supplier_id, I_CallBack iCallBack) {
        // GETs the approval types filtered by result and supplier_id, sending the token stored in
        // SPUtil. On code 1 the data list goes to onSuccess; otherwise the server's msg is toasted
        // and onError runs.
        EasyHttp
                .get("/adminapi/v4/Approval/ApprovalType")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("result", result)
                .params("supplier_id", supplier_id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)               //局部设置连接超时时间
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)                                  //局部设置重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())   //增加获取cookies
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        // super.onStart runs first so the library's own start handling happens
                        // before the listener's.
                        super.onStart();
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Transport and HTTP failures arrive here; the message is toasted before
                        // onError, so callers need not show their own.
                        ToastUtil.s(e.getMessage());
                        if (iCallBack != null) {
                            iCallBack.onError();
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Any exception thrown while parsing or reading the reply falls into
                            // the catch below instead of escaping the callback.
                            ApprovalTypeBean approvalTypeBean = FastJsonUtils.jsonToObject(s, ApprovalTypeBean.class);
                            // Code 1 means success; the data list is passed on without a null
                            // check, unlike the supplier request, so callers should expect null or
                            // empty.
                            if (approvalTypeBean.getCode() == 1) {
                                List<ApprovalTypeBean.DataBean> mData = approvalTypeBean.getData();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(mData);
                                }
                            } else {
                                ToastUtil.s(approvalTypeBean.getMsg());
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            // The callback is told of the failure, so listeners can clear any
                            // loading state.
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                            Log.e("TAG", "审批类型数据获取失败", e);
                        }
                    }
                });
    }

    //审批类型选择弹框
    public static void showApprovalTypePopup(Context context, String def_title, List<ApprovalTypeBean.DataBean> approvalTypes, ApprovalModel.I_ApprovalModel i_approvalModel) {

        // Inserts a "全部" entry with empty fields at index 0 of the caller's list, so picker row 0
        // is that entry; passing the same list again adds a second such entry in front.
        approvalTypes.add(0, new ApprovalTypeBean.DataBean("", "全部", ""));

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen row and indexes approvalTypes directly, which works
                // because the picker is filled from this same list.
                ApprovalTypeBean.DataBean dataBean = approvalTypes.get(options1);
                // Row 0 is renamed to def_title before being returned, e.g. def_title "X" yields a
                // bean named "X" with an empty id; since the shared entry itself is changed, the
                // list now holds "X" at index 0.
                if (options1 == 0) {
                    dataBean.setName(def_title);
                }
                if (i_approvalModel != null) {
                    i_approvalModel.getValue(dataBean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();

        optionsPickerView.setPicker(approvalTypes);
        optionsPickerView.show();
    }

    //任务结果选择弹框
    public static OptionsPickerView showTaskResultTypePopup(Context context, String def_title, ApprovalModel.I_ApprovalModel iModel) {

        // The list is rebuilt on every call, so the three options never pile up; each label
        // carries its value string "", "1" or "-1".
        List<OptionItemBean> mList = new ArrayList<>();
        mList.add(new OptionItemBean("全部", ""));
        mList.add(new OptionItemBean("已通过", "1"));
        mList.add(new OptionItemBean("未通过", "-1"));

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                OptionItemBean dataBean = mList.get(options1);
                // Row 0 yields a new bean instead of changing mList, e.g. def_title "X" returns
                // ("X", "").
                if (options1 == 0) {
                    dataBean = new OptionItemBean(def_title, "");
                }
                if (iModel != null) {
                    iModel.getValue(dataBean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();

        optionsPickerView.setPicker(mList);
        optionsPickerView.show();
        // The picker is returned after being shown so the caller can keep a reference to it; the
        // approval-type picker returns nothing.
        return optionsPickerView;
    }

    /**
     * Implementers must cast: the approval-type picker passes an ApprovalTypeBean.DataBean and the
     * task-result picker an OptionItemBean.
     */
    public interface I_ApprovalModel {
        void getValue(Object obj);
    }

    public static View getEmptyView(Context mContext, String msg){
        // Inflated with no parent, so the layout's root keeps no layout parameters until the
        // caller adds the view somewhere.
        View view = LayoutInflater.from(mContext).inflate(R.layout.no_order_data, null);
        TextView no_data_message = view.findViewById(R.id.no_data_message);
        // Null or empty msg falls back to the default "暂无数据～" text.
        no_data_message.setText(TextUtils.isEmpty(msg) ? "暂无数据～" : msg);
        return view;
    }


    //审批操作
    public static void approvalOperation(Context context, String id, String result_value, String input_remark, String thumbs, I_CallBack iCallBack) {
        // POSTs the decision for record id, sending result_value as "result", input_remark as
        // "remark" and thumbs unchanged.
        EasyHttp
                .post("/adminapi/v4/Approval/ApprovalOperation")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("result", result_value)
                .params("remark", input_remark)
                .params("thumbs", thumbs)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)                                  //局部设置重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())   //增加获取cookies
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
                    public void onSuccess(String string) {
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                            // The server message is toasted for both outcomes, before the code
                            // check; if getMsg returns null, toString throws and the catch reports
                            // onError.
                            ToastUtil.s(baseBean.getMsg().toString());
                            if(baseBean.getCode() == 1) {
                                if (iCallBack != null) {
                                    // onSuccess receives the raw response string, not the parsed
                                    // bean.
                                    iCallBack.onSuccess(string);
                                }
                            }else {
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "审批操作结果解析失败", e);
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                        }
                    }
                });
    }



    //获取供货商数据（搜索供货商）
    public static void getApprovalSupplierList(Context context, HttpParams httpParams, I_CallBack iCallBack) {
        // The caller's HttpParams are added after the token, so filters such as the keyword set by
        // the search popup ride along on each request.
        EasyHttp
                .post("/adminapi/v4/Approval/SupplierList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(httpParams)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)                                  //局部设置重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())   //增加获取cookies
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
                            GHSCaiwuBean ghsCaiwuBean = FastJsonUtils.jsonToObject(s, GHSCaiwuBean.class);
                            // Success needs both code 1 and a non-null list; a code-1 reply with
                            // null data takes the else branch, toasts msg and calls onError.
                            if (ghsCaiwuBean.getCode() == 1 && ghsCaiwuBean.getData() != null) {
                                List<GHSCaiwuBean.DataBean> ghsDataBeans = ghsCaiwuBean.getData();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(ghsDataBeans);
                                }
                            } else {
                                ToastUtil.s(ghsCaiwuBean.getMsg().toString());
                                if (iCallBack != null) {
                                    iCallBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "供货商数据获取失败", e);
                            if (iCallBack != null) {
                                iCallBack.onError();
                            }
                        }
                    }
                });
    }


    //供应商检索列表
    //开启popup供应商检索列表(头部是搜索框 + 供应商列表 + 底部是取消和确定按钮)
    public static void showSupplierListSearchPopup(Context context, HttpParams params, List<GHSCaiwuBean.DataBean> items, PopupWindow.OnDismissListener onDismissListener, I_GetValue iGetValue) {
        // Adds the "全部供货商" entry at index 0 of the caller's list; its empty id is what the confirm
        // button returns when it stays chosen.
        items.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_supplier_list_search, null);
        EditText search_edittext = (EditText) contentView.findViewById(R.id.search_edittext);
        RecyclerView item_recyclerView = contentView.findViewById(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(context));

        SupplierListPopupAdapter mAdapter = new SupplierListPopupAdapter(items);
        // Row 0 starts selected, so confirming without tapping a row still has an entry in the
        // selection list.
        mAdapter.setSelectorItem(0);
        item_recyclerView.setAdapter(mAdapter);

        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)
                .setOnDissmissListener(onDismissListener)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position goes to the adapter's single-selection method; the confirm
                // button later reads the adapter's selection list.
                mAdapter.setSingleItem(position);
            }
        });

        search_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query; other actions return false so
                // default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    AppUtil.hideSoftKeyboard(contentView);

                    String input_search = search_edittext.getText().toString();
                    // The keyword is written into the caller's params object, so it stays there
                    // for any later request made with the same params.
                    params.put("keyword", input_search);

                    getApprovalSupplierList(context, params, new I_CallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            List<GHSCaiwuBean.DataBean> newData = (List<GHSCaiwuBean.DataBean>) o;
                            // The same all entry is put back at index 0 so row 0 means "all" after
                            // every search, as it did at first.
                            newData.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));
                            // The shared list is cleared and refilled in place, then
                            // notifyDataSetChanged redraws the rows.
                            items.clear();
                            items.addAll(newData);

                            // Old selections are dropped and row 0 chosen again, because earlier
                            // positions no longer point at the same suppliers.
                            mAdapter.getSelectList().clear();
                            mAdapter.setSelectorItem(0);

                            mAdapter.notifyDataSetChanged();
                        }

                        // Start and error are ignored, so a failed search leaves the list and
                        // selection as they were; the request itself may toast the error.
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onError() {
                        }
                    });
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });

        contentView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                // Cancel closes the popup without passing any supplier to iGetValue.
                customPopWindow.dissmiss();
            }
        });

        contentView.findViewById(R.id.define_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                // The popup closes first; then only the first entry of the selection list is
                // delivered, and nothing if that list is empty.
                customPopWindow.dissmiss();
                if (iGetValue != null && mAdapter.getSelectList().size() > 0) {
                    iGetValue.getValue(mAdapter.getSelectList().get(0));
                }
            }
        });

        // Shown against the bottom edge with no offset.
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
    }


    /**
     * 展示商品详情信息
     */
    public static void showGoodsInfoPopup(Context context, Object data){
        // Builds a popup that shows a web page in a MyWebView, with a close icon.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_goods_info, null);

        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 4 * 3)
                .enableBackgroundDark(true)                         //屏幕背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)  //添加渐入渐出动画
                .create();

        MyWebView popup_web = contentView.findViewById(R.id.popup_web);
        String url = "https://www.baidu.com/s?ie=utf-8&f=8&rsv_bp=1&rsv_idx=1&tn=baidu&wd=Android%20RecyclerView%20&fenlei=256&oq=Android%2520RecyclerView%2520%25E5%25B5%258C%25E5%25A5%2597WebView&rsv_pq=a731d49e003104ac&rsv_t=a8fcJC49F1lcCgjRmTJmabsjM3QVIlICC8JKAQycGSRB2lMWSF93CXoxQbU&rqlang=cn&rsv_dl=tb&rsv_enter=1&rsv_sug3=2&rsv_sug1=2&rsv_sug7=100&rsv_sug2=0&rsv_btype=t&inputT=907&rsv_sug4=1144&rsv_sug=2";
        // The web view loads the fixed address held in url whatever data is passed.
        popup_web.loadUrl(url);

        contentView.findViewById(R.id.popup_cancel_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses the popup; nothing is reported back to the caller.
                customPopWindow.dissmiss();
            }
        });
        // Shown at the bottom of the screen, centered horizontally with no offset.
        customPopWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
