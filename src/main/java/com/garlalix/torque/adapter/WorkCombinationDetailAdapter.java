/*
 * Binds a list of WorkSetContentData entries into numbered RecyclerView rows. Each row shows the
 * entry's default value, converted and formatted for the unit string given at construction, and
 * its error value as a percentage. The layout mode decides whether the edit and delete controls
 * are shown. Taps on those controls go back to the caller's OnItemClickListener with the row
 * position and an action string. The adapter holds the caller's list directly, so getItemCount and
 * every bind read whatever that list holds at the time.
 */
package com.garlalix.torque.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.data.json.WorkSetContentData;
import com.garlalix.torque.databinding.AdapterWorkCombinationDetailBinding;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.tools.ValueFormatTools;
import com.garlalix.torque.type.LayoutViewType;

import java.util.ArrayList;

public class WorkCombinationDetailAdapter extends RecyclerView.Adapter<WorkCombinationDetailAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference; getArray hands back this same object.
     */
    ArrayList<WorkSetContentData>workSetContentDataArrayList;
    OnItemClickListener onItemClickListener;
    String myUnit;
    /**
     * Display hides the row controls and any other mode shows them; the constructor always
     * overwrites this default.
     */
    LayoutViewType layoutViewType=LayoutViewType.Display;
    public WorkCombinationDetailAdapter(LayoutViewType layoutViewType, ArrayList<WorkSetContentData>workSetContentDataArrayList, String unit, OnItemClickListener onItemClickListener) {
        this.layoutViewType=layoutViewType;
        this.workSetContentDataArrayList = workSetContentDataArrayList;
        this.onItemClickListener = onItemClickListener;
        this.myUnit = unit;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        AdapterWorkCombinationDetailBinding binding;
        public ViewHolder(@NonNull AdapterWorkCombinationDetailBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }
        public void setView(int pos){
            // Both branches set visibility explicitly because holders are recycled, and a row must
            // not keep the state of an earlier bind. INVISIBLE keeps the icons' space, so rows
            // line up the same way in both modes.
            if(layoutViewType.equals(LayoutViewType.Display)){
                binding.imgEdit.setVisibility(View.INVISIBLE);
                binding.imgDelete.setVisibility(View.INVISIBLE);
                binding.imageView10.setVisibility(View.INVISIBLE);
            }else{
                binding.imgEdit.setVisibility(View.VISIBLE);
                binding.imgDelete.setVisibility(View.VISIBLE);
                binding.imageView10.setVisibility(View.VISIBLE);
            }

            // Each label is reset to 14 before scaling so every bind starts from the same base.
            // Without this, a recycled holder would feed its already scaled size back into getZoom
            // and drift on every rebind.
            binding.txtNumber.setTextSize(14);
            binding.textView16.setTextSize(14);
            binding.textView21.setTextSize(14);
            binding.textView22.setTextSize(14);
            binding.txtDefaultValue.setTextSize(14);
            binding.txtDifferenceValue.setTextSize(14);


            // getTextSize reports the size in pixels, and that pixel value is what getZoom
            // receives here.
            binding.txtNumber.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtNumber.getTextSize()));
            binding.textView16.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.textView16.getTextSize()));
            binding.textView21.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.textView21.getTextSize()));
            binding.textView22.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.textView22.getTextSize()));
            binding.txtDefaultValue.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtDefaultValue.getTextSize()));
            binding.txtDifferenceValue.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtDifferenceValue.getTextSize()));


            // Rows are numbered from 1, so position 0 shows "1".
            binding.txtNumber.setText(String.valueOf(pos+1));
            // Commas are turned into dots before parsing, so a stored "12,5" parses as 12.5; a
            // value that is still not a number makes Float.parseFloat throw. The unit string is
            // resolved to a unit type, and both the conversion and the formatting below use it.
            float torqueValueFormUnitN_M= UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(workSetContentDataArrayList.get(pos).getDefaultValue().replace(",",".")), TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(),myUnit));
            String myTorqueString= ValueFormatTools.torqueToString(torqueValueFormUnitN_M, TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(),myUnit), Global.mBleTorqueCategoryType,binding.getRoot().getContext());
            binding.txtDefaultValue.setText(myTorqueString+" "+myUnit);
            // The error value is shown as stored with a percent sign appended, e.g. "5" becomes
            // "5%".
            binding.txtDifferenceValue.setText(workSetContentDataArrayList.get(pos).getErrorValue()+"%");

            // The listener receives the position captured at bind time, tagged "delete" here or
            // "edit" below.
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(pos,"delete");
                }
            });
            binding.imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(pos,"edit");
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        AdapterWorkCombinationDetailBinding adapterWorkCombinationDetailBinding=DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_work_combination_detail,parent,false);
        return new ViewHolder(adapterWorkCombinationDetailBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setView(position);
    }

    @Override
    public int getItemCount() {
        return workSetContentDataArrayList.size();
    }
    /**
     * Returns the adapter's own list, not a copy; changes made through it reach the screen once
     * the adapter is notified.
     */
    public ArrayList<WorkSetContentData> getArray(){
        return workSetContentDataArrayList;
    }
}
