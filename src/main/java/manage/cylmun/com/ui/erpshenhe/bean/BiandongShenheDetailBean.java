/*
 * Declares nested DataBean and ItemBean types, both without fields or methods.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

public class BiandongShenheDetailBean {


    public static class DataBean {


        public static class ItemBean {
        }
    }
}
