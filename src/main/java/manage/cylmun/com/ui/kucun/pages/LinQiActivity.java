/*
 * Lists goods that are close to expiry, opens the batch detail screen when a row is tapped, and
 * shows help popups for two info icons in each row. It also lets the user pick a goods category
 * from a two-level popup whose data comes from the server. initView builds linQiAdapter, and
 * initListener then dereferences it, so initView must run first. Each click handler returns at
 * once when FinanceModel.isFastClick() reports true.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gonghuoshang.beans.GHSGoodskindBean;
import manage.cylmun.com.ui.kucun.adapter.LinQiAdapter;
import manage.cylmun.com.ui.kucun.bean.CategoryBean;
import manage.cylmun.com.ui.kucun.bean.LinQiBean;
import manage.cylmun.com.ui.kucun.model.InventoryModel;

public class LinQiActivity extends ToolbarActivity {
    @BindView(R.id.linqi_recy)
    RecyclerView linqiRecy;
    @BindView(R.id.goods_type_tv)
    TextView goods_type_tv;

    /**
     * Created in initView, and later read by initListener to attach its listeners.
     */
    LinQiAdapter linQiAdapter;
    List<LinQiBean> linQiBeanList = new ArrayList<>();
    @Override
    protected void initView() {
        // Six empty beans fill the list so the adapter shows six rows without any loaded data.
        linQiBeanList.add(new LinQiBean());
        linQiBeanList.add(new LinQiBean());
        linQiBeanList.add(new LinQiBean());
        linQiBeanList.add(new LinQiBean());
        linQiBeanList.add(new LinQiBean());
        linQiBeanList.add(new LinQiBean());
        linQiAdapter = new LinQiAdapter(linQiBeanList);
        linqiRecy.setLayoutManager(new LinearLayoutManager(this));
        linqiRecy.setAdapter(linQiAdapter);
    }

    @Override
    protected void initListener() {
        linQiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The extra under key "id" is the fixed string "id", so every row opens
                // LinQiInfoActivity with the same value whatever the position.
                MyRouter.getInstance()
                        .withString("id", "id")
                        .navigation(LinQiActivity.this, LinQiInfoActivity.class, false);
            }
        });

        linQiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (FinanceModel.isFastClick()) return;
                // Only the two info icons have cases here, so any other child id does nothing.
                switch (view.getId()) {
                    case R.id.message_01:
                        // The popup says the count covers goods whose time left to expiry is at
                        // most two thirds of their shelf life, with a single "got it" button.
                        FinanceModel.showMessagePopup2(LinQiActivity.this,
                                "距离到期时间<=2/3保质期的商品数量", "知道了", null);
                        break;
                    case R.id.message_02:
                        // This is the same popup, but the threshold is one third of the shelf
                        // life.
                        FinanceModel.showMessagePopup2(LinQiActivity.this,
                                "距离到期时间<=1/3保质期的商品数量", "知道了", null);
                        break;
                }
            }
        });
    }

    /**
     * No data is requested here, so the list keeps the placeholder rows from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("商品临期预警");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lin_qi;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    /**
     * ButterKnife binds this method to goods_type_tv through the generated binding, which already
     * debounces the click.
     */
    @OnClick({R.id.goods_type_tv})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.goods_type_tv://分类
                getGoodsType();
                break;
        }
    }

    //分类
    private void getGoodsType() {
        // The progress dialog shown in onStart is hidden in both onError and onSuccess, so it
        // closes whatever the outcome.
        InventoryModel.getSupplierCategory(this, new I_CallBack2() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onError(String errorString) {
                getBaseActivity().hideProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                getBaseActivity().hideProgressDialog();
                // The result is cast without a check, so it must be a CategoryBean or a
                // ClassCastException is thrown.
                CategoryBean categoryBean = (CategoryBean) object;
                InventoryModel.showGoodsTypePopup(LinQiActivity.this, categoryBean.options1Items, categoryBean.options2Items, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        // A null selection resets the label to the default text "商品分类" (goods
                        // category).
                        if (o == null) {
                            goods_type_tv.setText("商品分类");
                        } else {
                            GHSGoodskindBean.DataBean.ChildrenBean.ListBean typeBean = (GHSGoodskindBean.DataBean.ChildrenBean.ListBean) o;
                            goods_type_tv.setText(typeBean.getName());
                            typeBean.getId();
                        }
                    }
                });
            }
        });
    }

}
