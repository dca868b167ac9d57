/*
 * Hosts the app's main screen. On creation it sets up the window, binds the BLE manager singleton
 * to itself and starts two network requests. It then installs the fragment and view managers and
 * shows the logo fragment first. Fetched customer info and product catalog are stored in shared
 * preferences, and a fresh catalog is also passed on to the BLE manager. Location permission
 * results go through onRequestPermissionsResult into the GPS check and then the Bluetooth check. A
 * back press goes first to an open overlay view, then to the main fragment's child pages, and only
 * then to the default handling.
 */
package com.garlalix.torque.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valtedor.ble.data.BleProductCataData;
import com.garlalix.torque.Execute;
import com.garlalix.torque.Global;
import com.garlalix.torque.Parameter;
import com.garlalix.torque.R;
import com.garlalix.torque.data.json.CustomerInfo;
import com.garlalix.torque.databinding.ActivityMainBinding;
import com.garlalix.torque.fragment.LogoFragment;
import com.garlalix.torque.fragment.MainFragment;
import com.garlalix.torque.helper.SharedPreferencesHelper;
import com.garlalix.torque.manager.ChangeFragmentManager;
import com.garlalix.torque.manager.ChangeViewManager;
import com.garlalix.torque.manager.MyBleManager;
import com.garlalix.torque.room.AppDatabase;
import com.garlalix.torque.room.table.Settings;
import com.garlalix.torque.tools.LocationTool;
import com.garlalix.torque.tools.UiTool;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

public class MainActivity extends BaseActivity {
    private final String TAG = "MainActivity";
    public ActivityMainBinding binding;
    public ChangeFragmentManager changeFragmentManager;
    public ChangeViewManager changeViewManager;
    public AppDatabase appDatabase;
    public MyBleManager myBleManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); //內容延伸至狀態列下方，狀態列圖示使用深色
        getWindow().setStatusBarColor(Color.TRANSPARENT);//取消狀態BAR的遮罩
        // Keeps the display awake for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Runs before setContentView, so the configuration is adjusted ahead of layout inflation.
        UiTool.adjustFontScale(this, getResources().getConfiguration());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The manager is bound before the requests below start, because a successful catalog
        // response calls setProductInfo on it.
        myBleManager = MyBleManager.getInstance();
        myBleManager.bindingActivity(this);

        // The two requests report only through their callbacks, and initView does not depend on
        // either result.
        getCustomerInfo();
        getProductCatalog();
        initView();
    }

    private void initView() {

        // The fragment manager gets the frame layout as its container and the view manager gets
        // the root view; both must be set before changePage here or onBackPressed later use them.
        changeFragmentManager = ChangeFragmentManager.getInstance();
        changeFragmentManager.setChangeFragmentManager(this, binding.frameLayout.getId());

        changeViewManager = ChangeViewManager.getInstance();
        changeViewManager.setChangeViewManager(this, binding.mainView);

        changeFragmentManager.changePage(new LogoFragment());

        appDatabase = AppDatabase.getDatabase(this);
        // Seeds the default password once: when the query for PASSWORD_KEY returns null or an
        // empty list, a row is inserted, and an existing value is never overwritten.
        List<Settings> settingsList = appDatabase.settingsDao().getSettings(Parameter.PASSWORD_KEY);
        if (settingsList == null || settingsList.size() <= 0) {
            Settings s = new Settings();
            s.setKeyer(Parameter.PASSWORD_KEY);
            s.setValue(Parameter.PASSWORD_DEFAULT);
            appDatabase.settingsDao().insert(s);
        }
    }

    /**
     * Starts a system permission request; the answer comes back in onRequestPermissionsResult with
     * the same requestCode.
     */
    public void checkPermission(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean requestSuccess = true;
        // Any denied result fails the whole request. An empty result array, as from
        // an interrupted request, leaves it counted as a success.
        for (int i = 0, len = grantResults.length; i < len; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                requestSuccess = false;
                break;
            }
        }
        requestPermissionsGo(requestSuccess, requestCode);
    }

    /**
     * 各個RequestCode對應執行的事件
     *
     * @param requestSuccess 權限請求成功
     * @param requestCode    RequestCode
     */
    private void requestPermissionsGo(boolean requestSuccess, int requestCode) {
        // 定位權限請求
        // A denied request goes no further.
        if (requestCode == Parameter.PERMISSION_REQUEST_MY_BLE_MANAGER_LOCATION && requestSuccess) {
            // From Android 12 (API 31) the GPS check is skipped. On older versions Bluetooth is
            // checked only when location services are already on; otherwise checkOpenGPS shows its
            // dialog and this path stops.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || checkOpenGPS()) {
                myBleManager.checkBleEnabled();
            }
        }
    }

    /**
     * Returns true at once when GPS is on. Otherwise it shows a dialog and returns false without
     * waiting for the choice: confirm opens the system location settings, and cancel goes back to
     * the BLE manager's permission check.
     */
    public boolean checkOpenGPS() {
        Timber.d("checkOpenGPS");
        if (LocationTool.isOpenGPS(this)) return true;
        showCustomDialog(getString(R.string.string11),
                getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        MainActivity.this.startActivity(intent);
                    }
                },
                getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        myBleManager.checkBlePermission();
                    }
                });
        return false;
    }

    @Override
    public void onBackPressed() {
        // A null current view means no overlay page is open, so the back press goes to the
        // fragment layer.
        if (changeViewManager.getNowView() == null) {
            Fragment f = changeFragmentManager.getNowFragment();
            // On the main fragment, back closes a page in its child fragment manager instead of
            // leaving. Other fragments get the default back handling only when the fragment
            // manager reports that it adds to the back stack; otherwise the press is ignored.
            if (f instanceof MainFragment) {
                ((MainFragment) f).changeChildFragmentManager.closePage();
            } else if (changeFragmentManager.isAddToBackStack())
                super.onBackPressed();
        } else {
            // The open view gets the press first and is closed only when its own onBackPressed
            // returns false.
            if (!changeViewManager.getNowView().onBackPressed())
                changeViewManager.closePage();
        }
    }

    private void getCustomerInfo() {
        // Only a response whose code is "1" is saved. Network failures, other codes and parse
        // errors are just printed, and nothing is saved.
        Execute.getCustomerInfo(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.d(TAG, "getCustomerInfo -> onResponse data=" + data);
                    CustomerInfo customerInfo = CustomerInfo.objectFromData(data);
                    if (customerInfo.getSys_response_message().getCode().equals("1")) {
                        // The OkHttp callback runs off the main thread, so the save is posted to
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SharedPreferencesHelper.saveCustomerInfo(MainActivity.this, customerInfo);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getProductCatalog() {
        // The error dialog can appear on a network failure, on a code other than "1" or on a parse
        // error, but only when Global has no catalog. So an available catalog silently covers a
        // failed refresh.
        Execute.getProductCatalog(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (Global.getProductCatalog(MainActivity.this) == null) {
                    showCustomOneBtnDialog(getString(R.string.error15), getString(R.string.confirm), null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.d(TAG, "getProductCatalog -> onResponse data=" + data);
                    BleProductCataData bpcd = BleProductCataData.objectFromData(data);
                    if (bpcd.getSys_response_message().getCode().equals("1")) {
                        // The catalog is saved first and then handed on through setProductInfo.
                        SharedPreferencesHelper.saveProductCataData(MainActivity.this, bpcd);
                        myBleManager.setProductInfo();
                    } else {
                        if (Global.getProductCatalog(MainActivity.this) == null) {
                            showCustomOneBtnDialog(getString(R.string.error15), getString(R.string.confirm), null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (Global.getProductCatalog(MainActivity.this) == null) {
                        showCustomOneBtnDialog(getString(R.string.error15), getString(R.string.confirm), null);
                    }
                }
            }
        });
    }
}
