/*
 * Shows a paged list of shop return orders that can be filtered by a status chosen in a popup and
 * by a search keyword, and opens a detail screen for a tapped row. initView creates the list and
 * adapter, and initListener attaches the tap, pull-to-refresh, load-more and search handlers.
 * Every trigger ends in initData, which posts the current status, keyword and page and merges the
 * reply into the shared list. mPage is shared state: filters, refresh and stock events reset it to
 * 1, load-more raises it, and a failed request lowers it again. While started, the screen also
 * reloads when a StockEvent is posted.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.adapter.ShopReturnOrderAdapter;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.kucun.bean.ShopReturnOrderBean;
import manage.cylmun.com.ui.kucun.event.StockEvent;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 销售退货管理
 */
public class ShopReturnOrderActivity extends ToolbarActivity {
  @BindView(R.id.search_edit_text)
  EditText mSearchEditText;
  @BindView(R.id.list_total)
  TextView mListTotal;
  @BindView(R.id.status_value)
  TextView mStatusValue;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  /**
   * Empty strings are sent as they are, so the first load has no status filter and no keyword.
   */
  private String mStatus = "";
  private String mKeyword = "";
  /**
   * 1-based number of the page last requested; page 1 replaces the list and higher pages append to
   * it.
   */
  private int mPage = 1;

  /**
   * The list the adapter was built with; it is changed in place and the adapter is then notified.
   */
  private List<ShopReturnOrderBean.DataBeanX.DataBean> mList;
  private ShopReturnOrderAdapter mAdapter;

  @OnClick({R.id.status_value})
  public void onClick(View view) {
    // When FinanceModel.isFastClick reports a fast repeat, the tap is ignored so the popup is not
    // opened twice.
    if (FinanceModel.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.status_value:
        InventoryModel.showStatusPopup(this, "完结状态", new InventoryModel.I_InventoryModelValue() {
          @Override
          public void getValue(Object o) {
            OptionItemBean bean = (OptionItemBean) o;
            mStatusValue.setText(bean.getTitle());
            mStatus = bean.getValue();
            // A new status restarts paging at 1 so the reply replaces the current list instead of
            // being appended.
            mPage = 1;
            initData();
          }
        });
        break;
    }
  }

  @Override
  protected void initParam(Bundle savedInstanceState) {

  }

  @Override
  protected void initView() {
    super.initView();

    // The adapter is created here, so initListener, which attaches a listener to it, must run
    // after initView.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mList = new ArrayList<>();
    mAdapter = new ShopReturnOrderAdapter(mList);
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override
  protected void initListener() {
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (FinanceModel.isFastClick()) {
          return;
        }
        AppUtil.hideSoftKeyboard(view);

        ShopReturnOrderBean.DataBeanX.DataBean bean = mList.get(position);
        // Only the tapped order's id is passed, under the key "id", to the detail screen.
        MyRouter.getInstance()
          .withString("id", bean.getId())
          .navigation(ShopReturnOrderActivity.this, ShopReturnOrderInfoActivity.class, false);
      }
    });
    mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page; if that request fails, mPage is stepped back, e.g.
        // going from 2 to 3 and failing leaves mPage at 2, so the next load-more asks for page 3
        // again.
        mPage += 1;
        initData();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        initData();
      }
    });
    mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other actions return false and are left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          AppUtil.hideSoftKeyboard(view);

          // The keyword is trimmed, so a search made only of spaces removes the keyword filter;
          // paging restarts at 1.
          mKeyword = mSearchEditText.getText().toString().trim();
          mPage = 1;
          initData();

          return true;
        }
        return false;
      }
    });
  }

  @Override
  protected void initData() {
    // Each call sends the current mStatus, mKeyword and mPage and gets its result asynchronously
    // in the callback below, which shows a progress dialog in onStart and hides it in both
    // outcomes.
    EasyHttp.post("/adminapi/v4/Inventory/ShopReturnOrder")
      .baseUrl("https://api.shop.example/")
      .params("token", (String) SPUtil.get("token", ""))
      .params("status", mStatus)
      .params("keyword", mKeyword)
      .params("page", String.valueOf(mPage))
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
          getBaseActivity().showProgressDialog();
        }

        @Override
        public void onError(ApiException e) {
          ToastUtil.s(e.getMessage());
          // Page 1 is never rolled back, so mPage stays at least 1.
          if (mPage > 1) {
            mPage -= 1;
          }

          getBaseActivity().hideProgressDialog();
          InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);
        }

        @Override
        public void onSuccess(String response) {
          // The dialog and the refresh animation are finished before parsing, so they also close
          // when the reply is rejected or cannot be parsed.
          getBaseActivity().hideProgressDialog();
          InventoryModel.smartRefreshLayoutFinish(mSmartRefreshLayout);

          try {
            ShopReturnOrderBean bean = FastJsonUtils.jsonToObject(response, ShopReturnOrderBean.class);
            ShopReturnOrderBean.DataBeanX data = bean.getData();
            // Only a reply with code 1 and a data object is accepted; anything else leaves the
            // list untouched and undoes a load-more page increase.
            if (bean.getCode() != 1 || data == null) {
              if (mPage > 1) {
                mPage -= 1;
              }
              return;
            }
            mListTotal.setText("退货单数：" + data.getTotal());

            List<ShopReturnOrderBean.DataBeanX.DataBean> list = data.getData();
            // Page 1 replaces the list and later pages append; e.g. a refresh returning 10 rows
            // shows 10, and a following page 2 with 10 more shows 20.
            if (mPage == 1) {
              mList.clear();
            }
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            // The empty view is set only when no rows at all are loaded after the merge.
            if (mList.size() == 0) {
              mAdapter.setEmptyView(ApprovalModel.getEmptyView(ShopReturnOrderActivity.this, null));
            }
          } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.s("数据解析失败！");
          }
        }
      });
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Registration lasts from onStart to onStop, so stock events posted while the screen is
    // stopped are not received and cause no reload.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onStop() {
    super.onStop();

    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onStockEvent(StockEvent stockEvent) {
    mPage = 1;
    initData();
  }

  @Override
  protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
    return builder.setTitle("销售退货管理");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_shop_return_order;
  }
}
