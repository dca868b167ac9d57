/*
 * Shows one stored work item read-only and lets the user open its combination settings, edit it,
 * or delete it. The caller passes the item to the constructor, onCreateView inflates the layout,
 * and initViews wires the clicks, then either adjusts the views on the first creation or reloads
 * the item from the Room database by id, and then fills the text. The work mode string decides
 * both which containers setView hides and which values setValue writes, so the two branches must
 * be kept in step. Edit and delete are refused while the shown item has the same id as
 * Global.workItemData.
 */
package com.garlalix.torque.fragment.workitem;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.data.json.WorkItemData;
import com.garlalix.torque.databinding.FragmentWorkContentBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.room.table.WorkItemTable;
import com.garlalix.torque.tools.DataTools;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.type.LayoutViewType;

public class WorkContentFagment extends BaseFragment {

    //xml 元件
    FragmentWorkContentBinding binding;
    /**
     * Item being shown; replaced by a fresh copy from the database when the view is rebuilt, so
     * changes saved while this page was away appear when it comes back.
     */
    WorkItemData workItemData;

    /**
     * Takes the item directly rather than through fragment arguments; after the first display only
     * its id is used to reload it.
     */
    public WorkContentFagment(WorkItemData workItem){
        workItemData=workItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view rebuilds, so the layout is inflated only once and the
        // zoom, padding and visibility set by setView stay applied to the same views.
        if (binding==null){
            binding= DataBindingUtil.inflate(inflater, R.layout.fragment_work_content,container,false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.back.setOnClickListener(this);
        binding.CLWorkGroup.setOnClickListener(this);
        binding.edit.setOnClickListener(this);
        binding.delete.setOnClickListener(this);

        // setView runs only on the first creation because its changes live on the retained
        // binding; later calls just reload the data.
        if (isFirstCreate){
            setView();
        }else {
            //重新讀取資料
            workItemData=DataTools.WorktableToData(activity.appDatabase.workItemDao().getDataByID(workItemData.getId()));
        }

        // Text is refilled on every call so that a reloaded item replaces what was shown before.
        setValue();
    }


    //設置元件
    private void setView(){
        //縮放
        binding.textView.setTextSize(UiTool.getZoom(activity,binding.textView.getTextSize()));
        binding. txtWorkName.setTextSize(UiTool.getZoom(activity, binding. txtWorkName.getTextSize()));
        binding. WorkName.setTextSize(UiTool.getZoom(activity, binding. WorkName.getTextSize()));
        binding. txtWorkMode.setTextSize(UiTool.getZoom(activity, binding. txtWorkMode.getTextSize()));
        binding. WorkMode.setTextSize(UiTool.getZoom(activity, binding. WorkMode.getTextSize()));
        binding. txtCheckCount.setTextSize(UiTool.getZoom(activity, binding. txtCheckCount.getTextSize()));
        binding. CheckCount.setTextSize(UiTool.getZoom(activity, binding. CheckCount.getTextSize()));
        binding. txtWorkTime.setTextSize(UiTool.getZoom(activity, binding. txtWorkTime.getTextSize()));
        binding. WorkTime.setTextSize(UiTool.getZoom(activity, binding. WorkTime.getTextSize()));
        binding.textView13.setTextSize(UiTool.getZoom(activity,binding.textView13.getTextSize()));
        binding.textView20.setTextSize(UiTool.getZoom(activity,binding.textView20.getTextSize()));
        binding. txtUnit.setTextSize(UiTool.getZoom(activity, binding. txtUnit.getTextSize()));
        binding. Unit.setTextSize(UiTool.getZoom(activity, binding. Unit.getTextSize()));
        binding. txtDefault.setTextSize(UiTool.getZoom(activity, binding. txtDefault.getTextSize()));
        binding. Default.setTextSize(UiTool.getZoom(activity, binding. Default.getTextSize()));
        binding. txtDifference.setTextSize(UiTool.getZoom(activity, binding. txtDifference.getTextSize()));
        binding. Difference.setTextSize(UiTool.getZoom(activity, binding. Difference.getTextSize()));
        binding. txtVibrate.setTextSize(UiTool.getZoom(activity, binding. txtVibrate.getTextSize()));
        binding. Vibrate.setTextSize(UiTool.getZoom(activity, binding. Vibrate.getTextSize()));
        binding. txtRecordTime.setTextSize(UiTool.getZoom(activity, binding. txtRecordTime.getTextSize()));
        binding. RecordTime.setTextSize(UiTool.getZoom(activity, binding. RecordTime.getTextSize()));

        // When UiTool.isPad reports a tablet, the padding around the buttons and row icons is
        // removed.
        if (UiTool.isPad(activity)){
            binding.back.setPadding(0,0,0,0);
            binding.delete.setPadding(0,0,0,0);
            binding.edit.setPadding(0,0,0,0);
            binding.imgWorkName.setPadding(0,0,0,0);
            binding.imgWorkMode.setPadding(0,0,0,0);
            binding.imgCheckCount.setPadding(0,0,0,0);
            binding.imgWorkTime.setPadding(0,0,0,0);
            binding.imageView4.setPadding(0,0,0,0);
            binding.imageView6.setPadding(0,0,0,0);
            binding.imgUnit.setPadding(0,0,0,0);
            binding.imgDefault.setPadding(0,0,0,0);
            binding.imgDifference.setPadding(0,0,0,0);
            binding.imgVibrate.setPadding(0,0,0,0);
            binding.imgRecordTime.setPadding(0,0,0,0);
        }



        // Modes 1 and 0 hide the same three containers, mode 2 keeps CL03, mode 3 keeps the group
        // row but hides CL06 and CL07, and mode 4 keeps CL04 but hides CL07 and CL09. Any other
        // mode hides nothing. Among these modes only mode 3 leaves CLWorkGroup visible, the row
        // whose click opens the combination page.
        if (workItemData.getWorkMode().equals("1")){
            binding.CL03.setVisibility(View.GONE);
            binding.CL04.setVisibility(View.GONE);
            binding.CLWorkGroup.setVisibility(View.GONE);
        }else if (workItemData.getWorkMode().equals("2")){
            binding.CL04.setVisibility(View.GONE);
            binding.CLWorkGroup.setVisibility(View.GONE);
        }else if (workItemData.getWorkMode().equals("3")){
            binding.CL03.setVisibility(View.GONE);
            binding.CL04.setVisibility(View.GONE);
            binding.CL06.setVisibility(View.GONE);
            binding.CL07.setVisibility(View.GONE);
        }else if (workItemData.getWorkMode().equals("4")){
            binding.CL03.setVisibility(View.GONE);
            binding.CLWorkGroup.setVisibility(View.GONE);
            binding.CL07.setVisibility(View.GONE);
            binding.CL09.setVisibility(View.GONE);
        }else if (workItemData.getWorkMode().equals("0")){
            binding.CL03.setVisibility(View.GONE);
            binding.CL04.setVisibility(View.GONE);
            binding.CLWorkGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the item's values into the labels, with the mode choosing which ones to match the
     * rows setView leaves visible; labels not written for a mode keep whatever text they already
     * had. Example: an error value of 5 and a record time of 10 show as "5 %" and "10" followed by
     * the seconds string.
     */
    public void setValue(){
        binding.WorkName.setText(workItemData.getWorkName());
        binding.WorkMode.setText(TypeTools.getWorkMode(activity,workItemData.getWorkMode()));
        binding.Unit.setText(workItemData.getUnit());

        // The shock flag picks the open or close string for the vibrate row.
        binding.Vibrate.setText(workItemData.isShockEnable()?activity.getString(R.string.open):activity.getString(R.string.close));

        if (workItemData.getWorkMode().equals("1")){
            binding.Default.setText(workItemData.getDefaultValue());
            binding.Difference.setText(workItemData.getErrorValue()+" %");
            binding.RecordTime.setText(workItemData.getRecordTime()+activity.getString(R.string.second));
        }else if (workItemData.getWorkMode().equals("2")){
            // Only mode 2 shows the check count; the amount goes through String.valueOf because
            // setText with an int is taken as a string resource id.
            binding.CheckCount.setText(String.valueOf(workItemData.getAmount()));
            binding.Default.setText(workItemData.getDefaultValue());
            binding.Difference.setText(workItemData.getErrorValue()+" %");
            binding.RecordTime.setText(workItemData.getRecordTime()+activity.getString(R.string.second));
        }else if (workItemData.getWorkMode().equals("3")){
            binding.RecordTime.setText(workItemData.getRecordTime()+activity.getString(R.string.second));
        }else if (workItemData.getWorkMode().equals("4")){
            binding.WorkTime.setText(workItemData.getWorkTime()+activity.getString(R.string.second));
            binding.Default.setText(workItemData.getDefaultValue());
        }else if (workItemData.getWorkMode().equals("0")){
            binding.Default.setText(workItemData.getDefaultValue());
            binding.Difference.setText(workItemData.getErrorValue()+" %");
            binding.RecordTime.setText(workItemData.getRecordTime()+activity.getString(R.string.second));
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                activity.onBackPressed();
                break;
            case R.id.CLWorkGroup:
                // Opens the combination settings in display mode for this item and its unit.
                activity.changeFragmentManager.changePage(new SettingWorkCombinationFragment(LayoutViewType.Display,workItemData,workItemData.getUnit()));
                break;
            // The running work is found by comparing ids with Global.workItemData; only when they
            // differ does the edit page open with this item.
            case R.id.edit:
                //編輯工作，首先要確認工作不是正在執行，如果是，要報錯。
                if (Global.workItemData.getId()==workItemData.getId()){
                    //報錯
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error17),activity.getString(R.string.confirm),null);
                }else {
                    activity.changeFragmentManager.changePage(new EditWorkFragment(workItemData));
                }
                break;
            // Deleting asks for confirmation first; cancelling does nothing.
            case R.id.delete:
                //刪除工作，首先要確認工作不是正在執行，如果是，要報錯。
                if (Global.workItemData.getId()==workItemData.getId()){
                    //報錯
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error16),activity.getString(R.string.confirm),null);
                }else {
                    activity.showCustomDialog(activity.getString(R.string.string9),null, activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The row is fetched again by id so that the DAO deletes the stored
                            // table entity rather than the display copy held here.
                            WorkItemTable workItemTable=activity.appDatabase.workItemDao().getDataByID(workItemData.getId());
                            activity.appDatabase.workItemDao().delete(workItemTable);
                            // Leaves this page after deleting so the removed item is no longer
                            // shown.
                            activity.onBackPressed();
                        }
                    }, activity.getString(R.string.cancel), null);
                }
                break;
        }
    }

    /**
     * Returns false, so this page is not excluded from the back stack that the back button and
     * delete path return through.
     */
    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    /**
     * Returns false, so page-change animations are not turned off.
     */
    @Override
    public boolean isNotAnimations() {
        return false;
    }

    /**
     * Returns false, so the bottom tab bar is not shown on this page.
     */
    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }
}
