/*
 * Describes one chart series as a fluent builder: each setter stores its argument and returns the
 * same object, so calls chain, and any field never set stays null.
 */
package manage.cylmun.com.common.AAChartCoreLib.AAChartCreator;

import manage.cylmun.com.common.AAChartCoreLib.AAOptionsModel.AADataLabels;

/**
 * One series of a chart: its name, its values and how it is drawn.
 */
public class AASeriesElement {

    public String name;
    /**
     * Typed Object[], so each element can be a plain number or any other value the chart accepts
     * for a point.
     */
    public Object[] data;
    /**
     * Typed Object, so it can take a colour string such as AAColor.White or a gradient map from
     * AAGradientColor.linearGradient.
     */
    public Object fillColor;
    public Float lineWidth;
    public AADataLabels dataLabels;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }

    public AASeriesElement fillColor(Object prop) {
        fillColor = prop;
        return this;
    }

    public AASeriesElement lineWidth(Float prop) {
        lineWidth = prop;
        return this;
    }

    public AASeriesElement dataLabels(AADataLabels prop) {
        dataLabels = prop;
        return this;
    }
}
