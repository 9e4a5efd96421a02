/*
 * Binds each goods row of a list: thumbnail, title, spec label, price, a cart-count badge,
 * price-type tags, a long-press selection mask, an out-of-stock overlay and a nested list of the
 * goods' options. Tapping an option adds it to the cart through PlaceOrderModel, either at once or
 * after a price popup. The row's count then goes up by one, EventBus gets code 9 with the server's
 * cart total, and a curve animation plays toward the cart view. showguigepop drives a second flow:
 * it fetches every spec of a goods id and shows them in a bottom popup with editable quantities.
 * On confirm it posts all quantities in one request when any changed. The specOrderPrice field is
 * that popup's shared state, read by its quantity buttons and its confirm button; the activity
 * behind the weak reference must contain the view ids the animations look up.
 */
package manage.cylmun.com.ui.daixaidan.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.daixaidan.beans.DxdallgoodsuseBean;
import manage.cylmun.com.ui.daixaidan.beans.GoodsguigeBean;
import manage.cylmun.com.ui.daixaidan.beans.JoincardanBean;
import manage.cylmun.com.ui.daixaidan.model.PlaceOrderModel;
import manage.cylmun.com.ui.daixaidan.pages.DxdGoodsActivity;
import manage.cylmun.com.ui.daixaidan.views.BezierShopCarModule;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows use the dxdallgoodsyou_item layout. Both the option list and the spec popup write back into
 * the row's DxdallgoodsuseBean through setCart, so the bean, not the view, holds the count a later
 * rebind shows.
 */
public class DxdallgoodsAdapter extends BaseQuickAdapter<DxdallgoodsuseBean, BaseViewHolder> {

    /**
     * The base adapter's context field cast to DxdGoodsActivity. The spec popup uses it as the
     * anchor for showing popups, through its content view, and to show and hide the progress
     * dialog around the add-to-cart request.
     */
    private final DxdGoodsActivity activity;
    /**
     * Specs shown in the spec popup. showguigepop replaces this with each fetched list. The
     * popup's quantity and confirm listeners read it through the field rather than through a
     * captured copy, so they act on whatever list was stored last.
     */
    private List<GoodsguigeBean.DataBean.SpecOrderPriceBean> specOrderPrice = new ArrayList<>();
    /**
     * Most recent cart animation; each successful add builds a new one and overwrites this
     * reference.
     */
    private BezierShopCarModule module;
    /**
     * Weak reference to the constructor's context as an Activity; both cart animations look up
     * their container and target views through it.
     */
    WeakReference<Activity> weak;
    /**
     * Picks the animation views after a spec-popup add: 1 uses dxdgoods_rela and car_rela, any
     * other value uses searchlist_layout and searchlist_car. The constructor argument always
     * overwrites this default.
     */
    int jumptype=1;
    /**
     * The context must be an Activity: it is cast for the weak reference, and a non-Activity
     * context throws ClassCastException here.
     */
    public DxdallgoodsAdapter(List<DxdallgoodsuseBean> data, final Context context,int jumptype) {
        super(R.layout.dxdallgoodsyou_item, data);
        this.jumptype=jumptype;
        // Reads the base adapter's mContext field, not the context parameter passed in.
        activity = (DxdGoodsActivity) mContext;
        weak = new WeakReference<>((Activity) context);//弱引用
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DxdallgoodsuseBean item) {
        // Glide loads the thumbnail with 20-pixel rounded corners and a 300x300 size override,
        // showing the zhanwei image until it arrives.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20))
                .override(300, 300);
        ImageView kindyou_img=helper.getView(R.id.kindyou_img);
        Glide.with(mContext).load(item.getThumb()).placeholder(R.mipmap.zhanwei).apply(options).into(kindyou_img);
        helper.setText(R.id.kindyou_title, item.getTitle());
        // The badge text caps at 99: a cart of 120 shows "99+", a cart of 7 shows "7".
        if (item.getCart()>99){
            helper.setText(R.id.kindyou_morepunum,"99+");
        }else {
            helper.setText(R.id.kindyou_morepunum,""+item.getCart());
        }
        RoundRelativeLayout kindyou_morepulv=helper.getView(R.id.kindyou_morepulv);
        final String price_type=item.getPrice_type();
        helper.setText(R.id.secondkindyou_guige,"规格:"+item.getOption_name());
        helper.setText(R.id.goodsdetail_money,"￥"+item.getRangeprice());
        ImageView secondkindyou_guigejia=helper.getView(R.id.goodsdetail_zhuanxiang);
        ImageView qudaozhuangxiang=helper.getView(R.id.qudaozhuanxaingjia);
        // Both price-type tags start hidden, so a price_type other than "0" or "4" shows neither
        // of them.
        qudaozhuangxiang.setVisibility(View.GONE);
        secondkindyou_guigejia.setVisibility(View.GONE);
        // price_type "0" shows the goodsdetail_zhuanxiang tag and "4" shows the qudaozhuanxaingjia
        // tag. equals is called on the value itself, so price_type must not be null.
        if(price_type.equals("0")){

            qudaozhuangxiang.setVisibility(View.GONE);
            secondkindyou_guigejia.setVisibility(View.VISIBLE);
        }
        if(price_type.equals("4")){
            qudaozhuangxiang.setVisibility(View.VISIBLE);
            secondkindyou_guigejia.setVisibility(View.GONE);
        }
        // The badge container shows only while at least one unit is in the cart; a count of 0
        // hides it.
        if (item.getCart()>0){
            kindyou_morepulv.setVisibility(View.VISIBLE);
        }else {
            kindyou_morepulv.setVisibility(View.GONE);
        }

        RoundRelativeLayout changgouzhezhao=helper.getView(R.id.changgouzhezhao);
        changgouzhezhao.setVisibility(View.GONE);
        // The existing layout-rule comment below applies to the mask lines that follow.
        RoundRelativeLayout secondyou_item=helper.getView(R.id.secondyou_item);
        // The mask spans the item as the row does and is pinned to the row's top and bottom edges,
        // so it takes the size this row is laid out at, on a new holder as on a recycled one.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) changgouzhezhao.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, secondyou_item.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, secondyou_item.getId());
        changgouzhezhao.setLayoutParams(layoutParams);
        ImageView changgouselect=helper.getView(R.id.changgouselect);
        changgouselect.setVisibility(View.GONE);
        // Long-press mode (longclick 1) shows the mask and a select icon: usegoods 1 shows
        // quxiaochanggou, 0 shows nochanggou, and any other value keeps whatever icon the recycled
        // view already had.
        if (item.getLongclick()==1) {
            if (item.getUsegoods() == 1) {
                changgouselect.setImageResource(R.mipmap.quxiaochanggou);
            } else if (item.getUsegoods() == 0) {
                changgouselect.setImageResource(R.mipmap.nochanggou);
            }
            changgouzhezhao.setVisibility(View.VISIBLE);
            changgouselect.setVisibility(View.VISIBLE);

        }else {
            changgouzhezhao.setVisibility(View.GONE);
            changgouselect.setVisibility(View.GONE);
        }
        RelativeLayout rela=helper.getView(R.id.buhuozhezhao);
        RelativeLayout guigerela=helper.getView(R.id.guigerela);
        guigerela.setVisibility(View.GONE);
        rela.setVisibility(View.GONE);
        // hasStock "on" shows the option list area. Any other value hides it and shows the
        // buhuozhezhao overlay instead.
        if (item.getHasStock().equals("on")){
            rela.setVisibility(View.GONE);
            guigerela.setVisibility(View.VISIBLE);

        }else {
            rela.setVisibility(View.VISIBLE);
            guigerela.setVisibility(View.GONE);
        }

        final RecyclerView guigerecy=helper.getView(R.id.kindyou_guigerecy);
        final List<DxdallgoodsuseBean.OptionListBean> option_list=item.getOption_list();
        // A fresh TuijianAdapter over this row's option_list is made on every bind, so the click
        // listener below always captures the item and holder of the row being bound now.
        final TuijianAdapter recommendAdapter = new TuijianAdapter(option_list);
        // Vertical layout manager for the nested option list that always reports it can scroll
        // vertically.
        final LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        guigerecy.setLayoutManager(manager);

        guigerecy.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Drops taps that FinanceModel.isFastClick reports as a too-quick repeat, so a
                // double tap does not add the same option twice.
                if (FinanceModel.isFastClick()){
                    return;
                }
                // is_popup 0 adds the option at its regular price. Any other value first shows the
                // price popup with price_popup, and its callback adds the option at price_popup.
                // The value passed to that callback is not used.
                int is_popup=option_list.get(position).getIs_popup();
                Log.e("HTTP","是否弹框"+is_popup);
                    if (is_popup==0){
                        billingsOneButtonCart(option_list.get(position).getPrice(),option_list,position,item,helper,view);

                    }else {
                        PlaceOrderModel.showNewPricePopup(mContext, option_list.get(position).getPrice_popup(), new I_GetValue() {
                            @Override
                            public void getValue(Object p) {
                                billingsOneButtonCart(option_list.get(position).getPrice_popup(),option_list,position,item,helper,view);
                            }
                        });
                    }
            }

        });
        // Both child views are registered with the base adapter, so their taps reach whatever
        // item-child click listener the host sets on this adapter.
        helper.addOnClickListener(R.id.kindyoy_xuanguige);
        helper.addOnClickListener(R.id.changgouselect);
    }

    /**
     * Adds one unit of the option at position, at the given price. On success it raises the row's
     * cart count by one and writes the badge text straight into the holder instead of rebinding
     * the row. On failure it only shows the message.
     */
    private void billingsOneButtonCart(String price, final List<DxdallgoodsuseBean.OptionListBean> option_list, int position, final DxdallgoodsuseBean item, final BaseViewHolder helper, final View view) {
        PlaceOrderModel.billingsOneButtonCart(mContext,price, option_list.get(position).getOptionid(), new I_CallBack2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {
                ToastUtil.s(message);
            }

            @Override
            public void onSuccess(Object o) {
                JoincardanBean b= (JoincardanBean) o;
                ToastUtil.s(b.getMsg().toString());
                // Local count only: a cart of 99 becomes 100 and the badge then shows "99+".
                item.setCart(item.getCart()+1);
                if (item.getCart() > 99) {
                    helper.setText(R.id.kindyou_morepunum, "99+");
                } else {
                    helper.setText(R.id.kindyou_morepunum, "" + item.getCart());
                }
                Toast.makeText(mContext, b.getMsg().toString(), Toast.LENGTH_SHORT).show();
                // Event code 9 carries the server's total cart count from the response, not this
                // row's local count.
                EventBus.getDefault().post(new MessageEvent(9, "" + b.getData().getCartcount()));
                // The curve starts at the tapped option view and targets car_rela inside
                // dxdgoods_rela of the weak-referenced activity, with the row's thumbnail as its
                // image.
                module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.dxdgoods_rela), view, weak.get().findViewById(R.id.car_rela));//贝塞尔移动
                module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 80, 80);
            }
        });
    }

    /**
     * True only when both lists have the same size and equal values at every index. Objects.equals
     * compares the Integer values and accepts nulls, whereas == would compare boxed references,
     * which can differ for equal numbers outside the Integer cache. Example: [2,0,3] against
     * [2,0,3] is true, against [2,1,3] false at index 1, and against [2,0] false on size.
     */
    public static boolean compare(List<Integer> arr1, List<Integer> arr2) {
        if (arr1.size() != arr2.size()) {//arr1=[1,2,3,4] arr2=[1,2,3]，size未相同直接返回
            return false;
        }
        for (int i = 0; i < arr1.size(); i++) {//或者从arr2遍历也一样
            if (!Objects.equals(arr1.get(i), arr2.get(i))) {//当有不同元素时
                return false;
            }
        }
        return true;//逐个元素都相同
    }

    /**
     * Fetches every spec of goods id and shows them in a bottom popup with editable quantities.
     * Confirming posts all spec quantities at once if any changed, then sets the row's cart count
     * to their sum. A failed fetch is ignored and no popup appears.
     */
    private void showguigepop(final int id, final DxdallgoodsuseBean item, final View view) {
        // Token and dxdopenid come from SPUtil and default to empty strings. The request is
        // asynchronous, uses 30-second timeouts and adds the cookie interceptor.
        EasyHttp.post("/adminapi/v3/billings/option")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token",""))
                .params("openid", (String) SPUtil.get("dxdopenid",""))
                .params("id", ""+id)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(final String s) {
                        // Any exception while parsing or building the popup is printed and the
                        // popup is not shown. For example, an empty thumb_url list makes get(0)
                        // throw.
                        try{
                           final GoodsguigeBean b= FastJsonUtils.jsonToObject(s,GoodsguigeBean.class);
                            // Only code 1 builds the popup; any other code toasts the server's
                            // message.
                            if (b.getCode()==1){
                                final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dxdgoodsguigepop, null);
                                // The popup height is three fifths of the screen, using integer
                                // division: a 2000-pixel screen gives 2000/5*3 = 1200.
                                final CustomPopWindow guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                                        .setView(contentView)
                                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext)/5*3)
                                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                                        .setAnimationStyle(R.style.mypopwindow_anim_style )
                                        .create();

                                contentView.findViewById(R.id.guanbi_img).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        guigepopRecharge.dissmiss();
                                    }
                                });
                                 RoundedImageView goods_thumb=contentView.findViewById(R.id.goods_thumb);
                                Glide.with(mContext).load(b.getData().getThumb_url().get(0)).into(goods_thumb);
                                TextView goods_title=contentView.findViewById(R.id.goods_title);
                                goods_title.setText(b.getData().getTitle());
                                TextView goods_subtitle=contentView.findViewById(R.id.goods_subtitle);
                                goods_subtitle.setText(b.getData().getSubtitle());
                                TextView goods_yishou=contentView.findViewById(R.id.goods_yishou);
                                goods_yishou.setText("已售:"+b.getData().getSales());
                                final   RecyclerView goodsguige_recy=contentView.findViewById(R.id.goodsguige_recy);
                                // clear() empties the list object stored earlier, then the field
                                // takes the new list. oldguigeshu records each spec's starting
                                // quantity so the confirm button can tell whether anything
                                // changed.
                                specOrderPrice.clear();
                                specOrderPrice=b.getData().getSpecOrderPrice();
                                final List<Integer> oldguigeshu=new ArrayList<>();
                                for (int i=0;i<specOrderPrice.size();i++){
                                    oldguigeshu.add(specOrderPrice.get(i).getNum());
                                }
                                // The spec adapter holds the same list object as the field, so
                                // setNum calls below change what it shows after a refresh.
                                final GoodsguigeAdapter goodsguigeAdapter=new GoodsguigeAdapter(specOrderPrice);
                                LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                manager.setOrientation(LinearLayoutManager.VERTICAL);
                                goodsguige_recy.setLayoutManager(manager);
                                goodsguige_recy.setAdapter(goodsguigeAdapter);
                                // Quantity buttons: guigenum opens a number-entry popup, guigejian
                                // subtracts one down to a floor of 0, and guigejia adds one with
                                // no upper limit. Each change edits specOrderPrice in place and
                                // refreshes the whole spec list.
                                goodsguigeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                        switch (view.getId()){
                                            case R.id.guigenum:
                                                // Inside this listener, contentView is the entry
                                                // popup's view and hides the spec popup's variable
                                                // of the same name.
                                                final View contentView = LayoutInflater.from(mContext).inflate(R.layout.gainumpop, null);
                                                final CustomPopWindow gainumRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                                                        .setView(contentView)
                                                        .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                                                        .create();
                                                final InputMethodManager inputMethodManager = (InputMethodManager) mContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                // The soft keyboard is toggled when the entry popup
                                                // opens. The dismiss listener toggles it again, so
                                                // it closes with the popup whichever way the popup
                                                // is dismissed.
                                                inputMethodManager.toggleSoftInput(1000,InputMethodManager.HIDE_NOT_ALWAYS);
                                                final EditText gainum_et=contentView.findViewById(R.id.gainum_et);
                                                gainum_et.setFocusable(true);
                                                gainum_et.setFocusableInTouchMode(true);
                                                gainum_et.requestFocus();
                                                RoundTextView gainum_dismiss=contentView.findViewById(R.id.gainum_dismiss);
                                                RoundTextView gainum_sure=contentView.findViewById(R.id.gainum_sure);
                                                gainum_dismiss.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        gainumRecharge.dissmiss();
                                                    }
                                                });
                                                gainumRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss() {
                                                        inputMethodManager.toggleSoftInput(1000,InputMethodManager.HIDE_NOT_ALWAYS);

                                                    }
                                                });
                                           gainum_sure.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   // The popup closes before the input is checked.
                                                   // Blank or non-numeric text therefore just closes it
                                                   // with no change, a negative number toasts an error,
                                                   // and 0 or more replaces that spec's quantity.
                                                   gainumRecharge.dissmiss();
                                                   int gainum;
                                                   try {
                                                       gainum = Integer.parseInt(gainum_et.getText().toString().trim());
                                                   } catch (NumberFormatException e) {
                                                       return;
                                                   }
                                                   if (gainum>=0){
                                                       specOrderPrice.get(position).setNum(gainum);
                                                       goodsguigeAdapter.notifyDataSetChanged();
                                                   }else {
                                                       Toast.makeText(mContext, "数量不能为负数", Toast.LENGTH_SHORT).show();
                                                   }

                                               }
                                           });
                                                if (gainumRecharge !=null){
                                                    // The entry popup is centred over the activity's
                                                    // content view.
                                                    gainumRecharge.showAtLocation(activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                                                }


                                                break;
                                            case R.id.guigejian:
                                                // At 0 the quantity stays put and a toast says it
                                                // cannot go lower; otherwise a quantity of, say, 3
                                                // becomes 2.
                                                if (specOrderPrice.get(position).getNum()==0){
                                                    Toast.makeText(mContext, "当前规格不可再减少", Toast.LENGTH_SHORT).show();
                                                }else {
                                                    specOrderPrice.get(position).setNum(specOrderPrice.get(position).getNum()-1);
                                                    goodsguigeAdapter.notifyDataSetChanged();
                                                }
                                                break;
                                            case R.id.guigejia:
                                                specOrderPrice.get(position).setNum(specOrderPrice.get(position).getNum()+1);
                                                goodsguigeAdapter.notifyDataSetChanged();
                                                break;
                                                default:
                                                    break;
                                        }
                                    }
                                });
                                // Confirm button of the spec popup.
                                contentView.findViewById(R.id.goodsguige_joincar).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Current quantities are collected in the same order as
                                        // oldguigeshu, so compare checks each spec against its own
                                        // starting value. If none changed, the popup just closes
                                        // without a request.
                                        List<Integer> newguigeshu=new ArrayList<>();
                                        for(int i=0;i<specOrderPrice.size();i++){
                                            newguigeshu.add(specOrderPrice.get(i).getNum());
                                        }
                                       boolean αEqualsβ = compare(oldguigeshu, newguigeshu);

                                       if (αEqualsβ){
                                           guigepopRecharge.dissmiss();
                                       }else {
                                           // Every spec is sent, changed or not, as {id, optionid,
                                           // total} with string values. Quantities [2,0,3] give
                                           // three entries with totals "2", "0" and "3".
                                           JSONArray payGoods=new JSONArray();

                                           try {
                                               for(int i=0;i<specOrderPrice.size();i++){
                                                   JSONObject j=new JSONObject();
                                                   j.put("id",""+id);
                                                   j.put("optionid",""+specOrderPrice.get(i).getId());
                                                   j.put("total",""+specOrderPrice.get(i).getNum());
                                                   payGoods.put(j);
                                               }
                                           } catch (JSONException e) {
                                               e.printStackTrace();
                                           }
                                           // The progress dialog shown here is hidden in both the
                                           // error and the success callback of the request.
                                           activity.showProgressDialog();
                                           EasyHttp.post("/adminapi/v3/billings/addCartNew")
                                                   .baseUrl("https://api.shop.example/")
                                                   .params("token", (String) SPUtil.get("token",""))
                                                   .params("openid", (String) SPUtil.get("dxdopenid",""))
                                                   .params("info", payGoods.toString())
                                                   .writeTimeOut(30000L)
                                                   .readTimeOut(30000L)
                                                   .connectTimeout(30000L)
                                                   .syncRequest(false)
                                                   .accessToken(true)
                                                   .retryDelay(500)
                                                   .addInterceptor(new ReceivedCookiesInterceptor())
                                                   .execute(new SimpleCallBack<String>() {
                                                       @Override
                                                       public void onError(ApiException e) {
                                                           activity.hideProgressDialog();
                                                       }

                                                       @Override
                                                       public void onSuccess(String s) {
                                                           activity.hideProgressDialog();
                                                           try{
                                                               // A parse failure or a missing field in the response
                                                               // is caught below and printed, leaving the popup
                                                               // open.
                                                               JoincardanBean b=FastJsonUtils.jsonToObject(s,JoincardanBean.class);
                                                               if (b.getCode()==1){
                                                                   Toast.makeText(mContext, b.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                                   guigepopRecharge.dissmiss();
                                                                   // The row's cart count is set to the sum of all spec
                                                                   // quantities rather than increased: [2,0,3] makes it
                                                                   // 5. notifyDataSetChanged then rebinds every row so
                                                                   // the badge and its container update.
                                                                   int totalgoodsnum=0;
                                                                   for(int i=0;i<specOrderPrice.size();i++){
                                                                       totalgoodsnum+=specOrderPrice.get(i).getNum();
                                                                   }
                                                                   item.setCart(totalgoodsnum);
                                                                   notifyDataSetChanged();
                                                                   // As with single adds, event code 9 carries the
                                                                   // server's cart total.
                                                                   EventBus.getDefault().post(new MessageEvent(9, "" + b.getData().getCartcount()));
                                                                   // The curve starts at the view passed to
                                                                   // showguigepop, not at a spec row; jumptype picks
                                                                   // which screen's container and cart view it uses.
                                                                   if (jumptype==1){
                                                                       module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.dxdgoods_rela), view, weak.get().findViewById(R.id.car_rela));//贝塞尔移动
                                                                       module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
                                                                   }else {
                                                                       module = new BezierShopCarModule((ViewGroup) weak.get().findViewById(R.id.searchlist_layout), view, weak.get().findViewById(R.id.searchlist_car));//贝塞尔移动
                                                                       module.bezierCurveAnimation(weak.get(), 800, item.getThumb(), 50, 50);
                                                                   }

                                                               }else {
                                                                   Toast.makeText(mContext, b.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                                               }
                                                           }catch (Exception e){
                                                               e.printStackTrace();
                                                           }

                                                       }
                                                   });
                                       }
                                    }
                                });
                                if (guigepopRecharge !=null){
                                    // The spec popup opens at the bottom centre of the activity's
                                    // content view.
                                    guigepopRecharge.showAtLocation(activity.findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }

                            }else {
                                Toast.makeText(mContext, b.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }
                });
    }


    /**
     * Each row's id is its position, so an id follows a slot in the list rather than the goods
     * shown in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
