/*
 * Shows the detail of one request record and lets the current approver accept or reject it. The
 * record id comes from the router in initParam and is posted to the server in initData. initData
 * fills the header views and refreshes three lists in place: goods, images and ps entries. Each
 * list was handed to its adapter in initView. The two buttons turn the goods prices, which the
 * goods adapter can edit in mode 1, into a JSON list of option_id to price maps. They pass it to
 * YuangongJujueActivity with type "2" or "1". A MessageEvent with thingtype 5 reloads the record
 * while the screen is started.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.adapter.GaijiadetailimgAdapter;
import manage.cylmun.com.ui.gaijia.adapter.GaijiashenpiAdapter;
import manage.cylmun.com.ui.gaijia.bean.GaijiaetailBean;
import manage.cylmun.com.ui.gaijia.pages.UserChangeRecordActivity;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.shenhe.adapter.GaijiagoodsAdapter;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GaijiashenhedetailActivity extends ToolbarActivity {
    @BindView(R.id.change_price_log_number)
    TextView change_price_log_number;
    @BindView(R.id.gaijiadetail_kehudengji)
    TextView gaijiadetailKehudengji;
    @BindView(R.id.gaijia_goods_recy)
    RecyclerView gaijiaGoodsRecy;
    @BindView(R.id.gaijiadetail_chixutime)
    TextView gaijiadetailChixutime;
    @BindView(R.id.shenpidetail_bottom)
    LinearLayout shenpidetailBottom;
    @BindView(R.id.shenpidetail_jujue)
    RoundTextView shenpidetailJujue;
    @BindView(R.id.shenpidetail_agree)
    RoundTextView shenpidetailAgree;
    @BindView(R.id.gaijiadetail_title)
    TextView gaijiadetailTitle;
    @BindView(R.id.gaijiadetail_head)
    CircleImageView gaijiadetailHead;
    @BindView(R.id.gaijiadetail_zhuangtai_tv)
    TextView gaijiadetailZhuangtaiTv;
    @BindView(R.id.gaijiadetail_zhuangtai_img)
    ImageView gaijiadetailZhuangtaiImg;
    @BindView(R.id.gaijiadetail_kehu)
    TextView gaijiadetailKehu;
    @BindView(R.id.gaijiadetail_shangpin)
    TextView gaijiadetailShangpin;
    @BindView(R.id.gaijiadetail_starttime)
    TextView gaijiadetailStarttime;
    @BindView(R.id.gaijiadetail_endtime)
    TextView gaijiadetailEndtime;
    @BindView(R.id.gaijiadetail_reason)
    TextView gaijiadetailReason;
    @BindView(R.id.gaijiadetail_img_recy)
    RecyclerView gaijiadetailImgRecy;
    @BindView(R.id.gaijiadetail_shenpi_recy)
    RecyclerView gaijiadetailShenpiRecy;
    /**
     * Set from the router before initData runs. It is posted as "id" to the server and forwarded
     * as "id" to the next screen.
     */
    private int shenpiid;
    GaijiadetailimgAdapter gaijiadetailimgAdapter;
    GaijiashenpiAdapter gaijiashenpiAdapter;
    /**
     * The adapters are given these lists in initView, and initData only mutates them with clear
     * and addAll, so the lists are never reassigned.
     */
    List<GaijiaetailBean.DataBean.PsBean> shenpilist = new ArrayList<>();
    List<String> imglist = new ArrayList<>();
    GaijiagoodsAdapter gaijiagoodsAdapter;

    /**
     * Both stay empty until a successful load sets them, so the record click does nothing before
     * that.
     */
    private String open_id = ""; //用户id,查看改价记录需要
    private String goods_id = "";//商品id,查看改价记录需要

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gaijiashenhedetail;
    }

    @Override
    protected void initParam(Bundle canInit) {
        shenpiid = MyRouter.getInt("shenpiid");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        super.initView();
        // goodslist is a field initializer, so it is already non-null here even though it is
        // declared below. Mode 1 is later switched by setdata to 1 or 0 depending on who may act.
        gaijiagoodsAdapter = new GaijiagoodsAdapter(goodslist, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gaijiaGoodsRecy.setLayoutManager(linearLayoutManager);
        gaijiaGoodsRecy.setAdapter(gaijiagoodsAdapter);


        gaijiashenpiAdapter = new GaijiashenpiAdapter(shenpilist);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        gaijiadetailShenpiRecy.setLayoutManager(linearLayoutManager1);
        gaijiadetailShenpiRecy.setAdapter(gaijiashenpiAdapter);

        gaijiadetailimgAdapter = new GaijiadetailimgAdapter(imglist);
        // Three columns, so images fill rows of three from top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(GaijiashenhedetailActivity.this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        gaijiadetailImgRecy.setLayoutManager(gridLayoutManager);
        gaijiadetailImgRecy.setAdapter(gaijiadetailimgAdapter);
    }

    List<GaijiaetailBean.DataBean.ListBean> goodslist = new ArrayList<>();

    @OnClick({R.id.shenpidetail_jujue, R.id.shenpidetail_agree, R.id.change_price_layout})
    public void onClick(View view) {
        // A click is dropped when FinanceModel.isFastClick reports true.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.shenpidetail_jujue:
                Map<String, String> gaijiajujuemap = null;
                List<Map<String, String>> gaijiadata = new ArrayList<>();
                boolean dataflag1 = false;
                for (int i = 0; i < goodslist.size(); i++) {
                    // Strips one trailing dot, e.g. "12." trims to "12." of length 3, and
                    // substring(0, 2) gives "12". A lone "." becomes "" and is caught by the empty
                    // check below.
                    if (goodslist.get(i).getPrice() != null && goodslist.get(i).getPrice().endsWith(".")) {
                        goodslist.get(i).setPrice(goodslist.get(i).getPrice().trim().substring(0, goodslist.get(i).getPrice().trim().length() - 1));
                    }
                    // The first empty or null price shows a toast and ends the loop with the flag
                    // false, so nothing is sent even if earlier goods were valid.
                    if (goodslist.get(i).getPrice() == null || goodslist.get(i).getPrice().trim().length() == 0) {
                        dataflag1 = false;
                        Toast.makeText(GaijiashenhedetailActivity.this, "价格不能为空", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (goodslist.get(i).getPrice() != null && goodslist.get(i).getPrice().trim().length() > 0) {
                        dataflag1 = true;
                        gaijiajujuemap = new HashMap<>();
                        // Each good becomes its own one-entry map keyed by option_id, e.g. option
                        // 7 priced "12" adds {7=12}. A duplicate option_id therefore yields two
                        // separate maps rather than one overwrite.
                        gaijiajujuemap.put("" + goodslist.get(i).getOption_id(), "" + goodslist.get(i).getPrice());
                        gaijiadata.add(gaijiajujuemap);
                    }
                }
                // Redraws the goods list so any price cut down above shows in its trimmed form.
                gaijiagoodsAdapter.notifyDataSetChanged();
                String gaijiajson1 = FastJsonUtils.objectToJson(gaijiadata.toArray());
                // Turns Java escape sequences left in the JSON text back into plain characters
                // before it is passed on.
                gaijiajson1 = StringEscapeUtils.unescapeJava(gaijiajson1);
                // An empty goodslist leaves the flag false, so the button then does nothing and
                // shows no toast.
                if (dataflag1)
                    MyRouter.getInstance()
                            .withString("price", gaijiajson1)
                            .withString("jumppage", "gaijia")
                            .withString("type", "2")
                            .withInt("id", shenpiid)
                            .navigation(GaijiashenhedetailActivity.this, YuangongJujueActivity.class, false);
                break;
            // Same collection and checks as the reject branch, but the list is not redrawn and
            // type "1" is sent.
            case R.id.shenpidetail_agree:
                Map<String, String> gaijiamap = null;
                List<Map<String, String>> gaijilist = new ArrayList<>();
                boolean dataflag = false;
                for (int i = 0; i < goodslist.size(); i++) {
                    if (goodslist.get(i).getPrice() != null && goodslist.get(i).getPrice().endsWith(".")) {
                        goodslist.get(i).setPrice(goodslist.get(i).getPrice().trim().substring(0, goodslist.get(i).getPrice().trim().length() - 1));
                    }
                    if (goodslist.get(i).getPrice() == null || goodslist.get(i).getPrice().trim().length() == 0) {
                        dataflag = false;
                        Toast.makeText(GaijiashenhedetailActivity.this, "价格不能为空", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (goodslist.get(i).getPrice() != null && goodslist.get(i).getPrice().trim().length() > 0) {
                        dataflag = true;
                        gaijiamap = new HashMap<>();
                        gaijiamap.put("" + goodslist.get(i).getOption_id(), "" + goodslist.get(i).getPrice());
                        gaijilist.add(gaijiamap);
                    }
                }
                String gaijijson = FastJsonUtils.objectToJson(gaijilist.toArray());
                gaijijson = StringEscapeUtils.unescapeJava(gaijijson);
                if (dataflag)
                    MyRouter.getInstance()
                            .withString("price", gaijijson)
                            .withString("jumppage", "gaijia")
                            .withString("type", "1")
                            .withInt("id", shenpiid)
                            .navigation(GaijiashenhedetailActivity.this, YuangongJujueActivity.class, false);
                break;
            case R.id.change_price_layout://查看记录
                // Opens the record screen only after a load has filled both ids.
                if (!TextUtils.isEmpty(open_id) && !TextUtils.isEmpty(goods_id))
                    MyRouter.getInstance()
                            .withString("open_id", open_id)//用户id
                            .withString("goods_id", goods_id)//商品id
                            .navigation(GaijiashenhedetailActivity.this, UserChangeRecordActivity.class, false);
                break;

        }
    }


    @Override
    protected void initData() {
        // Posts the stored token and the record id, with 30-second write, read and connect
        // timeouts (30 * 1000 ms) and a 500 ms retry delay.
        EasyHttp.post("/adminapi/price/read_new")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenpiid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000).syncRequest(false).accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(GaijiashenhedetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }


                    @Override

                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            // Any exception thrown while parsing or filling views, such as a null
                            // data object, is caught at the end and only printed. The views set
                            // before it keep their new values.
                            GaijiaetailBean gaijiaetailBean = FastJsonUtils.jsonToObject(s, GaijiaetailBean.class);
                            if (gaijiaetailBean.getCode() == 200) {
                                gaijiadetailKehudengji.setText(gaijiaetailBean.getData().getLevel_name());
                                goodslist.clear();
                                goodslist.addAll(gaijiaetailBean.getData().getList());
                                gaijiadetailTitle.setText(gaijiaetailBean.getData().getAdmin_name() + "提交的改价申请");
                                // The avatar comes from the locally stored "head_url", not from
                                // the response.
                                Glide.with(getContext()).load((String) SPUtil.get("head_url", "")).into(gaijiadetailHead);
                                gaijiadetailKehu.setText(gaijiaetailBean.getData().getShop_name());
                                gaijiadetailShangpin.setText(gaijiaetailBean.getData().getGoods_name());
                                gaijiadetailStarttime.setText(gaijiaetailBean.getData().getStart_time());
                                gaijiadetailEndtime.setText(gaijiaetailBean.getData().getEnd_time());
                                gaijiadetailReason.setText(gaijiaetailBean.getData().getRemark());
                                gaijiadetailChixutime.setText(gaijiaetailBean.getData().getMonth() + "个月");
                                open_id = gaijiaetailBean.getData().getOpenid();   //记录openid
                                goods_id = gaijiaetailBean.getData().getGoods_id();  //记录goods_id
                                change_price_log_number.setText(gaijiaetailBean.getData().getCount());  //设置次数
                                // Each list is cleared before it is refilled, so a reload through
                                // the event below replaces the data rather than appending to it.
                                imglist.clear();
                                // A file value with no commas gives one entry. An empty or
                                // missing value gives none.
                                String file = gaijiaetailBean.getData().getFile();
                                String[] img = (file == null || file.isEmpty()) ? new String[0] : file.split(",");
                                for (int i = 0; i < img.length; i++) {
                                    imglist.add(img[i]);
                                }
                                gaijiadetailimgAdapter.notifyDataSetChanged();
                                shenpilist.clear();
                                shenpilist.addAll(gaijiaetailBean.getData().getPs());
                                gaijiashenpiAdapter.notifyDataSetChanged();
                                // Status 0 hides the status image, while 1 and 2 show different
                                // images. Any other value leaves the status text and image as they
                                // were.
                                if (gaijiaetailBean.getData().getStatus() == 0) {
                                    gaijiadetailZhuangtaiTv.setText("等待处理");
                                    gaijiadetailZhuangtaiImg.setVisibility(View.GONE);
                                }
                                if (gaijiaetailBean.getData().getStatus() == 1) {
                                    gaijiadetailZhuangtaiTv.setText("已通过");
                                    gaijiadetailZhuangtaiImg.setVisibility(View.VISIBLE);
                                    gaijiadetailZhuangtaiImg.setImageResource(R.mipmap.tongguo);
                                }
                                if (gaijiaetailBean.getData().getStatus() == 2) {
                                    gaijiadetailZhuangtaiTv.setText("未通过");
                                    gaijiadetailZhuangtaiImg.setVisibility(View.VISIBLE);
                                    gaijiadetailZhuangtaiImg.setImageResource(R.mipmap.weitongguo);
                                }

                                // The buttons and price editing are enabled only when now_status
                                // is 0 and now_apply_user_id equals the stored "userid" (default
                                // 0). Otherwise the bar is hidden and the adapter is put in mode
                                // 0.
                                if (gaijiaetailBean.getData().getNow_status() == 0 && gaijiaetailBean.getData().getNow_apply_user_id() == (int) SPUtil.get("userid", 0)) {
                                    shenpidetailBottom.setVisibility(View.VISIBLE);
                                    gaijiagoodsAdapter.setdata(1);  //可编辑
                                } else {
                                    shenpidetailBottom.setVisibility(View.GONE);
                                    gaijiagoodsAdapter.setdata(0);
                                }
                            } else {
                                // A code other than 200 shows the server's msg and leaves the
                                // views unchanged.
                                Toast.makeText(GaijiashenhedetailActivity.this, gaijiaetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with unregistration in onStop, so the activity is registered at
        // most once and misses events while stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        switch (event.thingtype) {
            // Reruns the whole load, replacing every list and field with fresh server data.
            case 5:
                initData();
                break;
            default:
                break;
        }
    }
}
