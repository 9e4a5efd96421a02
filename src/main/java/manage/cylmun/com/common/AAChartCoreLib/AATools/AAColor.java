/*
 * Holds named colour strings for chart options; White is the hex code for white.
 */
package manage.cylmun.com.common.AAChartCoreLib.AATools;

/**
 * Colour values for chart options.
 */
public class AAColor {

    public static final String White = "#ffffff";
}
