/*
 * Lets the user pick an address on a map and hands it back as the activity result. initParam takes
 * the starting point, initView wires the map, the two result lists, the search box and the city
 * picker, and initData fills the city list and starts one location fix. The fix adds the
 * current-position row, sets the city and, when no point was passed in, the centre; only then does
 * the nearby search run and append up to 20 places. Each list of display beans has a parallel list
 * of result Bundles, kept index for index, and a tap returns the Bundle at the tapped position.
 */
package manage.cylmun.com.ui.daixaidan.pages;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;
import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.GetJsonDataUtil;
import manage.cylmun.com.ui.bean.myProvinceJsonBean;
import manage.cylmun.com.ui.daixaidan.adapter.FujinPoiAdapter;
import manage.cylmun.com.ui.daixaidan.adapter.FujindituAdapter;
import manage.cylmun.com.ui.daixaidan.beans.FujindituBean;
import manage.cylmun.com.ui.daixaidan.views.LetterListView;
import manage.cylmun.com.ui.peoplesearch.PinYinUtils;

/**
 * 地图选址. Opened for a result with "lat"/"lng" (the address's point, empty for a new one) and
 * "jumppage". The list under the map holds the current position first, then the places around the
 * point; the search box looks places up in the chosen city. Picking one returns the extras sheng,
 * shi, qu, address, lat and lng.
 */
public class NewxuandituActivity extends ToolbarActivity {

    @BindView(R.id.selectaddress_city)
    TextView selectaddressCity;
    @BindView(R.id.selectaddress_select_lin)
    LinearLayout selectaddressSelectLin;
    @BindView(R.id.selectaddress_sousuo_et)
    EditText selectaddressSousuoEt;
    @BindView(R.id.xianditu_map)
    MapView xiandituMap;
    @BindView(R.id.selectaddress_fujinaddress_recy)
    RecyclerView selectaddressFujinaddressRecy;
    @BindView(R.id.sousuo_recy)
    RecyclerView sousuoRecy;
    @BindView(R.id.sousuo_rela)
    RelativeLayout sousuoRela;
    @BindView(R.id.total_city_lv)
    ListView totalCityLv;
    @BindView(R.id.total_city_letters_lv)
    LetterListView totalCityLettersLv;
    @BindView(R.id.xuancity_recy)
    RelativeLayout xuancityRecy;

    /**
     * Taken once from the MapView in initView; moveMap moves its camera and redraws its single
     * marker.
     */
    private AMap aMap;
    /**
     * Created in dingwei and released in onDestroy; it stays null when creating it throws, which
     * is why onDestroy checks it.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Decimal strings, empty meaning no point yet. They come from the launch extras or, failing
     * that, from the first location fix, and both PoiSearch bounds and moveMap parse them with
     * Double.parseDouble.
     */
    private String lat = "", lng = "";
    /**
     * Scope for both PoiSearch queries; the location fix and the city picker each overwrite it, so
     * whichever happens last wins.
     */
    private String city = "";

    //附近地址，fujinDizhi 与 fujinList 一一对应，存返回的数据
    private List<FujindituBean> fujinList = new ArrayList<>();
    /**
     * Result Bundles for fujinList, index for index. Every insert into one list needs a matching
     * insert at the same position in the other, or a tap on row n returns another row's address.
     */
    private List<Bundle> fujinDizhi = new ArrayList<>();
    private FujindituAdapter fujindituAdapter;
    //搜索结果
    private List<FujindituBean> sousuoList = new ArrayList<>();
    /**
     * Result Bundles for sousuoList in the same order; both lists are cleared and refilled
     * together on each keyword answer.
     */
    private List<Bundle> sousuoDizhi = new ArrayList<>();
    private FujinPoiAdapter fujinPoiAdapter;
    //城市
    private List<String> cityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newxuanditu;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("选择地址");
    }

    @Override
    protected void initParam(Bundle param) {
        // Without extras both stay empty, so initView leaves the map alone and the location fix
        // supplies the point.
        if (param != null) {
            lat = param.getString("lat", "");
            lng = param.getString("lng", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK's privacy consent is set before the MapView receives its own onCreate below.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        // The MapView needs the activity's lifecycle forwarded to it; onResume, onPause,
        // onSaveInstanceState and onDestroy below do the same.
        xiandituMap.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        aMap = xiandituMap.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // An address that already has a point opens the map there; a new one waits for the fix.
        if (lat != null && lng != null && lat.length() > 0 && lng.length() > 0) {
            // The extras must be decimal strings here, as parseDouble takes them; a point such as
            // "30.25"/"120.16" centres the map there at zoom 17.
            moveMap(Double.parseDouble(lat), Double.parseDouble(lng));
        }

        selectaddressFujinaddressRecy.setLayoutManager(new LinearLayoutManager(this));
        fujindituAdapter = new FujindituAdapter(fujinList);
        selectaddressFujinaddressRecy.setAdapter(fujindituAdapter);
        fujindituAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Works because fujinDizhi mirrors fujinList, so the adapter position is also the
                // index of the matching Bundle.
                fanhui(fujinDizhi.get(position));
            }
        });

        sousuoRecy.setLayoutManager(new LinearLayoutManager(this));
        fujinPoiAdapter = new FujinPoiAdapter(sousuoList);
        sousuoRecy.setAdapter(fujinPoiAdapter);
        fujinPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                fanhui(sousuoDizhi.get(position));
            }
        });
        selectaddressSousuoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search with no delay; answers that arrive for an older
                // keyword are dropped inside sousuo's callback.
                sousuo();
            }
        });

        totalCityLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cityList));
        totalCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a city reruns only the keyword search in that city; the nearby list
                // under the map keeps its earlier rows.
                city = cityList.get(position);
                selectaddressCity.setText(city);
                xuancityRecy.setVisibility(View.GONE);
                sousuo();
            }
        });
        totalCityLettersLv.setOnTouchingLetterChangedListener(new LetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // Jumps to the first city whose PinYinUtils.getPinYin form, upper-cased, starts
                // with the touched letter; since the list is sorted by that form, this is the
                // start of the letter's block. When none matches, the list stays where it is.
                for (int i = 0; i < cityList.size(); i++) {
                    if (PinYinUtils.getPinYin(cityList.get(i)).toUpperCase().startsWith(letter)) {
                        totalCityLv.setSelection(i);
                        return;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The city list is the cities of the app's province data (assets/myProvince.json), in
        // pinyin order.
        myProvinceJsonBean provinceBean = new Gson().fromJson(GetJsonDataUtil.getJson(this, "myProvince.json"), myProvinceJsonBean.class);
        if (provinceBean != null) {
            for (myProvinceJsonBean.DataBean.ListBean province : provinceBean.getData().getList()) {
                for (myProvinceJsonBean.DataBean.ListBean.ChildListBeanX shi : province.getChildList()) {
                    cityList.add(shi.getName());
                }
            }
            // Sorting compares the pinyin strings with String.compareTo, so the order is by
            // character code of that form, not by the Chinese characters.
            Collections.sort(cityList, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return PinYinUtils.getPinYin(o1).compareTo(PinYinUtils.getPinYin(o2));
                }
            });
            ((ArrayAdapter) totalCityLv.getAdapter()).notifyDataSetChanged();
        }
        // Started after the city list is filled; the fix arrives later on the listener.
        dingwei();
    }

    /**
     * Only the city row is handled: each click flips the city picker between shown and hidden.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectaddress_select_lin:
                //选择城市
                xuancityRecy.setVisibility(xuancityRecy.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    //定位
    private void dingwei() {
        try {
            // Location consent is set again for the location client, before it is constructed on
            // the next line.
            AMapLocationClient.updatePrivacyShow(getContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(getContext(), true);
            mLocationClient = new AMapLocationClient(getContext());
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // A missing or failed fix only shows a toast: no current-position row, no
                    // city, no nearby search, and the map keeps whatever it showed.
                    if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                        ToastUtil.s("定位失败");
                        return;
                    }
                    // A fix that arrives after the user picked a city overwrites that choice and
                    // the label.
                    city = aMapLocation.getCity();
                    selectaddressCity.setText(city);
                    //当前位置排在第一条
                    FujindituBean dangqian = new FujindituBean();
                    dangqian.setAddress(aMapLocation.getPoiName());
                    dangqian.setSubtitle(aMapLocation.getAddress());
                    // The current position goes in front of any rows already present, and its
                    // Bundle goes to the same index 0 in fujinDizhi.
                    fujinList.add(0, dangqian);
                    fujinDizhi.add(0, dizhi(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict(),
                            aMapLocation.getPoiName(), aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                    fujindituAdapter.notifyDataSetChanged();
                    // A point passed in at launch wins: the map stays on it and the nearby search
                    // centres on it rather than on the fix.
                    if (lat == null || lng == null || lat.length() == 0 || lng.length() == 0) {
                        lat = aMapLocation.getLatitude() + "";
                        lng = aMapLocation.getLongitude() + "";
                        moveMap(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    }
                    // The nearby search runs only from here, so it always waits for a successful
                    // fix and has a non-empty lat and lng to parse.
                    fujinsousuo();
                }
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix and then the client stops, so this listener fires at most once for a
            // successful fix.
            option.setOnceLocation(true);
            // Address details are requested because the row and Bundle above use the fix's city,
            // district, POI name and address.
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any failure in creating or starting the client is only printed, leaving the screen
            // without a fix, a current-position row or a nearby list.
            e.printStackTrace();
        }
    }

    /**
     * Centres on the point at zoom 17 with no tilt or rotation; clear() runs before addMarker so
     * only one marker is ever shown.
     */
    private void moveMap(double la, double ln) {
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(la, ln), 17, 0, 0)));
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(new LatLng(la, ln)));
    }

    //地图中心附近的地址
    private void fujinsousuo() {
        try {
            // An empty keyword and empty type with the city as scope; the circle set below limits
            // the places to those within 1000 metres of lat/lng.
            PoiSearch.Query query = new PoiSearch.Query("", "", city);
            // One page of 20, so at most 20 places are appended after the current-position row.
            query.setPageSize(20);
            query.setPageNum(1);
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng)), 1000));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int errorCode) {
                    // On an error code or null result nothing is added and no message is shown.
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                        for (PoiItem item : result.getPois()) {
                            FujindituBean bean = new FujindituBean();
                            bean.setAddress(item.getTitle());
                            bean.setSubtitle(item.getSnippet());
                            fujinList.add(bean);
                            // Each place gets its own Bundle at the same index as its display
                            // bean, keeping the two lists in step.
                            fujinDizhi.add(dizhi(item));
                        }
                        fujindituAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int errorCode) {
                }
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    //按关键字搜索，空关键字收起搜索结果
    private void sousuo() {
        // Trimmed, so a keyword of only spaces counts as empty.
        final String keyword = selectaddressSousuoEt.getText().toString().trim();
        if (keyword.length() == 0) {
            // An empty keyword hides the results panel but leaves the old results in the lists
            // until the next answer replaces them.
            sousuoRela.setVisibility(View.GONE);
            return;
        }
        try {
            // Searches by keyword within city; before a fix or a pick, city is still empty.
            PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
            query.setPageSize(20);
            query.setPageNum(1);
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int errorCode) {
                    // An answer for an older keyword is dropped.
                    if (!keyword.equals(selectaddressSousuoEt.getText().toString().trim())) {
                        return;
                    }
                    // Both lists are cleared together, so a failed answer leaves an empty panel
                    // rather than the previous keyword's results.
                    sousuoList.clear();
                    sousuoDizhi.clear();
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                        for (PoiItem item : result.getPois()) {
                            FujindituBean bean = new FujindituBean();
                            bean.setAddress(item.getTitle());
                            sousuoList.add(bean);
                            sousuoDizhi.add(dizhi(item));
                        }
                    }
                    fujinPoiAdapter.notifyDataSetChanged();
                    // The panel is shown even when empty; the toast then says nothing was found.
                    sousuoRela.setVisibility(View.VISIBLE);
                    if (sousuoList.isEmpty()) {
                        ToastUtil.s("未搜索到相关地址");
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int errorCode) {
                }
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the province, city, district (getAdName), title and coordinates of a place into the
     * shared Bundle shape.
     */
    private Bundle dizhi(PoiItem item) {
        return dizhi(item.getProvinceName(), item.getCityName(), item.getAdName(), item.getTitle(),
                item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
    }

    /**
     * Builds the result Bundle; the coordinates become strings by concatenation with
     * Double.toString, so 30.25 becomes "30.25", and a tap on any row hands this Bundle to fanhui.
     */
    private Bundle dizhi(String sheng, String shi, String qu, String address, double la, double ln) {
        Bundle bundle = new Bundle();
        bundle.putString("sheng", sheng);
        bundle.putString("shi", shi);
        bundle.putString("qu", qu);
        bundle.putString("address", address);
        bundle.putString("lat", la + "");
        bundle.putString("lng", ln + "");
        return bundle;
    }

    //返回选中的地址
    private void fanhui(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // RESULT_OK with the Bundle's six extras, after which the activity closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        xiandituMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        xiandituMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        xiandituMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // Releases the location client when it was created; the MapView is destroyed after it.
            mLocationClient.onDestroy();
        }
        xiandituMap.onDestroy();
    }
}
