package manage.cylmun.com.ui.erpcaiwu.bean;

/**
 * 其他付款订单
 */
public class QTFuKuanDingdanBean {

}
