/*
 * Shows one after-sale request, loaded by the id passed through MyRouter, and lets the current
 * approver reject or accept it. initView wires four lists to their adapters. onResume resets the
 * goods list to its collapsed state and calls showshouhoudetail, whose callback fills those lists
 * and the text views from the server reply and decides whether the approve bar appears. The
 * adapters share the list fields, so updates clear and refill them in place and then notify.
 * onClick uses the last loaded reply for order navigation and for expanding or collapsing the
 * goods list.
 */
package manage.cylmun.com.ui.shenhe.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.daixaidan.adapter.PingzhengAdapter;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.adapter.GaijiadetailimgAdapter;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;
import manage.cylmun.com.ui.shenhe.adapter.ShouhougoodsAdapter;
import manage.cylmun.com.ui.shenhe.adapter.ShouhoushenpiAdapter;
import manage.cylmun.com.ui.shenhe.bean.ShouhoudetailBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class ShouhoudetailActivity extends ToolbarActivity {

    @BindView(R.id.gaijiadetail_head)
    CircleImageView gaijiadetailHead;
    @BindView(R.id.gaijiadetail_title)
    TextView gaijiadetailTitle;
    @BindView(R.id.gaijiadetail_zhuangtai_img)
    ImageView gaijiadetailZhuangtaiImg;
    @BindView(R.id.gaijiadetail_zhuangtai_tv)
    TextView gaijiadetailZhuangtaiTv;
    @BindView(R.id.gaijiadetail_kehu)
    TextView gaijiadetailKehu;
    @BindView(R.id.gaijiadetail_ordersn)
    TextView gaijiadetailOrdersn;
    @BindView(R.id.gaijiadetail_shouhoutype)
    TextView gaijiadetailShouhoutype;
    @BindView(R.id.gaijiadetail_shouhoufangshi)
    TextView gaijiadetailShouhoufangshi;
    @BindView(R.id.shuliang_lin)
    LinearLayout shuliangLin;
    @BindView(R.id.gaijiadetail_tuihuoyuanyin)
    TextView gaijiadetailTuihuoyuanyin;
    @BindView(R.id.gaijiadetail_tuikuanjine)
    TextView gaijiadetailTuikuanjine;
    @BindView(R.id.gaijiadetail_reason)
    TextView gaijiadetailReason;
    @BindView(R.id.gaijiadetail_tjiaoshijian)
    TextView gaijiadetailTjiaoshijian;
    @BindView(R.id.gaijiadetail_img_recy)
    RecyclerView gaijiadetailImgRecy;
    @BindView(R.id.gaijiadetail_shenpi_recy)
    RecyclerView gaijiadetailShenpiRecy;
    @BindView(R.id.shenpidetail_jujue)
    RoundTextView shenpidetailJujue;
    @BindView(R.id.shenpidetail_agree)
    RoundTextView shenpidetailAgree;
    @BindView(R.id.shenpidetail_bottom)
    LinearLayout shenpidetailBottom;
    @BindView(R.id.shouhou_recy)
    RecyclerView shouhouRecy;
    @BindView(R.id.gaijiadetail_shouhoushuliang)
    TextView gaijiadetailShouhoushuliang;

    @BindView(R.id.gaijia_goods_recy)
    RecyclerView gaijiaGoodsRecy;

    @BindView(R.id.zhanshou_tv)
    TextView zhanshouTv;
    @BindView(R.id.zhanshou_rela)
    RelativeLayout zhanshouRela;

    /**
     * Read once in initView; sent as the request id and parsed to an int when opening the reject
     * or agree screen, so those buttons need it to hold digits.
     */
    String shouhouid="";
    /**
     * Each adapter below is built on the list field next to it, so the code changes those lists in
     * place rather than replacing them.
     */
    PingzhengAdapter shouhouAdapter;
    ShouhougoodsAdapter shouhougoodsAdapter;
    /**
     * Holds either the first two goods or all of them, depending on zhanflag.
     */
    List<ShouhoudetailBean.DataBean.OrderGoodsBean> goodsBeanList = new ArrayList<>();

    private ShouhoushenpiAdapter shouhoushenpiAdapter;
    List<ShouhoudetailBean.DataBean.PsBean> shenpilist =new ArrayList<>();

    private GaijiadetailimgAdapter gaijiadetailimgAdapter;
    List<String> imglist = new ArrayList<>();

    // 0: goods list collapsed to the first two items, 1: expanded
    int zhanflag=0;

    /**
     * Null until the first reply parses; it is stored even when the reply code signals failure,
     * and onClick checks it before use.
     */
    ShouhoudetailBean shouhoudetailBean = null;
    /**
     * Evidence images taken from getImgs, trimmed, shown four per row.
     */
    List<String > shouhoulist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        shouhouid =MyRouter.getString("id");

        shouhouAdapter = new PingzhengAdapter(shouhoulist);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shouhouRecy.setLayoutManager(gridLayoutManager);
        shouhouRecy.setAdapter(shouhouAdapter);
        // A tap opens the viewer on the whole shouhoulist at the tapped index, so the list and the
        // adapter must stay in step.
        shouhouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new PhotoShowDialog(getContext(),shouhoulist,position).show();
            }
        });

        shouhougoodsAdapter = new ShouhougoodsAdapter(goodsBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gaijiaGoodsRecy.setLayoutManager(linearLayoutManager);
        gaijiaGoodsRecy.setAdapter(shouhougoodsAdapter);

        shouhoushenpiAdapter = new ShouhoushenpiAdapter(shenpilist);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        gaijiadetailShenpiRecy.setLayoutManager(linearLayoutManager1);
        gaijiadetailShenpiRecy.setAdapter(shouhoushenpiAdapter);

        gaijiadetailimgAdapter = new GaijiadetailimgAdapter(imglist);
        // Images from the comma-separated img field, three per row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 3);
        gridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        gaijiadetailImgRecy.setLayoutManager(gridLayoutManager1);
        gaijiadetailImgRecy.setAdapter(gaijiadetailimgAdapter);

    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset to collapsed before reloading, because showshouhoudetail always fills the goods
        // list with at most two items; leaving zhanflag at 1 would make the next tap collapse a
        // list that is already collapsed.
        zhanflag=0;
        zhanshouTv.setText("展开");
        showshouhoudetail();
    }

    private void showshouhoudetail() {
        // Fetches the detail asynchronously; the callback runs later and makes all the UI updates.
        EasyHttp.post("/adminapi/v3/billing/afterSaleDetail")
                .baseUrl("https://api.backend.example/")
                .params("token",(String) SPUtil.get("token",""))
                .params("id",shouhouid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要添加token
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())//添加可以自动处理cookies拦截器，也可以手动添加
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            shouhoudetailBean = FastJsonUtils.jsonToObject(s, ShouhoudetailBean.class);
                            // Success here is code 200; any other code shows the server's msg.
                            if (shouhoudetailBean.getCode()==200){
                                // Cleared first so that a reload does not append duplicates.
                                shouhoulist.clear();
                                    if (shouhoudetailBean.getData().getImgs()!=null){
                                        List<String> imgs = shouhoudetailBean.getData().getImgs();
                                        if (imgs.size()>0) {
                                            for (int i = 0; i < imgs.size(); i++) {
                                                // Entries that are blank after trimming are skipped,
                                                // e.g. [" a.jpg", "  "] becomes ["a.jpg"].
                                                if (imgs.get(i).trim().length()>0) {
                                                    shouhoulist.add(imgs.get(i).trim());
                                                }
                                            }
                                            shouhouAdapter.notifyDataSetChanged();
                                        }
                                    }
                                List<ShouhoudetailBean.DataBean.OrderGoodsBean> order_goods = shouhoudetailBean.getData().getOrder_goods();
                                goodsBeanList.clear();
                                // More than two goods shows the toggle row and only the first two,
                                // e.g. five goods show two until the row is tapped; two or fewer
                                // show all of them and hide the row.
                                if (order_goods.size()>2){
                                    zhanshouRela.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < 2; i++) {
                                        goodsBeanList.add(order_goods.get(i));
                                    }
                                    shouhougoodsAdapter.notifyDataSetChanged();
                                }else{
                                    zhanshouRela.setVisibility(View.GONE);
                                    goodsBeanList.addAll(order_goods);
                                    shouhougoodsAdapter.notifyDataSetChanged();
                                }

                                gaijiadetailTitle.setText(shouhoudetailBean.getData().getAdmin_name()+"提交的售后申请");
                                // The avatar comes from the locally stored head_url, not from the
                                // reply.
                                Glide.with(getContext()).load((String) SPUtil.get("head_url","")).into(gaijiadetailHead);
                                // Only refund type "1" shows the quantity row; any other value
                                // hides it.
                                if (shouhoudetailBean.getData().getRefund_type().equals("1")){
                                    shuliangLin.setVisibility(View.VISIBLE);
                                    gaijiadetailShouhoushuliang.setText(shouhoudetailBean.getData().getNumber());
                                }else{
                                    shuliangLin.setVisibility(View.GONE);
                                }
                                gaijiadetailKehu.setText(shouhoudetailBean.getData().getUname());
                                gaijiadetailOrdersn.setText(shouhoudetailBean.getData().getOrder_sn());
                                gaijiadetailShouhoutype.setText(shouhoudetailBean.getData().getRefund_type_name());
                                gaijiadetailShouhoufangshi.setText("退款");
                                gaijiadetailTuihuoyuanyin.setText(shouhoudetailBean.getData().getReason());
                                gaijiadetailTuikuanjine.setText(shouhoudetailBean.getData().getPrice());
                                gaijiadetailReason.setText(shouhoudetailBean.getData().getReason());
                                gaijiadetailTjiaoshijian.setText(shouhoudetailBean.getData().getCreated());
                                imglist.clear();

                                String img = shouhoudetailBean.getData().getImg();
                                // A null or empty img gives no pictures; otherwise each
                                // comma-separated part becomes one entry, e.g. "p1,p2" gives two.
                                // String.split drops trailing empty parts but keeps empty ones
                                // between commas.
                                String[] ss = (img == null || img.isEmpty()) ? new String[0] : img.split(",");
                                for (int i = 0; i < ss.length; i++) {
                                    imglist.add(ss[i]);
                                }
                                gaijiadetailimgAdapter.notifyDataSetChanged();

                                shenpilist.clear();
                                // The approval adapter receives admin_audit_id through setdata
                                // along with the step list.
                                shenpilist.addAll(shouhoudetailBean.getData().getPs());
                                shouhoushenpiAdapter.setdata(shouhoudetailBean.getData().getAdmin_audit_id());

                                // Status 0, 1 and 2 each set the text and the icon; any other
                                // value leaves both as they were.
                                if (shouhoudetailBean.getData().getStatus()==0){
                                    gaijiadetailZhuangtaiTv.setText("等待处理");
                                    gaijiadetailZhuangtaiImg.setVisibility(View.GONE);
                                }
                                if (shouhoudetailBean.getData().getStatus()==1){
                                    gaijiadetailZhuangtaiTv.setText("已通过");
                                    gaijiadetailZhuangtaiImg.setVisibility(View.VISIBLE);
                                    gaijiadetailZhuangtaiImg.setImageResource(R.mipmap.tongguo);
                                }
                                if (shouhoudetailBean.getData().getStatus()==2){
                                    gaijiadetailZhuangtaiTv.setText("未通过");
                                    gaijiadetailZhuangtaiImg.setVisibility(View.VISIBLE);
                                    gaijiadetailZhuangtaiImg.setImageResource(R.mipmap.weitongguo);
                                }

                                // The approve and reject bar is shown only when now_status is 0
                                // and the stored userid, which defaults to 0 when absent, equals
                                // now_apply_user_id.
                                if (shouhoudetailBean.getData().getNow_status()==0&& shouhoudetailBean.getData().getNow_apply_user_id()==(int) SPUtil.get("userid",0)){
                                    shenpidetailBottom.setVisibility(View.VISIBLE);
                                }else{
                                    shenpidetailBottom.setVisibility(View.GONE);
                                }

                            }else{
                                Toast.makeText(getContext(),shouhoudetailBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouhoudetail;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder barBuilder) {
        return barBuilder.setTitle("详情");
    }

    @OnClick({R.id.gaijiadetail_ordersn,R.id.shenpidetail_jujue,R.id.shenpidetail_agree,R.id.zhanshou_rela})
    public void onClick(View view) {
        // Taps that FinanceModel.isFastClick() reports as too quick are ignored for all four
        // views.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.gaijiadetail_ordersn:
                // Until a reply has loaded there is no order number, so the tap does nothing.
                if (shouhoudetailBean == null || shouhoudetailBean.getData() == null) break;
                MyRouter.getInstance().withString("ordersn",shouhoudetailBean.getData().getOrder_sn()).navigation(ShouhoudetailActivity.this,OrderdetailActivity.class,false);
                break;
            case R.id.shenpidetail_jujue:
                // Reject and agree open the same screen, told apart by type "2" and "1"; both pass
                // jumppage "shouhou" and the request id as an int.
                MyRouter.getInstance().withString("jumppage","shouhou").withString("type","2").withInt("id",Integer.parseInt(shouhouid)).navigation(ShouhoudetailActivity.this,YuangongJujueActivity.class,false);
                break;
            case R.id.shenpidetail_agree:
                MyRouter.getInstance().withString("jumppage","shouhou").withString("type","1").withInt("id",Integer.parseInt(shouhouid)).navigation(ShouhoudetailActivity.this,YuangongJujueActivity.class,false);
                break;
            case R.id.zhanshou_rela:
                if (shouhoudetailBean == null || shouhoudetailBean.getData() == null) break;
                // zhanflag 0 means collapsed: the tap expands to every good and changes the label,
                // and otherwise it collapses back to the first two.
                if (zhanflag==0){
                    goodsBeanList.clear();
                    goodsBeanList.addAll(shouhoudetailBean.getData().getOrder_goods());
                    shouhougoodsAdapter.notifyDataSetChanged();
                    zhanshouTv.setText("收起");
                    zhanflag=1;
                }else{
                    goodsBeanList.clear();
                    List<ShouhoudetailBean.DataBean.OrderGoodsBean> order_goods = shouhoudetailBean.getData().getOrder_goods();
                    // Indices 0 and 1 exist here because the toggle row is visible only when the
                    // reply had more than two goods.
                    for (int i = 0; i < 2; i++) {
                        goodsBeanList.add(order_goods.get(i));
                    }
                    shouhougoodsAdapter.notifyDataSetChanged();
                    zhanshouTv.setText("展开");
                    zhanflag=0;
                }
                break;
        }
    }
}
