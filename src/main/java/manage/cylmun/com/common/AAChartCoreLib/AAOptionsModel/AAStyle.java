/*
 * Holds label text style as a fluent builder: both setters store the value and return this for
 * chaining, and unset fields stay null.
 */
package manage.cylmun.com.common.AAChartCoreLib.AAOptionsModel;

/**
 * Text style of labels.
 */
public class AAStyle {

    public Float fontSize;
    public String textOutline;

    public AAStyle fontSize(Float prop) {
        fontSize = prop;
        return this;
    }

    public AAStyle textOutline(String prop) {
        textOutline = prop;
        return this;
    }
}
