/*
 * Shows a map of parking lots where the user can drop a pin or pick a lot marker, and offers
 * navigation to the chosen lot through an external map app. The presenter passes the lot list to
 * setNearbyParkListData, which draws one marker per lot and tags each marker with the lot's list
 * index. The marker click listener uses that index to find the lot again and fill the info panel.
 * The search, recenter, nearby-list and refresh buttons first go through the presenter's location
 * permission check, and locationPermissionSuccess then runs the action for the same view id.
 * currentLatLng changes on location fixes, map clicks, and events 25 and 26.
 */
package com.dalnotec.parking.ui.home.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dalnotec.parking.R;
import com.dalnotec.parking.model.bean.DataNearbyParkInfo;
import com.dalnotec.parking.model.bean.SearchParkBean;
import com.dalnotec.parking.ui.base.BaseFragment;
import com.dalnotec.parking.ui.dialog.AlertDialog;
import com.dalnotec.parking.ui.dialog.PickerViewDialog;
import com.dalnotec.parking.ui.home.activity.NearbyParkListActivity;
import com.dalnotec.parking.ui.home.activity.SearchParkActivity;
import com.dalnotec.parking.ui.home.contract.FindParkingContract;
import com.dalnotec.parking.ui.home.presenter.FindParkingPresenter;
import com.dalnotec.parking.util.MapUtil;
import com.dalnotec.parking.util.StatusBarUtils;
import com.dalnotec.parking.util.ToastUtil;
import com.dalnotec.parking.util.location.LocationUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FindParkingFragment extends BaseFragment<FindParkingPresenter> implements FindParkingContract.View {

    private final String TAG = getClass().getName();

    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.tvCityName)
    TextView tvCityName;
    @BindView(R.id.ibnNavigation)
    ImageButton ibnNavigation;
    @BindView(R.id.llParkingInfoView)
    RelativeLayout llParkingInfoView;
    @BindView(R.id.tvParkName)
    TextView tvParkName;
    @BindView(R.id.tvSurplusParkingLotNum)
    TextView tvSurplusParkingLotNum;
    @BindView(R.id.tvParkingLotNum)
    TextView tvParkingLotNum;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvParkAddress)
    TextView tvParkAddress;
    @BindView(R.id.v_fill)
    View vFill;
    /**
     * Taken from mMapView in initUI and null before that, so every map call here must come after
     * initUI has run.
     */
    private AMap aMap;
    RxPermissions rxPermission;
    /**
     * Built fresh by each setNearbyParkListData call; setMarker appends to it, so it must exist
     * before setMarker is called.
     */
    private ArrayList<MarkerOptions> markerOptionsList;
    /**
     * Markers from the last lot query. It starts empty, so the first removal loop in
     * setNearbyParkListData does nothing.
     */
    private ArrayList<Marker> parkMarkers = new ArrayList<>();
    /**
     * The lot list from the last query, indexed by each marker's period. It stays null until the
     * first result arrives.
     */
    private List<DataNearbyParkInfo> nearbyParkInfoList;
    /**
     * The single pin placed by addClickMarker. Any earlier pin is removed first, so at most one
     * exists at a time.
     */
    private Marker currentMarker;
    /**
     * Latest point of interest, taken from a location fix, a map click, or an event. It can still
     * be null when btnNearbyPark is pressed, and that case falls back to (0, 0).
     */
    LatLng currentLatLng;

    private PickerViewDialog pickerViewDialog;

    private AlertDialog locationErrorDialog;

    private final int REQUEST_TYPE_SEARCH = 1;
    private final int REQUEST_TYPE_NEARBY = 2;

    private DataNearbyParkInfo currentNearbyParkInfo;

    /**
     * Set by the marker listener and cleared by the map listener, so the map click listener skips
     * its work once after a marker click.
     */
    private boolean isClickMarker = false;

    private String sName;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //调用mMapView.onCreate()时会尝试获取缓存的地图绘制状态，为了确保数据的安全性，要求传入一个非空Bundle对象。
        mMapView.onCreate(savedInstanceState);
        //请求定位权限
        requestPermissions();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_parking;
    }

    @Override
    public void initUI() {
        super.initUI();
        // Sizes the spacer view to the status bar height.
        ViewGroup.LayoutParams layoutParams = vFill.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        vFill.setLayoutParams(layoutParams);
        //初始化
        aMap = mMapView.getMap();

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        /*
        * 地图监听
        * */
        aMap.setOnMapClickListener(latLng -> {
            // A map click hides the park panel and the navigation button, then drops the pin where
            // the user tapped, unless a marker click has just set the flag.
            if (!isClickMarker) {
                ibnNavigation.setVisibility(View.GONE);
                llParkingInfoView.setVisibility(View.GONE);

                currentLatLng = latLng;
                addClickMarker(currentLatLng);
            }
            // Reset on every map click, so only one map click after a marker click is ignored.
            isClickMarker = false;
        });

        aMap.setOnMarkerClickListener(marker -> {
            isClickMarker = true;
            // The pin dropped on the map is no park.
            if (marker == currentMarker) {
                return false;
            }
            // Clicking a lot whose info window is already shown hides the panel. Otherwise the lot
            // is looked up by the marker's period, so a marker with period 2 shows
            // nearbyParkInfoList.get(2).
            if (marker.isInfoWindowShown()) {
                ibnNavigation.setVisibility(View.GONE);
                llParkingInfoView.setVisibility(View.GONE);
            } else {
                currentNearbyParkInfo = nearbyParkInfoList.get(marker.getPeriod());
                setParkingData(currentNearbyParkInfo);
                ibnNavigation.setVisibility(View.VISIBLE);
                llParkingInfoView.setVisibility(View.VISIBLE);
            }
            // Returning false leaves the map's default marker click handling in place.
            return false;
        });

        //设置我的位置图标到地图界面
        setupLocationStyle();
        //查询地图上的停车场数据
        mPresenter.queryParkListOnMap();
    }


    @Override
    protected void initEventAndData() {
        //连续定位获取当前地址信息
        getCurrentLocation(false);
    }

    /**
     * Each fix updates sName and currentLatLng. The camera moves only when isMove is true: the
     * recenter button passes true, while startup and a permission grant pass false.
     */
    private void getCurrentLocation(boolean isMove) {
        LocationUtils.start(getActivity(), new LocationUtils.onLocationListener() {
            @Override
            public void getData(AMapLocation location) {
                sName = location.getAddress();
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                // Targets the fix at zoom 15 with no tilt and a bearing of 30.
                CameraUpdate mCameraUpdate = CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(currentLatLng, 15f, 0, 30));
                if (isMove)
                    aMap.moveCamera(mCameraUpdate);
            }
        });
    }

    @OnClick({R.id.tvSearch, R.id.ibnTarget, R.id.btnNearbyPark, R.id.ibnRefresh, R.id.ibnNavigation})
    public void onClickListener(View view) {
        // The four location-dependent buttons hand their view id to the permission check, and
        // locationPermissionSuccess switches on the same ids. The navigation button skips the
        // check and uses the lot selected by the last marker click.
        switch (view.getId()) {
            case R.id.tvSearch:
                mPresenter.checkLocationPermissions(new RxPermissions(getActivity()), view.getId());
                break;
            case R.id.ibnTarget:
                mPresenter.checkLocationPermissions(new RxPermissions(getActivity()), view.getId());
                break;
            case R.id.btnNearbyPark:
                mPresenter.checkLocationPermissions(new RxPermissions(getActivity()), view.getId());
                break;
            case R.id.ibnRefresh:
                mPresenter.checkLocationPermissions(new RxPermissions(getActivity()), view.getId());
                break;
            case R.id.ibnNavigation://跳转到第三方地图导航
                openMapNav(currentNearbyParkInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds markerOptionsList from scratch. Each lot's position in info becomes its marker's
     * period, which is used later for lookup.
     */
    @Override
    public void setNearbyParkListData(List<DataNearbyParkInfo> info) {
        nearbyParkInfoList = info;
        //地图上添加网络请求的停车场数据
        markerOptionsList = new ArrayList<>();
        // i becomes the marker's period. With three lots, the lots get 0, 1 and 2, matching their
        // positions in nearbyParkInfoList.
        int i = 0;
        for (DataNearbyParkInfo nearbyParkInfo : info) {
            setMarker(nearbyParkInfo, i);
            i++;
        }
        // The markers of an earlier query are removed, so each marker's period indexes this list.
        for (Marker marker : parkMarkers) {
            marker.remove();
        }
        // The returned markers replace the old ones, so the next query can remove them.
        parkMarkers = aMap.addMarkers(markerOptionsList, true);
    }

    @Override
    public void locationPermissionSuccess(int viewId) {
        switch (viewId) {
            case R.id.tvSearch:
                SearchParkActivity.start(getActivity());
                break;
            case R.id.ibnTarget:
                getCurrentLocation(true);
                break;
            case R.id.btnNearbyPark:
                // Falls back to (0, 0) when no location fix, map click or event has set a point
                // yet.
                if (currentLatLng == null) {
                    currentLatLng = new LatLng(0, 0);
                }
                NearbyParkListActivity.start(getActivity(), currentLatLng.latitude, currentLatLng.longitude);
                break;
            case R.id.ibnRefresh:
                mPresenter.queryParkListOnMap();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestOrderError() {

    }

    @Override
    public void showPermissionError() {
        // The dialog is built once and reused. Its button dismisses it and asks for fine location
        // again, and the answer to that request is ignored.
        if (locationErrorDialog == null) {
            locationErrorDialog = new AlertDialog(getActivity());
            locationErrorDialog.setTextView("定位获取失败，请确保定位权限已开启");
            locationErrorDialog.setCanceledOnTouchOutside(false);
            locationErrorDialog.setSingleButton("确定", (dialog, which) -> {
                dialog.dismiss();
                RxPermissions rxPermission = new RxPermissions(getActivity());
                rxPermission.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                            }
                        });
            });
        }
        // Dismissing before showing lets a repeated call bring up the same dialog again instead of
        // stacking a second one.
        locationErrorDialog.dismiss();
        locationErrorDialog.show();
    }

    /**
     * 生成停车场标记并加入标记列表
     */
    public void setMarker(DataNearbyParkInfo nearbyParkInfo, int index) {
        //创建view转化为背景位图
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.marker_parking_item, null);
        // These are views of the inflated marker layout, and this local tvSurplusParkingLotNum
        // hides the bound panel field of the same name.
        ImageView ivMarkerImage = view.findViewById(R.id.ivMarkerImage);
        TextView tvSurplusParkingLotNum = view.findViewById(R.id.tvSurplusParkingLotNum);

        tvSurplusParkingLotNum.setText(String.valueOf(nearbyParkInfo.getSurplusParkingLotNum()));
        // Purple is the default: park type 2 and any type outside 1 to 4 keep it.
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_marker_purple);

        if (nearbyParkInfo.getParkType() == 1) {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_marker_blue);
        } else if (nearbyParkInfo.getParkType() == 2) {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_marker_purple);
        } else if (nearbyParkInfo.getParkType() == 3) {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_marker_orange);
        } else if (nearbyParkInfo.getParkType() == 4) {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_marker_red);
        }

        ivMarkerImage.setImageDrawable(drawable);

        // The view is drawn into a bitmap because marker icons are bitmaps, so the free-space
        // count shows up inside the icon.
        Bitmap bitmap = convertViewToBitmap(view);

        // period(index) links the marker back to nearbyParkInfoList for the click listener.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(nearbyParkInfo.getLat(),
                        nearbyParkInfo.getLng()))
                .period(index)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .draggable(false);

        markerOptionsList.add(markerOptions);
    }

    /**
     * 转换View为位图
     * */
    public static Bitmap convertViewToBitmap(View view) {
        // Measuring with UNSPECIFIED lets the view take its natural size, and layout then places
        // it at 0,0 with that size. Without both steps the drawing cache would have no size to
        // draw into.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The bitmap returned is the view's own drawing cache.
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mMapView can be null once the bindings are cleared, so each lifecycle forward checks it
        // first. The MapView needs these calls to follow the fragment's lifecycle.
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null)
            mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }

    /**
     * 设置自定义定位小蓝点
     */
    private void setupLocationStyle() {
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_location));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Turns on the location layer with the custom icon. The accuracy circle is drawn with
        // transparent stroke and fill, so only the icon is visible.
        aMap.setMyLocationEnabled(true);
    }

    private void setParkingData(DataNearbyParkInfo info) {
        tvParkName.setText(info.getParkName());
        tvParkingLotNum.setText(String.valueOf(info.getParkingLotNum()));
        tvSurplusParkingLotNum.setText(String.valueOf(info.getSurplusParkingLotNum()));
        // A distance of 1.2 shows as "距离：1.2km".
        tvDistance.setText("距离：" + info.getDistance() + "km");
        tvParkAddress.setText(info.getAddress());
    }

    private void addClickMarker(LatLng latLng) {
        // 在指定位置画一个圆点
        if (currentMarker != null) {
            currentMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_current_marker));
        markerOptions.position(latLng);
        currentMarker = aMap.addMarker(markerOptions);

        // Same camera as a location fix: zoom 15, tilt 0, bearing 30, centred on the new pin.
        CameraUpdate mCameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLng, 15f, 0, 30));
        aMap.moveCamera(mCameraUpdate);
    }

    private void openMapNav(DataNearbyParkInfo info) {
        // A new picker is built on each click, and its callback captures info, the lot selected at
        // the time of the click.
        pickerViewDialog = new PickerViewDialog(getActivity(), R.array.nav_maps_array);

        pickerViewDialog.setOnSelectPickerItem(index -> {
            // Index 0, the first entry of nav_maps_array, goes to the openGaoDeNavi branch, and
            // any other index goes to openBaiDuNavi. Each branch first checks that its app is
            // installed and shows a toast if not.
            if (index == 0) {
                //1.高德地图
                if (MapUtil.isGdMapInstalled()) {
                    // The start point is passed as 0, 0 with an empty name, and only the
                    // destination comes from the lot.
                    double sLat = 0;
                    double sLng = 0;
                    String sName = "";
                    double dLat = info.getLat();
                    double dLng = info.getLng();
                    String dName = info.getParkName();
                    //高德地图导航
                    MapUtil.openGaoDeNavi(getActivity(), sLat, sLng, sName, dLat, dLng, dName);
                } else {
                    ToastUtil.showMsg("高德地图未安装");
                }
            } else {
                //百度
                if (MapUtil.isBaiduMapInstalled()) {
                    double sLat = 0;
                    double sLng = 0;
                    String sName = "";
                    double dLat = info.getLat();
                    double dLng = info.getLng();
                    String dName = info.getParkName();
                    //百度地图导航
                    MapUtil.openBaiDuNavi(getActivity(), sLat, sLng, sName, dLat, dLng, dName);
                } else {
                    ToastUtil.showMsg("百度地图未安装");
                }
            }
        });

        pickerViewDialog.show();
    }

    @Override
    public void onEventAccept(int type, Object data) {
        super.onEventAccept(type, data);
        switch (type) {
            // Event 25 carries a SearchParkBean and event 26 a DataNearbyParkInfo. Both set
            // currentLatLng and move the pin and camera there, and any other type does nothing.
            case 25:
                SearchParkBean searchParkBean = (SearchParkBean) data;
                currentLatLng = new LatLng(searchParkBean.getLatitude(), searchParkBean.getLongitude());
                addClickMarker(currentLatLng);
                break;
            case 26:
                DataNearbyParkInfo item = (DataNearbyParkInfo) data;
                currentLatLng = new LatLng(item.getLat(), item.getLng());
                addClickMarker(currentLatLng);
                break;
        }
    }

    private void requestPermissions() {
        // The instance is kept in rxPermission, while the click and dialog paths create their own.
        rxPermission = new RxPermissions(getActivity());

        //注册并且申请权限。
        rxPermission.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Only a grant starts location updates. Both kinds of denial only log, so
                        // the map runs without fixes until permission is given.
                        if (permission.granted) {
                            //已经同意了，做你想做的事吧
                            getCurrentLocation(false);

                            Log.d(TAG, permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //拒绝了权限申请，但是没有禁止(注意是没有选中“不再询问”)
                            //一般来说用户拒绝后，下次申请权限时，要给用户说为什么需要该权限，然后用户再次拒绝权限，要尊重用户的选择，单击取消时，不要弹框 烦用户
                            Log.d(TAG, permission.name + " is denied. More info should be provided.");
                        } else {
                            //拒绝了，并且选择了“不再询问”
                            Log.d(TAG, permission.name + " is denied.");
                        }
                    }
                });
    }

}
