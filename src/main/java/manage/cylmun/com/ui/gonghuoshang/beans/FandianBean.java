/*
 * Holds two strings, wanchengdu and bili, which are set together in the constructor.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

public class FandianBean {
    public FandianBean(String wanchengdu, String bili) {
        this.wanchengdu = wanchengdu;
        this.bili = bili;
    }

    /**
     * Example: new FandianBean("80", "5") prints FandianBean{wanchengdu='80', bili='5'}. A null
     * field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "FandianBean{" +
                "wanchengdu='" + wanchengdu + '\'' +
                ", bili='" + bili + '\'' +
                '}';
    }

    public String getWanchengdu() {
        return wanchengdu;
    }

    public void setWanchengdu(String wanchengdu) {
        this.wanchengdu = wanchengdu;
    }

    public String getBili() {
        return bili;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }

    /**
     * Package-private fields, reachable directly from this package as well as through the
     * accessors.
     */
    String wanchengdu;
    String bili;
}
