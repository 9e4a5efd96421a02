/*
 * Describes one row of a multi-type list. The type code given to a constructor is what getItemType
 * hands to the library's multi-item adapter, and the constants define the codes from -1 to 7. Each
 * constructor fills only the fields one kind of row needs, such as a hint, an icon resource, a
 * status, a company choice, images or tags, and leaves the rest null or 0. Equality and hashing
 * look at the title alone, so list and set lookups treat rows with the same title as the same row.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Objects;

public class OtherItemBean implements MultiItemEntity {

    /**
     * Type codes passed to the constructors and returned by getItemType. They are plain ints, so
     * nothing here rejects a code outside -1 to 7.
     */
    public static final int OTHER_ITEM_TYPE_LINE = -1;
    public static final int OTHER_ITEM_TYPE_INPUT_TEXT = 0;
    public static final int OTHER_ITEM_TYPE_INPUT_PRICE = 1;
    public static final int OTHER_ITEM_TYPE_TEXT_SELECT = 2;
    public static final int OTHER_ITEM_TYPE_COMPANY = 3;
    public static final int OTHER_ITEM_TYPE_IMG_SELECT = 4;
    public static final int OTHER_ITEM_TYPE_TAGS = 5;
    public static final int OTHER_ITEM_TYPE_ORDER_SN = 6;
    public static final int OTHER_ITEM_TYPE_TEXT = 7;



    /**
     * Set only through the constructors and never by a setter, so a row's kind cannot change after
     * it is built.
     */
    private int type;
    private String item_title;
    /**
     * Filled only by the constructor that takes a status or by setStatusBean. Every other
     * constructor leaves it null.
     */
    private OtherApproveStatusBean statusBean;
    private String item_star_value;
    private String item_value;
    private String item_hint_value;
    /**
     * Stays 0 unless the int constructor or setItem_img assigns it, so an explicit 0 cannot be
     * told apart from an unset value.
     */
    private int item_img;
    private OtherCompanyBean otherCompanyBean;
    private List<ImageDataBean> images;
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<ImageDataBean> getImages() {
        return images;
    }

    public void setImages(List<ImageDataBean> images) {
        this.images = images;
    }

    public OtherItemBean(int type, String item_title) {
        this.type = type;
        this.item_title = item_title;
    }

    /**
     * A bare null as the fourth argument does not compile. It fits this String form, the
     * OtherCompanyBean form and the image-list form equally, so cast the null to pick one.
     */
    public OtherItemBean(int type, String item_title, String item_star_value, String item_value) {
        this.type = type;
        this.item_title = item_title;
        this.item_star_value = item_star_value;
        this.item_value = item_value;
    }


    /**
     * Shares its length with the icon and hint constructors. An int fifth argument selects the
     * icon form, while a bare null fifth argument is ambiguous between this form and the hint
     * form.
     */
    public OtherItemBean(int type, String item_title, String item_star_value, String item_value, OtherApproveStatusBean statusBean) {
        this.type = type;
        this.item_title = item_title;
        this.item_star_value = item_star_value;
        this.item_value = item_value;
        this.statusBean = statusBean;
    }

    public OtherItemBean(int type, String item_title, String item_star_value, String item_value, int item_img) {
        this.type = type;
        this.item_title = item_title;
        this.item_star_value = item_star_value;
        this.item_value = item_value;
        this.item_img = item_img;
    }

    public OtherItemBean(int type, String item_title, String item_star_value, String item_value, String item_hint_value) {
        this.type = type;
        this.item_title = item_title;
        this.item_star_value = item_star_value;
        this.item_value = item_value;
        this.item_hint_value = item_hint_value;
    }

    public OtherItemBean(int type, String item_title, String item_star_value, OtherCompanyBean otherCompanyBean) {
        this.type = type;
        this.item_title = item_title;
        this.item_star_value = item_star_value;
        this.otherCompanyBean = otherCompanyBean;
    }

    /**
     * The images list comes fourth here, but the tags list comes third in the next constructor.
     * Both are plain List after erasure, so placing them at the same position would give two
     * constructors with the same signature.
     */
    public OtherItemBean(int type, String item_title, String item_star_value, List<ImageDataBean> images) {
        this.type = type;
        this.item_title = item_title;
        this.item_star_value = item_star_value;
        this.images = images;
    }

    public OtherItemBean(int type, String item_title, List<String> tags, String item_star_value) {
        this.type = type;
        this.item_title = item_title;
        this.item_star_value = item_star_value;
        this.tags = tags;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public String getItem_star_value() {
        return item_star_value;
    }

    public void setItem_star_value(String item_star_value) {
        this.item_star_value = item_star_value;
    }

    public String getItem_value() {
        return item_value;
    }

    public void setItem_value(String item_value) {
        this.item_value = item_value;
    }

    public String getItem_hint_value() {
        return item_hint_value;
    }

    public void setItem_hint_value(String item_hint_value) {
        this.item_hint_value = item_hint_value;
    }

    public int getItem_img() {
        return item_img;
    }

    public void setItem_img(int item_img) {
        this.item_img = item_img;
    }

    public OtherCompanyBean getOtherCompanyBean() {
        return otherCompanyBean;
    }

    public void setOtherCompanyBean(OtherCompanyBean otherCompanyBean) {
        this.otherCompanyBean = otherCompanyBean;
    }

    public OtherApproveStatusBean getStatusBean() {
        return statusBean;
    }

    public void setStatusBean(OtherApproveStatusBean statusBean) {
        this.statusBean = statusBean;
    }

    /**
     * Returns the code fixed at construction; the multi-item adapter reads it for each position to
     * choose that row's view.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Compares titles only, so rows of different types or values are equal when their titles
     * match. For example, new OtherItemBean(0, "A") equals new OtherItemBean(7, "A"), and two null
     * titles are also equal. The getClass check makes a subclass instance never equal a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OtherItemBean bean = (OtherItemBean) o;
        return Objects.equals(item_title, bean.item_title);
    }

    /**
     * Hashes the title alone to stay consistent with equals. A HashSet therefore keeps one row per
     * title, and calling setItem_title on a row already inside a hashed collection leaves it
     * stored under its old hash.
     */
    @Override
    public int hashCode() {

        return Objects.hash(item_title);
    }
}
