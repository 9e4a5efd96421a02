package manage.cylmun.com.common.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for AAChartCore's AAChartView, the chart renderer (the library draws the model with
 * Highcharts in a WebView); the app's own copy of the library's model classes stays in src/main.
 * This plain view only takes the model: drawing or refreshing keeps it and reports the load as
 * finished to callBack. It draws nothing and sends no touch events.
 */
public class AAChartView extends View {

    public AAChartViewCallBack callBack;
    private AAChartModel chartModel;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        this.chartModel = chartModel;
        invalidate();
        // Called at once, within this call, while the library calls it when its WebView page
        // finishes loading.
        if (callBack != null) {
            callBack.chartViewDidFinishLoad(this);
        }
    }

    public void aa_refreshChartWithChartModel(AAChartModel chartModel) {
        aa_drawChartWithChartModel(chartModel);
    }

    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }
}
