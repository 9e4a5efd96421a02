/*
 * Describes one purchase unit as six text values: id, name, pcs, an assist total, an assist text
 * and an input value. It can be built empty and filled through setters, or filled at once by the
 * six-argument constructor.
 */
package manage.cylmun.com.ui.erpcaiwu.bean;

import java.io.Serializable;

/**
 * Every field is a String, so the whole object can be written to an object stream or put into an
 * Android Bundle as a Serializable extra.
 */
public class PurchaseUnitDescBean implements Serializable {

    private String id;
    private String name;
    private String pcs;
    private String assist_total;
    private String assist_text;
    private String input_value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPcs() {
        return pcs;
    }

    public void setPcs(String pcs) {
        this.pcs = pcs;
    }

    public String getAssist_total() {
        return assist_total;
    }

    public void setAssist_total(String assist_total) {
        this.assist_total = assist_total;
    }

    public String getAssist_text() {
        return assist_text;
    }

    public void setAssist_text(String assist_text) {
        this.assist_text = assist_text;
    }

    public String getInput_value() {
        return input_value;
    }

    public void setInput_value(String input_value) {
        this.input_value = input_value;
    }

    public PurchaseUnitDescBean() {
    }

    /**
     * Arguments are taken in field order. Swapping two of them still compiles because all are
     * Strings, so call sites must keep the order id, name, pcs, assist_total, assist_text,
     * input_value.
     */
    public PurchaseUnitDescBean(String id, String name, String pcs, String assist_total, String assist_text, String input_value) {
        this.id = id;
        this.name = name;
        this.pcs = pcs;
        this.assist_total = assist_total;
        this.assist_text = assist_text;
        this.input_value = input_value;
    }
}
