// Stand-in for AMap search SDK's place search (com.amap.api.services.poisearch.PoiSearch); see the class comment.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * Stand-in for AMap's search SDK class com.amap.api.services.poisearch.PoiSearch. Place search needs
 * AMap's servers, which are not reachable from here: each search reports no result to its listener
 * on the main thread (result null, error code AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION),
 * as the SDK does when the connection fails.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    /** A keyword/type query within a city (nothing here searches it). */
    public static class Query {
        public Query(String query, String ctgr, String city) {
        }

        public void setPageSize(int size) {
        }

        public void setPageNum(int pageNum) {
        }
    }

    /** A circle around a point to search in (nothing here searches it). */
    public static class SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters) {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPoiSearchListener listener;

    /**
     * Never throws here. The SDK's constructor throws AMapException when privacy consent was not
     * given through ServiceSettings first.
     */
    public PoiSearch(Context context, Query query) throws AMapException {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
    }

    public void searchPOIAsyn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                }
            }
        });
    }
}
