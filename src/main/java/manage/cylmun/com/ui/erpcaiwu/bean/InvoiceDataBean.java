/*
 * Holds a code, a message and a list of ItemBean records, each with an id, amount, remark,
 * operator, time, an is_image flag and a thumb string. The only logic is getThumbs, which turns
 * the comma-separated thumb text into a fresh list on each call.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvoiceDataBean {

    private int code;
    private String msg;
    private List<ItemBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ItemBean> getData() {
        return data;
    }

    public void setData(List<ItemBean> data) {
        this.data = data;
    }

    public static class ItemBean {

        private String id;
        private String amount;
        private String remark;
        private String operator;
        private String create_time;
        private String thumb;
        /**
         * Defaults to false when unset; its getter is named isIs_image.
         */
        private boolean is_image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public boolean isIs_image() {
            return is_image;
        }

        public void setIs_image(boolean is_image) {
            this.is_image = is_image;
        }

        /**
         * Splits thumb on commas into a new ArrayList, which the caller may change without
         * touching thumb. TextUtils.isEmpty treats null and "" alike, and both give an empty list.
         * For example, "a.jpg,b.jpg" gives a.jpg and b.jpg. String.split drops trailing empty
         * strings, so "a.jpg," gives only a.jpg, but ",a.jpg" keeps a leading empty string.
         */
        public List<String> getThumbs() {
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(thumb)) {
                list.addAll(Arrays.asList(thumb.split(",")));
            }
            return list;
        }
    }
}
