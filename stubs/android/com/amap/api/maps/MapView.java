/*
 * Stand-in for the AMap SDK's MapView (com.amap.api.maps, not served here): a plain placeholder
 * that draws the markers' icons where they stand. A tap on a marker calls the marker listener;
 * every tap then reaches the map listener with the position under it.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE6, 0xEE, 0xE1));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle methods do nothing here; in the AMap SDK they drive the map's engine, and
     * the activity must forward them.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.rgb(0x9E, 0xA7, 0x9A));
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        // Draws only a label and the marker icons, where the AMap SDK renders map tiles.
        canvas.drawText("地图", 16, 16 + paint.getTextSize(), paint);
        for (Marker marker : map.markers) {
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                PointF point = map.toScreenLocation(marker.getPosition());
                canvas.drawBitmap(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight(), null);
            }
        }
    }

    private Marker markerAt(float x, float y) {
        List<Marker> markers = new ArrayList<>(map.markers);
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            PointF point = map.toScreenLocation(marker.getPosition());
            float halfWidth = icon == null ? 20 : icon.getWidth() / 2f;
            float height = icon == null ? 40 : icon.getHeight();
            if (x >= point.x - halfWidth && x <= point.x + halfWidth && y >= point.y - height && y <= point.y) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < 20 && Math.abs(event.getY() - downY) < 20) {
            Marker marker = markerAt(event.getX(), event.getY());
            if (marker != null && map.markerClickListener != null) {
                // The returned boolean is ignored and the map listener still fires; in the AMap
                // SDK, returning true ends the handling of the tap.
                map.markerClickListener.onMarkerClick(marker);
            }
            if (map.mapClickListener != null) {
                map.mapClickListener.onMapClick(map.fromScreenLocation(new PointF(event.getX(), event.getY())));
            }
        }
        return true;
    }
}
