/*
 * Shows live torque readings from a Bluetooth wrench against the chosen work's target and
 * tolerance, saves judged readings to the history database and shows up to five recent results as
 * cards. Bluetooth broadcasts reach bleBroadcastReceiver, which passes torque data through
 * setTorqueValue into the circle view. The circle view's listener classifies each new value,
 * buffers readings in dashBoardWorkDataArrayList, and on a NOT-status reading picks one buffered
 * reading and hands it to saveHistory. State is shared with other screens through
 * Global.workItemData, Global.workSetContentData and the static flags reChoice, reConnect and
 * blurrySection, which onStart and setBlockData read and clear to reset or restore batch progress.
 * The binding outlives view recreation, so listeners are wired once while the receiver is
 * registered on every initViews and unregistered in onDestroyView.
 */
package com.garlalix.torque.fragment.mainChildFragment;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.valtedor.ble.BleBroadcastReceiver;
import com.valtedor.ble.cmd.BleCmd;
import com.valtedor.ble.data.BatteryData;
import com.valtedor.ble.data.BleBaseData;
import com.valtedor.ble.data.TorqueData;
import com.valtedor.ble.data.TorqueSettingData;
import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.customView.CustomCircleView;
import com.garlalix.torque.customView.SelectView;
import com.garlalix.torque.data.json.DashBoardWorkData;
import com.garlalix.torque.data.json.WorkSetContentData;
import com.garlalix.torque.data.json.WorkSetData;
import com.garlalix.torque.databinding.FragmentDashboardBinding;
import com.garlalix.torque.fragment.base.ChildBaseFragment;
import com.garlalix.torque.fragment.bluetooth.SensorListFragment;
import com.garlalix.torque.fragment.dashBoard.ChoiceWorkItemFragment;
import com.garlalix.torque.fragment.workitem.EditWorkFragment;
import com.garlalix.torque.helper.SharedPreferencesHelper;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.listener.TimerListener;
import com.garlalix.torque.manager.MyBeepManager;
import com.garlalix.torque.room.table.HistoryTable;
import com.garlalix.torque.room.table.Settings;
import com.garlalix.torque.room.table.WorkSetContentTable;
import com.garlalix.torque.tools.DataTools;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.tools.ValueFormatTools;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * A long press on the circle view or the title only sets longClicked; the matching touch listeners
 * in initViews act on the finger's release.
 */
public class DashBoardFragment extends ChildBaseFragment implements View.OnLongClickListener {

    /**
     * Also passed as the tag when the broadcast receiver is registered.
     */
    private final String TAG = DashBoardFragment.class.getSimpleName();

    /**
     * Static, so another screen can set it before this fragment starts again; onStart and
     * setBlockNowUseData treat it as "a new work was chosen" and clear it after resetting the
     * history cards.
     */
    public static boolean reChoice = false;
    /**
     * Static flag for the next start after a reconnection; onStart consumes it for most modes,
     * while setBlockData consumes it for the set-item path because onStart returns early for work
     * mode "3".
     */
    public static boolean reConnect = false;
    /**
     * Buffer of readings gathered since the last evaluation. The listener appends to it and clears
     * it after a save; for work mode "4" it holds every sample of one timer run until
     * saveHistoryTrack drains it.
     */
    private final ArrayList<DashBoardWorkData> dashBoardWorkDataArrayList = new ArrayList<>();
    /**
     * Results shown as cards, oldest first and newest last; setHistoryList reads only the last
     * five, and saveHistory appends to it after each insert.
     */
    private ArrayList<DashBoardWorkData> historyDashList = new ArrayList<>();
    /**
     * Static so setTorqueValue can read the value the listener last set; it only affects drawing
     * when the work mode is "3".
     */
    public static boolean blurrySection = false;
    /**
     * An out-of-range reading waiting for the save dialog, its countdown, or the next reading;
     * whichever comes first saves it and sets this back to null so it is written once.
     */
    private DashBoardWorkData oldDashBoardWorkData;
    /**
     * Kept across onCreateView calls so the view tree and its scaled text sizes survive navigating
     * away and back.
     */
    FragmentDashboardBinding binding;
    /**
     * Cleared by setBlockData; no other method here fills it.
     */
    ArrayList<WorkSetData> workSetDataArrayList = new ArrayList<>();
    /**
     * Set items of the current work in the order the database returns them; the first entry starts
     * a new batch number in saveHistory, and the last one clears the cards after it is saved.
     */
    ArrayList<WorkSetContentData> workSetContentDataArrayList = new ArrayList<>();
    /**
     * True only when onCreateView inflated a new binding, so initViews knows whether listeners and
     * text scaling still need to be applied.
     */
    private boolean isCreateBinding = false;
    private boolean longClicked = false;
    /**
     * Batch number for SYNC and PEAK rows, set by onStart to the highest stored batch number for
     * the work plus one.
     */
    private int runBatchNo = 0;
    /**
     * Batch readings counted before this session that are not in historyDashList; the batch
     * counter shown is reBatchCount + historyDashList.size() + 1. Example: 8 stored readings with
     * 5 reloaded as cards gives 3, and the label reads 3 + 5 + 1 = 9.
     */
    private int reBatchCount = 0;
    /**
     * Created once in initViews and reused; onStart switches its beep and vibration on or off for
     * the current work.
     */
    private MyBeepManager myBeepManager;

    /**
     * Reuses the existing binding when there is one. Its root may still be attached to the
     * previous container, so the pending view transition is ended and the root removed first;
     * adding a view that still has a parent throws an IllegalStateException.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }
        // Only the first call inflates; later calls reuse the kept tree and mark it as not new.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
            isCreateBinding = true;
        } else {
            isCreateBinding = false;
        }


        return binding.getRoot();
    }

    /**
     * Registers the Bluetooth receiver on every call, pairing with the unregister in
     * onDestroyView.
     */
    @Override
    public void initViews() {
        // A reused binding already has its listeners and scaled text sizes, so only the receiver,
        // the Bluetooth icon and the work header are refreshed; running the full setup again would
        // scale the text a second time.
        if (!isCreateBinding) {
            BleBroadcastReceiver.registerReceiver(activity, bleBroadcastReceiver, TAG);
            setBleBtn(activity.myBleManager.isConnected());
            setByWorkMode();
            return;
        }

        BleBroadcastReceiver.registerReceiver(activity, bleBroadcastReceiver, TAG);
        binding.imgBluetooth.setOnClickListener(this);
        binding.imgSettingWork.setOnClickListener(this);
        binding.customCircleView.setOnClickListener(this);
        binding.customCircleView.setListener(customCircleViewListener);
        binding.txtTitle.setOnLongClickListener(this);
        binding.customCircleView.setOnLongClickListener(this);

        // On phones the cards scroll sideways and imgTab works as a page indicator. Example at
        // 1080 px wide: scrollX 0 or less shows switch_0, 713 or more (0.66 × 1080 = 712.8) shows
        // switch_1, and 357 or more (0.33 × 1080 = 356.4) shows switch_1 only when exactly four
        // cards exist; other positions keep the current image.
        binding.HSV.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("KAI", "scrollX是目前的:" + UiTool.dip2px(activity, scrollX));
                Log.e("KAI", "getWidth:" + binding.LLHSV.getWidth());
                if (!UiTool.isPad(activity)) {
                    if (scrollX <= 0) {
                        binding.imgTab.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.home_icon_switch_0));
                    } else if (scrollX >= UiTool.getDisplaySize(activity).widthPixels * 0.66) {
                        binding.imgTab.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.home_icon_switch_1));
                    } else if (scrollX >= UiTool.getDisplaySize(activity).widthPixels * 0.33 && historyDashList != null && historyDashList.size() == 4) {
                        binding.imgTab.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.home_icon_switch_1));
                    }
                }
            }
        });

        // Returns false so the view still gets its click and long-click events. On release after a
        // long press it sends the offset command when connected, then clears longClicked so the
        // next ordinary tap does not send it.
        binding.customCircleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP && longClicked) {
                    if (activity.myBleManager.isConnected()) {
                        activity.myBleManager.sendCmd(BleCmd.getOffesetData(), null, null, null);
                    }
                    longClicked = false;
                }
                return false;
            }
        });

        // Same release handling as the circle view, but the offset command is only sent while a
        // work is selected and its mode is "0".
        binding.txtTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && longClicked) {
                    if (Global.workItemData != null) {
                        if (Global.workItemData.getWorkMode().equals("0")) {
                            if (activity.myBleManager.isConnected()) {
                                activity.myBleManager.sendCmd(BleCmd.getOffesetData(), null, null, null);
                            }
                        }
                    }
                    longClicked = false;
                }
                return false;
            }
        });


        // Sets the initial Bluetooth icon and, when the manager already holds a battery reading,
        // the battery level, since no broadcast may arrive for a while.
        setBleBtn(activity.myBleManager.isConnected());
        BatteryData nowBatteryData = activity.myBleManager.getNowBatteryData();
        if (nowBatteryData != null) {
            setBattery(nowBatteryData.getBatteryValue());
        }

        // Built once per fragment instance; the null check keeps a second initViews call from
        // replacing it.
        if (myBeepManager == null) {
            myBeepManager = new MyBeepManager(activity);
        }

        setView();

        setByWorkMode();


    }

    /**
     * Posted so it runs after the current message on the view's thread. Each text size is
     * recomputed by UiTool.getZoom from its current size, so this must run once per binding;
     * initViews calls it only for a newly inflated binding.
     */
    private void setView() {
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                binding.customCircleView.setTorqueData(null);
                binding.customCircleView.setCircleRatio(28);

                binding.txtTitle.setTextSize(UiTool.getZoom(activity, binding.txtTitle.getTextSize()));
                binding.txtWorkMode.setTextSize(UiTool.getZoom(activity, binding.txtWorkMode.getTextSize()));
                binding.textView4.setTextSize(UiTool.getZoom(activity, binding.textView4.getTextSize()));
                binding.textView5.setTextSize(UiTool.getZoom(activity, binding.textView5.getTextSize()));
                binding.txtUnit.setTextSize(UiTool.getZoom(activity, binding.txtUnit.getTextSize()));
                binding.txtValue.setTextSize(UiTool.getZoom(activity, binding.txtValue.getTextSize()));
                binding.txtDefault.setTextSize(UiTool.getZoom(activity, binding.txtDefault.getTextSize()));
                binding.txtDefaultUnit.setTextSize(UiTool.getZoom(activity, binding.txtDefaultUnit.getTextSize()));
                binding.textView10.setTextSize(UiTool.getZoom(activity, binding.textView10.getTextSize()));
                binding.textDifferenceValue.setTextSize(UiTool.getZoom(activity, binding.textDifferenceValue.getTextSize()));

                binding.txtWorkTitle.setTextSize(UiTool.getZoom(activity, binding.txtWorkTitle.getTextSize()));
                binding.txtWork.setTextSize(UiTool.getZoom(activity, binding.txtWork.getTextSize()));
                binding.txtWorkValue.setTextSize(UiTool.getZoom(activity, binding.txtWorkValue.getTextSize()));
                binding.txtHistoryTitle.setTextSize(UiTool.getZoom(activity, binding.txtHistoryTitle.getTextSize()));
                binding.txtHistoryUnit.setTextSize(UiTool.getZoom(activity, binding.txtHistoryUnit.getTextSize()));
                binding.txtHistoryDate.setTextSize(UiTool.getZoom(activity, binding.txtHistoryDate.getTextSize()));


                binding.work01.txtValue.setTextSize(UiTool.getZoom(activity, binding.work01.txtValue.getTextSize()));
                binding.work01.txtTime.setTextSize(UiTool.getZoom(activity, binding.work01.txtTime.getTextSize()));

                binding.work02.txtValue.setTextSize(UiTool.getZoom(activity, binding.work02.txtValue.getTextSize()));
                binding.work02.txtTime.setTextSize(UiTool.getZoom(activity, binding.work02.txtTime.getTextSize()));

                binding.work03.txtValue.setTextSize(UiTool.getZoom(activity, binding.work03.txtValue.getTextSize()));
                binding.work03.txtTime.setTextSize(UiTool.getZoom(activity, binding.work03.txtTime.getTextSize()));

                binding.work04.txtValue.setTextSize(UiTool.getZoom(activity, binding.work04.txtValue.getTextSize()));
                binding.work04.txtTime.setTextSize(UiTool.getZoom(activity, binding.work04.txtTime.getTextSize()));

                binding.work05.txtValue.setTextSize(UiTool.getZoom(activity, binding.work05.txtValue.getTextSize()));
                binding.work05.txtTime.setTextSize(UiTool.getZoom(activity, binding.work05.txtTime.getTextSize()));
                binding.textBatteryBg.setTextSize(UiTool.getZoom(activity, binding.work05.txtTime.getTextSize()));
                binding.textBattery.setTextSize(UiTool.getZoom(activity, binding.work05.txtTime.getTextSize()));

                // Card width is a fraction of the display width: a fifth on a tablet so all five
                // cards fit, a third on a phone so three show and the rest scroll. Example: a 1080
                // px phone gives 360 px per card.
                int widh;
                if (UiTool.isPad(activity)) {
                    binding.imgBattery.setPadding(0, 0, 0, 0);
                    binding.imgBluetooth.setPadding(0, 0, 0, 0);
                    binding.imgSettingWork.setPadding(0, 0, 0, 0);
                    binding.imageView2.setPadding(0, (int) UiTool.convertDpToPixel(8f, activity), 0, 0);
                    widh = UiTool.getDisplaySize(activity).widthPixels / 5;
                    binding.work01.getRoot().getLayoutParams().width = widh;
                    binding.work02.getRoot().getLayoutParams().width = widh;
                    binding.work03.getRoot().getLayoutParams().width = widh;
                    binding.work04.getRoot().getLayoutParams().width = widh;
                    binding.work05.getRoot().getLayoutParams().width = widh;
                    // A tablet shows all cards at once, so the page indicator is hidden.
                    binding.imgTab.setVisibility(View.INVISIBLE);

                } else {
                    widh = UiTool.getDisplaySize(activity).widthPixels / 3;
                    Log.e("KAI", "widh:" + widh);
                    binding.work01.getRoot().getLayoutParams().width = widh;
                    binding.work02.getRoot().getLayoutParams().width = widh;
                    binding.work03.getRoot().getLayoutParams().width = widh;
                    binding.work04.getRoot().getLayoutParams().width = widh;
                    binding.work05.getRoot().getLayoutParams().width = widh;
                }
                // Changing the width in place on LayoutParams does not relayout by itself, so each
                // card requests a layout.
                binding.work01.getRoot().requestLayout();
                binding.work02.getRoot().requestLayout();
                binding.work03.getRoot().requestLayout();
                binding.work04.getRoot().requestLayout();
                binding.work05.getRoot().requestLayout();

                // A null reading shows the formatted empty value and clears the circle view's
                // torque data.
                setTorqueValue(null);
            }
        });
    }

    /**
     * Fills the work header and shows or hides the batch and set-item labels for the current
     * work's mode; with no work everything reads "-" and the cards are hidden.
     */
    private void setByWorkMode() {
        if (Global.workItemData == null) {
            binding.LLWorkMode.setVisibility(View.INVISIBLE);
            binding.txtWorkTitle.setText("-");
            binding.txtWork.setText("-");
            binding.txtWorkValue.setText("-");
            binding.txtHistoryDate.setText("");

            binding.txtWork.setVisibility(View.VISIBLE);
            binding.txtWorkValue.setVisibility(View.VISIBLE);
            binding.HSV.setVisibility(View.INVISIBLE);
        } else {
            binding.HSV.setVisibility(View.VISIBLE);
            binding.LLWorkMode.setVisibility(View.VISIBLE);
            // An empty history leaves no date to show, so a stale one from an earlier work is
            // cleared.
            if (historyDashList.size() <= 0) {
                binding.txtHistoryDate.setText("");
            }
            binding.textView10.setVisibility(View.VISIBLE);
            binding.txtDefault.setVisibility(View.VISIBLE);
            binding.txtDefaultUnit.setVisibility(View.VISIBLE);

            switch (TypeTools.StringToWorkModeType(activity, Global.workItemData.getWorkMode())) {
                case SYNC:
                    binding.txtWork.setVisibility(View.GONE);

                    binding.txtWorkValue.setVisibility(View.GONE);
                    binding.txtWorkTitle.setText(Global.workItemData.getWorkName());
                    binding.imgMode.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.dashboard_icon_extend));
                    binding.txtWorkMode.setText(activity.getString(R.string.mode0));
                    break;
                case PEAK:
                    binding.txtWork.setVisibility(View.GONE);
                    binding.txtWorkValue.setVisibility(View.GONE);
                    binding.txtWorkTitle.setText(Global.workItemData.getWorkName());
                    binding.imgMode.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.dashboard_icon_follow));
                    binding.txtWorkMode.setText(activity.getString(R.string.mode1));
                    break;
                case BATCH:
                    Log.e(TAG, "reBatchCount:" + reBatchCount);
                    binding.txtWork.setVisibility(View.VISIBLE);
                    binding.txtWorkValue.setVisibility(View.VISIBLE);
                    binding.txtWorkTitle.setText(Global.workItemData.getWorkName());
                    binding.imgMode.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.dashboard_icon_batch));
                    binding.txtWorkMode.setText(activity.getString(R.string.mode2));
                    binding.txtWork.setText(activity.getString(R.string.string12));
                    // Counter of the reading about to be taken, out of the batch amount. Example:
                    // reBatchCount 0 and 2 cards with an amount of 10 shows "3/10".
                    binding.txtWorkValue.setText((reBatchCount + historyDashList.size() + 1) + "/" + Global.workItemData.getAmount());
                    break;
                case BLOCK:
                    binding.txtWork.setVisibility(View.VISIBLE);
                    binding.txtWorkValue.setVisibility(View.VISIBLE);
                    binding.txtWorkMode.setText(activity.getString(R.string.mode3));
                    binding.imgMode.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.dashboard_icon_block));
                    binding.txtWorkTitle.setText(Global.workItemData.getWorkName());
                    // Loads the set items, which may open the resume prompt, and then fills the
                    // group name and position labels.
                    setBlockData();
                    break;
                case TRACK:

                    binding.txtWork.setVisibility(View.VISIBLE);
                    // Shows the configured duration until a timer run starts and onTick replaces
                    // the text.
                    binding.txtWork.setText(Global.workItemData.getWorkTime() + " " + activity.getString(R.string.second));
                    binding.txtWorkValue.setVisibility(View.GONE);
                    binding.txtWorkTitle.setText(Global.workItemData.getWorkName());
                    binding.imgMode.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.dashboard_icon_damage));
                    binding.txtWorkMode.setText(activity.getString(R.string.mode4));
                    // This mode has no target value, so the target text and its unit are hidden.
                    binding.textView10.setVisibility(View.INVISIBLE);
                    binding.txtDefault.setVisibility(View.INVISIBLE);
                    binding.txtDefaultUnit.setVisibility(View.INVISIBLE);
                    break;
            }
        }

    }

    /**
     * Posted, so it uses the list as it stands when the runnable runs, not when it was called.
     */
    private synchronized void setHistoryList() {
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                DashBoardWorkData dashBoardWorkData01 = null;
                DashBoardWorkData dashBoardWorkData02 = null;
                DashBoardWorkData dashBoardWorkData03 = null;
                DashBoardWorkData dashBoardWorkData04 = null;
                DashBoardWorkData dashBoardWorkData05 = null;


                // No results: every card, the page indicator and the date are hidden or cleared,
                // and the method returns before the work mode is read.
                if (historyDashList.size() <= 0) {
                    binding.work01.getRoot().setVisibility(View.GONE);
                    binding.work02.getRoot().setVisibility(View.GONE);
                    binding.work03.getRoot().setVisibility(View.GONE);
                    binding.work04.getRoot().setVisibility(View.GONE);
                    binding.work05.getRoot().setVisibility(View.GONE);

                    binding.imgTab.setVisibility(View.INVISIBLE);
                    binding.txtHistoryDate.setText("");
                    return;
                } else {

                    // Newest result goes into work01 and older ones follow. Example: with 7
                    // entries work01 shows index 6 and work05 shows index 2; indices 0 and 1 are
                    // not shown.
                    switch (historyDashList.size()) {
                        case 1:
                            binding.work01.getRoot().setVisibility(View.VISIBLE);
                            binding.work02.getRoot().setVisibility(View.GONE);
                            binding.work03.getRoot().setVisibility(View.GONE);
                            binding.work04.getRoot().setVisibility(View.GONE);
                            binding.work05.getRoot().setVisibility(View.GONE);
                            dashBoardWorkData01 = historyDashList.get(historyDashList.size() - 1);
                            if (!UiTool.isPad(activity))
                                binding.imgTab.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            binding.work01.getRoot().setVisibility(View.VISIBLE);
                            binding.work02.getRoot().setVisibility(View.VISIBLE);
                            binding.work03.getRoot().setVisibility(View.GONE);
                            binding.work04.getRoot().setVisibility(View.GONE);
                            binding.work05.getRoot().setVisibility(View.GONE);
                            dashBoardWorkData01 = historyDashList.get(historyDashList.size() - 1);
                            dashBoardWorkData02 = historyDashList.get(historyDashList.size() - 2);
                            if (!UiTool.isPad(activity))
                                binding.imgTab.setVisibility(View.INVISIBLE);
                            break;
                        case 3:
                            binding.work01.getRoot().setVisibility(View.VISIBLE);
                            binding.work02.getRoot().setVisibility(View.VISIBLE);
                            binding.work03.getRoot().setVisibility(View.VISIBLE);
                            binding.work04.getRoot().setVisibility(View.GONE);
                            binding.work05.getRoot().setVisibility(View.GONE);
                            dashBoardWorkData01 = historyDashList.get(historyDashList.size() - 1);
                            dashBoardWorkData02 = historyDashList.get(historyDashList.size() - 2);
                            dashBoardWorkData03 = historyDashList.get(historyDashList.size() - 3);
                            if (!UiTool.isPad(activity))
                                binding.imgTab.setVisibility(View.INVISIBLE);
                            break;
                        case 4:
                            binding.work01.getRoot().setVisibility(View.VISIBLE);
                            binding.work02.getRoot().setVisibility(View.VISIBLE);
                            binding.work03.getRoot().setVisibility(View.VISIBLE);
                            binding.work04.getRoot().setVisibility(View.VISIBLE);
                            binding.work05.getRoot().setVisibility(View.GONE);
                            dashBoardWorkData01 = historyDashList.get(historyDashList.size() - 1);
                            dashBoardWorkData02 = historyDashList.get(historyDashList.size() - 2);
                            dashBoardWorkData03 = historyDashList.get(historyDashList.size() - 3);
                            dashBoardWorkData04 = historyDashList.get(historyDashList.size() - 4);
                            // On phones the indicator appears only with four or more cards, when
                            // they overflow three visible slots.
                            if (!UiTool.isPad(activity))
                                binding.imgTab.setVisibility(View.VISIBLE);
                            break;
                        default:
                            binding.work01.getRoot().setVisibility(View.VISIBLE);
                            binding.work02.getRoot().setVisibility(View.VISIBLE);
                            binding.work03.getRoot().setVisibility(View.VISIBLE);
                            binding.work04.getRoot().setVisibility(View.VISIBLE);
                            binding.work05.getRoot().setVisibility(View.VISIBLE);
                            dashBoardWorkData01 = historyDashList.get(historyDashList.size() - 1);
                            dashBoardWorkData02 = historyDashList.get(historyDashList.size() - 2);
                            dashBoardWorkData03 = historyDashList.get(historyDashList.size() - 3);
                            dashBoardWorkData04 = historyDashList.get(historyDashList.size() - 4);
                            dashBoardWorkData05 = historyDashList.get(historyDashList.size() - 5);
                            if (!UiTool.isPad(activity))
                                binding.imgTab.setVisibility(View.VISIBLE);
                            break;

                    }
                }

                // Reached only with at least one result. TRACK has no case here, so its cards keep
                // whatever text they had.
                switch (TypeTools.StringToWorkModeType(activity, Global.workItemData.getWorkMode())) {
                    case SYNC:
                    case PEAK:
                    case BATCH:
                    case BLOCK:
                        // Values are shown in the work's unit and precision, not the unit the
                        // device reports.
                        TorqueWrenchUnitType uiUnit = TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(), Global.workItemData.getUnit());
                        if (dashBoardWorkData01 != null) {
                            // writeTime holds LocalDateTime.toString() text, which
                            // LocalDateTime.parse reads back; saveHistory and the listener set it
                            // that way, and restored rows use the timestamp saveHistory stored the
                            // same way.
                            LocalDateTime localDateTime = LocalDateTime.parse(dashBoardWorkData01.getWriteTime());
                            LocalDate localDate = localDateTime.toLocalDate();
                            LocalTime localTime = localDateTime.toLocalTime();
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
                            String timeText = localTime.format(formatter);
                            binding.work01.txtValue.setText(ValueFormatTools.torqueToString(dashBoardWorkData01.getValue(), uiUnit, TypeTools.StringToTorqueCategoryType(activity, Global.workItemData.getTorqueCategoryType()), activity));
                            binding.work01.txtTime.setText(timeText);
                            // The date label follows the newest result only; the other cards show
                            // just the time of day.
                            binding.txtHistoryDate.setText(localDate.toString());
                        }


                        if (dashBoardWorkData02 != null) {
                            LocalDateTime localDateTime = LocalDateTime.parse(dashBoardWorkData02.getWriteTime());
                            LocalTime localTime = localDateTime.toLocalTime();
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
                            String timeText = localTime.format(formatter);
                            binding.work02.txtValue.setText(ValueFormatTools.torqueToString(dashBoardWorkData02.getValue(), uiUnit, TypeTools.StringToTorqueCategoryType(activity, Global.workItemData.getTorqueCategoryType()), activity));
                            binding.work02.txtTime.setText(timeText);
                        }


                        if (dashBoardWorkData03 != null) {
                            LocalDateTime localDateTime = LocalDateTime.parse(dashBoardWorkData03.getWriteTime());
                            LocalTime localTime = localDateTime.toLocalTime();
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
                            String timeText = localTime.format(formatter);
                            binding.work03.txtValue.setText(ValueFormatTools.torqueToString(dashBoardWorkData03.getValue(), uiUnit, TypeTools.StringToTorqueCategoryType(activity, Global.workItemData.getTorqueCategoryType()), activity));
                            binding.work03.txtTime.setText(timeText);
                        }

                        if (dashBoardWorkData04 != null) {
                            LocalDateTime localDateTime = LocalDateTime.parse(dashBoardWorkData04.getWriteTime());
                            LocalTime localTime = localDateTime.toLocalTime();
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
                            String timeText = localTime.format(formatter);
                            binding.work04.txtValue.setText(ValueFormatTools.torqueToString(dashBoardWorkData04.getValue(), uiUnit, TypeTools.StringToTorqueCategoryType(activity, Global.workItemData.getTorqueCategoryType()), activity));
                            binding.work04.txtTime.setText(timeText);
                        }

                        if (dashBoardWorkData05 != null) {
                            LocalDateTime localDateTime = LocalDateTime.parse(dashBoardWorkData05.getWriteTime());
                            LocalTime localTime = localDateTime.toLocalTime();
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
                            String timeText = localTime.format(formatter);
                            binding.work05.txtValue.setText(ValueFormatTools.torqueToString(dashBoardWorkData05.getValue(), uiUnit, TypeTools.StringToTorqueCategoryType(activity, Global.workItemData.getTorqueCategoryType()), activity));
                            binding.work05.txtTime.setText(timeText);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sets beep and vibration for the current work, handles the reconnect and rechoice flags, then
     * shows the work's unit, target and tolerance.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "---------OnStart---------");
        if (Global.workItemData != null) {
            myBeepManager.setBeepEnabled(true);
            myBeepManager.setVibrateEnabled(Global.workItemData.isShockEnable());
        } else {
            myBeepManager.setBeepEnabled(false);
            myBeepManager.setVibrateEnabled(false);
        }
        // Without a work there is no target, so the target text is cleared, the tolerance lines
        // are turned off and the tolerance shows 0%.
        if (Global.workItemData == null) {
            setUiDefaultTorqueValue(null, null);
            binding.customCircleView.setLineDraw(false);
            setUiDifferenceValue(0);
            return;
        }

        // For mode "3" the flags, target and tolerance are handled by setBlockData and
        // setBlockNowUseData through setByWorkMode, so the generic setup below would overwrite the
        // set item's values.
        if (Global.workItemData.getWorkMode().equals("3")) {
            return;
        }
        // After a reconnection in mode "2", an unfinished batch for the same work, as recorded in
        // shared preferences, can be resumed.
        if (reConnect) {
            if (Global.workItemData.getWorkMode().equals("2")) {
                if (SharedPreferencesHelper.getWorkID(activity).equals(String.valueOf(Global.workItemData.getId())) && SharedPreferencesHelper.getBatchNo(activity) > 0) {

                    // Resume: reBatchCount starts at the saved count, and up to five rows of the
                    // highest batch are reloaded as cards and subtracted from it. Example: a saved
                    // count of 8 with 8 rows stored gives count 5 and reBatchCount 3, so the
                    // counter reads 3 + 5 + 1 = 9.
                    activity.showCustomDialog02(activity.getString(R.string.hint18), activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            reConnect = false;
                            reBatchCount = SharedPreferencesHelper.getBatchNo(activity);
                            historyDashList.clear();
                            int maxBatchNo = activity.appDatabase.historyDao().getMaxBatchNoByWorkID(Global.workItemData.getId());
                            List<HistoryTable> historyTableList = activity.appDatabase.historyDao().getOrderByID(Global.workItemData.getId(), maxBatchNo);
                            int count = historyTableList.size();
                            if (historyTableList.size() > 5) {
                                count = 5;
                            }
                            reBatchCount = reBatchCount - count;
                            // Adds index count-1 first, so row 0 of the query result ends up last
                            // in historyDashList and is drawn in work01 as the newest card.
                            for (int a = count - 1; a >= 0; a--) {
                                DashBoardWorkData dashBoardWorkData = new DashBoardWorkData();
                                dashBoardWorkData.setWriteTime(historyTableList.get(a).getTimeStamp());
                                // Stored values may use a decimal comma, which Float.parseFloat
                                // rejects, so it is replaced with a point before parsing.
                                dashBoardWorkData.setValue(Float.parseFloat((historyTableList.get(a).getDetectValue()).replace(",", ".")));
                                dashBoardWorkData.setWorkItemData(Global.workItemData);
                                historyDashList.add(dashBoardWorkData);
                            }
                            setHistoryList();
                            setBatachAmount();
                        }
                    }, activity.getString(R.string.string21), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            reBatchCount = 0;
                            reConnect = false;

                            historyDashList.clear();

                            setHistoryList();
                            SharedPreferencesHelper.clearBatchNo(activity);
                            setByWorkMode();
                        }
                    });
                } else {

                    reConnect = false;

                    historyDashList.clear();

                    setHistoryList();
                    SharedPreferencesHelper.clearBatchNo(activity);
                    SharedPreferencesHelper.clearWorkSetContentData(activity);
                    SharedPreferencesHelper.saveWorkID(activity, String.valueOf(Global.workItemData.getId()));
                    setByWorkMode();
                }
            } else {
                runBatchNo = activity.appDatabase.historyDao().getMaxBatchNoByWorkID(Global.workItemData.getId()) + 1;
                reConnect = false;

                historyDashList.clear();

                setHistoryList();
                SharedPreferencesHelper.clearBatchNo(activity);
                SharedPreferencesHelper.clearWorkSetContentData(activity);
                SharedPreferencesHelper.saveWorkID(activity, String.valueOf(Global.workItemData.getId()));
                setByWorkMode();
            }
        }


        // A newly chosen work starts with a fresh run number, no batch carry-over and no cards.
        if (reChoice) {

            // Calling onFinish stops a running mode "4" timer, which belongs to the work being
            // replaced, and writes its buffered samples before the work changes.
            if (getDataCountDownTimer != null) {
                getDataCountDownTimer.onFinish();
            }
            runBatchNo = activity.appDatabase.historyDao().getMaxBatchNoByWorkID(Global.workItemData.getId()) + 1;
            reChoice = false;
            reBatchCount = 0;
            historyDashList.clear();
            setHistoryList();
            SharedPreferencesHelper.clearBatchNo(activity);
            SharedPreferencesHelper.saveWorkID(activity, String.valueOf(Global.workItemData.getId()));
            setByWorkMode();
        }


        // Target, tolerance and unit come from the work itself here; for mode "3"
        // setBlockNowUseData uses the current set item instead.
        TorqueWrenchUnitType torqueWrenchUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, Global.workItemData.getUnit());
        setUiTorqueUnit(torqueWrenchUnitType);
        Float defaultValue = null;
        try {
            // A decimal comma is turned into a point; if the text still fails to parse,
            // defaultValue stays null and the target is shown empty.
            defaultValue = Float.parseFloat((Global.workItemData.getDefaultValue()).replace(",", "."));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tolerance defaults to 0 when the text does not parse as an integer.
        Integer errorValue = 0;
        try {
            errorValue = Integer.parseInt((Global.workItemData.getErrorValue()).replace(",", "."));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setUiDefaultTorqueValue(defaultValue, torqueWrenchUnitType);
        boolean isLineDraw = false;
        // Tolerance lines are drawn only with a parsed target and a tolerance above zero. Example:
        // target "25,5" with tolerance "10" draws them; tolerance "0" or "abc" does not.
        if (defaultValue != null && errorValue != null && errorValue > 0) {
            isLineDraw = true;
        }
        binding.customCircleView.setLineDraw(isLineDraw);
        setUiDifferenceValue(errorValue);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Unregisters the receiver that initViews registers, so a kept binding does not leave a second
     * receiver active when the view comes back.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BleBroadcastReceiver.unregisterReceiver(activity, bleBroadcastReceiver);
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }


    @Override
    public boolean isNotAddToBackStack() {
        return true;
    }

    @Override
    public boolean isNotAnimations() {
        return true;
    }

    /**
     * Handles the Bluetooth icon, the work settings icon and taps on the circle view.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBluetooth) {

            activity.changeFragmentManager.changePage(new SensorListFragment());

        } else if (id == R.id.imgSettingWork) {
            // Editing or switching needs a selected work; otherwise a one-button hint dialog is
            // shown.
            if (Global.workItemData == null) {
                activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
                return;
            }

            ArrayList<String> items = new ArrayList<>();
            items.add(activity.getString(R.string.edit_work));
            items.add(activity.getString(R.string.switch_work));

            // The picker closes itself first; index 0 opens the editor for the current work and
            // index 1 opens the work chooser.
            SelectView selectView = new SelectView(activity, items, new OnItemClickListener() {
                @Override
                public void onClick(int i) {
                    activity.changeViewManager.closePage();
                    switch (i) {
                        case 0:
                            activity.changeFragmentManager.changePage(new EditWorkFragment(Global.workItemData, true));
                            break;
                        case 1:
                            activity.changeFragmentManager.changePage(new ChoiceWorkItemFragment(ChoiceWorkItemFragment.ViewBack.VISIBLE, new OnItemClickListener() {
                                @Override
                                public void onClick(int i) {
                                    // When the chooser reports 100, the cards are cleared at once
                                    // instead of waiting for onStart.
                                    if (i == 100) {
                                        historyDashList.clear();
                                        setHistoryList();
                                    }
                                }

                                @Override
                                public void onClick(int p, String string) {

                                }
                            }));
                            break;
                    }
                }

                @Override
                public void onClick(int p, String string) {

                }
            });
            activity.changeViewManager.changePage(selectView);

        } else if (id == R.id.customCircleView) {
            if (Global.workItemData == null) {
                return;
            }
            if (Global.workItemData.getWorkMode().equals("4")) {
                if (getDataCountDownTimer != null) {
                    activity.showCustomDialog02(activity.getString(R.string.alert19), activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            stopTimer();
                            saveHistoryTrack();
                        }
                    }, activity.getString(R.string.cancel), null);
                } else {
                    createTimer(Global.workItemData.getWorkTime());
                }
            }
        }
    }

    /**
     * Returning true consumes the long press, so no click follows it; the touch listeners act on
     * release.
     */
    @Override
    public boolean onLongClick(View v) {
        int id = v.getId();
        if (id == R.id.customCircleView || id == R.id.txtTitle) {
            longClicked = true;
        }
        return true;
    }


    /**
     * Icon thresholds: above 0 and below 50 shows the 25 icon, below 75 the 50 icon, below 100 the
     * 75 icon, and 100 or more the full icon. Example: 60 shows the 50 icon; null or 0 shows the
     * empty icon.
     */
    private void setBattery(Integer batteryValue) {

        binding.imgBattery.post(new Runnable() {
            @Override
            public void run() {
                if (batteryValue != null && batteryValue > 0) {
                    if (batteryValue < 50) {
                        binding.imgBattery.setImageResource(R.drawable.dashboard_icon_battery_25);
                    } else if (batteryValue < 75) {
                        binding.imgBattery.setImageResource(R.drawable.dashboard_icon_battery_50);
                    } else if (batteryValue < 100) {
                        binding.imgBattery.setImageResource(R.drawable.dashboard_icon_battery_75);
                    } else {
                        binding.imgBattery.setImageResource(R.drawable.dashboard_icon_battery_100);
                    }
                } else {
                    binding.imgBattery.setImageResource(R.drawable.dashboard_icon_battery_0);
                }
            }
        });

        // Null clears the text, while 0 is shown as "0%".
        binding.textBattery.post(new Runnable() {
            @Override
            public void run() {
                if (batteryValue == null) {
                    binding.textBattery.setText("");
                } else {
                    binding.textBattery.setText(String.valueOf(batteryValue) + "%");
                }
            }
        });
    }

    /**
     * The circle view always gets the given tolerance; in mode "4" the label reads 0% whatever the
     * value.
     */
    @SuppressLint("SetTextI18n")
    private void setUiDifferenceValue(int differenceValue) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Global.workItemData != null) {
                    if (Global.workItemData.getWorkMode().equals("4")) {
                        binding.textDifferenceValue.setText(activity.getString(R.string.difference_value) + " 0%");
                        binding.customCircleView.setDifference(differenceValue);
                    } else {

                        binding.textDifferenceValue.setText(activity.getString(R.string.difference_value) + " " + differenceValue + "%");
                        binding.customCircleView.setDifference(differenceValue);
                    }
                } else {

                    binding.textDifferenceValue.setText(activity.getString(R.string.difference_value) + " " + differenceValue + "%");
                    binding.customCircleView.setDifference(differenceValue);
                }
            }
        };
        // Runs inline on the main thread so the view changes before the caller continues; from
        // another thread it is posted to the root view.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            binding.getRoot().post(runnable);
        }
    }

    /**
     * Shows the work's unit beside the target, the live value and the history cards.
     */
    private void setUiTorqueUnit(TorqueWrenchUnitType torqueWrenchUnitType) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                binding.txtDefaultUnit.setText(TypeTools.torqueWrenchUnitTypeToTorqueUnitString(activity, torqueWrenchUnitType));
                binding.txtUnit.setText(TypeTools.torqueWrenchUnitTypeToTorqueUnitString(activity, torqueWrenchUnitType));
                binding.txtHistoryUnit.setText(TypeTools.torqueWrenchUnitTypeToTorqueUnitString(activity, torqueWrenchUnitType));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            binding.getRoot().post(runnable);
        }
    }

    /**
     * Needs Global.workItemData whenever torqueData is not null; the receiver returns before
     * calling this when no work is selected.
     */
    private void setTorqueValue(TorqueData torqueData) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String torqueStr = ValueFormatTools.torqueToString(torqueData, activity);
                if (torqueData != null) {
                    // The device reading is converted into the work's unit and formatted with the
                    // work's torque category.
                    torqueStr = ValueFormatTools.torqueToString(UnitConversion.changeValueToUnit(activity, torqueStr, torqueData), TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, Global.workItemData.getUnit()), TypeTools.StringToTorqueCategoryType(activity, Global.workItemData.getTorqueCategoryType()), activity);
                }
                // Splits the text at its first point: the integer part keeps the view's size and
                // the point and decimals are drawn at half size. Example: "12.34" shows "12" full
                // size and ".34" half size; text without a point, or one starting with it, is left
                // unstyled.
                int position = torqueStr.indexOf(".");
                SpannableString ss = new SpannableString(torqueStr);
                if (position > 0) {
                    ss.setSpan(new AbsoluteSizeSpan((int) binding.txtValue.getTextSize(), false), 0, position, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan((int) (binding.txtValue.getTextSize() * 0.5F), false), position, torqueStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                binding.txtValue.setText(ss);
                // The blurry section is drawn only for mode "3" and follows the flag the listener
                // last set.
                if (Global.workItemData != null) {
                    if (Global.workItemData.getWorkMode().equals("3")) {
                        binding.customCircleView.setBlurrySection(blurrySection);
                    } else {
                        binding.customCircleView.setBlurrySection(false);
                    }
                } else {
                    binding.customCircleView.setBlurrySection(false);
                }
                // The listener set in initViews reads this back through getTorqueData and
                // getOldTorqueData to judge the reading.
                binding.customCircleView.setTorqueData(torqueData);

            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            binding.getRoot().post(runnable);
        }


    }

    /**
     * Does nothing when no work is selected, so the previous target text stays.
     */
    private void setUiDefaultTorqueValue(Float defaultTorqueValue, TorqueWrenchUnitType torqueWrenchUnitType) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (Global.workItemData != null) {
                    if (Global.workItemData.getWorkMode().equals("3")) {
                        // For mode "3" the target is passed through targetValueN_MToOtherUnit into
                        // the given unit before it is drawn and formatted.
                        Float convertedTorqueValue = UnitConversion.targetValueN_MToOtherUnit(defaultTorqueValue, torqueWrenchUnitType);
                        binding.customCircleView.setStandardTorqueValue(convertedTorqueValue, torqueWrenchUnitType);

                        String defaultTorqueString = ValueFormatTools.torqueToString(convertedTorqueValue, torqueWrenchUnitType, activity.myBleManager.getTorqueCategoryType(), activity);
                        binding.txtDefault.setText(defaultTorqueString);
                    } else {
                        binding.customCircleView.setStandardTorqueValue(defaultTorqueValue, torqueWrenchUnitType);

                        // Other modes use the value as parsed. Formatting takes the torque
                        // category from the Bluetooth manager, not from the work.
                        String defaultTorqueString = ValueFormatTools.torqueToString(defaultTorqueValue, torqueWrenchUnitType, activity.myBleManager.getTorqueCategoryType(), activity);
                        binding.txtDefault.setText(defaultTorqueString);
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            binding.getRoot().post(runnable);
        }
    }

    /**
     * Posted to the icon and loaded with Glide, so it can be called from any thread.
     */
    private void setBleBtn(boolean connected) {
        binding.imgBluetooth.post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    Glide.with(binding.imgBluetooth).load(R.drawable.dashboard_icon_bluetooth_connected).into(binding.imgBluetooth);
                } else {
                    Glide.with(binding.imgBluetooth).load(R.drawable.dashboard_icon_bluetooth_disconnect).into(binding.imgBluetooth);
                }
            }
        });
    }

    /**
     * Writes one judged reading as a history row, then appends it to the cards and updates the
     * batch or set-item counters.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n")
    private synchronized void saveHistory(DashBoardWorkData dashBoardWorkData) {
        Log.e("KAI", "觸發寫入動作 ");
        Log.e("KAI", "觸發寫入動作 dashBoardWorkData:" + dashBoardWorkData.getValueStatusType());

        LocalDateTime localDateTime = LocalDateTime.now();
        String torqueCategoryType = dashBoardWorkData.getWorkItemData().getTorqueCategoryType();
        String mode = dashBoardWorkData.getWorkItemData().getMode();
        long workID = dashBoardWorkData.getWorkItemData().getId();
        String workName = dashBoardWorkData.getWorkItemData().getWorkName();
        String workMode = dashBoardWorkData.getWorkItemData().getWorkMode();
        String unit = dashBoardWorkData.getWorkItemData().getUnit();
        String workGroupName = "";
        long workGroupID = 0;
        String timeStamp = localDateTime.toString();
        long seq = 0;
        // Stored value is the reading passed through targetValueToUnitN_M with the work's unit;
        // the cards keep the unconverted value.
        String detectValue = String.valueOf(UnitConversion.targetValueToUnitN_M(dashBoardWorkData.getValue(), TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, dashBoardWorkData.getWorkItemData().getUnit())));
        String errorValue = dashBoardWorkData.getWorkItemData().getErrorValue();
        String defaultValue = "";
        String blueToothName;

        BluetoothDevice bluetoothDevice = activity.myBleManager.getConnectedBluetoothDevice();
        // With no connected device, the current work and the global Bluetooth settings are cleared
        // and a hint is shown; nothing is written and this reading is not kept.
        if (activity.myBleManager.isConnected() == false || bluetoothDevice == null) {
            Global.workItemData = null;
            Global.mBleTorqueCategoryType = null;
            Global.mBleErrorValue = -1;
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint11), activity.getString(R.string.confirm), null);
            return;
        }
        String bleName = bluetoothDevice.getName();

        // A settings row stored under the device's address replaces the device's own name in the
        // row.
        List<Settings> blueNameList = activity.appDatabase.settingsDao().getSettings(bluetoothDevice.getAddress());
        if (blueNameList.size() > 0) {
            blueToothName = blueNameList.get(0).getValue();
        } else {
            blueToothName = bleName;
        }

        // Batch numbers group rows into one run of a work. SYNC and PEAK use runBatchNo, which
        // onStart sets to the highest stored batch number plus one when the work is reconnected or
        // chosen again.
        int batchNo = 0;
        switch (TypeTools.StringToWorkModeType(activity, workMode)) {
            case SYNC:
            case PEAK:
                batchNo = runBatchNo;

                List<HistoryTable> historyTableList = activity.appDatabase.historyDao().getByWorkID(dashBoardWorkData.getWorkItemData().getId(), runBatchNo);

                // If no row exists yet under runBatchNo, this is the first save of a new run, so
                // the previous run's cards are cleared.
                if (historyTableList.size() <= 0) {
                    historyDashList.clear();
                }
                defaultValue = dashBoardWorkData.workItemData.getDefaultValue();
                break;
            // All readings of one batch share a number. A new number, the highest stored plus one,
            // is taken only when the counter is at zero. Example: highest 4 and no readings yet
            // gives 5; later saves read 5 as the highest and keep it.
            case BATCH:

                defaultValue = dashBoardWorkData.workItemData.getDefaultValue();
                batchNo = activity.appDatabase.historyDao().getMaxBatchNoByWorkID(dashBoardWorkData.getWorkItemData().getId());
                if (reBatchCount + historyDashList.size() == 0) {
                    batchNo = batchNo + 1;
                }
                break;
            case BLOCK:


                // Target, tolerance and group come from the set item captured with the reading,
                // not from the work.
                TorqueWrenchUnitType torqueWrenchUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, dashBoardWorkData.getWorkItemData().getUnit());
                // The set item's target, with a decimal comma read as a point, is passed through
                // targetValueN_MToOtherUnit into the work unit. It is stored as formatted text.
                defaultValue = ValueFormatTools.torqueToString(UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(dashBoardWorkData.getWorkSetContentData().getDefaultValue().replace(",", ".")), torqueWrenchUnitType), torqueWrenchUnitType, TypeTools.StringToTorqueCategoryType(activity, dashBoardWorkData.getWorkItemData().getTorqueCategoryType()), activity);
                workGroupName = dashBoardWorkData.getWorkSetContentData().getWorkGroupName();
                workGroupID = dashBoardWorkData.getWorkSetContentData().getWorkGroupID();
                errorValue = dashBoardWorkData.getWorkSetContentData().getErrorValue();
                batchNo = activity.appDatabase.historyDao().getMaxBatchNoByWorkID(dashBoardWorkData.getWorkItemData().getId());
                // The first set item starts a new batch number; readings for later items reuse the
                // highest one.
                if (dashBoardWorkData.getWorkSetContentData().getId() == workSetContentDataArrayList.get(0).getId()) {
                    batchNo = batchNo + 1;
                }
                break;
        }

        HistoryTable historyTable = new HistoryTable();
        historyTable.setTorqueCategoryType(torqueCategoryType);
        historyTable.setMode(mode);
        historyTable.setWorkID(workID);
        historyTable.setWorkName(workName);
        historyTable.setWorkMode(workMode);
        historyTable.setUnit(unit);
        historyTable.setWorkGroupName(workGroupName);
        historyTable.setWorkGroupID(workGroupID);
        historyTable.setTimeStamp(timeStamp);
        historyTable.setSeq(seq);
        historyTable.setDefaultValue(defaultValue);
        historyTable.setDetectValue(detectValue);
        historyTable.setErrorValue(errorValue);
        historyTable.setBlueToothName(blueToothName);
        // A row counts as normal only when the reading's status is MEDIUM.
        historyTable.setNormal(dashBoardWorkData.getValueStatusType().equals(CustomCircleView.ValueStatusType.MEDIUM));
        historyTable.setBatchNo(batchNo);
        activity.appDatabase.historyDao().insert(historyTable);

        // The card time is the same instant stored as the row's timestamp.
        dashBoardWorkData.setWriteTime(localDateTime.toString());
        historyDashList.add(dashBoardWorkData);
        switch (TypeTools.StringToWorkModeType(activity, workMode)) {
            case BATCH:

                // When the counter reaches the amount, the batch is done: cards and carry-over
                // reset and the saved count is removed. Example: amount 10 with reBatchCount 0
                // finishes on the 10th save and the label goes back to "1/10"; otherwise the new
                // total is saved so a reconnect can offer to resume.
                if ((reBatchCount + historyDashList.size()) >= dashBoardWorkData.getWorkItemData().getAmount()) {
                    historyDashList.clear();
                    reBatchCount = 0;

                    SharedPreferencesHelper.clearBatchNo(activity);
                } else {

                    SharedPreferencesHelper.saveBatchNo(activity, reBatchCount + historyDashList.size());
                }
                setBatachAmount();
                break;
            case BLOCK:
                // A reading for the last set item completes a round, so the cards are cleared; the
                // group label is refreshed either way.
                for (int a = 0; a < workSetContentDataArrayList.size(); a++) {
                    if (workSetContentDataArrayList.get(a).getId() == dashBoardWorkData.getWorkSetContentData().getId()) {
                        if (a == workSetContentDataArrayList.size() - 1) {
                            historyDashList.clear();
                        }
                        break;
                    }
                }
                setBlockWork();
                break;
        }

        setHistoryList();
    }

    /**
     * Writes every sample collected during one mode "4" timer run.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private synchronized void saveHistoryTrack() {
        // The buffer is copied and cleared before any row is built, so samples arriving during the
        // write start the next run.
        ArrayList<DashBoardWorkData> saveHistoryTrackList = new ArrayList<>(dashBoardWorkDataArrayList);
        dashBoardWorkDataArrayList.clear();

        Log.e("KAI", "觸發寫入動作 ");
        Log.e("KAI", "saveHistoryTrackSize: " + saveHistoryTrackList.size());
        ArrayList<HistoryTable> historyTableList = new ArrayList<>();
        for (DashBoardWorkData dashBoardWorkData : saveHistoryTrackList) {
            String torqueCategoryType = dashBoardWorkData.getWorkItemData().getTorqueCategoryType();
            String mode = dashBoardWorkData.getWorkItemData().getMode();
            long workID = dashBoardWorkData.getWorkItemData().getId();
            String workName = dashBoardWorkData.getWorkItemData().getWorkName();
            String workMode = dashBoardWorkData.getWorkItemData().getWorkMode();
            String unit = dashBoardWorkData.getWorkItemData().getUnit();
            String workGroupName = "";
            long workGroupID = 0;
            String timeStamp = dashBoardWorkData.getWriteTime();
            long seq = 0;
            String detectValue = String.valueOf(UnitConversion.targetValueToUnitN_M(dashBoardWorkData.getValue(), TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, dashBoardWorkData.getWorkItemData().getUnit())));
            String errorValue = dashBoardWorkData.getWorkItemData().getErrorValue();
            String defaultValue = dashBoardWorkData.getWorkItemData().getDefaultValue();
            String blueToothName;

            BluetoothDevice bluetoothDevice = activity.myBleManager.getConnectedBluetoothDevice();
            // If the device is gone while rows are built, the method returns before any insert, so
            // none of this run's samples are written and the buffer is already empty.
            if (activity.myBleManager.isConnected() == false || bluetoothDevice == null) {
                Global.workItemData = null;
                Global.mBleTorqueCategoryType = null;
                Global.mBleErrorValue = -1;
                activity.showCustomOneBtnDialog(activity.getString(R.string.hint11), activity.getString(R.string.confirm), null);
                return;
            }
            String bleName = bluetoothDevice.getName();

            List<Settings> blueNameList = activity.appDatabase.settingsDao().getSettings(bluetoothDevice.getAddress());
            if (blueNameList.size() > 0) {
                blueToothName = blueNameList.get(0).getValue();
            } else {
                blueToothName = bleName;
            }
            // Every row computes the highest batch number plus one, but the inserts happen after
            // the loop, so all rows of one run share the same number. Example: highest 3 stored
            // gives 4 to each row.
            int batchNo = activity.appDatabase.historyDao().getMaxBatchNoByWorkID(dashBoardWorkData.getWorkItemData().getId()) + 1;
            HistoryTable historyTable = new HistoryTable();
            historyTable.setTorqueCategoryType(torqueCategoryType);
            historyTable.setMode(mode);
            historyTable.setWorkID(workID);
            historyTable.setWorkName(workName);
            historyTable.setWorkMode(workMode);
            historyTable.setUnit(unit);
            historyTable.setWorkGroupName(workGroupName);
            historyTable.setWorkGroupID(workGroupID);
            historyTable.setTimeStamp(timeStamp);
            historyTable.setSeq(seq);
            historyTable.setDetectValue(detectValue);
            historyTable.setErrorValue(errorValue);
            historyTable.setBlueToothName(blueToothName);
            historyTable.setNormal(CustomCircleView.ValueStatusType.MEDIUM.equals(dashBoardWorkData.getValueStatusType()));
            historyTable.setBatchNo(batchNo);
            historyTable.setDefaultValue(defaultValue);
            historyTableList.add(historyTable);
        }

        for (HistoryTable historyTable : historyTableList) {
            activity.appDatabase.historyDao().insert(historyTable);
        }
    }

    /**
     * Posted, so it reads the counter and list as they are when the runnable runs; it needs a
     * selected work with an amount.
     */
    @SuppressLint("SetTextI18n")
    private synchronized void setBatachAmount() {

        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                binding.txtWorkValue.setText((reBatchCount + historyDashList.size() + 1) + "/" + Global.workItemData.getAmount());
            }
        });
    }

    /**
     * Any earlier run is stopped first. The work time is taken as whole seconds. Example: "30"
     * gives a 30000 ms countdown with a tick each second showing the whole seconds left, and
     * onFinish stops the run and writes the samples.
     */
    private void createTimer(String timeLimit) {
        stopTimer();
        getDataCountDownTimer = new CountDownTimer(Long.parseLong(timeLimit) * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                binding.txtWork.setText((millisUntilFinished / 1000) + " " + activity.getString(R.string.second));
            }

            @Override
            public void onFinish() {
                stopTimer();
                saveHistoryTrack();
            }
        };
        getDataCountDownTimer.start();
    }

    /**
     * Cancels and clears the timer, then shows the full duration again; the click handler and the
     * listener treat a null timer as "no run".
     */
    @SuppressLint("SetTextI18n")
    private void stopTimer() {
        Runnable runnable = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                if (getDataCountDownTimer != null) {
                    getDataCountDownTimer.cancel();
                }

                getDataCountDownTimer = null;
                binding.txtWork.setText(Global.workItemData.getWorkTime() + " " + activity.getString(R.string.second));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            binding.getRoot().post(runnable);
        }
    }


    /**
     * Non-null only while a mode "4" run is active.
     */
    private CountDownTimer getDataCountDownTimer;

    /**
     * Reloads the set items from the database each time the header is built, so edits to the
     * work's items show up.
     */
    private void setBlockData() {
        workSetDataArrayList.clear();
        workSetContentDataArrayList.clear();
        if (Global.workItemData == null)
            return;
        List<WorkSetContentTable> workSetContentTableList = activity.appDatabase.workSetContentDao().getAllByWorkID(Global.workItemData.getId());
        for (WorkSetContentTable workSetContentTable : workSetContentTableList) {
            workSetContentDataArrayList.add(DataTools.WorkSetContentTableToData(workSetContentTable));
        }


        // This path consumes reConnect for the set-item mode, since onStart returns early for mode
        // "3".
        if (reConnect) {
            reConnect = false;
            // Resuming is offered only for the same work with a saved current item.
            if (SharedPreferencesHelper.getWorkID(activity).equals(String.valueOf(Global.workItemData.getId())) && SharedPreferencesHelper.getWorkSetContentData(activity) != null) {

                activity.showCustomDialog02(activity.getString(R.string.hint18), activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resume: the saved item becomes current and up to five rows of the work's
                        // highest batch return as cards, newest last as in onStart.
                        Global.workSetContentData = SharedPreferencesHelper.getWorkSetContentData(activity);
                        historyDashList.clear();
                        int maxBatchNo = activity.appDatabase.historyDao().getMaxBatchNoByWorkID(Global.workItemData.getId());
                        List<HistoryTable> historyTableList = activity.appDatabase.historyDao().getOrderByID(Global.workItemData.getId(), maxBatchNo);
                        int count = historyTableList.size();
                        if (historyTableList.size() > 5) {
                            count = 5;
                        }
                        for (int a = count - 1; a >= 0; a--) {
                            DashBoardWorkData dashBoardWorkData = new DashBoardWorkData();
                            dashBoardWorkData.setWriteTime(historyTableList.get(a).getTimeStamp());
                            dashBoardWorkData.setValue(Float.parseFloat((historyTableList.get(a).getDetectValue()).replace(",", ".")));
                            dashBoardWorkData.setWorkItemData(Global.workItemData);
                            historyDashList.add(dashBoardWorkData);
                        }
                        setHistoryList();
                        setBlockNowUseData(false);
                    }
                }, activity.getString(R.string.string21), new DialogInterface.OnClickListener() {
                    // Decline: the saved item is dropped, and the current item stays, or the first
                    // one is chosen when none is set.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferencesHelper.clearWorkSetContentData(activity);
                        setBlockNowUseData(false);
                    }
                });
            } else {
                setBlockNowUseData(false);
                SharedPreferencesHelper.clearWorkSetContentData(activity);
                SharedPreferencesHelper.saveWorkID(activity, String.valueOf(Global.workItemData.getId()));
            }
        } else {
            setBlockNowUseData(false);
            SharedPreferencesHelper.saveWorkID(activity, String.valueOf(Global.workItemData.getId()));
        }


    }

    /**
     * With moveToNext false, this only redisplays the current item, choosing the first one when none is
     * set or the work was chosen again. With moveToNext true, the next item becomes current. An empty
     * set does nothing.
     */
    private void setBlockNowUseData(boolean moveToNext) {


        // Without any set items none of the target, tolerance or group labels change.
        if (workSetContentDataArrayList.size() > 0) {
            // Starting with the first item also clears the cards, since a new round begins.
            if (Global.workSetContentData == null || reChoice) {
                // A mode "4" run of the work being replaced ends here, as in onStart.
                if (getDataCountDownTimer != null) {
                    getDataCountDownTimer.onFinish();
                }
                Global.workSetContentData = workSetContentDataArrayList.get(0);
                reChoice = false;
                historyDashList.clear();
                setHistoryList();
            } else {
                if (moveToNext) {
                    // Finds the current item and moves one step on. Past the last item it wraps to
                    // the first and clears the saved progress; otherwise the new item is saved so
                    // a reconnect can resume from it. Example: three items with the current one at
                    // index 2 wraps to index 0.
                    for (int a = 0; a < workSetContentDataArrayList.size(); a++) {
                        if (Global.workSetContentData.getId() == workSetContentDataArrayList.get(a).getId()) {
                            int next = a + 1;
                            if (next >= workSetContentDataArrayList.size()) {

                                Global.workSetContentData = workSetContentDataArrayList.get(0);
                                SharedPreferencesHelper.clearWorkSetContentData(activity);
                            } else {

                                Global.workSetContentData = workSetContentDataArrayList.get(next);
                                SharedPreferencesHelper.saveWorkSetContentData(activity, Global.workSetContentData);
                            }
                            break;
                        }
                    }
                }
            }
            // Target and tolerance come from the current set item. The tolerance text is parsed
            // without the comma replacement used for the target.
            TorqueWrenchUnitType torqueWrenchUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, Global.workItemData.getUnit());
            setUiTorqueUnit(torqueWrenchUnitType);
            Float defaultValue = null;
            try {
                defaultValue = Float.parseFloat((Global.workSetContentData.getDefaultValue()).replace(",", "."));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Integer errorValue = 0;
            try {
                errorValue = Integer.parseInt(Global.workSetContentData.getErrorValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            setUiDefaultTorqueValue(defaultValue, torqueWrenchUnitType);
            boolean isLineDraw = false;
            if (defaultValue != null && errorValue != null && errorValue > 0) {
                isLineDraw = true;
            }
            binding.customCircleView.setLineDraw(isLineDraw);
            setUiDifferenceValue(errorValue);

            setBlockWork();
        }
    }

    /**
     * Shows the current set item's unit, target, tolerance and group again without moving to
     * another item; the discard branch of the save dialog calls it after stepping back.
     */
    private void setBack() {
        TorqueWrenchUnitType torqueWrenchUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, Global.workItemData.getUnit());
        setUiTorqueUnit(torqueWrenchUnitType);
        Float defaultValue = null;
        try {
            defaultValue = Float.parseFloat((Global.workSetContentData.getDefaultValue()).replace(",", "."));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Integer errorValue = 0;
        try {
            errorValue = Integer.parseInt(Global.workSetContentData.getErrorValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setUiDefaultTorqueValue(defaultValue, torqueWrenchUnitType);
        boolean isLineDraw = false;
        if (defaultValue != null && errorValue != null && errorValue > 0) {
            isLineDraw = true;
        }
        binding.customCircleView.setLineDraw(isLineDraw);
        setUiDifferenceValue(errorValue);

        setBlockWork();

    }

    /**
     * Shows the current item's group name and its position within that group. Example: groups A,
     * A, B, B, B with the fourth item current gives "2/3"; if the item is not found the position
     * stays 1.
     */
    private void setBlockWork() {
        ArrayList<WorkSetContentData> matchList = new ArrayList<>();
        for (WorkSetContentData workSetContentData : workSetContentDataArrayList) {
            if (workSetContentData.getWorkGroupID() == Global.workSetContentData.getWorkGroupID()) {
                matchList.add(workSetContentData);
            }
        }
        int matchPos = 1;
        for (int a = 0; a < matchList.size(); a++) {
            if (matchList.get(a).getId() == Global.workSetContentData.getId()) {
                matchPos = 1 + a;
                break;
            }
        }
        int finalMatchPos = matchPos;
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                binding.txtWork.setText(Global.workSetContentData.getWorkGroupName());
                binding.txtWorkValue.setText(finalMatchPos + "/" + matchList.size());
            }
        });


    }

    /**
     * Updates the Bluetooth icon, battery level and live value from Bluetooth broadcasts.
     */
    private final BleBroadcastReceiver bleBroadcastReceiver = new BleBroadcastReceiver() {

        @Override
        public void onBleScanStatusChange() {

        }

        @Override
        public void onBleConnected() {
            setBleBtn(activity.myBleManager.isConnected());
        }

        // The live value is cleared so a stale reading is not shown after the link drops.
        @Override
        public void onBleDisconnected() {
            setBleBtn(activity.myBleManager.isConnected());
            setTorqueValue(null);


        }

        @Override
        public void onBleServicesDiscovered() {

        }

        @Override
        public void onBleReceiveData(BleBaseData bleBaseData) {
            if (bleBaseData instanceof BatteryData) {
                BatteryData batteryData = (BatteryData) bleBaseData;
                setBattery(batteryData.getBatteryValue());
            } else if (bleBaseData instanceof TorqueData) {
                TorqueData torqueData = (TorqueData) bleBaseData;
                // Readings are ignored until a work is selected, which setTorqueValue and the
                // listener rely on.
                if (Global.workItemData == null)
                    return;
                setTorqueValue(torqueData);


            } else if (bleBaseData instanceof TorqueSettingData) {

            }
        }
    };

    /**
     * Judges readings and plays feedback sounds for the circle view.
     */
    private final CustomCircleView.Listener customCircleViewListener = new CustomCircleView.Listener() {
        @Override
        public synchronized void onTorqueValueChang(float nowTorqueValue) {
            if (binding != null) {
                CustomCircleView.ValueStatusType valueStatusType = CustomCircleView.valueToValueStatusType(nowTorqueValue, binding.customCircleView.getDifference());
                TorqueData torqueData = binding.customCircleView.getTorqueData();
                TorqueData oldTorqueData = binding.customCircleView.getOldTorqueData();
                String torqueStr = ValueFormatTools.torqueToString(torqueData, activity);
                if (torqueData != null) {

                    // A value equal to the previous reading is ignored, so repeated packets are
                    // not buffered twice.
                    if (oldTorqueData.getTorqueValue() == torqueData.getTorqueValue()) {
                        return;
                    }

                    // Buffered values are in the work's unit, as saveHistory and the cards expect.
                    String beUsedTorqueStr = ValueFormatTools.torqueToString(UnitConversion.changeValueToUnit(activity, torqueStr, torqueData), TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, Global.workItemData.getUnit()), TypeTools.StringToTorqueCategoryType(activity, Global.workItemData.getTorqueCategoryType()), activity);

                    LocalDateTime localDateTime = LocalDateTime.now();
                    // A NOT-status reading ends a measurement: the buffer is judged and one
                    // reading is picked to save, except in the cases below.
                    if (valueStatusType.equals(CustomCircleView.ValueStatusType.NOT)) {
                        if (Global.workItemData.getWorkMode().equals("3")) {
                            // Block mode: buffer the first released reading, evaluate only after a torque reading has followed it
                            boolean hasNotStatus = false;
                            for (DashBoardWorkData dashBoardWorkData : dashBoardWorkDataArrayList) {
                                if (dashBoardWorkData.getValueStatusType().equals(CustomCircleView.ValueStatusType.NOT)) {
                                    hasNotStatus = true;
                                    break;
                                }
                            }
                            if (!hasNotStatus) {
                                DashBoardWorkData dashBoardWorkData = new DashBoardWorkData();
                                dashBoardWorkData.setValue(Float.parseFloat((beUsedTorqueStr).replace(",", ".")));
                                dashBoardWorkData.setTorqueData(torqueData);
                                dashBoardWorkData.setValueStatusType(valueStatusType);
                                dashBoardWorkData.setWorkItemData(Global.workItemData);
                                dashBoardWorkData.setWorkSetContentData(Global.workSetContentData);
                                dashBoardWorkData.setWriteTime(localDateTime.toString());
                                dashBoardWorkDataArrayList.add(dashBoardWorkData);
                                return;
                            }
                            // Once the first NOT reading is buffered, later NOT readings are
                            // skipped until a non-NOT reading has been buffered after it.
                            boolean hasOtherStatus = false;
                            for (DashBoardWorkData dashBoardWorkData : dashBoardWorkDataArrayList) {
                                if (!dashBoardWorkData.getValueStatusType().equals(CustomCircleView.ValueStatusType.NOT)) {
                                    hasOtherStatus = true;
                                    break;
                                }
                            }
                            if (!hasOtherStatus) {
                                return;
                            }
                        }
                        // In mode "4" NOT readings are buffered like any other, but only while a
                        // timer run is active; nothing is judged here.
                        if (Global.workItemData.getWorkMode().equals("4")) {
                            if (getDataCountDownTimer == null)
                                return;
                            DashBoardWorkData dashBoardWorkData = new DashBoardWorkData();
                            dashBoardWorkData.setValue(Float.parseFloat((beUsedTorqueStr).replace(",", ".")));
                            dashBoardWorkData.setTorqueData(torqueData);
                            dashBoardWorkData.setValueStatusType(valueStatusType);
                            dashBoardWorkData.setWorkItemData(Global.workItemData);
                            dashBoardWorkData.setWorkSetContentData(Global.workSetContentData);
                            dashBoardWorkData.setWriteTime(localDateTime.toString());
                            dashBoardWorkDataArrayList.add(dashBoardWorkData);
                        } else {
                            if (dashBoardWorkDataArrayList.size() > 0) {
                                // Moves to the next set item before saving. The chosen reading
                                // still carries the item captured when it was buffered, so
                                // saveHistory stores it under the item it was measured against.
                                if (Global.workItemData.getWorkMode().equals("3")) {
                                    setBlockNowUseData(true);
                                }
                                DashBoardWorkData dashBoardWorkData = null;
                                for (DashBoardWorkData workData : dashBoardWorkDataArrayList) {
                                    // Mode "0" picks the first buffered reading with a nonzero
                                    // alarm type; other modes pick the largest absolute value.
                                    // Example: buffered 5.2, -7.1 and 6.0 picks -7.1.
                                    if (Global.workItemData.getWorkMode().equals("0")) {

                                        if (workData.getTorqueData().getAlmType() != 0) {
                                            if (dashBoardWorkData == null) {
                                                dashBoardWorkData = workData;
                                                break;
                                            }
                                        }
                                    } else {
                                        if (dashBoardWorkData == null) {
                                            dashBoardWorkData = workData;
                                        } else {
                                            if (Math.abs(workData.getValue()) > Math.abs(dashBoardWorkData.getValue())) {
                                                dashBoardWorkData = workData;
                                            }
                                        }
                                    }


                                }
                                if (dashBoardWorkData == null)
                                    return;
                                switch (dashBoardWorkData.getValueStatusType()) {


                                    // An out-of-range pick first flushes any reading still
                                    // waiting, then waits itself.
                                    case HIGH:
                                    case LOW:
                                        if (oldDashBoardWorkData != null) {
                                            Log.e("KAI", "save MEDIUM old:" + oldDashBoardWorkData.getValue());
                                            saveHistory(oldDashBoardWorkData);
                                            oldDashBoardWorkData = null;
                                        }
                                        oldDashBoardWorkData = dashBoardWorkData;
                                        Log.e("KAI", "oldDashBoardWorkData: " + oldDashBoardWorkData.getValue());
                                        // A record time of "0" saves at once without a dialog.
                                        if (dashBoardWorkData.getWorkItemData().getRecordTime() != null && dashBoardWorkData.getWorkItemData().getRecordTime().equals("0")) {
                                            saveHistory(oldDashBoardWorkData);
                                            oldDashBoardWorkData = null;
                                            dashBoardWorkDataArrayList.clear();
                                            return;
                                        }

                                        // Otherwise a dialog counts down the record time: Save or
                                        // the countdown reaching zero writes the reading, and the
                                        // other button discards it.
                                        activity.showCustomDialog(activity.getString(R.string.string23), dashBoardWorkData.getWorkItemData().getRecordTime(), activity.getString(R.string.save), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                saveHistory(oldDashBoardWorkData);
                                                oldDashBoardWorkData = null;
                                            }
                                        }, activity.getString(R.string.string21), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Discarding in mode "3" steps back to the discarded
                                                // reading's set item, because
                                                // setBlockNowUseData(true) already advanced; the
                                                // saved item is kept only while cards remain.
                                                if (Global.workItemData.getWorkMode().equals("3")) {

                                                    Global.workSetContentData = oldDashBoardWorkData.workSetContentData;
                                                    if (historyDashList.size() > 0) {

                                                        SharedPreferencesHelper.saveWorkSetContentData(activity, Global.workSetContentData);
                                                    } else {

                                                        SharedPreferencesHelper.clearWorkSetContentData(activity);
                                                    }
                                                    setBack();
                                                }


                                                oldDashBoardWorkData = null;

                                                activity.cancelDialog();
                                            }
                                        }, new TimerListener() {
                                            @Override
                                            public void OnTime(int second) {
                                                // Saves only when the countdown reaches zero; the
                                                // null check skips it when a button or a later
                                                // reading already handled it.
                                                if (second != 0) {
                                                    return;
                                                }
                                                if (oldDashBoardWorkData == null)
                                                    return;
                                                saveHistory(oldDashBoardWorkData);
                                                oldDashBoardWorkData = null;

                                            }
                                        });


                                        // The buffer is cleared right after the dialog opens, so
                                        // the next measurement starts empty while the dialog
                                        // waits.
                                        dashBoardWorkDataArrayList.clear();
                                        break;
                                    // A pending out-of-range reading is written and its dialog
                                    // closed before this in-range one, keeping rows in the order
                                    // they were taken.
                                    case MEDIUM:
                                        Log.e("KAI", "Size: " + dashBoardWorkDataArrayList.size());
                                        if (oldDashBoardWorkData != null) {
                                            Log.e("KAI", "save MEDIUM old:" + oldDashBoardWorkData.getValue());
                                            saveHistory(oldDashBoardWorkData);
                                            oldDashBoardWorkData = null;
                                            activity.cancelDialog();
                                        }
                                        saveHistory(dashBoardWorkData);
                                        dashBoardWorkDataArrayList.clear();
                                        break;

                                }
                            }
                        }
                    } else {

                        // Mode "3" accepts torque readings only after a NOT reading is buffered;
                        // until then it sets blurrySection and drops the reading.
                        if (Global.workItemData.getWorkMode().equals("3")) {
                            boolean hasNotStatus = false;
                            for (DashBoardWorkData dashBoardWorkData : dashBoardWorkDataArrayList) {
                                if (dashBoardWorkData.getValueStatusType().equals(CustomCircleView.ValueStatusType.NOT)) {
                                    hasNotStatus = true;
                                    break;
                                }
                            }
                            if (!hasNotStatus) {
                                blurrySection = true;
                                return;
                            }
                            blurrySection = false;
                        }


                        // Non-NOT readings are buffered with the work and set item current at this
                        // moment, for the next NOT reading to judge.
                        DashBoardWorkData dashBoardWorkData = new DashBoardWorkData();
                        dashBoardWorkData.setValue(Float.parseFloat((beUsedTorqueStr).replace(",", ".")));
                        dashBoardWorkData.setTorqueData(torqueData);
                        dashBoardWorkData.setValueStatusType(valueStatusType);
                        dashBoardWorkData.setWorkItemData(Global.workItemData);
                        dashBoardWorkData.setWorkSetContentData(Global.workSetContentData);
                        dashBoardWorkData.setWriteTime(localDateTime.toString());
                        dashBoardWorkDataArrayList.add(dashBoardWorkData);
                    }


                }
            }
        }

        // HIGH falls through to MEDIUM, so both play the positive sound with vibration; LOW plays
        // the short tink, and NOT plays nothing.
        @Override
        public void onValueStatusType(CustomCircleView.ValueStatusType valueStatusType) {
            switch (valueStatusType) {
                case HIGH:

                case MEDIUM:


                    myBeepManager.playBeepSoundAndVibrate(MyBeepManager.SoundType.SIMTOOLKIT_POSITIVE_ACK);

                    break;

                case LOW:

                    myBeepManager.playBeepSound(MyBeepManager.SoundType.TINK);
                    break;


            }
        }
    };


}
