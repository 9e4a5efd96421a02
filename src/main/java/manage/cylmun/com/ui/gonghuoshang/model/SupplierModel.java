/*
 * Static helpers for the supplier screens, in two kinds. Network methods post a form request
 * carrying the stored token, parse the JSON reply into a bean and report through a nullable
 * callback, first onStart and then onSuccess or onError. Popup methods inflate a layout or build a
 * picker, show it, and hand the user's choice back through I_GetValue. The search boxes in the
 * list popups call the matching network method again, reusing the caller's HttpParams with a new
 * keyword, and refill in place the same list their adapter was built on. The price editors first
 * copy each unit's current price into its new price, then collect every unit into request items
 * that editPrice or editPrice2 serialise with Gson. The date helpers convert between display
 * labels and request values.
 */
package manage.cylmun.com.ui.gonghuoshang.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.caigou.adapter.PopupAdapter;
import manage.cylmun.com.ui.caigou.bean.PopupItemBean;
import manage.cylmun.com.ui.caigou.model.PurchaseModel;
import manage.cylmun.com.ui.erpcaiwu.adapter.SupplierListPopupAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.GHSCaiwuBean;
import manage.cylmun.com.ui.erpcaiwu.bean.OptionsPickerItemBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.adapter.ApprovalLogAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ApprovalItemBean;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.gonghuoshang.adapter.BrandAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.GHSChangePriceAdapter;
import manage.cylmun.com.ui.gonghuoshang.adapter.GHSPriceItemAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.BrandData;
import manage.cylmun.com.ui.gonghuoshang.beans.ChangePriceUpBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSShenpijiluBean;
import manage.cylmun.com.ui.gonghuoshang.beans.GonghuogoodsBean;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

/**
 * Holds no fields and every method is static, so each popup keeps its state only in its local
 * views and adapter and in the lists and HttpParams the caller passes in.
 */
public class SupplierModel {

    /**
     * 业务员数据
     *
     * @param context
     * @param mHttpParams
     * @param i_salesmanAnData
     */
    public static void getSalesmanAnData(Context context, HttpParams mHttpParams, I_SalesmanAnData i_salesmanAnData) {
        // Requests the salesman list. Only the token and the caller's params are sent, and the
        // list is sorted by pinyin before the callback sees it.
        EasyHttp.post("/adminapi/v4/Adminuser/SalesmanAn")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(mHttpParams)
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
                        // Calls the library's own start handling first, then forwards the start to
                        // the caller, for example to show a loading state.
                        super.onStart();
                        if (i_salesmanAnData != null) {
                            i_salesmanAnData.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A transport or HTTP failure shows the library's error message before the
                        // caller's onError runs, so callers don't need to toast it again.
                        ToastUtil.s(e.getMessage());
                        if (i_salesmanAnData != null) {
                            i_salesmanAnData.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            PersonBeqn salesmanBeqn = FastJsonUtils.jsonToObject(response, PersonBeqn.class);
                            // This endpoint counts code 200 as success, while every other endpoint
                            // in this class checks for code 1.
                            if (salesmanBeqn.getCode() == 200) {
                                List<PersonBeqn.DataBean> dataBeans = salesmanBeqn.getData();
                                // Sorts the parsed list in place before it is returned, so
                                // selectSalesmanAn's adapter and the A–Z jumps in getWord see the
                                // names in this same order.
                                Collections.sort(dataBeans, new Comparator<PersonBeqn.DataBean>() {
                                    @Override
                                    public int compare(PersonBeqn.DataBean lhs, PersonBeqn.DataBean rhs) {
                                        // Each side is reduced to the upper-cased first character
                                        // of its pinyin, which is only used to decide whether the
                                        // name starts with a letter A–Z.
                                        char lhsFirstLetter = PinYinUtils.getPinYin(lhs.getUsername()).toUpperCase().charAt(0);
                                        char rhsFirstLetter = PinYinUtils.getPinYin(rhs.getUsername()).toUpperCase().charAt(0);
                                        // 字母开头的排在前面
                                        boolean lhsisLetter = lhsFirstLetter >= 'A' && lhsFirstLetter <= 'Z';
                                        // A non-letter name placed against a letter name returns
                                        // 1, so it sorts after. For example, a name whose pinyin
                                        // starts with "8" comes after "li". If both are
                                        // non-letters, control falls through to the full-string
                                        // comparison below.
                                        if (!lhsisLetter) {
                                            if (rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z') {
                                                return 1;
                                            }
                                        } else {
                                            // A letter name placed against a non-letter name
                                            // returns -1, which is the mirror of the branch above
                                            // and keeps the comparator symmetric.
                                            boolean isLetter = rhsFirstLetter >= 'A' && rhsFirstLetter <= 'Z';
                                            if (!isLetter) {
                                                return -1;
                                            }
                                        }
                                        // When both names start with a letter, or neither does, they are ordered by
                                        // their full pinyin strings. For example, pinyin "li"
                                        // sorts before "wang" because 'l' comes before 'w'.
                                        return PinYinUtils.getPinYin(lhs.getUsername()).compareTo(PinYinUtils.getPinYin(rhs.getUsername()));

                                    }
                                });

                                // The callback receives the sorted List as a plain Object, so the
                                // caller has to cast it back to List<PersonBeqn.DataBean>.
                                if (i_salesmanAnData != null) {
                                    i_salesmanAnData.onSuccess(dataBeans);
                                }
                            } else {
                                // Any code other than 200 shows the server's message and is
                                // treated as a failure.
                                ToastUtil.s(salesmanBeqn.getMsg().toString());
                                if (i_salesmanAnData != null) {
                                    i_salesmanAnData.onError();
                                }
                            }

                        } catch (Exception e) {
                            // A parse or sort exception shows a fixed failure toast, reports
                            // onError and logs the stack trace.
                            ToastUtil.s("业务员列表数据请求失败！");
                            if (i_salesmanAnData != null) {
                                i_salesmanAnData.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 选择业务员 -弹出分类展示
     */
    public static CustomPopWindow selectSalesmanAn(Context context, boolean isSele, ArrayList<PersonBeqn.DataBean> mlist, int sele, I_GetValue i_getValue) {
        // Shows the salesman picker. It has a name list, an A–Z index bar, optional "whole
        // company" and "myself" rows, and a search box. Any pick dismisses the popup and passes
        // one PersonBeqn.DataBean to i_getValue. The popup is also returned, so the caller can
        // dismiss it.
        CustomPopWindow popWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.tjpeoplepop, null);
        // The height is three quarters of the screen, worked out in integer steps. On a 1920-pixel
        // screen that is 1920/4 = 480, then 480*3 = 1440 pixels.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 4 * 3)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        RecyclerView recyclerView = view.findViewById(R.id.rv_main);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The adapter and the click lookup below share mlist, so a clicked position always indexes
        // the row that was drawn. sele is handed to LinkAdapter unchanged.
        LinkAdapter linkAdapter = new LinkAdapter(context, mlist, sele);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(linkAdapter);
        linkAdapter.setOnItemClickListener(new LinkAdapter.OnItemClickListener() {
            @Override
            public void onClick(int positon) {
                // Dismisses before reporting, so a caller that opens another popup from the
                // callback is not stacked on top of this one.
                popWindow.dissmiss();
                PersonBeqn.DataBean bean = mlist.get(positon);
                if (i_getValue != null) {
                    i_getValue.getValue(bean);
                }
            }
        });
        //右侧A~Z字母点击回调
        IndexWord indexWord = view.findViewById(R.id.iw_main);
        // Pressing a letter on the index bar scrolls to the first name whose pinyin starts with
        // that letter.
        indexWord.setIndexPressWord(new IndexWord.IndexPressWord() {
            @Override
            public void setIndexPressWord(String word) {
                //滑动A~Z字母快速定位
                getWord(word, layoutManager, recyclerView, mlist);
            }
        });

        RelativeLayout tjpeopeopAll = view.findViewById(R.id.tjpeoplepop_all);
        // The whole-company row is shown only when isSele is true. Its listener is still attached
        // when the row is hidden.
        tjpeopeopAll.setVisibility(isSele ? View.VISIBLE : View.GONE);
        tjpeopeopAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                // The whole-company choice is a synthetic bean with an empty id, which the caller
                // can tell apart from a real salesman.
                PersonBeqn.DataBean bean = new PersonBeqn.DataBean("", "全公司");
                if (i_getValue != null) {
                    i_getValue.getValue(bean);
                }
            }
        });

        RelativeLayout tjpeopleMine = view.findViewById(R.id.tjpeoplepop_mine);
        tjpeopleMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                // The stored user id is read as an int with default 0 and turned into a string.
                // For example, 57 becomes "57", and no stored id gives "0".
                String myId = (int) SPUtil.get("userid", 0) + "";
                PersonBeqn.DataBean bean = new PersonBeqn.DataBean(myId, "我自己");
                if (i_getValue != null) {
                    i_getValue.getValue(bean);
                }
            }
        });

        EditText etsearch = view.findViewById(R.id.tjpeoplepop_search);
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // lets the EditText keep its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<View> views = new ArrayList<>();
                    views.add(v);
                    Hidesoftboard.hideSoftKeyboard(context, views);
                    // Each match scrolls in turn, so the list ends at the last match. With matches
                    // at positions 3 and 9 it rests on 9. An empty query is contained in every
                    // name, so it scrolls to the final item.
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i).getUsername().contains(etsearch.getText().toString().trim())) {
                            recyclerView.scrollToPosition(i);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        if (popWindow != null) {
            // The anchor is the Activity's content root, so context must be an Activity, or the
            // cast throws ClassCastException.
            popWindow.showAtLocation(((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

        return popWindow;
    }

    /**
     * Scans mlist from the top and stops at the first name whose first character's pinyin begins
     * with the pressed letter. For example, pressing "W" finds the earliest name whose first
     * character reads as "wang". Because mlist was sorted by pinyin in getSalesmanAnData, that is
     * the start of the letter's group.
     */
    private static void getWord(String word, LinearLayoutManager layoutManager, RecyclerView recyclerView, ArrayList<PersonBeqn.DataBean> mlist) {
        for (int i = 0; i < mlist.size(); i++) {
            if (PinYinUtils.getPinYin(mlist.get(i).getUsername().substring(0, 1)).substring(0, 1).toUpperCase().equals(word)) {
                if (mlist.size() >= i) {
                    View item = recyclerView.getChildAt(i);
                    MoveToPosition(layoutManager, recyclerView, i);
                    break;
                }
            }
        }
    }

    /**
     * Scrolls so that item n ends up at or near the top, depending on where it is now.
     * findFirst/LastVisibleItemPosition give the adapter range that is on screen now, and the
     * child views are indexed from the first visible one.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // n at or above the first visible item: scrollToPosition brings it in at the top edge.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // n already on screen: its child index is n minus firstItem. With first=10 and n=14
            // that is child 4. Scrolling by that child's top offset, say 320 pixels, moves it to
            // the top.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // n below the visible range: scrollToPosition scrolls just far enough to show it, so
            // it appears near the bottom edge rather than at the top.
            mRecyclerView.scrollToPosition(n);
        }
    }

    /**
     * 订单列表切换订单状态弹窗
     *
     * @param context
     * @param mView
     * @param data
     * @param i_showSwitchPopup
     * @return
     */
    public static CustomPopWindow showSwitchPopup2(final Context context, View mView, List<PopupItemBean> data,
                                                   PurchaseModel.I_showSwitchPopup i_showSwitchPopup) {
        // Drops a status-filter list under mView. Tapping a row, the clear button or the confirm
        // button dismisses it and forwards to the PurchaseModel callback. The popup is returned so
        // the caller can close it early.
        CustomPopWindow popWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_order_switch, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.popwin_dinganim_style)
                .create();
        // The popup is shown before its list is wired. The view is already inflated, so the
        // adapter and listeners bound below still take effect.
        popWindow.showAsDropDown(mView, 0, 0);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.item_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        PopupAdapter popupAdapter = new PopupAdapter(data);
        recyclerView.setAdapter(popupAdapter);
        popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popWindow.dissmiss();
                if (i_showSwitchPopup != null) {
                    // Passes the adapter, the original data list and the position, so the caller
                    // can update selection flags in data and refresh the same adapter.
                    i_showSwitchPopup.onItemClick(popupAdapter, data, position);
                }
            }
        });

        //清空和确定
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss first, and the view id then decides whether onClearClick or
                // onCompleteClick(data) runs.
                popWindow.dissmiss();
                switch (v.getId()) {
                    case R.id.popup_clear:
                        if (i_showSwitchPopup != null) {
                            i_showSwitchPopup.onClearClick();
                        }
                        break;
                    case R.id.popup_define:
                        if (i_showSwitchPopup != null) {
                            i_showSwitchPopup.onCompleteClick(data);
                        }
                        break;
                }
            }
        };
        view.findViewById(R.id.popup_clear).setOnClickListener(onClickListener);
        view.findViewById(R.id.popup_define).setOnClickListener(onClickListener);
        return popWindow;
    }

    /**
     * 显示更多按钮
     */
    public static void showMorePopup(Context context, I_GetValue i_getValue) {
        // Offers two fixed actions in a single-column picker. The callback receives the chosen
        // label string itself, so callers compare the text, not an index.
        List<String> list = new ArrayList<>();
        list.add("查看资质");
        list.add("改价");

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (i_getValue != null) {
                    i_getValue.getValue(list.get(options1));
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        pvOptions.setPicker(list);//一级选择器
        pvOptions.show();
    }

    /**
     * 改价格
     */
    public static void showChangePricePopup(Context context, String goods_name, List<GonghuogoodsBean.SupplierproductBean> mItem, I_GetValue i_getValue) {
        // Price editor for several supply products of one item. Confirm collects a
        // ChangePriceUpBean per product, holding every unit's id and new price, and passes the
        // list to i_getValue. It does this only when at least one unit reports isChange().
        CustomPopWindow popWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.goodsgaijiapop, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)//软键盘问题
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        // Shown at the bottom with a newly created View as the anchor argument.
        popWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        TextView goodsName = view.findViewById(R.id.goods_name_tv);
        goodsName.setText("商品名称：" + goods_name);
        // Copies each unit's current price into new_price on the caller's own beans. Units the
        // user leaves alone then submit their existing price, and reopening the editor drops
        // earlier unsaved edits.
        for (GonghuogoodsBean.SupplierproductBean productBean : mItem) {
            for (GonghuogoodsBean.UnitBean bean : productBean.getUnit()) {
                bean.setNew_price(bean.getPrice());
            }
        }


        RecyclerView ghsPriceRecy = view.findViewById(R.id.gaijia_recy);
        ghsPriceRecy.setLayoutManager(new LinearLayoutManager(context));
        GHSChangePriceAdapter ghsChangePriceAdapter = new GHSChangePriceAdapter(mItem);
        ghsPriceRecy.setAdapter(ghsChangePriceAdapter);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                switch (v.getId()) {
                    case R.id.quxiao_tv:
                        popWindow.dissmiss();
                        break;

                    case R.id.queding_tv:
                        // Every unit of every product goes into the request, changed or not.
                        // selectList only counts the changed ones for the guard below. With 2
                        // products of 3 units each and one edit, the request has 2 products with 6
                        // price items, and selectList has 1.
                        List<GonghuogoodsBean.UnitBean> selectList = new ArrayList<>();
                        List<ChangePriceUpBean> changePriceList = new ArrayList<>();
                        for (GonghuogoodsBean.SupplierproductBean productBean : mItem) {
                            List<GonghuogoodsBean.UnitBean> unitBeans = productBean.getUnit();
                            List<ChangePriceUpBean.PriceItemBean> pricelist=new ArrayList<>();
                            for (GonghuogoodsBean.UnitBean unitBean : unitBeans) {
                                if (unitBean.isChange()) {
                                    selectList.add(unitBean);
                                }
                                ChangePriceUpBean.PriceItemBean priceBean=new ChangePriceUpBean.PriceItemBean(unitBean.getId(),unitBean.getNew_price());
                                pricelist.add(priceBean);
                            }
                            changePriceList.add(new ChangePriceUpBean(productBean.getId(),pricelist));
                        }

                        // With no changed unit the popup stays open and nothing is reported.
                        if (selectList.size() == 0) {
                            ToastUtil.s("当前并没有改变的数据！");
                            return;
                        }
                        popWindow.dissmiss();
                        if (i_getValue != null) {
                            // The List<ChangePriceUpBean> handed back has the shape editPrice
                            // expects for its info parameter.
                            i_getValue.getValue(changePriceList);
                        }
                        break;
                }
            }
        };
        view.findViewById(R.id.quxiao_tv).setOnClickListener(onClickListener);
        view.findViewById(R.id.queding_tv).setOnClickListener(onClickListener);
    }

    /**
     * 提交修改的价格
     *
     * @param context
     * @param priceList
     * @param i_callBack
     */
    public static void editPrice(Context context, List<ChangePriceUpBean> priceList, I_CallBack i_callBack) {
        // Submits the multi-product price change. The list is serialised with Gson into the info
        // form field. On code 1 the callback gets back the same priceList it was given.
        EasyHttp.post("/adminapi/v4/Supplier/changePrice_new")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("info", new Gson().toJson(priceList))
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
                        if (i_callBack != null) {
                            i_callBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (i_callBack != null) {
                            i_callBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            // The server message is shown before the code is checked, so both
                            // success and refusal produce a toast.
                            ToastUtil.s(baseBean.getMsg().toString());
                            if (baseBean.getCode() == 1) {
                                if (i_callBack != null) {
                                    i_callBack.onSuccess(priceList);
                                }

                            } else {
                                if (i_callBack != null) {
                                    i_callBack.onError();
                                }

                            }
                        } catch (Exception e) {
                            if (i_callBack != null) {
                                i_callBack.onError();
                            }
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 获取供货商
     *
     * @param context
     * @param mHttpParams
     * @param i_callBack
     */
    public static void getSupplierList(Context context, HttpParams mHttpParams, I_CallBack i_callBack) {
        // Fetches suppliers with the caller's params, which include the keyword when a search
        // popup has set it. Success needs code 1 and a non-null data list.
        EasyHttp.post("/adminapi/v4/Supplier/SupplierList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(mHttpParams)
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
                        if (i_callBack != null) {
                            i_callBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (i_callBack != null) {
                            i_callBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            GHSCaiwuBean baseBean = FastJsonUtils.jsonToObject(response, GHSCaiwuBean.class);
                            // A null data list with code 1 is treated as a failure, so onSuccess
                            // always receives a real list.
                            if (baseBean.getCode() == 1 && baseBean.getData() != null) {
                                List<GHSCaiwuBean.DataBean> list = baseBean.getData();
                                if (i_callBack != null) {
                                    i_callBack.onSuccess(list);
                                }

                            } else {
                                ToastUtil.s(baseBean.getMsg().toString());
                                if (i_callBack != null) {
                                    i_callBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged here, with no toast, unlike the
                            // salesman request.
                            Log.e("TAG", "供货商数据获取失败");
                            if (i_callBack != null) {
                                i_callBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 选择供货商弹窗
     */
    public static void showSupplierListSearchPopup(Context context, HttpParams mHttpParams, List<GHSCaiwuBean.DataBean> data, PopupWindow.OnDismissListener dismissListener, I_GetValue i_getValue) {
        // Inserts an empty-id "all suppliers" entry at index 0 of the caller's own list, so that
        // list grows by one on each call, and the adapter displays this same list.
        data.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));
        CustomPopWindow popWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_supplier_list_search, null);

        TextView title = (TextView) view.findViewById(R.id.popup_title);
        title.setText("请选择供货商");

        EditText editText = (EditText) view.findViewById(R.id.search_edittext);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.item_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        SupplierListPopupAdapter mAdapter = new SupplierListPopupAdapter(data);
        // Starts with the placeholder row selected, so confirming without a tap returns the
        // all-suppliers entry.
        mAdapter.setSelectorItem(0);
        recyclerView.setAdapter(mAdapter);

        // The caller's dismiss listener is attached here, so it runs on every close, whether by
        // cancel, confirm or an outside tap.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)
                .setOnDissmissListener(dismissListener)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap selects that single row in the adapter. The choice is reported only on
                // confirm.
                mAdapter.setSingleItem(position);
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(view);
                    String keyword = editText.getText().toString();
                    // Writes the keyword into the caller's HttpParams object, so later calls that
                    // reuse that object still carry it.
                    mHttpParams.put("keyword", keyword);
                    getSupplierList(context, mHttpParams, new I_CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(Object obj) {
                            // Re-adds the placeholder to the fresh result and then replaces the
                            // contents of data in place. The adapter holds that list reference,
                            // which is why data is cleared and refilled instead of being swapped
                            // for a new list.
                            List<GHSCaiwuBean.DataBean> list = (List<GHSCaiwuBean.DataBean>) obj;
                            list.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));
                            data.clear();
                            data.addAll(list);
                            // The old selection is cleared and reset to the placeholder, because
                            // the positions it pointed at no longer exist after the refill.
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
                return false;
            }
        });

        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                popWindow.dissmiss();
            }
        });

        view.findViewById(R.id.define_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                popWindow.dissmiss();
                // Confirm always dismisses, but reports only when something is selected, and then
                // only the first selected bean.
                if (i_getValue != null && mAdapter.getSelectList().size() > 0) {
                    i_getValue.getValue(mAdapter.getSelectList().get(0));
                }
            }
        });

        popWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取品牌
     *
     * @param context
     * @param mHttpParams
     * @param i_callBack
     */
    public static void getBrandData(Context context, HttpParams mHttpParams, I_CallBack i_callBack) {
        EasyHttp.post("/adminapi/v4/Supplier/getBrand")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(mHttpParams)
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
                        if (i_callBack != null) {
                            i_callBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (i_callBack != null) {
                            i_callBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            BrandData baseBean = FastJsonUtils.jsonToObject(response, BrandData.class);
                            if (baseBean.getCode() == 1 && baseBean.getData() != null) {
                                List<BrandData.DataBean> list = baseBean.getData();
                                if (i_callBack != null) {
                                    i_callBack.onSuccess(list);
                                }
                            } else {
                                ToastUtil.s(baseBean.getMsg().toString());
                                if (i_callBack != null) {
                                    i_callBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (i_callBack != null) {
                                i_callBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 品牌
     *
     * @param context
     * @param mHttpParams
     * @param data
     * @param dismissListener
     * @param i_getValue
     */
    public static void showBrandPopup(Context context, HttpParams mHttpParams, List<BrandData.DataBean> data, PopupWindow.OnDismissListener dismissListener,
                                      I_GetValue i_getValue) {
        // Same flow as the supplier search popup, for brands. The placeholder is an empty-id "all
        // brands" bean added to the caller's list, and confirm needs a selection.
        data.add(0, new BrandData.DataBean("","全部品牌"));
        CustomPopWindow popWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_supplier_list_search, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)
                .setOnDissmissListener(dismissListener)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // The popup is shown before its title, hint and list are bound. The bound views are part
        // of the shown content view, so they still appear.
        popWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        TextView title = (TextView) view.findViewById(R.id.popup_title);
        title.setText("品牌选择");
        EditText editText = (EditText) view.findViewById(R.id.search_edittext);
        editText.setHint("请输入品牌名称开始搜索");

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.item_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        BrandAdapter adapter = new BrandAdapter(data);
        // The placeholder row starts selected, so an immediate confirm returns the all-brands
        // entry.
        adapter.setSingleItem(0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                adapter.setSingleItem(position);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(view);
                    String keyword = editText.getText().toString();
                    mHttpParams.put("keyword", keyword);
                    getBrandData(context, mHttpParams, new I_CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(Object obj) {
                            List<BrandData.DataBean> list = (List<BrandData.DataBean>) obj;
                            list.add(0, new BrandData.DataBean("","全部品牌"));
                            data.clear();
                            data.addAll(list);
                            // After a search the selection is emptied and, unlike the supplier
                            // popups, not reset to the placeholder. The user must tap a row before
                            // confirm is accepted.
                            adapter.getSelectData().clear();
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                    return true;
                }
                return false;
            }
        });

        View.OnClickListener onclickList = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel_button:
                        AppUtil.hideSoftKeyboard(v);
                        popWindow.dissmiss();
                        break;
                    case R.id.define_button:
                        // With nothing selected, confirm shows a prompt and leaves the popup open,
                        // so the caller never gets a null choice.
                        if (adapter.getSelectData().size() == 0) {
                            ToastUtil.s("请选择品牌");
                            return;
                        }
                        AppUtil.hideSoftKeyboard(v);
                        popWindow.dissmiss();
                        if (i_getValue != null) {
                            i_getValue.getValue(adapter.getSelectData().get(0));
                        }
                        break;
                }
            }
        };
        view.findViewById(R.id.cancel_button).setOnClickListener(onclickList);
        view.findViewById(R.id.define_button).setOnClickListener(onclickList);


    }

    /**
     * 状态选择弹窗
     *
     * @param context
     * @param onDismissListener
     * @param i_getValue
     */
    public static void showUnitStatus(Context context, OnDismissListener onDismissListener, I_GetValue i_getValue) {
        // Single-column status filter. Each row pairs a label with a request value, and the list
        // order differs from the value order: the second row sends "2" and the third sends "1".
        // The callback receives the whole bean.
        List<OptionsPickerItemBean> mList = new ArrayList<>();
        mList.add(new OptionsPickerItemBean("全部", "0"));
        mList.add(new OptionsPickerItemBean("预警", "2"));
        mList.add(new OptionsPickerItemBean("正常", "1"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (i_getValue != null) {
                    i_getValue.getValue(mList.get(options1));
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // The caller's dismiss listener runs whenever the picker closes, whether or not an option
        // was confirmed.
        pvOptions.setOnDismissListener(onDismissListener);
        pvOptions.setPicker(mList);//一级选择器
        pvOptions.show();
    }

    /**
     * 时间类型弹窗
     *
     * @param context
     * @param i_getValue
     * @return
     */
    public static OptionsPickerView showTimePopup(Context context, I_GetValue i_getValue) {
        // Time-range filter. "All" sends an empty value and the others send "3" to "7". The caller
        // must treat "7", the custom-time row, as a request to open a date picker.
        List<OptionsPickerItemBean> mList = new ArrayList<>();
        mList.add(new OptionsPickerItemBean("全部", ""));
        mList.add(new OptionsPickerItemBean("本周", "3"));
        mList.add(new OptionsPickerItemBean("上周", "4"));
        mList.add(new OptionsPickerItemBean("本月", "5"));
        mList.add(new OptionsPickerItemBean("上月", "6"));
        mList.add(new OptionsPickerItemBean("自定义时间", "7"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (i_getValue != null) {
                    i_getValue.getValue(mList.get(options1));
                }
            }
        })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (i_getValue != null) {
                            i_getValue.getValue(null);
                        }
                    }
                })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(mList);//一级选择器
        pvOptions.show();
        return pvOptions;
    }

    /**
     * 改价格
     */
    public static void showChangePricePopup2(Context context, List<GonghuogoodsBean.UnitBean> ghsUnitList, I_GetValue i_getValue) {
        // Price editor for the units of a single product. The product name row is hidden, and
        // confirm passes a flat list of PriceItemBean, shaped for editPrice2.
        CustomPopWindow popWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.goodsgaijiapop, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)//软键盘问题
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        popWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        TextView goodsName = view.findViewById(R.id.goods_name_tv);
        goodsName.setVisibility(View.GONE);
        // Seeds new_price from the current price on the caller's beans, as in
        // showChangePricePopup, so untouched units submit their present price.
        for (GonghuogoodsBean.UnitBean bean : ghsUnitList) {
            bean.setNew_price(bean.getPrice());
        }


        RecyclerView ghsPriceRecy = view.findViewById(R.id.gaijia_recy);
        ghsPriceRecy.setLayoutManager(new LinearLayoutManager(context));
        GHSPriceItemAdapter ghsPriceItemAdapter = new GHSPriceItemAdapter(ghsUnitList);
        ghsPriceRecy.setAdapter(ghsPriceItemAdapter);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                switch (v.getId()) {
                    case R.id.quxiao_tv:
                        popWindow.dissmiss();
                        break;

                    case R.id.queding_tv:

                        // Every unit becomes a price item. Only the isChange() count decides
                        // whether confirm is allowed.
                        List<GonghuogoodsBean.UnitBean> selectList = new ArrayList<>();
                        List<ChangePriceUpBean.PriceItemBean> priceItemBeans = new ArrayList<>();
                        for (GonghuogoodsBean.UnitBean bean : ghsUnitList) {
                            if (bean.isChange()) {
                                selectList.add(bean);
                            }
                            ChangePriceUpBean.PriceItemBean item = new ChangePriceUpBean.PriceItemBean(bean.getId(), bean.getNew_price());
                            priceItemBeans.add(item);
                        }

                        if (selectList.size() == 0) {
                            ToastUtil.s("当前并没有改变的数据！");
                            return;
                        }

                        // Here the callback runs before the popup is dismissed, the reverse of the
                        // order in showChangePricePopup.
                        if (i_getValue != null) {
                            i_getValue.getValue(priceItemBeans);
                        }
                        popWindow.dissmiss();
                        break;
                }
            }
        };
        view.findViewById(R.id.quxiao_tv).setOnClickListener(onClickListener);
        view.findViewById(R.id.queding_tv).setOnClickListener(onClickListener);
    }

    /**
     * 提交修改的价格
     *
     * @param context
     * @param priceList
     * @param i_callBack
     */
    public static void editPrice2(Context context, String goods_id, List<ChangePriceUpBean.PriceItemBean> priceList, I_CallBack i_callBack) {
        // Submits a single product's unit prices. goods_id is sent as id and the list as Gson JSON
        // in price. On code 1 the callback gets the same priceList back.
        EasyHttp.post("/adminapi/v4/Supplier/supplierProductEditPrice_new")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", goods_id)
                .params("price", new Gson().toJson(priceList))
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
                        if (i_callBack != null) {
                            i_callBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (i_callBack != null) {
                            i_callBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            // The message is shown whatever the code is, before the success check.
                            ToastUtil.s(baseBean.getMsg().toString());
                            if (baseBean.getCode() == 1) {
                                if (i_callBack != null) {
                                    i_callBack.onSuccess(priceList);
                                }

                            } else {
                                if (i_callBack != null) {
                                    i_callBack.onError();
                                }

                            }
                        } catch (Exception e) {
                            if (i_callBack != null) {
                                i_callBack.onError();
                            }
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 删除单个商品
     *
     * @param context
     * @param id
     * @param i_callBack
     */
    public static void deleteItem(Context context, String id, I_CallBack i_callBack) {
        // Detaches one supply product by id. On code 1 the parsed BaseBean itself is passed to
        // onSuccess.
        EasyHttp.post("/adminapi/v4/Supplier/supplierProductDisassociate")
                .baseUrl("https://api.shop.example/")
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
                        if (i_callBack != null) {
                            i_callBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Same failure handling as the other requests: show the message, then call
                        // onError.
                        ToastUtil.s(e.getMessage().toString());
                        if (i_callBack != null) {
                            i_callBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            ToastUtil.s(baseBean.getMsg().toString());
                            if (baseBean.getCode() == 1) {
                                if (i_callBack != null) {
                                    i_callBack.onSuccess(baseBean);
                                }

                            } else {
                                if (i_callBack != null) {
                                    i_callBack.onError();
                                }

                            }
                        } catch (Exception e) {
                            if (i_callBack != null) {
                                i_callBack.onError();
                            }
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 时间选择
     *
     * @param context
     * @param itemListener
     */
    public static void switchTypeTime(Context context, OnOptionsSelectListener itemListener) {
        // Both rows carry empty values, so the caller's listener has to tell them apart by
        // options1: 0 for long-term and 1 for picking a date.
        List<OptionsPickerItemBean> list = new ArrayList<>();
        list.add(new OptionsPickerItemBean("长期", ""));
        list.add(new OptionsPickerItemBean("选择日期", ""));

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, itemListener)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(list);//一级选择器
        pvOptions.show();
    }

    /**
     * 时间选择2
     *
     * @param context
     * @param onTimeSelectListener
     */
    public static void selectTime(Context context, OnTimeSelectListener onTimeSelectListener) {
        // Date-only picker. The boolean array turns on year, month and day and turns off hour,
        // minute and second. The caller's listener receives the Date, which getTime can format.
        TimePickerView pvTime = new TimePickerBuilder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // Starts on today's date each time it opens.
        pvTime.setDate(Calendar.getInstance());// 默认选中当前日期
        pvTime.show();
    }

    /**
     * Formats as zero-padded year-month-day separated by hyphens. A new formatter is built on
     * every call.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 时间为空时选择日期
     *
     * @param time
     * @param isLong 是否支持长期
     */
    public static String initTime(String time, boolean isLong) {
        // Turns a stored date into display text. Null or empty becomes the "pick a date" prompt.
        // When long-term is allowed, "0" becomes the long-term label. Anything else is returned as
        // is. For example ("0", false) stays "0".
        String timeStr = time;
        if (TextUtils.isEmpty(time)) {
            timeStr = "选择日期";
        } else {
            if (isLong) {
                if ("0".equals(time)) {
                    timeStr = "长期";
                }
            }
        }

        return timeStr;
    }

    /**
     * 时间转为参数
     *
     * @param time
     * @return
     */
    public static String getTimeValue(String time, boolean isLong) {
        // Reverse of initTime. With isLong, both the long-term label and the prompt become "0".
        // Without it, only the prompt becomes empty. For example initTime("", true) gives the
        // prompt, and getTimeValue(prompt, true) returns "0".
        String timeValue = time;
        if (isLong) {
            if ("长期".equals(time) || "选择日期".equals(time)) {
                timeValue = "0";
            }
        } else {
            if ("选择日期".equals(time)) {
                timeValue = "";
            }
        }

        return timeValue;
    }

    /**
     * 获取供货商采购审批记录
     *
     * @param context
     * @param process_code
     * @param i_callBack
     */
    public static void getSupplierRecord(Context context, String process_code, I_CallBack i_callBack) {
        // Loads approval steps for a process_code. On code 1 getData() is passed straight to
        // onSuccess, without the non-null check the list endpoints apply.
        EasyHttp.post("/adminapi/v4/Adminuser/PlannedSpeed")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("process_code", process_code)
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
                        if (i_callBack != null) {
                            i_callBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (i_callBack != null) {
                            i_callBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            GHSShenpijiluBean shenpijiluBean = FastJsonUtils.jsonToObject(response, GHSShenpijiluBean.class);
                            if (shenpijiluBean.getCode() == 1) {
                                List<ApprovalItemBean> data = shenpijiluBean.getData();
                                if (i_callBack != null) {
                                    i_callBack.onSuccess(data);
                                }
                            } else {
                                // getMsg() is passed to the toast directly here, without the
                                // toString() used by the other handlers.
                                ToastUtil.s(shenpijiluBean.getMsg());
                                if (i_callBack != null) {
                                    i_callBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            if (i_callBack != null) {
                                i_callBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 商品渠道里的供货商采购审批记录
     *
     * @param context
     * @param data
     */
    public static void showSupplierRecordPopup(Context context, List<ApprovalItemBean> data) {
        // Read-only popup listing approval log entries, with one button that only dismisses it.
        CustomPopWindow popWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.shenhejilupop, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        if (popWindow != null) {
            popWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

        view.findViewById(R.id.queding_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });

        RecyclerView shenpiRecy = view.findViewById(R.id.shenpijilu_recy);
        shenpiRecy.setLayoutManager(new LinearLayoutManager(context));
        ApprovalLogAdapter approvalLogAdapter = new ApprovalLogAdapter(data);
        // When data is empty, the empty view from ApprovalModel is shown in place of rows.
        approvalLogAdapter.setEmptyView(ApprovalModel.getEmptyView(context, null));
        shenpiRecy.setAdapter(approvalLogAdapter);


    }

    /**
     * 选择供货商弹窗
     */
    public static void showStatisticsSupplierPopup(Context context, HttpParams mHttpParams, List<GHSCaiwuBean.DataBean> data, I_GetValue i_getValue) {
        // Supplier picker for statistics. It follows showSupplierListSearchPopup, but searches the
        // statistics endpoint, takes no dismiss listener, and guards its buttons against fast
        // repeat taps.
        data.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));
        CustomPopWindow popWindow;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_supplier_list_search, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context) / 2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        popWindow.showAtLocation(new View(context), Gravity.BOTTOM, 0, 0);

        TextView title = (TextView) view.findViewById(R.id.popup_title);
        title.setText("请选择供货商");

        EditText editText = (EditText) view.findViewById(R.id.search_edittext);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.item_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        SupplierListPopupAdapter mAdapter = new SupplierListPopupAdapter(data);
        // Preselects the placeholder at index 0, so confirming at once yields the all-suppliers
        // bean.
        mAdapter.setSelectorItem(0);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setSingleItem(position);
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(view);
                    String keyword = editText.getText().toString();
                    // The keyword is stored on the caller's HttpParams, so it stays on that object
                    // after the popup closes.
                    mHttpParams.put("keyword", keyword);
                    getStatisticsSupplierList(context, mHttpParams, new I_CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(Object obj) {
                            List<GHSCaiwuBean.DataBean> list = (List<GHSCaiwuBean.DataBean>) obj;
                            list.add(0, new GHSCaiwuBean.DataBean("", "全部供货商"));
                            data.clear();
                            data.addAll(list);
                            // Clears the old selection and reselects the placeholder after
                            // refilling data in place, so confirm still has a valid row.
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
                return false;
            }
        });

        View.OnClickListener onclickList = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When FinanceModel.isFastClick() reports true, the tap is dropped before anything
                // else, and the popup stays open.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                AppUtil.hideSoftKeyboard(v);
                // Cancel and confirm share this listener. Both dismiss, and only confirm goes on
                // to report a choice.
                popWindow.dissmiss();
                switch (v.getId()) {
                    case R.id.define_button:
                        if (i_getValue != null && mAdapter.getSelectList().size() > 0) {
                            i_getValue.getValue(mAdapter.getSelectList().get(0));
                        }
                        break;
                }
            }
        };
        view.findViewById(R.id.cancel_button).setOnClickListener(onclickList);
        view.findViewById(R.id.define_button).setOnClickListener(onclickList);
    }

    /**
     * 获取供货商
     *
     * @param context
     * @param mHttpParams
     * @param i_callBack
     */
    public static void getStatisticsSupplierList(Context context, HttpParams mHttpParams, I_CallBack i_callBack) {
        // Same request and parsing as getSupplierList, but against the statistics supplier
        // endpoint. Success needs code 1 and non-null data.
        EasyHttp.post("/adminapi/v4/Statistics/supplierList")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params(mHttpParams)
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
                        if (i_callBack != null) {
                            i_callBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                        if (i_callBack != null) {
                            i_callBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            GHSCaiwuBean baseBean = FastJsonUtils.jsonToObject(response, GHSCaiwuBean.class);
                            if (baseBean.getCode() == 1 && baseBean.getData() != null) {
                                List<GHSCaiwuBean.DataBean> list = baseBean.getData();
                                if (i_callBack != null) {
                                    i_callBack.onSuccess(list);
                                }

                            } else {
                                ToastUtil.s(baseBean.getMsg().toString());
                                if (i_callBack != null) {
                                    i_callBack.onError();
                                }
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "供货商数据获取失败");
                            if (i_callBack != null) {
                                i_callBack.onError();
                            }
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 供应商状态选择弹窗
     *
     * @param context
     * @param def_title
     * @param selectPosition
     * @param i_getValue
     * @return
     */
    public static OptionsPickerView statusOptionsPopup(Context context, String def_title, int selectPosition, I_GetValue i_getValue) {
        // Supplier status filter. The rows pair labels with values: empty for all, and "0", "1"
        // and "2" for the three states.
        List<OptionItemBean> list=new ArrayList<>();
        list.add(new OptionItemBean("全部", ""));
        list.add(new OptionItemBean("未开始", "0"));
        list.add(new OptionItemBean("进行中", "1"));
        list.add(new OptionItemBean("已结束", "2"));
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OptionItemBean bean = list.get(options1);
                // Choosing the first row reports def_title with an empty value in place of the
                // list's own label, so the caller can show its default heading.
                if (options1 == 0) {
                    bean = new OptionItemBean(def_title, "");
                }

                if (i_getValue != null) {
                    i_getValue.getValue(bean);
                }
            }
        })
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSelectOptions(selectPosition)
                .build();
        pvOptions.setPicker(list);//一级选择器
        pvOptions.show();
        return pvOptions;
    }

    /**
     * Callback for getSalesmanAnData. onStart fires when the request begins. onSuccess receives
     * the pinyin-sorted List<PersonBeqn.DataBean> as an Object. onError follows any failure toast.
     */
    public interface I_SalesmanAnData {
        void onStart();

        void onSuccess(Object obj);

        void onError();
    }
}
