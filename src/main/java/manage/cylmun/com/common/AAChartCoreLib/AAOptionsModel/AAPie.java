/*
 * Describes a pie or ring series as a fluent builder: each setter stores its value and returns
 * this, so calls chain, and unset options stay null.
 */
package manage.cylmun.com.common.AAChartCoreLib.AAOptionsModel;

/**
 * The series of a pie or ring chart: inner size (e.g. "30%"), diameter, labels and the
 * [name, value] points.
 */
public class AAPie {

    public String name;
    /**
     * A percentage string, while size below is a plain Float.
     */
    public String innerSize;
    public Float size;
    public Boolean allowPointSelect;
    public AADataLabels dataLabels;
    /**
     * One element per slice; the elements are plain Objects, so nothing here checks their shape.
     */
    public Object[] data;

    public AAPie name(String prop) {
        name = prop;
        return this;
    }

    public AAPie innerSize(String prop) {
        innerSize = prop;
        return this;
    }

    public AAPie size(Float prop) {
        size = prop;
        return this;
    }

    public AAPie allowPointSelect(Boolean prop) {
        allowPointSelect = prop;
        return this;
    }

    public AAPie dataLabels(AADataLabels prop) {
        dataLabels = prop;
        return this;
    }

    public AAPie data(Object[] prop) {
        data = prop;
        return this;
    }
}
