/*
 * Shows a vertical list on the page for other payment documents. On initEventAndData it appends
 * six default-constructed QTFuKuanDanBean objects to a field list, builds a QTFuKuanDanAdapter
 * from that list, and attaches the adapter and a vertical LinearLayoutManager to the bound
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
import manage.cylmun.com.ui.erpcaiwu.adapter.QTFuKuanDanAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.QTFuKuanDanBean;

/*
* 其他付款单
* */
public class QTfukuandanFragment extends ToolbarFragment {
    @BindView(R.id.fukuandan_recy)
    RecyclerView fukuandanRecy;
    QTFuKuanDanAdapter qtFuKuanDanAdapter;
    /**
     * The item list passed to the adapter in initview; it starts empty when the fragment is
     * created.
     */
    List<QTFuKuanDanBean> qtFuKuanDanBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qtfukuandan;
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
     * Adds to the field list without clearing it first, so a second call on the same instance
     * would end with twelve items.
     */
    private void initview() {
        qtFuKuanDanBeanList.add(new QTFuKuanDanBean());
        qtFuKuanDanBeanList.add(new QTFuKuanDanBean());
        qtFuKuanDanBeanList.add(new QTFuKuanDanBean());
        qtFuKuanDanBeanList.add(new QTFuKuanDanBean());
        qtFuKuanDanBeanList.add(new QTFuKuanDanBean());
        qtFuKuanDanBeanList.add(new QTFuKuanDanBean());
        qtFuKuanDanAdapter = new QTFuKuanDanAdapter(qtFuKuanDanBeanList);
        // Always reports vertical scrolling as allowed; with the vertical orientation set below,
        // the base class would also return true.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set before the adapter, and fukuandanRecy must already be bound by
        // QTfukuandanFragment_ViewBinding at this point.
        fukuandanRecy.setLayoutManager(linearLayoutManager);
        fukuandanRecy.setAdapter(qtFuKuanDanAdapter);
    }

    @Override
    protected void lazyLoad() {

    }

}
