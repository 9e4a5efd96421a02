/*
 * Holds the index of the chart point that a touch or move-over event refers to.
 */
package manage.cylmun.com.common.AAChartCoreLib.AAChartCreator;

/**
 * What the user touched on a chart: the index of the point.
 */
public class AAMoveOverEventMessageModel {

    public int index;
}
