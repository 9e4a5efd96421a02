/*
 * Pairs a display name with an int flag; TonghuanziAdapter shows the row as chosen only when
 * ischeck equals 1 and treats any other value as unchosen.
 */
package manage.cylmun.com.ui.tonghuan.bean;

public class TonghuanziBean {

    private String name;
    private int ischeck;

    public TonghuanziBean(String name, int ischeck) {
        this.name = name;
        this.ischeck = ischeck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }
}
