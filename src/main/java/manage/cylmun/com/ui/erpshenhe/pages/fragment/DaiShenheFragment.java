/*
 * Shows a paged, searchable list of pending approval items from the ApprovalList endpoint and
 * opens a detail screen chosen by each item's type. The shared state is page, keyword, jump and
 * erpShenheBeanList. Each entry point (first load, pull-to-refresh, load-more, search, and an
 * EventBus event) sets page and jump, may clear the list, and then calls showData. showData posts
 * the request and, on success, replaces the list for page 1 or appends to it for later pages, then
 * notifies the adapter, which shares the same list. jump decides whether a progress dialog covers
 * the first page.
 */
package manage.cylmun.com.ui.erpshenhe.pages.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpshenhe.adapter.ERPShenheAdapter;
import manage.cylmun.com.ui.erpshenhe.bean.ERPShenheBean;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.erpshenhe.pages.BiandongShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.CaiGouShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.CaiGouTHShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.ChukuShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.ERPShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.RukuShenheDetailActivity;
import manage.cylmun.com.ui.erpshenhe.pages.SHPaymentIngDetailActivity;
import manage.cylmun.com.ui.main.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DaiShenheFragment extends ToolbarFragment {

  @BindView(R.id.careful_type_value)
  TextView careful_type_value;
  @BindView(R.id.total_value)
  TextView total_value;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.search_edit_text)
  EditText search_edit_text;

  /**
   * Built over erpShenheBeanList itself, so changing that list and then calling
   * notifyDataSetChanged is what updates the rows.
   */
  ERPShenheAdapter erpShenheAdapter;
  List<ERPShenheBean.DataBeanX.DataBean> erpShenheBeanList = new ArrayList<>();
  /**
   * Sent as the search term. Only the search action sets it, so refresh and load-more keep
   * filtering by the last submitted search.
   */
  String keyword = "";
  /**
   * 1-based page sent to the server. Load-more increments it before the request and onError steps
   * it back, e.g. 2 becomes 3 and then returns to 2 if the request fails.
   */
  int page = 1;
  /**
   * 0 means the page-1 request shows a progress dialog (first load, search, event reload); refresh
   * and load-more set 1, because the pull indicator already shows progress.
   */
  int jump = 0;
  /**
   * Private and assigned only here, so every request sends an empty type.
   */
  private String approvalType = "";

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_dai_shenhe;
  }

  /**
   * Does nothing; the first request is sent from initView, through initEventAndData.
   */
  @Override
  protected void lazyLoad() {

  }

  @Override
  protected void initEventAndData() {
    initView();
  }

  @Nullable
  @Override
  protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
    // Returning null builds no toolbar for this fragment.
    return null;
  }

  private void initView(){

    erpShenheAdapter = new ERPShenheAdapter(erpShenheBeanList);
    // canScrollVertically is forced true, so the list scrolls vertically regardless of the base
    // class's answer.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
      @Override public boolean canScrollVertically() {
        return true;
      }
    };
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(erpShenheAdapter);

    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The load-more indicator is closed at once, before the request finishes, so it never
        // waits on the network.
        smartRefreshLayout.finishLoadMore();
        jump = 1;
        page++;
        showData();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is cleared and the adapter notified before the request, so old rows vanish even
        // if the refresh then fails.
        smartRefreshLayout.finishRefresh();
        jump = 1;
        page = 1;
        erpShenheBeanList.clear();
        erpShenheAdapter.notifyDataSetChanged();
        showData();
      }
    });


    search_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to the default handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
          AppUtil.hideSoftKeyboard(v);
          // trim means a search of only spaces sends an empty keyword, the same as the first load.
          keyword = search_edit_text.getText().toString().trim();
          jump = 0;
          erpShenheBeanList.clear();
          erpShenheAdapter.notifyDataSetChanged();
          page = 1;
          showData();
          return true;
        }
        return false;
      }
    });
    erpShenheAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Picks the detail screen from the item's type string. Every branch passes the id as a
        // string (via "" + id), the type, and showApprovalComments 1. A type that matches no
        // branch does nothing on tap.
        if (erpShenheBeanList.get(position).getType().equals("addSupplier") || erpShenheBeanList.get(position).getType().equals("editSupplier")) {
          MyRouter.getInstance()
                  .withString("shenheid", "" + erpShenheBeanList.get(position).getId())
                  .withString("type", erpShenheBeanList.get(position).getType())
                  .withInt("showApprovalComments",1)
                  .navigation(getContext(), ERPShenheDetailActivity.class, false);
        }else if(erpShenheBeanList.get(position).getType().equals("placePurchaseOrder")) {
          MyRouter.getInstance()
                  .withString("shenheid", "" + erpShenheBeanList.get(position).getId())
                  .withString("type", erpShenheBeanList.get(position).getType())
                  .withInt("showApprovalComments",1)
                  .navigation(getContext(), CaiGouShenheDetailActivity.class, false);
        }else if(erpShenheBeanList.get(position).getType().equals("returnPurchaseOrder")) {
          MyRouter.getInstance()
                  .withString("shenheid", "" + erpShenheBeanList.get(position).getId())
                  .withString("type", erpShenheBeanList.get(position).getType())
                  .withInt("showApprovalComments",1)
                  .navigation(getContext(), CaiGouTHShenheDetailActivity.class, false);
        }else if(erpShenheBeanList.get(position).getType().equals("otherInbound")) {
          MyRouter.getInstance()
                  .withString("shenheid", "" + erpShenheBeanList.get(position).getId())
                  .withString("type", erpShenheBeanList.get(position).getType())
                  .withInt("showApprovalComments",1)
                  .navigation(getContext(), RukuShenheDetailActivity.class, false);
        }else if(erpShenheBeanList.get(position).getType().equals("purchaseReceivable")) {
          MyRouter.getInstance()
                  .withString("shenheid", "" + erpShenheBeanList.get(position).getId())
                  .withString("type", erpShenheBeanList.get(position).getType())
                  .withInt("showApprovalComments",1)
                  .navigation(getContext(), BiandongShenheDetailActivity.class, false);
        }else if(erpShenheBeanList.get(position).getType().equals("outbound")) {
          MyRouter.getInstance()
                  .withString("shenheid", "" + erpShenheBeanList.get(position).getId())
                  .withString("type", erpShenheBeanList.get(position).getType())
                  .withInt("showApprovalComments",1)
                  .navigation(getContext(), ChukuShenheDetailActivity.class, false);
        }else if(erpShenheBeanList.get(position).getType().equals("purchasePayable")) {
          MyRouter.getInstance()
                  .withString("shenheid", "" + erpShenheBeanList.get(position).getId())
                  .withString("type", erpShenheBeanList.get(position).getType())
                  .withInt("showApprovalComments",1)
                  .navigation(getContext(), SHPaymentIngDetailActivity.class, false);
        }else if("editProduct".equals(erpShenheBeanList.get(position).getType())
                || "addNewProduct".equals(erpShenheBeanList.get(position).getType())) {
          // These two product types have no detail screen here; the toast tells the user to check
          // them in the admin backend instead.
          ToastUtil.s("请到管理后台查看审核信息");
        }
      }
    });


    // First load: jump 0 with page 1, so showData's onStart shows the progress dialog.
    jump = 0;
    page = 1;
    erpShenheBeanList.clear();
    showData();
  }


  private void showData(){

    // Posts the token stored under "token" (empty string if none), the keyword, the type, a fixed
    // result of "1", and the page as a string. The three timeouts are in milliseconds, i.e. 30
    // seconds each.
    EasyHttp.post("/adminapi/v4/Approval/ApprovalList")
            .baseUrl("https://api.erp.example/")
            .params("token",(String) SPUtil.get("token",""))
            .params("keyword",keyword)
            .params("result","1")
            .params("type",approvalType)
            .params("page",String.valueOf(page))
            .writeTimeOut(30*1000L)//写入超时
            .readTimeOut(30*1000L)//读取超时
            .connectTimeout(30*1000L)
            .syncRequest(false)//是否同步请求
            .accessToken(true)
            .retryDelay(500)
            .addInterceptor(new ReceivedCookiesInterceptor())
            .execute(new SimpleCallBack<String>() {
              @Override
              public void onStart() {
                super.onStart();
                // Only a first-page load from the first load, a search or the event reload shows
                // the dialog. Load-more always has page above 1, and refresh sets jump 1.
                if (page == 1 && jump == 0){
                  getBaseActivity().showProgressDialog();
                }

              }
              @Override
              public void onError(ApiException e) {
                // Once the fragment's view is gone, the callback stops here and changes no UI.
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                // Rolling back keeps page in step with what is loaded, so the next load-more asks
                // for the same page again.
                if (page > 1) {
                  page--;
                }
              }
              @Override
              public void onSuccess(final String response) {
                if (getView() == null) return;
                getBaseActivity().hideProgressDialog();
                try {
                  ERPShenheBean jsonObj =
                          FastJsonUtils.jsonToObject(response, ERPShenheBean.class);
                  // A code of 1 means success; for any other code only the server's msg is shown
                  // and the list stays as it was.
                  if (jsonObj.getCode() == 1){
                      // Page 1 replaces the whole list. The empty view is set here so that an
                      // empty result shows the "no pending approvals" message.
                      if (page == 1){
                        erpShenheAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), "暂无待审批数据～"));
                        erpShenheBeanList.removeAll(erpShenheBeanList);
                      }
                      /**
                       *  总条数
                       */
                      total_value.setText("审核数量(" + jsonObj.getData().getTotal()+ ")");
                      // The returned rows are appended, so page 1 fills the just-emptied list and
                      // later pages add to the end.
                      erpShenheBeanList.addAll(jsonObj.getData().getData());
                      erpShenheAdapter.notifyDataSetChanged();
                      if (page > 1) {//不是第1页
                        // An empty later page only shows a "no more data" toast; page keeps its
                        // incremented value.
                        if (jsonObj.getData().getData().size() == 0) {
                          ToastUtil.s("没有更多数据了~");
                        }
                      }
                    }else {
                      ToastUtil.s(jsonObj.getMsg().toString());
                  }
                } catch (Exception e){
                  e.printStackTrace();
                }
              }
            });
  }


  @Override
  public void onStart() {
    super.onStart();
    // Registered only between onStart and onStop, so an event that arrives while the fragment is
    // stopped triggers no reload.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEventMainThread(MessageEvent event) {
    // An event with thingtype 998 reloads page 1 with the progress dialog, e.g. after an approval
    // has been handled elsewhere. The list is cleared here, but the adapter is only notified when
    // the response arrives.
    if (event.thingtype == 998) {
      jump = 0;
      page = 1;
      erpShenheBeanList.clear();
      showData();
    }
  }

  /**
   * Handles clicks on img_delete; its case does nothing.
   */
  @OnClick(R.id.img_delete)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_delete:

        break;

      default:
        break;
    }
  }

}
