/*
 * Holds one counter entry: an int type, an int background color, a description and value, and two
 * optional extra strings. The fields are public and also have getters and setters, except
 * bg_color, which is read only through the field. Neither constructor validates or converts any
 * argument.
 */
package manage.cylmun.com.ui.index.bean;

public class IndexCountBean {

    public int type;
    public int bg_color;
    public String count_dec;
    public String count_value;
    /**
     * These two strings are set only by the six-argument constructor or their setters; otherwise
     * they are null.
     */
    public String count_punish_blue;
    public String count_punish_read;

    /**
     * count_punish_blue and count_punish_read stay null with this constructor.
     */
    public IndexCountBean(int type, int bg_color, String count_dec, String count_value) {
        this.type = type;
        this.bg_color = bg_color;
        this.count_dec = count_dec;
        this.count_value = count_value;
    }

    public IndexCountBean(int type, int bg_color, String count_dec, String count_value, String count_punish_blue, String count_punish_read) {
        this.type = type;
        this.bg_color = bg_color;
        this.count_dec = count_dec;
        this.count_value = count_value;
        this.count_punish_blue = count_punish_blue;
        this.count_punish_read = count_punish_read;
    }

    /**
     * type is an int, so an unset type reads as 0, which callers cannot tell apart from an
     * explicit 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCount_dec() {
        return count_dec;
    }

    public void setCount_dec(String count_dec) {
        this.count_dec = count_dec;
    }

    public String getCount_value() {
        return count_value;
    }

    public void setCount_value(String count_value) {
        this.count_value = count_value;
    }

    public String getCount_punish_blue() {
        return count_punish_blue;
    }

    public void setCount_punish_blue(String count_punish_blue) {
        this.count_punish_blue = count_punish_blue;
    }

    public String getCount_punish_read() {
        return count_punish_read;
    }

    public void setCount_punish_read(String count_punish_read) {
        this.count_punish_read = count_punish_read;
    }
}
