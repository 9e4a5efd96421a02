/*
 * Groups one goods id and name with a list of GaijiaBean entries and is Serializable, but Java
 * serialization only succeeds if the list and its GaijiaBean elements can be serialized as well.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoBean implements Serializable {

    private String goods_id;
    private String goods_name;
    private List<GaijiaBean> gaijiaBeans;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public List<GaijiaBean> getGaijiaBeans() {
        return gaijiaBeans;
    }

    public void setGaijiaBeans(List<GaijiaBean> gaijiaBeans) {
        this.gaijiaBeans = gaijiaBeans;
    }
}
