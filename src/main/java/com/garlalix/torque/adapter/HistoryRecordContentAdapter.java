/*
 * Binds HistoryData records into detail rows showing the time, the converted detect value with its
 * unit, and the difference as a percentage. Each row is coloured red or white by its work mode and
 * either a peak match or its normal flag. In BLOCK mode, rows are numbered within each run of
 * consecutive records that share a work group ID, and the first row of a run shows a header with
 * the group name. Long pressing a row sends its position to the listener.
 */
package com.garlalix.torque.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.ble.data.BleProductCataData;
import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.R;
import com.garlalix.torque.data.json.HistoryData;
import com.garlalix.torque.databinding.AdapterHistoryRecoreContentBinding;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.tools.ValueFormatTools;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public class HistoryRecordContentAdapter extends RecyclerView.Adapter<HistoryRecordContentAdapter.ViewHolder>{

    ArrayList<HistoryData> historyDataArrayList;
    /**
     * Peak value compared by absolute value with each record's raw detect value, before unit
     * conversion, to colour matches red in work mode "4".
     */
    float max;

    public HistoryRecordContentAdapter(ArrayList<HistoryData> historyDataArrayList, float max, OnItemClickListener onItemClickListener) {
        this.historyDataArrayList = historyDataArrayList;
        this.onItemClickListener = onItemClickListener;
        this.max = max;
    }

    /**
     * Holds the number given to the last bound BLOCK row, counted back to the start of its group.
     */
    int myNumber=1;
    /**
     * Receives the position of a long-pressed row; it is called without a null check.
     */
    OnItemClickListener onItemClickListener;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterHistoryRecoreContentBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_history_recore_content,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setView(position);
    }

    @Override
    public int getItemCount() {
        return historyDataArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        AdapterHistoryRecoreContentBinding binding;
        public ViewHolder(@NonNull AdapterHistoryRecoreContentBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }
        /**
         * Number, header and title visibility are reset before the mode switch changes them, since
         * a recycled row keeps whatever its previous record set.
         */
        public void setView(int pos) {
            binding.number.setVisibility(View.VISIBLE);
            binding.constraintLayout4.setVisibility(View.GONE);
            binding.txtTitle.setVisibility(View.VISIBLE);
            //Initialize the size of all textViews
            binding.txtTitle.setTextSize(16);
            binding.time.setTextSize(16);
            binding.number.setTextSize(16);
            binding.checkValue.setTextSize(16);
            binding.differenceValue.setTextSize(16);
            //Obtaining font sizes based on screen size zooming
            binding.txtTitle.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtTitle.getTextSize()));
            binding.time.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.time.getTextSize()));
            binding.number.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.number.getTextSize()));
            binding.checkValue.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.checkValue.getTextSize()));
            binding.differenceValue.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.differenceValue.getTextSize()));

            TorqueWrenchUnitType utype= TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(),historyDataArrayList.get(pos).getUnit());
            String s="";
            try{
              // Only the time of day is shown; if parsing fails, s stays empty and the time field
              // is blank.
              LocalDateTime ldt = LocalDateTime.parse(historyDataArrayList.get(pos).getTimeStamp());
              DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
              s=ldt.format(formatter);
            }catch (Exception e){
                e.getMessage();
            }
            binding.time.setText(s);
            // Same N·m-to-unit conversion as the summary rows; decimal commas are turned into dots
            // before parsing.
            float floatValue = UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(historyDataArrayList.get(pos).getDetectValue().replace(",",".")), utype);
            BleProductCataData.SysResponseDataBean torqueCategoryType = TypeTools.StringToTorqueCategoryType(binding.getRoot().getContext(), historyDataArrayList.get(pos).getTorqueCategoryType());
            // The value and unit are joined by one space, which the span step below uses to split
            // the bold value from the unit.
            binding.checkValue.setText(ValueFormatTools.torqueToString(floatValue,utype,torqueCategoryType,binding.getRoot().getContext())+" "+historyDataArrayList.get(pos).getUnit());
            // The space before % plays the same splitting role for the difference text.
            binding.differenceValue.setText(historyDataArrayList.get(pos).getErrorValue()+" %");
            
            // In mode "4" a row is red only when its absolute raw value equals the absolute max,
            // as an exact float compare: with max -30 and detect "30,0", both give 30.0 and the
            // row turns red. Any other value is white.
            if(historyDataArrayList.get(pos).getWorkMode().equals("4")){
                if(Math.abs(Float.parseFloat(historyDataArrayList.get(pos).getDetectValue().replace(",",".")))==Math.abs(max)){
                    binding.checkValue.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red_ff6e79));
                    binding.differenceValue.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red_ff6e79));
                }else{
                    binding.checkValue.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
                    binding.differenceValue.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
                }
            }else{
                // For other modes, the record's normal flag picks white and its absence picks red.
                if(historyDataArrayList.get(pos).isNormal()){
                    binding.checkValue.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
                    binding.differenceValue.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),  R.color.white));
                }else{
                    binding.checkValue.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red_ff6e79));
                    binding.differenceValue.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),  R.color.red_ff6e79));
                }
            }

            // TRACK, SYNC and PEAK hide the row number. BATCH numbers by list position. BLOCK
            // numbers within work-group runs. Any other type keeps the visibility reset above.
            switch (TypeTools.StringToWorkModeType(binding.getRoot().getContext(),historyDataArrayList.get(pos).getWorkMode())){
                case TRACK: {
                    binding.number.setVisibility(View.GONE);
                    // Written with the space so the span step still bolds "0" and whitens " %".
                    binding.differenceValue.setText("0 %");
                } break;
                case SYNC:{
                    binding.number.setVisibility(View.GONE);
                } break;
                case PEAK:{
                    binding.number.setVisibility(View.GONE);
                } break;
                case BATCH:{
                    // One-based list position: pos 0 shows "1".
                    binding.number.setText(String.valueOf(pos+1));
                } break;
                case BLOCK:{
                    // The first row always opens a group: number 1 and a visible header with the
                    // group name.
                    if(pos==0){
                        myNumber=1;
                        binding.number.setText("1");
                        binding.constraintLayout4.setVisibility(View.VISIBLE);
                        binding.txtTitle.setText(historyDataArrayList.get(pos).getWorkGroupName());
                    }else{
                        // A work group ID that differs from the row above starts a new run, so
                        // numbering restarts at 1 and the header shows.
                        if(historyDataArrayList.get(pos).getWorkGroupID()!=historyDataArrayList.get(pos-1).getWorkGroupID()){//不同
                            myNumber=1;
                            binding.number.setText(String.valueOf(myNumber));
                            binding.constraintLayout4.setVisibility(View.VISIBLE);
                            binding.txtTitle.setText(historyDataArrayList.get(pos).getWorkGroupName());
                        }else{
                            // Counted from the rows above, so rows bound out of order keep their number.
                            myNumber=1;
                            // Walks upward while each row shares its group ID with the one before
                            // it. With IDs [5,5,7,7,7] and pos 4: rows 4 and 3 match, rows 3 and 2
                            // match, rows 2 and 1 differ, so the row shows 3.
                            for(int k=pos;k>0&&historyDataArrayList.get(k).getWorkGroupID()==historyDataArrayList.get(k-1).getWorkGroupID();k--) myNumber++;
                            binding.number.setText(String.valueOf(myNumber));
                            // Only the title is hidden here; the header container is still GONE
                            // from the reset at the start.
                            binding.txtTitle.setVisibility(View.GONE);
                        }
                    }
                } break;
            }
            // Bold the value and colour the text after the first space white
            int i = binding.checkValue.getText().toString().indexOf(" ");
            // Requires text before the first space: "12.5 unit" gives i=4, so "12.5" is bold and "
            // unit" white. Text with no space, or starting with one, keeps its plain style.
            if (i>0) {
                SpannableString spannableString = new SpannableString(binding.checkValue.getText().toString());
                // The white span overrides the red text colour for the unit part only; the bold
                // value keeps the colour chosen above.
                spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), i, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.checkValue.setText(spannableString);
            }
            int j = binding.differenceValue.getText().toString().indexOf(" ");
            // Same split for the difference: "3 %" gives j=1, so "3" is bold and " %" white.
            if (j>0) {
                SpannableString spannableString = new SpannableString(binding.differenceValue.getText().toString());
                spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), j, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.differenceValue.setText(spannableString);
            }

            // Returning true consumes the long press; only the position is reported, with no
            // action tag.
            binding.CL.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemClickListener.onClick(pos);
                    return true;
                }
            });

        }
    }
}
