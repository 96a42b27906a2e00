/*
 * Stand-in for the AMap SDK's AMap (com.amap.api.maps, not served here; the served 3D map needs
 * its native engine): keeps the markers, the camera, the listeners, the UI settings and the
 * my-location style, and projects positions to the MapView's pixels (Web Mercator).
 */
package com.amap.api.maps;

import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.909, 116.397), 10, 0, 0);
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        double lat = 0;
        double lng = 0;
        for (MarkerOptions option : options) {
            added.add(addMarker(option));
            lat += option.getPosition().latitude;
            lng += option.getPosition().longitude;
        }
        if (moveToCenter && !options.isEmpty()) {
            camera = new CameraPosition(new LatLng(lat / options.size(), lng / options.size()), 12, 0, 0);
        }
        return added;
    }

    /** The markers now on the map. */
    public List<Marker> getMapScreenMarkers() {
        // Returns every marker added, on screen or not; the AMap SDK returns only those in the
        // visible area.
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        mapView.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stores the flag; nothing here locates or draws the user, which the AMap SDK does
        // when this is enabled.
        myLocationEnabled = enabled;
    }

    private double worldSize() {
        // The projection ignores the camera's tilt and bearing, which the AMap SDK applies.
        return 256 * Math.pow(2, camera.zoom) * mapView.getResources().getDisplayMetrics().density;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** Where a position stands in the map view, in pixels. */
    public PointF toScreenLocation(LatLng latLng) {
        double size = worldSize();
        double dx = ((latLng.longitude - camera.target.longitude) / 360) * size;
        double dy = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * size;
        return new PointF((float) (mapView.getWidth() / 2.0 + dx), (float) (mapView.getHeight() / 2.0 + dy));
    }

    /** The position under a pixel of the map view. */
    public LatLng fromScreenLocation(PointF point) {
        double size = worldSize();
        double lng = camera.target.longitude + (point.x - mapView.getWidth() / 2.0) / size * 360;
        double y = mercatorY(camera.target.latitude) + (point.y - mapView.getHeight() / 2.0) / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, lng);
    }
}
