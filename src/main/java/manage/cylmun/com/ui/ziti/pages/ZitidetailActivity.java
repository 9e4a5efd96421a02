/*
 * Shows the detail of one order whose number and status label arrive through MyRouter, and lets
 * the user submit a code for it. initView reads both router values, sets the status text and the
 * bottom bar's first visibility, then calls showzitidetail. showzitidetail posts the order number,
 * fills the contact and order fields, and rebuilds the ViewPager pages in viewList, one page for
 * each inner list of children. A tap on the bottom button opens a popup whose confirm button posts
 * the trimmed code. A response code of 200 closes both the popup and the activity.
 */
package manage.cylmun.com.ui.ziti.pages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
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
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.view.ToastUtilss;
import manage.cylmun.com.ui.pick.adapter.MypickPagerAdapter;
import manage.cylmun.com.ui.wuliu.adapter.WuliugoodsAdapter;
import manage.cylmun.com.ui.wuliu.bean.WuliugoodsBean;
import manage.cylmun.com.ui.ziti.bean.ZitiOrderDetailBean;

public class ZitidetailActivity extends ToolbarActivity{

    @BindView(R.id.zitidetail_zhuangtai)
    TextView zitidetailZhuangtai;
    @BindView(R.id.zitidetail_addressname)
    TextView zitidetailAddressname;
    @BindView(R.id.zitidetail_addressphone)
    TextView zitidetailAddressphone;
    @BindView(R.id.zitidetail_addressaddress)
    TextView zitidetailAddressaddress;
    @BindView(R.id.zitidetail_sure)
    RoundTextView zitidetailSure;
    @BindView(R.id.zitidetail_bottom_rela)
    RelativeLayout zitidetailBottomRela;
    @BindView(R.id.zitidetail_scrollview)
    NestedScrollView zitidetailScrollview;
    @BindView(R.id.zitidetail_orderno)
    TextView zitidetailOrderno;
    @BindView(R.id.zitidetailviewpager)
    ViewPager zitidetailviewpager;
    @BindView(R.id.fuzhiimg)
    LinearLayout fuzhiimg;
    private String ordersn;
    MypickPagerAdapter mypickPagerAdapter;
    ZitiOrderDetailBean orderDetailBean=null;
    /**
     * Handles only the bottom confirm button. Taps that FinanceModel.isFastClick reports as too
     * quick are dropped before the switch, so repeated taps do not stack popups.
     */
    @OnClick({R.id.zitidetail_sure})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {

            return;
        }
        switch (view.getId()) {
            case R.id.zitidetail_sure:
                showhexiaopop();
                break;
        }
    }

    /**
     * Replaced by a new popup on every showhexiaopop call. The dismiss and close listeners read
     * this field when clicked, so they always close the most recently built popup.
     */
    private CustomPopWindow hexiaopopRecharge;
    private void showhexiaopop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       final View view = inflater.inflate(R.layout.hexiaopop, null);
        // The width is the display width minus 100 pixels, so a 1080-pixel display gives a
        // 980-pixel popup. The height wraps its content.
        hexiaopopRecharge  = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        view.findViewById(R.id.hexiaopop_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hexiaopopRecharge.dissmiss();
            }
        });
        view.findViewById(R.id.hexiaopop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hexiaopopRecharge.dissmiss();
            }
        });
        // Captured by the confirm listener below and read again at click time, so the request uses
        // whatever text is in the field when confirm is pressed.
        EditText hexiaotv = view.findViewById(R.id.hexiaopop_hexiao);
        view.findViewById(R.id.hexiaopop_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before the check, so input made only of spaces counts as
                // empty, shows a toast and sends no request.
                if (hexiaotv.getText().toString().trim().length()==0)
                {
                    ToastUtilss.shouToast(ZitidetailActivity.this,"请输入核销码");
                    return;
                }else{
                    // Sends the stored token, or "" if none is saved, together with the trimmed
                    // code. Connect, read and write timeouts are each 30 000 ms, and the request
                    // runs asynchronously.
                    EasyHttp.post("/adminapi/statistics/new_write_off")
                            .baseUrl("https://api.shop.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("code",hexiaotv.getText().toString().trim())
                            .writeTimeOut(30 * 1000)//写超时
                            .readTimeOut(30 * 1000)//读超时
                            .connectTimeout(30 * 1000)//连接超时
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)
                            .retryDelay(500)
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    // On a network error the popup stays open and the error is
                                    // logged and shown.
                                    Log.d( "qqqqqqqasds",String.valueOf(e.getMessage()));
                                    Toast.makeText(ZitidetailActivity.this,String.valueOf(e.getMessage()),Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String string) {
                                    try
                                    {
                                        BaseBean baseBean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                                        // Only code 200 dismisses the popup, shows a toast and
                                        // finishes the activity. Any other code shows the server's
                                        // msg and leaves the popup open so the code can be edited
                                        // and sent again.
                                        if (baseBean.getCode()==200)
                                        {
                                            hexiaopopRecharge.dissmiss();
                                            Toast.makeText(ZitidetailActivity.this,"成功",Toast.LENGTH_SHORT).show();
                                            finish();
                                        }else{
                                            Toast.makeText(ZitidetailActivity.this,baseBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                        }

                                    }catch (Exception e)
                                    {
                                        // A body that cannot be parsed, or a null msg, ends up
                                        // here. It is only printed and logged, so the popup stays
                                        // open and the user sees no message.
                                        e.printStackTrace();
                                        Log.d( "qqqqqqqasds",e.getMessage());
                                    }
                                }
                            });


                }


            }
        });
        if (hexiaopopRecharge!=null)
        {
            // Centred over the activity's decor view, with no offset.
            hexiaopopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }
    /**
     * Holds the status label read from the router. It decides the bottom bar's visibility only
     * until the detail response arrives.
     */
    private String statusname;
    /**
     * This exact list instance is handed to the pager adapter in initView. showzitidetail must
     * clear and refill it in place rather than assign a new list, or the adapter would keep
     * showing the old pages.
     */
    private List<View> viewList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zitidetail;
    }

    @Override
    protected void initView() {
        // Clears any earlier pages before the adapter is created over the same list, so the pager
        // starts empty until the detail response fills it.
        viewList.clear();
        mypickPagerAdapter = new MypickPagerAdapter(viewList);
        zitidetailviewpager.setAdapter(mypickPagerAdapter);
        ordersn = MyRouter.getString("ordersn");
        statusname = MyRouter.getString("statusname");
        zitidetailZhuangtai.setText(statusname);
        // The bar shows only when the label matches this literal. The status value in the server
        // response later overrides this choice.
        if (statusname.equals("待自提"))
        {
            zitidetailBottomRela.setVisibility(View.VISIBLE);
        }else{
            zitidetailBottomRela.setVisibility(View.GONE);
        }
        showzitidetail();
    }

    /**
     * Loads the order detail by main order number and rebuilds every screen section from the
     * response. On a network error only a toast is shown and the fields keep their layout
     * defaults.
     */
    private void showzitidetail() {
        EasyHttp.post("/adminapi/Statistics/new_read")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("main_ordersn", ordersn)
                .writeTimeOut(30 * 1000)//写超时
                .readTimeOut(30 * 1000)//读超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                        try {
                            // Kept in a field because the copy listener set below reads the main
                            // order number from it when tapped, not when the listener is set.
                            orderDetailBean = FastJsonUtils.jsonToObject(string, ZitiOrderDetailBean.class);
                            if (orderDetailBean.getCode()==200)
                            {
                                Log.d( "fghj",""+orderDetailBean.getData().getStatus());
                                // A status of 2 shows the bottom bar and any other value hides it,
                                // replacing the choice made from the router label.
                                if (orderDetailBean.getData().getStatus()==2)
                                {
                                    zitidetailBottomRela.setVisibility(View.VISIBLE);
                                }else{
                                    zitidetailBottomRela.setVisibility(View.GONE);
                                }
                                zitidetailAddressname.setText(orderDetailBean.getData().getRealname());
                                zitidetailAddressphone.setText(orderDetailBean.getData().getMobile());
                                zitidetailAddressaddress.setText(orderDetailBean.getData().getShow_address());
                                zitidetailOrderno.setText("订单编号:"+orderDetailBean.getData().getMain_ordersn());
                                // Copies the main order number to the clipboard as plain text with
                                // a null label.
                                fuzhiimg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
//获取剪贴板管理器：
                                        ClipboardManager cm = (ClipboardManager)getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                                        cm.setPrimaryClip(ClipData.newPlainText(null, orderDetailBean.getData().getMain_ordersn()));
                                        ToastUtil.s("复制成功");
                                    }
                                });

                                // Each inner list is one sub-order and each element one of its
                                // items. The loop turns each inner list into one pager page.
                                List<List<ZitiOrderDetailBean.DataBean.ChildrenBean>> childrenBeans = orderDetailBean.getData().getChildren();

                                // Cleared before refilling so a repeated load does not append
                                // duplicate pages.
                                viewList.clear();
                                for (int k=0;k<childrenBeans.size();k++)
                                {

                                    View view2 = LayoutInflater.from(getContext()).inflate(R.layout.pickerview, null);
                                    // The sub-order number shown and copied comes from the first
                                    // item. An empty inner list throws at get(0), and the outer
                                    // catch then skips notifyDataSetChanged, so the pages added
                                    // before it stay unnotified.
                                    final List<ZitiOrderDetailBean.DataBean.ChildrenBean> childBeans = childrenBeans.get(k);
                                    ((TextView)view2.findViewById(R.id.zi_ordersn)).setText("子订单号:"+childBeans.get(0).getSub_ordersn());
                                    ((LinearLayout)view2.findViewById(R.id.fuzhiimg)).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
//获取剪贴板管理器：
                                            ClipboardManager cm = (ClipboardManager)getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                                            cm.setPrimaryClip(ClipData.newPlainText(null, childBeans.get(0).getSub_ordersn()));
                                            ToastUtil.s("复制成功");
                                        }
                                    });

                                    // Maps every item of the sub-order to a WuliugoodsBean, which
                                    // is the row type WuliugoodsAdapter takes, copying the fields
                                    // one for one.
                                    List<WuliugoodsBean> wuliugoodsBeans = new ArrayList<>();
                                    for (int j=0;j<childBeans.size();j++)
                                    {
                                        wuliugoodsBeans.add(new WuliugoodsBean(childBeans.get(j).getSub_ordersn(),childBeans.get(j).getThumb(),childBeans.get(j).getTitle(),childBeans.get(j).getTotal(),childBeans.get(j).getPrice(),childBeans.get(j).getOption_title(),childBeans.get(j).getStatus(),childBeans.get(j).getGift_style_status(),childBeans.get(j).getGift_title(),childBeans.get(j).getSingle_refundstate_text(),childBeans.get(j).getSingle_refundstate_text_color(),childBeans.get(j).getSingle_refundstate_text_total()));
                                    }
                                    RecyclerView recyclerView = view2.findViewById(R.id.zi_recy);
                                    WuliugoodsAdapter  wuliugoodsAdapter = new WuliugoodsAdapter(wuliugoodsBeans);
                                    // Vertical scrolling stays enabled for the item list inside
                                    // each page.
                                    LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return true;
                                        }
                                    };
                                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                                    recyclerView.setLayoutManager(manager);
                                    recyclerView.setAdapter(wuliugoodsAdapter);
                                    ((TextView)view2.findViewById(R.id.zi_zinum)).setText((k+1)+"");
                                    ((TextView)view2.findViewById(R.id.zi_zongnum)).setText("/"+orderDetailBean.getData().getChildren_count());
                                    // The page label reads k+1 over the server's children count,
                                    // not over this list's size. With three inner lists and a
                                    // count of 3 the labels are 1/3, 2/3 and 3/3.
                                    viewList.add(view2);
                                }

                                // Makes the ViewPager pick up the pages just added to the shared
                                // viewList.
                                mypickPagerAdapter.notifyDataSetChanged();


                            }else{
                                // For a non-200 code, shows the server msg and leaves the contact
                                // fields and pages as they were.
                                Toast.makeText(getContext(),orderDetailBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e)
                        {
                            // Parse errors and null data are only printed, so the screen keeps
                            // whatever it showed before the response.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        return toolbar.setTitle("自提详情");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
