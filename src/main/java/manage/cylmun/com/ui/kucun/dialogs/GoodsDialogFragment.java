/*
 * Shows a dialog docked at the bottom of the screen that lists the goods of one storage location
 * page by page, with keyword search, and hands the picked goods back through an I_GetValue
 * callback. newInstance puts any earlier selection and the storage id into the arguments, and
 * onCreate reads them back. onCreateView binds the views, builds the adapter with that selection,
 * wires the listeners and loads the first page. Every load goes through initData, which reads the
 * current keyword and the shared page counter: refresh and search reset the counter, load-more
 * raises it, and a failed load rolls it back.
 */
package manage.cylmun.com.ui.kucun.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.bean.PandianBianjiBean;
import manage.cylmun.com.ui.kucun.bean.StorageGoodsPopupAdapter;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

/**
 * 商品选择弹框
 */
@SuppressWarnings("unchecked")
public class GoodsDialogFragment extends DialogFragment {
    @BindView(R.id.popup_title)
    TextView popup_title;
    @BindView(R.id.popup_cancel)
    TextView popup_cancel;
    @BindView(R.id.popup_define)
    TextView popup_define;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * One-based page index shared by every load path; onSuccess treats page 1 as a reload and any
     * higher page as an append.
     */
    private int page = 1;
    /**
     * The same list instance is given to the adapter and changed in place, so notifyDataSetChanged
     * sees the new rows.
     */
    private List<PandianBianjiBean.DataBeanX.DataBean> mList;
    private StorageGoodsPopupAdapter mAdapter;
    /**
     * Earlier selection passed in through the arguments; it is null when newInstance got null
     * data.
     */
    private PandianBianjiBean.DataBeanX selData = null;
    /**
     * Stays null when there are no arguments, and becomes "" when the arguments lack the
     * storage_id key.
     */
    private String storage_id;
    /**
     * Set only by the one-argument constructor; when it is null, confirming just dismisses the
     * dialog.
     */
    private I_GetValue i_getValue;

    /**
     * The fast-click guard ignores rapid repeat taps, and the keyboard is hidden before either
     * action runs.
     */
    @OnClick({R.id.popup_cancel, R.id.popup_define})
    void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.popup_cancel:
                GoodsDialogFragment.this.dismiss();
                break;
            case R.id.popup_define:
                // This local list holds the adapter's selected items, not the loaded rows; when
                // nothing is selected a toast appears and the dialog stays open.
                List<PandianBianjiBean.DataBeanX.DataBean> mList = mAdapter.getSelectData();
                if (mList.size() == 0) {
                    ToastUtil.s("请选择商品");
                    return;
                }
                // Only the data list is set on the new wrapper, so its other fields keep their
                // defaults.
                PandianBianjiBean.DataBeanX dataBeanX = new PandianBianjiBean.DataBeanX();
                dataBeanX.setData(mList);
                if (i_getValue != null) {
                    i_getValue.getValue(dataBeanX);
                }
                GoodsDialogFragment.this.dismiss();
                break;
        }
    }

    /**
     * Fragments need a public no-argument constructor for re-creation; this one leaves the
     * callback null.
     */
    public GoodsDialogFragment() {
    }

    public GoodsDialogFragment(I_GetValue iGetValue) {
        this.i_getValue = iGetValue;
    }

    /**
     * The Data and storage_id keys are omitted for null data or an empty id, so onCreate then
     * reads a null selection and an id of "".
     */
    public static GoodsDialogFragment newInstance(PandianBianjiBean.DataBeanX data, String storage_id, I_GetValue iGetValue) {
        Bundle args = new Bundle();
        if (data != null) {
            args.putSerializable("Data", data);
        }
        if (!TextUtils.isEmpty(storage_id)) {
            args.putString("storage_id", storage_id);
        }
        GoodsDialogFragment fragment = new GoodsDialogFragment(iGetValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取选择数据
        if (getArguments() != null) {
            selData = (PandianBianjiBean.DataBeanX) getArguments().getSerializable("Data");
            storage_id = getArguments().getString("storage_id", "");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_goods_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView must run before initListener because it creates mAdapter, which receives the
        // item click listener; initData runs last, so the first request uses page 1 and the empty
        // search text.
        initView(view);
        initListener();
        initData();
        return view;
    }

    private void initView(View view) {
        popup_title.setText("选择商品");
        popup_define.setText("确定");
        search_et.setHint("请输入关键字开始搜索");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        mAdapter = new StorageGoodsPopupAdapter(getActivity(), mList);
        // 如果传入了选择数据
        if (selData != null && selData.getData().size() > 0) {
            List<PandianBianjiBean.DataBeanX.DataBean> selectList = selData.getData();
            mAdapter.setSelectData(selectList);
        }
        // The empty view appears whenever mList has no rows.
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
        recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter rises before the request is sent; onError lowers it again if the
                // request fails.
                page += 1;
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
                // Only the keyboard's search action reloads from page 1; other actions return
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftKeyboard(v);
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter tracks the selection by the row's position.
                mAdapter.setSelectPosition(position);
            }
        });
    }

    private void initData() {
        // The keyword is trimmed, so input made only of spaces searches with an empty keyword.
        String keyword = search_et.getText().toString().trim();
        InventoryModel.getStorageGoods(getActivity(), storage_id, keyword, page, new I_CallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object data) {
                // Stops the refresh or load-more indicator on both outcomes.
                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                List<PandianBianjiBean.DataBeanX.DataBean> datas = (List<PandianBianjiBean.DataBeanX.DataBean>) data;
                // For example, a reload on page 1 replaces every row, while page 3 appends to the
                // rows of pages 1 and 2.
                if (page == 1) {
                    mList.clear();
                }
                // A null result leaves the rows unchanged, but the adapter is still notified.
                if (datas != null) {
                    mList.addAll(datas);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                InventoryModel.smartRefreshLayoutFinish(smartRefreshLayout);
                // For example, if load-more from page 2 to page 3 fails, page returns to 2 so the
                // next load-more asks for page 3 again; page never drops below 1.
                if (page > 1) {
                    page -= 1;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are set here because the dialog's window exists by onStart.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // The division happens before the multiplication, so the remainder is dropped: a height of
        // 1925 gives 1925 / 10 = 192, then 192 * 7 = 1344.
        lp.height = ScreenUtil.getScreenHeight(getActivity()) / 10 * 7;
        window.setAttributes(lp);
        Log.e("HTTP", "onStart: " + lp.type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("HTTP", "onDestroyView");
        // The null check and reset keep unbind from being called twice on one binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
