/*
 * Lists the stored work items that match the wrench's current mode and torque category, lets the
 * user tick one, and commits it to Global.workItemData. Items whose work mode is "0" are first
 * pushed to the wrench as a setting-sync command. The BLE receiver confirms the command by
 * comparing the returned alarm value with the item's default value, and a 3-second countdown
 * resends it once before reporting an error. Items of any other mode are committed directly. The
 * click handler, timer and receiver share workItemData, isGetSettingSyncData, checkSameCmd and
 * timerCount.
 */
package com.garlalix.torque.fragment.dashBoard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.ble.BleBroadcastReceiver;
import com.valtedor.ble.cmd.BleCmd;
import com.valtedor.ble.data.BleBaseData;
import com.valtedor.ble.data.TorqueSettingData;
import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.adapter.ChoiceWorkItemAdapter;
import com.garlalix.torque.data.json.WorkItemData;
import com.garlalix.torque.databinding.FragmentChoiceWorkItemBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.fragment.mainChildFragment.DashBoardFragment;
import com.garlalix.torque.fragment.workitem.AddNewWorkFragment;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.room.table.WorkItemTable;
import com.garlalix.torque.tools.DataTools;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.type.LayoutViewType;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChoiceWorkItemFragment extends BaseFragment {
    private final String TAG = "ChoiceWorkItemFragment";
    FragmentChoiceWorkItemBinding binding;
    private OnItemClickListener onItemClickListener = null;
    /**
     * Set true once a returned setting has matched, so further TorqueSettingData broadcasts do not
     * commit the item again; reset only by the timer's error branch.
     */
    private boolean checkSameCmd = false;
    /**
     * Counts handled timer expiries: 0 means the single resend is still available, 1 means the
     * next expiry reports the error.
     */
    int timerCount = 0;
    /**
     * Data reaching the receiver is ignored until a sync command has actually been sent.
     */
    private boolean isGetSettingSyncData = false;
    /**
     * Unit code appended to the error value in the sync command; it keeps its previous value,
     * initially "2", when the item's unit matches none of the four cases.
     */
    String myUnit16 = "2";

    /**
     * INVISIBLE hides the back button, swallows the hardware back key, and makes backMethod pop
     * two pages instead of one.
     */
    ViewBack viewBack;

    public enum ViewBack {
        INVISIBLE, VISIBLE;
    }

    /**
     * The item last ticked in the list; while it is null, the confirm button does nothing.
     */
    WorkItemData workItemData;

    public ChoiceWorkItemFragment(ViewBack viewBack) {
        this.viewBack = viewBack;
    }

    public ChoiceWorkItemFragment(ViewBack viewBack, OnItemClickListener listener) {
        this.viewBack = viewBack;
        this.onItemClickListener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is reused when the view is recreated, so its root is detached from any old
        // parent first; Android throws if a view that already has a parent is added again.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }
        if (null == binding) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choice_work_item, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.imgAddWork.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        // Cleared on each view setup so stale data is not treated as a reply until createSyncData
        // sends again.
        isGetSettingSyncData = false;
        setList();
        // Because the binding is reused, resizing again would start from the already-adjusted text
        // sizes, so this runs only on first creation.
        if (isFirstCreate) {
            setView();
        }
        // Paired with the unregister in onDestroyView, so each created view registers the receiver
        // once.
        BleBroadcastReceiver.registerReceiver(
                activity,
                bleBroadcastReceiver,
                TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BleBroadcastReceiver.unregisterReceiver(activity, bleBroadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A sync countdown still running when the page is left ends with it.
        getDataCountDownTimer.cancel();
    }

    private void setList() {

        // An error value of -1 builds no list at all. Otherwise 0 selects mode "1" and any other
        // value selects mode "0".
        if (Global.mBleErrorValue == -1) {

            return;

        } else {
            String mode;
            if (Global.mBleErrorValue == 0) {
                mode = "1";
            } else {
                mode = "0";
            }
            List<WorkItemTable> workItemTables = activity.appDatabase.workItemDao().getAllByMode(mode, Global.mBleTorqueCategoryType.getCat_name());

            List<WorkItemData> workItemDataList = new ArrayList<>();
            // With no matching items, a dialog offers to create one and no adapter is attached.
            if (workItemTables.size() <= 0) {
                activity.showCustomOneBtnDialog(
                        activity.getString(R.string.string20),
                        activity.getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.changeFragmentManager.changePage(new AddNewWorkFragment());
                            }
                        });
                return;

            } else for (WorkItemTable workItemTable : workItemTables) {
                // Re-checks the mode even though the query already filters by it, so only exact
                // matches reach the adapter.
                if (workItemTable.getMode().equals(mode)) {
                    workItemDataList.add(DataTools.WorktableToData(workItemTable));
                }
            }


            binding.RCV.setLayoutManager(new LinearLayoutManager(activity));
            ChoiceWorkItemAdapter choiceWorkItemAdapter = new ChoiceWorkItemAdapter(activity, LayoutViewType.Edit, workItemDataList, new OnItemClickListener() {
                @Override
                public void onClick(int pos, String flag) {
                    // Only the "checkbox" flag changes the selection, and pos indexes the same
                    // list that was handed to the adapter.
                    if (flag.equals("checkbox"))
                        workItemData = workItemDataList.get(pos);
                }

                @Override
                public void onClick(int pos) {
                }
            });
            binding.RCV.setAdapter(choiceWorkItemAdapter);

        }
    }

    private void setView() {
        binding.textView2.setTextSize(UiTool.getZoom(activity, binding.textView2.getTextSize()));
        binding.button.setTextSize(UiTool.getZoom(activity, binding.button.getTextSize()));
        if (UiTool.isPad(activity)) {
            binding.back.setPadding(0, 0, 0, 0);
        }
        if (viewBack.equals(ViewBack.INVISIBLE)) {
            binding.back.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;
            case R.id.button:
                if (null == workItemData) return;
                if (workItemData.getWorkMode().equals("0")) {
                    createSyncData();
                } else {
                    backMethod();
                }
                break;
            case R.id.imgAddWork:
                activity.changeFragmentManager.changePage(new AddNewWorkFragment());
                break;
        }
    }

    private void backMethod() {
        // The dashboard's reChoice flag is raised only when an earlier selection is being
        // replaced.
        if (null != Global.workItemData) {
            DashBoardFragment.reChoice = true;
        }
        Global.workItemData = workItemData;
        if (null != onItemClickListener)
            onItemClickListener.onClick(100);
        // In INVISIBLE mode two pages are popped, otherwise only one.
        if (viewBack.equals(ViewBack.INVISIBLE)) {
            activity.onBackPressed();
        }
        activity.onBackPressed();
    }

    private void createSyncData() {
        TorqueWrenchUnitType torqueWrenchUnit =
                TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, workItemData.getUnit());

        switch (torqueWrenchUnit) {
            case KG_M:
                myUnit16 = "1";
                break;
            case N_M:
                myUnit16 = "2";
                break;
            case FT_LB:
                myUnit16 = "4";
                break;
            case IN_LB:
                myUnit16 = "8";
                break;
        }


        int sendMax;
        DecimalFormat df = new DecimalFormat("#0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        // The default value is scaled per unit and rounded half-up to an integer after a decimal
        // comma becomes a point. For example, "12,5" in N_M gives 125, "1.234" in KG_M gives 123,
        // and "7.5" in IN_LB gives 8. An unexpected code sends 0.
        switch (myUnit16) {
            case "1":
                sendMax = Integer.parseInt(df.format(Double.parseDouble(workItemData.getDefaultValue().replace(",", ".")) * 100));
                break;
            case "2":
                sendMax = Integer.parseInt(df.format(Double.parseDouble(workItemData.getDefaultValue().replace(",", ".")) * 10));
                break;
            case "4":
                sendMax = Integer.parseInt(df.format(Double.parseDouble(workItemData.getDefaultValue().replace(",", ".")) * 10));
                break;
            case "8":
                sendMax = Integer.parseInt(df.format(Double.parseDouble(workItemData.getDefaultValue().replace(",", "."))));
                break;
            default:
                sendMax = 0;
        }
        // The command takes characters 0–1 and 2–3 of this hex string, plus the item's error value
        // followed by the unit code.
        String hex = UnitConversion.get16Number(sendMax);
        isGetSettingSyncData = true;
        activity.myBleManager.sendCmd(BleCmd.getSettingSyncData(hex.substring(0, 2), hex.substring(2, 4), workItemData.getErrorValue() + myUnit16), null, null, null);
        // Every send restarts the 3-second countdown, including the resend made from onFinish.
        getDataCountDownTimer.start();
        // Disabling is posted to the root view because this method is also reached from the timer
        // callback.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                binding.button.setEnabled(false);
            }
        });

    }

    /**
     * Ticks are ignored. When the timer expires the first time, the command is resent once, and a
     * later expiry shows an error, re-enables the button and restores the resend for the next press.
     */
    private CountDownTimer getDataCountDownTimer = new CountDownTimer(1000 * 3, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Trace: a press sends the command and starts the timer. With no match after 3 s, the
            // command is resent and the count becomes 1. With no match after another 3 s, the
            // error dialog appears, the count returns to 0 and the button is re-enabled.
            if (timerCount == 0) {
                createSyncData();
                timerCount++;

            } else {
                activity.showCustomOneBtnDialog(activity.getString(R.string.error11), activity.getString(R.string.confirm), null);
                checkSameCmd = false;
                timerCount = 0;
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.button.setEnabled(true);
                    }
                });
            }

        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // The view must hold focus for the key listener below to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the back key release only in INVISIBLE mode; otherwise
                // normal back handling runs.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (viewBack.equals(ViewBack.INVISIBLE)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * These three overrides return false: no bottom tab bar, the page is added to the back stack,
     * and transitions are animated.
     */
    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }


    /**
     * Only incoming data matters here; the connection and scan callbacks are left empty.
     */
    private final BleBroadcastReceiver bleBroadcastReceiver = new BleBroadcastReceiver() {
        @Override
        public void onBleServicesDiscovered() {
        }

        @Override
        public void onBleConnected() {
        }

        @Override
        public void onBleDisconnected() {
        }

        @Override
        public void onBleReceiveData(BleBaseData data) {
            // Replies are processed only after createSyncData has raised the flag, so unrelated
            // setting broadcasts earlier are ignored.
            if (isGetSettingSyncData) {
                if (data == null) {
                    return;
                }
                if (data instanceof TorqueSettingData) {
                    TorqueSettingData nowTorqueSettingDataTemp = (TorqueSettingData) data;
                    if (nowTorqueSettingDataTemp != null) {
                        // The comparison and the navigation run through the root view's queue,
                        // since backMethod touches views and pops pages.
                        binding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                if (!checkSameCmd) {
                                    // Uses exact float equality. A default of "12,5" parses to
                                    // 12.5f and matches only a returned alarm value of exactly
                                    // 12.5. On a match the item is committed, the timer is
                                    // cancelled and the button is re-enabled.
                                    if (nowTorqueSettingDataTemp.getAlmValue().floatValue() == Float.parseFloat(workItemData.getDefaultValue().replace(",", "."))) {
                                        backMethod();
                                        checkSameCmd = true;
                                        getDataCountDownTimer.cancel();
                                        binding.button.setEnabled(true);
                                    }
                                }
                            }
                        });
                    }
                }
            }

        }

        @Override
        public void onBleScanStatusChange() {

        }
    };


}
