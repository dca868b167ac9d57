/*
 * Binds a list of HistoryData records into history summary rows. Each row shows the reformatted
 * timestamp, the work name, the detected torque converted from N·m into the record's unit, the
 * difference value, the work mode and the Bluetooth name. Row taps, long presses and checkbox taps
 * all go to one OnItemClickListener: a tap sends the position, a long press sends the position
 * with "delete", and a checkbox tap flips the record's select flag and sends -1. The list is kept
 * by reference, so select flags changed here are the same objects the caller reads back through
 * getArray.
 */
package com.garlalix.torque.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.ble.data.BleProductCataData;
import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.R;
import com.garlalix.torque.data.json.HistoryData;
import com.garlalix.torque.databinding.AdapterHistoryRecordBinding;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.tools.ValueFormatTools;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public class HistoryRecordAdapter extends RecyclerView.Adapter<HistoryRecordAdapter.ViewHolder> {

    /**
     * Backing list, stored by reference from the constructor; its size drives getItemCount and
     * each row reads its record by adapter position.
     */
    ArrayList<HistoryData> historyDataArrayList;

    public HistoryRecordAdapter(ArrayList<HistoryData> historyDataArrayList, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.historyDataArrayList = historyDataArrayList;
    }

    /**
     * Receives every row event; the bound handlers call it without a null check, so it must be
     * supplied.
     */
    OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public HistoryRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        AdapterHistoryRecordBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_history_record,parent,false);
        return new HistoryRecordAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryRecordAdapter.ViewHolder holder, int position) {
        holder.setView(position);
    }

    @Override
    public int getItemCount() {
        return historyDataArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        AdapterHistoryRecordBinding binding;
        public ViewHolder(@NonNull AdapterHistoryRecordBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }

        /**
         * Resets the row, sizes its text, fills it from the record at pos, then reinstalls click
         * handlers. The handlers capture this pos for the event they report.
         */
        public void setView(int pos) {
            // Cleared first because rows are recycled; it is checked again further down only when
            // the record's select flag is set.
            binding.checkbox.setChecked(false);
            setLayoutSize();
            // Stays empty when the timestamp is not LocalDateTime text, so the time field shows
            // blank rather than failing the bind.
            String s="";
            try{
                LocalDateTime ldt = LocalDateTime.parse(historyDataArrayList.get(pos).getTimeStamp());
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                s=ldt.format(formatter);
            }catch (Exception e){
                e.getMessage();
            }
            TorqueWrenchUnitType utype= TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext(),historyDataArrayList.get(pos).getUnit());
            BleProductCataData.SysResponseDataBean torqueCategoryType = TypeTools.StringToTorqueCategoryType(binding.getRoot().getContext(), historyDataArrayList.get(pos).getTorqueCategoryType());
            binding.txtTime.setText(s);
            binding.txtName.setText(historyDataArrayList.get(pos).getWorkName());
            // The stored detect value is N·m text; a comma is turned into a dot first, so "12,5"
            // parses as 12.5 before conversion to utype. Text that still isn't a number makes
            // parseFloat throw out of the bind.
            float torqueValue= UnitConversion.targetValueN_MToOtherUnit(Float.parseFloat(historyDataArrayList.get(pos).getDetectValue().replace(",",".")),utype);

            String torque = ValueFormatTools.torqueToString(torqueValue, utype,torqueCategoryType,binding.getRoot().getContext());
            binding.txtCheckValue.setText(torque);
            binding.txtUnit.setText(historyDataArrayList.get(pos).getUnit());
            binding.txtBlueToothAddress.setText(historyDataArrayList.get(pos).getBlueToothName());

            binding.txtWorkMode.setText(TypeTools.getWorkMode(binding.getRoot().getContext(),historyDataArrayList.get(pos).getWorkMode()));
            // Matches the shown mode text against the mode4 string. That mode hides both
            // difference labels and the value and writes "0". Every other mode shows them with the
            // record's error value. Both branches set visibility because a recycled row may carry
            // the other state.
            if(binding.txtWorkMode.getText().equals(binding.getRoot().getResources().getString(R.string.mode4))){
                binding.txtDifferenceValue.setText("0");
                binding.textView31.setVisibility(View.INVISIBLE);
                binding.textView27.setVisibility(View.INVISIBLE);
                binding.txtDifferenceValue.setVisibility(View.INVISIBLE);
            }else{
                binding.textView31.setVisibility(View.VISIBLE);
                binding.textView27.setVisibility(View.VISIBLE);
                binding.txtDifferenceValue.setVisibility(View.VISIBLE);
                binding.txtDifferenceValue.setText(historyDataArrayList.get(pos).getErrorValue());
            }
            if(historyDataArrayList.get(pos).isSelect()){
                binding.checkbox.setChecked(true);
            }
            // Returning true consumes the long press, so the plain click handler below does not
            // also fire for it.
            binding.CL.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemClickListener.onClick(pos,"delete");
                    return true;
                }
            });

            binding.CL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(pos);
                }
            });
            // Flips the select flag on every record whose id matches the tapped record's, sending
            // -1 for each match. The checkbox state itself comes from the rebind that
            // notifyDataSetChanged starts.
            binding.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (HistoryData historyData:historyDataArrayList){
                        if(historyData.getId()==historyDataArrayList.get(pos).getId()){
                            if(historyData.isSelect()){
                                historyData.setSelect(false);
                                onItemClickListener.onClick(-1);
                            }else{
                                historyData.setSelect(true);
                                onItemClickListener.onClick(-1);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Sets each view to a fixed base size first, so the zoom always starts from that base and
         * never compounds on the size a recycled view was left with. It then reads back
         * getTextSize, which is in pixels, scales it through UiTool.getZoom and sets the result.
         */
        private void setLayoutSize() {
            //Initialize the size of all textViews
            binding.txtTime.setTextSize(20);
            binding.txtName.setTextSize(20);
            binding.textView26.setTextSize(16);
            binding.textView27.setTextSize(16);
            binding.txtCheckValue.setTextSize(18);
            binding.txtUnit.setTextSize(16);
            binding.txtDifferenceValue.setTextSize(18);
            binding.textView31.setTextSize(16);
            binding.txtWorkMode.setTextSize(16);
            binding.txtBlueToothAddress.setTextSize(16);
            //Obtaining font sizes based on screen size zooming
            binding.txtTime.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtTime.getTextSize()));
            binding.txtName.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtName.getTextSize()));
            binding.textView26.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.textView26.getTextSize()));
            binding.textView27.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.textView27.getTextSize()));
            binding.txtCheckValue.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtCheckValue.getTextSize()));
            binding.txtUnit.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtUnit.getTextSize()));
            binding.txtDifferenceValue.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtDifferenceValue.getTextSize()));
            binding.textView31.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.textView31.getTextSize()));
            binding.txtWorkMode.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtWorkMode.getTextSize()));
            binding.txtBlueToothAddress.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtBlueToothAddress.getTextSize()));
            // On pads the two icons lose their padding; elsewhere the layout's padding stays.
            if(UiTool.isPad(binding.getRoot().getContext())){
                binding.imageView7.setPadding(0,0,0,0);
                binding.imageView11.setPadding(0,0,0,0);
            }
        }
    }

    /**
     * Returns the adapter's own list instance, including any select flags changed by checkbox
     * taps.
     */
    public ArrayList<HistoryData> getArray(){
        return historyDataArrayList;
    }
}
