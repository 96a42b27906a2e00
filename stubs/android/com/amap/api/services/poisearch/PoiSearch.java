/*
 * Stand-in for the AMap search SDK's PoiSearch (com.amap.api.services, not served here; the real
 * one asks AMap's servers): matches the keyword against the titles and addresses of the places in
 * the data file amap-poi.json (stubs/data), within the query's city when it limits to one (the
 * address starts with the city), and answers 1000 with the hits of the asked page.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public static final int OK = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (query == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Matches against the bundled amap-poi.json on the calling thread, where the AMap SDK queries
     * its servers in the background; only the reply is posted to the main thread.
     */
    public void searchPOIAsyn() {
        List<PoiItem> hits = new ArrayList<>();
        try (InputStream in = PoiSearch.class.getResourceAsStream("/amap-poi.json")) {
            JsonObject data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            for (JsonElement element : data.getAsJsonArray("pois")) {
                JsonObject poi = element.getAsJsonObject();
                String title = poi.get("title").getAsString();
                String address = poi.get("address").getAsString();
                boolean inCity = !query.cityLimit || query.city.isEmpty() || address.startsWith(query.city);
                if (inCity && (title.contains(query.keyword) || address.contains(query.keyword))) {
                    hits.add(new PoiItem(poi.get("id").getAsString(),
                            new LatLonPoint(poi.get("lat").getAsDouble(), poi.get("lng").getAsDouble()), title, address));
                }
            }
        } catch (Exception e) {
            // A failed read or parse yields an empty page that is still reported with code 1000,
            // where the AMap SDK passes an error code.
            hits.clear();
        }
        int from = Math.min(hits.size(), query.pageNum * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + query.pageSize)));
        PoiResult result = new PoiResult(query, page);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, OK);
            }
        });
    }
}
