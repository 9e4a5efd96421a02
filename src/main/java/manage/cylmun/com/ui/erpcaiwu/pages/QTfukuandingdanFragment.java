/*
 * Shows a vertical list on the page for other payment orders. On initEventAndData it appends six
 * default-constructed QTFuKuanDingdanBean objects to a field list, wraps that list in a
 * QTFuKuanDingdanAdapter, and attaches the adapter and a vertical LinearLayoutManager to the bound
 * RecyclerView.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.ui.erpcaiwu.adapter.QTFuKuanDingdanAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.QTFuKuanDingdanBean;

/*
* 其他付款订单
* */
public class QTfukuandingdanFragment extends ToolbarFragment {
    @BindView(R.id.fukuandingdan_recy)
    RecyclerView fukuandingdanRecy;
    QTFuKuanDingdanAdapter qtFuKuanDingdanAdapter;
    /**
     * Starts empty and receives its items only in initview, before the adapter is built from it.
     */
    List<QTFuKuanDingdanBean> qtFuKuanDingdanBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qtfukuandingdan;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    /**
     * The list is not cleared first, so each call appends six more items to whatever is already
     * there.
     */
    private void initview() {
        qtFuKuanDingdanBeanList.add(new QTFuKuanDingdanBean());
        qtFuKuanDingdanBeanList.add(new QTFuKuanDingdanBean());
        qtFuKuanDingdanBeanList.add(new QTFuKuanDingdanBean());
        qtFuKuanDingdanBeanList.add(new QTFuKuanDingdanBean());
        qtFuKuanDingdanBeanList.add(new QTFuKuanDingdanBean());
        qtFuKuanDingdanBeanList.add(new QTFuKuanDingdanBean());
        qtFuKuanDingdanAdapter = new QTFuKuanDingdanAdapter(qtFuKuanDingdanBeanList);
        // The override returns true whatever the state; for the vertical orientation set below,
        // that matches what the base class returns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Needs fukuandingdanRecy to have been bound already by
        // QTfukuandingdanFragment_ViewBinding, or this call meets a null field.
        fukuandingdanRecy.setLayoutManager(linearLayoutManager);
        fukuandingdanRecy.setAdapter(qtFuKuanDingdanAdapter);
    }

    @Override
    protected void lazyLoad() {

    }

}
