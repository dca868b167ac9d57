/*
 * Shows the groups of one work item as a list and lets the user add, rename, delete and open them,
 * in Add, Edit or Display mode. In Add mode every change goes to the caller's in-memory
 * WorkGroupAddData list. In Edit and Display mode the rows are read from, and in Edit mode written
 * back to, the Room tables of the item given as WorkItemData. Each change ends with setList, which
 * rebuilds the list view from that source. Tapping a row opens WorkCombinationDetailFragment for
 * that group. The adapter reports row actions through OnItemClickListener as the strings "edit"
 * and "delete".
 */
package com.garlalix.torque.fragment.workitem;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;
import com.garlalix.torque.adapter.WorkCombinationAdapter;
import com.garlalix.torque.customView.CustomEdtDialogView;
import com.garlalix.torque.data.json.WorkGroupAddData;
import com.garlalix.torque.data.json.WorkItemData;
import com.garlalix.torque.data.json.WorkSetContentData;
import com.garlalix.torque.data.json.WorkSetData;
import com.garlalix.torque.databinding.FragmentSettingWorkCombinationBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.room.table.WorkSetContentTable;
import com.garlalix.torque.room.table.WorkSetTable;
import com.garlalix.torque.tools.DataTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.type.LayoutViewType;

import java.util.ArrayList;

public class SettingWorkCombinationFragment extends BaseFragment {

    /**
     * Kept across onCreateView calls, so the same view tree is returned whenever the fragment's
     * view is created again.
     */
    FragmentSettingWorkCombinationBinding binding;
    /**
     * Both constructors overwrite this default. Every branch below switches on it.
     */
    LayoutViewType layoutViewType = LayoutViewType.Display;
    /**
     * Set only by the first constructor. Edit and Display mode read it for the item id, so they
     * need that constructor.
     */
    WorkItemData workItemData;
    /**
     * Not used on this screen itself. It is passed through to WorkCombinationDetailFragment.
     */
    String myUnit;
    /**
     * Set only by the second constructor, which Add mode needs. This is the caller's own list
     * object, so the adds, renames and deletes made here are seen by whoever holds that list.
     */
    ArrayList<WorkGroupAddData> workGroupAddDataArrayList;


    /**
     * Used for Edit and Display mode. It leaves the Add-mode list null.
     */
    public SettingWorkCombinationFragment(LayoutViewType layoutViewType, WorkItemData workItemData, String myUnit) {
        this.layoutViewType = layoutViewType;
        this.workItemData = workItemData;
        this.myUnit = myUnit;
    }


    /**
     * Used for Add mode. It leaves workItemData null.
     */
    public SettingWorkCombinationFragment(LayoutViewType layoutViewType, ArrayList<WorkGroupAddData> workGroupAddDataArrayList, String myUnit) {
        this.layoutViewType = layoutViewType;
        this.workGroupAddDataArrayList = workGroupAddDataArrayList;
        this.myUnit = myUnit;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call. Later calls hand back the existing root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_work_combination, container, false);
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
        // setView scales the title from its current text size, so calling it on every setup would
        // grow the text each time.
        if (isFirstCreate)
            setView();
        setList();

    }

    private void setViewTitle(){
        // Display mode is read-only, so the add button is removed from the layout.
        if (layoutViewType.equals(LayoutViewType.Display)){
            binding.textView.setText(activity.getString(R.string.workgroup));
            binding.imgAdd.setVisibility(View.GONE);
        }
        else
            binding.textView.setText(activity.getString(R.string.setting_workgroup));
    }


    /**
     * Builds a WorkSetData list for the current mode and installs a new adapter over it. Add mode
     * copies only the id and name of each WorkGroupAddData. Edit and Display mode convert each
     * WorkSetTable row stored for the item id.
     */
    private void setList() {
        ArrayList<WorkSetData> workSetDataArrayList = new ArrayList<>();
        switch (layoutViewType){
            case Add:
                for (WorkGroupAddData workGroupAddData : workGroupAddDataArrayList){
                    WorkSetData workSetData = new WorkSetData();
                    workSetData.setId(workGroupAddData.getId());
                    workSetData.setWorkGroupName(workGroupAddData.getWorkGroupName());
                    workSetDataArrayList.add(workSetData);
                }
                break;
            case Edit:
            case Display:
                for (WorkSetTable workSetTable : activity.appDatabase.workSetDao().getDataByID(workItemData.getId()))
                    workSetDataArrayList.add(DataTools.WorkSetTabletoData(workSetTable));
                break;
        }
        // A new adapter is built on every call. The callbacks below capture this call's list, so
        // the positions they receive index that snapshot.
        binding.RCV.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.Adapter adapter = new WorkCombinationAdapter(layoutViewType, workSetDataArrayList, new OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                switch (layoutViewType){
                    case Add:
                        // Hands over the WorkGroupAddData object itself, so steps added on the
                        // detail screen land in the shared list.
                        activity.changeFragmentManager.changePage(new WorkCombinationDetailFragment(layoutViewType, workGroupAddDataArrayList.get(pos), myUnit));
                        break;
                    case Edit:
                    case Display:
                        // Hands over only the WorkSetData. The detail screen loads that group's
                        // steps from the database itself.
                        activity.changeFragmentManager.changePage(new WorkCombinationDetailFragment(layoutViewType, myUnit, workSetDataArrayList.get(pos)));
                        break;
                }
            }

            @Override
            public void onClick(final int OutPos, String string) {
                if (string.equals("edit")){
                    CustomEdtDialogView customEdtDialogView = new CustomEdtDialogView(
                            activity,
                            activity.getString(R.string.edt_work_combination),
                            workSetDataArrayList.get(OutPos).getWorkGroupName(),
                            CustomEdtDialogView.DialogType.WORKGROUP,
                            new OnItemClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    // Only position -1 is acted on, and it just closes the dialog
                                    // page.
                                    if (pos==-1) activity.changeViewManager.closePage();
                                }

                                @Override
                                public void onClick(int pos, String string) {
                                    // Position -1 carries the entered name. The dialog closes
                                    // first, and the name is applied only in Add and Edit mode.
                                    // Display mode does nothing further.
                                    if (pos==-1) {
                                        activity.changeViewManager.closePage();
                                        switch (layoutViewType){
                                            case Add:
                                                // The shown list holds copies of the name, so it
                                                // must be rebuilt after the shared entry is renamed.
                                                workGroupAddDataArrayList.get(OutPos).setWorkGroupName(string);
                                                setList();
                                                break;
                                            case Edit:
                                                // The update row is rebuilt from the shown entry's
                                                // id and work id, plus the new name.
                                                WorkSetTable workSetTable = new WorkSetTable();
                                                workSetTable.setId(workSetDataArrayList.get(OutPos).getId());
                                                workSetTable.setWorkID(workSetDataArrayList.get(OutPos).getWorkID());
                                                workSetTable.setWorkGroupName(string);
                                                activity.appDatabase.workSetDao().update(workSetTable);
                                                // The steps keep a copy of the group name (the
                                                // dashboard header and history show it), so it is
                                                // renamed there too.
                                                for (WorkSetContentTable step : activity.appDatabase.workSetContentDao().getAllByWorkIDAndID(workSetTable.getWorkID(), workSetTable.getId())) {
                                                    step.setWorkGroupName(string);
                                                    activity.appDatabase.workSetContentDao().update(step);
                                                }
                                                setList();
                                                break;
                                        }
                                    }
                                }
                            });
                    activity.changeViewManager.changePage(customEdtDialogView);
                }
                else if (string.equals("delete")){
                    // The deletion runs only from the confirm button. Cancel has no listener.
                    activity.showCustomDialog(activity.getString(R.string.string16), null, activity.getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    switch (layoutViewType){
                                        case Add:
                                            // After a removal, ids are renumbered 1..n so they
                                            // stay consecutive. For example, with ids 1,2,3,
                                            // removing the second leaves 1,2, and the next add
                                            // gets id 3 from size()+1.
                                            workGroupAddDataArrayList.remove(OutPos);
                                            // Example: with ids 1,2,3, removing position 0 leaves
                                            // entries that held 2 and 3. They are renumbered to 1
                                            // and 2.
                                            for(int index=0; index<workGroupAddDataArrayList.size(); index++) {
                                                WorkGroupAddData workGroupAddData = workGroupAddDataArrayList.get(index);
                                                workGroupAddData.setId(index + 1);
                                            }
                                            setList();
                                            break;
                                        case Edit:
                                            // The group's contents are deleted before the group
                                            // row itself, so no content row is left pointing at a
                                            // deleted group. Only this item's: group ids run 1..n
                                            // in every item, so deleting by group id alone would
                                            // take other items' steps as well.
                                            activity.appDatabase.workSetContentDao().delete(activity.appDatabase.workSetContentDao().getAllByWorkIDAndID(workSetDataArrayList.get(OutPos).getWorkID(), workSetDataArrayList.get(OutPos).getId()).toArray(new WorkSetContentTable[0]));
                                            // The group row is deleted by both work id and group
                                            // id, matching how the steps were selected above.
                                            activity.appDatabase.workSetDao().delete(workSetDataArrayList.get(OutPos).getWorkID(), workSetDataArrayList.get(OutPos).getId());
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
        binding.textView.setTextSize(UiTool.getZoom(activity, binding.textView.getTextSize()));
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
                    // Opens a name dialog with no preset text. Add and Edit mode each create a
                    // group from the entered name.
                    CustomEdtDialogView customEdtDialogView = new CustomEdtDialogView(
                            activity,
                            activity.getString(R.string.workgroup),
                            null,
                            CustomEdtDialogView.DialogType.WORKGROUP,
                            new OnItemClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (pos==-1) activity.changeViewManager.closePage();
                                }

                                @Override
                                public void onClick(int pos, String string) {
                                    if (pos==-1) {
                                        switch (layoutViewType){
                                            case Add: {
                                                // The new group starts with an empty step list, so
                                                // the detail screen can append to it at once.
                                                // Example: with 2 groups it gets id 3.
                                                WorkGroupAddData workGroupAddData = new WorkGroupAddData();
                                                ArrayList<WorkSetContentData> workSetContentDataArrayList = new ArrayList<>();
                                                workGroupAddData.setId(workGroupAddDataArrayList.size()+1);
                                                workGroupAddData.setWorkGroupName(string);
                                                workGroupAddData.setWorkSetContentDataArrayList(workSetContentDataArrayList);
                                                workGroupAddDataArrayList.add(workGroupAddData);
                                                activity.changeViewManager.closePage();
                                                setList();
                                            }
                                            break;

                                            case Edit:
                                                WorkSetTable workSetTable = new WorkSetTable();
                                                // In Edit mode the next id is taken from the list
                                                // that setList last built. If no
                                                // WorkCombinationAdapter is installed, nothing is
                                                // inserted and the dialog stays open.
                                                RecyclerView.Adapter adapter = binding.RCV.getAdapter();
                                                if(adapter instanceof WorkCombinationAdapter) {
                                                    ArrayList<WorkSetData> arrayList = ((WorkCombinationAdapter) adapter).getArray();
                                                    // With no rows the first group gets id 1. Otherwise
                                                    // it gets the last shown row's id plus one: rows
                                                    // with ids 1,2,4 give 5.
                                                    if (arrayList.size() <= 0)
                                                        workSetTable.setId(1L);
                                                    else {
                                                        WorkSetData workSetData = arrayList.get(arrayList.size() - 1);
                                                        workSetTable.setId(workSetData.getId() + 1);
                                                    }
                                                    // Ties the new group to the item whose groups this
                                                    // screen shows.
                                                    workSetTable.setWorkID(workItemData.getId());
                                                    workSetTable.setWorkGroupName(string);
                                                    activity.appDatabase.workSetDao().insert(workSetTable);
                                                    activity.changeViewManager.closePage();
                                                    setList();
                                                }
                                                break;
                                        }
                                    }
                                }
                            });
                    activity.changeViewManager.changePage(customEdtDialogView);
                break;
        }
    }

}
