/*
 * Shows one record in full. initParam takes the id that GaijiaActivity passes as "shenpiid".
 * initView attaches three adapters to their backing lists: goods rows, approval steps, and a
 * three-column grid of image entries. initData posts the id and fills the text views and lists
 * from the response. Each list is cleared and refilled in place before its adapter is notified, so
 * a repeated load replaces rows rather than duplicating them. The response also supplies open_id
 * and goods_id, which the record-count row needs before it can open UserChangeRecordActivity.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.adapter.GaijiadetailimgAdapter;
import manage.cylmun.com.ui.gaijia.adapter.GaijiashenpiAdapter;
import manage.cylmun.com.ui.gaijia.bean.GaijiaetailBean;
import manage.cylmun.com.ui.shenhe.adapter.GaijiagoodsAdapter;

public class GaijiadetailActivity extends ToolbarActivity {
    @BindView(R.id.gaijiadetail_title)
    TextView gaijiadetailTitle;
    @BindView(R.id.gaijiadetail_head)
    CircleImageView gaijiadetailHead;
    @BindView(R.id.gaijiadetail_kehudengji)
    TextView gaijiadetailKehudengji;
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
    @BindView(R.id.gaijia_goods_recy)
    RecyclerView gaijiaGoodsRecy;
    @BindView(R.id.gaijiadetail_zhuangtai_img)
    ImageView gaijiadetailZhuangtaiImg;
    @BindView(R.id.gaijiadetail_zhuangtai_tv)
    TextView gaijiadetailZhuangtaiTv;
    GaijiashenpiAdapter gaijiashenpiAdapter;
    GaijiadetailimgAdapter gaijiadetailimgAdapter;
    GaijiagoodsAdapter gaijiagoodsAdapter;
    /**
     * Each of these three lists is handed to its adapter in initView and only modified in place
     * afterwards, so each adapter keeps reading its current contents.
     */
    List<GaijiaetailBean.DataBean.PsBean> shenpilist = new ArrayList<>();
    List<String> imglist = new ArrayList<>();
    List<GaijiaetailBean.DataBean.ListBean> goodslist = new ArrayList<>();
    @BindView(R.id.gaijiadetail_chixutime)
    TextView gaijiadetailChixutime;

    /**
     * This is read in initParam and sent unchanged as the id parameter of the read request.
     */
    private int shenpiid;

    @Override
    protected void initParam(Bundle param) {
        shenpiid = MyRouter.getInt("shenpiid");
    }

    @Override
    protected void initView() {
        super.initView();
        gaijiagoodsAdapter = new GaijiagoodsAdapter(goodslist, 2);
        // The anonymous subclass only pins canScrollVertically to true; the approval list below
        // uses the same arrangement.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        gaijiaGoodsRecy.setLayoutManager(manager);
        gaijiaGoodsRecy.setAdapter(gaijiagoodsAdapter);
        gaijiashenpiAdapter = new GaijiashenpiAdapter(shenpilist);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        gaijiadetailShenpiRecy.setLayoutManager(manager1);
        gaijiadetailShenpiRecy.setAdapter(gaijiashenpiAdapter);
        gaijiadetailimgAdapter = new GaijiadetailimgAdapter(imglist);

        // Image entries are laid out three per row; for example, five entries fill one full row
        // and two cells of a second row.
        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        manager2.setOrientation(GridLayoutManager.VERTICAL);
        gaijiadetailImgRecy.setLayoutManager(manager2);
        gaijiadetailImgRecy.setAdapter(gaijiadetailimgAdapter);
    }

    @Override
    protected void initListener() {

    }

    @BindView(R.id.change_price_log_number)
    TextView change_price_log_number;

    @Override
    protected void initData() {
        // Only the token and the record id vary between calls, and each timeout is 30 * 1000 =
        // 30000 ms.
        EasyHttp.post("/adminapi/price/read_new")
                .baseUrl("https://api.vendor.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", shenpiid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // On failure only a toast is shown, and the views keep whatever they already
                    // displayed.
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(GaijiadetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GaijiaetailBean gaijiaetailBean = FastJsonUtils.jsonToObject(s, GaijiaetailBean.class);
                            if (gaijiaetailBean.getCode() == 200) {
                                gaijiadetailKehudengji.setText(gaijiaetailBean.getData().getLevel_name());
                                // goodslist is refilled here, but its adapter is notified only at
                                // the end of this block, after the status views are set.
                                goodslist.clear();
                                goodslist.addAll(gaijiaetailBean.getData().getList());

                                gaijiadetailTitle.setText(gaijiaetailBean.getData().getAdmin_name() + "提交的改价申请");
                                // The avatar comes from the head_url saved through SPUtil rather
                                // than from the response, so it does not depend on the record.
                                Glide.with(getContext()).load((String) SPUtil.get("head_url", "")).into(gaijiadetailHead);
                                gaijiadetailKehu.setText(gaijiaetailBean.getData().getShop_name());
                                gaijiadetailShangpin.setText(gaijiaetailBean.getData().getGoods_name());
                                gaijiadetailStarttime.setText(gaijiaetailBean.getData().getStart_time());
                                gaijiadetailEndtime.setText(gaijiaetailBean.getData().getEnd_time());
                                gaijiadetailReason.setText(gaijiaetailBean.getData().getRemark());
                                // The month value is joined with a suffix; for example, 3 is shown
                                // as "3个月".
                                gaijiadetailChixutime.setText(gaijiaetailBean.getData().getMonth() + "个月");

                                // These two values are kept for the change_price_layout tap, which
                                // navigates only when both are non-empty.
                                open_id = gaijiaetailBean.getData().getOpenid();
                                goods_id = gaijiaetailBean.getData().getGoods_id();

                                change_price_log_number.setText(gaijiaetailBean.getData().getCount());

                                imglist.clear();
                                // The file field is split on commas into grid entries. For
                                // example, "a.jpg,b.jpg" becomes two cells, and a value without
                                // commas becomes a single cell.
                                String str[] = gaijiaetailBean.getData().getFile().split(",");
                                for (int i = 0; i < str.length; i++) {
                                    imglist.add(str[i]);
                                }
                                gaijiadetailimgAdapter.notifyDataSetChanged();
                                shenpilist.clear();
                                shenpilist.addAll(gaijiaetailBean.getData().getPs());
                                gaijiashenpiAdapter.notifyDataSetChanged();
                                // Status 0 sets the pending label and hides the icon. Status 1 and
                                // status 2 set their own labels and show the tongguo or weitongguo
                                // image. Any other value leaves the label and icon as they were.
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

                                // The goods adapter is notified only here, after every other view
                                // has been filled.
                                gaijiagoodsAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(GaijiadetailActivity.this, gaijiaetailBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Failures while parsing or reading the response are only logged, and
                            // no toast is shown.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.change_price_layout})
    public void onClick(View view){
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.change_price_layout:
                // Until a detail response has supplied both ids they remain empty, so the tap is
                // ignored. Once both are set, they are passed by name to UserChangeRecordActivity.
                if (!TextUtils.isEmpty(open_id) && !TextUtils.isEmpty(goods_id)) {
                    MyRouter.getInstance()
                        .withString("open_id", open_id)
                        .withString("goods_id",goods_id)
                        .navigation(this, UserChangeRecordActivity.class, false);
                }
                break;
        }
    }
    /**
     * Both values start empty so the check in onClick fails until initData succeeds.
     */
    private String open_id = "";
    private String goods_id = "";

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gaijiadetail;
    }
}
