/*
 * Chooses which coordinate AAGradientColor.linearGradient sets to 1, and so the way its gradient
 * runs.
 */
package manage.cylmun.com.common.AAChartCoreLib.AATools;

/**
 * Direction of a linear gradient.
 */
public enum AALinearGradientDirection {
    ToTop, ToBottom, ToLeft, ToRight
}
