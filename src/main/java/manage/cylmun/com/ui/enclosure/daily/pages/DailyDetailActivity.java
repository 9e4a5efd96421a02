/*
 * Shows one daily report, fetched by id from the daily/read endpoint, with its author, content
 * rows, image grid, attachment icon, previous/next links, reader avatars, money list, like state
 * and comments. initView reads the id from MyRouter. Each onResume rebuilds the adapters over the
 * activity's shared lists and calls showdailydetaildata, whose success callback clears and refills
 * those lists and wires the like, comment and reply listeners. The bottom button opens a popup of
 * preset amounts loaded from get_money, or a second popup for a typed amount. Either path ends in
 * suredashang, which asks the server for a pay order and sends it as a PayReq through IWXAPI.
 * Every request is an asynchronous EasyHttp post that carries the saved token.
 */
package manage.cylmun.com.ui.enclosure.daily.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.Hidesoftboard;
import manage.cylmun.com.ui.enclosure.daily.adapter.DailydashangAdapter;
import manage.cylmun.com.ui.enclosure.daily.adapter.DailydsmoneyAdapter;
import manage.cylmun.com.ui.enclosure.daily.adapter.DailyheadAdapter;
import manage.cylmun.com.ui.enclosure.daily.adapter.DailyimgAdapter;
import manage.cylmun.com.ui.enclosure.daily.adapter.DailypingAdapter;
import manage.cylmun.com.ui.enclosure.daily.adapter.DdcontentAdapter;
import manage.cylmun.com.ui.enclosure.daily.bean.DailydashanmoneyBean;
import manage.cylmun.com.ui.enclosure.daily.bean.DailydetailBean;
import manage.cylmun.com.ui.enclosure.daily.bean.DailyimgBean;
import manage.cylmun.com.ui.enclosure.daily.bean.DianzandailyBean;
import manage.cylmun.com.ui.enclosure.daily.bean.SuredashangBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.visit.bean.DailyPinglunBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import q.rorbin.badgeview.DisplayUtil;

public class DailyDetailActivity extends ToolbarActivity {
    /**
     * Report id sent to read and establish_pay_order. It is set from the router in initView and
     * replaced by the up or down neighbour id when those rows are tapped, so a later payment uses
     * whichever report is on screen.
     */
    int id=0;
    @BindView(R.id.dailydetail_head)
    CircleImageView dailydetailHead;
    @BindView(R.id.dailydetail_title)
    TextView dailydetailTitle;
    @BindView(R.id.dailydetail_time)
    TextView dailydetailTime;
    @BindView(R.id.dailydetail_content_recy)
    RecyclerView dailydetailContentRecy;
    /**
     * Rows from the response's json field. The adapter built in onResume keeps this same list
     * object, so it is only cleared and refilled in place, never reassigned.
     */
    List<DailydetailBean.DataBean.JsonBean>contentlist=new ArrayList<>();
    /**
     * One DailyimgBean per string in the response's file list, in the same order, so a grid
     * position is also an index into that file list.
     */
    List<DailyimgBean>imglist=new ArrayList<>();
    @BindView(R.id.dailydetail_img_recy)
    RecyclerView dailydetailImgRecy;
    /**
     * Both adapters are recreated on every onResume over contentlist and imglist.
     */
    DdcontentAdapter ddcontentAdapter;
    DailyimgAdapter dailyimgAdapter;
    @BindView(R.id.fujian_img)
    ImageView fujianImg;
    @BindView(R.id.daily_left_lin)
    LinearLayout dailyLeftLin;
    @BindView(R.id.daily_leftname_tv)
    TextView dailyLeftnameTv;
    @BindView(R.id.daily_right_lin)
    LinearLayout dailyRightLin;
    @BindView(R.id.daily_rightname_tv)
    TextView dailyRightnameTv;
    @BindView(R.id.dailydetail_ln_view)
    View dailydetailLnView;
    @BindView(R.id.dailydetail_ln_rela)
    RelativeLayout dailydetailLnRela;
    @BindView(R.id.daily_yidu_tv)
    TextView dailyYiduTv;
    @BindView(R.id.daily_yidu_rela)
    RelativeLayout dailyYiduRela;
    @BindView(R.id.daily_yidu_view)
    View dailyYiduView;
    @BindView(R.id.daily_dashang_tv)
    TextView dailyDashangTv;
    @BindView(R.id.daily_dashang_rela)
    RelativeLayout dailyDashangRela;
    @BindView(R.id.daily_dashang_view)
    View dailyDashangView;
    @BindView(R.id.yiduhead_recy)
    RecyclerView yiduheadRecy;
    @BindView(R.id.yidu_lin)
    LinearLayout yiduLin;
    @BindView(R.id.dashang_recy)
    RecyclerView dashangRecy;
    @BindView(R.id.dashang_lin)
    LinearLayout dashangLin;
    @BindView(R.id.pinglun_recy)
    RecyclerView pinglunRecy;
    @BindView(R.id.pinglun_round)
    RoundRelativeLayout pinglunRound;
    @BindView(R.id.noping_tv)
    TextView nopingTv;
    @BindView(R.id.dailydetail_zanimg)
    ImageView dailydetailZanimg;
    @BindView(R.id.dailydetail_zannum)
    TextView dailydetailZannum;
    @BindView(R.id.dailyzan_rela)
    RelativeLayout dailyzanRela;
    @BindView(R.id.dailydetail_pinglun_et)
    EditText dailydetailPinglunEt;
    @BindView(R.id.dailydetail_bottomds_rela)
    RelativeLayout dailydetailBottomdsRela;
    /**
     * Reply target for add_comment. An empty string sends a top-level comment. Tapping a comment
     * row stores that comment's id here, and it goes back to "" only after the server accepts a
     * comment with code 200.
     */
    String daily_comment_id="";
    /**
     * Left empty. The report id is read in initView instead.
     */
    @Override
    protected void initParam(Bundle param) {

    }
    /**
     * The two tab headers are exclusive: each shows its own list and underline and hides the
     * other's. The bottom button opens the amount popup. Every tap returns early while
     * FinanceModel.isFastClick() is true.
     */
    @OnClick({R.id.daily_yidu_rela, R.id.daily_dashang_rela, R.id.dailydetail_bottomds_rela})
    public void onClick(View v) {
        if (FinanceModel.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.daily_yidu_rela:
                yiduLin.setVisibility(View.VISIBLE);
                dailyYiduView.setVisibility(View.VISIBLE);
                dashangLin.setVisibility(View.GONE);
                dailyDashangView.setVisibility(View.GONE);
                break;
            case R.id.daily_dashang_rela:
                yiduLin.setVisibility(View.GONE);
                dailyYiduView.setVisibility(View.GONE);
                dashangLin.setVisibility(View.VISIBLE);
                dailyDashangView.setVisibility(View.VISIBLE);
                break;
                case R.id.dailydetail_bottomds_rela:
                    showdashangpop();
                break;
        }
    }
    /**
     * Kept as a field so the close icon, amount taps and the other-amount link can dismiss the
     * popup. Each showdashangpop call replaces it with a new instance.
     */
    private CustomPopWindow dashangpopRecharge;
    /**
     * Builds and shows the preset-amount popup. The get_money request is sent before the popup is
     * shown but answers later, so the grid stays empty until onSuccess fills it. On a network
     * error only a toast appears and the popup stays open.
     */
    private void showdashangpop() {

        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dashangpop,
                null);
        // Width is the display width minus 120 px; for example, a 1080 px display gives a 960 px
        // popup. The height wraps the content.
        dashangpopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 120, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        ImageView closeimg=contentView.findViewById(R.id.dashangpop_close);
        closeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashangpopRecharge.dissmiss();
            }
        });
        RecyclerView dashangrecy=contentView.findViewById(R.id.dashangpop_recy);
        // Same request setup as the other endpoints: token from SPUtil, empty if none is saved, 30
        // s write/read/connect timeouts, asynchronous, access token on, 500 ms retry delay and the
        // cookie interceptor.
        PostRequest request2 = EasyHttp.post("/adminapi/daily/get_money")
                .baseUrl("https://api.daily.example/")
                .params("token",(String)SPUtil.get("token",""))
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor());
        request2.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.d("svadf",e.getMessage());
                Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String data) {
                Log.d("dataaaa",data);
                try {
                    DailydashanmoneyBean finalDailydashanmoneyBean = FastJsonUtils.jsonToObject(data, DailydashanmoneyBean.class);
                      // Only code 200 builds the grid. Any other code shows the server msg. A
                      // parse failure is caught and printed, leaving the grid empty.
                      if (finalDailydashanmoneyBean.getCode()==200){
                          DailydsmoneyAdapter dailydsmoneyAdapter=new DailydsmoneyAdapter(finalDailydashanmoneyBean.getData());
                          // Three columns with vertical scrolling turned off, so the grid lays out
                          // all amounts inside the popup instead of scrolling on its own.
                          GridLayoutManager manager = new GridLayoutManager(getContext(), 3) {
                              @Override
                              public boolean canScrollVertically() {
                                  return false;
                              }
                          };
                          manager.setOrientation(GridLayoutManager.VERTICAL);
                          dashangrecy.setLayoutManager(manager);
                          dashangrecy.setAdapter(dailydsmoneyAdapter);
                          dailydsmoneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                              @Override
                              public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                  if (FinanceModel.isFastClick())
                                      return;
                                  // The popup is dismissed before the pay order request starts.
                                  // The tapped entry's toString() becomes the money value.
                                  dashangpopRecharge.dissmiss();
                                  suredashang(finalDailydashanmoneyBean.getData().get(position).toString());
                              }
                          });
                      }else {
                          Toast.makeText(getContext(),finalDailydashanmoneyBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                      }
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }
        });

      //其他金额
        TextView elsemoney=contentView.findViewById(R.id.dashangpop_elsemoney);
        // Closes the preset popup first, so only one popup is visible when the typed-amount popup
        // opens.
        elsemoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashangpopRecharge.dissmiss();
                showelsemoneypop();

            }
        });
        if (dashangpopRecharge != null) {
            // Centred over the activity's decor view with no offset.
            dashangpopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }


    }

    //确认打赏
    private void suredashang(String s) {
        // Asks the server to create a pay order for the current id and the given money string. On
        // code 200 the response's appid, partnerid, prepayid, noncestr, timestamp and sign fill a
        // PayReq, which is sent through IWXAPI. Any other code shows the server msg, and parse
        // failures are only printed.
        PostRequest request2 = EasyHttp.post("/adminapi/daily/establish_pay_order")
                .baseUrl("https://api.daily.example/")
                .params("token",(String)SPUtil.get("token",""))
                .params("id",id+"")
                .params("money",s)
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor());
        request2.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.d("svadf",e.getMessage());
                Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String data) {
                Log.d("dataaaa",data);
                try {
                    SuredashangBean suredashangBean = FastJsonUtils.jsonToObject(data, SuredashangBean.class);
                    if (suredashangBean.getCode()==200){
                        IWXAPI api = null;
                        // The API object is created and registered again on every successful
                        // order, right before sendReq.
                        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq req = new PayReq();
                        req.appId = suredashangBean.getData().getAppid();
                        req.partnerId = suredashangBean.getData().getPartnerid();
                        req.prepayId = suredashangBean.getData().getPrepayid();
                        // packageValue is the fixed "Sign=WXPay" value, not taken from the
                        // response.
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = suredashangBean.getData().getNoncestr();
                        req.timeStamp = suredashangBean.getData().getTimestamp();
                        // extData is "dailydetail " followed by the current id; id 42 gives
                        // "dailydetail 42".
                        req.extData = "dailydetail "+id;
                        req.sign = suredashangBean.getData().getSign();
                        api.sendReq(req);
                    }else {
                        Toast.makeText(getContext(),suredashangBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }
        });
    }
    /**
     * Field for the typed-amount popup, so its close, confirm and back handlers can dismiss the
     * instance from the latest showelsemoneypop call.
     */
    private CustomPopWindow elsemoneypopRecharge;
    /**
     * Builds the typed-amount popup, sized like the preset one. Its confirm button checks the
     * input before calling suredashang, and its back link returns to the preset popup.
     */
    private void showelsemoneypop() {

        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.elsemoneypop,
                null);
        elsemoneypopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 120, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        ImageView closeimg=contentView.findViewById(R.id.elsemoney_close);
        closeimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                elsemoneypopRecharge.dissmiss();
            }
        });
        // The amount field is read only when the confirm button is tapped.
        EditText ds=contentView.findViewById(R.id.elsemoney_et);
        RoundTextView suredashang=contentView.findViewById(R.id.elsemoneysure);
        suredashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts non-empty trimmed text whose parsed value is at least 0.01. For example,
                // "0.005" only shows the toast, while "5.10" closes the popup and sends "5.10"
                // exactly as typed rather than the parsed double.
                if (ds.getText().toString().trim().length()>0&&Double.parseDouble(ds.getText().toString().trim())>=0.01){

                    elsemoneypopRecharge.dissmiss();
                    suredashang(ds.getText().toString().trim());
                }else {
                    Toast.makeText(DailyDetailActivity.this,"打赏金额需要大于0.01元",Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView backtv=contentView.findViewById(R.id.elsemoney_tv);
        // Going back closes this popup and calls showdashangpop, which builds a fresh popup and
        // fetches the amounts again.
        backtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                elsemoneypopRecharge.dissmiss();
                showdashangpop();
            }
        });
        if (elsemoneypopRecharge != null) {
            elsemoneypopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
    /**
     * Comment adapter over commentlist. It is created in onResume and given its item click
     * listener after each successful load.
     */
    DailypingAdapter dailypingAdapter;
    /**
     * Reads the report id passed through MyRouter under the key "id".
     */
    @Override
    protected void initView() {
        super.initView();
        id=MyRouter.getInt("id");

    }
 /**
  * Money entries from the response, shown by dailydashangAdapter. The list is refilled in place,
  * like the other shared lists.
  */
 List<DailydetailBean.DataBean.MoneyBean>moneylist=new ArrayList<>();
 /**
  * Comments shown by dailypingAdapter. A full load refills it, and a posted comment is appended to
  * it without a reload.
  */
 List<DailydetailBean.DataBean.CommentBean>commentlist=new ArrayList<>();
    /**
     * On every resume, new adapters and layout managers are attached to the shared lists and the
     * report is fetched again. This means coming back from a screen such as WenjianActivity shows
     * fresh data. The comment, content and money lists use linear managers with vertical scrolling
     * off, so they take their full height inside the page. The image grid has three columns and
     * keeps normal scrolling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dailypingAdapter=new DailypingAdapter(commentlist);
        LinearLayoutManager manager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        pinglunRecy.setLayoutManager(manager);
        pinglunRecy.setAdapter(dailypingAdapter);
        ddcontentAdapter=new DdcontentAdapter(contentlist);
        LinearLayoutManager layoutManager2=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        dailydetailContentRecy.setLayoutManager(layoutManager2);
        dailydetailContentRecy.setAdapter(ddcontentAdapter);
        dailyimgAdapter=new DailyimgAdapter(imglist);
        GridLayoutManager manager2 = new GridLayoutManager(this,3);
        manager2.setOrientation(GridLayoutManager.VERTICAL);
        dailydetailImgRecy.setLayoutManager(manager2);
        dailydetailImgRecy.setAdapter(dailyimgAdapter);
        dailydashangAdapter=new DailydashangAdapter(moneylist);
        LinearLayoutManager manager2s=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager2s.setOrientation(LinearLayoutManager.VERTICAL);
        dashangRecy.setLayoutManager(manager2s);
        dashangRecy.setAdapter(dailydashangAdapter);
        showdailydetaildata();
    }
DailydashangAdapter dailydashangAdapter;
    /**
     * Posts the token and current id to read. On code 200 it refreshes every section and registers
     * the click listeners again for this response. Other codes show the server msg. A parse
     * failure or a missing field throws inside the try, is printed, and leaves the earlier content
     * as it was.
     */
    private void showdailydetaildata() {
        Log.d("fdfdtdf",""+id);
        PostRequest request2 = EasyHttp.post("/adminapi/daily/read")
                .baseUrl("https://api.daily.example/")
                .params("token",(String)SPUtil.get("token",""))
                .params("id",id+"")
                .writeTimeOut(30000L)
                .readTimeOut(30000L)
                .connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor());
        request2.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.d("svadf",e.getMessage());
                Toast.makeText(DailyDetailActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String data) {
                Log.d("dataaaa",data);
                try {
                    DailydetailBean finalDailydetailBean = FastJsonUtils.jsonToObject(data, DailydetailBean.class);
                    if (finalDailydetailBean.getCode()==200){
                        // All four shared lists are emptied before any view is updated from the
                        // new response.
                        commentlist.clear();
                        contentlist.clear();
                        imglist.clear();
                        moneylist.clear();
                        Glide.with(getContext()).load(finalDailydetailBean.getData().getHead_url()).into(dailydetailHead);
                        dailydetailTitle.setText(finalDailydetailBean.getData().getUsername());
                        dailydetailTime.setText(finalDailydetailBean.getData().getCreated());
                        contentlist.clear();
                        contentlist.addAll(finalDailydetailBean.getData().getJson());
                        ddcontentAdapter.notifyDataSetChanged();
                        imglist.clear();
                        // The raw file list is kept so the photo dialog can be opened on it at the
                        // tapped position.
                        List<String>file=finalDailydetailBean.getData().getFile();
                        for (int i=0;i<file.size();i++){
                            imglist.add(new DailyimgBean(file.get(i)));
                        }
                        dailyimgAdapter.notifyDataSetChanged();
                        // Because imglist is built one-to-one from file, the tapped grid position
                        // opens the same picture in PhotoShowDialog.
                        dailyimgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                new PhotoShowDialog(getContext(),file,position).show();
                            }
                        });
                        // The attachment icon appears only when the trimmed enclosure string is
                        // non-empty. Its click handler is set further down.
                        if (finalDailydetailBean.getData().getEnclosure().trim().length()>0){
                            fujianImg.setVisibility(View.VISIBLE);
                        }else {
                            fujianImg.setVisibility(View.GONE);
                        }
                        // A non-blank up username shows the left link. Tapping it copies this
                        // response's up id into id and calls showdailydetaildata again, so the
                        // same screen reloads with the neighbouring report.
                        if (finalDailydetailBean.getData().getUp().getUsername().trim().length()>0){
                            dailyLeftLin.setVisibility(View.VISIBLE);
                            dailyLeftnameTv.setText(finalDailydetailBean.getData().getUp().getUsername().trim());
                            // Copied into a local so the listener keeps the id from this response,
                            // even after a later load changes the bean.
                            int upid=finalDailydetailBean.getData().getUp().getId();
                            dailyLeftLin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    id=upid;
                                    showdailydetaildata();
                                }
                            });
                        }else {
                            dailyLeftLin.setVisibility(View.GONE);
                        }
                        // Same as the up link, using the down neighbour and the right-hand row.
                        if (finalDailydetailBean.getData().getDown().getUsername().trim().length()>0){
                            dailyRightLin.setVisibility(View.VISIBLE);
                            dailyRightnameTv.setText(finalDailydetailBean.getData().getDown().getUsername().trim());
                            int downid=finalDailydetailBean.getData().getDown().getId();
                            dailyRightLin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    id=downid;
                                    showdailydetaildata();
                                }
                            });
                        }else {
                            dailyRightLin.setVisibility(View.GONE);
                        }
                        // The divider and the link row are hidden only when both neighbour
                        // usernames are blank.
                        if (finalDailydetailBean.getData().getUp().getUsername().trim().length()==0&&
                                finalDailydetailBean.getData().getDown().getUsername().trim().length()==0){
                            dailydetailLnView.setVisibility(View.GONE);
                            dailydetailLnRela.setVisibility(View.GONE);
                        }else {
                            dailydetailLnView.setVisibility(View.VISIBLE);
                            dailydetailLnRela.setVisibility(View.VISIBLE);
                        }
                        // Tab labels combine a fixed prefix with read_count and money_count from
                        // the response.
                        dailyYiduTv.setText("已读"+finalDailydetailBean.getData().getRead_count());
                        dailyDashangTv.setText("打赏"+finalDailydetailBean.getData().getMoney_count());
                            DailyheadAdapter dailyheadAdapter = new DailyheadAdapter(finalDailydetailBean.getData().getRead());
                            // Column count is (display width − 32 dp) / 50 dp in pixels, using
                            // integer division. At density 3 on a 1080 px display this is (1080 −
                            // 96) / 150 = 6 columns. Unlike the other lists, this adapter is
                            // rebuilt on every load.
                            GridLayoutManager manager2 = new GridLayoutManager(getContext(), (getWindowManager().getDefaultDisplay().getWidth()- DisplayUtil.dp2px(getContext(),32))/DisplayUtil.dp2px(getContext(),50)) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            manager2.setOrientation(GridLayoutManager.VERTICAL);
                            yiduheadRecy.setLayoutManager(manager2);
                            yiduheadRecy.setAdapter(dailyheadAdapter);
                        moneylist.clear();
                        moneylist.addAll(finalDailydetailBean.getData().getMoney());
                        dailydashangAdapter.notifyDataSetChanged();
                        // Like icon and count come from is_fabulous and fabulous_count in the
                        // response.
                        if (finalDailydetailBean.getData().isIs_fabulous()){
                            dailydetailZanimg.setImageResource(R.mipmap.zanyes);
                        }else {
                            dailydetailZanimg.setImageResource(R.mipmap.nozan);
                        }
                        dailydetailZannum.setText(""+finalDailydetailBean.getData().getFabulous_count());
                        // The report id for the like request is captured from this response, not
                        // read from the id field.
                        int zanid=finalDailydetailBean.getData().getId();
                        dailyzanRela.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dianzan();
                            }

                            // Posts daily_id with the saved userid (0 if none is stored). The icon
                            // and count are set from is_fabulous and count in the reply rather
                            // than flipped locally, so the server decides the new state.
                            private void dianzan() {
                                PostRequest request2 = EasyHttp.post("/adminapi/daily/fabulous")
                                        .baseUrl("https://api.daily.example/")
                                        .params("token",(String)SPUtil.get("token",""))
                                        .params("daily_id",""+zanid)
                                        .params("user_id",""+(int)SPUtil.get("userid",0))
                                        .writeTimeOut(30000L)
                                        .readTimeOut(30000L)
                                        .connectTimeout(30000L)
                                        .syncRequest(false)
                                        .accessToken(true)
                                        .retryDelay(500)
                                        .addInterceptor(new ReceivedCookiesInterceptor());
                                request2.execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Log.d("svadf",e.getMessage());
                                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();

                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        Log.d("dataaaa",data);
                                        try {
                                            DianzandailyBean dianzandailyBean = FastJsonUtils.jsonToObject(data, DianzandailyBean.class);
                                            if (dianzandailyBean.getCode()==200){
                                                if (dianzandailyBean.getData().isIs_fabulous()){
                                                    dailydetailZanimg.setImageResource(R.mipmap.zanyes);
                                                }else {
                                                    dailydetailZanimg.setImageResource(R.mipmap.nozan);
                                                }
                                                dailydetailZannum.setText(""+dianzandailyBean.getData().getCount());
                                            }else {
                                                Toast.makeText(getContext(),dianzandailyBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }



                                    }
                                });

                            }
                        });
                            // The empty-comments text and the comment box are switched on
                            // comment_count, not on the size of the returned comment list.
                            if (finalDailydetailBean.getData().getComment_count()==0){
                                nopingTv.setVisibility(View.VISIBLE);
                                pinglunRound.setVisibility(View.GONE);
                            }else {
                                nopingTv.setVisibility(View.GONE);
                                pinglunRound.setVisibility(View.VISIBLE);
                            }
                            commentlist.clear();
                            commentlist.addAll(finalDailydetailBean.getData().getComment());
                            dailypingAdapter.notifyDataSetChanged();
                        // Only IME_ACTION_SEND is handled. Blank text shows a toast. Otherwise the
                        // keyboard is hidden and add_comment is posted with this response's report
                        // id, the saved userid, the trimmed text and the current reply target. The
                        // listener always returns false.
                        dailydetailPinglunEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                if (actionId== EditorInfo.IME_ACTION_SEND){
                                    if (dailydetailPinglunEt.getText().toString().trim().length()>0){
                                        Log.d("dsfdsszds",daily_comment_id);
                                        Hidesoftboard.hideSoftKeyboard(DailyDetailActivity.this);
                                        PostRequest request2 = EasyHttp.post("/adminapi/daily/add_comment")
                                                .baseUrl("https://api.daily.example/")
                                                .params("token",(String)SPUtil.get("token",""))
                                                .params("daily_id",""+finalDailydetailBean.getData().getId())
                                                .params("user_id",""+(int)SPUtil.get("userid",0))
                                                .params("content",dailydetailPinglunEt.getText().toString().trim())
                                                .params("daily_comment_id",daily_comment_id)
                                                .writeTimeOut(30000L)
                                                .readTimeOut(30000L)
                                                .connectTimeout(30000L)
                                                .syncRequest(false)
                                                .accessToken(true)
                                                .retryDelay(500)
                                                .addInterceptor(new ReceivedCookiesInterceptor());
                                        request2.execute(new SimpleCallBack<String>() {
                                            @Override
                                            public void onError(ApiException e) {
                                                Log.d("svadf",e.getMessage());
                                                Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();

                                            }

                                            @Override
                                            public void onSuccess(String data) {
                                                try {
                                                    DailyPinglunBean dailyPinglunBean = FastJsonUtils.jsonToObject(data, DailyPinglunBean.class);
                                                    if (dailyPinglunBean.getCode()==200){
                                                        // The last entry of the returned comment list is
                                                        // taken as the new comment. Its eight fields are
                                                        // copied into a DailydetailBean CommentBean and
                                                        // appended to commentlist, instead of reloading the
                                                        // whole report.
                                                        List<DailyPinglunBean.DataBean.CommentBean>comment= dailyPinglunBean.getData().getComment();
                                                        commentlist.add(new DailydetailBean.DataBean.CommentBean(dailyPinglunBean.getData().getComment().get(comment.size()-1).getId(),
                                                                dailyPinglunBean.getData().getComment().get(comment.size()-1).getDaily_id(),
                                                                dailyPinglunBean.getData().getComment().get(comment.size()-1).getContent(),
                                                                dailyPinglunBean.getData().getComment().get(comment.size()-1).getDaily_comment_id(),
                                                                dailyPinglunBean.getData().getComment().get(comment.size()-1).getCreated(),
                                                                dailyPinglunBean.getData().getComment().get(comment.size()-1).getUser_id(),
                                                                dailyPinglunBean.getData().getComment().get(comment.size()-1).getUsername(),
                                                                dailyPinglunBean.getData().getComment().get(comment.size()-1).getDaily_comment_username()));
                                                        dailypingAdapter.notifyDataSetChanged();
                                                        // Once a comment exists, the empty text is hidden
                                                        // and the comment box shown. Then the reply target
                                                        // and the input are cleared for the next comment.
                                                        nopingTv.setVisibility(View.GONE);
                                                        pinglunRound.setVisibility(View.VISIBLE);
                                                        daily_comment_id="";
                                                        dailydetailPinglunEt.setText("");
                                                    }else {
                                                        Toast.makeText(getContext(),dailyPinglunBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }



                                            }
                                        });






                                    }else {
                                        Toast.makeText(DailyDetailActivity.this,"评论内容不能为空",Toast.LENGTH_SHORT).show();
                                    }

                                }
                                return false;
                            }
                        });
                        // Tapping a comment toggles the soft keyboard and focuses the input. It
                        // stores that row's id as the reply target and sets a hint naming the
                        // row's username. The position indexes commentlist, the list this adapter
                        // displays.
                        dailypingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ((InputMethodManager)getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
                                dailydetailPinglunEt.setFocusable(true);
                                dailydetailPinglunEt.requestFocus();
                                daily_comment_id=commentlist.get(position).getId()+"";
                                dailydetailPinglunEt.setHint("回复"+commentlist.get(position).getUsername()+"的评论");
                            }
                        });

                        // Opens WenjianActivity with the trimmed enclosure string under the key
                        // "urldata".
                        fujianImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyRouter.getInstance().withString("urldata",finalDailydetailBean.getData().getEnclosure().trim()).navigation(DailyDetailActivity.this,WenjianActivity.class,false);
                            }
                        });
                        // A money_count of 0 hides both the money tab header and its list. Any
                        // other value shows both.
                        if (finalDailydetailBean.getData().getMoney_count()==0){
                            dailyDashangRela.setVisibility(View.GONE);
                            dashangLin.setVisibility(View.GONE);
                        }else {
                            dailyDashangRela.setVisibility(View.VISIBLE);
                            dashangLin.setVisibility(View.VISIBLE);
                        }


                    }else {
                        Toast.makeText(DailyDetailActivity.this,finalDailydetailBean.getMsg().toString(),Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }
        });
    }

    /**
     * Left empty; all loading happens in onResume.
     */
    @Override
    protected void initData() {

    }

    /**
     * Left empty; the listeners are set up in the other methods.
     */
    @Override
    protected void initListener() {

    }

    /**
     * Fixed toolbar title.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        String title = "日报";
        return builder.setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
    }

    /**
     * Layout that holds every view id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_detail;
    }


}
