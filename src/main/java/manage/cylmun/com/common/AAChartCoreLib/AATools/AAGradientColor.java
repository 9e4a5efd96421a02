/*
 * Builds gradient fill maps for chart options from a direction and two colours. The result is a
 * nested HashMap with an array of stops, which can be used wherever a fill colour is typed Object,
 * such as AASeriesElement.fillColor.
 */
package manage.cylmun.com.common.AAChartCoreLib.AATools;

import java.util.HashMap;
import java.util.Map;

/**
 * Gradient fills for chart options.
 */
public class AAGradientColor {

    /**
     * A linear gradient from startColor to endColor in the given direction, as the option map
     * {"linearGradient": {x1, y1, x2, y2}, "stops": [[0, start], [1, end]]}.
     */
    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        // All four coordinates start at 0, and each direction sets exactly one of them to 1, so
        // the gradient runs along the vector from (x1,y1) to (x2,y2). For example, ToTop gives
        // (0,1) to (0,0), and ToRight gives (0,0) to (1,0).
        int x1 = 0, y1 = 0, x2 = 0, y2 = 0;
        switch (direction) {
            case ToTop:
                y1 = 1;
                break;
            case ToBottom:
                y2 = 1;
                break;
            case ToLeft:
                x1 = 1;
                break;
            case ToRight:
                x2 = 1;
                break;
        }
        Map<String, Object> linearGradient = new HashMap<>();
        linearGradient.put("x1", x1);
        linearGradient.put("y1", y1);
        linearGradient.put("x2", x2);
        linearGradient.put("y2", y2);
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", linearGradient);
        // Stop 0 holds the start colour and stop 1 the end colour, so the blend covers the whole
        // length of the vector.
        gradient.put("stops", new Object[][]{{0, startColor}, {1, endColor}});
        return gradient;
    }
}
