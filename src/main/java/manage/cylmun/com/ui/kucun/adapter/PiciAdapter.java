/*
 * Binds a product's batch rows: batch number, production date, inbound quantity, shelf life,
 * expiry, location and inbound time, each after a label, plus a horizontal list of the batch's
 * report file URLs drawn by PiciItemAdapter. Tapping a report opens DialogUtils.showMore. Choice 0
 * shares the URL to WeChat as a web page, and choice 1 opens WenjianActivity with the URL and a
 * random file name carrying the URL's extension. Taps that FinanceModel.isFastClick flags are
 * dropped before the dialog opens.
 */
package manage.cylmun.com.ui.kucun.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.UUID;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.DialogUtils;
import manage.cylmun.com.ui.enclosure.daily.pages.WenjianActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kucun.bean.PiCidetailBean;

public class PiciAdapter extends BaseQuickAdapter<PiCidetailBean.DataBean.ItemBean, BaseViewHolder> {
    public PiciAdapter(List<PiCidetailBean.DataBean.ItemBean> list) {
        super(R.layout.picilist_item, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, PiCidetailBean.DataBean.ItemBean item) {

        helper.setText(R.id.picihao_tv, "批次号：" + item.getBatch_number());
        helper.setText(R.id.shengchanriqi_tv, "生产日期：" + item.getProduction_date());
        helper.setText(R.id.picishuliang_tv, "入库数量：" + item.getInbound_num());
        helper.setText(R.id.baozhiqi_tv, "保质期：" + item.getShelf_life());
        helper.setText(R.id.daoqishijian_tv, "到期时间：" + item.getExpiration_date());
        helper.setText(R.id.huowei_tv, "货位：" + item.getLocation());
        helper.setText(R.id.rukushijian_tv, "入库时间：" + item.getCreate_time());


        // The report URLs for this batch; they feed both the "no data" view and the nested list.
        List<String> batch_report = item.getBatch_report();

        // The "no data" view is visible only when the batch has no reports.
        helper.setGone(R.id.no_pici_data,0 == batch_report.size());

        RecyclerView recyclerView = helper.getView(R.id.pici_recyclerView);
        // Horizontal layout with vertical scrolling turned off, so vertical drags stay with the
        // outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        // The listener below closes over this row's batch_report, so position indexes this batch's
        // reports and not another row's.
        PiciItemAdapter adapter = new PiciItemAdapter(batch_report);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(FinanceModel.isFastClick()){
                    return;
                }

                // Taken from the tapped URL before the dialog opens; choice 1 uses it as the file
                // extension.
                String suffix = PiciItemAdapter.getType(batch_report.get(position));
                DialogUtils.showMore(mContext, new I_GetValue() {
                    @Override
                    public void getValue(Object value) {
                        // The dialog hands back the chosen index as an Integer; only 0 and 1 act,
                        // and any other index does nothing.
                        int pos=(int) value;
                        switch (pos){
                            case 0:
                                // Builds a WeChat web-page message whose URL is the tapped report,
                                // with fixed title and description. The api, a thumbnail image
                                // address, the "weChat" target and the message then go to
                                // FinanceModel.getBitmapImage.
                                IWXAPI api = WXAPIFactory.createWXAPI(mContext,"YOUR_WECHAT_APP_ID", true);
                                api.registerApp("YOUR_WECHAT_APP_ID");
                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = batch_report.get(position);
                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = "样例应用";
                                msg.description = "样例应用";
                                FinanceModel.getBitmapImage(mContext, api, "http://cdn.example/sharepic.jpg", "weChat", msg);
                                break;
                            case 1:
                                // Example: a report ending in ".pdf" opens WenjianActivity with
                                // filenames "<random UUID>.pdf" and the full URL as urldata.
                                MyRouter.getInstance()
                                        .withString("filenames", UUID.randomUUID()+"."+suffix)
                                        .withString("urldata", batch_report.get(position))
                                        .navigation(mContext/**当前页面的上下文对象*/, WenjianActivity.class/**目标页面*/, false);
                                break;
                        }
                    }
                });

            }
        });
    }
}
