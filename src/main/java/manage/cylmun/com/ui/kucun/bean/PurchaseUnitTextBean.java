/*
 * A Serializable pair of a num string and a u_name string. The no-argument constructor leaves both
 * null, while the two-argument one sets them in the order num, u_name.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.io.Serializable;

public class PurchaseUnitTextBean implements Serializable {

    private String num;
    private String u_name;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public PurchaseUnitTextBean() {
    }

    public PurchaseUnitTextBean(String num, String u_name) {
        this.num = num;
        this.u_name = u_name;
    }
}
