/*
 * Binds a list of WorkSetData groups into rows that show each group's name. In Display mode the
 * edit and delete icons are hidden; in any other LayoutViewType they are shown. A row tap sends
 * the position, the delete icon sends the position with "delete", and the edit icon sends it with
 * "edit", all to one OnItemClickListener. The list is kept by reference and handed back unchanged
 * through getArray.
 */
package com.garlalix.torque.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;
import com.garlalix.torque.data.json.WorkSetData;
import com.garlalix.torque.databinding.AdapterWorkCombinationBinding;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.type.LayoutViewType;

import java.util.ArrayList;

public class WorkCombinationAdapter extends RecyclerView.Adapter<WorkCombinationAdapter.ViewHolder> {

    /**
     * Starts as Display but is always replaced by the constructor argument.
     */
    LayoutViewType layoutViewType= LayoutViewType.Display;

    ArrayList<WorkSetData> workSetDataArrayList;
    /**
     * Receives row, edit and delete events; the handlers call it without a null check.
     */
    OnItemClickListener onItemClickListener;
    public WorkCombinationAdapter(LayoutViewType layoutViewType, ArrayList<WorkSetData> workSetDataArrayList, OnItemClickListener onItemClickListener) {
        this.layoutViewType=layoutViewType;
        this.onItemClickListener = onItemClickListener;
        this.workSetDataArrayList = workSetDataArrayList;
    }



    @NonNull
    @Override
    public WorkCombinationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterWorkCombinationBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_work_combination,parent,false);
        return new WorkCombinationAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkCombinationAdapter.ViewHolder holder, int position) {
        holder.setView(position);
    }

    @Override
    public int getItemCount() {
        return workSetDataArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        AdapterWorkCombinationBinding binding;
        public ViewHolder(@NonNull AdapterWorkCombinationBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }

        public void setView(int pos) {
            // Both branches set visibility because rows are recycled. INVISIBLE keeps the icons'
            // space, so the name's position does not depend on the mode.
            if(layoutViewType.equals(LayoutViewType.Display)){
                binding.imgEdit.setVisibility(View.INVISIBLE);
                binding.imgDelete.setVisibility(View.INVISIBLE);
            }else{
                binding.imgEdit.setVisibility(View.VISIBLE);
                binding.imgDelete.setVisibility(View.VISIBLE);
            }
            //Initialize the size of all textViews
            binding.txtWorkName.setTextSize(18);

            //Obtaining font sizes based on screen size zooming
            binding.txtWorkName.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtWorkName.getTextSize()));

            // On pads the icon loses its padding; elsewhere the layout's padding stays.
            if(UiTool.isPad(binding.getRoot().getContext())){
                binding.imageView8.setPadding(0,0,0,0);
            }
            // Shows the group name of the WorkSetData at this position.
            binding.txtWorkName.setText(workSetDataArrayList.get(pos).getWorkGroupName());

            // Each handler captures the pos of this bind and is replaced on the next bind of the
            // row.
            binding.CL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(pos);
                }
            });
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(pos,"delete");
                }
            });
            binding.imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(pos,"edit");
                }
            });
        }
    }

    /**
     * Returns the adapter's own list instance, not a copy.
     */
    public ArrayList<WorkSetData> getArray(){
        return workSetDataArrayList;
    }
}
