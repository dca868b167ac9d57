/*
 * Shows and edits the torque steps of one work group, each with a target value and an error value.
 * In Add mode the steps are the WorkSetContentData list held by the WorkGroupAddData passed in.
 * Edits change those objects in place, so the group-list screen's data changes with them. In Edit
 * and Display mode the steps are WorkSetContentTable rows selected by the group's work id and
 * group id. Edit mode inserts, updates and deletes them. Values typed in the unit named by myUnit
 * are converted with targetValueToUnitN_M before they are stored. Every change ends with setList,
 * which rebuilds the list.
 */
package com.garlalix.torque.fragment.workitem;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlalix.torque.R;
import com.garlalix.torque.adapter.WorkCombinationDetailAdapter;
import com.garlalix.torque.customView.CustomWorkCombinationDialogView;
import com.garlalix.torque.data.json.WorkGroupAddData;
import com.garlalix.torque.data.json.WorkSetContentData;
import com.garlalix.torque.data.json.WorkSetData;
import com.garlalix.torque.databinding.FragmentWorkCombinationDetailBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.room.table.WorkSetContentTable;
import com.garlalix.torque.tools.DataTools;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.type.LayoutViewType;

import java.util.ArrayList;

public class WorkCombinationDetailFragment extends BaseFragment {

    FragmentWorkCombinationDetailBinding binding;
    LayoutViewType layoutViewType = LayoutViewType.Display;
    /**
     * Set only by the first constructor. Add mode reads it for the title and the step list.
     */
    WorkGroupAddData workGroupAddData;
    /**
     * Passed to the adapter and the dialogs, and turned into a wrench unit type for the conversion
     * before each save.
     */
    String myUnit="";
    /**
     * Set only by the second constructor. Edit and Display mode read its work id and group id to
     * select and create rows.
     */
    WorkSetData workSetData;


    public WorkCombinationDetailFragment(LayoutViewType layoutViewType, WorkGroupAddData workGroupAddData, String myUnit) {
        this.layoutViewType = layoutViewType;
        this.workGroupAddData = workGroupAddData;
        this.myUnit = myUnit;
    }

    public WorkCombinationDetailFragment(LayoutViewType layoutViewType, String myUnit, WorkSetData workSetData) {
        this.layoutViewType = layoutViewType;
        this.workSetData = workSetData;
        this.myUnit = myUnit;
    }

    /**
     * Sets only the mode. Neither workGroupAddData nor workSetData is filled.
     */
    public WorkCombinationDetailFragment(LayoutViewType layoutViewType) {
        this.layoutViewType = layoutViewType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_combination_detail, container, false);
        }
        return binding.getRoot();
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
    public void initViews() {
        binding.back.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);
        setViewTitle();
        setList();
        if (isFirstCreate)
            setView();
        switch (layoutViewType){
            case Add:
                binding.txtTitle.setText(workGroupAddData.getWorkGroupName());
                break;
            case Display:
            case Edit:
                binding.txtTitle.setText(workSetData.getWorkGroupName());
                break;
        }
    }


    private void setViewTitle(){
        // INVISIBLE hides the add button but keeps its space in the layout.
        if (layoutViewType.equals(LayoutViewType.Display))
            binding.imgAdd.setVisibility(View.INVISIBLE);
        else
            binding.imgAdd.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the step list for the current mode and installs a fresh adapter over it. The
     * callbacks capture this call's list, so OutPos indexes the snapshot.
     */
    private void setList() {
        ArrayList<WorkSetContentData> workSetContentDataArrayList = new ArrayList<>();
        switch (layoutViewType){
            case Add:
                // The items are the group's own objects copied in order, so OutPos indexes both
                // lists. Edits therefore change the stored entry in place.
                for (WorkSetContentData workSetContentData : workGroupAddData.getWorkSetContentDataArrayList()){
                    workSetContentDataArrayList.add(workSetContentData);
                }
                break;
            case Edit:
            case Display:
                // Steps are selected by both work id and group id, so steps of other items' groups
                // with the same group id are left out.
                for (WorkSetContentTable workSetContentTable : activity.appDatabase.workSetContentDao().getAllByWorkIDAndID(workSetData.getWorkID(), workSetData.getId()))
                    workSetContentDataArrayList.add(DataTools.WorkSetContentTableToData(workSetContentTable));
                break;
        }
        binding.RCV.setLayoutManager(new LinearLayoutManager(activity));
        WorkCombinationDetailAdapter adapter = new WorkCombinationDetailAdapter(layoutViewType, workSetContentDataArrayList, myUnit, new OnItemClickListener() {
            // Taps on a row body do nothing on this screen.
            @Override
            public void onClick(int pos) {

            }

            @Override
            public void onClick(final int OutPos, String string) {
                if (string.equals("edit")){
                    // The dialog gets the last step in the list, or null when the list is empty,
                    // along with the step being edited.
                    WorkSetContentData data = null;
                    if (workSetContentDataArrayList.size() > 0)
                        data = workSetContentDataArrayList.get(workSetContentDataArrayList.size() - 1);
                    CustomWorkCombinationDialogView customWorkCombinationDialogView = new CustomWorkCombinationDialogView(
                            activity, data, myUnit, workSetContentDataArrayList.get(OutPos),
                            new OnItemClickListener() {
                                @Override
                                public void onClick(int pos) {

                                }

                                @Override
                                public void onClick(int pos, String string) {
                                    // The dialog page closes in every mode, including Display,
                                    // where nothing is saved. The result holds the error value in
                                    // pos and the target value as text in string.
                                    activity.changeViewManager.closePage();
                                    switch (layoutViewType){
                                        case Add:
                                            workSetContentDataArrayList.get(OutPos).setErrorValue(String.valueOf(pos));
                                            float value;
                                            // A comma is swapped for a dot first, so "12,5" parses
                                            // as 12.5. Text that is still not a number makes
                                            // parseFloat throw.
                                            value = UnitConversion.targetValueToUnitN_M(
                                                    Float.parseFloat(string.replace(",", ".")),
                                                    TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, myUnit));
                                            workSetContentDataArrayList.get(OutPos).setDefaultValue(String.valueOf(value));
                                            setList();
                                            break;
                                        case Edit:
                                            // The update row copies the id, work id, group name
                                            // and group id from the loaded step. Only the error
                                            // value and the converted target value change.
                                            WorkSetContentTable workSetContentTable = new WorkSetContentTable();
                                            workSetContentTable.setId(workSetContentDataArrayList.get(OutPos).getId());
                                            workSetContentTable.setWorkID(workSetContentDataArrayList.get(OutPos).getWorkID());
                                            workSetContentTable.setWorkGroupName(workSetContentDataArrayList.get(OutPos).getWorkGroupName());
                                            workSetContentTable.setWorkGroupID(workSetContentDataArrayList.get(OutPos).getWorkGroupID());
                                            workSetContentTable.setErrorValue(String.valueOf(pos));
                                            workSetContentTable.setDefaultValue(String.valueOf(UnitConversion.targetValueToUnitN_M(
                                                    Float.parseFloat(string.replace(",", ".")),
                                                    TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, myUnit))));
                                            activity.appDatabase.workSetContentDao().update(workSetContentTable);
                                            setList();
                                            break;
                                    }
                                }
                            });
                    activity.changeViewManager.changePage(customWorkCombinationDialogView);
                } else if (string.equals("delete")){
                    // The deletion runs only from the confirm button.
                    activity.showCustomDialog(activity.getString(R.string.string16), null, activity.getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    switch (layoutViewType){
                                        case Add:
                                            // Removing from the group's own list is what lasts.
                                            // setList then rebuilds the shown copy from it.
                                            workGroupAddData.getWorkSetContentDataArrayList().remove(OutPos);
                                            setList();
                                            break;
                                        case Edit:
                                            // The row is deleted by its own step id.
                                            activity.appDatabase.workSetContentDao().delete(workSetContentDataArrayList.get(OutPos).getId());
                                            setList();
                                            break;
                                    }
                                }
                            }, activity.getString(R.string.cancel), null);
                }
            }
        });
        binding.RCV.setAdapter(adapter);
    }


    private void setView() {
        binding.txtTitle.setTextSize(UiTool.getZoom(activity, binding.txtTitle.getTextSize()));
        if (UiTool.isPad(activity))
            binding.back.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // Handles the back button and the add button. The list rows have their own callbacks in
        // setList.
        switch (view.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;
            case R.id.imgAdd:
                // Finds the last existing step to give to the dialog. If workGroupAddData is set,
                // it comes from that group's list. Otherwise the steps are reloaded from the
                // database for workSetData. It stays null when the group has no steps.
                WorkSetContentData workSetContentData = null;
                if ((workGroupAddData != null) && (workGroupAddData.getWorkSetContentDataArrayList().size()>0)){
                    workSetContentData = workGroupAddData.getWorkSetContentDataArrayList().get(workGroupAddData.getWorkSetContentDataArrayList().size() - 1);
                }else if (workSetData != null){
                    ArrayList<WorkSetContentData> workSetContentDataArrayList = new ArrayList<>();
                    for (WorkSetContentTable workSetContentTable : activity.appDatabase.workSetContentDao().getAllByWorkIDAndID(workSetData.getWorkID(), workSetData.getId()))
                        workSetContentDataArrayList.add(DataTools.WorkSetContentTableToData(workSetContentTable));
                    if (workSetContentDataArrayList.size()>0)
                        workSetContentData = workSetContentDataArrayList.get(workSetContentDataArrayList.size() - 1);
                }
                // Passes null where the edit path passes the step being edited.
                CustomWorkCombinationDialogView customWorkCombinationDialogView = new CustomWorkCombinationDialogView(
                        activity, workSetContentData, myUnit, null,
                        new OnItemClickListener() {
                            @Override
                            public void onClick(int pos) {

                            }

                            @Override
                            public void onClick(int pos, String string) {
                                // The page closes before saving. In Display mode nothing more
                                // happens.
                                activity.changeViewManager.closePage();
                                switch (layoutViewType){
                                    case Add:
                                        float value;
                                        value = UnitConversion.targetValueToUnitN_M(
                                                Float.parseFloat(string.replace(",", ".")),
                                                TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, myUnit));
                                        // The new step gets only an error value and a target value
                                        // in N·m. It is appended to the shared group list.
                                        WorkSetContentData workSetContentData = new WorkSetContentData();
                                        workSetContentData.setErrorValue(String.valueOf(pos));
                                        workSetContentData.setDefaultValue(String.valueOf(value));
                                        workGroupAddData.getWorkSetContentDataArrayList().add(workSetContentData);
                                        setList();
                                        break;
                                    case Edit:
                                        // No id is set on the new row. It is linked to the group
                                        // through the work id and group id, and it keeps its own
                                        // copy of the group name.
                                        WorkSetContentTable workSetContentTable = new WorkSetContentTable();
                                        workSetContentTable.setWorkID(workSetData.getWorkID());
                                        workSetContentTable.setWorkGroupName(workSetData.getWorkGroupName());
                                        workSetContentTable.setWorkGroupID(workSetData.getId());
                                        workSetContentTable.setErrorValue(String.valueOf(pos));
                                        workSetContentTable.setDefaultValue(String.valueOf(UnitConversion.targetValueToUnitN_M(
                                                Float.parseFloat(string.replace(",", ".")),
                                                TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, myUnit))));
                                        activity.appDatabase.workSetContentDao().insert(workSetContentTable);
                                        setList();
                                        break;
                                }
                            }
                        });
                activity.changeViewManager.changePage(customWorkCombinationDialogView);
                break;
        }
    }

}
