/*
 * Pairs a list of first-level category entries with a nested list of ListBean lists, as two public
 * fields.
 */
package manage.cylmun.com.ui.kucun.bean;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.ui.gonghuoshang.beans.GHSGoodskindBean;

public class CategoryBean {
    public List<GHSGoodskindBean.DataBean.ChildrenBean> options1Items;
    public ArrayList<ArrayList<GHSGoodskindBean.DataBean.ChildrenBean.ListBean>> options2Items;

    /**
     * Stores both references as given, with no copy or null check.
     */
    public CategoryBean(List<GHSGoodskindBean.DataBean.ChildrenBean> options1Items, ArrayList<ArrayList<GHSGoodskindBean.DataBean.ChildrenBean.ListBean>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }
}
