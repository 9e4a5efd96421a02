/*
 * Loads a province, city and district hierarchy from myProvince.json in the assets and hands it to
 * a callback as three index-aligned lists. getData runs the parsing inside an RxJava Observable
 * composed with CommonSchedulers.io2main, then delivers the result from onComplete. The lists and
 * the current subscription are static, so all callers share them, and cancel disposes whichever
 * subscription was made last.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.qiqi.baselibrary.utils.L;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.common.app.App;
import manage.cylmun.com.ui.bean.myProvinceJsonBean;

public class GetProvinceDataUtil {

    /**
     * Set in onSubscribe, so each getData call overwrites it and cancel only reaches the latest
     * request.
     */
    private static Disposable mDisposable;
    private Context context;


    private static final int GET_DATA_SUCCESS = 1;//数据获取成功
    private static final int GET_DATA_FAILED = 2;//数据获取失败

    private static myProvinceJsonBean provinceBean;
    private static List<myProvinceJsonBean.DataBean.ListBean> options1Items;
    /**
     * options2Items.get(i) holds the cities of province i, and options3Items.get(i).get(j) holds
     * the districts of city j in that province.
     */
    private static List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX>> options2Items = new ArrayList<>();
    private static List<List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX.ChildListBean>>> options3Items = new ArrayList<>();

    public interface GetDataComplete {
        void doComplete( List<myProvinceJsonBean.DataBean.ListBean> options1Items,
                  List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX>> options2Items,
                  List<List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX.ChildListBean>>> options3Items);
    }

    public interface GetDataNext{
        void doNext();

    }

    public static void getData(final GetDataComplete getDataComplete) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                initAdressData();
                // Only onComplete is emitted, never onNext, so the parsed data reaches the caller
                // through the static fields read in onComplete.
                emitter.onComplete();
            }
        }).compose(CommonSchedulers.io2main())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        L.d("onNext"+options1Items.get(0).getName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        L.d("onError");
                    }

                    @Override
                    public void onComplete() {
                        if (getDataComplete != null) {
                            getDataComplete.doComplete(options1Items, options2Items, options3Items);
                        }
                        // Assumes at least one province; with an empty list this throws after the
                        // callback has already run.
                        L.d("onComplete"+options1Items.get(0).getName());

                    }
                });
    }

    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            // Disposing before completion means onComplete, and so doComplete, is not called for
            // that request.
            mDisposable.dispose();
            L.e("====Rx获取地址取消======");

        }
    }

    /**
     * 解析数据
     */
    private static void initAdressData( ) {
        L.d("开始解析地址");

        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(App.getInstance(), "myProvince.json");//获取assets目录下的json文件数据

        // An exception here, such as malformed JSON or a missing data object, is routed by
        // Observable.create to onError, and the callback is then never called.
        myProvinceJsonBean provinceBean = new Gson().fromJson(JsonData,myProvinceJsonBean.class);
        GetProvinceDataUtil.provinceBean = provinceBean;
        options1Items = provinceBean.getData().getList();

        for (int i = 0; i < provinceBean.getData().getList().size(); i++) {//遍历省份
            ArrayList<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX.ChildListBean>> ChildListBeanXNameList = new ArrayList<>();//该省各城市的区县列表（第三级）

            // Adding one entry per province keeps options2Items aligned with options1Items; the
            // inner loop builds the matching per-city district lists for options3Items.
            options2Items.add(provinceBean.getData().getList().get(i).getChildList());
            for (int j = 0; j <provinceBean.getData().getList().get(i).getChildList().size() ; j++) {//遍历该省份的所有城市
                ChildListBeanXNameList.add(provinceBean.getData().getList().get(i).getChildList().get(j).getChildList());
            }
            options3Items.add(ChildListBeanXNameList);
        }
    }
}
