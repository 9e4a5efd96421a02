/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package manage.cylmun.com.ui.kucun.bean;

public class LinQiBean {
}
