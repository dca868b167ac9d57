/*
 * Lists the stored work items whose mode matches the current BLE error state. Tapping an item
 * opens its content page, and the add button opens the add-work page. setList reads all work items
 * from the Room DAO, filters them, converts each to WorkItemData, and installs a
 * ChoiceWorkItemAdapter in display layout whose click callback indexes into that same filtered
 * list.
 */
package com.garlalix.torque.fragment.mainChildFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.adapter.ChoiceWorkItemAdapter;
import com.garlalix.torque.data.json.WorkItemData;
import com.garlalix.torque.databinding.FragmentWorkItemBinding;
import com.garlalix.torque.fragment.base.ChildBaseFragment;
import com.garlalix.torque.fragment.workitem.AddNewWorkFragment;
import com.garlalix.torque.fragment.workitem.WorkContentFagment;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.room.table.WorkItemTable;
import com.garlalix.torque.tools.DataTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.type.LayoutViewType;

import java.util.ArrayList;
import java.util.List;

public class WorkItemFragment extends ChildBaseFragment {
    /**
     * Inflated once and reused across view recreation.
     */
    FragmentWorkItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Detaches the reused root from its earlier parent, since a view with a parent cannot be
        // added again.
        if (binding != null) {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_item, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setOnClick();
        setList();
        // Scaling runs only on first creation, so the reused binding's already scaled text is not
        // scaled a second time.
        if(isFirstCreate){
            setView();
        }
    }

    private void setView(){
        binding.textView2.setTextSize(UiTool.getZoom(activity,binding.textView2.getTextSize()));
    }

    private void setOnClick() {
        binding.imgAddWork.setOnClickListener(this);
    }

    private void setList() {
        List<WorkItemTable> workItemTableList = activity.appDatabase.workItemDao().getAll();
        ArrayList<WorkItemData> workItemDataList = new ArrayList<>();
        WorkItemData saveItem;
        for (WorkItemTable workItemTable : workItemTableList) {
            // Only list work items whose mode matches the current BLE error state
            String mode = "1";
            // Mode "1" is listed while Global.mBleErrorValue is 0 and mode "0" otherwise; e.g. an
            // error value of 3 lists only items whose mode is "0".
            if (Global.mBleErrorValue!=0){
                mode = "0";
            }
            if(workItemTable.getMode().equals(mode)) {
                saveItem = DataTools.WorktableToData(workItemTable);
                workItemDataList.add(saveItem);
            }
        }
        // A new adapter is built on each initViews, so the list reflects the DAO and the error
        // state at that moment.
        binding.RCV.setLayoutManager(new LinearLayoutManager(activity));
        ChoiceWorkItemAdapter workItemAdapter = new ChoiceWorkItemAdapter(activity, LayoutViewType.Display, workItemDataList, new OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // pos indexes the filtered list, so it matches the adapter's rows rather than the
                // raw table order.
                activity.changeFragmentManager.changePage(new WorkContentFagment(workItemDataList.get(pos)));
            }

            @Override
            public void onClick(int pos, String string) {

            }
        });
        binding.RCV.setAdapter(workItemAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgAddWork:
                activity.changeFragmentManager.changePage(new AddNewWorkFragment());
                break;
        }
    }

    /**
     * Page flags: no bottom tab bar, not added to the back stack, and no change animations.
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
