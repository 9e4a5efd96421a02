/*
 * Shows a bottom sheet that lists salesmen under a fixed 全部 entry and passes the chosen entry to
 * the I_GetValue callback on confirm. The list is fetched page by page, with an optional keyword.
 * newInstance stores any earlier choice in the arguments, and onCreate reads it back. onCreateView
 * binds the views, then runs initView, initData and initListener in that order, because each step
 * needs what the previous one set up. The fetch callbacks, pull-to-refresh, load-more and search
 * all share page and mList. A null unbinder marks the view as destroyed, so late responses leave
 * the widgets alone.
 */
package manage.cylmun.com.ui.gaijia.pages.fragment;

import android.app.Dialog;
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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.adapter.SalesmanAdapter;
import manage.cylmun.com.ui.gaijia.bean.SalesmanBean;
import manage.cylmun.com.ui.gaijia.model.ChangePriceModel;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class SalesmanBottomDialogFragment extends DialogFragment{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.popup_cancel)
    TextView popup_cancel;
    @BindView(R.id.popup_title)
    TextView popup_title;
    @BindView(R.id.popup_define)
    TextView popup_define;
    @BindView(R.id.search_et)
    EditText search_et;

    private Unbinder unbinder;
    private View view;

    /**
     * Set only by the one-argument constructor; a fragment built with the empty constructor keeps
     * it null and reports no choice.
     */
    private I_GetValue iGetValue;
    private SalesmanAdapter mAdapter;
    private List<SalesmanBean.ItemBean> mList;
    /**
     * The choice passed in through newInstance; confirm compares against it to skip reporting an
     * unchanged pick.
     */
    private SalesmanBean.ItemBean selData;
    /**
     * 1-based page number for the next request; refresh and search reset it to 1, load-more adds
     * 1.
     */
    private int page=1;

    public SalesmanBottomDialogFragment() {
    }

    public SalesmanBottomDialogFragment(I_GetValue iGetValue) {
        this.iGetValue = iGetValue;
    }

    public static SalesmanBottomDialogFragment newInstance(SalesmanBean.ItemBean selData,
                                                           I_GetValue iGetValue) {
        Bundle args = new Bundle();
        // With no earlier choice the "Data" key is left out, so onCreate reads null and initView
        // falls back to the 全部 entry.
        if (selData != null)
            args.putSerializable("Data", selData);
        SalesmanBottomDialogFragment fragment = new SalesmanBottomDialogFragment(iGetValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selData = (SalesmanBean.ItemBean) getArguments().getSerializable("Data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置样式 (可选)
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.fragment_bottom_dialog_seleaman, container, false);
        // Binding must come before initView, which uses the bound fields at once.
        unbinder = ButterKnife.bind(this, view);

        initView();
        initData();
        initListener();

        return view;
    }

    private void initView() {
        popup_title.setText("选择业务员");
        popup_define.setText("确定");
        search_et.setHint("请输入名称开始搜索");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        // Index 0 always holds this placeholder with an empty id; a first-page load re-inserts it
        // after clearing.
        mList.add(new SalesmanBean.ItemBean("", "全部"));
        // The adapter gets mList itself, so later edits to mList followed by notifyDataSetChanged
        // show up in the list.
        mAdapter = new SalesmanAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);

        if (selData == null) {
            mAdapter.setItem(mList.get(0));
        } else {
            mAdapter.setItem(selData);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        //背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //添加动画
        window.setWindowAnimations(R.style.picker_view_slide_anim);

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        // The division runs first in integers, so for a 1925-pixel screen the sheet is 192 * 6 =
        // 1152 pixels tall, slightly under 60%.
        wlp.height = ScreenUtil.getScreenHeight(getActivity())/10 *6;
        window.setAttributes(wlp);

        Log.e("HTTP", "onStart: "+wlp.type);

    }


    private void initData() {
        HttpParams params = new HttpParams();
        params.put("page", String.valueOf(page));
        // The keyword is read at request time, so refresh and load-more reuse whatever text is in
        // the search box.
        params.put("keyword", search_et.getText().toString().trim());

        ChangePriceModel.getAdminUserData(getActivity(), params, new I_CallBack2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String err) {
                ToastUtil.s(err);
                // Undoes the increment from a failed load-more; for example, if page 3 fails, page
                // returns to 2 and the next load-more asks for 3 again.
                if (page > 1)
                    page--;
                // onDestroyView nulls unbinder after clearing the bound views, so a response that
                // arrives after the sheet closes must not touch mSmartRefreshLayout.
                if (unbinder == null)
                    return;

                InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
            }

            @Override
            public void onSuccess(Object data) {
                if (unbinder == null)
                    return;
                InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);

                List<SalesmanBean.ItemBean> l = (List<SalesmanBean.ItemBean>) data;

                // A first-page result replaces the list and restores the placeholder; later pages
                // are appended after what is already shown.
                if (page == 1) {
                    mList.clear();
                    mList.add(new SalesmanBean.ItemBean("", "全部"));
                }

                mList.addAll(l);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index straight into mList, because it is the same list the adapter
                // displays.
                mAdapter.setItem(mList.get(position));
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    page = 1;
                    initData();
                    // Returning true consumes the search action so the keyboard does not handle it
                    // again.
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.popup_cancel, R.id.popup_define})
    public void onClick(View view) {
        // Repeated taps within FinanceModel's fast-click window are ignored entirely.
        if (FinanceModel.isFastClick()) return;

        AppUtil.hideSoftKeyboard(view);

        switch (view.getId()) {
            case R.id.popup_cancel:
                dismiss();
                break;
            case R.id.popup_define:
                // Nothing is reported until the adapter holds a selection; only the first selected
                // entry is used.
                if (mAdapter.getSelList().size() == 0 ){
                    ToastUtil.s("请选择业务员！");
                    return;
                }

                dismiss();
                SalesmanBean.ItemBean itemBean = mAdapter.getSelList().get(0);
                // Renames the placeholder in place, so the caller gets 业务员 as the label; the entry
                // in mList keeps this name afterwards.
                if ("全部".equals(itemBean.getUsername())) {
                    itemBean.setUsername("业务员");
                }
                // Re-picking the same entry as selData closes the sheet without calling back;
                // equality is whatever ItemBean.equals defines.
                if (itemBean.equals(selData))
                    return;

                if (iGetValue != null)
                    iGetValue.getValue(itemBean);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("HTTP", "onDestroyView");
        // The null check and reset keep unbind from running twice, which would throw, and signal
        // the fetch callbacks that the views are gone.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

    }
}
