/*
 * Holds an approval status text and its color String as a pair, set through the constructor or the
 * setters.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

public class OtherApproveStatusBean {
    /**
     * Both values are stored as given, with no check for null or color format.
     */
    public OtherApproveStatusBean(String approve_status_color, String approve_status_text) {
        this.approve_status_color = approve_status_color;
        this.approve_status_text = approve_status_text;
    }

    private String approve_status_color;
    private String approve_status_text;

    public String getApprove_status_color() {
        return approve_status_color;
    }

    public void setApprove_status_color(String approve_status_color) {
        this.approve_status_color = approve_status_color;
    }

    public String getApprove_status_text() {
        return approve_status_text;
    }

    public void setApprove_status_text(String approve_status_text) {
        this.approve_status_text = approve_status_text;
    }
}
