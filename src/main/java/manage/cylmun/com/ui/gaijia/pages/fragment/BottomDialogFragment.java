/*
 * Shows a bottom sheet for picking one customer from a paged server list, filtered by a search
 * keyword and by member level, user group and salesman. Each filter opens its own nested bottom
 * dialog whose callback stores the choice, resets page to 1 and calls initData, which sends every
 * current filter and either replaces or extends mCustomList. The selection lives in two places:
 * sel_img being visible marks the all-customers choice, while the adapter holds a picked row.
 * Confirming merges these into one CustomItemBean for iGetValue. The incoming selection arrives in
 * the argument Bundle, read in onCreate before onCreateView builds the views.
 */
package manage.cylmun.com.ui.gaijia.pages.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.authentication.bean.LeveldataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.adapter.CustomAdapter2;
import manage.cylmun.com.ui.gaijia.bean.CustomItemBean;
import manage.cylmun.com.ui.gaijia.bean.SalesmanBean;
import manage.cylmun.com.ui.gaijia.bean.UserGroupBean;
import manage.cylmun.com.ui.gaijia.model.ChangePriceModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class BottomDialogFragment extends DialogFragment {
    private View view;
    /**
     * Backing list shared with mCustomAdapter2; it is filled in place so the adapter sees changes
     * after notifyDataSetChanged.
     */
    private List<CustomItemBean> mCustomList;
    private CustomAdapter2 mCustomAdapter2;
    @BindView(R.id.popup_cancel)
    TextView popup_cancel;
    @BindView(R.id.popup_title)
    TextView popup_title;
    @BindView(R.id.popup_define)
    TextView popup_define;
    @BindView(R.id.all_custom_layout)
    View all_custom_layout;
    @BindView(R.id.sel_img)
    View sel_img;
    @BindView(R.id.level_tv)
    TextView level_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.salesman_tv)
    TextView salesman_tv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private Unbinder unbinder;
    private I_GetValue iGetValue;
    /**
     * One-based page sent with each request; 1 means replace the list, anything higher means
     * append.
     */
    private int page = 1;
    /**
     * Filter ids sent as request params; an empty string is sent as-is until a nested dialog sets
     * a value.
     */
    private String level_id = "";
    private String group_id = "";
    private String admin_user_id = "";
    /**
     * Selection passed in by the caller; confirming the same value again skips the callback.
     */
    private CustomItemBean selData;
    /**
     * Last choices from the nested dialogs, passed back to them so they can restore their own
     * selection.
     */
    private LeveldataBean.DataBean selLevelData = null;
    private UserGroupBean.ItemBean selUserGroupData = null;
    private SalesmanBean.ItemBean selSalesmanData = null;

    @OnClick({R.id.popup_cancel, R.id.popup_define, R.id.all_custom_layout, R.id.level_layout, R.id.type_layout, R.id.salesman_layout})
    public void onClick(View view) {
        // 防止重复点击
        if (FinanceModel. isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.popup_cancel:
                dismiss();
                break;
            case R.id.popup_define:
                // The sheet closes first, so it closes even when the callback below is skipped.
                dismiss();
                CustomItemBean bean = null;
                // A visible sel_img means the all-customers row is chosen, so a bean with id "0"
                // and that label is built.
                if (sel_img.getVisibility() == View.VISIBLE)
                    bean = new CustomItemBean("0", "全部客户", "", "", "");
                // A picked adapter row takes priority over the all-customers bean, because it
                // replaces bean when both are present.
                if (mCustomAdapter2.getSelData().size() > 0)
                    bean = mCustomAdapter2.getSelData().get(0);
                // Skips the callback when the confirmed choice equals the one the sheet was opened
                // with.
                if (selData != null && selData.equals(bean))
                    return;
                // Null when the sheet was built with the no-argument constructor, in which case
                // nothing is delivered.
                if (iGetValue != null)
                    iGetValue.getValue(bean);
                break;
            case R.id.all_custom_layout:
                // Marks all customers as chosen and passes null to the adapter in place of a
                // picked row.
                sel_img.setVisibility(View.VISIBLE);
                mCustomAdapter2.setItem(null);
                break;
            case R.id.level_layout:
                // The child fragment manager ties the nested sheet to this one; its callback
                // overwrites the level filter and reloads from page 1.
                LevelBottomDialogFragment.newInstance(selLevelData, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        selLevelData = (LeveldataBean.DataBean) o;
                        level_tv.setText(selLevelData.getLevelname());
                        // For the first level entry the id is "", so the next request sends an
                        // empty level.
                        level_id = selLevelData.getId();
                        // Filters change the result set, so paging restarts and the reload
                        // replaces rather than appends.
                        page = 1;
                        initData();
                    }
                }).show(getChildFragmentManager(), "TAG2");
                break;
            case R.id.type_layout:
                UserGroupBottomDialogFragment.newInstance(selUserGroupData, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        selUserGroupData = (UserGroupBean.ItemBean) o;
                        type_tv.setText(selUserGroupData.getGroupname());
                        group_id = selUserGroupData.getId();
                        page = 1;
                        initData();
                    }
                }).show(getChildFragmentManager(), "TAG3");
                break;
            case R.id.salesman_layout:
                SalesmanBottomDialogFragment.newInstance(selSalesmanData,new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        selSalesmanData = (SalesmanBean.ItemBean) o;
                        salesman_tv.setText(selSalesmanData.getUsername());
                        admin_user_id = selSalesmanData.getAdmin_user_id();
                        page = 1;
                        initData();
                    }
                }).show(getChildFragmentManager(), "TAG4");
                break;
        }
    }

    public BottomDialogFragment() {
    }

    /**
     * Takes the result callback directly; it is not stored in the Bundle.
     */
    public BottomDialogFragment(I_GetValue iGetValue) {
        this.iGetValue = iGetValue;
    }

    /**
     * Only puts selData into the Bundle when it is non-null, so onCreate reads null for a missing
     * selection.
     */
    public static BottomDialogFragment newInstance(CustomItemBean selData, I_GetValue iGetValue) {
        Bundle args = new Bundle();
        if (selData != null)
            args.putSerializable("Data", selData);
        BottomDialogFragment fragment = new BottomDialogFragment(iGetValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selData = (CustomItemBean) getArguments().getSerializable("Data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which is why it sits at the start of
        // onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        view = inflater.inflate(R.layout.fragment_bottom_dialog, container, false);
        // Binding must precede initView, initData and initListener, because they all touch bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    private void initView() {
        popup_title.setText("选择客户");
        popup_define.setText("确定");
        search_et.setHint("请输入名称开始搜索");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCustomList = new ArrayList<>();
        mCustomAdapter2 = new CustomAdapter2(mCustomList);
        mRecyclerView.setAdapter(mCustomAdapter2);
        // A selection labelled "全部客户" shows the all-customers mark; any other selection, including
        // null, hides it and is handed to the adapter.
        if (selData != null && "全部客户".equals(selData.getShop_name())) {
            sel_img.setVisibility(View.VISIBLE);
        } else {
            sel_img.setVisibility(View.INVISIBLE);
            mCustomAdapter2.setItem(selData);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置宽度为全屏
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.picker_view_slide_anim);//设置窗口弹出动画
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;//设置底部对齐
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        // Integer math gives seven tenths of the screen: with a height of 2340, 2340 / 10 = 234,
        // times 7 = 1638 pixels.
        wlp.height = ScreenUtil.getScreenHeight(getActivity()) / 10 * 7;
        window.setAttributes(wlp);
        Log.e("HTTP", "onStart: " + wlp.type);
    }

    /**
     * Builds a request from the page, the trimmed search text and the three filter ids; the result
     * arrives asynchronously through the callbacks below.
     */
    private void initData() {
        HttpParams params = new HttpParams();
        params.put("page", String.valueOf(page));
        params.put("keyword", search_et.getText().toString().trim());
        params.put("level", level_id);
        params.put("groupid", group_id);
        params.put("admin_user_id", admin_user_id);
        ChangePriceModel.getCustomData(getActivity(), params, new I_CallBack2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.s(errMsg);
                // Undoes the page++ from a failed load-more so the next attempt asks for the same
                // page.
                if (page > 1)
                    page--;
                // A null unbinder means the view was destroyed, so bound views are no longer
                // touched.
                if (unbinder == null)
                    return;
                InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);

            }

            @Override
            public void onSuccess(Object result) {
                if (unbinder == null)
                    return;
                InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
                // Page 1 comes from a first load, refresh, search or filter change, so old rows
                // are dropped; other pages are appended.
                if (page == 1)
                    mCustomList.clear();
                // Assumes the model hands back a List of CustomItemBean; the cast is unchecked.
                mCustomList.addAll((List<CustomItemBean>) result);
                mCustomAdapter2.notifyDataSetChanged();
            }

        });
    }

    private void initListener() {
        mCustomAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a row clears the all-customers mark, so at most one of the two selection
                // states is shown.
                mCustomAdapter2.setItem(mCustomList.get(position));
                sel_img.setVisibility(View.INVISIBLE);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; onError steps it back if the load fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false for other actions
                // lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    AppUtil.hideSoftKeyboard(v);
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("HTTP", "onDestroyView");
        // Clearing unbinder here is what the async callbacks check to avoid touching released
        // views.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
