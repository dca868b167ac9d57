/*
 * Edits one work step's target torque and tolerance percentage. Stored default values are
 * converted into the unit named by myUnit and formatted for display. nowWorkSetContentData
 * pre-fills the fields. Checking the box copies in the values from workSetContentData. The allowed
 * range comes from ProductCataLogTools min/max, converted once into the same unit and shown as the
 * field hint. Confirm refuses empty, non-numeric or out-of-range text, and otherwise passes the
 * tolerance and the text to the OnItemClickListener.
 */
package com.garlalix.torque.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.customView.base.BaseRelativeLayout;
import com.garlalix.torque.data.json.WorkSetContentData;
import com.garlalix.torque.databinding.LayoutCustomWorkCombinationDialogBinding;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.tools.ProductCataLogTools;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.tools.ValueFormatTools;

/**
 * 作業組合的dialog 可設定扭力 誤差
 */
public class CustomWorkCombinationDialogView extends BaseRelativeLayout {

    private final OnItemClickListener onItemClickListener;
    LayoutCustomWorkCombinationDialogBinding binding;
    /**
     * workSetContentData is only the source the checkbox copies from. nowWorkSetContentData only
     * supplies the starting values.
     */
    WorkSetContentData workSetContentData,nowWorkSetContentData;
    /**
     * Bounds in the display unit. They are set at the end of initView and read by onClick.
     */
    float unitMin,unitMax;
    String myUnit;
    public CustomWorkCombinationDialogView(Context context,WorkSetContentData workSetContentData,String unit, WorkSetContentData nowWorkSetContentData, OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        this.workSetContentData = workSetContentData;
        this.myUnit = unit;
        this.nowWorkSetContentData = nowWorkSetContentData;
        this.initView(context);
    }
    private void initView(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_work_combination_dialog,this,true);

        binding.imgClose.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
        // Without a source to copy from, the checkbox is hidden, since its listener reads
        // workSetContentData.
        if(workSetContentData == null){
            binding.checkBox.setVisibility(GONE);
        }
        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // 當滑動條的值發生變化時執行的操作
                // seekBar: 被操作的 SeekBar 對象
                // progress: 當前的進度值
                // fromUser: 表示是否由用戶主動觸發的改變
                if (i == 0) {
                    // Only the label is raised to 1 %. getProgress still returns 0, so onClick
                    // raises it to 1 as well.
                    i = 1;
                }

                // The label shows the adjusted value. For example, progress 0 shows "1 %".
                binding.txtErrorValue.setText(i + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 當用戶開始觸摸 SeekBar 時執行的操作
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 當用戶停止觸摸 SeekBar 時執行的操作
            }
        });
        if(nowWorkSetContentData!=null){
            // The comma becomes a point because Float.parseFloat accepts only '.'. The stored
            // error value must be a plain integer string, or Integer.parseInt throws
            // NumberFormatException.
            String defaultValueStr = ValueFormatTools.torqueToString(UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(nowWorkSetContentData.getDefaultValue().replace(",", ".")), TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity,myUnit)),TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity,myUnit), Global.mBleTorqueCategoryType,activity);
            binding.editTextTextPersonName2.setText(defaultValueStr );
            binding.seekBar2.setProgress(Integer.parseInt(nowWorkSetContentData.getErrorValue()));
        }
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking copies values in. Unchecking leaves the fields as they are.
                if(isChecked){
                    String defaultValueStr = ValueFormatTools.torqueToString(UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(workSetContentData.getDefaultValue().replace(",", ".")), TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity,myUnit)),TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity,myUnit), Global.mBleTorqueCategoryType,activity);
                    binding.editTextTextPersonName2.setText(defaultValueStr );
                    binding.seekBar2.setProgress(Integer.parseInt(workSetContentData.getErrorValue()));
                }
            }
        });
        // The range is computed once per dialog, so a later change of unit or catalog does not
        // affect it.
        TorqueWrenchUnitType myUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(),myUnit);
        unitMax = UnitConversion.targetValueN_MToOtherUnit(ProductCataLogTools.getMax(binding.getRoot().getContext()), myUnitType);
        unitMin = UnitConversion.targetValueN_MToOtherUnit(ProductCataLogTools.getMin(binding.getRoot().getContext()), myUnitType);
        binding.editTextTextPersonName2.setHint(activity.getString(R.string.hint17, ValueFormatTools.torqueToString(unitMin, myUnitType, Global.mBleTorqueCategoryType, activity),ValueFormatTools.torqueToString(unitMax, myUnitType, Global.mBleTorqueCategoryType, activity)));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgClose:
                activity.changeViewManager.closePage();
                break;
            case R.id.btn:
                //判斷動力data是否為空 for非空 檢查input扭力是否在上下限 不在跳dialog
                if(binding.editTextTextPersonName2.getText().toString().isEmpty()){
                    activity.showCustomOneBtnDialog(activity.getString(R.string.error4),activity.getString(R.string.confirm),null);
                    return;
                }
                //最終值不得超出限制value
                TorqueWrenchUnitType myUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity,myUnit);
                // Each bound is formatted with the same formatter as the hint and parsed back, so
                // the check uses the precision the user sees. For example, if the formatter gives
                // one decimal, 12.34 becomes 12.3, and an input of 12.3 passes.
                float finalMin = Float.parseFloat(ValueFormatTools.torqueToString(unitMin, myUnitType, Global.mBleTorqueCategoryType, activity).replace(",", "."));
                float finalMax = Float.parseFloat(ValueFormatTools.torqueToString(unitMax, myUnitType, Global.mBleTorqueCategoryType, activity).replace(",", "."));
                String s =binding.editTextTextPersonName2.getText().toString().replace(",", ".");
                // Both bounds are inclusive. Text that is no number, such as "." alone, is refused
                // the same way.
                if(!ValueFormatTools.isNumber(s) || Float.parseFloat(s) < finalMin|| Float.parseFloat(s) > finalMax ){
                    // This message prints the parsed floats through Java's float-to-string
                    // conversion, so it can read differently from the hint. For example, 5 prints
                    // as "5.0".
                    activity.showCustomOneBtnDialog(activity.getString(R.string.hint17,finalMin+"", finalMax+""),activity.getString(R.string.confirm),null);
                    return;
                }

                // The text is sent with a comma replaced by a point, so the receiver gets the same
                // form that was range-checked. The tolerance is the one the label shows.
                onItemClickListener.onClick(Math.max(1, binding.seekBar2.getProgress()),binding.editTextTextPersonName2.getText().toString().replace(",", "."));

                break;
        }
    }
}
