/*
 * Declares a DataBean and ItemBean nesting that holds no fields, so instances carry no data.
 */
package manage.cylmun.com.ui.caigou.bean;

public class BiandongdanDetailBean {


    public static class DataBean {


        public static class ItemBean {

        }
    }
}
