/*
 * Screen for adding a delivery address. The user types a name, an 11-character phone and a house
 * number, picks a location in a map screen whose result fills the region text, house number and
 * coordinates, and toggles a default flag. A tag can come from a horizontal list filled by the
 * detailAddress request, or from a bottom popup offering the same options plus a custom entry.
 * Saving checks the inputs in order, then posts everything to addAddress and closes the screen
 * when the reply code is 1. The fields lat, lng, addressxiangxi, mraddresstype and addressnewBean
 * carry state between these steps.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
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
import manage.cylmun.com.common.utils.MapUtils3;
import manage.cylmun.com.ui.daixaidan.adapter.TipAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.TippopAdapter;
import manage.cylmun.com.ui.daixaidan.beans.AddressnewBean;
import manage.cylmun.com.ui.daixaidan.beans.NewAddressBean;
import manage.cylmun.com.ui.daixaidan.beans.TippopBean;
import manage.cylmun.com.ui.daixaidan.views.CleanableEditText;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

public class NewshAddressActivity extends ToolbarActivity {

    /**
     * Returns true when called less than CLICK_TIME ms after the last accepted call; only accepted
     * calls move lastClickTime. Example: calls at 1000, 1300 and 1600 ms give false (stored 1000),
     * true (300 < 500, still 1000), false (600 ≥ 500, now 1600). The timestamp is static, so all
     * instances share it.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < CLICK_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private static long lastClickTime;
    private static final int CLICK_TIME = 500;

    /**
     * On KitKat and later, location counts as on when LOCATION_MODE is anything but off, and a
     * missing setting reads as off; earlier versions count it as on when the allowed-providers
     * string is non-empty.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            locationProviders = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Popup asking to enable location: its width is the display width minus 200 px. Outside taps
     * do not dismiss it. "No" only closes it, while "yes" closes it and opens the system location
     * settings.
     */
    private void showjpsopen() {
        View contentview = LayoutInflater.from(getContext()).inflate(R.layout.noquanxianpop, null);
        final CustomPopWindow jpsRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentview)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setFocusable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        contentview.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jpsRecharge.dissmiss();
            }
        });

        contentview.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jpsRecharge.dissmiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        if (jpsRecharge != null) {
            jpsRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }


    }

    @BindView(R.id.newshaddress_top)
    LinearLayout newshaddressTop;
    @BindView(R.id.newshaddress_nickname_et)
    EditText newshaddressNicknameEt;
    @BindView(R.id.newshaddress_phone_et)
    EditText newshaddressPhoneEt;
    @BindView(R.id.newshaddress_address_rela)
    RelativeLayout newshaddressAddressRela;
    @BindView(R.id.newshaddress_menpaiet_et)
    CleanableEditText newshaddressMenpaietEt;
    @BindView(R.id.newshaddress_mr_img)
    ImageView newshaddressMrImg;
    @BindView(R.id.moren_rela)
    RelativeLayout morenRela;
    @BindView(R.id.newshaddress_save_round)
    RoundTextView newshaddressSaveRound;
    @BindView(R.id.newshaddress_address_tv)
    TextView newshaddressAddressTv;
    /**
     * Default-address flag, 0 or 1; the image toggle flips it and save sends it as the isdefault
     * string.
     */
    int mraddresstype = 0;
    @BindView(R.id.newshaddress_tip_xuan)
    RoundTextView newshaddressTipXuan;
    @BindView(R.id.tip_recy)
    RecyclerView tipRecy;

    /**
     * Refreshed from the selected-tag label at save time, so it holds whatever the list, popup or
     * default label last put there.
     */
    String tag = "";
    @BindView(R.id.newshaddress_tipmore)
    LinearLayout newshaddressTipmore;

    /**
     * Province, city and district joined by commas, set in onActivityResult together with the
     * address text; the save check on that text keeps this from being sent before a location is
     * chosen.
     */
    private String addressxiangxi;
    /**
     * Empty until a location is picked; passed to the map screen as its starting point and sent
     * with the save request.
     */
    private String lat = "";
    private String lng = "";

    @OnClick({R.id.newshaddress_address_rela, R.id.newshaddress_mr_img, R.id.newshaddress_save_round, R.id.newshaddress_tipmore})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.newshaddress_address_rela:
                //选择地址
                MapUtils3.showPermissionPopup(this, "用于新建收货地址", new MapUtils3.I_LocationPermission() {

                    @Override
                    public void onSuccess() {
                        // Runs only after MapUtils3 reports that location permission was granted;
                        // request code 0, and the picked place comes back through
                        // onActivityResult.
                        Intent intent = new Intent(getActivity(), NewxuandituActivity.class);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lng", lng);
                        intent.putExtra("jumppage", "newsh");
                        startActivityForResult(intent, 0);

                    }
                });
                break;
            case R.id.newshaddress_mr_img:
                //选择默认地址

                if (mraddresstype == 0) {
                    // Flips between 0 and 1 and swaps the switch image to match, so the image
                    // always shows the value save will send.
                    mraddresstype = 1;
                    Glide.with(this).load(R.mipmap.kai).into(newshaddressMrImg);
                } else {
                    mraddresstype = 0;
                    Glide.with(this).load(R.mipmap.guan).into(newshaddressMrImg);
                }
                break;
            case R.id.newshaddress_save_round:
                //保存
                if (!isFastClick()) {
                    tag = newshaddressTipXuan.getText().toString().trim();
                    // Checks run in order and only the first failure is shown: name non-empty,
                    // phone exactly 11 characters after trim, house number non-empty, location
                    // chosen. Example: a phone of "138 0000" trims to 8 characters, so the phone
                    // message appears even if later fields are also empty.
                    if (newshaddressNicknameEt.getText().toString().trim().length() > 0) {
                        if (newshaddressPhoneEt.getText().toString().trim().length() == 11) {

                            if (newshaddressMenpaietEt.getText().toString().trim().length() > 0) {//menpaiet_et
                                // The address text keeps its initial prompt until onActivityResult
                                // replaces it, so equality with that prompt means no location was
                                // picked.
                                if (!newshaddressAddressTv.getText().toString().equals("点击选择收获地址")) {
                                    // Sends the trimmed form values plus the stored region string,
                                    // tag, default flag and coordinates; token and openid come
                                    // from SPUtil, defaulting to "", and each timeout is 30 000
                                    // ms.
                                    EasyHttp.post("/adminapi/v3/billing/addAddress").baseUrl("https://api.shop.example/")
                                            .params("token", (String) SPUtil.get("token", ""))
                                            .params("realname", newshaddressNicknameEt.getText().toString().trim())
                                            .params("mobile", newshaddressPhoneEt.getText().toString().trim())
                                            .params("address", newshaddressMenpaietEt.getText().toString().trim())
                                            .params("area_str", addressxiangxi)
                                            .params("tag", tag)
                                            .params("isdefault", "" + mraddresstype)
                                            .params("lat", lat)
                                            .params("lng", lng)
                                            .params("openid", (String) SPUtil.get("dxdopenid", ""))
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
                                                    Toast.makeText(NewshAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onSuccess(String response) {
                                                    try {
                                                        // Parsing and reading the reply sit inside the try,
                                                        // so a malformed response surfaces as a toast with
                                                        // the exception message instead of crashing.
                                                        NewAddressBean addressBean = FastJsonUtils.jsonToObject(response, NewAddressBean.class);


                                                        // Only code 1 counts as saved and closes the screen;
                                                        // any other code shows the server's msg and keeps
                                                        // the form open for another try.
                                                        if (addressBean.getCode() == 1) {
                                                            Toast.makeText(NewshAddressActivity.this, "新增地址成功", Toast.LENGTH_SHORT).show();
                                                            finish();

                                                        } else {
                                                            Toast.makeText(NewshAddressActivity.this, addressBean.getMsg(), Toast.LENGTH_SHORT).show();
                                                        }


                                                    } catch (Exception e) {
                                                        Toast.makeText(NewshAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                } else {
                                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "请输入门牌号", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请检查联系电话是否正确", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.newshaddress_tipmore:
                //选择标签tip
                showtipmorepop();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returned Intent with data is applied, whatever the request or result code.
        // Example: sheng "A", shi "B", qu "C" display as "A B C" and are stored as "A,B,C". The
        // returned address replaces the house-number field.
        if (data != null) {
            Bundle bundle = data.getExtras();
            String newstring = bundle.getString("sheng");
            String neweritor = bundle.getString("shi");
            String area = bundle.getString("qu");
            String address = bundle.getString("address");
            lat = bundle.getString("lat");
            lng = bundle.getString("lng");
            newshaddressAddressTv.setText("" + newstring + " " + neweritor + " " + area);
            newshaddressMenpaietEt.setText(address);
            addressxiangxi = newstring + "," + neweritor + "," + area;
        }
    }

    /**
     * Held in a field so the close, confirm and other listeners created in showtipmorepop can
     * dismiss the same popup.
     */
    private CustomPopWindow tippopRecharge;

    private void showtipmorepop() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentview = inflater.inflate(R.layout.newshaddresstip_pop, null);
        tippopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentview)
                .size(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        contentview.findViewById(R.id.newshaddpop_close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tippopRecharge.dissmiss();
            }
        });

        // Options come from the last detailAddress reply; before a reply arrives, or if it failed
        // to parse, the popup opens with an empty list.
        List<String> mlist = (addressnewBean != null && addressnewBean.getData() != null) ? addressnewBean.getData() : new ArrayList<String>();
        List<TippopBean> tippopBeanList = new ArrayList<>();


        RecyclerView tippopRecy = (RecyclerView) contentview.findViewById(R.id.newshaddpop_recy);
        for (int i = 0; i < mlist.size(); i++) {
            // Every option starts unchecked, so opening the popup never keeps an earlier choice.
            tippopBeanList.add(new TippopBean(0, mlist.get(i)));
        }
        TippopAdapter tippopAdapter = new TippopAdapter(tippopBeanList);
        // The layout manager is overridden to report vertical scrolling as always allowed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        tippopRecy.setLayoutManager(layoutManager);
        tippopRecy.setAdapter(tippopAdapter);


        RelativeLayout zdyyrela = (RelativeLayout) contentview.findViewById(R.id.newshaddpop_zdy_rela);
        EditText zdyet = (EditText) contentview.findViewById(R.id.newshaddpop_zdy_et);
        ImageView zdygouimg = (ImageView) contentview.findViewById(R.id.newshaddpop_zdy_img);


        RoundTextView sureRound = (RoundTextView) contentview.findViewById(R.id.newshaddpop_sure_round);

        // The custom-entry mark decides the mode. When hidden, the first checked option, if any,
        // becomes the label; with none checked the label is unchanged but the popup still closes.
        // When shown, the trimmed custom text must be non-empty or a prompt appears and the popup
        // stays open. Either way the horizontal list is hidden in favour of the label.
        sureRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zdygouimg.getVisibility() == View.GONE) {
                    for (int i = 0; i < tippopBeanList.size(); i++) {
                        if (tippopBeanList.get(i).getCheck() == 1) {
                            newshaddressTipXuan.setText(tippopBeanList.get(i).getTitle());
                            break;
                        }
                    }

                    tipRecy.setVisibility(View.GONE);
                    newshaddressTipXuan.setVisibility(View.VISIBLE);


                    tippopRecharge.dissmiss();
                } else {
                    if (zdyet.getText().toString().trim().length() > 0) {
                        newshaddressTipXuan.setText(zdyet.getText().toString().trim());

                        tipRecy.setVisibility(View.GONE);
                        newshaddressTipXuan.setVisibility(View.VISIBLE);

                        tippopRecharge.dissmiss();
                    } else {
                        Toast.makeText(NewshAddressActivity.this, "请输入自定义标签内容", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        // Acts as a single choice: the tapped row is checked, all others are unchecked, and the
        // custom mark is hidden, switching the confirm button back to list mode.
        tippopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < tippopBeanList.size(); i++) {
                    zdygouimg.setVisibility(View.GONE);
                    if (position == i) {
                        tippopBeanList.get(i).setCheck(1);

                    } else {
                        tippopBeanList.get(i).setCheck(0);
                    }
                }
                tippopAdapter.notifyDataSetChanged();
            }
        });


        // Choosing custom shows its mark and rebuilds the list with nothing checked, so a list
        // choice and a custom entry never hold at once.
        zdyyrela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zdygouimg.setVisibility(View.VISIBLE);
                tippopBeanList.clear();
                for (int i = 0; i < mlist.size(); i++) {
                    tippopBeanList.add(new TippopBean(0, mlist.get(i)));
                }

                tippopAdapter.notifyDataSetChanged();
            }
        });


        if (tippopRecharge != null) {
            // Anchored to the content root at bottom centre, at full screen width.
            tippopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void initView() {
        // Clearing the house-number field with its delete control also drops focus from it.
        newshaddressMenpaietEt.setCustomDeletedCallback(new CleanableEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(CleanableEditText cleanableEditText) {
                cleanableEditText.clearFocus();
            }
        });
        // The adapter reads tiplist directly, which is why showaddressdetail refills that same
        // list in place and then notifies the adapter.
        tipAdapter = new TipAdapter(tiplist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tipRecy.setLayoutManager(layoutManager);
        tipRecy.setAdapter(tipAdapter);

        // Tapping a tag hides the horizontal list and shows the tapped text as the selected label,
        // which save later reads.
        tipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tipRecy.setVisibility(View.GONE);
                newshaddressTipXuan.setVisibility(View.VISIBLE);
                newshaddressTipXuan.setText(tiplist.get(position));
            }
        });
        // Started after the adapter is attached, so the reply can fill the list as soon as it
        // arrives.
        showaddressdetail();
    }

    List<String> tiplist = new ArrayList<>();
    TipAdapter tipAdapter;

    /**
     * Fetches the tag options. On code 1 with at least one entry, the horizontal list replaces the
     * label and tiplist is refilled. Network errors, parse failures and empty data are all
     * silently ignored, leaving the label visible. The parsed bean is kept for showtipmorepop.
     */
    private void showaddressdetail() {
        EasyHttp.post("/adminapi/v3/billing/detailAddress").baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("aid", "")
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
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

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            addressnewBean = FastJsonUtils.jsonToObject(response, AddressnewBean.class);

                            if (addressnewBean.getCode() == 1) {
                                if (addressnewBean.getData().size() > 0) {
                                    //显示recy
                                    tipRecy.setVisibility(View.VISIBLE);
                                    newshaddressTipXuan.setVisibility(View.GONE);
                                    tiplist.clear();
                                    tiplist.addAll(addressnewBean.getData());
                                    tipAdapter.notifyDataSetChanged();
                                }
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Stays null until a detailAddress reply is parsed; showtipmorepop checks for that.
     */
    AddressnewBean addressnewBean = null;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("新增收货地址");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newsh_address;
    }
}
