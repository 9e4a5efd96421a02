/*
 * Wraps a list of PriceDataBean in one Serializable object and keeps the caller's list reference
 * rather than a copy.
 */
package manage.cylmun.com.ui.erpshenhe.bean;

import java.io.Serializable;
import java.util.List;

public class PriceDataBeans implements Serializable {
    private List<PriceDataBean> mList;

    public PriceDataBeans(List<PriceDataBean> mList) {
        this.mList = mList;
    }

    public List<PriceDataBean> getmList() {
        return mList;
    }

    public void setmList(List<PriceDataBean> mList) {
        this.mList = mList;
    }
}
