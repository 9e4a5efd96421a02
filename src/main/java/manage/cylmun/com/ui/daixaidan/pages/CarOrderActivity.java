/*
 * Builds the checkout screen for a cart order. showorderdata posts to the cartOrder endpoint and
 * fills the address, goods strip, prices and payment cycle from the parsed CarOrderBean. The
 * popups and the submit handler all read that bean, so they rely on a successful load having
 * happened first. The address picker returns through onActivityResult with a new addressid, and
 * the order is then reloaded for it. The delivery popup tracks the chosen day and time as indexes
 * into lists it rebuilds on each opening, and submitting sends addressid, the time label text,
 * cycle_num and the remark to cartSubOrder, then on success posts an EventBus event and routes to
 * XiadanStatusActivity with the raw response.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.daixaidan.adapter.CarOrderAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.GoodsthumbAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.SongdayouAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.SongdazuoAdapter;
import manage.cylmun.com.ui.daixaidan.beans.CarOrderBean;
import manage.cylmun.com.ui.daixaidan.beans.CartorderBuyBean;
import manage.cylmun.com.ui.daixaidan.beans.SongdayouBean;
import manage.cylmun.com.ui.daixaidan.beans.SongdazuoBean;
import manage.cylmun.com.ui.daixaidan.beans.TimeBean;
import manage.cylmun.com.ui.daixaidan.views.ParentRecyclerView;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by ButterKnife in onCreate, and the overridden hooks initView, initData,
 * initParam and initListener are where the base activity expects setup code; only initView does
 * work here.
 */
public class CarOrderActivity extends ToolbarActivity {
    @BindView(R.id.carorder_goods_rela)
    RelativeLayout carorderGoodsRela;
    @BindView(R.id.carorder_goods_recy)
    ParentRecyclerView carorderGoodsRecy;
    @BindView(R.id.carorder_nickname)
    TextView carorderNickname;
    @BindView(R.id.carorder_phone)
    TextView carorderPhone;
    @BindView(R.id.carorder_address)
    TextView carorderAddress;
    @BindView(R.id.carorder_addressyes)
    RelativeLayout carorderAddressyes;
    @BindView(R.id.carorder_addressno)
    RelativeLayout carorderAddressno;
    @BindView(R.id.carorder_rela)
    RelativeLayout carorderRela;
    @BindView(R.id.zhifufangshi_tv)
    TextView zhifufangshiTv;
    @BindView(R.id.carorder_goodsprice)
    TextView carorderGoodsprice;
    @BindView(R.id.carorder_paymoney)
    TextView carorderPaymoney;
    @BindView(R.id.carorder_yingfuprice)
    TextView carorderYingfuprice;
    @BindView(R.id.carorder_beizhu_et)
    EditText carorderBeizhuEt;
    @BindView(R.id.carorder_goodsnum)
    TextView carorderGoodsnum;
    @BindView(R.id.carorder_commit)
    RoundTextView carorderCommit;
    @BindView(R.id.carorder_yuyuetime_rela)
    RelativeLayout carorderYuyuetimeRela;
    @BindView(R.id.carorder_yuyuetime_tv)
    TextView carorderYuyuetimeTv;
    @BindView(R.id.carorder_numcount)
    TextView carorderNumcount;
    @BindView(R.id.user_name_layout)
    View user_name_layout;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    /**
     * Address id sent as aid to both endpoints. It stays empty until a load picks the first
     * returned address or the picker returns one, and it is reset to empty when the server returns
     * no addresses.
     */
    private String addressid = "";
    /**
     * Last order response parsed by showorderdata. It is null until a response parses, and the
     * submit check, the time popup and the goods popup dereference it, so they must only run after
     * a load.
     */
    CarOrderBean carOrderBean = null;
    GoodsthumbAdapter goodsthumbAdapter;
    /**
     * One list instance shared by the thumbnail adapter and each goods popup adapter, so it is
     * refilled in place with clear and addAll rather than replaced.
     */
    List<CarOrderBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>();
    private String yingfu;
    private CustomPopWindow goodsRecharge;
    private CustomPopWindow recharge;
    /**
     * Rebuilt from time_list on every opening of the time popup; entry i holds day i and its time
     * strings, matching days and songdazuoBeans by position.
     */
    private List<TimeBean> timeList = new ArrayList<>();
    private List<String> days = new ArrayList<>();
    /**
     * Left (day) and right (time) rows of the time popup; a check value of 1 marks the selected
     * row and 0 marks the rest.
     */
    List<SongdazuoBean> songdazuoBeans = new ArrayList<>();
    List<SongdayouBean> songdayouBeans = new ArrayList<>();
    private List<CarOrderBean.DataBean.AddressBean> address;
    private String peisongfei;
    /**
     * Times of the currently chosen day; the save button reads it, and when it is empty only the
     * day is written to the label.
     */
    private List<String> time = new ArrayList<>();
    /**
     * Index of the chosen day in days, reset to 0 on each popup opening.
     */
    int zuodian = 0;
    /**
     * Index of the chosen time in time, reset to 0 whenever the day changes so it does not carry
     * over a position from the previous day's list.
     */
    int youdian = 0;
    /**
     * Order cycle number from the last load, passed back unchanged as cycle_num on submit.
     */
    String cycle_num = "";

    @OnClick({R.id.carorder_goods_rela, R.id.carorder_yuyuetime_rela, R.id.carorder_addressno, R.id.carorder_addressyes, R.id.carorder_commit})
    public void onClick(View view) {
        // Returns without acting when FinanceModel.isFastClick reports true, which guards every
        // button handled here against repeated taps.
        if (FinanceModel.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.carorder_goods_rela:
                showgoodspop();
                break;
            case R.id.carorder_yuyuetime_rela:
                //预约时间
                showstoretimepop();
                break;
            case R.id.carorder_addressno:
                //开始选择地址
                Intent intent = new Intent(this, XuanAddressActivity.class);
                intent.putExtra("jumptype", "carorder");
                startActivityForResult(intent, 0);
                break;
            case R.id.carorder_addressyes:
                //开始选择地址
                Intent intent2 = new Intent(this, XuanAddressActivity.class);
                intent2.putExtra("jumptype", "carorder");
                startActivityForResult(intent2, 0);
                break;
            case R.id.carorder_commit:
                // A non-blank dis message from the last load blocks submission: the message is
                // shown in the undeliverable popup instead, the same popup the load shows.
                if (!carOrderBean.getData().getDis().trim().equals("")) {
                    showbukepeisongpop(carOrderBean.getData().getDis().trim());
                } else {
                    // The filled address row is visible only when the last load returned at least
                    // one address, so its visibility stands for having an address to send.
                    if (carorderAddressyes.getVisibility() == View.VISIBLE) {
                        // The label keeps the placeholder text until the time popup's save button
                        // writes a day, and every load resets it to the placeholder.
                        if (carorderYuyuetimeTv.getText().toString().equals("请选择时间")) {
                            Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Sent as shown, in the form "day" or "day time" built by the time popup's
                        // save button.
                        String deliveryTime = carorderYuyuetimeTv.getText().toString();
                        getBaseActivity().showProgressDialog();
                        // Token and the dxdopenid customer id come from SPUtil with empty
                        // defaults; read, write and connect timeouts are 30 seconds each.
                        EasyHttp.post("/adminapi/v3/billings/cartSubOrder")
                                .baseUrl("https://api.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                                .params("aid", addressid )
                                .params("delidate", deliveryTime)
                                .params("cycle_num",cycle_num)
                                .params("remark", carorderBeizhuEt.getText().toString().trim())
                                .writeTimeOut(30 * 1000)//设置写的超时时间
                                .readTimeOut(30 * 1000) //设置读的超时时间
                                .connectTimeout(30 * 1000)//设置连接超时时间
                                .syncRequest(false)//是否同步请求
                                .accessToken(true)//调用失效是否在请求一次
                                .retryDelay(500)//每次延时500Ms重试
                                .addInterceptor(new ReceivedCookiesInterceptor())
                                .execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        getBaseActivity().hideProgressDialog();
                                    }

                                    @Override
                                    public void onSuccess(String o) {
                                        getBaseActivity().hideProgressDialog();
                                        try {
                                            // This local CartorderBuyBean shadows the carOrderBean
                                            // field, so the loaded order in the field is left
                                            // untouched.
                                            CartorderBuyBean carOrderBean = FastJsonUtils.jsonToObject(o, CartorderBuyBean.class);
                                            // Code 1 means the order was placed; any other code
                                            // shows the server message as a toast, and a parse
                                            // failure falls into the empty catch and shows
                                            // nothing.
                                            if (carOrderBean.getCode() == 1) {
                                                //购买成功
                                                EventBus.getDefault().post(new MessageEvent(10, "joincar"));
                                                // Passes the whole raw response string as data to
                                                // the status screen, together with the stored
                                                // openid.
                                                MyRouter.getInstance().withString("openid", (String) SPUtil.get("dxdopenid", "")).withString("data", o).navigation(getContext(), XiadanStatusActivity.class, true);
                                            } else {
                                                Toast.makeText(getContext(), carOrderBean.getMsg(), Toast.LENGTH_SHORT).show();

                                            }
                                        } catch (Exception e) {

                                        }

                                    }

                                });


                    } else {
                        Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();

                    }

                }
                break;
        }
    }

    /**
     * Opens the bottom delivery-time popup with days on the left and the selected day's times on
     * the right. Selections live in zuodian and youdian, and the save button turns them into the
     * time label text.
     */
    private void showstoretimepop() {
        // Each opening rebuilds all lists from carOrderBean, so earlier selections are not kept
        // between openings.
        days.clear();
        songdazuoBeans.clear();
        songdayouBeans.clear();
        // the popup starts with the first day and first time checked
        zuodian = 0;
        youdian = 0;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View views = inflater.inflate(R.layout.songdapop, null);
        recharge = new CustomPopWindow.PopupWindowBuilder(this).setView(views)
                .size(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style).create();
        TextView title_tv = views.findViewById(R.id.title_tv);
        timeList.clear();
        title_tv.setText("请选择时间");
        // Needs carOrderBean loaded; the order of time_list sets the order of days shown.
        List<CarOrderBean.DataBean.TimelistBean> timeBeans = carOrderBean.getData().getTime_list();
        for (int i = 0; i < timeBeans.size(); i++) {
            timeList.add(new TimeBean(timeBeans.get(i).getDay(), timeBeans.get(i).getTime()));
        }
        RecyclerView songdazuoRecy = views.findViewById(R.id.songdazuorecy);
        RecyclerView songdayouRecy = views.findViewById(R.id.songdayourecy);
        //时间轴数据
        for (int i = 0; i < timeList.size(); i++) {
            days.add(timeList.get(i).getDay());
        }
        // Only the first day starts checked, matching zuodian 0.
        for (int i = 0; i < days.size(); i++) {
            if (i == 0) {
                songdazuoBeans.add(new SongdazuoBean(1, days.get(0).toString()));
            } else {
                songdazuoBeans.add(new SongdazuoBean(0, days.get(i).toString()));
            }
        }
        SongdazuoAdapter songdazuoAdapter = new SongdazuoAdapter(songdazuoBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;

            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        songdazuoRecy.setLayoutManager(manager);
        songdazuoRecy.setAdapter(songdazuoAdapter);


        SongdayouAdapter songdayouAdapter = new SongdayouAdapter(songdayouBeans);
        LinearLayoutManager manager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;

            }
        };
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        songdayouRecy.setLayoutManager(manager2);
        songdayouRecy.setAdapter(songdayouAdapter);
        //时间轴数据
        //具体时间数据
        time = timeList.get(0).getTime();
        if (time.size() > 0) {
            for (int i = 0; i < time.size(); i++) {
                if (i == 0) {
                    songdayouBeans.add(new SongdayouBean(1, time.get(0)));
                } else {
                    songdayouBeans.add(new SongdayouBean(0, time.get(i)));
                }
            }
            songdayouAdapter.notifyDataSetChanged();
        }
        //具体时间数据
        songdayouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every row is unchecked before the tapped one is checked, and
                // youdian records it for the save button.
                for (int i = 0; i < songdayouBeans.size(); i++) {
                    songdayouBeans.get(i).setCheck(0);
                }
                youdian = position;
                songdayouBeans.get(position).setCheck(1);
                songdayouAdapter.notifyDataSetChanged();
            }
        });
        songdazuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The right list is cleared and refilled for the tapped day with its first time
                // checked; for example tapping a day whose times are T1 and T2 gives T1 checked,
                // T2 unchecked and youdian 0.
                songdayouBeans.clear();
                for (int i = 0; i < songdazuoBeans.size(); i++) {
                    songdazuoBeans.get(i).setCheck(0);
                }
                songdazuoBeans.get(position).setCheck(1);

                zuodian = position;
                // the time list of the new day starts with its first entry checked
                youdian = 0;
                songdazuoAdapter.notifyDataSetChanged();
                //如果有点击位置的时间
                time = timeList.get(zuodian).getTime();
                Log.d("zzzzzzzzzzzzzzztimeList", timeList.size() + "");
                Log.d("zzzzzzzzzzzzzzztime", time.size() + "");
                Log.d("zzzzzzzzzzzzzzzzuodian", zuodian + "");
                if (time.size() > 0) {
                    for (int i = 0; i < time.size(); i++) {
                        if (i == 0) {
                            songdayouBeans.add(new SongdayouBean(1, time.get(0)));
                        } else {
                            songdayouBeans.add(new SongdayouBean(0, time.get(i)));
                        }
                    }
                }
                songdayouAdapter.notifyDataSetChanged();
                //如果有点击位置的时间
            }
        });
        ImageView close = views.findViewById(R.id.songdaclose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recharge.dissmiss();
            }
        });

        RoundTextView commit = views.findViewById(R.id.songdasave);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the label from the two indexes: with day D at zuodian, times [T1, T2] and
                // youdian 1 the label reads "D T2"; with no times it is just "D".
                if (time.size() > 0) {
                    carorderYuyuetimeTv.setText(days.get(zuodian).toString()+" "+time.get(youdian));


                } else {
                    carorderYuyuetimeTv.setText(days.get(zuodian).toString());
                }
                recharge.dissmiss();
            }
        });
        if (recharge != null) {
            // Anchored to the content view at bottom center, at full screen width.
            recharge.showAtLocation(this.getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void initView() {
        goodsthumbAdapter = new GoodsthumbAdapter(goodsBeanList);
        // A grid with span 1 in horizontal orientation lays the thumbnails out in one scrolling
        // row.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        carorderGoodsRecy.setLayoutManager(manager);
        carorderGoodsRecy.setAdapter(goodsthumbAdapter);
        // Tapping any thumbnail opens the full goods popup rather than a view of that item.
        goodsthumbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showgoodspop();
            }
        });
        // Loads the order only after the adapter is attached, so the response fills a list already
        // bound to the view.
        showorderdata();

    }

    /**
     * Loads the order for the current addressid and refreshes every field of the screen; it runs
     * from initView and again after an address is picked. The progress dialog is shown in onStart
     * and hidden in both onError and onSuccess.
     */
    private void showorderdata() {
        EasyHttp.post("/adminapi/v3/billings/cartOrder")
                .baseUrl("https://api.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .params("aid", addressid)
                .writeTimeOut(30 * 1000)//设置写的超时时间
                .readTimeOut(30 * 1000) //设置读的超时时间
                .connectTimeout(30 * 1000)//设置连接超时时间
                .syncRequest(false)//是否同步请求
                .accessToken(true)//调用失效是否在请求一次
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String o) {
                        getBaseActivity().hideProgressDialog();
                        // The main layout is revealed on any successful response, before the code
                        // is checked.
                        carorderRela.setVisibility(View.VISIBLE);
                        try {
                            carOrderBean = FastJsonUtils.jsonToObject(o, CarOrderBean.class);
                            if (carOrderBean.getCode() == 1) {


                                // The name row is hidden when username is null or empty.
                                String username = carOrderBean.getData().getUsername();
                                user_name_layout.setVisibility(TextUtils.isEmpty(username) ? View.GONE : View.VISIBLE);
                                user_name_tv.setText(username);
                                // Resets the chosen time, so after changing address the user must
                                // pick again from the new time_list.
                                carorderYuyuetimeTv.setText("请选择时间");
                                cycle_num = carOrderBean.getData().getOrder().getCycle_num();
                                zhifufangshiTv.setText(carOrderBean.getData().getOrder().getCycle());
                                // A non-blank dis hides the time row and shows its message in a
                                // popup; submit later blocks on the same message.
                                if (!carOrderBean.getData().getDis().trim().equals("")) {
                                    carorderYuyuetimeRela.setVisibility(View.GONE);
                                    showbukepeisongpop(carOrderBean.getData().getDis().trim());
                                } else {
                                    carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                                }
                                // Refilled in place because the thumbnail adapter and goods popups
                                // hold this same list.
                                goodsBeanList.clear();
                                goodsBeanList.addAll(carOrderBean.getData().getGoods());
                                goodsthumbAdapter.notifyDataSetChanged();
                                address = carOrderBean.getData().getAddress();
                                // The first returned address is used as the default; an empty list
                                // switches to the no-address row and clears addressid, so submit
                                // shows the choose-address toast.
                                if (carOrderBean.getData().getAddress().size() > 0) {
                                    addressid = carOrderBean.getData().getAddress().get(0).getId();
                                    carorderAddressyes.setVisibility(View.VISIBLE);
                                    carorderAddressno.setVisibility(View.GONE);
                                    carorderNickname.setText(carOrderBean.getData().getAddress().get(0).getRealname());
                                    carorderPhone.setText(carOrderBean.getData().getAddress().get(0).getMobile());
                                    carorderAddress.setText(carOrderBean.getData().getAddress().get(0).getAddress());
                                } else {
                                    carorderAddressyes.setVisibility(View.GONE);
                                    carorderAddressno.setVisibility(View.VISIBLE);
                                    addressid = "";
                                }
                                // The goods price comes from orderPrice, while both payable labels
                                // show totalPrice; dispatchprice is only stored in peisongfei.
                                carorderGoodsprice.setText("¥" + carOrderBean.getData().getOrder().getOrderPrice());
                                peisongfei = carOrderBean.getData().getOrder().getDispatchprice();
                                yingfu = carOrderBean.getData().getOrder().getTotalPrice();
                                carorderYingfuprice.setText("¥" + yingfu);
                                carorderPaymoney.setText("¥" + yingfu);
                                // total is the item count shown in both count labels.
                                carorderNumcount.setText("共计" + carOrderBean.getData().getOrder().getTotal() + "件，");
                                carorderGoodsnum.setText("共" + carOrderBean.getData().getOrder().getTotal() + "件");
                            } else if (carOrderBean.getCode() == 8001) {
                                // Code 8001 shows a centered popup 300dp wide with the server
                                // message; its button closes the popup and finishes this screen.
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                                final View views = inflater.inflate(R.layout.shixiaopop, null);
                                CustomPopWindow npopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext()).setView(views)
                                        .size(ScreenUtil.dip2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true)
                                        .create();
                                TextView shixiao_tv = views.findViewById(R.id.shixiao_tv);
                                shixiao_tv.setText(carOrderBean.getMsg());
                                RelativeLayout zhidao_rela = views.findViewById(R.id.zhidao_rela);
                                zhidao_rela.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        npopRecharge.dissmiss();
                                        finish();
                                    }
                                });
                                if (npopRecharge != null) {
                                    npopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                }
                            } else {
                                // Any other code shows the message as a toast; exceptions from
                                // parsing or missing fields fall into the empty catch.
                                Toast.makeText(CarOrderActivity.this, carOrderBean.getMsg().toString(), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {

                        }

                    }

                });
    }

    /**
     * Lists every line of goodsBeanList in a bottom popup; the title count is the order total
     * rather than the list size.
     */
    private void showgoodspop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View views = inflater.inflate(R.layout.cargoodspop, null);
        // Height is three quarters of the screen with the division done first, e.g. 1920 / 4 * 3 =
        // 1440 pixels.
        goodsRecharge = new CustomPopWindow.PopupWindowBuilder(this).setView(views)
                .size(ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(getContext()) / 4 * 3).enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style).create();
        TextView youhuiquanpop_title = views.findViewById(R.id.youhuiquanpop_title);
        youhuiquanpop_title.setText("共" + carOrderBean.getData().getOrder().getTotal() + "件商品");
        RecyclerView youhuiRecy = views.findViewById(R.id.youhuiquanpop_recy);
        CarOrderAdapter carOrderAdapter = new CarOrderAdapter(goodsBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;

            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        youhuiRecy.setLayoutManager(manager);
        youhuiRecy.setAdapter(carOrderAdapter);


        ImageView youhuiquanpop_close = views.findViewById(R.id.youhuiquanpop_close);
        youhuiquanpop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsRecharge.dissmiss();
            }
        });
        if (goodsRecharge != null) {
            goodsRecharge.showAtLocation(this.getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Shows message s in a centered popup whose only button dismisses it; called both on load and
     * on submit when dis is non-blank.
     */
    private void showbukepeisongpop(String s) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View views = inflater.inflate(R.layout.bukepopopop, null);
        // Width is the display width minus 90dp converted to pixels, leaving a margin at each
        // side.
        CustomPopWindow bukepopRecharge = new CustomPopWindow.PopupWindowBuilder(this).setView(views)
                .size((getWindowManager().getDefaultDisplay().getWidth()) - ScreenUtil.dip2px(getContext(), 90), ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).create();
        TextView tv = views.findViewById(R.id.poptv);
        tv.setText(s);
        views.findViewById(R.id.zhidao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukepopRecharge.dissmiss();
            }
        });
        if (bukepopRecharge != null) {
            bukepopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Any result that carries data is taken as an address choice, whatever the request or result
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // addr_id from the picker replaces addressid, and the reload sends it as aid so goods,
            // prices, dis and time_list match that address.
            addressid = data.getExtras().getString("addr_id");
            showorderdata();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("填写订单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle params) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_order;
    }
}
