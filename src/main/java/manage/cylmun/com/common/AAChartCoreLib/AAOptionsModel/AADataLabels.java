/*
 * Holds the options for data labels as a fluent builder: each setter stores its value and returns
 * this, so options chain, and an option left unset stays null.
 */
package manage.cylmun.com.common.AAChartCoreLib.AAOptionsModel;

/**
 * The labels drawn on the points of a series.
 */
public class AADataLabels {

    public Boolean enabled;
    public Boolean useHTML;
    public Boolean inside;
    public String verticalAlign;
    public String color;
    /**
     * Font size and text outline of the label text, built separately with AAStyle and attached
     * here.
     */
    public AAStyle style;

    public AADataLabels enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AADataLabels useHTML(Boolean prop) {
        useHTML = prop;
        return this;
    }

    public AADataLabels inside(Boolean prop) {
        inside = prop;
        return this;
    }

    public AADataLabels verticalAlign(String prop) {
        verticalAlign = prop;
        return this;
    }

    public AADataLabels color(String prop) {
        color = prop;
        return this;
    }

    public AADataLabels style(AAStyle prop) {
        style = prop;
        return this;
    }
}
