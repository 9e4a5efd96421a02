/*
 * Shows a paged list of supplier arrival records fetched by a POST request, narrowed by a search
 * keyword, a salesman id and a time filter. The search box, the preset time picker, the custom
 * range popup and the salesman selector each update their filter fields, reset page to 1 and call
 * initData, while the SmartRefreshLayout drives refresh and paging. All of these share page, jump
 * and daohuojiluBeanList, which is the same list the adapter renders, so results are merged into
 * it in place and followed by notifyDataSetChanged. The response also decides whether the salesman
 * filter row is visible.
 */
package manage.cylmun.com.ui.gonghuoshang.pages;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.app.Constants;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gonghuoshang.adapter.DaohuojiluAdapter;
import manage.cylmun.com.ui.gonghuoshang.beans.DaohuojiluBean;
import manage.cylmun.com.ui.gonghuoshang.model.SupplierModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;
import manage.cylmun.com.ui.peoplesearch.IndexWord;
import manage.cylmun.com.ui.peoplesearch.LinkAdapter;
import manage.cylmun.com.ui.peoplesearch.PersonBeqn;

public class DaohuojiluActivity extends ToolbarActivity {


    @BindView(R.id.daohuojilu_edit)
    EditText daohuojiluEdit;
    @BindView(R.id.daohuojilu_recy)
    RecyclerView daohuojiluRecy;
    @BindView(R.id.daohuojilukong)
    LinearLayout daohuojilukong;
    @BindView(R.id.daohuojilu_smart)
    SmartRefreshLayout daohuojiluSmart;
    LinearLayoutManager linearmanger;
    LinkAdapter linkadapter;
    private IndexWord iwMain;
    private RecyclerView rvMain;
    private TextView tvMain;
    @BindView(R.id.yewuyuan_tv)
    TextView yewuyuanTv;
    @BindView(R.id.yewuyuan_lin)
    LinearLayout yewuyuanLin;
    @BindView(R.id.shijian_tv)
    TextView shijianTv;
    @BindView(R.id.shijian_lin)
    LinearLayout shijianLin;
    /**
     * Backing list handed to DaohuojiluAdapter in initView; it is cleared and refilled in place,
     * never replaced, so the adapter keeps seeing it, and item clicks index straight into it.
     */
    List<DaohuojiluBean.DataBeanX.DataBean> daohuojiluBeanList = new ArrayList<>();
    /**
     * One-based page number sent as a string; load more increments it before the request, and
     * onError steps it back when above 1.
     */
    int page = 1;
    /**
     * Progress dialog switch: 0 lets onStart show the dialog for a page-1 request, 1 (set by
     * pull-to-refresh and load more) suppresses it because the refresh layout shows its own
     * indicator.
     */
    int jump = 0;
    String keyword = "";
    /**
     * Salesman filter, empty until a salesman is picked in getSalesmanData; only initData sends
     * it.
     */
    String user_id = "";
    DaohuojiluAdapter daohuojiluAdapter;
    private Handler handler = new Handler();
    ArrayList<PersonBeqn.DataBean> persons = new ArrayList<>();

    /**
     * Preset time picker, built on first use in showtimepop and reused afterwards.
     */
    private OptionsPickerView mTimeOptions;
    /**
     * Time filter code sent with the request: empty for the first preset, "1" to "3" for the next
     * three, "4" for a confirmed custom range, where start and end carry the range.
     */
    String type = "";
    String start = "";
    String end = "";
    /**
     * Custom range values picked in the popup, in getallTime's "yyyy-MM-dd HH:mm" form; they
     * survive popup rebuilds and only become start and end when the confirm button is pressed.
     */
    private String kaishitime = "";
    private String jieshutime = "";
    private CustomPopWindow peoplepopRecharge, timezipopRecharge;

    @OnClick({R.id.shijian_lin, R.id.yewuyuan_lin})
    public void onClick(View view) {
        // Returns without doing anything when FinanceModel.isFastClick() reports true, so a double
        // tap cannot open two pickers or send two salesman requests.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.shijian_lin:
                showtimepop();
                break;
            case R.id.yewuyuan_lin:
                getSalesmanData();
                break;
        }
    }

    /**
     * Opens the preset time picker, building it on the first call only. The choice is matched by
     * its label text, so the labels in timelist and in the comparisons below must stay identical.
     */
    private void showtimepop() {
        if (mTimeOptions != null) {
            mTimeOptions.show();
        } else {
            // This list is captured by the selection listener and lives as long as the cached
            // picker.
            ArrayList<String> timelist = new ArrayList<>();
            timelist.clear();
            timelist.add("全部");
            timelist.add("最近一周");
            timelist.add("最近两周");
            timelist.add("最近一月");
            timelist.add("自定义时间");
            mTimeOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the index of the chosen row in timelist; the other two columns
                    // are unused because only one list is set.
                    String s = timelist.get(options1);
                    if (s.equals("全部")) {
                        type = "";
                        start = "";
                        end = "";
                        shijianTv.setText(s);
                        // Each preset repeats the same reset: jump 0 so the dialog appears, list
                        // cleared, page back to 1, then reload with the new type.
                        jump = 0;
                        daohuojiluBeanList.clear();
                        page = 1;
                        initData();
                    } else if (s.equals("最近一周")) {
                        type = "1";
                        start = "";
                        end = "";
                        shijianTv.setText(s);
                        jump = 0;
                        daohuojiluBeanList.clear();
                        page = 1;
                        initData();
                    } else if (s.equals("最近两周")) {
                        type = "2";
                        start = "";
                        end = "";
                        shijianTv.setText(s);
                        jump = 0;
                        daohuojiluBeanList.clear();
                        page = 1;
                        initData();
                    } else if (s.equals("最近一月")) {
                        type = "3";
                        start = "";
                        end = "";
                        shijianTv.setText(s);
                        jump = 0;
                        daohuojiluBeanList.clear();
                        page = 1;
                        initData();
                    } else if (s.equals("自定义时间")) {
                        // The custom option leaves type, start and end untouched; the filter only
                        // changes after the popup's confirm button.
                        showtimezipop();

                    }
                }
            }).setTitleBgColor(Color.parseColor("#ffffff")).build();
            mTimeOptions.setPicker(timelist);
            mTimeOptions.show();
        }
    }

    /**
     * Builds a fresh custom range popup on every call, prefilled from kaishitime and jieshutime,
     * so reopening it after a time pick shows the stored values.
     */
    private void showtimezipop() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.yjtimelepop, null);
        // Height is three quarters of the screen using integer division first: a 1001 px screen
        // gives 1001 / 4 = 250, times 3 = 750.
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        final TextView kaishiniantv = view.findViewById(R.id.yjkaishitime_nian_tv);
        final TextView kaishiyuetv = view.findViewById(R.id.yjkaishitime_yue_tv);
        final TextView kaishiritv = view.findViewById(R.id.yjkaishitime_ri_tv);
        final TextView kaishishitv = view.findViewById(R.id.yjkaishitime_shi_tv);
        final TextView kaishifentv = view.findViewById(R.id.yjkaishitime_fen_tv);
        final TextView jieshuniantv = view.findViewById(R.id.yjjieshutime_nian_tv);
        final TextView jieshuyuetv = view.findViewById(R.id.yjjieshutime_yue_tv);
        final TextView jieshuritv = view.findViewById(R.id.yjjieshutime_ri_tv);
        final TextView jieshushitv = view.findViewById(R.id.yjjieshutime_shi_tv);
        final TextView jieshufentv = view.findViewById(R.id.yjjieshutime_fen_tv);
        // Splitting on the space gives the date and time parts, the date split on "-" gives year,
        // month and day, and the time split on ":" gives hour and minute, matching the getallTime
        // pattern.
        if (kaishitime.trim().length() > 0) {
            kaishiniantv.setText(kaishitime.split(" ")[0].split("-")[0]);
            kaishiyuetv.setText(kaishitime.split(" ")[0].split("-")[1]);
            kaishiritv.setText(kaishitime.split(" ")[0].split("-")[2]);
            kaishishitv.setText(kaishitime.split(" ")[1].split(":")[0]);
            kaishifentv.setText(kaishitime.split(" ")[1].split(":")[1]);
        }
        if (jieshutime.trim().length() > 0) {
            jieshuniantv.setText(jieshutime.split(" ")[0].split("-")[0]);
            jieshuyuetv.setText(jieshutime.split(" ")[0].split("-")[1]);
            jieshuritv.setText(jieshutime.split(" ")[0].split("-")[2]);
            jieshushitv.setText(jieshutime.split(" ")[1].split(":")[0]);
            jieshufentv.setText(jieshutime.split(" ")[1].split(":")[1]);
        }
        view.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the time picker opens; after a pick, showtimezipop
                // builds a new popup that reads kaishitime, so the labels set just below land on
                // the dismissed popup's views.
                timezipopRecharge.dissmiss();
                final TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split(" ")[0].split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split(" ")[0].split("-")[1]);
                        kaishiritv.setText(kaishitime.split(" ")[0].split("-")[2]);
                        kaishishitv.setText(kaishitime.split(" ")[1].split(":")[0]);
                        kaishifentv.setText(kaishitime.split(" ")[1].split(":")[1]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The picker always opens at the current time, not at the previously chosen start.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        view.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the start picker, but it writes jieshutime and the end labels.
                timezipopRecharge.dissmiss();
                final TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split(" ")[0].split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split(" ")[0].split("-")[1]);
                        jieshuritv.setText(jieshutime.split(" ")[0].split("-")[2]);
                        jieshushitv.setText(jieshutime.split(" ")[1].split(":")[0]);
                        jieshufentv.setText(jieshutime.split(" ")[1].split(":")[1]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });

        view.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ends must be chosen; the toast asks for whichever is missing and the popup
                // stays open.
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                } else if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Only here does the custom range become the active filter: type "4" plus the
                    // picked strings as start and end.
                    type = "4";
                    start = kaishitime;
                    end = jieshutime;
                    timezipopRecharge.dissmiss();
                    // This relies on start and end being in the getallTime format. A string
                    // shorter than ten characters would throw here.
                    String s = start.substring(0, 10) + "..." + end.substring(0, 10);
                    shijianTv.setText(s);
                    // Applies the new range with the same reset as the presets: dialog enabled,
                    // list cleared, first page reloaded.
                    jump = 0;
                    daohuojiluBeanList.clear();
                    page = 1;
                    initData();
                }
            }
        });
        // Clears only the picked values and their labels; the applied type, start and end and the
        // shown list stay as they were until a new range is confirmed or a preset is chosen.
        view.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kaishitime = "";
                jieshutime = "";
                kaishiniantv.setText("");
                kaishiyuetv.setText("");
                kaishiritv.setText("");
                kaishishitv.setText("");
                kaishifentv.setText("");
                jieshuniantv.setText("");
                jieshuyuetv.setText("");
                jieshuritv.setText("");
                jieshushitv.setText("");
                jieshufentv.setText("");
            }
        });
        // Shows the popup anchored to the bottom center of the activity's content view.
        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Formats a picked date to minute precision in the default locale and time zone; the custom
     * range labels and the confirm button's substring(0, 10) both rely on this "yyyy-MM-dd HH:mm"
     * layout.
     */
    private String getallTime(Date date) { //可根据需要自行截取数据显示

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);

    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daohuojilu;
    }

    @Override
    protected void initView() {
        // The adapter wraps daohuojiluBeanList itself, so later changes to that list only need
        // notifyDataSetChanged.
        daohuojiluRecy.setLayoutManager(new LinearLayoutManager(DaohuojiluActivity.this));
        daohuojiluAdapter = new DaohuojiluAdapter(daohuojiluBeanList);
        daohuojiluRecy.setAdapter(daohuojiluAdapter);

    }

    @Override
    protected void initListener() {
        daohuojiluAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // Opens DaohuoMingxiActivity with the clicked record's supplier id as the "id"
                // extra.
                MyRouter.getInstance()
                        .withString("id", daohuojiluBeanList.get(position).getSupplier_id())//供货商id
                        .navigation(getContext(), DaohuoMingxiActivity.class, false);
            }
        });
        daohuojiluSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page without the progress dialog; if the request fails,
                // onError restores the previous page number.
                jump = 1;
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh empties the list and tells the adapter at once, so old rows disappear
                // before the new first page arrives.
                jump = 1;
                page = 1;
                daohuojiluBeanList.clear();
                daohuojiluAdapter.notifyDataSetChanged();
                initData();
            }
        });
        daohuojiluEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning true consumes it,
                // other actions pass through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    // The trimmed text becomes the keyword for later pages too; the list is not
                    // cleared here because a page-1 success clears it.
                    keyword = daohuojiluEdit.getText().toString().trim();
                    jump = 0;
                    page = 1;
                    initData();
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * Posts every current filter field with the page number and 30 second write, read and connect
     * timeouts, then merges the result into daohuojiluBeanList. Page 1 replaces the list, while
     * later pages append to it.
     */
    @Override
    protected void initData() {

        EasyHttp.post("/adminapi/v4/Supplier/arrivalRecord")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("keyword", keyword)
                .params("user_id", user_id)
                .params("page", page + "")
                .params("type", type)
                .params("start", start)
                .params("end", end)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The blocking dialog appears only for a first-page load started by a
                        // filter change, not for refresh or load more.
                        if (page == 1 && jump == 0) {

                            getBaseActivity().showProgressDialog();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // The refresh layout is finished on both failure and success, so its
                        // refresh or load-more indicator never stays spinning.
                        InventoryModel.smartRefreshLayoutFinish(daohuojiluSmart);
                        // Rolls back a failed load more: if page 3 fails, page returns to 2 and
                        // the next load more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(DaohuojiluActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String response) {
                        getBaseActivity().hideProgressDialog();
                        InventoryModel.smartRefreshLayoutFinish(daohuojiluSmart);
                        try {
                            DaohuojiluBean daohuojiluBean = FastJsonUtils.jsonToObject(response, DaohuojiluBean.class);
                            // Only code 1 counts as success; any other code shows the server
                            // message and leaves the list untouched.
                            if (daohuojiluBean.getCode() == 1) {
                                //业务员用户
                                int mperm = daohuojiluBean.getData().getPerm();
                                // perm 1 shows the salesman filter row; any other value hides it,
                                // and each successful response re-evaluates this.
                                yewuyuanLin.setVisibility(mperm == 1 ? View.VISIBLE : View.GONE);
                                // A first page replaces the list and toggles the empty view on its
                                // size; later pages do not touch the empty view.
                                if (page == 1) {
                                    daohuojiluBeanList.clear();
                                    if (daohuojiluBean.getData().getData().size() == 0) {
                                        daohuojilukong.setVisibility(View.VISIBLE);
                                    } else {
                                        daohuojilukong.setVisibility(View.GONE);
                                    }

                                }
                                daohuojiluBeanList.addAll(daohuojiluBean.getData().getData());
                                daohuojiluAdapter.notifyDataSetChanged();

                                // An empty later page means the end of the data, reported with a
                                // toast; the rows already shown stay.
                                if (page > 1 && daohuojiluBean.getData().getData().size() == 0) {
                                    Toast.makeText(DaohuojiluActivity.this, "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(DaohuojiluActivity.this, daohuojiluBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("到货记录");
    }

    /**
     * Loads the salesmen matching the current keyword and time filter; note that type is sent
     * under the "times" key here. When one is selected, user_id and its label are set and page 1
     * is reloaded with the progress dialog.
     */
    private void getSalesmanData() {
        HttpParams params = new HttpParams();
        params.put("type", Constants.p_arrivalRecord);
        params.put("keyword", keyword);
        params.put("times", type);
        params.put("start", start);
        params.put("end", end);
        SupplierModel.getSalesmanAnData(this, params, new SupplierModel.I_SalesmanAnData() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError() {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object response) {
                getBaseActivity().hideProgressDialog();
                // SupplierModel is expected to deliver an ArrayList of PersonBeqn.DataBean; any
                // other type fails this cast.
                ArrayList<PersonBeqn.DataBean> personlist = (ArrayList<PersonBeqn.DataBean>) response;
                SupplierModel.selectSalesmanAn(DaohuojiluActivity.this, true, personlist, 1, new I_GetValue() {
                    @Override
                    public void getValue(Object v) {
                        // The chosen salesman's id becomes the filter for initData, and the list
                        // is replaced when page 1 succeeds.
                        PersonBeqn.DataBean dataBean = (PersonBeqn.DataBean) v;
                        user_id = dataBean.getId();
                        yewuyuanTv.setText(dataBean.getUsername());
                        page = 1;
                        jump = 0;
                        initData();
                    }
                });
            }
        });
    }

}
