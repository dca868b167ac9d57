/*
 * Shows work items as cards with a name, default value, unit, mode text and mode icon. In any
 * layout type other than Display, a checkbox lets the user pick one item. Each bind first resets
 * visibility, labels and text sizes, then fills in the values and lets the work mode decide which
 * fields stay visible. Card taps and checkbox taps both go to the OnItemClickListener; the
 * checkbox case adds a "checkbox" argument and comes after the select flags in the list are
 * updated.
 */
package com.garlalix.torque.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.data.json.WorkItemData;
import com.garlalix.torque.databinding.AdapterWorkItemBinding;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.room.table.WorkSetTable;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.type.LayoutViewType;

import java.util.List;

public class ChoiceWorkItemAdapter extends RecyclerView.Adapter<ChoiceWorkItemAdapter.ViewHolder> {
    /**
     * Used only for database access when counting the work sets of a BLOCK item.
     */
    MainActivity activity;
    /**
     * Display hides the checkbox; every other value shows it.
     */
    LayoutViewType layoutViewType = LayoutViewType.Display;
    /**
     * Assigned, not copied, so select flags set by the checkbox are written into the caller's
     * items.
     */
    List<WorkItemData> myList;


    /**
     * Can be replaced later through setOnItemClickListener; card taps skip the call when it is
     * null.
     */
    private OnItemClickListener onItemClickListener;

    public ChoiceWorkItemAdapter(MainActivity activity, LayoutViewType layoutViewType, List<WorkItemData> list, OnItemClickListener clickListener) {
        this.onItemClickListener = clickListener;
        this.layoutViewType = layoutViewType;
        myList = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterWorkItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_work_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setView(position);
    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AdapterWorkItemBinding binding;

        public ViewHolder(AdapterWorkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setView(int pos) {
            if (layoutViewType.equals(LayoutViewType.Display))
                binding.checkbox.setVisibility(View.INVISIBLE);
            else  binding.checkbox.setVisibility(View.VISIBLE);
            // Fields that a BLOCK bind hides are shown again and the default label is restored,
            // since the holder may have shown a BLOCK item before.
            binding.txtDifferenceValue.setVisibility(View.VISIBLE);
            binding.txtDifference.setVisibility(View.VISIBLE);
            binding.txtDifferenceUnit.setVisibility(View.VISIBLE);
            binding.txtDefaultUnit.setVisibility(View.VISIBLE);
            binding.checkbox.setChecked(false);
            binding.txtDefault.setText(binding.getRoot().getResources().getString(R.string.default_value));
            // Base sizes are set before zooming because getZoom is fed the current size; without
            // this reset, each rebind would scale an already scaled size again.
            binding.txtName.setTextSize(16);
            binding.txtDefault.setTextSize(16);
            binding.txtDefaultValue.setTextSize(20);
            binding.txtDefaultUnit.setTextSize(16);
            binding.txtDifference.setTextSize(16);
            binding.txtDifferenceUnit.setTextSize(16);
            binding.txtDifferenceValue.setTextSize(20);
            binding.txtMode.setTextSize(14);

            binding.txtName.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtName.getTextSize()));
            binding.txtDefault.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtDefault.getTextSize()));
            binding.txtDefaultValue.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtDefaultValue.getTextSize()));
            binding.txtDefaultUnit.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtDefaultUnit.getTextSize()));
            binding.txtDifference.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtDifference.getTextSize()));
            binding.txtDifferenceUnit.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtDifferenceUnit.getTextSize()));
            binding.txtDifferenceValue.setTextSize(UiTool.getZoom(binding.getRoot().getContext(),binding.txtDifferenceValue.getTextSize()));
            binding.txtMode.setTextSize(UiTool.getZoom(binding.getRoot().getContext(), binding.txtMode.getTextSize()));
            // On tablets the icon and the checkbox lose their padding.
            if(UiTool.isPad(binding.getRoot().getContext())){
                binding.imageView3.setPadding(0,0,0,0);
                binding.checkbox.setPadding(0,0,0,0);
            }


            binding.txtName.setText(myList.get(pos).getWorkName());
            binding.txtDefaultValue.setText(myList.get(pos).getDefaultValue());
            binding.txtDefaultUnit.setText(myList.get(pos).getUnit());
            binding.txtMode.setText(TypeTools.getWorkMode(binding.getRoot().getContext(), myList.get(pos).getWorkMode()));
            // The checkbox mirrors the item's select flag, which the checkbox listener below
            // maintains.
            binding.checkbox.setChecked(myList.get(pos).isSelect());

            // The mode string is converted to a type. SYNC, PEAK and BATCH show the item's error
            // value as the difference, and TRACK shows 0.
            switch (TypeTools.StringToWorkModeType(binding.getRoot().getContext(), myList.get(pos).getWorkMode())) {
                case BLOCK:
                    binding.imageView3.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.work_icon_block));
                    binding.txtDifferenceValue.setVisibility(View.INVISIBLE);
                    binding.txtDifference.setVisibility(View.INVISIBLE);
                    binding.txtDifferenceUnit.setVisibility(View.INVISIBLE);
                    binding.txtDefaultUnit.setVisibility(View.INVISIBLE);
                    binding.txtDefault.setText(binding.getRoot().getResources().getString(R.string.workgroup));
                    // For BLOCK, the default value field shows how many work-set rows are stored
                    // for this item's id, and the difference and unit fields stay hidden.
                    List<WorkSetTable> mySet = activity.appDatabase.workSetDao().getDataByID(myList.get(pos).getId());
                    binding.txtDefaultValue.setText(String.valueOf(mySet.size()));
                    break;
                case SYNC:
                    binding.imageView3.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.work_icon_extend));
                    binding.txtDifferenceValue.setText(myList.get(pos).getErrorValue());
                    break;
                case PEAK:
                    binding.imageView3.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.work_icon_follow));
                    binding.txtDifferenceValue.setText(myList.get(pos).getErrorValue());
                    break;
                case BATCH:
                    binding.imageView3.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.work_icon_batch));
                    binding.txtDifferenceValue.setText(myList.get(pos).getErrorValue());
                    break;
                case TRACK:
                    binding.imageView3.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.work_icon_damage));
                    binding.txtDifferenceValue.setText("0");
                    break;
            }

            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Card taps only report the position and do not change the selection.
                    if (onItemClickListener != null)
                        onItemClickListener.onClick(pos);
                }
            });

            binding.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single selection by id: every item sharing the tapped item's id is selected
                    // and fires the listener with "checkbox", and all other items are cleared.
                    for (WorkItemData data : myList) {
                        if (data.getId() == myList.get(pos).getId()) {
                            data.setSelect(true);
                            onItemClickListener.onClick(pos,"checkbox");
                        } else {
                            data.setSelect(false);
                        }
                    }
                    // All rows rebind so that the previously checked row is cleared.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
