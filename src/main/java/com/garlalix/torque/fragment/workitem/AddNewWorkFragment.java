/*
 * Builds one new torque work item from a form and stores it through the activity's Room DAOs.
 * Touching the mode or unit field opens a SelectView page; picking a unit recomputes unitMin and
 * unitMax, which later bound the target value. The Save button runs saveItem, which checks each
 * field in turn, stops at the first failure with a one-button dialog, and otherwise inserts a
 * WorkItemTable row. In BLOCK mode it also inserts one WorkSetTable row per group and one
 * WorkSetContentTable row per group entry, taken from workGroupAddDataArrayList. That list is the
 * same instance handed to SettingWorkCombinationFragment. Global.mBleErrorValue decides whether
 * the mode is forced to SYNC or chosen by the user.
 */
package com.garlalix.torque.fragment.workitem;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.customView.SelectView;
import com.garlalix.torque.data.json.WorkGroupAddData;
import com.garlalix.torque.data.json.WorkSetContentData;
import com.garlalix.torque.databinding.FragmentAddNewWorkBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.room.table.WorkItemTable;
import com.garlalix.torque.room.table.WorkSetContentTable;
import com.garlalix.torque.room.table.WorkSetTable;
import com.garlalix.torque.tools.ProductCataLogTools;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.tools.ValueFormatTools;
import com.garlalix.torque.type.LayoutViewType;
import com.garlalix.torque.type.WorkModeType;

import java.util.ArrayList;

public class AddNewWorkFragment extends BaseFragment {

    private final String TAG = AddNewWorkFragment.class.getSimpleName();

    FragmentAddNewWorkBinding binding;

    /**
     * 工作模式
     */
    private WorkModeType workModeType;

    /**
     * 單位最大最小值
     */
    float unitMax, unitMin;

    /**
     * 區塊鎖付模式陣列 建立
     */
    ArrayList<WorkGroupAddData> workGroupAddDataArrayList = new ArrayList<>();

    public AddNewWorkFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is kept across view re-creation, so returning to this fragment shows the
        // same view tree with the values already entered.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_work, container, false);
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.back.setOnClickListener(this);
        binding.CLWorkGroup.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        // setView feeds each view's current text size back into UiTool.getZoom. Repeating it on
        // the kept binding would start from sizes that were already adjusted, so it runs only when
        // the base class flags a first creation.
        if (isFirstCreate){
            setView();
        }

        //防鬆功能 set text view
        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state. The label shows the open or close string to match
                // the switch.
                if (b){
                    binding.txtIsOpen.setText(activity.getString(R.string.open));
                }else {
                    binding.txtIsOpen.setText(activity.getString(R.string.close));
                }
            }
        });

        //工作模式 edit事件
        binding.edtMode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The picker opens only on ACTION_UP, so one tap opens one page. The listener
                // returns true for every action, which consumes the touch, so the EditText never
                // gets it for its own cursor or keyboard handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    binding.edtMode.requestFocus();

                    ArrayList<String> items = new ArrayList<>();

                    // The order of these four strings must match the switch in onClick below. List
                    // position 0 to 3 maps to PEAK, BATCH, BLOCK and TRACK. SYNC is never offered
                    // here.
                    items.add(activity.getString(R.string.mode1));
                    items.add(activity.getString(R.string.mode2));
                    items.add(activity.getString(R.string.mode3));
                    items.add(activity.getString(R.string.mode4));

                    OnItemClickListener onItemClickListener = new OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            // The picker page is closed first. The chosen text then goes into the
                            // field, and that text is what saveItem checks to see whether a mode
                            // was chosen.
                            activity.changeViewManager.closePage();
                            binding.edtMode.setText(items.get(position));

                            switch (position){
                                case 0:
                                    workModeType = WorkModeType.PEAK;
                                    break;
                                case 1:
                                    workModeType = WorkModeType.BATCH;
                                    break;
                                case 2:
                                    workModeType = WorkModeType.BLOCK;
                                    break;
                                case 3:
                                    workModeType = WorkModeType.TRACK;
                                    break;
                            }

                            // Shows only the rows that the new mode uses. Leftover values in
                            // hidden rows are ignored by saveItem for that mode.
                            setModeView();
                        }

                        @Override
                        public void onClick(int position, String value) {

                        }
                    };

                    SelectView workModeView = new SelectView(activity, items, onItemClickListener);
                    activity.changeViewManager.changePage(workModeView);
                }

                return true;
            }
        });

        //單位 edit事件
        binding.edtUnit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    binding.edtUnit.requestFocus();

                    ArrayList<String> items = new ArrayList<>();
                    // The unit label is turned back into a TorqueWrenchUnitType by TypeTools, so
                    // these strings must be ones that converter recognizes.
                    items.add(activity.getString(R.string.unit1));
                    items.add(activity.getString(R.string.unit2));
                    items.add(activity.getString(R.string.unit3));
                    items.add(activity.getString(R.string.unit4));

                    OnItemClickListener onItemClickListener = new OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            activity.changeViewManager.closePage();
                            binding.edtUnit.setText(items.get(position));

                            // The type is derived from the field text just set rather than from
                            // position, so it always matches what is displayed.
                            TorqueWrenchUnitType type = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, binding.edtUnit.getText().toString());
                            unitMax = UnitConversion.targetValueN_MToOtherUnit(ProductCataLogTools.getMax(activity), type);

                            unitMin = UnitConversion.targetValueN_MToOtherUnit(ProductCataLogTools.getMin(activity), type);

                            // The hint shows the allowed range formatted for the new unit. The
                            // default value is cleared because a number typed under the previous
                            // unit would be in the wrong unit. For example, a value valid in N·m
                            // could fall outside the range once the limits are converted.
                            binding.edtDefault.setHint(activity.getString(R.string.hint17, ValueFormatTools.torqueToString(unitMin, type, Global.mBleTorqueCategoryType, activity), ValueFormatTools.torqueToString(unitMax, type, Global.mBleTorqueCategoryType, activity)));
                            binding.edtDefault.setText("");

                        }

                        @Override
                        public void onClick(int position, String value) {

                        }
                    };

                    SelectView workModeView = new SelectView(activity, items, onItemClickListener);
                    activity.changeViewManager.changePage(workModeView);
                }

                return true;
            }
        });

        //硬體誤差
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 0 is shown as 1 %, so the lowest error value the label and saveItem
                // ever see is 1. Example: dragging to 0 shows "1 %" and saves "1". Dragging to 7
                // shows "7 %" and saves "7".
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

        //記錄時間
        binding.seekBarTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The raw progress number is shown without a unit. saveItem stores this text
                // unchanged as recordTime.
                binding.txtTime.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //判斷硬體是否有更新同步模式功能
        if (Global.mBleErrorValue == 0) {
            binding.txtSync.setVisibility(View.GONE);
        } else {
            workModeType = WorkModeType.SYNC;
            binding.CLWorkMode.setVisibility(View.GONE);

        }
        // Until a unit is chosen, no range can be shown, so the default field only hints that a
        // unit is needed first.
        if (binding.edtUnit.getText().toString().isEmpty()) {
            binding.edtDefault.setHint(activity.getString(R.string.error4));
        }
    }

    private void setView() {
        // Every label and field is scaled with the same UiTool.getZoom call. A view added to the
        // layout needs its own line here to match the others.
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

        //設置ipad 版面
        if (UiTool.isPad(activity)) {
            binding.back.setPadding(0,0,0,0);
            binding.imgModeDown.setPadding(0,0,0,0);
            binding.imageView5.setPadding(0,0,0,0);
            binding.imgUnitDown.setPadding(0,0,0,0);
        }
    }

    private void setModeView() {
        // SYNC shares PEAK's layout. BATCH adds the check count. BLOCK swaps the target value and
        // error rows for the work group row. TRACK shows the work time row and hides the error and
        // record time rows. The rows shown here are the ones saveItem reads for each mode.
        switch (workModeType) {
            case SYNC:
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
     * Validates in a fixed order: device category, device error value, name, mode, unit, then the
     * fields of the chosen mode. Each failure shows one dialog and returns with nothing written.
     * On success it inserts the rows and then leaves the screen with onBackPressed.
     */
    private void saveItem(){

        boolean shockEnable = false;

        String torqueCategoryType;
        String mode;
        String workName;
        String workMode = "";
        int amount = 0;
        String workTime = "";
        String unit;
        String defaultValue = "";
        String errorValue = "";
        String recordTime = "";

        // Without a connected device's torque category there is nothing to store or to format
        // values with, so saving stops here.
        if (Global.mBleTorqueCategoryType == null) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
            return;
        }

        torqueCategoryType = Global.mBleTorqueCategoryType.getCat_name();

        // -1 refuses saving with the same dialog as a missing category. Value 0 stores mode "1"
        // and any other value stores mode "0", matching the SYNC switch made in initViews.
        if (Global.mBleErrorValue == -1) {
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
            return;
        } else if (Global.mBleErrorValue == 0) {
            mode = "1";
        } else {
            mode = "0";
        }

        if (binding.edtWorkName.getText().toString().isEmpty()){
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint2), activity.getString(R.string.confirm), null);
            return;
        }else {
            // The emptiness check runs on untrimmed text, so a name made only of spaces passes the
            // check and is stored as an empty string.
            workName = binding.edtWorkName.getText().toString().trim();
        }

        // SYNC is exempt because its mode row is hidden and its field stays empty.
        if (!WorkModeType.SYNC.equals(workModeType) && binding.edtMode.getText().toString().isEmpty()){
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint3), activity.getString(R.string.confirm), null);
            return;
        }

        if (binding.edtUnit.getText().toString().isEmpty()){
            activity.showCustomOneBtnDialog(activity.getString(R.string.hint4), activity.getString(R.string.confirm), null);
            return;
        }else {
            unit = binding.edtUnit.getText().toString().trim();
        }

        shockEnable = binding.switch1.isChecked();

        // 單位變換
        TorqueWrenchUnitType type = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, binding.edtUnit.getText().toString());

        // The bounds are formatted and then parsed back, so the check uses the same precision the
        // hint shows. Commas become dots so that text formatted with a comma decimal separator can
        // be parsed by Float.parseFloat.
        String min = ValueFormatTools.torqueToString(unitMin, type, Global.mBleTorqueCategoryType, activity);
        String max = ValueFormatTools.torqueToString(unitMax, type, Global.mBleTorqueCategoryType, activity);
        float floatMin = Float.parseFloat(min.replace(",", "."));
        float floatMax = Float.parseFloat(max.replace(",", "."));

        String temp;
        // The stored workMode codes are SYNC "0", PEAK "1", BATCH "2", BLOCK "3" and TRACK "4".
        // BLOCK is handled on its own because it writes child rows; every other mode shares the
        // single-row insert at the end.
        switch (workModeType){
            case BLOCK:
                workMode = "3";
                recordTime = binding.txtTime.getText().toString();

                // A BLOCK item keeps the empty defaults for target value, error value and work
                // time, and amount stays 0. Its values live in the group content rows instead.
                WorkItemTable item = new WorkItemTable();
                item.setTorqueCategoryType(torqueCategoryType);
                item.setMode(mode);
                item.setWorkName(workName);
                item.setWorkMode(workMode);
                item.setAmount(amount);
                item.setWorkTime(workTime);
                item.setUnit(unit);
                item.setDefaultValue(defaultValue);
                item.setErrorValue(errorValue);
                item.setShockEnable(shockEnable);
                item.setRecordTime(recordTime);

                // This check comes after the item is built but before any insert, so an empty
                // group list or a group without entries writes nothing.
                if (!checkWorkList()){
                    return;
                }

                activity.appDatabase.workItemDao().insert(item);

                // Child rows are linked to the item by the largest ID in the work item table right
                // after the insert. This relies on the row just inserted holding that largest ID.
                long maxID = activity.appDatabase.workItemDao().getMaxID();
                for (WorkGroupAddData workGroupAddData: workGroupAddDataArrayList){

                    WorkSetTable workSetTable = new WorkSetTable();
                    workSetTable.setWorkID(maxID);
                    // Each group keeps the id it was given in WorkGroupAddData. Content rows
                    // repeat that id and the group name along with the work ID, so all three tie
                    // an entry to its group.
                    workSetTable.setId(workGroupAddData.getId());
                    workSetTable.setWorkGroupName(workGroupAddData.getWorkGroupName());

                    activity.appDatabase.workSetDao().insert(workSetTable);

                    for (WorkSetContentData workSetContentData : workGroupAddData.getWorkSetContentDataArrayList()){

                        WorkSetContentTable workSetContentTable = new WorkSetContentTable();
                        workSetContentTable.setWorkID(maxID);
                        workSetContentTable.setWorkGroupName(workGroupAddData.getWorkGroupName());
                        workSetContentTable.setWorkGroupID(workGroupAddData.getId());
                        workSetContentTable.setDefaultValue(workSetContentData.getDefaultValue());
                        workSetContentTable.setErrorValue(workSetContentData.getErrorValue());

                        activity.appDatabase.workSetContentDao().insert(workSetContentTable);

                    }
                }

                activity.onBackPressed();

                break;
            default:

                switch (workModeType) {
                    case SYNC:
                        workMode = "0";
                        // The empty check runs on the raw text, before commas become dots and
                        // spaces are trimmed.
                        if (binding.edtDefault.getText().toString().isEmpty()){
                            activity.showCustomOneBtnDialog(activity.getString(R.string.error4), activity.getString(R.string.confirm), null);
                            return;
                        }

                        temp = binding.edtDefault.getText().toString().replace(",",".").trim();

                        // Both bounds are inclusive. The entry is compared after the same
                        // comma-to-dot change as the bounds; text that is no number is refused
                        // the same way.
                        if (!ValueFormatTools.isNumber(temp) || Float.parseFloat(temp) < floatMin || Float.parseFloat(temp) > floatMax){
                            activity.showCustomOneBtnDialog(activity.getString(R.string.hint17, "" + floatMin, "" + floatMax), activity.getString(R.string.confirm), null);
                            return;
                        }

                        // The accepted entry is reformatted for the chosen unit, so the stored
                        // text has the same format as the shown bounds. The error value drops the
                        // "%" from the label, so "3 %" is stored as "3".
                        defaultValue = ValueFormatTools.torqueToString(Float.parseFloat(temp), type, Global.mBleTorqueCategoryType, activity);
                        errorValue = binding.txtDifferenceValue.getText().toString().replace("%","").trim();
                        recordTime = binding.txtTime.getText().toString();

                        break;
                    case PEAK:
                        workMode = "1";
                        if (binding.edtDefault.getText().toString().isEmpty()){
                            activity.showCustomOneBtnDialog(activity.getString(R.string.error4), activity.getString(R.string.confirm), null);
                            return;
                        }

                        temp = binding.edtDefault.getText().toString().replace(",",".").trim();

                        // Same inclusive range check as SYNC. Example with bounds 2.0 and 20.0:
                        // "2,5" becomes "2.5" and passes, and "25" fails with a dialog naming 2.0
                        // and 20.0.
                        if (!ValueFormatTools.isNumber(temp) || Float.parseFloat(temp) < floatMin || Float.parseFloat(temp) > floatMax){
                            activity.showCustomOneBtnDialog(activity.getString(R.string.hint17, "" + floatMin, "" + floatMax), activity.getString(R.string.confirm), null);
                            return;
                        }

                        defaultValue = ValueFormatTools.torqueToString(Float.parseFloat(temp), type, Global.mBleTorqueCategoryType, activity);
                        errorValue = binding.txtDifferenceValue.getText().toString().replace("%","").trim();
                        recordTime = binding.txtTime.getText().toString();

                        break;
                    case BATCH:
                        workMode = "2";

                        // The count must be a whole number from 1 to 100, both ends included. "0"
                        // and "101" are refused, and "100" is accepted.
                        if (binding.edtCheckCount.getText().toString().isEmpty()
                                || (Integer.parseInt(binding.edtCheckCount.getText().toString().trim()) > 100)
                                || (Integer.parseInt(binding.edtCheckCount.getText().toString().trim()) <=0)){
                            activity.showCustomOneBtnDialog(activity.getString(R.string.hint6), activity.getString(R.string.confirm), null);
                            return;
                        }else {
                            // The text is parsed a third time here, after the range check has
                            // passed.
                            amount = Integer.parseInt(binding.edtCheckCount.getText().toString().trim());
                        }

                        if (binding.edtDefault.getText().toString().isEmpty()) {
                            activity.showCustomOneBtnDialog(activity.getString(R.string.error4), activity.getString(R.string.confirm), null);
                            return;
                        }

                        temp = binding.edtDefault.getText().toString().replace(",", ".").trim();

                        if (!ValueFormatTools.isNumber(temp) || Float.parseFloat(temp) < floatMin || Float.parseFloat(temp) > floatMax) {
                            activity.showCustomOneBtnDialog(activity.getString(R.string.hint17, "" + floatMin, "" + floatMax), activity.getString(R.string.confirm), null);
                            return;
                        }

                        defaultValue = ValueFormatTools.torqueToString(Float.parseFloat(temp), type, Global.mBleTorqueCategoryType, activity);
                        errorValue = binding.txtDifferenceValue.getText().toString().replace("%","").trim();
                        recordTime = binding.txtTime.getText().toString();

                        break;
                    case TRACK:
                        workMode = "4";

                        // Work time is stored as the trimmed text, with no numeric or range check.
                        if (binding.edtWorkTime.getText().toString().isEmpty()){
                            activity.showCustomOneBtnDialog(activity.getString(R.string.error7), activity.getString(R.string.confirm), null);
                            return;
                        }else {
                            workTime = binding.edtWorkTime.getText().toString().trim();
                        }

                        if (binding.edtDefault.getText().toString().isEmpty()){
                            activity.showCustomOneBtnDialog(activity.getString(R.string.error4), activity.getString(R.string.confirm), null);
                            return;
                        }

                        temp = binding.edtDefault.getText().toString().replace(",",".").trim();

                        if (!ValueFormatTools.isNumber(temp) || Float.parseFloat(temp) < floatMin || Float.parseFloat(temp) > floatMax){
                            activity.showCustomOneBtnDialog(activity.getString(R.string.hint17, "" + floatMin, "" + floatMax), activity.getString(R.string.confirm), null);
                            return;
                        }

                        defaultValue = ValueFormatTools.torqueToString(Float.parseFloat(temp), type, Global.mBleTorqueCategoryType, activity);
                        // TRACK hides the error row, so it stores a fixed error value of "5"
                        // instead of the seek bar's value. Its record time stays empty.
                        errorValue = "5";

                        break;
                }

                // Non-BLOCK modes insert exactly one row and no group rows, even if
                // workGroupAddDataArrayList holds entries from an earlier BLOCK choice.
                WorkItemTable table = new WorkItemTable();
                table.setTorqueCategoryType(torqueCategoryType);
                table.setMode(mode);
                table.setWorkName(workName);
                table.setWorkMode(workMode);
                table.setAmount(amount);
                table.setWorkTime(workTime);
                table.setUnit(unit);
                table.setDefaultValue(defaultValue);
                table.setErrorValue(errorValue);
                table.setShockEnable(shockEnable);
                table.setRecordTime(recordTime);

                activity.appDatabase.workItemDao().insert(table);

                activity.onBackPressed();

                break;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // In BLOCK mode the back button leaves only when checkWorkList passes. Otherwise
                // its dialog is shown and the user stays on the form. Any other mode, including no
                // mode yet, leaves at once.
                if (workModeType != null && workModeType.equals(WorkModeType.BLOCK)){
                    if (checkWorkList()){
                        activity.onBackPressed();
                    }
                    break;
                }
                activity.onBackPressed();
                break;
            case R.id.CLWorkGroup:
                // The group editor receives the unit text, so a unit must be chosen before it can
                // open.
                if (binding.edtUnit.getText().toString().isEmpty()){
                    activity.showCustomOneBtnDialog(activity.getString(R.string.hint4), activity.getString(R.string.confirm), null);
                    return;
                }

                // The shared list is passed in, so groups edited on that page are the ones
                // saveItem later writes for this item.
                activity.changeFragmentManager.changePage(new SettingWorkCombinationFragment(LayoutViewType.Add, workGroupAddDataArrayList, binding.edtUnit.getText().toString()));
                break;
            case R.id.button:
                saveItem();
                break;
        }
    }

    private boolean checkWorkList(){
        // Returns false, after showing the same dialog, when there is no group or when any group
        // has no entries. Returns true only if every group has at least one entry.
        if (workGroupAddDataArrayList.size() <= 0){
            activity.showCustomOneBtnDialog(activity.getString(R.string.set_work_group), activity.getString(R.string.confirm), null);
            return false;
        }

        for (WorkGroupAddData workGroupAddData : workGroupAddDataArrayList){
            if (workGroupAddData.getWorkSetContentDataArrayList().size() <= 0){
                activity.showCustomOneBtnDialog(activity.getString(R.string.set_work_group), activity.getString(R.string.confirm), null);
                return false;
            }
        }

        return true;
    }


    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        //soft Back鍵
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }
}
