/*
 * Holds a list of goods entries inside a code, msg and data envelope. DataBeanX is the wrapper and
 * its nested DataBean is the entry type, so getData().getData() reaches the list. Nothing is
 * computed or checked here, and each level is null until set.
 */
package manage.cylmun.com.ui.gaijia.bean;

import java.util.List;

public class GaijiagoodsBean {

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
     * In Java a nested class cannot share the name of the class that encloses it, so the wrapper
     * and its entry type need different names. Callers refer to the entry type as
     * GaijiagoodsBean.DataBeanX.DataBean.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String thumb;
            private String title;
            /**
             * options and option_price are single strings, not lists, so splitting them into
             * separate options is up to the caller.
             */
            private String options;
            private String option_price;
            /**
             * id is a String, so lookups by id must compare with equals.
             */
            private String id;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOptions() {
                return options;
            }

            public void setOptions(String options) {
                this.options = options;
            }

            public String getOption_price() {
                return option_price;
            }

            public void setOption_price(String option_price) {
                this.option_price = option_price;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
