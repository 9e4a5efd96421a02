/*
 * Loads one staff member's profile and a set of on/off permission flags, then lets a user whose
 * admin level is higher change those flags or remove the member. initView reads the target id and
 * the current user's admin level, then starts showpeopledetaildata. That request stores the
 * member's admin level, server id and thirteen flag ints in fields and paints each checkbox image.
 * onClick flips a flag field and its image together. The confirm button sends every flag field to
 * the edit endpoint, and the remove button sends is_delete; both post a MessageEvent and close the
 * screen when the server answers with code 200.
 */
package manage.cylmun.com.ui.zuzhi.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundRelativeLayout;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.personal.bean.XiugaiqianmingBean;
import manage.cylmun.com.ui.zuzhi.bean.PeopledetailBean;

import org.greenrobot.eventbus.EventBus;

/**
 * ToolbarActivity supplies the layout inflation, toolbar and init hooks; this class fills
 * getLayoutId and setToolbar and does its work in initView, the click handler and three network
 * calls.
 */
public class PeopleDetailActivity extends ToolbarActivity {

    /**
     * Each permission has an ImageView and RoundRelativeLayout pair bound by ButterKnife: the
     * layout is the click target, and the image shows R.mipmap.checklan when the matching flag
     * field is non-zero and R.mipmap.nocheck when it is 0.
     */
    @BindView(R.id.peopledetail_img)
    CircleImageView peopledetailImg;
    @BindView(R.id.peopledetail_name)
    TextView peopledetailName;
    @BindView(R.id.peopledetail_account)
    TextView peopledetailAccount;
    @BindView(R.id.peopledetail_tongji_img)
    ImageView peopledetailTongjiImg;
    @BindView(R.id.peopledetail_tongji_rela)
    RoundRelativeLayout peopledetailTongjiRela;
    @BindView(R.id.peopledetail_kehu_img)
    ImageView peopledetailKehuImg;
    @BindView(R.id.peopledetail_kehu_rela)
    RoundRelativeLayout peopledetailKehuRela;
    @BindView(R.id.peopledetail_dingdan_img)
    ImageView peopledetailDingdanImg;
    @BindView(R.id.peopledetail_dingdan_rela)
    RoundRelativeLayout peopledetailDingdanRela;
    @BindView(R.id.peopledetail_wuliu_img)
    ImageView peopledetailWuliuImg;
    @BindView(R.id.peopledetail_wuliu_rela)
    RoundRelativeLayout peopledetailWuliuRela;
    @BindView(R.id.peopledetail_rizhi_img)
    ImageView peopledetailRizhiImg;
    @BindView(R.id.peopledetail_rizhi_rela)
    RoundRelativeLayout peopledetailRizhiRela;
    @BindView(R.id.peopledetail_renzheng_img)
    ImageView peopledetailRenzhengImg;
    @BindView(R.id.peopledetail_renzheng_rela)
    RoundRelativeLayout peopledetailRenzhengRela;
    @BindView(R.id.peopledetail_jianhuo_img)
    ImageView peopledetailJianhuoImg;
    @BindView(R.id.peopledetail_jianhuo_rela)
    RoundRelativeLayout peopledetailJianhuoRela;
    @BindView(R.id.peopledetail_fujian_img)
    ImageView peopledetailFujianImg;
    @BindView(R.id.peopledetail_fujian_rela)
    RoundRelativeLayout peopledetailFujianRela;
    @BindView(R.id.peopledetail_visit_img)
    ImageView peopledetailVisitImg;
    @BindView(R.id.peopledetail_visit_rela)
    RoundRelativeLayout peopledetailVisitRela;
    @BindView(R.id.peopledetail_shenhe_img)
    ImageView peopledetailShenheImg;
    @BindView(R.id.peopledetail_shenhe_rela)
    RoundRelativeLayout peopledetailShenheRela;
    @BindView(R.id.peopledetail_dxd_img)
    ImageView peopledetailDxdImg;
    @BindView(R.id.peopledetail_dxd_rela)
    RoundRelativeLayout peopledetailDxdRela;
    @BindView(R.id.peopledetail_dxdsh_img)
    ImageView peopledetailDxdshImg;
    @BindView(R.id.peopledetail_dxdsh_rela)
    RoundRelativeLayout peopledetailDxdshRela;
    @BindView(R.id.peopledetail_mlr_rela)
    RoundRelativeLayout peopledetailMlrRela;
    @BindView(R.id.peopledetail_mlr_img)
    ImageView peopledetailMlrImg;
    /**
     * The remove and confirm controls are switched between VISIBLE and GONE in
     * showpeopledetaildata from the admin comparison; their starting visibility comes from the
     * layout.
     */
    @BindView(R.id.peopledetail_remove)
    RoundRelativeLayout peopledetailRemove;
    @BindView(R.id.bottom_rela)
    RelativeLayout bottomRela;
    @BindView(R.id.peopledetail_sure)
    RelativeLayout peopledetailSure;
    @BindView(R.id.peopledetail_jointime)
    TextView peopledetailJointime;
    /**
     * Shown or hidden together with the confirm and remove controls, using the same admin
     * comparison.
     */
    @BindView(R.id.peopledetail_quanxianzi)
    TextView peopledetailQuanxianzi;
    /**
     * Id passed in through MyRouter; only the read request uses it, while edit and remove send
     * peopledetailid from the server response.
     */
    private int id;
    /**
     * Current user's admin level from SPUtil, 0 when nothing is stored; every permission toggle
     * and the button visibility compare it with peopledetailadmin.
     */
    private int admin;
    /**
     * Admin level of the member on screen, 0 until the read response has been parsed; a strictly
     * greater value in admin is needed to toggle flags.
     */
    private int peopledetailadmin;
    /**
     * Server-side id of the member, 0 until the read response arrives; removepeople and
     * xiugaiquanxian send it as the "id" parameter.
     */
    private int peopledetailid;
    /**
     * From here to shenhenum, each field holds one permission flag exactly as the server returned
     * it, where 0 means unchecked and any other value means checked. A tap only ever writes 0 or
     * 1, and each value is sent back as a decimal string.
     */
    private int mlrnum;
    private int dxdnum;
    private int dxdshnum;
    private int tongjinum;
    private int kehunum;
    private int ordernum;
    private int wuliunum;
    private int rizhinum;
    private int renzhengnum;
    private int jianhuonum;
    private int fujiannum;
    private int visitnum;
    private int shenhenum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_detail;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("员工信息");
    }

    /**
     * No arguments are read from the bundle; the member id is fetched from MyRouter in initView
     * instead.
     */
    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any @BindView field is touched; in this class those fields
        // are only used in click handlers and network callbacks.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Key "id" must match the key the calling screen stores in MyRouter, or the read request
        // asks for a different member.
        id = MyRouter.getInt("id");
        // SPUtil.get returns an Object, so the stored "admin" value must be an Integer for this
        // cast to work; the default 0 gives a user with no stored level no edit rights over anyone
        // at level 0 or above.
        admin = (int) SPUtil.get("admin", 0);

        // Asynchronous: the fields and views are filled later, in the request's onSuccess.
        showpeopledetaildata();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.peopledetail_remove ,R.id.peopledetail_tongji_rela, R.id.peopledetail_kehu_rela, R.id.peopledetail_dingdan_rela, R.id.peopledetail_wuliu_rela, R.id.peopledetail_rizhi_rela, R.id.peopledetail_renzheng_rela, R.id.peopledetail_jianhuo_rela, R.id.peopledetail_fujian_rela, R.id.peopledetail_visit_rela, R.id.peopledetail_shenhe_rela, R.id.peopledetail_dxd_rela, R.id.peopledetail_dxdsh_rela, R.id.peopledetail_mlr_rela, R.id.peopledetail_sure})
    public void onClick(View view) {
        // When FinanceModel.isFastClick() reports true, the tap is dropped entirely, so a fast
        // double tap on confirm or remove does not send a second request.
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // No admin comparison is made in this case; access to removal depends on the button's
            // visibility set in showpeopledetaildata.
            case R.id.peopledetail_remove:
                removepeople();
                break;
            case R.id.peopledetail_tongji_rela:
                // Example: with admin 2 and peopledetailadmin 1, a tap toggles the flag; with both
                // at 2 the tap does nothing, so users cannot edit peers of equal level.
                if (admin > peopledetailadmin) {
                    // Toggle rule shared by every flag case below: 0 becomes 1 and any other value
                    // becomes 0, so a loaded value of 2 shows checked and a single tap clears it.
                    // The image is updated in the same branch so it always matches the field.
                    if (tongjinum == 0) {
                        tongjinum = 1;
                        peopledetailTongjiImg.setImageResource(R.mipmap.checklan);

                    } else {
                        tongjinum = 0;
                        peopledetailTongjiImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_kehu_rela:
                if (admin > peopledetailadmin) {
                    if (kehunum == 0) {
                        kehunum = 1;
                        peopledetailKehuImg.setImageResource(R.mipmap.checklan);

                    } else {
                        kehunum = 0;
                        peopledetailKehuImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_dingdan_rela:
                if (admin > peopledetailadmin) {
                    if (ordernum == 0) {
                        ordernum = 1;
                        peopledetailDingdanImg.setImageResource(R.mipmap.checklan);

                    } else {
                        ordernum = 0;
                        peopledetailDingdanImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_wuliu_rela:
                if (admin > peopledetailadmin) {
                    if (wuliunum == 0) {
                        wuliunum = 1;
                        peopledetailWuliuImg.setImageResource(R.mipmap.checklan);

                    } else {
                        wuliunum = 0;
                        peopledetailWuliuImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_rizhi_rela:
                if (admin > peopledetailadmin) {
                    if (rizhinum == 0) {
                        rizhinum = 1;
                        peopledetailRizhiImg.setImageResource(R.mipmap.checklan);

                    } else {
                        rizhinum = 0;
                        peopledetailRizhiImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_renzheng_rela:
                if (admin > peopledetailadmin) {
                    if (renzhengnum == 0) {
                        renzhengnum = 1;
                        peopledetailRenzhengImg.setImageResource(R.mipmap.checklan);

                    } else {
                        renzhengnum = 0;
                        peopledetailRenzhengImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_jianhuo_rela:
                if (admin > peopledetailadmin) {
                    if (jianhuonum == 0) {
                        jianhuonum = 1;
                        peopledetailJianhuoImg.setImageResource(R.mipmap.checklan);

                    } else {
                        jianhuonum = 0;
                        peopledetailJianhuoImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_fujian_rela:
                if (admin > peopledetailadmin) {
                    if (fujiannum == 0) {
                        fujiannum = 1;
                        peopledetailFujianImg.setImageResource(R.mipmap.checklan);

                    } else {
                        fujiannum = 0;
                        peopledetailFujianImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_visit_rela:
                if (admin > peopledetailadmin) {
                    if (visitnum == 0) {
                        visitnum = 1;
                        peopledetailVisitImg.setImageResource(R.mipmap.checklan);

                    } else {
                        visitnum = 0;
                        peopledetailVisitImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_shenhe_rela:
                if (admin > peopledetailadmin) {
                    if (shenhenum == 0) {
                        shenhenum = 1;
                        peopledetailShenheImg.setImageResource(R.mipmap.checklan);

                    } else {
                        shenhenum = 0;
                        peopledetailShenheImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_dxd_rela:
                if (admin > peopledetailadmin) {
                    if (dxdnum == 0) {
                        dxdnum = 1;
                        peopledetailDxdImg.setImageResource(R.mipmap.checklan);

                    } else {
                        dxdnum = 0;
                        peopledetailDxdImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_dxdsh_rela:
                if (admin > peopledetailadmin) {
                    if (dxdshnum == 0) {
                        dxdshnum = 1;
                        peopledetailDxdshImg.setImageResource(R.mipmap.checklan);

                    } else {
                        dxdshnum = 0;
                        peopledetailDxdshImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            case R.id.peopledetail_mlr_rela:
                if (admin > peopledetailadmin) {
                    if (mlrnum == 0) {
                        mlrnum = 1;
                        peopledetailMlrImg.setImageResource(R.mipmap.checklan);

                    } else {
                        mlrnum = 0;
                        peopledetailMlrImg.setImageResource(R.mipmap.nocheck);

                    }
                }
                break;
            // Sends the current values of all thirteen flag fields at once, including any that
            // were never tapped, so untouched flags are written back with their loaded values.
            case R.id.peopledetail_sure:
                xiugaiquanxian();

                break;

        }
    }

    /**
     * Marks the member as deleted through the same edit endpoint that xiugaiquanxian uses, with
     * is_delete set to "1" and the member's server id.
     */
    private void removepeople() {
        // The token is read from SPUtil on each call, defaulting to an empty string. Write, read
        // and connect timeouts are each 30 * 1000 = 30000, and the request runs asynchronously, so
        // the callbacks below arrive after this method returns.
        EasyHttp.post("/adminapi/users/edit")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("is_delete", "1")
                .params("id", "" + peopledetailid)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取的超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否使用accessToken
                .retryDelay(500)//重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Network and API failures end here with no message shown, and the screen
                    // stays open.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // The response is parsed into XiugaiqianmingBean; a body that fails to
                            // parse throws and lands in the catch below.
                            XiugaiqianmingBean xiugaiqianmingBean = FastJsonUtils.jsonToObject(s, XiugaiqianmingBean.class);
                            // Only code 200 counts as success; any other code keeps the screen
                            // open.
                            if (xiugaiqianmingBean.getCode() == 200) {
                                Toast.makeText(PeopleDetailActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                                // Listeners elsewhere subscribed to EventBus can match on the
                                // "yichupeople" string to refresh their lists; the post happens
                                // before finish so it goes out while this activity is still alive.
                                EventBus.getDefault().post(new MessageEvent(1, "yichupeople"));
                                finish();
                            } else {
                                // Shows the server's msg field as the reason for the failure.
                                Toast.makeText(PeopleDetailActivity.this, xiugaiqianmingBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse or access errors are only printed to the log; the user sees no
                            // change.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Writes all permission flags for peopledetailid in one request. Each field maps to one server
     * key: tongjinum to statistical_authority, kehunum to customer_details, ordernum to
     * order_details, shenhenum to apply_examine, wuliunum to logistics_authority, rizhinum to
     * jurisdiction_authority, renzhengnum to authentication_authority, jianhuonum to
     * picking_permission, fujiannum to enclosure_jurisdiction, visitnum to visit_authority, dxdnum
     * to order_authority, dxdshnum to audit_order_authority and mlrnum to gross_margin_authority.
     */
    private void xiugaiquanxian() {
        // Same connection settings as removepeople; adding a new permission needs a field, a click
        // case, a load step in showpeopledetaildata and a params line here.
        EasyHttp.post("/adminapi/users/edit")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("statistical_authority", "" + tongjinum)
                .params("customer_details", "" + kehunum)
                .params("order_details", "" + ordernum)
                .params("apply_examine", "" + shenhenum)
                .params("logistics_authority", "" + wuliunum)
                .params("jurisdiction_authority", "" + rizhinum)
                .params("authentication_authority", "" + renzhengnum)
                .params("picking_permission", "" + jianhuonum)
                .params("enclosure_jurisdiction", "" + fujiannum)
                .params("visit_authority", "" + visitnum)
                .params("order_authority", "" + dxdnum)
                .params("audit_order_authority", "" + dxdshnum)
                .params("gross_margin_authority", "" + mlrnum)
                .params("id", "" + peopledetailid)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取的超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否使用accessToken
                .retryDelay(500)//重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Failures are silently ignored, as in removepeople.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            XiugaiqianmingBean xiugaiqianmingBean = FastJsonUtils.jsonToObject(s, XiugaiqianmingBean.class);
                            // On code 200 a success toast is shown, "xiugaipeople" is posted for
                            // listeners, and the screen closes; any other code shows the server
                            // msg instead.
                            if (xiugaiqianmingBean.getCode() == 200) {
                                Toast.makeText(PeopleDetailActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new MessageEvent(1, "xiugaipeople"));
                                finish();
                            } else {
                                Toast.makeText(PeopleDetailActivity.this, xiugaiqianmingBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A malformed body only logs the stack trace.
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Fetches the member by the router id, then fills the header views, the flag fields and the
     * checkbox images. Because the flag fields are overwritten here, any taps made before the
     * response arrives are lost.
     */
    private void showpeopledetaildata() {
        // Only the token and the router id are sent; the member's server id for later edits is
        // taken from the response.
        EasyHttp.post("/adminapi/users/read")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", "" + id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取的超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否使用accessToken
                .retryDelay(500)//重试延迟
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            PeopledetailBean peopledetailBean = FastJsonUtils.jsonToObject(s, PeopledetailBean.class);
                            // Stored first, because the visibility check just below and every
                            // later toggle compare against this value.
                            peopledetailadmin = peopledetailBean.getData().getAdmin();
                            // Kept for the edit and remove requests, which use this id rather than
                            // the router id.
                            peopledetailid=peopledetailBean.getData().getId();

                            // Strictly greater is required: with admin 3 and peopledetailadmin 3,
                            // the confirm and remove controls are hidden.
                            if (admin > peopledetailadmin) {
                                peopledetailSure.setVisibility(View.VISIBLE);
                                peopledetailRemove.setVisibility(View.VISIBLE);
                                peopledetailQuanxianzi.setVisibility(View.VISIBLE);

                            } else {
                                peopledetailSure.setVisibility(View.GONE);
                                peopledetailRemove.setVisibility(View.GONE);
                                peopledetailQuanxianzi.setVisibility(View.GONE);
                            }
                            // Glide loads the avatar from head_url asynchronously into the
                            // circular image view.
                            Glide.with(getContext()).load(peopledetailBean.getData().getHead_url())
                                    .into(peopledetailImg);
                            peopledetailName.setText(peopledetailBean.getData().getUsername());
                            peopledetailAccount.setText(peopledetailBean.getData().getAccount());
                            // The created value from the server is shown as-is, with no date
                            // formatting.
                            peopledetailJointime.setText(peopledetailBean.getData().getCreated());
                            // Every flag block from here on follows the same pattern: store the
                            // server value, then pick nocheck for 0 and checklan otherwise. For
                            // example, a gross_margin_authority of 1 sets mlrnum to 1 and shows
                            // checklan.
                            mlrnum = peopledetailBean.getData().getGross_margin_authority();
                            if (mlrnum == 0) {
                                peopledetailMlrImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailMlrImg.setImageResource(R.mipmap.checklan);

                            }
                            dxdnum = peopledetailBean.getData().getOrder_authority();
                            if (dxdnum == 0) {
                                peopledetailDxdImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailDxdImg.setImageResource(R.mipmap.checklan);

                            }
                            dxdshnum = peopledetailBean.getData().getAudit_order_authority();
                            if (dxdshnum == 0) {
                                peopledetailDxdshImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailDxdshImg.setImageResource(R.mipmap.checklan);

                            }
                            // The same pattern is applied in the same way to statistical_authority
                            // through apply_examine below, each field paired with its own image.
                            tongjinum = peopledetailBean.getData().getStatistical_authority();
                            if (tongjinum == 0) {
                                peopledetailTongjiImg.setImageResource(R.mipmap.nocheck);

                            } else {
                                peopledetailTongjiImg.setImageResource(R.mipmap.checklan);
                            }
                            kehunum = peopledetailBean.getData().getCustomer_details();
                            if (kehunum == 0) {
                                peopledetailKehuImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailKehuImg.setImageResource(R.mipmap.checklan);
                            }
                            ordernum = peopledetailBean.getData().getOrder_details();
                            if (ordernum == 0) {
                                peopledetailDingdanImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailDingdanImg.setImageResource(R.mipmap.checklan);
                            }
                            wuliunum = peopledetailBean.getData().getLogistics_authority();
                            if (wuliunum == 0) {
                                peopledetailWuliuImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailWuliuImg.setImageResource(R.mipmap.checklan);
                            }
                            rizhinum = peopledetailBean.getData().getJurisdiction_authority();
                            if (rizhinum == 0) {
                                peopledetailRizhiImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailRizhiImg.setImageResource(R.mipmap.checklan);
                            }
                            renzhengnum = peopledetailBean.getData().getAuthentication_authority();
                            if (renzhengnum == 0) {
                                peopledetailRenzhengImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailRenzhengImg.setImageResource(R.mipmap.checklan);
                            }
                            jianhuonum = peopledetailBean.getData().getPicking_permission();
                            if (jianhuonum == 0) {
                                peopledetailJianhuoImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailJianhuoImg.setImageResource(R.mipmap.checklan);
                            }
                            fujiannum = peopledetailBean.getData().getEnclosure_jurisdiction();
                            if (fujiannum == 0) {
                                peopledetailFujianImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailFujianImg.setImageResource(R.mipmap.checklan);
                            }
                            visitnum = peopledetailBean.getData().getVisit_authority();
                            if (visitnum == 0) {
                                peopledetailVisitImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailVisitImg.setImageResource(R.mipmap.checklan);
                            }
                            // The last flag loaded; after this block every field that
                            // xiugaiquanxian sends reflects the server's state.
                            shenhenum = peopledetailBean.getData().getApply_examine();
                            if (shenhenum == 0) {
                                peopledetailShenheImg.setImageResource(R.mipmap.nocheck);
                            } else {
                                peopledetailShenheImg.setImageResource(R.mipmap.checklan);
                            }


                        } catch (Exception e) {
                            // If parsing fails or getData() is missing, this catch stops the
                            // update part-way through, so some views may keep their layout
                            // defaults.
                            e.printStackTrace();
                        }
                    }
                });

    }


}
