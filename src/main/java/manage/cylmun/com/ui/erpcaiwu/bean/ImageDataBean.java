/*
 * Wraps one image path with a local flag; equality and hashing go by the path, and whether the
 * image counts as uploaded is worked out from the path prefix on each call.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import android.util.Log;

import java.util.Objects;

public class ImageDataBean {
    private boolean is_up = false;
    private boolean is_local;
    private String imagePath;

    public ImageDataBean(boolean is_local, String imagePath) {
        this.is_local = is_local;
        this.imagePath = imagePath;
    }

    public boolean isIs_local() {
        return is_local;
    }

    public void setIs_local(boolean is_local) {
        this.is_local = is_local;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * 路径以 http 开头即视为已上传
     */
    public boolean isIs_up() {
        // Logs at error level on every call. The path must be non-null, or startsWith throws
        // NullPointerException, and the match is case-sensitive, so "HTTP" gives false.
        Log.e("TAG", "ImageDataBean：" + imagePath.startsWith("http", 0));
        return imagePath.startsWith("http", 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ImageDataBean))
            return false;
        ImageDataBean imageDataBean = (ImageDataBean) o;
        // A null imagePath throws here. is_local is ignored, so a local and a remote entry with
        // the same path are equal.
        return getImagePath().equals(imageDataBean.getImagePath());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getImagePath());
    }
}
