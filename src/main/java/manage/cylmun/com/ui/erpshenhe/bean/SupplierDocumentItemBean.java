/*
 * Holds one entry with a title, a time string and a list of image strings, all set at once through
 * the only constructor. Nothing is copied: the list given to the constructor or to setImages is
 * the same object getImages returns, so later changes the caller makes to it show up here.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import java.util.List;

public class SupplierDocumentItemBean {

    private String title;
    private String time;
    private List<String> images;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public SupplierDocumentItemBean(String title, String time, List<String> images) {
        this.title = title;
        this.time = time;
        this.images = images;
    }
}
