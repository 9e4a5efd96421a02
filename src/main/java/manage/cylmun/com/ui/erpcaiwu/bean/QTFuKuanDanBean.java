/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

public class QTFuKuanDanBean {
}
