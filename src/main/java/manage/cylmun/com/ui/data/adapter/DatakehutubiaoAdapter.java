/*
 * Renders a list of dashboard charts, choosing the chart by the row's layout position: 0 is an
 * order funnel, 1 a category pie, 2 a spending area chart and 3 a good/bad review column chart.
 * Only the pie at position 1 registers this adapter as its chart callback, so a touched slice
 * reaches chartViewMoveOverEventMessage, which posts a request for that category's sub-categories
 * and redraws the same pie with them. The pie's model, its category list and its view holder are
 * kept in fields so the callback and the back button can reach them. The back button restores the
 * first-level pie from the stored list.
 */
package manage.cylmun.com.ui.data.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAChartModel;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAChartView;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AASeriesElement;
import manage.cylmun.com.common.AAChartCoreLib.AAOptionsModel.AADataLabels;
import manage.cylmun.com.common.AAChartCoreLib.AAOptionsModel.AAPie;
import manage.cylmun.com.common.AAChartCoreLib.AAOptionsModel.AAStyle;
import manage.cylmun.com.common.AAChartCoreLib.AATools.AAColor;
import manage.cylmun.com.common.AAChartCoreLib.AATools.AAGradientColor;
import manage.cylmun.com.common.AAChartCoreLib.AATools.AALinearGradientDirection;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.data.bean.DatakehupinleierBean;
import manage.cylmun.com.ui.data.bean.DatakehutubiaoBean;

/**
 * Binds one item layout per row and also acts as the chart callback for the row-1 pie, so it needs
 * that row bound before any touch arrives.
 */
public class DatakehutubiaoAdapter extends BaseQuickAdapter<DatakehutubiaoBean, BaseViewHolder> implements AAChartView.AAChartViewCallBack {

    /**
     * Model of the row-1 pie; built in convert, then has its series replaced by the drill-down
     * response and by the back button before each redraw.
     */
    AAChartModel aaChartModels;
    /**
     * First-level categories from the last bind of row 1; slice indexes in the pie follow this
     * list's order, which is how a touched index maps back to a category id.
     */
    private List<DatakehutubiaoBean.PinleiyiBean> pinleiyi;
    /**
     * Holder of row 1, kept because the touch callback only receives the chart view and needs this
     * holder to find the back button and check the position.
     */
    BaseViewHolder baseViewHolder;
    /**
     * Overwritten on every bind, so it holds whichever item was bound last. The touch callback
     * reads its categories from pinleiyi instead.
     */
    DatakehutubiaoBean datakehutubiaoBean;
    /**
     * Stored by the constructor; the sub-category request below reads its admin, user and month
     * values from SPUtil keys, not from these fields.
     */
    String admin_id;
    String user_id;
    String month;


    public DatakehutubiaoAdapter(List<DatakehutubiaoBean> data, String admin_id, String user_id, String month) {
        super(R.layout.datakehutupiao_item, data);
        this.admin_id=admin_id;
        this.user_id=user_id;
        this.month=month;
        Log.d("sadfghf",admin_id);
    }

    /**
     * Each branch tests the layout position, so a row beyond 3 gets no chart and only has its back
     * button listener set; every branch hides the back button at bind time.
     */
    @Override
    protected void convert(BaseViewHolder helper, DatakehutubiaoBean item) {
        AAChartView AAChartViews = helper.getView(R.id.AAChartView);
        RoundTextView fanhuishangji = helper.getView(R.id.fanhuishangji);
        datakehutubiaoBean = item;



        // Review chart: the yes counts, no counts and day labels are three parallel arrays built
        // from the same list, so index i of each describes the same day.
        if (helper.getLayoutPosition() == 3) {
            fanhuishangji.setVisibility(View.GONE);
            List<DatakehutubiaoBean.HaopingBean> happing = item.getHapping();
            final Object[] ds = new Object[happing.size()];

            for (int i = 0; i < happing.size(); i++) {
                ds[i] = happing.get(i).getYes();
            }

            final Object[] nos = new Object[happing.size()];

            for (int i = 0; i < happing.size(); i++) {
                nos[i] = happing.get(i).getNo();
            }


            // Day labels get the suffix 日 appended, e.g. a getD() of 7 becomes "7日".
            final String[] Dates = new String[happing.size()];
            for (int i = 0; i < happing.size(); i++) {
                Dates[i] = happing.get(i).getD() + "日";
            }


            AAChartModel aaChartModel = new AAChartModel()
                    .chartType("column")
                    .title("")
                    .subtitle("")
                    .backgroundColor("#ffffff")
                    .colorsTheme(new String[]{"#fe117c","#7dffc0"})
                    .categories(Dates)
                    .dataLabelsEnabled(false)
                    .yAxisGridLineWidth(0F)
                    .animationDuration(1200)
                    .animationType("easeOutCubic")
                    .yAxisGridLineWidth(0.5f)
                    .yAxisLineWidth(0.5f)
                    .tooltipValueSuffix("")
                    .borderRadius(5f)
                    .legendEnabled(true)
                    .gradientColorEnable(true)

                    .series(new AASeriesElement[]{
                            new AASeriesElement()
                                    .name("好评")
                                    .data(ds),
                            new AASeriesElement()
                                    .name("差评")
                                    .data(nos),

                    });
            AAChartViews.aa_drawChartWithChartModel(aaChartModel);


        }


        // Spending chart: one area-spline series of daily totals, labelled by day in the same way
        // as the review chart.
        if (helper.getLayoutPosition() == 2) {
            fanhuishangji.setVisibility(View.GONE);
            List<DatakehutubiaoBean.XiaofeiBean> xiaofei = item.getXiaofei();
            // Vertical fill in the series colour, fully opaque at the top and fading to
            // transparent at the bottom.
            Map gradientColorDic = (Map) AAGradientColor.linearGradient(
                    AALinearGradientDirection.ToBottom,
                    "rgba(61, 109, 255,1)",
                    "rgba(61, 109, 255,0)"
            );

            final Object[] ds = new Object[xiaofei.size()];

            for (int i = 0; i < xiaofei.size(); i++) {
                ds[i] = xiaofei.get(i).getTotal();
            }


            final String[] Dates = new String[xiaofei.size()];
            for (int i = 0; i < xiaofei.size(); i++) {
                Dates[i] = xiaofei.get(i).getD() + "日";
            }


            AAChartModel aaChartModel = new AAChartModel()
                    .chartType("areaspline")
                    .title("")
                    .subtitle("")
                    .backgroundColor("#ffffff")
                    .colorsTheme(new String[]{"#3d6dff"})
                    .categories(Dates)
                    .dataLabelsEnabled(false)
                    .yAxisGridLineWidth(0F)
                    .animationDuration(1200)
                    .animationType("easeOutCubic")
                    .yAxisGridLineWidth(0.5f)
                    .yAxisLineWidth(0.5f)
                    .tooltipValueSuffix("")
                    .borderRadius(5f)
                    .legendEnabled(true)
                    .gradientColorEnable(true)

                    .series(new AASeriesElement[]{
                            new AASeriesElement()
                                    .name("消费金额")
                                    .fillColor(gradientColorDic)
                                    .lineWidth(0.1f)
                                    .data(ds),

                    });
            AAChartViews.aa_drawChartWithChartModel(aaChartModel);


        }


        // Setting the callback only here means only this pie's touch events reach
        // chartViewMoveOverEventMessage.
        if (helper.getLayoutPosition() == 1) {
            AAChartViews.callBack = this;

            fanhuishangji.setVisibility(View.GONE);
            // Replaced on every bind of row 1, so the drill-down and the back button always use
            // the latest list.
            pinleiyi = item.getPinleiyi();

            // With an empty list the pie shows one placeholder slice of 100, and touch events are
            // left off, so there is nothing to drill into.
            if (pinleiyi.size() > 0) {
                final Object[] datas = new Object[pinleiyi.size()];
                for (int i = 0; i < pinleiyi.size(); i++) {
                    // Each point is a two-element {name, order total} array; e.g. a category "A"
                    // with total 300 becomes ["A", 300].
                    datas[i] = new Object[]{
                            pinleiyi.get(i).getName(), pinleiyi.get(i).getOrder_total()
                    };
                }

                // touchEventEnabled(true) is what lets slice touches reach the callback; the
                // drill-down later turns it off on this same model.
                aaChartModels = new AAChartModel()
                        .chartType("pie")
                        .backgroundColor("#ffffff")
                        .title("")
                        .subtitle("")
                        .dataLabelsEnabled(true)
                        .touchEventEnabled(true)
                        .yAxisTitle("")
                        .series(new AAPie[]{
                                new AAPie()
                                        .name("")
                                        .innerSize("30%")
                                        .size(150f)
                                        .allowPointSelect(false)
                                        .dataLabels(new AADataLabels()
                                                .enabled(true)
                                                .useHTML(true)
                                        )
                                        .data(datas)
                        });
                AAChartViews.aa_drawChartWithChartModel(aaChartModels);
            } else {
                aaChartModels = new AAChartModel()
                        .chartType("pie")
                        .backgroundColor("#ffffff")
                        .title("")
                        .subtitle("")
                        .dataLabelsEnabled(true)
                        .yAxisTitle("")
                        .series(new AAPie[]{
                                new AAPie()
                                        .name("")
                                        .innerSize("30%")
                                        .size(150f)
                                        .allowPointSelect(false)
                                        .dataLabels(new AADataLabels()
                                                .enabled(true)
                                                .useHTML(true)
                                        )
                                        .data(new Object[][]{
                                                {"暂无数据",100}

                                        })
                        });
                AAChartViews.aa_drawChartWithChartModel(aaChartModels);
            }

            // Captured after the chart is drawn so the callback can find this row's back button
            // and check its position.
            baseViewHolder = helper;
        }


        // Order funnel: each stage label is getT() + getP() and its value getN(); an empty list
        // draws a single placeholder stage of 100.
        if (helper.getLayoutPosition() == 0) {
            fanhuishangji.setVisibility(View.GONE);
            List<DatakehutubiaoBean.DingdanBean> dingdan = item.getDingdan();
            if (dingdan.size() > 0) {
                final Object[] datas = new Object[dingdan.size()];
                for (int i = 0; i < dingdan.size(); i++) {
                    datas[i] = new Object[]{
                            dingdan.get(i).getT() + dingdan.get(i).getP(), dingdan.get(i).getN()
                    };
                }


                AAChartModel aaChartModel = new AAChartModel()
                        .chartType("funnel")
                        .title("")
                        .subtitle("")
                        .yAxisTitle("")
                        .legendEnabled(true)
                        .dataLabelsEnabled(false)
                        .series(new AASeriesElement[]{
                                new AASeriesElement()
                                        .name("")
                                        .dataLabels(
                                                new AADataLabels()
                                                        .enabled(true)
                                                        .inside(true)
                                                        .verticalAlign("middle")
                                                        .color(AAColor.White)
                                                        .style(new AAStyle().fontSize(12f).textOutline("0px 0px contrast"))
                                        )
                                        .data(datas),
                        });
                AAChartViews.aa_drawChartWithChartModel(aaChartModel);
            } else {
                AAChartModel aaChartModel = new AAChartModel()
                        .chartType("funnel")
                        .title("")
                        .subtitle("")
                        .yAxisTitle("")
                        .legendEnabled(true)
                        .dataLabelsEnabled(false)
                        .series(new AASeriesElement[]{
                                new AASeriesElement()
                                        .name("")
                                        .dataLabels(
                                                new AADataLabels()
                                                        .enabled(true)
                                                        .inside(true)
                                                        .verticalAlign("middle")
                                                        .color(AAColor.White)
                                                        .style(new AAStyle().fontSize(12f).textOutline("0px 0px contrast"))
                                        )
                                        .data(new Object[][]{
                                                {"暂无数据",100}

                                        }),
                        });
                AAChartViews.aa_drawChartWithChartModel(aaChartModel);
            }
        }

        // Back button: restores the first-level category pie
        fanhuishangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("fgghjhgfg", "" + "11111111111111");
                fanhuishangji.setVisibility(View.GONE);
                // Requests a rebind of this row with payload 1 while the chart is restored below.
                notifyItemChanged(helper.getLayoutPosition(), 1);


                // Rebuilds the first-level slices from pinleiyi and swaps them into the shared
                // model, replacing the sub-category series.
                if (pinleiyi.size() > 0) {
                    final Object[] datas = new Object[pinleiyi.size()];
                    for (int i = 0; i < pinleiyi.size(); i++) {
                        datas[i] = new Object[]{
                                pinleiyi.get(i).getName(), pinleiyi.get(i).getOrder_total()
                        };
                    }
                    aaChartModels.series(new AAPie[]{
                            new AAPie()
                                    .name("")
                                    .innerSize("30%")
                                    .size(150f)
                                    .allowPointSelect(false)
                                    .dataLabels(new AADataLabels()
                                            .enabled(true)
                                            .useHTML(true)
                                    )
                                    .data(datas)
                    });
                    AAChartViews.aa_refreshChartWithChartModel(aaChartModels);

                } else {
                    aaChartModels.series(new AAPie[]{
                            new AAPie()
                                    .name("")
                                    .innerSize("30%")
                                    .size(150f)
                                    .allowPointSelect(false)
                                    .dataLabels(new AADataLabels()
                                            .enabled(true)
                                            .useHTML(true)
                                    )
                                    .data(new Object[][]{
                                            {"暂无数据",100}

                                    })
                    });
                    AAChartViews.aa_drawChartWithChartModel(aaChartModels);
                }


            }
        });
    }


    /**
     * Required by AAChartViewCallBack; nothing needs to happen when the chart finishes loading.
     */
    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {

    }

    // Touching a slice of the category pie loads its second-level categories
    @Override
    public void chartViewMoveOverEventMessage(final AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
        Log.d("sdhgggfhg", "" + baseViewHolder.getLayoutPosition());

        // The button is hidden while the request runs and shown again only on a successful
        // response.
        final RoundTextView fanhuishangji = baseViewHolder.getView(R.id.fanhuishangji);
        fanhuishangji.setVisibility(View.GONE);

        // The captured holder may have been rebound to another position, so the request runs only
        // while it still sits at row 1.
        if (baseViewHolder.getLayoutPosition() == 1) {
            final List<DatakehutubiaoBean.PinleiyiBean> list = pinleiyi;

            list.get(messageModel.index).getId();
            Log.d("rtdhggf",""+admin_id);

            // Posts the token and the SPUtil-held admin, user and month values, plus the id of the
            // touched category as pcate; messageModel.index selects the slice, e.g. index 2 sends
            // the id of the third entry in pinleiyi.
            EasyHttp.post("/adminapi/v2/Statistics/cateDetail2")
                    .baseUrl("https://api.shop.example/")
                    .params("token", (String)SPUtil.get("token", ""))
                    .params("admin_id",(String)SPUtil.get("tubiaoadmin_id", ""))
                    .params("user_id",(String)SPUtil.get("tubiaouserid",""))
                    .params("month",(String)SPUtil.get("tubiaomonth",""))
                    .params("pcate", "" + list.get(messageModel.index).getId())
                    .writeTimeOut(30 * 1000)//设置写的超时时间
                    .readTimeOut(30 * 1000) //设置读的超时时间
                    .connectTimeout(30 * 1000) //设置连接超时时间
                    .syncRequest(false)//是否同步请求
                    .accessToken(true)
                    .retryDelay(500)//每次延时500ms重试
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            Log.d("sdghszdfpinlei", e.getMessage());
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String s) {

                            try {
                                DatakehupinleierBean datakehupinleierBean = FastJsonUtils.jsonToObject(s, DatakehupinleierBean.class);
                                // A code of 1 means success; any other code shows the server's
                                // message as a toast and leaves the chart unchanged.
                                if (datakehupinleierBean.getCode() == 1) {
                                    // The response arrives later, so the row position is checked
                                    // again before showing the back button.
                                    if (baseViewHolder.getLayoutPosition() == 1) {
                                        fanhuishangji.setVisibility(View.VISIBLE);
                                    } else {
                                        fanhuishangji.setVisibility(View.GONE);
                                    }

                                    List<DatakehupinleierBean.DataBean> data = datakehupinleierBean.getData();
                                    final Object[] datas = new Object[data.size()];
                                    for (int i = 0; i < data.size(); i++) {
                                        // Sub-category totals arrive as strings and are parsed,
                                        // e.g. "12.5" becomes 12.5; a value that does not parse
                                        // throws and is caught below, so nothing is redrawn.
                                        datas[i] = new Object[]{
                                                data.get(i).getName(), Double.parseDouble(data.get(i).getOrder_total())
                                        };
                                    }

                                    // Reuses the row-1 model so its chart settings stay as they
                                    // were and only the series changes.
                                    aaChartModels.series(new AAPie[]{
                                            new AAPie()
                                                    .name("二级")
                                                    .innerSize("30%")
                                                    .size(150f)
                                                    .allowPointSelect(false)
                                                    .dataLabels(new AADataLabels()
                                                            .enabled(true)
                                                            .useHTML(true)
                                                    )
                                                    .data(datas)
                                    });
                                    // The refreshed model has touch events off, so slices of the
                                    // sub-category pie do not start another request.
                                    aaChartModels.touchEventEnabled(false);
                                    // Refreshes the view that raised the event rather than looking
                                    // it up through the holder.
                                    aaChartView.aa_refreshChartWithChartModel(aaChartModels);
                                } else {
                                    Toast.makeText(mContext, datakehupinleierBean.getMsg().toString(), Toast.LENGTH_SHORT).show();

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


        } else {
            // Any other position just keeps the back button hidden.
            fanhuishangji.setVisibility(View.GONE);
        }
    }
}
