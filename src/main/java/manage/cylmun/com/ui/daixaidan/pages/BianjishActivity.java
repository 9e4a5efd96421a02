/*
 * Edits one saved delivery address. initView reads the address id from MyRouter, sets up a
 * horizontal tag strip and calls showaddressdetail, whose response fills the form and seeds the
 * shared fields lat, lng, addressxiangxi, tag, mraddresstype and addressdetailBean. Tapping the
 * address row opens NewxuandituActivity after a location permission popup, and onActivityResult
 * overwrites the area text, street, coordinates and addressxiangxi with the pick. A tag comes from
 * the strip or from the popup built by showtipmorepop, which needs the loaded detail. Saving
 * checks the fields in a fixed order and posts them to editAddress, and a success code closes the
 * screen.
 */
package manage.cylmun.com.ui.daixaidan.pages;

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
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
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
import manage.cylmun.com.ui.daixaidan.beans.AddressdetailBean;
import manage.cylmun.com.ui.daixaidan.beans.NewAddressBean;
import manage.cylmun.com.ui.daixaidan.beans.TippopBean;
import manage.cylmun.com.ui.daixaidan.views.CleanableEditText;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

public class BianjishActivity extends ToolbarActivity {
    @BindView(R.id.newshaddress_nickname_et)
    EditText newshaddressNicknameEt;
    @BindView(R.id.newshaddress_phone_et)
    EditText newshaddressPhoneEt;
    @BindView(R.id.newshaddress_address_tv)
    TextView newshaddressAddressTv;
    @BindView(R.id.newshaddress_address_rela)
    RelativeLayout newshaddressAddressRela;
    @BindView(R.id.newshaddress_menpaiet_et)
    CleanableEditText newshaddressMenpaietEt;
    @BindView(R.id.newshaddress_tip_xuan)
    RoundTextView newshaddressTipXuan;
    @BindView(R.id.newshaddress_tipmore)
    LinearLayout newshaddressTipmore;
    @BindView(R.id.moren_rela)
    RelativeLayout morenRela;
    @BindView(R.id.newshaddress_save_round)
    RoundTextView newshaddressSaveRound;
    @BindView(R.id.newshaddress_mr_img)
    ImageView newshaddressMrImg;
    @BindView(R.id.newshaddress_top)
    LinearLayout newshaddressTop;
    @BindView(R.id.tip_recy)
    RecyclerView tipRecy;
    /**
     * The adapter is built over the tiplist object itself, so that list must be changed in place
     * (clear, addAll) and followed by notifyDataSetChanged.
     */
    TipAdapter tipAdapter;
    /**
     * Kept in a field so the popup's close and confirm listeners can dismiss it. It is replaced on
     * every showtipmorepop call.
     */
    private CustomPopWindow tippopRecharge;

    List<String> tiplist = new ArrayList<>();
    /**
     * Coordinates start as empty strings and are replaced by the detail response and by
     * onActivityResult. A save before either of these sends them empty.
     */
    private String lng = "";
    private String lat = "";
    /**
     * addressxiangxi holds province, city and area joined by commas, e.g. A,B,C, and saving is
     * refused while it is blank. addressid names the record to load and edit.
     */
    private String addressxiangxi, addressid;
    /**
     * Holds the current tag text. Save overwrites it from newshaddressTipXuan right before
     * posting.
     */
    String tag = "";
    /**
     * Default-address flag sent as isdefault, always 0 or 1. It is flipped by the toggle image and
     * set from the detail response.
     */
    int mraddresstype = 0;
    /**
     * Stays null until the detail request parses. The tag popup is not opened while it is null,
     * because the popup reads def_tags from it.
     */
    AddressdetailBean addressdetailBean = null;


    /**
     * Reports whether device location is on. From API 19 it reads LOCATION_MODE, and any mode
     * other than LOCATION_MODE_OFF counts as on. A missing setting falls through to false. Below
     * API 19 a non-empty LOCATION_PROVIDERS_ALLOWED string counts as on.
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                int locationMode = Settings.Secure.getInt(this.getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
                if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                    return false;
                } else {
                    return true;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            String locationProviders =
                    android.provider.Settings.Secure.getString(this.getContext().getContentResolver(),
                            android.provider.Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Shows a centered popup about turning on location. The confirm button closes it and opens the
     * system location settings screen, and the other button only closes it.
     */
    private void showjpsopen() {
        View contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.noquanxianpop, null);
        // Width is the display width minus 200 pixels, e.g. 880 on a 1080-wide screen. Outside
        // touches don't dismiss the popup, so one of its two buttons must be used.
        CustomPopWindow jpsRecharge =
                new CustomPopWindow.PopupWindowBuilder(this.getContext())
                        .setView(contentView)
                        .size(this.getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setOutsideTouchable(false)  //点击外部不消失
                        .setFocusable(false)
                        .setAnimationStyle(R.style.mypopwindow_anim_style)//显示怎么消失
                        .create();

        contentView.findViewById(R.id.quanxianno).setOnClickListener(v -> {
            jpsRecharge.dissmiss();
        });
        contentView.findViewById(R.id.quanxianyes).setOnClickListener(v -> {
            jpsRecharge.dissmiss();
            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(locationIntent);
        });
        if (jpsRecharge != null)
            //显示PopupWindow
            jpsRecharge.showAtLocation(this.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void initView() {
        // Clearing the street field with its delete control also takes focus away from it.
        newshaddressMenpaietEt.setCustomDeletedCallback(new CleanableEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(CleanableEditText editText) {
                editText.clearFocus();
            }
        });
        // Must be read before showaddressdetail runs at the end of this method, since that request
        // sends it as aid.
        addressid = MyRouter.getString("addressid");

        tipAdapter = new TipAdapter(tiplist);
        // Horizontal strip for the default tags, with horizontal scrolling forced on.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tipRecy.setLayoutManager(layoutManager);
        tipRecy.setAdapter(tipAdapter);

        // Picking a tag hides the strip and shows the chosen text in the single tag view, which
        // save later reads.
        tipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tipRecy.setVisibility(View.GONE);
                newshaddressTipXuan.setVisibility(View.VISIBLE);
                newshaddressTipXuan.setText(tiplist.get(position));
            }
        });

        showaddressdetail();
    }

    @OnClick({R.id.newshaddress_address_rela, R.id.newshaddress_tipmore, R.id.newshaddress_save_round,
            R.id.newshaddress_mr_img})
    public void onClick(View view) {
        // Returns early when FinanceModel.isFastClick reports a too-quick tap. This guards against
        // a double tap opening two pickers or sending two saves.
        if (FinanceModel.isFastClick())
            return;

        switch (view.getId()) {
            case R.id.newshaddress_address_rela:
                // The map picker is launched only from the permission popup's onSuccess. The
                // current lat and lng go along (empty strings if none are known yet), and the pick
                // comes back in onActivityResult.
                MapUtils3.showPermissionPopup(this, "用于新建收货地址", new MapUtils3.I_LocationPermission() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent(BianjishActivity.this.getActivity(), NewxuandituActivity.class);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lng", lng);
                        intent.putExtra("jumppage", "store");
                        startActivityForResult(intent, 0);
                    }


                });
                break;
            case R.id.newshaddress_tipmore:
                // Without the loaded detail there are no def_tags to list, so the tap is ignored.
                if (addressdetailBean != null) {
                    showtipmorepop();
                }
                break;
            case R.id.newshaddress_save_round:
                // The tag is read from the visible tag view at save time, so whatever the strip or
                // popup last wrote there is what gets sent.
                tag = newshaddressTipXuan.getText().toString().trim();
                // Checks run in order and stop at the first failure with its own toast: receiver
                // name non-blank, phone exactly 11 characters, addressxiangxi non-blank, street
                // non-blank, and area text no longer the fixed prompt string.
                if (newshaddressNicknameEt.getText().toString().trim().length() > 0) {
                    // Only the trimmed length is checked: 12345678901 passes, while a 10-character
                    // entry fails.
                    if (newshaddressPhoneEt.getText().toString().trim().length() == 11) {
                        if (addressxiangxi != null && addressxiangxi.trim().length() > 0) {
                            if (newshaddressMenpaietEt.getText().toString().trim().length() > 0) {
                                if (!newshaddressAddressTv.getText().toString().trim().equals("点击选择收获地址")) {
                                    // Sends the form fields plus addressxiangxi, tag, the 0/1
                                    // default flag, lat, lng and the stored token and openid, with
                                    // 30-second timeouts. The reply is parsed as NewAddressBean.
                                    EasyHttp.post("/adminapi/v3/billing/editAddress")
                                            .baseUrl("https://api.shop.example/")
                                            .params("token", (String) SPUtil.get("token", ""))
                                            .params("aid", addressid)
                                            .params("realname", newshaddressNicknameEt.getText().toString().trim())
                                            .params("mobile", newshaddressPhoneEt.getText().toString().trim())
                                            .params("address", newshaddressMenpaietEt.getText().toString().trim())
                                            .params("area_str", addressxiangxi)
                                            .params("tag", tag)
                                            .params("isdefault", "" + mraddresstype)
                                            .params("lat", lat)
                                            .params("lng", lng)
                                            .params("openid", (String) SPUtil.get("dxdopenid", ""))
                                            .writeTimeOut(30000)
                                            .readTimeOut(30000)
                                            .connectTimeout(30000)
                                            .syncRequest(false)
                                            .accessToken(true)
                                            .retryDelay(500)
                                            .addInterceptor(new ReceivedCookiesInterceptor())
                                            .execute(new SimpleCallBack<String>() {
                                                @Override
                                                public void onSuccess(String modelResponse) {
                                                    try {
                                                        NewAddressBean newAddressBean = FastJsonUtils.jsonToObject(modelResponse, NewAddressBean.class);
                                                        // Code 1 means saved, so a toast shows and the
                                                        // activity finishes. Any other code shows the
                                                        // server's message, and parse or request errors show
                                                        // nothing.
                                                        if (newAddressBean.getCode() == 1) {
                                                            Toast.makeText(BianjishActivity.this, "地址修改成功", Toast.LENGTH_SHORT).show();
                                                            finish();
                                                        } else {
                                                            ToastUtil.s(newAddressBean.getMsg().toString());
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }

                                                @Override
                                                public void onError(ApiException e) {

                                                }
                                            });
                                } else {
                                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "请填写门牌号", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请检查收货地址", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请检查联系电话是否正确", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请填写收货人", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.newshaddress_mr_img:
                // Toggles the flag between 0 and 1 and swaps the image to match. The value reaches
                // the server only when the address is saved.
                if (mraddresstype == 0) {
                    mraddresstype = 1;
                    Glide.with(this).load(R.mipmap.kai).into(newshaddressMrImg);
                } else {
                    mraddresstype = 0;
                    Glide.with(this).load(R.mipmap.guan).into(newshaddressMrImg);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned data is taken as a map pick, whatever the request or result code. The area
        // text joins province, city and district with spaces (A B C), and addressxiangxi joins the
        // same parts with commas (A,B,C). The street field is overwritten with the picked address.
        if (data != null) {

            Bundle bundle = data.getExtras();
            String sheng = bundle.getString("sheng");
            String shi = bundle.getString("shi");
            String qu = bundle.getString("qu");
            String address = bundle.getString("address");
            lat = bundle.getString("lat");
            lng = bundle.getString("lng");
            newshaddressAddressTv.setText(sheng + " " + shi + " " + qu);
            newshaddressMenpaietEt.setText(address);

            addressxiangxi = sheng + "," + shi + "," + qu;
        }
    }

    /**
     * Builds a bottom popup that lists the detail's def_tags plus a custom-entry row. Tapping an
     * entry checks only that entry and hides the custom mark. Tapping the custom row shows the
     * mark and resets all entries to unchecked. Confirm uses the checked entry or the typed text,
     * depending on which mode is active.
     */
    private void showtipmorepop() {
        LayoutInflater inflater = (LayoutInflater) ((this).getSystemService(LAYOUT_INFLATER_SERVICE));
        View contentView = inflater.inflate(R.layout.newshaddresstip_pop, null);
        //处理popWindow 显示内容

        tippopRecharge =
                new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .size(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setAnimationStyle(R.style.mypopwindow_anim_style)//显示怎么消失
                        .create();
        ImageView close = contentView.findViewById(R.id.newshaddpop_close_img);
        close.setOnClickListener(v -> {
            tippopRecharge.dissmiss();
        });

        // Needs addressdetailBean to be set. onClick checks this before calling.
        List<String> data = addressdetailBean.getData().getDef_tags();
        List<TippopBean> tippopBeanList = new ArrayList<>();
        RecyclerView recyclerView = contentView.findViewById(R.id.newshaddpop_recy);
        for (int i = 0; i < data.size(); i++) {
            tippopBeanList.add(new TippopBean(0, data.get(i)));
        }
        TippopAdapter tippopAdapter = new TippopAdapter(tippopBeanList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(tippopAdapter);

        RelativeLayout zdyrela = contentView.findViewById(R.id.newshaddpop_zdy_rela);
        EditText zdyet = contentView.findViewById(R.id.newshaddpop_zdy_et);
        ImageView zdygouimg = contentView.findViewById(R.id.newshaddpop_zdy_img);

        RoundTextView queding = contentView.findViewById(R.id.newshaddpop_sure_round);
        queding.setOnClickListener(v -> {
            // A hidden custom mark means list mode. The first checked entry, if any, is written to
            // the tag view. With none checked, the tag view keeps its old text but is still shown,
            // and the popup closes.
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
                // Custom mode needs non-blank text. Otherwise a toast asks for it and the popup
                // stays open.
                if (zdyet.getText().toString().trim().trim().length() > 0) {
                    newshaddressTipXuan.setText(zdyet.getText().toString().trim());
                    tipRecy.setVisibility(View.GONE);
                    newshaddressTipXuan.setVisibility(View.VISIBLE);
                    tippopRecharge.dissmiss();
                } else {
                    Toast.makeText(this, "请输入自定义标签内容", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Each tap leaves exactly one entry checked: tapping position 2 of 4 gives checks 0,0,1,0.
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

        // Rebuilds the list from fresh unchecked TippopBean objects, so no list entry stays
        // checked while custom mode is active.
        zdyrela.setOnClickListener(v -> {
            zdygouimg.setVisibility(View.VISIBLE);
            tippopBeanList.clear();
            for (int i = 0; i < data.size(); i++) {
                tippopBeanList.add(new TippopBean(0, data.get(i)));
            }
            tippopAdapter.notifyDataSetChanged();
        });

        // Anchored to the activity's content view, at the bottom and centered horizontally.
        if (tippopRecharge != null)
            //显示PopupWindow
            tippopRecharge.showAtLocation(this.getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //地址详情
    private void showaddressdetail() {
        // Loads the record named by addressid and fills the form. A failed request or parse leaves
        // the form unchanged.
        EasyHttp.post("/adminapi/v3/billing/detailAddress")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("aid", addressid + "")
                .params("openid", (String) SPUtil.get("dxdopenid", ""))
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            addressdetailBean = FastJsonUtils.jsonToObject(response, AddressdetailBean.class);
                            // Area and coordinates are seeded from the record, so a save without a
                            // new map pick resends the stored area and position.
                            addressxiangxi = addressdetailBean.getData().getProvince() + "," + addressdetailBean.getData().getCity() + "," + addressdetailBean.getData().getArea();
                            tag = addressdetailBean.getData().getTag().trim();
                            lat = addressdetailBean.getData().getLat();
                            lng = addressdetailBean.getData().getLng();

                            newshaddressNicknameEt.setText(addressdetailBean.getData().getRealname());
                            newshaddressPhoneEt.setText(addressdetailBean.getData().getMobile());
                            newshaddressAddressTv.setText(addressdetailBean.getData().getAreas());
                            newshaddressMenpaietEt.setText(addressdetailBean.getData().getAddress());
                            // A stored tag is shown directly. With none, the strip lists the
                            // default tags if there are any. Otherwise neither view's visibility
                            // is changed.
                            if (addressdetailBean.getData().getTag().trim().length() > 0) {
                                tipRecy.setVisibility(View.GONE);
                                newshaddressTipXuan.setVisibility(View.VISIBLE);
                                newshaddressTipXuan.setText(addressdetailBean.getData().getTag().trim());
                            } else {
                                if (addressdetailBean.getData().getDef_tags().size() > 0) {
                                    tipRecy.setVisibility(View.VISIBLE);
                                    newshaddressTipXuan.setVisibility(View.GONE);
                                    tiplist.clear();
                                    tiplist.addAll(addressdetailBean.getData().getDef_tags());
                                    tipAdapter.notifyDataSetChanged();
                                }
                            }

                            // isdefault 0 maps to the off image and flag 0. Any other value maps
                            // to the on image and flag 1.
                            if (addressdetailBean.getData().getIsdefault() == 0) {
                                newshaddressMrImg.setImageResource(R.mipmap.guan);
                                mraddresstype = 0;
                            } else {
                                newshaddressMrImg.setImageResource(R.mipmap.kai);
                                mraddresstype = 1;
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("编辑收货地址");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bianjish;
    }
}
