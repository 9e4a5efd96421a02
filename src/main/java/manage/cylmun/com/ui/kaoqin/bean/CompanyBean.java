/*
 * Public-field data holder in which code, time and msg wrap one DataBean carrying a name, lng/lat
 * doubles, a group name and a distance held as text.
 */
package manage.cylmun.com.ui.kaoqin.bean;

/**
 * desc   : 当前公司的签到范围和坐标
 */
public class CompanyBean {

    public int code;
    public String time;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String name;
        public double lng;
        public double lat;
        public String group_name;
        public String distance;
    }
}
