/*
 * Sends form-encoded HTTP requests to the server base in Parameter.API through OkHttp and hands
 * each result to the caller's Callback asynchronously. The public endpoint methods build a
 * FormBody and pass it to post, which builds the Request, logs it through bodyToString and calls
 * connect. connect builds the client and enqueues the call. No state is kept between requests, and
 * the callback runs on an OkHttp worker thread, not the Android main thread.
 */
package com.garlalix.torque;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public class Execute {

    private static final String TAG = "Execute";
    public static final String DATA = "sys_response_data";
    public static final String MESSAGE = "sys_response_message";
    public static final String CODE = "code";

    /**
     * A new client is built for each request, so no connection pool or settings are shared;
     * enqueue returns at once and the callback later gets onResponse or onFailure, including after
     * a 30-second timeout.
     */
    private static Call connect(Request request, Callback callback) {

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }

    /**
     * The URL is Parameter.API and methodName joined by plain concatenation, so methodName must
     * begin with a slash, as the endpoint paths below do.
     */
    private static Call post(String methodName, RequestBody requestBody, Callback callback) {

        Request request = new Request.Builder()
                .url(Parameter.API + methodName)
                .post(requestBody)
                .addHeader("content-Type", "application/x-www-form-urlencoded")
                .build();
        // Calls whose path contains UploadMemberFile skip logging, which keeps their whole body
        // from being copied into a Buffer just for the log.
        if (!methodName.contains("UploadMemberFile"))
            Log.d(TAG, "post : " + request.toString() + "\nbody : " + bodyToString(request));
        return connect(request, callback);
    }

    private static Call get(String methodName, Callback callback) {

        Request request = new Request.Builder()
                .url(Parameter.API + methodName)
                .get()
                .addHeader("content-Type", "application/x-www-form-urlencoded")
                .build();
        Log.d(TAG, "get : " + request.toString() + "\nbody : " + bodyToString(request));
        return connect(request, callback);
    }

    private static String bodyToString(final Request request) {

        try {
            // The body is written into an in-memory Buffer and read back as UTF-8 text; any
            // exception, including a request with no body, yields the fixed text in the catch
            // block instead.
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            String res = buffer.readUtf8();
            if (res.contains("image/jpeg")) return "is upload image";
            else return res;
        } catch (Exception e) {
            Log.e(TAG, "bodyToString : " + e.toString());
            return "did not work";
        }
    }

    public static void getCustomerInfo(Callback callback) {

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("cust_no", Parameter.CUST_NO);
        // Sends the customer number from Parameter.CUST_NO as the cust_no form field.
        post("/api/TQCustomer/GetCustomerInfo", builder.build(), callback);
    }

    public static void getProductCatalog(Callback callback) {

        FormBody.Builder builder = new FormBody.Builder();
        post("/api/TQCustomer/GetProductCatalog", builder.build(), callback);
    }
}
