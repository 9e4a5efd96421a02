package manage.cylmun.com.ui.jiagezhangfu.bean;

/**
 * Fields follow the same order as the six left-hand row titles.
 */
public class ReceivedTodayItemBean {

    private String date;//日期
    private String price_shipping;//含运费
    private String price;//不含运费
    private String rise_fall;//较昨日
    private String rise_fall_ratio;//涨跌幅
    private String purchase_num;//今日到货
}
