/*
 * Holds a response envelope of an int code, a String msg and a DataBeanX payload that wraps one
 * page of DataBean records together with a count. Every member is a bare field with a getter and
 * setter, with no validation, copying or defaults. Until set, an int reads 0 and every object or
 * list reads null. Callers reach the records through getData().getData() and have to null-check
 * both levels.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class GaijialistBean {

    private int code;
    private DataBeanX data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The X suffix keeps this type distinct from the nested DataBean it holds. Its count is a
     * String, not a number, so any arithmetic with it needs the caller to parse it first.
     */
    public static class DataBeanX {

        private List<DataBean> data;
        private String count;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public static class DataBean {

            private String shop_name;
            private String goods_name;
            private String created;
            private String status_name;
            /**
             * id is the only numeric field in a record, and an unset id reads 0, which a caller
             * cannot tell apart from a real 0.
             */
            private int id;

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
