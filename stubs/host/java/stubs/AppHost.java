/*
 * Stand-in for what Android and the phone give the app when it runs here under Robolectric: a
 * fresh app process, the API server stand-in the app is pointed at, Bluetooth switched on, the
 * bound BleService, and a user who allows the permissions the app asks for. Used by the start
 * (stubs.Start) and by the tests; it is not part of the app.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.garlalix.torque.Global;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.fragment.mainChildFragment.DashBoardFragment;
import com.garlalix.torque.manager.ChangeFragmentManager;
import com.garlalix.torque.manager.ChangeViewManager;
import com.garlalix.torque.manager.MyBleManager;
import com.garlalix.torque.room.AppDatabase;
import com.valtedor.ble.BleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;
import stubs.wrench.WrenchStandIn;

public final class AppHost {
    private static ApiServer server;
    private static ShadowActivity.PermissionsRequest answered;

    private AppHost() {
    }

    /** The API server stand-in, started once; the app reads its address from torque.api. */
    public static synchronized ApiServer server() throws Exception {
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("torque.api", server.baseUrl());
        }
        return server;
    }

    /**
     * Starts the app as Android would on a phone with Bluetooth on: a new process (the app's
     * singletons start empty), BleService bound, then MainActivity created, started and resumed.
     * Two and a half seconds pass, so the logo page has made way for the main page.
     */
    public static MainActivity launch() throws Exception {
        MainActivity activity = start();
        idleFor(activity, 2500);
        return activity;
    }

    /** Starts the app as {@link #launch()} does, but returns at once, while the logo page shows. */
    public static MainActivity start() throws Exception {
        server();
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BleService service = Robolectric.setupService(BleService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class), service.onBind(null));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * The wrench stand-in as it comes (T5, N·m, non-sync), switched on near the phone: before or
     * after launch, the app's next scan finds it. For another wrench, configure a
     * {@link WrenchStandIn} and call its inRange().
     */
    public static WrenchStandIn wrench() {
        return new WrenchStandIn().inRange();
    }

    /** Lets time pass on the main looper, answering permission requests as a user allowing them. */
    public static void idleFor(MainActivity activity, long millis) {
        long end = System.currentTimeMillis() + Math.max(millis / 4, 200);
        for (long step = 0; step < millis; step += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            allowPermissions(activity);
        }
        // Work done on other threads (HTTP, the BLE worker) gets real time to post its results.
        while (System.currentTimeMillis() < end) {
            settle(activity);
        }
    }

    /** Waits, up to ten seconds of real time, until the condition holds. */
    public static void idleUntil(MainActivity activity, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            settle(activity);
        }
    }

    /**
     * Waits as {@link #idleUntil} does, but the main looper's clock moves on too (50 ms a step), so
     * work posted with a delay runs: the BLE library's steps, the wrench's frames, layout passes.
     */
    public static void passUntil(MainActivity activity, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            settle(activity);
        }
    }

    private static void settle(MainActivity activity) {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
        allowPermissions(activity);
    }

    private static void allowPermissions(MainActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        shadowOf((Application) activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** A new process starts with the app's static state empty, as Android gives it. */
    private static void freshProcess() throws Exception {
        reset(AppDatabase.class, "appDatabase", null);
        reset(ChangeFragmentManager.class, "changeFragmentManager", null);
        reset(ChangeViewManager.class, "changeViewManager", null);
        reset(MyBleManager.class, "myBleManager", null);
        Global.mBleTorqueCategoryType = null;
        Global.workItemData = null;
        Global.workSetContentData = null;
        Global.mBleErrorValue = -1;
        DashBoardFragment.reChoice = false;
        DashBoardFragment.reConnect = false;
        DashBoardFragment.blurrySection = false;
    }

    private static void reset(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
