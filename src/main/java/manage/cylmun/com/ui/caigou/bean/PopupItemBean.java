/*
 * Holds one filter-popup entry: an item title, a selected display title and value, an optional
 * start and end time, and an int permission. String getters turn null or empty into "". Equality
 * and hash codes depend only on the item title, so two entries with the same title but different
 * selections count as one item in sets and list lookups.
 */
package manage.cylmun.com.ui.caigou.bean;

import android.text.TextUtils;

import java.util.Objects;

public class PopupItemBean {

    private String mItemTitle = "";
    private String mSelectTitle = "";
    private String mSelectValue = "";
    private String mSelect_start_time_value = "";
    private String mSelect_end_time_value = "";
    /**
     * Defaults to 0; only the four-argument constructor and setPerm change it.
     */
    private int perm=0;

    public PopupItemBean(){

    }

    /**
     * Argument order is title, value, selectTitle, so the value comes before the display text, and
     * the time fields keep their "" defaults.
     */
    public PopupItemBean(String title,String value,String selectTitle){
        mItemTitle = title;
        mSelectValue =value;
        mSelectTitle = selectTitle;
    }

    /**
     * Same order as above plus a trailing permission; title1 becomes the selected title.
     */
    public PopupItemBean(String title,String value,String title1,int selectPerm){
        mItemTitle = title;
        mSelectTitle = title1;
        mSelectValue =value;
        perm= selectPerm;
    }

    /**
     * 时间筛选对象
     *
     * @param title                item标题
     * @param value                item内容对应的值
     * @param title1               item选中的内容
     * @param selectStartTimeValue 若为时间筛选 则该字段为开始时间值
     * @param selectEndTimeValue   若为时间筛选 则该字段为结束时间值
     */
    public PopupItemBean(String title, String value, String title1,
                         String selectStartTimeValue, String selectEndTimeValue) {
        mItemTitle = title;
        mSelectTitle = title1;
        mSelectValue = value;
        mSelect_start_time_value = selectStartTimeValue;
        mSelect_end_time_value = selectEndTimeValue;
    }

    public int getPerm() {
        return perm;
    }

    public void setPerm(int perm) {
        this.perm = perm;
    }

    public String getmSelect_start_time_value() {
        // A null passed to the setter is read back as "", so callers can concatenate without null
        // checks.
        return TextUtils.isEmpty(mSelect_start_time_value)?"":mSelect_start_time_value;
    }

    public void setmSelect_start_time_value(String mSelect_start_time_value) {
        this.mSelect_start_time_value = mSelect_start_time_value;
    }

    public String getmSelect_end_time_value() {
        return TextUtils.isEmpty(mSelect_end_time_value)?"":mSelect_end_time_value;
    }

    public void setmSelect_end_time_value(String mSelect_end_time_value) {
        this.mSelect_end_time_value = mSelect_end_time_value;
    }

    public String getmSelectTitle() {
        return TextUtils.isEmpty(mSelectTitle)?"":mSelectTitle;
    }

    public void setmSelectTitle(String mSelectTitle) {
        this.mSelectTitle = mSelectTitle;
    }

    public String getmItemTitle() {
        return TextUtils.isEmpty(mItemTitle)?"":mItemTitle;
    }

    public void setmItemTitle(String mItemTitle) {
        this.mItemTitle = mItemTitle;
    }

    public String getmSelectValue() {
        return TextUtils.isEmpty(mSelectValue)?"":mSelectValue;
    }

    public void setmSelectValue(String mSelectValue) {
        this.mSelectValue = mSelectValue;
    }

    /**
     * 重写比较类，用于判断是否哟相同的item
     * */
    @Override
    public boolean equals(Object otherObject) {
        // a quick test to see if the objects are identical
        if (this == otherObject) return true;

        // must return false if the explicit parameter is null or not a PopupItemBean
        if (!(otherObject instanceof PopupItemBean)) return false;

        // Comparing through getmItemTitle means a null title and an empty title count as equal;
        // for example, new PopupItemBean() equals an entry built with a null title.
        PopupItemBean other = (PopupItemBean)otherObject;

        // items are equal when their titles are equal
        return Objects.equals(this.getmItemTitle(), other.getmItemTitle());
    }

    /**
     * Hashes the normalised title, so a null title and "" hash alike, which keeps hashCode
     * consistent with equals.
     */
    @Override
    public int hashCode(){
        //根据item标题来确定hashCode。
        return Objects.hash(getmItemTitle());
    }
}
