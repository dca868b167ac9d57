/*
 * Shows the stored torque records of one work batch as a list, lets the user narrow them to a time
 * window or delete one behind an optional password, and exports them as a CSV file through the
 * share sheet. The constructor's HistoryData supplies the work ID and batch number that setList
 * uses to load records from the Room database. setList, setWorkModeView and the delete callbacks
 * share two list fields: the full batch and the rows currently shown. Chart, time-picker and
 * export read the full-batch field, while the adapter and header read the shown list.
 */
package com.garlalix.torque.fragment.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtedor.ble.data.BleProductCataData;
import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.Parameter;
import com.garlalix.torque.R;
import com.garlalix.torque.adapter.HistoryRecordContentAdapter;
import com.garlalix.torque.customView.CustomEdtDialogView;
import com.garlalix.torque.customView.CustomTimeDialogView;
import com.garlalix.torque.data.json.HistoryData;
import com.garlalix.torque.databinding.FragmentHistoryRecordContentBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.listener.OnTimeClickListener;
import com.garlalix.torque.room.table.HistoryTable;
import com.garlalix.torque.room.table.Settings;
import com.garlalix.torque.tools.DataTools;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.tools.ValueFormatTools;
import com.garlalix.torque.type.WorkModeType;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Fragment for one batch's record detail. It relies on BaseFragment to supply activity and
 * isFirstCreate and to call initViews after the view exists.
 */
public class HistoryRecordContentFragment extends BaseFragment {
    /**
     * Kept across view recreation, so onCreateView inflates the layout only once per fragment
     * instance.
     */
    FragmentHistoryRecordContentBinding binding;
    /**
     * Batch header record from the caller. Its work ID and batch number select the rows, and its
     * name, mode, unit and torque category feed the header and export.
     */
    HistoryData historyData;
    /**
     * Full batch as last loaded by setList. Chart, time picker and export always read this list,
     * so a time filter never shortens them.
     */
    ArrayList<HistoryData> originalHistoryDataArrayList = new ArrayList<>();
    /**
     * Rows currently bound to the adapter. After setList this is the same object as
     * originalHistoryDataArrayList; after a time filter it is a separate, shorter list.
     */
    ArrayList<HistoryData> historyDataArrayList = new ArrayList<>();
    /**
     * Name of the last exported file, set inside shareCSV's posted task.
     */
    String fileName = "";

    /**
     * Stores the header only. No rows are loaded until initViews runs setList.
     */
    public HistoryRecordContentFragment(HistoryData historyData){
        this.historyData = historyData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the existing binding keeps the views and their adjusted text sizes when the
        // fragment comes back from the back stack.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_record_content, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // All four click targets are routed to this fragment's onClick(View), which switches on
        // the view ID.
        binding.back.setOnClickListener(this);
        binding.chart.setOnClickListener(this);
        binding.LLtime.setOnClickListener(this);
        binding.share.setOnClickListener(this); // 匯出

        // The list is reloaded from the database on every initViews call, not only on first
        // creation, so returning to this page reflects deletions made elsewhere.
        setList();

        // setView recomputes each text size from the view's current size, so running it again on a
        // reused binding would feed already-adjusted sizes back in. The isFirstCreate guard limits
        // it to once.
        if (isFirstCreate) {
            setView();
        }

        // Runs after setList because it reads historyDataArrayList to find the first and last
        // timestamps.
        setWorkModeView();
    }

    private void setList(){
        historyDataArrayList.clear(); // 在刷新這邊時要清除
        // Rows come back in the order the DAO returns them. setWorkModeView treats the first as
        // the start and the last as the end of the batch.
        for (HistoryTable historyTable : activity.appDatabase.historyDao().getByWorkID(historyData.getWorkID(), historyData.getBatchNo())) {
            historyDataArrayList.add(DataTools.HistoryTableToData(historyTable));
        }
        // Assigns the same list object, not a copy. Until a time filter replaces
        // historyDataArrayList, both fields change together.
        originalHistoryDataArrayList = historyDataArrayList;

        // A new layout manager and adapter are built on each call, so the max value passed to the
        // adapter always matches the freshly loaded rows.
        binding.RCV.setLayoutManager(new LinearLayoutManager(activity));
        HistoryRecordContentAdapter historyRecordContentAdapter = new HistoryRecordContentAdapter(
                historyDataArrayList,
                getMax(historyDataArrayList),
                new OnItemClickListener() {
                    @Override
                    public void onClick(int OutPos) {
                        // OutPos is the tapped row's index in the list given to this adapter. The
                        // dialog asks for confirmation and optionally a password before deleting.
                        CustomEdtDialogView customEdtDialogView = new CustomEdtDialogView(
                                activity,
                                activity.getString(R.string.string18),
                                null,
                                CustomEdtDialogView.DialogType.DELETE,
                                new OnItemClickListener() {
                                    @Override
                                    public void onClick(int pos) {
                                        // Only -1 is acted on here. It closes the dialog page
                                        // without deleting.
                                        if (pos == -1) {

                                            activity.changeViewManager.closePage();
                                        }
                                    }

                                    @Override
                                    public void onClick(int pos, String editString) {
                                        if (pos == -1) {
                                            // The password check applies only when a password
                                            // setting exists. With no stored setting, any entered
                                            // text is accepted and the row is deleted.
                                            List<Settings> passwordSetting = activity.appDatabase.settingsDao().getSettings(Parameter.PASSWORD_KEY);
                                            if (passwordSetting.size() > 0) {
                                                // A mismatch shows an error dialog and returns
                                                // early, leaving the delete dialog open so the user
                                                // can retry.
                                                if (!passwordSetting.get(0).getValue().equals(editString)) {
                                                    activity.showCustomOneBtnDialog(
                                                            activity.getString(R.string.error8),
                                                            activity.getString(R.string.confirm),
                                                            null);
                                                    return;
                                                }
                                            }

                                            // OutPos indexes the list the adapter was built with.
                                            // The full batch is then reloaded from the database and
                                            // the header range recomputed, so the view stays in step
                                            // with storage.
                                            activity.appDatabase.historyDao().delete(historyDataArrayList.get(OutPos).getId());
                                            setList();
                                            setWorkModeView();
                                            // Closes the delete dialog page after the reload, so
                                            // the list and header are already current when it
                                            // disappears.
                                            activity.changeViewManager.closePage();
                                        }
                                    }
                                });
                        // The dialog is shown as a page through the activity's view manager. Its
                        // callbacks above run when the user answers.
                        activity.changeViewManager.changePage(customEdtDialogView);
                    }

                    @Override
                    public void onClick(int pos, String string) {
                    }

                });
        binding.RCV.setAdapter(historyRecordContentAdapter);
    }

    private void setView() {
        // Each text view is rescaled through UiTool.getZoom, using its current size as input.
        binding.textView.setTextSize(UiTool.getZoom(activity, binding.textView.getTextSize()));
        binding.txtName.setTextSize(UiTool.getZoom(activity, binding.txtName.getTextSize()));
        binding.txtTime.setTextSize(UiTool.getZoom(activity, binding.txtTime.getTextSize()));


        binding.txtDate.setTextSize(UiTool.getZoom(activity, binding.txtDate.getTextSize()));
        binding.time.setTextSize(UiTool.getZoom(activity, binding.time.getTextSize()));
        binding.number.setTextSize(UiTool.getZoom(activity, binding.number.getTextSize()));

        binding.checkvalue.setTextSize(UiTool.getZoom(activity, binding.checkvalue.getTextSize()));
        binding.errorvalue.setTextSize(UiTool.getZoom(activity, binding.errorvalue.getTextSize()));
        // On tablet-sized screens the icon buttons lose their padding, so the icons fill their
        // views.
        if (UiTool.isPad(activity)) {
            binding.back.setPadding(0, 0, 0, 0);
            binding.chart.setPadding(0, 0, 0, 0);

            binding.share.setPadding(0, 0, 0, 0);

            binding.imgIcon.setPadding(0, 0, 0, 0);
            binding.imgTime.setPadding(0, 0, 0, 0);
        }
    }

    private void setWorkModeView() {
        // The mode is read from the batch header, not from individual rows. It decides which
        // header views are hidden at the end of this method.
        WorkModeType type = TypeTools.StringToWorkModeType(activity, historyData.getWorkMode());
        int size = historyDataArrayList.size();

        // Only the name is guarded. Time and date are filled from the loaded rows whenever any
        // exist.
        if (historyData != null) {
            binding.txtName.setText(historyData.getWorkName());
        }

        // With no rows, the time and date views keep whatever text they already had.
        if (size > 0) {
            try {
                // Timestamps are stored as ISO-8601 local date-time text, which
                // LocalDateTime.parse accepts directly. Only the time part is shown in the range.
                LocalDateTime localDateTimeStart = LocalDateTime.parse(historyDataArrayList.get(0).getTimeStamp());
                String formattedTimeStart = localDateTimeStart.format(DateTimeFormatter.ofPattern("HH:mm:ss"));

                LocalDateTime localDateTimeEnd = LocalDateTime.parse(historyDataArrayList.get(historyDataArrayList.size() - 1).getTimeStamp());
                String formattedTimeEnd = localDateTimeEnd.format(DateTimeFormatter.ofPattern("HH:mm:ss"));

                binding.txtTime.setText(formattedTimeStart + "~" + formattedTimeEnd);

                // The date comes from the last row. A batch spanning midnight therefore shows the
                // end date beside a range whose start is on the previous day.
                String formattedDate = localDateTimeEnd.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
                binding.txtDate.setText(formattedDate);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // The number view is hidden for PEAK, SYNC and TRACK. Other modes, such as BLOCK and
        // BATCH, leave its visibility as the layout or an earlier call set it.
        switch (type) {
            case PEAK: {
                binding.number.setVisibility(View.GONE);
                break;
            }
            case SYNC: {
                binding.number.setVisibility(View.GONE);
                break;
            }
            case TRACK: {
                binding.number.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                // Delegates to the activity's back handling, which pops this page if it was added
                // to the back stack.
                activity.onBackPressed();
                break;
            }
            case R.id.chart: {
                // The chart always gets the full batch, even when the list is narrowed to a time
                // window.
                activity.changeFragmentManager.changePage(new HistoryChartFragment(originalHistoryDataArrayList));
                break;
            }

            case R.id.LLtime: {
                // The picker is given the full batch, so a new window can be chosen beyond an
                // earlier filter.
                CustomTimeDialogView customTimeDialogView = new CustomTimeDialogView(activity, originalHistoryDataArrayList, new OnTimeClickListener() {
                    @Override
                    public void onTimeClick(int OutPos, String startTime, String endTime) {
                        // Only a callback with OutPos 100 applies a window. Any other value leaves
                        // the list and header untouched, and the picker page stays open.
                        if (OutPos == 100) {
                            activity.changeViewManager.closePage();
                            // Both bounds are parsed with the same ISO-8601 local date-time format
                            // the records use, so they compare directly with record timestamps.
                            LocalDateTime startLocalDateTime = LocalDateTime.parse(startTime);
                            LocalDateTime endLocalDateTime = LocalDateTime.parse(endTime);
                            String startFormattedTime = startLocalDateTime.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
                            String endFormattedTime = endLocalDateTime.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
                            binding.txtTime.setText(startFormattedTime + "~" + endFormattedTime);

                            ArrayList<HistoryData> dataFromTimePeriod = new ArrayList<>();
                            for (HistoryData historyData : originalHistoryDataArrayList) {
                                LocalDateTime historyDataLocalDateTime = LocalDateTime.parse(historyData.getTimeStamp());
                                // Both ends are inclusive. With a window from 10:00:00 to
                                // 10:05:00, records at exactly 10:00:00 and at 10:05:00 are both
                                // kept.
                                if (!historyDataLocalDateTime.isBefore(startLocalDateTime) && !historyDataLocalDateTime.isAfter(endLocalDateTime)) {
                                    dataFromTimePeriod.add(historyData);
                                }
                            }
                            // Only the shown list is replaced. originalHistoryDataArrayList keeps
                            // the full batch, so the two fields refer to different lists from here
                            // on.
                            historyDataArrayList = dataFromTimePeriod;
                            // Detaches the old adapter before a new one bound to the filtered list
                            // and its own max value is attached.
                            binding.RCV.setAdapter(null);

                            HistoryRecordContentAdapter historyRecordContentAdapter = new HistoryRecordContentAdapter(
                                    historyDataArrayList,
                                    getMax(historyDataArrayList),
                                    new OnItemClickListener() {
                                        @Override
                                        public void onClick(int OutPos) {

                                            // Same confirm-and-password flow as in setList, but
                                            // OutPos indexes the filtered list this adapter was
                                            // built with.
                                            CustomEdtDialogView customEdtDialogView = new CustomEdtDialogView(
                                                    activity,
                                                    activity.getString(R.string.string18),
                                                    null,
                                                    CustomEdtDialogView.DialogType.DELETE,
                                                    new OnItemClickListener() {
                                                        @Override
                                                        public void onClick(int pos) {
                                                            if (pos == -1) {

                                                                activity.changeViewManager.closePage();
                                                            }
                                                        }

                                                        @Override
                                                        public void onClick(int pos, String editString) {
                                                            if (pos == -1) {
                                                                // As in setList, a stored password must match
                                                                // exactly, and without a stored password deletion
                                                                // proceeds.
                                                                List<Settings> passwordSetting = activity.appDatabase.settingsDao().getSettings(Parameter.PASSWORD_KEY);
                                                                if (passwordSetting.size() > 0) {
                                                                    if (!passwordSetting.get(0).getValue().equals(editString)) {
                                                                        activity.showCustomOneBtnDialog(
                                                                                activity.getString(R.string.error8),
                                                                                activity.getString(R.string.confirm),
                                                                                null);
                                                                        return;
                                                                    }
                                                                }

                                                                // Deletes the record shown at OutPos in the filtered
                                                                // list and removes index OutPos from the full-batch
                                                                // list.
                                                                activity.appDatabase.historyDao().delete(historyDataArrayList.get(OutPos).getId());
                                                                originalHistoryDataArrayList.remove(OutPos);
                                                                // setList clears and refills historyDataArrayList
                                                                // with the whole batch from the database. The time
                                                                // filter is dropped, and setWorkModeView then resets
                                                                // the header range to the full batch.
                                                                setList();
                                                                setWorkModeView();
                                                                activity.changeViewManager.closePage();
                                                            }
                                                        }
                                                    }
                                            );
                                            activity.changeViewManager.changePage(customEdtDialogView);
                                        }

                                        @Override
                                        public void onClick(int pos, String string) {

                                        }
                                    });

                            // The filtered list gets a fresh adapter, so row positions in its
                            // delete callback start from zero within the window.
                            binding.RCV.setAdapter(historyRecordContentAdapter);
                        }
                    }
                });
                activity.changeViewManager.changePage(customTimeDialogView);
                break;
            }
            case R.id.share: {
                // Rows are built from the full batch, so a time filter does not narrow the export.
                StringBuilder sb = new StringBuilder();
                // Declared outside the loops, so a row whose timestamp fails to parse reuses the
                // previous row's time text, or empty text for the first row.
                String formattedTimeStart = "";
                // The first record's work mode picks the CSV layout for the whole export. With no
                // record left there is nothing to export. Modes with no case here still share a
                // header-less, empty file.
                if (originalHistoryDataArrayList.isEmpty()) break;
                switch (TypeTools.StringToWorkModeType(activity, originalHistoryDataArrayList.get(0).getWorkMode())) {
                    case BLOCK: {
                        // BLOCK rows carry the work group name and a point number that counts
                        // within each group.
                        sb.append("Time,Item,Detection Point,Detection Value,Unit,Error Value,Preset Value,Relateive Deviation,\n");
                        // Example: group IDs 5, 5, 7, 7, 7 give point numbers 1, 2, 1, 2, 3.
                        int cnt = 1;
                        for (int i = 0; i < originalHistoryDataArrayList.size(); i++) {
                            try {
                                LocalDateTime local = LocalDateTime.parse(originalHistoryDataArrayList.get(i).getTimeStamp());
                                formattedTimeStart = local.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
                            } catch (Exception e) {
                                e.getMessage();
                            }

                            // the point counter restarts with each new work group
                            if (i != 0) {
                                if (originalHistoryDataArrayList.get(i).getWorkGroupID() != originalHistoryDataArrayList.get(i - 1).getWorkGroupID())
                                    cnt = 1;
                            }

                            // Unit and torque category come from the batch header field here, so
                            // every BLOCK row is converted with the header's unit.
                            TorqueWrenchUnitType typenow = TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(), historyData.getUnit());
                            BleProductCataData.SysResponseDataBean useRange = TypeTools.StringToTorqueCategoryType(binding.getRoot().getContext(), historyData.getTorqueCategoryType());
                            // The preset is formatted through torqueToString and parsed back, so
                            // the deviation below uses the same rounding as the printed preset.
                            // Commas are swapped for dots before each parse, so text like 12,5
                            // reads as 12.5.
                            float presetValue = Float.parseFloat(ValueFormatTools.torqueToString(Float.parseFloat(originalHistoryDataArrayList.get(i).getDefaultValue().replace(",", ".")), typenow,useRange, activity).replace(",", "."));
                            // The stored detected value is converted from N·m to the header's unit
                            // before it is printed and compared with the preset.
                            float detectValue = UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(originalHistoryDataArrayList.get(i).getDetectValue().replace(",", ".")), typenow);
                            // Measures how far the absolute detected value is from the preset, in
                            // percent. Detect 10.5 against preset 10 gives (10.5 − 10) / 10 × 100
                            // = 5. A preset of 0 yields Infinity or NaN under float division.
                            float relativeDeviation = (Math.abs(detectValue) - presetValue) / presetValue * 100;
                            // Columns follow the header order, and each row ends with a trailing
                            // comma before the newline. The unit column prints the row's stored
                            // unit text.
                            sb.append(formattedTimeStart).append(",")
                                    .append(originalHistoryDataArrayList.get(i).getWorkGroupName()).append(",")
                                    .append(cnt++).append(",")
                                    .append(ValueFormatTools.torqueToString(detectValue, typenow,useRange, activity)).append(",")
                                    .append(originalHistoryDataArrayList.get(i).getUnit()).append(",")
                                    .append(originalHistoryDataArrayList.get(i).ErrorValue).append("%").append(",")
                                    .append(ValueFormatTools.torqueToString(presetValue, typenow,useRange, activity)).append(",")
                                    .append(relativeDeviation).append("%,\n");
                        }
                        break;
                    }
                    case BATCH: {
                        // BATCH numbers rows by their position in the whole export, starting at 1,
                        // with no reset by group.
                        sb.append("Time,Detection Point,Detection Value,Unit,Error Value,Preset Value,Relateive Deviation,\n");
                        for (int i = 0; i < originalHistoryDataArrayList.size(); i++) {
                            try {
                                LocalDateTime local = LocalDateTime.parse(originalHistoryDataArrayList.get(i).getTimeStamp());
                                formattedTimeStart = local.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
                            } catch (Exception e) {
                                e.getMessage();
                            }

                            // As in BLOCK, the unit and category come from the batch header for
                            // every row.
                            TorqueWrenchUnitType typenow = TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(), historyData.getUnit());
                            BleProductCataData.SysResponseDataBean useRange = TypeTools.StringToTorqueCategoryType(binding.getRoot().getContext(), historyData.getTorqueCategoryType());
                            float presetValue = Float.parseFloat(ValueFormatTools.torqueToString(Float.parseFloat(originalHistoryDataArrayList.get(i).getDefaultValue().replace(",", ".")), typenow,useRange, activity).replace(",", "."));
                            float detectValue = UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(originalHistoryDataArrayList.get(i).getDetectValue().replace(",", ".")), typenow);
                            float relativeDeviation = (Math.abs(detectValue) - presetValue) / presetValue * 100;
                            sb.append(formattedTimeStart).append(",")
                                    .append(i + 1).append(",")
                                    .append(ValueFormatTools.torqueToString(detectValue, typenow,useRange, activity)).append(",")
                                    .append(originalHistoryDataArrayList.get(i).getUnit()).append(",")
                                    .append(originalHistoryDataArrayList.get(i).ErrorValue).append("%").append(",")
                                    .append(ValueFormatTools.torqueToString(presetValue, typenow,useRange, activity)).append(",")
                                    .append(relativeDeviation).append("%,\n");
                        }
                        break;
                    }
                    case PEAK: {
                        // PEAK rows have no point column, just time, values, unit, error and
                        // deviation.
                        sb.append("Time,Detection Value,Unit,Error Value,Preset Value,Relateive Deviation,\n");
                        // The loop variable is named like the historyData field and shadows it, so
                        // the unit and category below come from each record, not from the header.
                        for (HistoryData historyData : originalHistoryDataArrayList) {
                            try {
                                LocalDateTime local = LocalDateTime.parse(historyData.getTimeStamp());
                                formattedTimeStart = local.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
                            } catch (Exception e) {
                                e.getMessage();
                            }

                            TorqueWrenchUnitType typenow = TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(), historyData.getUnit());
                            BleProductCataData.SysResponseDataBean useRange = TypeTools.StringToTorqueCategoryType(binding.getRoot().getContext(), historyData.getTorqueCategoryType());
                            float presetValue = Float.parseFloat(ValueFormatTools.torqueToString(Float.parseFloat(historyData.getDefaultValue().replace(",", ".")), typenow,useRange, activity).replace(",", "."));
                            float detectValue = UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(historyData.getDetectValue().replace(",", ".")), typenow);
                            float relativeDeviation = (Math.abs(detectValue) - presetValue) / presetValue * 100;
                            sb.append(formattedTimeStart).append(",")
                                    .append(ValueFormatTools.torqueToString(detectValue, typenow,useRange, activity)).append(",")
                                    .append(historyData.getUnit()).append(",")
                                    .append(historyData.ErrorValue).append("%").append(",")
                                    .append(ValueFormatTools.torqueToString(presetValue, typenow,useRange, activity)).append(",")
                                    .append(relativeDeviation).append("%,\n");
                        }
                        break;
                    }
                    case SYNC: {
                        sb.append("Time,Detection Value,Unit,Error Value,Preset Value,Relateive Deviation,\n");
                        // The loop variable shadows the historyData field here too, so each
                        // record's own unit and category drive its conversion.
                        for (HistoryData historyData : originalHistoryDataArrayList) {
                            try {
                                LocalDateTime local = LocalDateTime.parse(historyData.getTimeStamp());
                                formattedTimeStart = local.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
                            } catch (Exception e) {
                                e.getMessage();
                            }

                            TorqueWrenchUnitType typenow = TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(), historyData.getUnit());
                            BleProductCataData.SysResponseDataBean useRange = TypeTools.StringToTorqueCategoryType(binding.getRoot().getContext(), historyData.getTorqueCategoryType());
                            float presetValue = Float.parseFloat(ValueFormatTools.torqueToString(Float.parseFloat(historyData.getDefaultValue().replace(",", ".")), typenow,useRange, activity).replace(",", "."));
                            float detectValue = UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(historyData.getDetectValue().replace(",", ".")), typenow);
                            float relativeDeviation = (Math.abs(detectValue) - presetValue) / presetValue * 100;
                            sb.append(formattedTimeStart).append(",")
                                    .append(ValueFormatTools.torqueToString(detectValue, typenow,useRange, activity)).append(",")
                                    .append(historyData.getUnit()).append(",")
                                    .append(historyData.ErrorValue).append("%").append(",")
                                    .append(ValueFormatTools.torqueToString(presetValue, typenow,useRange, activity)).append(",")
                                    .append(relativeDeviation).append("%,\n");
                        }
                        break;
                    }
                    case TRACK: {
                        // TRACK uses the same columns as BATCH and numbers rows from 1 across the
                        // whole export.
                        sb.append("Time,Detection Point,Detection Value,Unit,Error Value,Preset Value,Relateive Deviation,\n");
                        for (int i = 0; i < originalHistoryDataArrayList.size(); i++) {
                            try {
                                LocalDateTime local = LocalDateTime.parse(originalHistoryDataArrayList.get(i).getTimeStamp());
                                formattedTimeStart = local.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
                            } catch (Exception e) {
                                e.getMessage();
                            }

                            // Unit and category come from the batch header field, as in BLOCK and
                            // BATCH.
                            TorqueWrenchUnitType typenow = TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(), historyData.getUnit());
                            BleProductCataData.SysResponseDataBean useRange = TypeTools.StringToTorqueCategoryType(binding.getRoot().getContext(), historyData.getTorqueCategoryType());
                            float presetValue = Float.parseFloat(ValueFormatTools.torqueToString(Float.parseFloat(originalHistoryDataArrayList.get(i).getDefaultValue().replace(",", ".")), typenow,useRange, activity).replace(",", "."));
                            float detectValue = UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(originalHistoryDataArrayList.get(i).getDetectValue().replace(",", ".")), typenow);
                            float relativeDeviation = (Math.abs(detectValue) - presetValue) / presetValue * 100;
                            // The error column is written as a fixed 0% for TRACK rather than the
                            // record's ErrorValue.
                            sb.append(formattedTimeStart).append(",")
                                    .append(i + 1).append(",")
                                    .append(ValueFormatTools.torqueToString(detectValue, typenow,useRange, activity)).append(",")
                                    .append(originalHistoryDataArrayList.get(i).getUnit()).append(",")
                                    .append(0).append("%").append(",")
                                    .append(ValueFormatTools.torqueToString(presetValue, typenow,useRange, activity)).append(",")
                                    .append(relativeDeviation).append("%,\n");
                        }
                        break;
                    }
                }
                // Called for every mode. A mode with no case above shares an empty file.
                shareCSV(sb.toString());
                break;
            }
        }
    }

    private void shareCSV(String data) {
        // Posting to the root view's queue runs the write and share on the main thread after the
        // current click handling ends.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // The file is named after the first record's work mode in lower case, so a BLOCK
                // batch exports as block.csv and replaces any earlier BLOCK export.
                fileName = TypeTools.StringToWorkModeType(activity, originalHistoryDataArrayList.get(0).getWorkMode()).toString().toLowerCase() + ".csv";

                // The file goes in the app's cache directory, which the FileProvider below must be
                // configured to expose.
                File exportFile = new File(activity.getCacheDir() + File.separator + fileName);
                try {
                    // Opened with append false, so the file is truncated and holds only this
                    // export. Bytes use the platform default charset.
                    FileOutputStream outputStream = new FileOutputStream(exportFile, false);
                    outputStream.write(data.getBytes());
                    outputStream.flush();
                    outputStream.close();

                    // ACTION_SEND with the file in EXTRA_STREAM. The chooser lets the user pick
                    // the receiving app.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The authority is the package name plus .provider. It must match a
                    // FileProvider declared for this app, or getUriForFile throws.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", exportFile));
                    activity.startActivity(Intent.createChooser(shareIntent, "Share"));
                } catch (Exception e) {
                    // Any write or share failure, including a missing provider, is only logged. No
                    // share sheet appears and the user sees no message.
                    Timber.e(e);
                }

            }
        });
    }

    /**
     * Scans historyDataArrayList and ignores its parameter. At both call sites that field is the
     * same list as the argument. Returns the signed value with the largest magnitude, starting
     * from 0: for "3,5", "-7.2" and "6" the result is -7.2, and for an empty list it is 0.
     */
    private float getMax(ArrayList list) {
        float max = 0.00f;
        for (HistoryData record : historyDataArrayList) {
            // Comparing magnitudes lets a large negative reading win over a smaller positive one.
            // Only a strictly larger magnitude replaces max, so on ties the first value is kept.
            if (Math.abs(Float.parseFloat(record.getDetectValue().replace(",", "."))) > Math.abs(max)) {
                max = Float.parseFloat(record.getDetectValue().replace(",", "."));
            }

        }
        return max;
    }

    /**
     * This hook and the two below all return false. How BaseFragment reads these flags decides the
     * tab bar, back stack and animation behaviour for this page.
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
}
