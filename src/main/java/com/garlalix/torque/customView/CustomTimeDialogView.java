/*
 * Lets the user pick a start and an end entry from a list of history records and reports their
 * timestamps. Each record's timestamp is parsed and shown as an HH:mm:ss label in a list that
 * shares the records' order, so one index serves both lists. Tapping either field opens a
 * SelectView over the labels, and the chosen index goes into startPos or endPos. Confirm compares
 * the full timestamps at those indices, refuses an end before the start, and otherwise passes the
 * raw timestamp strings to the OnTimeClickListener.
 */
package com.garlalix.torque.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.R;
import com.garlalix.torque.customView.base.BaseRelativeLayout;
import com.garlalix.torque.data.json.HistoryData;
import com.garlalix.torque.databinding.LayoutCustomTimeDialogBinding;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.listener.OnTimeClickListener;
import com.garlalix.torque.tools.UiTool;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public class CustomTimeDialogView extends BaseRelativeLayout {
    private final OnTimeClickListener onTimeClickListener;
    LayoutCustomTimeDialogBinding binding;
    private ArrayList<HistoryData> historyDataArrayList;

    /**
     * Indices into both historyDataArrayList and items. With no records both stay 0 and are never
     * read, because confirm returns early.
     */
    private int startPos = 0,endPos = 0;
    public CustomTimeDialogView(Context context, ArrayList<HistoryData> historyDataArrayList,OnTimeClickListener onTimeClickListener) {
        super(context);
        this.onTimeClickListener = onTimeClickListener;
        this.historyDataArrayList = historyDataArrayList;
        initView(context);
    }
    private void initView(Context context){
        binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_custom_time_dialog,this,true);
        binding.imgClose.setOnClickListener(this);
        binding.btn.setOnClickListener(this);

        // Built in record order, so label i belongs to record i. Each timestamp must be in the
        // form LocalDateTime.parse accepts, or the constructor throws DateTimeParseException. Two
        // records in the same second get identical labels.
        ArrayList<String> items = new ArrayList<>();
        if(historyDataArrayList.size()>0){
            for(HistoryData historyData : historyDataArrayList){
                items.add(LocalDateTime.parse(historyData.getTimeStamp()).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            }
            binding.edtStartTime.setText(items.get(0));
            binding.edtEndTime.setText(items.get(items.size()-1));
            // The end defaults to the last record. For three records, endPos is 2 and startPos
            // stays 0.
            endPos = items.size()-1;

        }
        binding.edtStartTime.setOnTouchListener(new OnTouchListener() { // 觸碰選單
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A picker opens only on ACTION_UP, so one tap opens one picker. Returning true
                // consumes every touch event, so the field never gets its normal touch handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.edtStartTime.requestFocus();
                    binding.edtStartTime.selectAll();
                    SelectView selectView = new SelectView(activity, items, new OnItemClickListener() {
                        @Override
                        public void onClick(int i) {
                            // Closes the picker page, then stores the chosen index so that confirm
                            // reads the matching record.
                            activity.changeViewManager.closePage();
                            startPos = i;
                            binding.edtStartTime.setText(items.get(i));
                        }

                        @Override
                        public void onClick(int i, String str) {
                        }
                    });
                    activity.changeViewManager.changePage(selectView);
                }
                return true;
            }
        });
        binding.edtEndTime.setOnTouchListener(new OnTouchListener() { // 觸碰選單
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same flow as the start field, but it writes endPos. A picked end before the
                // start is only caught on confirm.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.edtEndTime.requestFocus();
                    binding.edtEndTime.selectAll();
                    SelectView selectView = new SelectView(activity, items, new OnItemClickListener() {
                        @Override
                        public void onClick(int i) {
                            activity.changeViewManager.closePage();
                            endPos = i;
                            binding.edtEndTime.setText(items.get(i));
                        }

                        @Override
                        public void onClick(int i, String str) {
                        }
                    });
                    activity.changeViewManager.changePage(selectView);
                }
                return true;
            }
        });

        this.setView();
    }

    private void setView(){
        binding.txtTitle.setTextSize(UiTool.getZoom(activity,binding.txtTitle.getTextSize()));
        binding.textMsg.setTextSize(UiTool.getZoom(activity,binding.textMsg.getTextSize()));
        binding.textView15.setTextSize(UiTool.getZoom(activity,binding.textView15.getTextSize()));
        binding.edtStartTime.setTextSize(UiTool.getZoom(activity,binding.edtStartTime.getTextSize()));
        binding.edtEndTime.setTextSize(UiTool.getZoom(activity,binding.edtEndTime.getTextSize()));
        binding.btn.setTextSize(UiTool.getZoom(activity,binding.btn.getTextSize()));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgClose:
                // Closing reports nothing to the listener.
                activity.changeViewManager.closePage();
                break;
            case R.id.btn:
                // With no entries there is no range to report, so confirm just closes the dialog.
                if(historyDataArrayList.isEmpty()){
                    activity.changeViewManager.closePage();
                    break;
                }
                // Parses the full stored timestamps, not the HH:mm:ss labels, so records on
                // different days still compare correctly.
                LocalDateTime startTime = LocalDateTime.parse(historyDataArrayList.get(startPos).getTimeStamp());
                LocalDateTime endTime = LocalDateTime.parse(historyDataArrayList.get(endPos).getTimeStamp());

                // Equal times pass, so start and end may be the same record.
                if(endTime.isBefore(startTime)){//end < start
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error13),activity.getString(R.string.confirm),null);
                    return;
                }
                // The original timestamp strings are sent, not the labels.
                onTimeClickListener.onTimeClick(100, historyDataArrayList.get(startPos).getTimeStamp(), historyDataArrayList.get(endPos).getTimeStamp());
                break;
        }
    }
}
