/*
 * UI tests for the map-based parking search, run under Robolectric against the fake backend
 * prepared by TestSupport.backend(). setUp pins the emulator's last known GPS fix to LAT/LNG, and
 * tests that need location grant ACCESS_FINE_LOCATION first. The tests cover tapping park markers
 * and the info panel, the recentre button when permission is denied or granted, saving the
 * location, the nearby list's distance filter and paging, place search with its history, and the
 * navigation intent sent to an installed map app.
 */
package com.dalnotec.parking.ui.home;

import static com.dalnotec.parking.TestSupport.answerPermissions;
import static com.dalnotec.parking.TestSupport.click;
import static com.dalnotec.parking.TestSupport.drag;
import static com.dalnotec.parking.TestSupport.next;
import static com.dalnotec.parking.TestSupport.settle;
import static com.dalnotec.parking.TestSupport.start;
import static com.dalnotec.parking.TestSupport.text;
import static com.dalnotec.parking.TestSupport.toast;
import static com.dalnotec.parking.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.dalnotec.parking.MainActivity;
import com.dalnotec.parking.R;
import com.dalnotec.parking.TestSupport;
import com.dalnotec.parking.app.App;
import com.dalnotec.parking.ui.home.activity.NearbyParkListActivity;
import com.dalnotec.parking.ui.home.activity.SearchParkActivity;
import com.dalnotec.parking.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindParkingTest {
    /**
     * These coordinates are the fixed GPS fix. Camera targets and the stored latitude are compared
     * against them within 1e-9.
     */
    private static final double LAT = 30.6620;
    private static final double LNG = 104.0700;

    @Before
    public void setUp() {
        // Called before each test; other tests use its return value for failNext, url and stored.
        TestSupport.backend();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Grants the permission on the shadow application, so runtime permission checks succeed
     * without a dialog.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Starts MainActivity, switches to the find-parking tab and lets pending work settle, so the
     * map exists when this returns.
     */
    private static MainActivity openMap() {
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.r_btn_find_parking));
        settle();
        return main;
    }

    private static AMap map(MainActivity main) {
        return ((MapView) main.findViewById(R.id.mMapView)).getMap();
    }

    /**
     * Synthesises a tap as a DOWN and an UP at the same point, 50 ms apart. Settling afterwards
     * lets the map's click handling run.
     */
    private static void tap(MapView view, PointF point) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        settle();
    }

    /**
     * Blocks until at least five markers are on screen, then returns the map's current marker
     * list.
     */
    private static List<Marker> parks(AMap map) {
        waitFor(() -> map.getMapScreenMarkers().size() >= 5);
        return map.getMapScreenMarkers();
    }

    /**
     * Projects the marker's coordinate to screen pixels and moves 5 pixels up; for example, (200,
     * 300) becomes (200, 295).
     */
    private static PointF above(AMap map, Marker marker) {
        PointF point = map.toScreenLocation(marker.getPosition());
        return new PointF(point.x, point.y - 5);
    }

    @Test
    public void mapShowsParksAndTheTappedParksPanel() {
        grantLocation();
        MainActivity main = openMap();
        MapView mapView = main.findViewById(R.id.mMapView);
        AMap map = map(main);
        assertEquals(5, parks(map).size());
        // The second marker belongs to a park with 320 spaces and 0 free, and tapping it fills the
        // panel with those values.
        Marker second = parks(map).get(1);
        tap(mapView, above(map, second));
        assertTrue(main.findViewById(R.id.llParkingInfoView).isShown());
        assertEquals("春熙路地下停车场", text(main, R.id.tvParkName));
        assertEquals("320", text(main, R.id.tvParkingLotNum));
        assertEquals("0", text(main, R.id.tvSurplusParkingLotNum));
        assertEquals("春熙路南段8号", text(main, R.id.tvParkAddress));

        // A tap in the bottom-left corner, away from the markers, hides the panel. After it the
        // map holds six markers instead of five.
        tap(mapView, new PointF(5, mapView.getHeight() - 5));
        assertFalse(main.findViewById(R.id.llParkingInfoView).isShown());
        assertEquals(6, map.getMapScreenMarkers().size());

        // Refreshing reloads the markers. The wait ends only once there are six again and the old
        // second marker is gone.
        click(main.findViewById(R.id.ibnRefresh));
        waitFor(() -> map.getMapScreenMarkers().size() == 6 && !map.getMapScreenMarkers().contains(second));
        // After the refresh, tapping the marker at index 0 opens no panel, while the one at index
        // 5 opens a park's panel.
        Marker pin = map.getMapScreenMarkers().get(0);
        tap(mapView, above(map, pin));
        assertFalse(main.findViewById(R.id.llParkingInfoView).isShown());
        Marker last = map.getMapScreenMarkers().get(5);
        tap(mapView, above(map, last));
        assertEquals("东郊记忆停车场", text(main, R.id.tvParkName));
    }

    @Test
    public void targetRecentresOnMyLocationOrAsksForThePermission() {
        // Permission is not granted. The first denial answers the request made when the map opens,
        // and the second answers the request from the target button; that second denial brings up
        // the location-failure dialog, which is then dismissed.
        MainActivity main = openMap();
        answerPermissions(main, false);
        click(main.findViewById(R.id.ibnTarget));
        answerPermissions(main, false);
        Dialog error = TestSupport.dialogWithText("定位获取失败，请确保定位权限已开启");
        click(error.findViewById(R.id.btn_sure));

        // Once permission is granted, the target button moves the camera to the fix at zoom 15.
        grantLocation();
        click(main.findViewById(R.id.ibnTarget));
        AMap map = map(main);
        waitFor(() -> Math.abs(map.getCameraPosition().target.latitude - LAT) < 1e-9);
        assertEquals(LNG, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(15f, map.getCameraPosition().zoom, 0);
    }

    @Test
    public void mainActivityStoresTheLocation() {
        grantLocation();
        start(MainActivity.class, new Intent());
        // The latitude is stored as a string, so the test waits until it is non-empty before
        // parsing it.
        waitFor(() -> !PreferenceUtils.getString("file_common", "common_location_latitude").isEmpty());
        assertEquals(LAT, Double.parseDouble(PreferenceUtils.getString("file_common", "common_location_latitude")), 1e-9);
    }

    @Test
    public void nearbyListFiltersPagesAndReturnsAPark() {
        grantLocation();
        MainActivity main = openMap();
        click(main.findViewById(R.id.btnNearbyPark));
        NearbyParkListActivity nearby = next(main, NearbyParkListActivity.class);
        RecyclerView list = nearby.findViewById(R.id.rcv_content);
        // The unfiltered list holds five parks. The llDistance4 option narrows it to three with
        // the label "2千米", llDistance1 leaves it empty, and llDistanceAll restores all five.
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        click(nearby.findViewById(R.id.llDistanceScreenView));
        click(popup(R.id.llDistance4));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("2千米", text(nearby, R.id.tvDistanceLabel));
        click(nearby.findViewById(R.id.llDistanceScreenView));
        click(popup(R.id.llDistance1));
        waitFor(() -> nearby.findViewById(R.id.layout_no_data).isShown());

        click(nearby.findViewById(R.id.llDistanceScreenView));
        click(popup(R.id.llDistanceAll));
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        View refresh = nearby.findViewById(R.id.srl_content);
        // Gives the list a fixed 720 by 4000 size so its rows are laid out before the drags.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        drag(refresh, -400);
        settle();
        // Arms a 1001 failure for the next nearby-list request. The load-more drag right after
        // does not show its message. The toast appears only on the load-more after a pull-down
        // refresh has reloaded the five items.
        TestSupport.backend().failNext("/api/ParKing/GetNearbyParkList", 1001, "加载更多失败");
        drag(refresh, -400);
        settle();
        assertNotEquals("加载更多失败", toast());
        drag(refresh, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        drag(refresh, -400);
        waitFor(() -> "加载更多失败".equals(toast()));

        // Clicking the fifth row finishes the list screen and moves the map camera to longitude
        // 104.1244.
        list.getLayoutManager().findViewByPosition(4).performClick();
        assertTrue(nearby.isFinishing());
        AMap map = map(main);
        waitFor(() -> Math.abs(map.getCameraPosition().target.longitude - 104.1244) < 1e-9);
    }

    /**
     * Filter options live in a popup window, so they are looked up in the latest popup's content
     * view rather than in the activity.
     */
    private static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void searchListsPlacesKeepsHistoryAndNavigates() {
        // Registers the app service and sets the current city in preferences before the search
        // screen starts.
        App.getInstance().registerAppService();
        PreferenceUtils.put("file_common", "common_location_city", "成都市");
        SearchParkActivity search = start(SearchParkActivity.class, new Intent());
        EditText box = search.findViewById(R.id.etSearch);
        box.requestFocus();
        // The shadow activity is given the box as its current focus, so the editor action runs as
        // if typed into a focused field.
        shadowOf(search).setCurrentFocus(box);
        box.setText("天府");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rcvSearchHistory);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        // Navigating from the second result opens a chooser dialog. No Gaode package is installed,
        // so picking the first entry only shows the not-installed toast.
        click(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.rlNavigationInfoView));
        ListView maps = ShadowDialog.getLatestDialog().findViewById(R.id.rcvList);
        maps.performItemClick(maps.getChildAt(0), 0, 0);
        assertEquals("高德地图未安装", toast());

        // Clearing the input shows the history header with one saved place. btnClearLocal then
        // empties the history.
        click(search.findViewById(R.id.btnCleanInput));
        settle();
        assertTrue(search.findViewById(R.id.rlHistoryHeadView).isShown());
        assertEquals(1, list.getAdapter().getItemCount());
        list.layout(0, 0, 720, 2000);
        assertEquals("天府广场地铁站", text(list.getLayoutManager().findViewByPosition(0), R.id.tvPoiName));
        click(search.findViewById(R.id.btnClearLocal));
        assertEquals(0, list.getAdapter().getItemCount());

        // A new search returns one result, and clicking it finishes the search screen.
        box.setText("宽窄");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.layout(0, 0, 720, 2000);
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void navigationLeavesTheStartToTheMapAppAfterAMapTap() {
        grantLocation();
        // Installs a package named com.autonavi.minimap on the shadow package manager, so the
        // chooser's first entry can start that app.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        MainActivity main = openMap();
        AMap map = map(main);
        // The camera is first recentred on the fix, and only then is the first park tapped and
        // navigation started.
        click(main.findViewById(R.id.ibnTarget));
        waitFor(() -> Math.abs(map.getCameraPosition().target.latitude - LAT) < 1e-9);
        tap(main.findViewById(R.id.mMapView), above(map, parks(map).get(0)));
        click(main.findViewById(R.id.ibnNavigation));
        ListView maps = ShadowDialog.getLatestDialog().findViewById(R.id.rcvList);
        maps.performItemClick(maps.getChildAt(0), 0, 0);
        // The intent is addressed to the installed package. Its route has no slat parameter, and
        // dname is the tapped park's name.
        Intent navigation = shadowOf(main).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        Uri route = navigation.getData();
        assertNull(route.getQueryParameter("slat"));
        assertEquals("天府广场停车场", route.getQueryParameter("dname"));
    }
}
