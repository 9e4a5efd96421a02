/*
 * Logistics card for the index screen that inflates item_index_logistics into itself. It reads its
 * styled attributes by index: 0 icon text, 1 icon resource defaulting to the zhanwei placeholder,
 * 2 title, and 3 an integer type defaulting to 0.
 */
package manage.cylmun.com.ui.index.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import manage.cylmun.com.R;

public class IndexLogisticsView extends LinearLayout implements View.OnClickListener {

    public IndexLogisticsView(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        LayoutInflater.from(context).inflate(R.layout.item_index_logistics,this,true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.IndexLogisticsView);

        int type = obtainStyledAttributes.getInteger(3,0);
        int resourceId = obtainStyledAttributes.getResourceId(1,R.mipmap.zhanwei);
        String title = obtainStyledAttributes.getString(2);
        String iconText = obtainStyledAttributes.getString(0);


    }

    @Override
    public void onClick(View v) {

    }

    public void getData(){

    }

}
