/*
 * Supplies the custom info window for AMap markers by inflating a fixed layout whenever the map
 * asks for one. getInfoWindow first copies the marker's position, snippet and title into fields,
 * then returns a newly inflated view. getInfoContents returns null, which leaves the getInfoWindow
 * view as the only one supplied.
 */
package manage.cylmun.com.ui.wuliu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import manage.cylmun.com.R;

public class MapInfoWinAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {

    private Context mContext;

    private LatLng latLng;
    private String mSnippet;
    private String mTitle;
    private TextView mTvMsg;
    private ImageView mIvLeft;
    private ImageView mIvRight;

    public MapInfoWinAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The fields are overwritten on each call, so they hold the data of the marker whose
        // window was requested most recently.
        initData(marker);
        return initView();
    }

    /**
     * 初始化数据
     */
    private void initData(Marker marker) {
        latLng = marker.getPosition();
        mSnippet = marker.getSnippet();
        mTitle = marker.getTitle();
    }

    /**
     * 通过View生成InfoWindow的布局
     */
    private View initView() {
        // Inflating with a null root and attach set to false returns the layout's own root view
        // unattached, so the map can place it itself.
        return LayoutInflater.from(mContext).inflate(R.layout.daoditutip, null, false);
    }

    /**
     * 监听点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
           
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
