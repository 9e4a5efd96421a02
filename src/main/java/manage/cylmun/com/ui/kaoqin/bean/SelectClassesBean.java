/*
 * Holds a response with a status code, a message and a list of ClassesBean shifts; because
 * ClassesBean compares by id, contains or indexOf on this list finds a selection using an id-only
 * bean.
 */
package manage.cylmun.com.ui.kaoqin.bean;

import java.util.List;

public class SelectClassesBean {

    private int code;
    private List<ClassesBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ClassesBean> getData() {
        return data;
    }

    public void setData(List<ClassesBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
