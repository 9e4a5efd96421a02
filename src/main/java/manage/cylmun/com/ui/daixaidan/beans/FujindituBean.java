/*
 * Holds two strings, address and subtitle, each set and read through its own accessor; both stay
 * null until they are set.
 */
package manage.cylmun.com.ui.daixaidan.beans;

public class FujindituBean {

    private String address;
    private String subtitle;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
