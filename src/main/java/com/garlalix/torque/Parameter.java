/*
 * Holds app-wide constants. API, the server base that Execute prefixes to every endpoint path, is
 * fixed once at class initialization: the debug base when BuildConfig.DEBUG is true, otherwise the
 * torque.api system property, falling back to the release base.
 */
package com.garlalix.torque;

public class Parameter {

    public static final boolean isDebug = BuildConfig.DEBUG;

    // -Dtorque.api=<base URL> points the release base at another server (the tests' local stand-in).
    public static final String API = isDebug ? Parameter.API_DEBUG : System.getProperty("torque.api", Parameter.API_RELEASE);

    /**
     * API can name these later fields because static final Strings set to literals are
     * compile-time constants and are inlined.
     */
    public static final String API_DEBUG = "http://demo.vendor.example/tq";

    public static final String API_RELEASE = "http://203.0.113.10";

    public static final String PASSWORD_KEY = "PASSWORD";

    public static final String PASSWORD_DEFAULT = "TORQUETOOLS";

    //顧客編號
    public static final String CUST_NO = "C03";

    public static final float Default_Density = 3.0f;
    public static final float Default_Widh = 1080.0f;

    public static final int PERMISSION_REQUEST_MY_BLE_MANAGER_LOCATION = 11001;
}
