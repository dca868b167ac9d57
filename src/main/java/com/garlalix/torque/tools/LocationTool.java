/*
 * Checks whether location is switched on, starts and stops continuous updates from the GPS,
 * network and passive providers, and picks the most accurate last-known fix. The three listeners
 * are static singletons shared by start and stop, so stop removes exactly what start registered;
 * they only log what they receive. getNowLocation does not rely on those listeners and reads the
 * stored last-known fixes instead. All entry points return early when neither GPS nor network is
 * enabled or when either location permission is missing.
 */
package com.garlalix.torque.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

public class LocationTool {
    private final static String TAG = "LocationTool";

    /**
     * Despite the name, this returns true when either the GPS or the network provider is enabled.
     * It returns false when the location service is unavailable.
     */
    public static boolean isOpenGPS(final Context context) {
        // 獲取手機 LOCATION_SERVICE
        LocationManager locMgr = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        //如果GPS或網路定位開啟，表示已經開啟定位服務
        if (locMgr != null) {
            boolean gps = locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locMgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Equivalent to gps || network.
            return !(!gps && !network);
        }
        return false;
    }

    /**
     * Stops any earlier registration first, then registers all three listeners with a 2000 ms
     * minimum interval. GPS also needs 5 m of movement between updates, while network and passive
     * use 0 m, so only the interval limits them. Both fine and coarse permission must be granted,
     * or the method registers nothing. It must run on a thread with a Looper, because
     * requestLocationUpdates without an explicit Looper delivers updates to the calling thread's
     * Looper.
     */
    public static void startUpdateLocation(final Context context){
        // Stop uses the same enabled and permission checks, so when location is off or a
        // permission is missing, the earlier listeners are not removed either.
        stopUpdateLocation(context);

        // 如果沒有開啟定位，就return
        if (!isOpenGPS(context))
            return;

        // 如果沒有權限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        // 獲取手機 LOCATION_SERVICE
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        if(lm == null) return;

        //不断更新gps的定位信息
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 5, locationListenerGps);
        //不断更新network的定位信息
        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,2000, 0, locationListenerNetwork);
        //不断更新passive的定位信息
        lm.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,2000, 0, locationListenerPassive);
    }

    /**
     * Removes all three shared listeners. Removing a listener that was never registered leaves
     * nothing to undo, so it is harmless to call this more than once.
     */
    public static void stopUpdateLocation(final Context context){
        // 如果沒有開啟定位，就return
        if (!isOpenGPS(context))
            return;

        // 如果沒有權限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        // 獲取手機 LOCATION_SERVICE
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        if(lm == null) return;

        // 移除定位更新监听
        lm.removeUpdates(locationListenerGps);
        lm.removeUpdates(locationListenerNetwork);
        lm.removeUpdates(locationListenerPassive);
    }

    /**
     * Returns null when location is off, a permission is missing or there is no LocationManager.
     * Otherwise it collects the last-known fixes of the best enabled provider and of the GPS,
     * network and passive providers, each read guarded on its own so that one failure does not
     * lose the others.
     */
    public static Location getNowLocation(final Context context){
        Log.d(TAG, "getNowLocation");
        // 如果沒有開啟定位，就return
        if (!isOpenGPS(context))
            return null;

        // 如果沒有權限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return null;

        // 獲取手機 LOCATION_SERVICE
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // These criteria are used only to choose the best provider below; no update is requested
        // with them.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);//最高精度
        criteria.setAltitudeRequired(false);//是否取得標的高度資訊。
        criteria.setBearingRequired(false);//是否取得方位資訊。
        criteria.setCostAllowed(true);//是否允許付費。
        criteria.setPowerRequirement(Criteria.POWER_MEDIUM);//取得中等功率
        Location bestLocation = null;
        Location gpsLocation = null;
        Location networkLocation = null;
        Location passiveLocation = null;
        if(lm != null){
            //提供最適合定位提供者
            String bestProvider = null;
            try {
                // Passing true limits the choice to enabled providers, so the result can be null
                // when none fit the criteria.
                bestProvider = lm.getBestProvider(criteria, true);
            }catch (final Exception err){
                err.printStackTrace();
            }
            //如果有
            if (bestProvider != null) {
                //取得目前的最好的定位資訊
                try {
                    bestLocation = lm.getLastKnownLocation(bestProvider);
                }catch (final Exception err){
                    err.printStackTrace();
                }
            }
            //取得GPS目前的位置
            try {
                gpsLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }catch (final Exception err){
                err.printStackTrace();
            }
            //取得NETWORK目前的位置
            try {
                networkLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }catch (final Exception err){
                err.printStackTrace();
            }
            //取得PASSIVE目前的位置
            try {
                passiveLocation = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }catch (final Exception err){
                err.printStackTrace();
            }

            if(bestLocation != null) Log.d(TAG, "getNowLocation bestProviderLocation= " + bestLocation.toString());
            if(gpsLocation != null) Log.d(TAG, "getNowLocation gpsLocation= " + gpsLocation.toString());
            if(networkLocation != null) Log.d(TAG, "getNowLocation networkLocation= " + networkLocation.toString());
            if(passiveLocation != null) Log.d(TAG, "getNowLocation passiveLocation= " + passiveLocation.toString());

            // Starts from the best provider's fix, or the GPS fix if that is missing, then lets
            // the GPS, network and passive fixes each replace the current pick when they report a
            // smaller accuracy radius. Example: best is a network fix of 30 m and GPS has 8 m, so
            // GPS wins; a passive fix of 5 m would then win over GPS. getAccuracy reports 0 for a
            // fix without accuracy, so once such a fix is picked, nothing can replace it.
            Location nowLocation = bestLocation;
            if(nowLocation == null) nowLocation = gpsLocation;
            if(nowLocation != null && gpsLocation != null && gpsLocation.hasAccuracy() && (gpsLocation.getAccuracy() < nowLocation.getAccuracy())) nowLocation = gpsLocation;
            if(nowLocation == null) nowLocation = networkLocation;
            if(nowLocation != null && networkLocation != null && networkLocation.hasAccuracy() && (networkLocation.getAccuracy() < nowLocation.getAccuracy())) nowLocation = networkLocation;
            if(nowLocation == null) nowLocation = passiveLocation;
            if(nowLocation != null && passiveLocation != null && passiveLocation.hasAccuracy() && (passiveLocation.getAccuracy() < nowLocation.getAccuracy())) nowLocation = passiveLocation;

            try {
                if(nowLocation != null) Log.d(TAG, "getNowLocation nowLocation= " + nowLocation.toString());
            }catch (final Exception err){
                err.printStackTrace();
            }

            return nowLocation;
        }
        return null;
    }

    /**
     * Shared by start and stop so that removeUpdates can find the same instance. It only logs.
     */
    private static final LocationListener locationListenerGps = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            try {
                // The try guards the toString call; any exception it throws is printed instead of
                // escaping the callback.
                Log.d(TAG, "locationListenerGps -> onLocationChanged location=" + location.toString());
            }catch (final Exception err){
                err.printStackTrace();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            try {
                // The extras bundle can be null, and extras.toString() would then throw; the catch
                // keeps that from escaping the callback.
                Log.d(TAG, "locationListenerGps -> onStatusChanged provider=" + provider + " | status=" + status + " | extras=" + extras.toString());
            }catch (final Exception err){
                err.printStackTrace();
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "locationListenerGps -> onProviderEnabled provider=" + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "locationListenerGps -> onProviderDisabled provider=" + provider);
        }
    };

    /**
     * Network counterpart of the GPS listener, registered and removed together with it.
     */
    private static final LocationListener locationListenerNetwork = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            try {
                Log.d(TAG, "locationListenerNetwork -> onLocationChanged location=" + location.toString());
            }catch (final Exception err){
                err.printStackTrace();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            try {
                Log.d(TAG, "locationListenerNetwork -> onStatusChanged provider=" + provider + " | status=" + status + " | extras=" + extras.toString());
            }catch (final Exception err){
                err.printStackTrace();
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "locationListenerNetwork -> onProviderEnabled provider=" + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "locationListenerNetwork -> onProviderDisabled provider=" + provider);
        }
    };

    /**
     * Passive counterpart, which receives fixes that other requests or apps cause, at no extra
     * power cost.
     */
    private static final LocationListener locationListenerPassive = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            try {
                Log.d(TAG, "locationListenerPassive -> onLocationChanged location=" + location.toString());
            }catch (final Exception err){
                err.printStackTrace();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            try {
                Log.d(TAG, "locationListenerPassive -> onStatusChanged provider=" + provider + " | status=" + status + " | extras=" + extras.toString());
            }catch (final Exception err){
                err.printStackTrace();
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "locationListenerPassive -> onProviderEnabled provider=" + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "locationListenerPassive -> onProviderDisabled provider=" + provider);
        }
    };
}
