/*
 * Shows a paged list of orders under inspection or finished, split into two status tabs whose
 * counts come from the server, with filters for route, date, batch, order mode, sort direction and
 * search text. Setup starts in initView with a permission request, and the adapter, listeners and
 * first loads follow from its reply. Every filter control changes a field, clears picklist, sets
 * page to 1 and calls showpicklistdata, which sends all the filter fields together in one request.
 * The route list fetched by showxianlu is cached in xianlulistBean and shared by the route filter
 * popup and the popup that changes an order's route. EventBus events of types 6 and 7 reload
 * everything, and a QR scan or a list tap opens ExamineListInfoActivity for one order.
 */
package manage.cylmun.com.ui.pick.pages;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.xys.libzxing.zxing.activity.android.CaptureActivity;
import com.xys.libzxing.zxing.activity.bean.ZxingConfig;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.bean.MessageEvent;
import manage.cylmun.com.ui.order.bean.XianlulistBean;
import manage.cylmun.com.ui.pick.adapter.PicklistAdapter2;
import manage.cylmun.com.ui.pick.adapter.XianluAdapter;
import manage.cylmun.com.ui.pick.adapter.XiuxianAdapter;
import manage.cylmun.com.ui.pick.bean.PiciBean;
import manage.cylmun.com.ui.pick.bean.PicklistBean;
import manage.cylmun.com.ui.pick.bean.XianluBean;
import manage.cylmun.com.ui.pick.bean.XianlunumBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamineListActivity extends ToolbarActivity {
    String examine_status="0";
    /**
     * Order mode sent as "order": "0" after picking the first option in showtypepop, "1" after the
     * second, and "1" before any choice.
     */
    String order="1";
    /**
     * Sort direction sent as "sort"; the sort row toggles it between "desc" and "asc" and swaps
     * the arrow icon to match.
     */
    String sort="desc";
    /**
     * Sent only by shownumdata. initView sets it to empty when admin is 1 or 2 or
     * picking_permission is 1, and to the stored user id otherwise.
     */
    String picking_user_id="";
    /**
     * Search text, trimmed, taken from pickEt when the keyboard's search action fires; both the
     * list request and the count request send it.
     */
    private String key = "";
    /**
     * Route filter sent with the list request. It starts empty and is set only when the route
     * popup is confirmed.
     */
    String route_id = "";
    /**
     * Backing list handed to PicklistAdapter2. Filter changes clear it and notify the adapter
     * first, and showpicklistdata refills it from each reply.
     */
    List<PicklistBean.DataBean.ResBean> picklist = new ArrayList<>();
    /**
     * Permission level read from get_jurisdiction and also written to SPUtil under "admin"; in
     * initView the values 1 and 2 give the adapter jianhuo = 1.
     */
    int admin = 0;
    int picking_permission = 0;
    List<String> permissions = new ArrayList<>();
    int jump = 0;
    /**
     * Selected day in yyyy-MM-dd form, or empty for no day filter. The batch picker refuses to
     * open while it is empty, because batches are fetched per day.
     */
    String batch_day = "";
    /**
     * Selected batch name, or empty when no batch or the all-batches entry is chosen; picking a
     * new day resets it to empty.
     */
    String batch = "";
    /**
     * Set to 1 while the route popup is open and back to 0 when it is dismissed, so a second tap
     * on the route row cannot stack another popup.
     */
    int xianluclick = 0;
    /**
     * Latest route list reply from showxianlu. It stays null until the first reply parses, and
     * both popups do nothing while it is null.
     */
    XianlulistBean xianlulistBean = null;
    /**
     * Index of the checked route in the route filter popup; the confirm button reads the route at
     * this index.
     */
    int num = 0;

    /**
     * Index of the checked route in the route edit popup, into the list of routes with positive
     * ids; editRoute sends the route at this index.
     */
    int clicknum = 0;
    /**
     * Delivery user id sent as user_id with editRoute. It is set from the chosen route's first
     * delivery user or from the picker, and is left as it was when the chosen route has none.
     */
    int pickuser_id = 0;
    @BindView(R.id.xianlu_img)
    ImageView xianluImg;
    @BindView(R.id.paixu_img)
    ImageView paixuImg;
    @BindView(R.id.dingdannum)
    TextView dingdannum;
    @BindView(R.id.pick_wan_tv)
    TextView pickWanTv;
    @BindView(R.id.pick_wan_rela)
    RelativeLayout pickWanRela;
    @BindView(R.id.pick_zhong_tv)
    TextView pickZhongTv;
    @BindView(R.id.pick_zhong_rela)
    RelativeLayout pickZhongRela;
    @BindView(R.id.pick_et)
    EditText pickEt;
    @BindView(R.id.pick_recy)
    SwipeMenuListView pickRecy;
    /**
     * Null until the permission reply parses in initView; that is why most callers check it before
     * notifyDataSetChanged.
     */
    PicklistAdapter2 picklistAdapter;
    @BindView(R.id.pick_smartrefresh)
    SmartRefreshLayout pickSmartrefresh;
    @BindView(R.id.pick_kong)
    LinearLayout pickKong;
    @BindView(R.id.jianhuo_lin)
    LinearLayout jianhuoLin;
    /**
     * Kept in a field so the confirm reply and the delivery user picker can dismiss the edit popup
     * and show it again.
     */
    private CustomPopWindow xiugaiRecharge;
    @BindView(R.id.xianlu_tv)
    TextView xianluTv;
    @BindView(R.id.xianlu_rela)
    RelativeLayout xianluRela;
    @BindView(R.id.fangshi_tv)
    TextView fangshiTv;
    @BindView(R.id.fangshi_rela)
    RelativeLayout fangshiRela;
    @BindView(R.id.pici_tv)
    TextView piciTv;
    @BindView(R.id.pici_rela)
    RelativeLayout piciRela;
    @BindView(R.id.riqi_tv)
    TextView riqiTv;
    @BindView(R.id.riqi_rela)
    RelativeLayout riqiRela;
    @BindView(R.id.paixu_rela)
    RelativeLayout paixuRela;
    @BindView(R.id.chongzhi_tv)
    RoundRelativeLayout chongzhiTv;

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing focus when the screen returns stops the search field from holding focus and
        // bringing the keyboard back up.
        pickEt.clearFocus();
    }


    /**
     * One handler for the filter bar and both status tabs. Each branch that changes a filter
     * resets paging and reloads the list from page 1.
     */
    @OnClick({R.id.chongzhi_tv,R.id.xianlu_rela, R.id.riqi_rela, R.id.fangshi_rela, R.id.pici_rela, R.id.paixu_rela, R.id.pick_zhong_rela, R.id.pick_wan_rela})
    public void onClick(View view) {
        // Repeated taps that FinanceModel.isFastClick reports as too fast are dropped before any
        // request starts.
        if (FinanceModel.isFastClick()) return;
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            // Reset clears only the date and batch filters and their labels; route, sort, order
            // mode, search text and status tab keep their values.
            case R.id.chongzhi_tv:
                riqiTv.setText("选择日期");
                piciTv.setText("选择批次");
                batch_day = "";
                batch = "";
                page = 1;
                picklist.clear();
                if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                showpicklistdata();
                break;
            case R.id.xianlu_rela:
                // The icon is set to the closed arrow here, and showxianlupop switches it to the
                // open arrow only if a popup is actually shown.
                if (xianluclick == 0) {
                    xianluImg.setImageResource(R.mipmap.xiahei);
                    showxianlupop();
                }
                break;
            case R.id.fangshi_rela:
                showtypepop();
                break;
            case R.id.riqi_rela:
                showriqidata();
                break;
            case R.id.pici_rela:
                // The batch picker is filled by a per-day request, so without a chosen day a toast
                // asks for a date instead.
                if (!batch_day.equals("")) {
                    showpicidata();
                } else {
                    Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.paixu_rela:
                // Each tap flips the direction, updates the arrow icon and reloads from page 1, so
                // the list is never a mix of both orders.
                if (sort.equals("asc")) {
                    sort = "desc";
                    paixuImg.setImageResource(R.mipmap.paixudown);
                    picklist.clear();
                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                    page = 1;
                    showpicklistdata();
                } else {
                    sort = "asc";
                    paixuImg.setImageResource(R.mipmap.paixuup);
                    picklist.clear();
                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                    page = 1;
                    showpicklistdata();
                }
                break;
            case R.id.pick_wan_rela:
                // Completed tab: permissions are fetched again first, and the tab switches only
                // when that reply parses. Only admin and picking_permission are refreshed;
                // picking_user_id keeps the value from initView.
                EasyHttp.post("/adminapi/users/get_jurisdiction").baseUrl("https://api.shop-admin.example/").params("token", (String) SPUtil.get("token", ""))
                        .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)//设置超时
                        .syncRequest(false).accessToken(true).retryDelay(500)
                        .addInterceptor(new ReceivedCookiesInterceptor()).
                        execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(ExamineListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String response) {
                                Log.d("dataaaa", response);
                                try {
                                    GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(response, GetquanxianBean.class);
                                    admin = getquanxianBean.getData().getAdmin();
                                    SPUtil.put("admin", admin);
                                    picking_permission = getquanxianBean.getData().getPicking_permission();
                                    SPUtil.put("picking_permission", picking_permission);
                                    page = 1;
                                    pickZhongTv.setTextColor(Color.parseColor("#FF333333"));
                                    pickWanTv.setTextColor(Color.parseColor("#ff3d6dff"));
                                    // picking_status must be set before showxianlu and
                                    // showpicklistdata run, since both send it with their
                                    // requests.
                                    picking_status = "1";
                                    showxianlu();
                                    jump = 0;
                                    page = 1;
                                    picklist.clear();
                                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                                    showpicklistdata();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.pick_zhong_rela:
                // In-progress tab: same flow as the completed tab, with picking_status "0" and the
                // highlight colours swapped.
                EasyHttp.post("/adminapi/users/get_jurisdiction").baseUrl("https://api.shop-admin.example/").params("token", (String) SPUtil.get("token", ""))
                        .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)//设置超时
                        .syncRequest(false).accessToken(true).retryDelay(500)
                        .addInterceptor(new ReceivedCookiesInterceptor()).
                        execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(ExamineListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String response) {
                                Log.d("dataaaa", response);
                                try {
                                    GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(response, GetquanxianBean.class);
                                    admin = getquanxianBean.getData().getAdmin();
                                    SPUtil.put("admin", admin);
                                    picking_permission = getquanxianBean.getData().getPicking_permission();
                                    SPUtil.put("picking_permission", picking_permission);
                                    pickZhongTv.setTextColor(Color.parseColor("#ff3d6dff"));
                                    pickWanTv.setTextColor(Color.parseColor("#FF333333"));
                                    picking_status = "0";
                                    showxianlu();
                                    jump = 0;
                                    page = 1;
                                    picklist.clear();
                                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                                    showpicklistdata();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
        }
    }

    private String picking_status = "0";

    /**
     * Fetches the route list for the current picking_status and caches the reply in
     * xianlulistBean. It changes nothing on screen, so popups opened before the reply see the
     * previous list or nothing.
     */
    private void showxianlu() {
        EasyHttp.post("/adminapi/v3/Examine/routeListExamine").baseUrl("https://api.shop-admin.example/").params("token", (String) SPUtil.get("token", ""))
                .params("picking_status", picking_status)
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)//设置超时
                .syncRequest(false).accessToken(true).retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).
                execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ExamineListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // If parsing throws, the assignment never happens and the previous
                            // cached list stays in place. A reply that parses with a non-200 code
                            // is still stored, and the popups then show its message.
                            xianlulistBean = FastJsonUtils.jsonToObject(response, XianlulistBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sddsAdas", e.getMessage());
                        }
                    }
                });
    }

    /**
     * 线路弹窗
     */
    private void showxianlupop() {
        // Route filter popup. It reads only the cached xianlulistBean and does not request
        // anything; until showxianlu has stored a reply, a tap does nothing.
        if (xianlulistBean != null) {
            if (xianlulistBean.getCode() == 200) {
                View v = ((LayoutInflater) getActivity().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pickxianlupop, null);
                // The popup is as wide as the screen and as tall as the screen minus 160dp,
                // leaving room for the filter row it hangs from.
                CustomPopWindow xianlupopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(v)
                        .size(ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dip2px(getContext(), 160))
                        .setAnimationStyle(R.style.popwin_dinganim_style)
                        .create();
                v.findViewById(R.id.xianlupop_lin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        xianlupopRecharge.dissmiss();
                    }
                });
                xianluclick = 1;
                xianluImg.setImageResource(R.mipmap.lanup);
                RecyclerView xianlu_recy = (RecyclerView) v.findViewById(R.id.xianlu_recy);
                List<XianluBean> xianlutopBeanList = new ArrayList<>();
                List<XianlulistBean.DataBean> data = xianlulistBean.getData();

                // Pre-checks the route whose id equals route_id. If none matches, for example
                // while route_id is still empty, num stays 0 and the first route is checked. With
                // ids "0", "5", "12" and route_id "12", num becomes 2.
                num = 0;
                for (int i = 0; i < data.size(); i++) {//找到当前要选中的路线
                    if (route_id.equals(data.get(i).getId())) {
                        num = i;
                        break;
                    }
                }
                // Builds display items that copy id, name, count and delivery users, with check
                // set to 1 only at index num.
                for (int i = 0; i < data.size(); i++) {
                    if (num == i) {
                        xianlutopBeanList.add(new XianluBean(data.get(i).getId(), data.get(i).getName(), 1, data.get(i).getCount(), data.get(i).getDeliveryuser()));
                    } else {
                        xianlutopBeanList.add(new XianluBean(data.get(i).getId(), data.get(i).getName(), 0, data.get(i).getCount(), data.get(i).getDeliveryuser()));
                    }
                }
                XianluAdapter xianluAdapter = new XianluAdapter(xianlutopBeanList, picking_status);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };

                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                xianlu_recy.setLayoutManager(gridLayoutManager);
                xianlu_recy.setAdapter(xianluAdapter);
                // A tap only moves the check mark by rebuilding the items with the tapped position
                // checked; the filter is applied when the confirm button is pressed.
                xianluAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        xianlutopBeanList.clear();
                        num = position;
                        for (int i = 0; i < data.size(); i++) {
                            if (position == i) {
                                xianlutopBeanList.add(new XianluBean(data.get(i).getId(), data.get(i).getName(), 1, data.get(i).getCount(), data.get(i).getDeliveryuser()));
                            } else {
                                xianlutopBeanList.add(new XianluBean(data.get(i).getId(), data.get(i).getName(), 0, data.get(i).getCount(), data.get(i).getDeliveryuser()));
                            }
                        }
                        xianluAdapter.notifyDataSetChanged();
                    }
                });
                RoundTextView suretop = v.findViewById(R.id.xiuxian_suretop);
                suretop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        xianlupopRecharge.dissmiss();
                        // Confirm takes the label and route_id from the item at num, then reloads
                        // page 1 with the new route.
                        xianluTv.setText(xianlutopBeanList.get(num).getTitle());
                        route_id = xianlutopBeanList.get(num).getId();
                        page = 1;
                        picklist.clear();
                        if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                        showpicklistdata();
                    }
                });
                // Any dismissal, by confirm or by tapping the backdrop, restores the arrow icon
                // and clears xianluclick so the row can open the popup again.
                xianlupopRecharge.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        xianluImg.setImageResource(R.mipmap.xiahei);
                        xianluclick = 0;
                    }
                });
                if (xianlupopRecharge != null) {
                    // Shown under the route filter row, 20 pixels lower.
                    xianlupopRecharge.showAsDropDown(getActivity().findViewById(R.id.xianlu_rela), 0, 20);
                }
            } else {
                // A cached reply with a non-200 code shows its message instead of the popup.
                Toast.makeText(this, "" + xianlulistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 显示批次
     */
    private void showpicidata() {
        // Fetches the batches of batch_day and shows them in a one-column picker. The picker is
        // built anew from each reply, so the batch list is never reused between days.
        EasyHttp.post("adminapi/Newlogistics/getbatchbyday").baseUrl("https://api.shop-admin.example/").params("token", (String) SPUtil.get("token", ""))
                .params("batch_day", batch_day)
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)//设置超时
                .syncRequest(false).accessToken(true).retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).
                execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ExamineListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            PiciBean piciBean = FastJsonUtils.jsonToObject(response, PiciBean.class);
                            if (piciBean.getCode() == 200) {
                                ArrayList<String> picilist = new ArrayList<>();
                                picilist.clear();
                                // Index 0 is the all-batches entry, so picker option k maps to
                                // data[k - 1]. With batches A and B, the entries are all, A, B;
                                // option 2 gives batch "B" and option 0 gives batch "".
                                picilist.add("全部批次");
                                List<PiciBean.DataBean> data = piciBean.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    picilist.add(data.get(i).getBatch());
                                }
                                OptionsPickerView typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int option1, int option2, int options3, View v) {
                                        // The picked text also becomes the batch row label, and
                                        // the list reloads from page 1.
                                        String tx = picilist.get(option1);
                                        if (tx.equals("全部批次")) {
                                            batch = "";
                                        } else {
                                            batch = tx;
                                        }
                                        piciTv.setText(tx);
                                        page = 1;
                                        picklist.clear();
                                        if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                                        showpicklistdata();
                                    }
                                }).setTitleBgColor(Color.parseColor("#ffffff"))
                                        .build();
                                typePicker.setPicker(picilist);
                                typePicker.show();
                            } else {
                                Toast.makeText(ExamineListActivity.this, "" + piciBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("sddsAdas", e.getMessage());
                        }
                    }
                });
    }
    /**
     * Formats a date as yyyy-MM-dd in the default locale and time zone, the form used for
     * batch_day and the date label.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * 显示日期
     */
    private void showriqidata() {
        // Opens a year-month-day picker that starts on today. A chosen day sets batch_day, resets
        // the batch filter and reloads page 1.
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf=new SimpleDateFormat("dd ");
        // The pattern ends in a space, and Double.parseDouble ignores surrounding whitespace, so a
        // formatted "07 " parses to 7.
        int day=(int)Double.parseDouble(sdf.format(nowTime));

        Calendar startDate = Calendar.getInstance();//起始时间
        // Calendar months count from zero, so month 0 is January; the range starts on the first
        // day of the year set here.
        startDate.set(2016,0, 1);
        Calendar endDate = Calendar.getInstance();//终止时间
        // The range ends today, built from the current year and month and the parsed day, so later
        // days cannot be chosen.
        endDate.set(endDate.get(Calendar.YEAR),endDate.get(Calendar.MONTH),day);
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A new day makes the old batch meaningless, so batch is cleared and its label
                // shows all batches before the reload.
                batch_day = getTime(date);
                riqiTv.setText(getTime(date));
                batch = "";
                piciTv.setText("全部批次");
                picklist.clear();
                if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                page = 1;
                showpicklistdata();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setRangDate(startDate,endDate)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();

        // The picker opens on the current date rather than the start of the range.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Two-option picker for the order mode. The first option sets order "0" and the second sets
     * "1", each updating the label and reloading page 1.
     */
    private void showtypepop() {
        ArrayList<String> typelist = new ArrayList<>();
        typelist.clear();
        typelist.add("下单时间");
        typelist.add("配送距离");
        OptionsPickerView typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                String tx = typelist.get(option1);
                // The two checks are separate ifs, but the picked text equals at most one option,
                // so at most one reload runs per pick.
                if (tx.equals("下单时间")) {
                    order = "0";
                    fangshiTv.setText(tx);
                    page = 1;
                    picklist.clear();
                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                    showpicklistdata();
                }
                if (tx.equals("配送距离")) {
                    order = "1";
                    fangshiTv.setText(tx);
                    page = 1;
                    picklist.clear();
                    if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                    showpicklistdata();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .setTitleText("请选择排序方式")
                .build();
        typePicker.setPicker(typelist);
        typePicker.show();
    }

    /**
     * Scrolls so that item n ends up at the top when it is already on screen; otherwise it only
     * brings item n into view.
     */
    public void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {//滚动到指定位置的

        int firstItem = manager.findFirstVisibleItemPosition();

        int lastItem = manager.findLastVisibleItemPosition();

        // When n is at or above the first visible item, scrollToPosition is enough to bring it
        // into view.
        if (n <= firstItem) {

            mRecyclerView.scrollToPosition(n);

        } else if ( n <= lastItem ){

            // Children of the RecyclerView are the attached rows starting at firstItem, so item n
            // is child n - firstItem. With first 3, last 8 and n 5, child 2's top offset is
            // scrolled away and the item lands at the top.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();

            mRecyclerView.scrollBy(0, top);

        } else {

            // For an item below the visible range, scrollToPosition brings it into view but does
            // not move it to the top.
            mRecyclerView.scrollToPosition(n);

        }

    }

    /**
     * Taken from the router extra "page_type"; 1 opens the screen on the completed tab, and any
     * other value opens it on the in-progress tab.
     */
    private int pageType = 0;



    @Override
    protected void initParam(Bundle params) {
        pageType = MyRouter.getInt("page_type");
    }




    /**
     * Handles the same reload for event types 6 and 7: tab counts, route list and the first page.
     * Other types are ignored. The subscription sets no thread mode.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // jump is reset and the list cleared before the request, so the old rows are gone while
        // the new first page loads.
        if (event.thingtype == 6) {
            shownumdata();
            showxianlu();
            jump = 0;
            picklist.clear();
            if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
            page = 1;
            showpicklistdata();
        }
        if (event.thingtype == 7) {
            shownumdata();
            showxianlu();
            jump = 0;
            picklist.clear();
            if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
            page = 1;
            showpicklistdata();
        }
    }

    /**
     * Registration is paired with onStop, so events posted while the screen is stopped are not
     * delivered and the screen is never registered twice.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Current page, counting from 1. Load-more increments it, filter changes reset it to 1, and
     * failed load-more requests step it back.
     */
    private int page = 1;

    /**
     * Sets the tab highlight from pageType, then asks for permissions. Everything that depends on
     * the list adapter is wired up only in the success callback.
     */
    @Override
    protected void initView() {
        // picking_status is chosen here, before any request, so the first route, count and list
        // requests match the highlighted tab.
        if(pageType!=1) {
            pickZhongTv.setTextColor(getResources().getColor(R.color.color_3D6DFF));
            pickWanTv.setTextColor(getResources().getColor(R.color.color_FF333333));
            picking_status = "0";
        }else{
            pickZhongTv.setTextColor(getResources().getColor(R.color.color_FF333333));
            pickWanTv.setTextColor(getResources().getColor(R.color.color_3D6DFF));
            picking_status = "1";
        }
        EasyHttp.post("/adminapi/users/get_jurisdiction").baseUrl("https://api.shop-admin.example/").params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)//设置超时
                .syncRequest(false).accessToken(true).retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).
                execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ExamineListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        pickSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                // The retry runs all of initView again, including the tab colours
                                // and a new permission request.
                                pickSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String response) {
                        Log.d("dataaaa", response);
                        try {
                            // jianhuo tells PicklistAdapter2 whether the user sees all orders: 1
                            // when admin is 1 or 2 or picking_permission is 1, otherwise 0.
                            int jianhuo = 0;
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(response, GetquanxianBean.class);
                            admin = getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin", admin);
                            picking_permission = getquanxianBean.getData().getPicking_permission();
                            if (admin == 1 || admin == 2) {
                                picking_user_id = "";
                                jianhuo=1;
                            } else {
                                if (picking_permission == 1) {
                                    picking_user_id = "";
                                    jianhuo=1;
                                } else {
                                    // The stored user id defaults to 0, so a missing value becomes
                                    // "0" rather than empty.
                                    picking_user_id = (int) SPUtil.get("userid", 0) + "";
                                }
                            }
                            SPUtil.put("picking_permission", picking_permission);
                            // The adapter, item click, refresh and search listeners exist only
                            // after the permission response parses. If that request fails, none of
                            // them are attached and a pull to refresh asks again.
                            picklistAdapter = new PicklistAdapter2(pickRecy, getContext(), picklist,jianhuo);
                            pickRecy.setAdapter(picklistAdapter);
                            pickRecy.setDividerHeight(DensityUtil.dp2px(12));
                            pickRecy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The tapped row's getId() is passed as main_ordersn with
                                    // jumptype 1, so the detail screen knows it came from a list
                                    // tap.
                                    MyRouter.getInstance().withString("main_ordersn", picklist.get(position).getId())
                                            .withInt("jumptype", 1).navigation(getContext(), ExamineListInfoActivity.class, false);
                                }
                            });
                            pickSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    // page is raised before the request; if the request fails,
                                    // showpicklistdata steps it back so the next attempt asks for
                                    // the same page.
                                    jump = 0;
                                    page = page + 1;
                                    showpicklistdata();
                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // finishRefresh runs right away instead of waiting for the
                                    // response. Load-more is finished in showpicklistdata once the
                                    // response or an error arrives.
                                    jump = 0;
                                    picklist.clear();
                                    picklistAdapter.notifyDataSetChanged();
                                    page = 1;
                                    showpicklistdata();
                                    pickSmartrefresh.finishRefresh();
                                }
                            });
                            pickEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                                    // Only the keyboard search action is handled; the keyboard is
                                    // hidden first, when isSoftShowing reports it as open.
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        if (isSoftShowing()) {
                                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                            //隐藏键盘
                                            inputMethodManager.hideSoftInputFromWindow(pickEt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                        }
                                        // The trimmed text replaces key and the list restarts at
                                        // page 1. The counts follow once the list reply calls
                                        // shownumdata.
                                        key = pickEt.getText().toString().trim();
                                        picklist.clear();
                                        picklistAdapter.notifyDataSetChanged();
                                        page = 1;
                                        showpicklistdata();
                                        // Returning true consumes the search action; other actions
                                        // return false and keep their default handling.
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            });
                            // Counts, routes and the first page are requested at the same time
                            // with no ordering between their replies, so the route popup does
                            // nothing until showxianlu's reply arrives.
                            shownumdata();
                            showxianlu();
                            picklist.clear();
                            page = 1;
                            showpicklistdata();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 修改线路
     */
    private void showxiugaiopop(PicklistBean.DataBean.ResBean resBean) {
        // Popup that moves one order to another route and optionally sets its delivery user and a
        // remark. It is built from the cached route list and sends editRoute on confirm.
        if (xianlulistBean != null) {
            if (xianlulistBean.getCode() == 200) {
                View v = LayoutInflater.from(this).inflate(R.layout.xiugaixianluppop, null);
                // Width is the display width minus 200 pixels; the backdrop is dimmed and outside
                // touches are off, so only the close and confirm buttons leave it.
                xiugaiRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(v)
                        .size(getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                        .enableBackgroundDark(true)
                        .setOutsideTouchable(false)
                        .create();
                LinearLayout peisongyuan_lin = v.findViewById(R.id.peisongyuan_lin);
                TextView peisongyuan_tv = v.findViewById(R.id.peisongyuan_tv);
                EditText yuanyinet = v.findViewById(R.id.yuanyinet);
                TextView yuanyinnum = v.findViewById(R.id.yuanyinnum);
                // Shows the remark length as n/100. When the text passes 100 characters, the range
                // from one character before the selection start to the selection end is deleted
                // and the text written back.
                yuanyinet.addTextChangedListener(new TextWatcher() {
                    private CharSequence wordNum;
                    private int selectionEnd;
                    private int selectionStart;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        wordNum = s;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int num = s.length();
                        yuanyinnum.setText("" + num + "/100");

                        selectionStart = yuanyinet.getSelectionStart();
                        selectionEnd = yuanyinet.getSelectionEnd();
                        if (wordNum.length() > 100) {
                            s.delete(selectionStart - 1, selectionEnd);
                            int tempSelection = selectionEnd;
                            yuanyinet.setText(s);
                            yuanyinet.setSelection(tempSelection);
                        }
                    }
                });
                List<XianluBean> xianluBeanList = new ArrayList<>();
                List<XianlulistBean.DataBean> xianlulist = xianlulistBean.getData();
                List<XianlulistBean.DataBean> xianlulist2 = new ArrayList<>();
                // Only routes whose id parses to a number above zero are offered; every id must
                // parse as an integer. With ids "0", "5" and "12", the list keeps 5 and 12.
                for (int i = 0; i < xianlulist.size(); i++) {
                    if (Integer.parseInt(xianlulist.get(i).getId()) > 0) {
                        xianlulist2.add(xianlulist.get(i));
                    }
                }
                // The order's current route is matched by string id. When no route matches,
                // clicknum falls back to 0, the first route.
                String s = resBean.getRoute_id()+"";
                clicknum = 0;
                for (int i = 0; i < xianlulist2.size(); i++) {
                    if(s.equals(xianlulist2.get(i).getId())){
                        clicknum = i;
                        break;
                    }
                }
                // Every entry of the filtered list already has a positive id, so this check keeps
                // all of them, and indexes into xianluBeanList match those into the filtered list.
                for (int i = 0; i < xianlulist2.size(); i++) {
                    if (Integer.parseInt(xianlulist2.get(i).getId()) > 0) {
                        if (clicknum == i) {
                            xianluBeanList.add(new XianluBean(xianlulist2.get(i).getId(), xianlulist2.get(i).getName(), 1, xianlulist2.get(i).getCount(), xianlulist2.get(i).getDeliveryuser()));
                        } else {
                            xianluBeanList.add(new XianluBean(xianlulist2.get(i).getId(), xianlulist2.get(i).getName(), 0, xianlulist2.get(i).getCount(), xianlulist2.get(i).getDeliveryuser()));
                        }
                    }
                }

                // The delivery row shows the checked route's first delivery user and takes that
                // user's id; a route with no delivery users hides the row.
                if(xianluBeanList.get(clicknum).getDeliveryuser().size()==0){
                    peisongyuan_lin.setVisibility(View.GONE);
                }else{
                    peisongyuan_lin.setVisibility(View.VISIBLE);
                    peisongyuan_tv.setText(xianluBeanList.get(clicknum).getDeliveryuser().get(0).getUsername());
                    pickuser_id=xianluBeanList.get(clicknum).getDeliveryuser().get(0).getUser_id();
                }

                RecyclerView xiuxian_recy = v.findViewById(R.id.xiuxian_recy);
                XiuxianAdapter xiuxianAdapter = new XiuxianAdapter(xianluBeanList);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                xiuxian_recy.setLayoutManager(gridLayoutManager);
                xiuxian_recy.setAdapter(xiuxianAdapter);
                // A tap moves the check in place and resets the delivery user to the new route's
                // first one, or hides the row when the route has none.
                xiuxianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        clicknum = position;
                        for (int i = 0; i < xianluBeanList.size(); i++) {
                            if (position == i) {
                                xianluBeanList.get(i).setCheck(1);
                            } else {
                                xianluBeanList.get(i).setCheck(0);
                            }
                        }
                        xiuxianAdapter.notifyDataSetChanged();
                        if(xianluBeanList.get(clicknum).getDeliveryuser().size()==0){
                            peisongyuan_lin.setVisibility(View.GONE);
                        }else{
                            peisongyuan_lin.setVisibility(View.VISIBLE);
                            peisongyuan_tv.setText(xianluBeanList.get(clicknum).getDeliveryuser().get(0).getUsername());
                            pickuser_id=xianluBeanList.get(clicknum).getDeliveryuser().get(0).getUser_id();
                        }
                    }
                });
                v.findViewById(R.id.xiuxian_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        xiugaiRecharge.dissmiss();
                    }
                });

                // Confirm hides the keyboard and posts the change. The popup stays open until the
                // server answers with 200, so a failed change can be sent again.
                v.findViewById(R.id.xiuxian_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//确定修改
                        if (isSoftShowing()) {
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            //隐藏键盘
                            inputMethodManager.hideSoftInputFromWindow(yuanyinet.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        // Sends the route at clicknum, the order's main_ordersn, the trimmed
                        // remark and pickuser_id as user_id.
                        EasyHttp.post("/adminapi/v3/Newpicking/editRoute").baseUrl("https://api.shop-admin.example/").params("token", (String) SPUtil.get("token", ""))
                                .params("route_id", xianluBeanList.get(clicknum).getId())
                                .params("main_ordersn", resBean.getMain_ordersn())
                                .params("remark", yuanyinet.getText().toString().trim())
                                .params("user_id", pickuser_id+"")
                                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)//设置超时
                                .syncRequest(false).accessToken(true).retryDelay(500)
                                .addInterceptor(new ReceivedCookiesInterceptor()).
                                execute(new SimpleCallBack<String>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String response) {
                                        Log.d("dataaaadsz", response);
                                        try {
                                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                                            // After a successful change the route list is fetched
                                            // again and the list reloads from page 1, so the order
                                            // shows under its new route.
                                            if (baseBean.getCode() == 200) {
                                                xiugaiRecharge.dissmiss();
                                                showxianlu();
                                                picklist.clear();
                                                if (picklistAdapter != null) picklistAdapter.notifyDataSetChanged();
                                                page = 1;
                                                showpicklistdata();
                                            } else {
                                                Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.d("dfgdfdf", e.getMessage());
                                        }
                                    }
                                });

                    }
                });
                // The edit popup is dismissed while a picker lists the delivery users of the
                // checked route. Its view is kept, so route choice and remark survive the round
                // trip.
                peisongyuan_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        xiugaiRecharge.dissmiss();
                        List<XianlulistBean.DataBean.DeliveryuserBean> xianlulistBeanList = xianluBeanList.get(clicknum).getDeliveryuser();
                        List<String> titlelist = new ArrayList<>();
                        for (int i = 0; i < xianlulistBeanList.size(); i++) {
                            titlelist.add(xianlulistBeanList.get(i).getUsername());
                        }
                        OptionsPickerView typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                                String tx = titlelist.get(option1);
                                peisongyuan_tv.setText(tx);
                                // The picker option index is also the index into the delivery user
                                // list, so the label and pickuser_id stay paired.
                                pickuser_id=xianlulistBeanList.get(option1).getUser_id();
                            }
                        }).setTitleBgColor(Color.parseColor("#ffffff"))
                                .addOnCancelClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).build();

                        // Whether the user picks or cancels, the picker's dismissal shows the edit
                        // popup again centred on the screen.
                        typePicker.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {
                                xiugaiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                Window window = getWindow();
                                WindowManager.LayoutParams lp = window.getAttributes();
                                // The window is dimmed to 0.7 alpha with FLAG_DIM_BEHIND while the
                                // popup is shown again.
                                lp.alpha = 0.7f;
                                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                window.setAttributes(lp);
                            }
                        });
                        typePicker.setPicker(titlelist);
                        typePicker.show();
                    }
                });
                if (xiugaiRecharge != null) {
                    xiugaiRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            } else {
                Toast.makeText(this, "" + xianlulistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*
     * @function 是否已经打开键盘
     * */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Counts the keyboard as open when the visible frame ends above two thirds of the window
        // height. With a height of 1800, a visible bottom of 1100 is below 1200 and gives true; a
        // bottom of 1800 gives false.
        return screenHeight * 2 / 3 > rect.bottom;//键盘弹出来的逻辑
    }

    /**
     * 根据筛选条件显示列表
     */
    private void showpicklistdata() {
        // Requests one page of orders with every current filter; picking_status is sent under the
        // name examine_status. Page 1 replaces the list and later pages append to it.
        EasyHttp.post("/adminapi/v3/Examine/ExamineList").baseUrl("https://api.shop-admin.example/").params("token", (String) SPUtil.get("token", ""))
                .params("examine_status", picking_status)
                .params("key", key)
                .params("route_id", route_id + "")
                .params("batch_day", batch_day)
                .params("batch", batch)
                .params("order", order)
                .params("sort", sort)
                .params("page", String.valueOf(page))
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)//设置超时
                .syncRequest(false).accessToken(true).retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).

                execute(new SimpleCallBack<String>() {
                    // The progress dialog appears only for page 1; load-more relies on the refresh
                    // layout's footer instead.
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (page == 1) {
                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the dialog is hidden and any load-more spinner is finished,
                        // so the layout can load again.
                        getBaseActivity().hideProgressDialog();
                        if (pickSmartrefresh.isLoading()) {
                            pickSmartrefresh.finishLoadMore();
                        }
                        // A failed later page steps page back. If page 3 fails, page returns to 2
                        // and the next load-more asks for 3 again.
                        if (page > 1) {
                            page = page - 1;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaadsz", response);
                        try {
                            PicklistBean picklistBean = FastJsonUtils.jsonToObject(response, PicklistBean.class);
                            // The footer is finished before the list changes; the order count
                            // label shows the server's total, not the number of rows loaded.
                            if (picklistBean.getCode() == 200) {
                                if (pickSmartrefresh.isLoading()) {
                                    pickSmartrefresh.finishLoadMore();
                                }
                                dingdannum.setText("订单数量：" + picklistBean.getData().getCount() + "单");
                                // On page 1 the empty view follows the result size, and the list
                                // is cleared again right before the append, so a first-page reply
                                // replaces the rows instead of adding to them.
                                if (page == 1) {
                                    if (picklistBean.getData().getRes().size() == 0) {
                                        pickKong.setVisibility(View.VISIBLE);
                                    } else {
                                        pickKong.setVisibility(View.GONE);
                                    }
                                    picklist.clear();
                                }
                                // Rows are appended in server order. The adapter holds picklist
                                // itself, so notifyDataSetChanged is enough to show them.
                                picklist.addAll(picklistBean.getData().getRes());
                                picklistAdapter.notifyDataSetChanged();
                                // An empty later page only shows a no-more-data toast; page keeps
                                // its raised value.
                                if (page > 1 && picklistBean.getData().getRes().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                                // Each successful page also refreshes the two tab counts, so they
                                // follow new search text and other changes.
                                shownumdata();
                            } else {
                                // A non-200 reply steps page back only during a load-more; a page
                                // 1 reply leaves the list as the caller cleared it.
                                if (pickSmartrefresh.isLoading()) {
                                    pickSmartrefresh.finishLoadMore();
                                    page = page - 1;
                                }
                                Toast.makeText(getContext(), picklistBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dfgdfdf", e.getMessage());
                        }
                    }
                });
    }

    /**
     * 显示验货中和验货完成的数量
     */
    private void shownumdata() {
        // Fetches the counts for both tabs with the search key and picking_user_id; route_id is
        // fixed at "0" whatever route filter is set.
        EasyHttp.post("/adminapi/v3/Examine/get_examine_count").baseUrl("https://api.shop-admin.example/").params("token", (String) SPUtil.get("token", ""))
                .params("key", key)
                .params("picking_user_id", picking_user_id + "")
                .params("route_id", "0")
                .writeTimeOut(30000).readTimeOut(30000).connectTimeout(30000)//设置超时
                .syncRequest(false).accessToken(true).retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor()).
                execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(ExamineListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            XianlunumBean xianlunumBean = FastJsonUtils.jsonToObject(response, XianlunumBean.class);
                            if (xianlunumBean.getCode() == 200) {
                                // count_0 goes to the in-progress tab and count_1 to the completed
                                // tab, the tabs that set picking_status "0" and "1".
                                pickZhongTv.setText("验货中(" + xianlunumBean.getData().getCount_0() + ")");
                                pickWanTv.setText("验货完成(" + xianlunumBean.getData().getCount_1() + ")");
                            } else {
                                Toast.makeText(ExamineListActivity.this, xianlunumBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }




    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Any change in the list's scroll state hides the keyboard, so a scroll while typing a
        // search closes it.
        pickRecy.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                AppUtil.hideSoftKeyboard(pickRecy);
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Toolbar with the title and a scan icon. The scan icon asks for camera and media image
        // permissions and opens the scanner when the grant callback fires.
        return builder.setTitle("验货").addRightImage(R.mipmap.jiansao, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FinanceModel.isFastClick()) return;
                List<String> pers = new ArrayList<>();
                pers.add("android.permission.CAMERA");
                pers.add("android.permission.READ_MEDIA_IMAGES");
                // The isAll value passed to onGranted is not checked, so the scanner opens on any
                // grant callback; a cancel does nothing.
                XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于二维码扫描类服务", pers, new XXPermissionsUtils.I_XXPermissionsUtils() {
                    @Override
                    public void onGranted(int isAll) {
                        intentsaoma();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    private void intentsaoma() {
        // Opens the QR scanner with its bottom bar, beep, vibration, album and flashlight turned
        // on.
        Intent intent = new Intent(ExamineListActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
        config.setPlayBeep(true);//是否播放提示音
        config.setShake(true);//是否震动
        config.setShowAlbum(true);//是否显示相册
        config.setShowFlashLight(true);//是否显示闪光灯
        intent.putExtra("zxingConfig", config);
        // Request code 1001 is the value onActivityResult checks to find the scan result.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 1001) {
            // Only a successful scan with a data intent is handled; a cancelled scan or other
            // request codes are ignored.
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    Bundle bundle = data.getExtras();
                    // The scanner returns its decoded text under "codedContent", and that text is
                    // used directly as the order's main_ordersn.
                    String result = bundle.getString("codedContent");
                    if (result.trim().length() > 0) {
                        Log.d("sdfghgdsf", result);
                        // jumptype 2 tells the detail screen that the order came from a scan
                        // rather than a list tap.
                        MyRouter.getInstance().withInt("jumptype", 2).withString("main_ordersn", result).navigation(this, ExamineListInfoActivity.class, false);
                    } else {
                        Toast.makeText(this, "扫码失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // The ButterKnife bindings above resolve their view ids in this layout.
        return R.layout.activity_examine_list;
    }
}
