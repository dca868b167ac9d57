/*
 * Edits one stored tightening work item. initViews fills the form from the WorkItemData passed in,
 * shows the rows for the work mode, and keeps the torque range hint in the chosen unit; the save
 * button then validates the form and writes a WorkItemTable row through the Room DAO. For SYNC
 * with isSaveGlobal set, saveItem does not write at once: it sends the setting to the wrench over
 * BLE and starts a 3 s timer, and syncInsert writes the row only when the receiver gets a
 * TorqueSettingData whose getAlmValue matches the typed default. If no match arrives, the timer
 * calls saveItem once more and then shows an error; timerCount, checkSameCmd and the button's
 * enabled state are shared across these paths. After a write, Global.workItemData is reloaded when
 * isSaveGlobal is set or the edited item is the one held there, and the page closes.
 */
package com.garlalix.torque.fragment.workitem;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.valtedor.ble.BleBroadcastReceiver;
import com.valtedor.ble.cmd.BleCmd;
import com.valtedor.ble.data.BleBaseData;
import com.valtedor.ble.data.TorqueSettingData;
import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.customView.SelectView;
import com.garlalix.torque.data.json.WorkItemData;
import com.garlalix.torque.databinding.FragmentEditNewWorkBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.room.table.WorkItemTable;
import com.garlalix.torque.room.table.WorkSetTable;
import com.garlalix.torque.tools.DataTools;
import com.garlalix.torque.tools.ProductCataLogTools;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.tools.ValueFormatTools;
import com.garlalix.torque.type.LayoutViewType;
import com.garlalix.torque.type.WorkModeType;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//編輯栓緊的work item
public class EditWorkFragment extends BaseFragment {
    /**
     * Inflated only on the first onCreateView; later calls return the same root, so listeners and
     * text sizes already set on these views carry over when the view is rebuilt.
     */
    FragmentEditNewWorkBinding binding;
    /**
     * Item being edited. Its id keys every database read and write here, and its stored fields
     * fill the form in setValue.
     */
    WorkItemData workItemData;
    /**
     * Parsed from workItemData in initViews and replaced by SYNC there when Global.mBleErrorValue
     * is nonzero. It selects the visible rows, the fields filled in setValue and the branch taken
     * on save.
     */
    WorkModeType workModeType;
    /**
     * Counts timer expiries for the current sync save. At 0, onFinish resends once through
     * saveItem; at 1, the next expiry shows the error. The save button resets it to 0.
     */
    int timerCount = 0;
    /**
     * Unit code appended to the sync command and used to pick the scale factor in saveItem.
     * setValue assigns 2, 1, 4 and 8 for N_M, KG_M, FT_LB and IN_LB; the default matches the N_M
     * code.
     */
    String myUnit16 = "2";
    /**
     * Set once a matching echo has been handled, so later TorqueSettingData packets do not run
     * syncInsert again. onFinish clears it after the final timeout.
     */
    private boolean checkSameCmd = false;
    /**
     * When true, a SYNC save goes to the wrench first and the row is written only after the echo.
     * Any other mode reloads Global.workItemData after its write.
     */
    private boolean isSaveGlobal = false;

    /**
     * Leaves isSaveGlobal false, so a SYNC save writes the row directly with workMode "0" and
     * sends nothing to the wrench.
     */
    public EditWorkFragment(WorkItemData workItemData) {
        this.workItemData = workItemData;
    }

    /**
     * With isSaveGlobal true, SYNC saves go through the wrench round trip, and saves in other
     * modes reload Global.workItemData afterwards.
     */
    public EditWorkFragment(WorkItemData workItemData, boolean isSaveGlobal) {
        this.workItemData = workItemData;
        this.isSaveGlobal = isSaveGlobal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_new_work, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Registered under TAG here and unregistered in onDestroyView, so echoes reach this page
        // only while its view exists.
        BleBroadcastReceiver.registerReceiver(activity, bleBroadcastReceiver, TAG);
        binding.back.setOnClickListener(this);
        binding.CLWorkGroup.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        // Turns the stored mode string into the enum that every switch in this page branches on.
        // It may be replaced by SYNC further down.
        workModeType = TypeTools.StringToWorkModeType(activity, workItemData.getWorkMode());
        // setView passes each view's current text size through UiTool.getZoom and writes the
        // result back. Since binding keeps its views, running it only on first creation keeps an
        // already changed size from being fed back in on a rebuild.
        if (isFirstCreate) {
            setView();
        }
        // The mode field only displays the mode; it cannot be changed on this page.
        binding.edtMode.setEnabled(false);
        // Keeps the open/close label in step with the switch. setValue also sets the label
        // directly, because setChecked with an unchanged state does not call this listener.
        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.txtIsOpen.setText(activity.getString(R.string.open));
                } else {
                    binding.txtIsOpen.setText(activity.getString(R.string.close));
                }
            }
        });
        // Returning true consumes every touch on the unit field, so the field's own touch handling
        // does not run. Only the release (ACTION_UP) opens the picker.
        binding.edtUnit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Focus and select-all are done here by hand because the listener consumes the
                    // touch.
                    binding.edtUnit.requestFocus();
                    binding.edtUnit.selectAll();
                    // The order of these four strings fixes the position codes assigned in the
                    // switch below.
                    ArrayList<String> items = new ArrayList<>();
                    items.add(activity.getString(R.string.unit1));
                    items.add(activity.getString(R.string.unit2));
                    items.add(activity.getString(R.string.unit3));
                    items.add(activity.getString(R.string.unit4));
                    SelectView selectView = new SelectView(activity, items, new OnItemClickListener() {
                        @Override
                        public void onClick(int pos) {
                            activity.changeViewManager.closePage();
                            binding.edtUnit.setText(items.get(pos));
                            TorqueWrenchUnitType torqueWrenchUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, binding.edtUnit.getText().toString());
                            // The catalog min and max go through targetValueN_MToOtherUnit, which
                            // converts from N·m into the picked unit, so both the hint and the
                            // bounds saveItem checks follow the new unit.
                            unitMax = UnitConversion.targetValueN_MToOtherUnit(ProductCataLogTools.getMax(activity), torqueWrenchUnitType);
                            unitMin = UnitConversion.targetValueN_MToOtherUnit(ProductCataLogTools.getMin(activity), torqueWrenchUnitType);
                            binding.edtDefault.setHint(activity.getString(R.string.hint17, ValueFormatTools.torqueToString(unitMin, torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity), ValueFormatTools.torqueToString(unitMax, torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity)));
                            // Positions 0 to 3 give codes "2", "1", "4" and "8", the same set
                            // setValue derives from the unit type. The code picks the scale factor
                            // in saveItem and is appended to the sync command.
                            switch (pos) {
                                case 0:
                                    myUnit16 = "2";
                                    break;
                                case 1:
                                    myUnit16 = "1";
                                    break;
                                case 2:
                                    myUnit16 = "4";
                                    break;
                                case 3:
                                    myUnit16 = "8";
                                    break;
                            }
                            // The old default was typed in the previous unit, so it is cleared and
                            // must be entered again against the new range.
                            binding.edtDefault.setText("");
                        }

                        @Override
                        public void onClick(int Pos, String str) {

                        }
                    });
                    activity.changeViewManager.changePage(selectView);

                }
                return true;
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Progress 0 is shown as "1 %". Saves read the percentage from this label, not
                // from the bar, so a bar left at 0 is stored as error value "1".
                if (i == 0) {
                    i = 1;
                }
                binding.txtDifferenceValue.setText(i + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.seekBarTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // The label mirrors the bar, and every save reads recordTime from this label.
                binding.txtTime.setText(i + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Error value 0 hides the sync label and keeps the stored mode. Any other value forces
        // SYNC and hides the mode row. If setView ran above, it used the stored mode, so the row
        // visibility follows that mode while setValue and saveItem follow SYNC.
        if (Global.mBleErrorValue == 0) {
            binding.txtSync.setVisibility(View.GONE);

        } else {
            workModeType = WorkModeType.SYNC;
            binding.CLWorkMode.setVisibility(View.GONE);
        }
        // Runs on every initViews, so the fields are refilled from workItemData and the bounds,
        // hint and myUnit16 are derived again each time the view is set up.
        setValue();
    }

    /**
     * Catalog torque limits converted from N·m into the unit shown in edtUnit. They are set in
     * setValue and on each unit pick, and saveItem and syncInsert round them through
     * torqueToString before comparing.
     */
    float unitMax;
    float unitMin;

    /**
     * Passes the text size of each label and input through UiTool.getZoom and, when UiTool.isPad
     * is true, sets the padding of four icon views to zero. It then applies the rows for the mode.
     */
    private void setView() {
        binding.textView.setTextSize(UiTool.getZoom(activity, binding.textView.getTextSize()));
        binding.textView7.setTextSize(UiTool.getZoom(activity, binding.textView7.getTextSize()));
        binding.edtWorkName.setTextSize(UiTool.getZoom(activity, binding.edtWorkName.getTextSize()));
        binding.textView8.setTextSize(UiTool.getZoom(activity, binding.textView8.getTextSize()));
        binding.txtSync.setTextSize(UiTool.getZoom(activity, binding.txtSync.getTextSize()));
        binding.edtMode.setTextSize(UiTool.getZoom(activity, binding.edtMode.getTextSize()));
        binding.textview20.setTextSize(UiTool.getZoom(activity, binding.textview20.getTextSize()));
        binding.edtCheckCount.setTextSize(UiTool.getZoom(activity, binding.edtCheckCount.getTextSize()));
        binding.textView18.setTextSize(UiTool.getZoom(activity, binding.textView18.getTextSize()));
        binding.textView19.setTextSize(UiTool.getZoom(activity, binding.textView19.getTextSize()));
        binding.textView9.setTextSize(UiTool.getZoom(activity, binding.textView9.getTextSize()));
        binding.edtUnit.setTextSize(UiTool.getZoom(activity, binding.edtUnit.getTextSize()));
        binding.textView10.setTextSize(UiTool.getZoom(activity, binding.textView10.getTextSize()));
        binding.edtDefault.setTextSize(UiTool.getZoom(activity, binding.edtDefault.getTextSize()));
        binding.textView12.setTextSize(UiTool.getZoom(activity, binding.textView12.getTextSize()));
        binding.txtDifferenceValue.setTextSize(UiTool.getZoom(activity, binding.txtDifferenceValue.getTextSize()));
        binding.textView14.setTextSize(UiTool.getZoom(activity, binding.textView14.getTextSize()));
        binding.txtIsOpen.setTextSize(UiTool.getZoom(activity, binding.txtIsOpen.getTextSize()));
        binding.textView17.setTextSize(UiTool.getZoom(activity, binding.textView17.getTextSize()));
        binding.txtTime.setTextSize(UiTool.getZoom(activity, binding.txtTime.getTextSize()));
        binding.button.setTextSize(UiTool.getZoom(activity, binding.button.getTextSize()));
        binding.txtWorkTime.setTextSize(UiTool.getZoom(activity, binding.txtWorkTime.getTextSize()));
        binding.edtWorkTime.setTextSize(UiTool.getZoom(activity, binding.edtWorkTime.getTextSize()));
        binding.txtTimeUnit.setTextSize(UiTool.getZoom(activity, binding.txtTimeUnit.getTextSize()));
        if (UiTool.isPad(activity)) {
            binding.back.setPadding(0, 0, 0, 0);
            binding.imgModeDown.setPadding(0, 0, 0, 0);
            binding.imageView5.setPadding(0, 0, 0, 0);
            binding.imgUnitDown.setPadding(0, 0, 0, 0);
        }
        setModeView();
    }

    /**
     * BATCH adds the check count row. BLOCK shows the work group and hides the default and error
     * value rows. TRACK shows work time and default but hides error value and hint time. SYNC runs
     * on into the PEAK case and ends with the same visibilities.
     */
    private void setModeView() {//根據不同的工作模式切換不同的View
        switch (workModeType) {
            case SYNC:
                binding.LLCheckCount.setVisibility(View.GONE);
                binding.LLWorkTime.setVisibility(View.GONE);
                binding.LLWorkGroup.setVisibility(View.GONE);
                binding.LLDefault.setVisibility(View.VISIBLE);
                binding.LLErrorValue.setVisibility(View.VISIBLE);
                binding.LLHintTime.setVisibility(View.VISIBLE);
            case PEAK:
                binding.LLCheckCount.setVisibility(View.GONE);
                binding.LLWorkTime.setVisibility(View.GONE);
                binding.LLWorkGroup.setVisibility(View.GONE);
                binding.LLDefault.setVisibility(View.VISIBLE);
                binding.LLErrorValue.setVisibility(View.VISIBLE);
                binding.LLHintTime.setVisibility(View.VISIBLE);
                break;
            case BATCH:
                binding.LLCheckCount.setVisibility(View.VISIBLE);
                binding.LLWorkTime.setVisibility(View.GONE);
                binding.LLWorkGroup.setVisibility(View.GONE);
                binding.LLDefault.setVisibility(View.VISIBLE);
                binding.LLErrorValue.setVisibility(View.VISIBLE);
                binding.LLHintTime.setVisibility(View.VISIBLE);
                break;
            case BLOCK:
                binding.LLCheckCount.setVisibility(View.GONE);
                binding.LLWorkTime.setVisibility(View.GONE);
                binding.LLWorkGroup.setVisibility(View.VISIBLE);
                binding.LLDefault.setVisibility(View.GONE);
                binding.LLErrorValue.setVisibility(View.GONE);
                binding.LLHintTime.setVisibility(View.VISIBLE);
                break;
            case TRACK:
                binding.LLCheckCount.setVisibility(View.GONE);
                binding.LLWorkTime.setVisibility(View.VISIBLE);
                binding.LLWorkGroup.setVisibility(View.GONE);
                binding.LLDefault.setVisibility(View.VISIBLE);
                binding.LLErrorValue.setVisibility(View.GONE);
                binding.LLHintTime.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The stored unit string is parsed back to a TorqueWrenchUnitType, which sets the bounds, the
     * hint and myUnit16, the same steps a pick in the unit picker takes.
     */
    private void setValue() {
        binding.edtWorkName.setText(workItemData.getWorkName());
        binding.edtMode.setText(TypeTools.getWorkMode(activity, workItemData.getWorkMode()));
        binding.edtUnit.setText(workItemData.getUnit());
        binding.switch1.setChecked(workItemData.isShockEnable());
        binding.txtIsOpen.setText(workItemData.isShockEnable() ? activity.getString(R.string.open) : activity.getString(R.string.close));
        TorqueWrenchUnitType torqueWrenchUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, binding.edtUnit.getText().toString());
        unitMax = UnitConversion.targetValueN_MToOtherUnit(ProductCataLogTools.getMax(activity), torqueWrenchUnitType);
        unitMin = UnitConversion.targetValueN_MToOtherUnit(ProductCataLogTools.getMin(activity), torqueWrenchUnitType);
        binding.edtDefault.setHint(activity.getString(R.string.hint17, ValueFormatTools.torqueToString(unitMin, torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity), ValueFormatTools.torqueToString(unitMax, torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity)));
        switch (torqueWrenchUnitType) {
            case N_M:
                myUnit16 = "2";
                break;
            case KG_M:
                myUnit16 = "1";
                break;
            case FT_LB:
                myUnit16 = "4";
                break;
            case IN_LB:
                myUnit16 = "8";
                break;
        }
        // Only the fields the mode shows are filled. For SYNC, PEAK and BATCH, error value and
        // record time go through Integer.parseInt after trim, so they must be whole-number
        // strings. The percentage label is set from the stored text as well as through the bar.
        switch (workModeType) {
            case SYNC:
                binding.edtDefault.setText(workItemData.getDefaultValue());
                binding.txtDifferenceValue.setText(workItemData.getErrorValue() + " %");
                binding.seekBar.setProgress(Integer.parseInt(workItemData.getErrorValue().trim()));
                binding.seekBarTime.setProgress(Integer.parseInt(workItemData.getRecordTime().trim()));
                break;
            case PEAK:
                binding.edtDefault.setText(workItemData.getDefaultValue());
                binding.txtDifferenceValue.setText(workItemData.getErrorValue() + " %");
                binding.seekBar.setProgress(Integer.parseInt(workItemData.getErrorValue().trim()));
                binding.seekBarTime.setProgress(Integer.parseInt(workItemData.getRecordTime().trim()));
                break;
            case BATCH:
                binding.edtCheckCount.setText(String.valueOf(workItemData.getAmount()));
                binding.edtDefault.setText(workItemData.getDefaultValue());
                binding.txtDifferenceValue.setText(workItemData.getErrorValue() + " %");
                binding.seekBar.setProgress(Integer.parseInt(workItemData.getErrorValue().trim()));
                binding.seekBarTime.setProgress(Integer.parseInt(workItemData.getRecordTime().trim()));
                break;
            case BLOCK:
                binding.seekBarTime.setProgress(Integer.parseInt(workItemData.getRecordTime().trim()));
                break;
            case TRACK:
                binding.edtWorkTime.setText(workItemData.getWorkTime());
                binding.edtDefault.setText(workItemData.getDefaultValue());
                break;
        }
    }

    /**
     * The checks run in order, and the first failure shows a one-button dialog and returns without
     * writing: category known, error value not -1, name non-empty, mode shown unless SYNC, unit
     * non-empty, then the mode's own fields.
     */
    private void saveItem() {//儲存當前的工作項目到固定編號
        boolean isShockEnable;
        isShockEnable = binding.switch1.isChecked();
        if (Global.mBleTorqueCategoryType == null) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
            return;
        }
        final String torque_cat_name = Global.mBleTorqueCategoryType.getCat_name();
        if (Global.mBleErrorValue == -1) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
            return;
        }
        // Error value 0 stores mode "1"; any other value that passed the -1 check stores "0".
        String mode = (Global.mBleErrorValue == 0) ? "1" : "0";
        if (binding.edtWorkName.getText().toString().isEmpty()) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint2), activity.getString(R.string.confirm), null);
            return;
        }
        final String workName = binding.edtWorkName.getText().toString().trim();
        // Passes when the mode is SYNC or the mode field shows text. The empty body simply
        // continues to the unit check.
        if (workModeType.equals(WorkModeType.SYNC) || !binding.edtMode.getText().toString().isEmpty()) {
            ;
        } else {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint3), activity.getString(R.string.confirm), null);
            return;
        }
        if (binding.edtUnit.getText().toString().isEmpty()) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint4), activity.getString(R.string.confirm), null);
            return;
        }
        final String myUnit = binding.edtUnit.getText().toString().trim();
        TorqueWrenchUnitType torqueWrenchUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, binding.edtUnit.getText().toString());
        // The bounds are formatted like the hint and parsed back, with a comma turned into a dot
        // for locales that write decimals with commas. The limits compared, and shown in the error
        // dialog, are therefore the rounded ones the user sees.
        final float unitMin1 = Float.parseFloat(ValueFormatTools.torqueToString(unitMin, torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity).replace(",", "."));
        final float unitMax1 = Float.parseFloat(ValueFormatTools.torqueToString(unitMax, torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity).replace(",", "."));
        // Stored mode codes are SYNC "0", PEAK "1", BATCH "2", BLOCK "3" and TRACK "4"; an
        // unmatched mode stores an empty string. Fields a mode does not use keep these empty
        // defaults and amount 0.
        String workMode = "4";
        String defaultValue = "";
        String errorValue = "";
        String recordTime = "";
        String workTime = "";
        int amount = 0;
        switch (workModeType) {
            case SYNC:
                if (binding.edtDefault.getText().toString().isEmpty()) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error4), activity.getString(R.string.confirm), null);
                    return;
                } else {
                    // The typed default must parse as a float after the comma swap; other text
                    // is refused like a value out of range. Both bounds are inclusive.
                    if (!ValueFormatTools.isNumber(binding.edtDefault.getText().toString().replace(",", ".").trim()) || Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()) < unitMin1 || Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()) > unitMax1) {
                        activity.showCustomOneBtnDialog(activity.getString(R.string.hint17, "" + unitMin1, "" + unitMax1), activity.getString(R.string.confirm), null);
                        return;
                    } else {
                        // The stored default is the typed number reformatted by torqueToString,
                        // not the raw text.
                        defaultValue = ValueFormatTools.torqueToString(Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()), torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity);
                        errorValue = binding.txtDifferenceValue.getText().toString().replace("%", "").trim();
                        recordTime = binding.txtTime.getText().toString();
                    }
                }
                // This branch returns without writing the row. syncInsert writes it once the
                // wrench echoes the value; otherwise the timer resends the command or reports the
                // timeout.
                if (isSaveGlobal) {//判斷選取的進度是否為更新正在使用的global變數
                    // Turns the default into a whole number for the command: pattern "#0" with
                    // HALF_UP rounds to an integer. Codes "2" and "4" multiply by 10, "1" by 100
                    // and "8" by 1. Example: "12.34" with code "2" gives 123.4, formatted as
                    // "123"; with code "1" it gives 1234.
                    DecimalFormat decim = new DecimalFormat("#0");
                    decim.setRoundingMode(RoundingMode.HALF_UP);
                    int u16Value = 0;
                    switch (myUnit16) {
                        case "1":
                            u16Value = Integer.parseInt(decim.format(Double.parseDouble(defaultValue.replace(",", ".")) * 100));
                            break;
                        case "2":
                            u16Value = Integer.parseInt(decim.format(Double.parseDouble(defaultValue.replace(",", ".")) * 10));
                            break;
                        case "4":
                            u16Value = Integer.parseInt(decim.format(Double.parseDouble(defaultValue.replace(",", ".")) * 10));
                            break;
                        case "8":
                            u16Value = Integer.parseInt(decim.format(Double.parseDouble(defaultValue.replace(",", "."))));
                            break;
                    }
                    // The result of get16Number is split into its first two and next two
                    // characters, passed as two command arguments. The third argument joins the
                    // error percentage and the unit code, so "5" and "2" give "52".
                    String settingSync = UnitConversion.get16Number(u16Value);
                    activity.myBleManager.sendCmd(BleCmd.getSettingSyncData(settingSync.substring(0, 2), settingSync.substring(2, 4), errorValue + myUnit16), null, null, null);
                    // The timer starts after the send, and the button stays disabled until a
                    // matching echo arrives or the final timeout fires.
                    getDataCountDownTimer.start();
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            binding.button.setEnabled(false);
                        }
                    });
                    return;
                } else {
                    // Without isSaveGlobal, SYNC is saved like the other modes, straight to the
                    // database.
                    workMode = "0";
                    break;
                }
            case PEAK:
                if (binding.edtDefault.getText().toString().isEmpty()) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error4), activity.getString(R.string.confirm), null);
                    return;
                } else {
                    if (!ValueFormatTools.isNumber(binding.edtDefault.getText().toString().replace(",", ".").trim()) || Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()) < unitMin1 || Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()) > unitMax1) {
                        activity.showCustomOneBtnDialog(activity.getString(R.string.hint17, "" + unitMin1, "" + unitMax1), activity.getString(R.string.confirm), null);
                        return;
                    } else {
                        defaultValue = ValueFormatTools.torqueToString(Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()), torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity);
                        errorValue = binding.txtDifferenceValue.getText().toString().replace("%", "").trim();
                        recordTime = binding.txtTime.getText().toString();
                    }
                }
                workMode = "1";
                break;
            case BATCH:
                // The count must be 1 to 100 inclusive. For example, 0 or 101 shows hint6, and 100
                // is accepted.
                if ((binding.edtCheckCount.getText().toString().isEmpty()) || (Integer.parseInt(binding.edtCheckCount.getText().toString().trim()) > 100 || Integer.parseInt(binding.edtCheckCount.getText().toString().trim()) <= 0)) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.hint6), activity.getString(R.string.confirm), null);
                    return;
                } else {
                    amount = Integer.parseInt(binding.edtCheckCount.getText().toString().trim());
                }
                if (binding.edtDefault.getText().toString().isEmpty()) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error4), activity.getString(R.string.confirm), null);
                    return;
                } else {
                    if (!ValueFormatTools.isNumber(binding.edtDefault.getText().toString().replace(",", ".").trim()) || Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()) < unitMin1 || Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()) > unitMax1) {
                        activity.showCustomOneBtnDialog(activity.getString(R.string.hint17, "" + unitMin1, "" + unitMax1), activity.getString(R.string.confirm), null);
                        return;
                    } else {
                        defaultValue = ValueFormatTools.torqueToString(Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()), torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity);
                        errorValue = binding.txtDifferenceValue.getText().toString().replace("%", "").trim();
                        recordTime = binding.txtTime.getText().toString();
                    }
                }
                workMode = "2";
                break;
            case BLOCK:
                // The combination itself lives in the work set tables; it is only checked here,
                // not written.
                recordTime = binding.txtTime.getText().toString();
                if (!checkWorkList()) {//檢查組合模式編輯狀態是否完成
                    return;
                }
                workMode = "3";
                break;
            case TRACK:
                if (binding.edtWorkTime.getText().toString().isEmpty()) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error7), activity.getString(R.string.confirm), null);
                    return;
                } else {
                    workTime = binding.edtWorkTime.getText().toString().trim();
                }
                if (binding.edtDefault.getText().toString().isEmpty()) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error4), activity.getString(R.string.confirm), null);
                    return;
                } else {
                    if (!ValueFormatTools.isNumber(binding.edtDefault.getText().toString().replace(",", ".").trim()) || Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()) < unitMin1 || Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()) > unitMax1) {
                        activity.showCustomOneBtnDialog(activity.getString(R.string.hint17, "" + unitMin1, "" + unitMax1), activity.getString(R.string.confirm), null);
                        return;
                    } else {
                        defaultValue = ValueFormatTools.torqueToString(Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()), torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity);
                    }
                }
                // Time tracking stores a fixed error value of "5" and leaves record time empty.
                workMode = "4";//timeTrack
                errorValue = "5";
                break;
            default:
                workMode = "";
                break;
        }
        // A new row carrying the edited item's id is filled only from the validated form values
        // and passed to update. Nothing is copied from the stored row.
        WorkItemTable workItemTable = new WorkItemTable();
        workItemTable.setId(workItemData.getId());
        workItemTable.setTorqueCategoryType(torque_cat_name);
        workItemTable.setMode(mode);
        workItemTable.setWorkName(workName);
        workItemTable.setWorkMode(workMode);
        workItemTable.setAmount(amount);
        workItemTable.setWorkTime(workTime);
        workItemTable.setUnit(myUnit);
        workItemTable.setDefaultValue(defaultValue);
        workItemTable.setErrorValue(errorValue);
        workItemTable.setShockEnable(isShockEnable);
        workItemTable.setRecordTime(recordTime);
        activity.appDatabase.workItemDao().update(workItemTable);
        // With isSaveGlobal set, this point is reached only by modes other than SYNC, because the
        // SYNC branch returned above. For BLOCK, Global.workSetContentData is also set to null
        // after the reload.
        if (isSaveGlobal) {
            Global.workItemData = DataTools.WorktableToData(activity.appDatabase.workItemDao().getDataByID(workItemData.getId()));
            switch (workModeType) {
                case BLOCK:
                    Global.workSetContentData = null;
                    break;
            }
        } else if (Global.workItemData != null && workItemData.getId() == Global.workItemData.getId()) {
            Global.workItemData = DataTools.WorktableToData(activity.appDatabase.workItemDao().getDataByID(workItemData.getId()));
            switch (workModeType) {
                case BLOCK:
                    Global.workSetContentData = null;
                    break;
            }
        }
        // The page closes only after a write; every failed check has already returned.
        activity.onBackPressed();
    }

    /**
     * Writes the SYNC row once the wrench has echoed the value. It runs from the receiver's posted
     * runnable and reads the form again instead of reusing what saveItem computed. When it writes,
     * it stores workMode "0", amount 0 and an empty work time.
     */
    private void syncInsert() {
        boolean isShockEnable;
        isShockEnable = binding.switch1.isChecked();
        final String torque_cat_name;

        if (Global.mBleTorqueCategoryType == null) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
            return;
        }
        torque_cat_name = Global.mBleTorqueCategoryType.getCat_name();

        if (Global.mBleErrorValue == -1) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
            return;
        }
        // The error value is captured here for the mode code. The category and error value are
        // checked a second time just before the write, and the category name written comes from
        // that second read.
        final int bleErrorValue = Global.mBleErrorValue;
        if (binding.edtWorkName.getText().toString().isEmpty()) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint2), activity.getString(R.string.confirm), null);
            return;
        }
        final String workName = binding.edtWorkName.getText().toString().trim();
        if (binding.edtUnit.getText().toString().isEmpty()) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint4), activity.getString(R.string.confirm), null);
            return;
        }
        final String mUnit = binding.edtUnit.getText().toString().trim();
        TorqueWrenchUnitType torqueWrenchUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, binding.edtUnit.getText().toString());
        final float unitMin1 = Float.parseFloat(ValueFormatTools.torqueToString(unitMin, torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity).replace(",", "."));
        final float unitMax1 = Float.parseFloat(ValueFormatTools.torqueToString(unitMax, torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity).replace(",", "."));
        String defaultValue = "";
        String errorValue = "";
        String recordTime = "";
        if (binding.edtDefault.getText().toString().isEmpty()) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.error4), activity.getString(R.string.confirm), null);
            return;
        } else {
            // Uses the same inclusive range as saveItem, against the rounded bounds.
            if (Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()) < unitMin1 || Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()) > unitMax1) {
                activity.showCustomOneBtnDialog(activity.getString(R.string.hint17, "" + unitMin1, "" + unitMax1), activity.getString(R.string.confirm), null);
                return;
            } else {
                defaultValue = ValueFormatTools.torqueToString(Float.parseFloat(binding.edtDefault.getText().toString().replace(",", ".").trim()), torqueWrenchUnitType, Global.mBleTorqueCategoryType, activity);
                errorValue = binding.txtDifferenceValue.getText().toString().replace("%", "").trim();
                recordTime = binding.txtTime.getText().toString();
            }
        }
        if (Global.mBleTorqueCategoryType == null) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
            return;
        }
        final String torque_cat_name2 = Global.mBleTorqueCategoryType.getCat_name();
        if (Global.mBleErrorValue == -1) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
            return;
        }
        String mode = (bleErrorValue == 0) ? "1" : "0";
        WorkItemTable workItemTable = new WorkItemTable();
        workItemTable.setId(workItemData.getId());
        workItemTable.setTorqueCategoryType(torque_cat_name2);
        workItemTable.setMode(mode);
        workItemTable.setWorkName(workName);
        workItemTable.setWorkMode("0");
        workItemTable.setAmount(0);
        workItemTable.setWorkTime("");
        workItemTable.setUnit(mUnit);
        workItemTable.setDefaultValue(defaultValue);
        workItemTable.setErrorValue(errorValue);
        workItemTable.setShockEnable(isShockEnable);
        workItemTable.setRecordTime(recordTime);
        activity.appDatabase.workItemDao().update(workItemTable);
        // There is no BLOCK step here, since this path writes only SYNC rows.
        if (isSaveGlobal) {
            Global.workItemData = DataTools.WorktableToData(activity.appDatabase.workItemDao().getDataByID(workItemData.getId()));
        } else if (Global.workItemData != null && workItemData.getId() == Global.workItemData.getId()) {
            Global.workItemData = DataTools.WorktableToData(activity.appDatabase.workItemDao().getDataByID(workItemData.getId()));
        }
        // The caller sets checkSameCmd and stops the timer after this returns.
        activity.onBackPressed();
    }

    /**
     * Loads the work sets stored for this item. It returns true only when there is at least one
     * set and each set has at least one content row; otherwise it shows set_work_group and returns
     * false, so an empty list counts as incomplete.
     */
    private boolean checkWorkList() {
        List<WorkSetTable> list = activity.appDatabase.workSetDao().getDataByID(workItemData.getId());
        if (list.size() > 0) {
            for (WorkSetTable workSetTable : list) {
                if (activity.appDatabase.workSetContentDao().getAllByWorkIDAndID(workSetTable.getWorkID(), workSetTable.getId()).size() <= 0) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.set_work_group), activity.getString(R.string.confirm), null);
                    return false;
                }
            }
            return true;
        } else {
            activity.showCustomOneBtnDialog(activity.getString(R.string.set_work_group), activity.getString(R.string.confirm), null);
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button) {
            // Resetting the counter gives each press one resend before the timeout error.
            timerCount = 0;
            saveItem();
        } else if (id == R.id.back) {
            // In BLOCK the page closes only when checkWorkList passes, and
            // Global.workSetContentData is then set to null. Every other mode closes directly.
            switch (workModeType) {
                case BLOCK:
                    if (checkWorkList()) {
                        Global.workSetContentData = null;
                        activity.onBackPressed();
                    }
                    break;
                default:
                    activity.onBackPressed();
                    break;
            }
        } else if (id == R.id.CLWorkGroup) {
            // Passes the unit text shown now, so the combination editor works in the unit
            // currently selected here.
            activity.changeFragmentManager.changePage(new SettingWorkCombinationFragment(LayoutViewType.Edit, workItemData, binding.edtUnit.getText().toString()));
        }
    }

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

    @Override
    public void onResume() {
        super.onResume();
        // The view takes focus so the key listener below receives key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of KEYCODE_BACK is consumed by this view. Every other key
                // event, including the back press itself, is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initViews.
        BleBroadcastReceiver.unregisterReceiver(activity, bleBroadcastReceiver);
        // With the receiver gone no echo can end a sync save's wait, so the wait ends here too.
        getDataCountDownTimer.cancel();
    }

    /**
     * Used as the receiver's registration tag. Field initializers run during construction, so it
     * is set before initViews uses it.
     */
    private final String TAG = "EditWorkFragment";
    /**
     * Only onBleReceiveData acts; scan, connection and service events are ignored on this page.
     */
    private final BleBroadcastReceiver bleBroadcastReceiver = new BleBroadcastReceiver() {
        @Override
        public void onBleServicesDiscovered() {

        }

        @Override
        public void onBleScanStatusChange() {

        }

        @Override
        public void onBleConnected() {
        }

        @Override
        public void onBleDisconnected() {

        }

        @Override
        public void onBleReceiveData(BleBaseData bleBaseData) {
            if (bleBaseData == null) {
                return;
            }
            if (bleBaseData instanceof TorqueSettingData) {//回傳接收到資料
                TorqueSettingData nowTorqueSettingDataTemp = (TorqueSettingData) bleBaseData;
                if (nowTorqueSettingDataTemp != null) {
                    // Posted so the form reads, syncInsert and the button change run through the
                    // root view's message queue.
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!checkSameCmd) {
                                // The echo is compared by exact float equality with the text in
                                // edtDefault, not with the formatted defaultValue. An echo that
                                // differs by rounding is ignored, and the timer keeps running, as
                                // is any echo while the field holds no number.
                                if (ValueFormatTools.isNumber(binding.edtDefault.getText().toString().trim().replace(",", ".")) && nowTorqueSettingDataTemp.getAlmValue().floatValue() == Float.parseFloat(binding.edtDefault.getText().toString().trim().replace(",", "."))) {
                                    // On a match the row is written, checkSameCmd blocks further
                                    // echoes, and the timer is cancelled so no resend or error
                                    // follows.
                                    syncInsert();
                                    checkSameCmd = true;
                                    getDataCountDownTimer.cancel();
                                    // Re-enables the button that the sync send disabled.
                                    binding.button.setEnabled(true);
                                } else {
                                    return;
                                }
                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * 等待扳手回傳設定值的倒數計時器，逾時先重送一次，再逾時則顯示錯誤
     */
    private CountDownTimer getDataCountDownTimer = new CountDownTimer(3000 /* 總時長，毫秒為單位 */, 1000/* 間隔時長，毫秒為單位 */) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Trace: the first expiry, with timerCount at 0, calls saveItem, which rereads the
            // form, sends again and restarts this timer, then timerCount becomes 1. The next
            // expiry shows error11, clears checkSameCmd and re-enables the button, about 6 s after
            // the press.
            if (timerCount == 0) {
                saveItem();
                timerCount++;
            } else {
                activity.showCustomOneBtnDialog(activity.getString(R.string.error11), activity.getString(R.string.confirm), null);
                checkSameCmd = false;
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.button.setEnabled(true);
                    }
                });
            }
        }
    };
}
