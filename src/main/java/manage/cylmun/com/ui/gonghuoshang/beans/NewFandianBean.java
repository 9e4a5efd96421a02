/*
 * Carries two Object arrays, rebates and progress. Nothing here ties their lengths together, so
 * code that pairs them by index must check both sizes.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

import java.util.Arrays;

public class NewFandianBean {

    Object[] rebates;
    Object[] progress;

    public Object[] getRebates() {
        return rebates;
    }

    public void setRebates(Object[] rebates) {
        this.rebates = rebates;
    }

    public Object[] getProgress() {
        return progress;
    }

    public void setProgress(Object[] progress) {
        this.progress = progress;
    }

    public NewFandianBean(Object[] rebates, Object[] progress) {
        this.rebates = rebates;
        this.progress = progress;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element and prints null for a null array. For example, a
        // null rebates and a progress of [1, 2] give NewFandianBean{rebates=null, progress=[1,
        // 2]}.
        return "NewFandianBean{" +
                "rebates=" + Arrays.toString(rebates) +
                ", progress=" + Arrays.toString(progress) +
                '}';
    }
}
