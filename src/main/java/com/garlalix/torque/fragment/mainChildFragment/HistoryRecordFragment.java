/*
 * Lists saved history records, one row per work ID and batch number, and lets the user open a
 * record, select rows, and delete one or the selected ones after a password check. setList reads
 * the grouped rows from the Room history DAO, turns the first ordered row of each group into a
 * HistoryData, and installs a new HistoryRecordAdapter whose callback both opens the content page
 * and updates the select-all label. onClick and the per-row delete callback work on that adapter's
 * list and open a CustomEdtDialogView through changeViewManager. After deleting, they call setList
 * again so the list matches the database.
 */
package com.garlalix.torque.fragment.mainChildFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.Parameter;
import com.garlalix.torque.R;
import com.garlalix.torque.adapter.HistoryRecordAdapter;
import com.garlalix.torque.customView.CustomEdtDialogView;
import com.garlalix.torque.data.json.HistoryData;
import com.garlalix.torque.databinding.FragmentHistoryRecordBinding;
import com.garlalix.torque.fragment.base.ChildBaseFragment;
import com.garlalix.torque.fragment.history.HistoryRecordContentFragment;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.room.table.HistoryTable;
import com.garlalix.torque.room.table.Settings;
import com.garlalix.torque.tools.DataTools;
import com.garlalix.torque.tools.UiTool;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordFragment extends ChildBaseFragment {
    /**
     * Kept across view recreation so onCreateView can return the same inflated layout instead of
     * inflating again; null until the first onCreateView.
     */
    FragmentHistoryRecordBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A reused root may still be attached to the previous container, and Android refuses to
        // add a view that already has a parent, so it is detached first; endViewTransition stops a
        // pending exit transition from keeping it attached.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_record, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Both buttons route to this fragment's onClick(View), which switches on the view ID.
        binding.txtDelete.setOnClickListener(this);
        binding.txtAll.setOnClickListener(this);

        setList();
        // Text sizes are scaled only on first creation: setView reads each view's current size and
        // passes it through UiTool.getZoom, so running it again on the reused binding would scale
        // an already scaled size.
        if(isFirstCreate){
            setView();
        }
        // Sets the select-all label to string13, the state the pos -1 handler uses when not every
        // row is selected, because setList has just built a new list.
        binding.txtAll.setText(activity.getString(R.string.string13));
    }

    private void setList(){
        // Each group row only supplies a work ID and batch number; the row actually shown is
        // looked up below.
        List<HistoryTable> historyTableList = activity.appDatabase.historyDao().getAllGroupByID();
        ArrayList<HistoryData> historyDataArrayList = new ArrayList<>();
        for (HistoryTable historyTable:historyTableList){
            List<HistoryTable> historyList = null;
            // Work mode "4" uses the detect-value ordering and every other mode uses the ID
            // ordering; in both cases the first row of the result stands for the whole batch.
            if (historyTable.getWorkMode().equals("4")){
                historyList = activity.appDatabase.historyDao().getOrderByDetectValue(historyTable.getWorkID(), historyTable.getBatchNo());
            }else {
                historyList = activity.appDatabase.historyDao().getOrderByID(historyTable.getWorkID(), historyTable.getBatchNo());
            }
            historyDataArrayList.add(DataTools.HistoryTableToData(historyList.get(0)));
        }
        // A new layout manager and adapter are set on each call, so calling this again after a
        // delete replaces the list rather than updating it in place.
        binding.RCV.setLayoutManager(new LinearLayoutManager(activity));
        HistoryRecordAdapter recordAdapter = new HistoryRecordAdapter(historyDataArrayList, new OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // A position of -1 is handled as a selection change: the label becomes string14
                // only when every row is selected, e.g. 3 of 3 selected gives string14 and 2 of 3
                // gives string13. Any other position opens that record's content page.
                if (pos == -1) {
                    boolean isAllCheck = true;
                    for (HistoryData historyData1 : historyDataArrayList) {
                        if (!historyData1.isSelect()) {
                            isAllCheck = false;
                            break;
                        }
                    }
                    if (isAllCheck) {
                        binding.txtAll.setText(activity.getString(R.string.string14));
                    } else {
                        binding.txtAll.setText(activity.getString(R.string.string13));
                    }
                } else {
                    activity.changeFragmentManager.changePage(new HistoryRecordContentFragment(historyDataArrayList.get(pos)));
                }
            }

            @Override
            public void onClick(int OutPos,String action) {
                // Only the "delete" action is handled; OutPos is the row whose batch is removed
                // once the password is accepted.
                if (action.equals("delete")) {
                    CustomEdtDialogView customEdtDialogView = new CustomEdtDialogView(activity, activity.getString(R.string.string18), null, CustomEdtDialogView.DialogType.DELETE, new OnItemClickListener() {
                        @Override
                        public void onClick(int pos) {
                            // A one-argument -1 from the dialog closes the dialog page without
                            // deleting anything.
                            if (pos == -1) {
                                activity.changeViewManager.closePage();
                            }
                        }

                        @Override
                        public void onClick(int pos, String str) {
                            if (pos == -1) {
                                List<Settings> mSettingsList = activity.appDatabase.settingsDao().getSettings(Parameter.PASSWORD_KEY);
                                // The entered text must equal the stored password value; when no
                                // password setting exists, the check is skipped and deletion goes
                                // ahead. A mismatch shows an error dialog and leaves the dialog
                                // page open.
                                if (mSettingsList.size() > 0 && !mSettingsList.get(0).getValue().equals(str)) {
                                    activity.showCustomOneBtnDialog(activity.getString(R.string.error8), activity.getString(R.string.confirm),null);
                                } else {
                                    // Deletes by that row's work ID and batch number, then
                                    // rebuilds the list from the database before closing the
                                    // dialog page.
                                    activity.appDatabase.historyDao().delete(historyDataArrayList.get(OutPos).getWorkID(),historyDataArrayList.get(OutPos).getBatchNo());
                                    setList();
                                    activity.changeViewManager.closePage();
                                }
                            }
                        }
                    });
                    activity.changeViewManager.changePage(customEdtDialogView);
                }
            }
        });
        binding.RCV.setAdapter(recordAdapter);
    }


    private void setView(){
        binding.textView.setTextSize(UiTool.getZoom(activity,binding.textView.getTextSize()));
        binding.txtDelete.setTextSize(UiTool.getZoom(activity,binding.txtDelete.getTextSize()));
        binding.txtAll.setTextSize(UiTool.getZoom(activity,binding.txtAll.getTextSize()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtAll:
                RecyclerView.Adapter adapter = binding.RCV.getAdapter();
                if (adapter instanceof HistoryRecordAdapter) {
                    ArrayList<HistoryData> historyDataArrayList = ((HistoryRecordAdapter) adapter).getArray();
                    for (HistoryData historyData : historyDataArrayList) {
                        // The current label decides the direction: while string14 is shown, every
                        // row is cleared and the label becomes string13; otherwise every row is
                        // selected and the label becomes string14. The label is read inside the
                        // loop but changed only after it, so all rows get the same value.
                        if (binding.txtAll.getText().toString().equals(activity.getString(R.string.string14))) {
                            historyData.setSelect(false);
                        } else {
                            historyData.setSelect(true);
                        }
                    }
                    if (binding.txtAll.getText().toString().equals(activity.getString(R.string.string14))) {
                        binding.txtAll.setText(activity.getString(R.string.string13));
                    } else {
                        binding.txtAll.setText(activity.getString(R.string.string14));
                    }
                    // The rows' select flags changed without a new adapter being set, so the
                    // adapter is told to rebind its rows.
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.txtDelete:
                RecyclerView.Adapter adapter1 = binding.RCV.getAdapter();
                if (adapter1 instanceof HistoryRecordAdapter) {
                    ArrayList<HistoryData> historyDataArrayList = ((HistoryRecordAdapter) adapter1).getArray();
                    if (historyDataArrayList != null) {
                        boolean haveSelect = false;
                        for (HistoryData historyData : historyDataArrayList) {
                            if (historyData.isSelect()) {
                                haveSelect = true;
                                break;
                            }
                        }
                        // Nothing happens when no row is selected; otherwise the same password
                        // dialog as the single-row delete is shown.
                        if (haveSelect) {
                            CustomEdtDialogView customEdtDialogView = new CustomEdtDialogView(activity, activity.getString(R.string.string18), null, CustomEdtDialogView.DialogType.DELETE, new OnItemClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (pos == -1) {
                                        activity.changeViewManager.closePage();
                                    }
                                }

                                @Override
                                public void onClick(int pos, String str) {
                                    if (pos == -1) {
                                        List<Settings> mSettingsList = activity.appDatabase.settingsDao().getSettings(Parameter.PASSWORD_KEY);
                                        if (mSettingsList.size() > 0 && !mSettingsList.get(0).getValue().equals(str)) {
                                            activity.showCustomOneBtnDialog(activity.getString(R.string.error8), activity.getString(R.string.confirm), null);
                                        } else {
                                            // Deletes by the work ID and batch number of each
                                            // selected row, then rebuilds the list, which gives
                                            // the adapter a new array loaded from the database.
                                            for (HistoryData historyData : historyDataArrayList) {
                                                if (historyData.isSelect()) {
                                                    activity.appDatabase.historyDao().delete(historyData.getWorkID(),historyData.getBatchNo());
                                                }
                                            }
                                            setList();
                                            activity.changeViewManager.closePage();
                                        }
                                    }
                                }
                            });
                            activity.changeViewManager.changePage(customEdtDialogView);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Overrides of ChildBaseFragment's page flags: no bottom tab bar, not added to the back stack,
     * and no change animations.
     */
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


}
