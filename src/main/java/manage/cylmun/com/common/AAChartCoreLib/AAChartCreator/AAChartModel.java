/*
 * Plain holder with public fields and one chained setter per field that stores the argument and
 * returns this, so a whole chart can be described in one expression. No setter checks or copies
 * its argument, so an array passed in is kept by reference and later changes to it show through.
 * String options such as chartType and animationType are accepted as any text.
 */
package manage.cylmun.com.common.AAChartCoreLib.AAChartCreator;

/**
 * Everything a chart shows: type, titles, colours, axes, legend, animation and the series.
 * Built with chained calls and handed to AAChartView.
 */
public class AAChartModel {

    public String chartType;
    public String title;
    public String subtitle;
    public String backgroundColor;
    public Object[] colorsTheme;
    public String[] categories;
    /**
     * Boxed Boolean, Float and Integer fields stay null until set, so an unset option can be told
     * apart from false or 0.
     */
    public Boolean dataLabelsEnabled;
    public String yAxisTitle;
    public Float yAxisLineWidth;
    public Float yAxisGridLineWidth;
    public String animationType;
    public Integer animationDuration;
    public String tooltipValueSuffix;
    public Float borderRadius;
    public Boolean legendEnabled;
    public Boolean gradientColorEnable;
    public Boolean touchEventEnabled;
    /**
     * Each series entry is kept as a plain Object; the model places no constraint on its type.
     */
    public Object[] series;

    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel title(String prop) {
        title = prop;
        return this;
    }

    public AAChartModel subtitle(String prop) {
        subtitle = prop;
        return this;
    }

    public AAChartModel backgroundColor(String prop) {
        backgroundColor = prop;
        return this;
    }

    public AAChartModel colorsTheme(Object[] prop) {
        colorsTheme = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        categories = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel yAxisTitle(String prop) {
        yAxisTitle = prop;
        return this;
    }

    public AAChartModel yAxisLineWidth(Float prop) {
        yAxisLineWidth = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float prop) {
        yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel animationType(String prop) {
        animationType = prop;
        return this;
    }

    public AAChartModel animationDuration(Integer prop) {
        animationDuration = prop;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String prop) {
        tooltipValueSuffix = prop;
        return this;
    }

    public AAChartModel borderRadius(Float prop) {
        borderRadius = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel gradientColorEnable(Boolean prop) {
        gradientColorEnable = prop;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean prop) {
        touchEventEnabled = prop;
        return this;
    }

    public AAChartModel series(Object[] prop) {
        series = prop;
        return this;
    }
}
