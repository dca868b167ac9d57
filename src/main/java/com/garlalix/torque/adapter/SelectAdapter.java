/*
 * Shows a list of strings as rows and reports a tapped row by its index. onCreateViewHolder
 * inflates one row, and onBindViewHolder has the holder set the row text and attach a click
 * handler for that position. The listener field is read only when a tap happens, so a listener set
 * after the rows exist still receives their taps.
 */
package com.garlalix.torque.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;
import com.garlalix.torque.databinding.AdapterSelectBinding;
import com.garlalix.torque.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * One row per string for SelectView. A tap reports the row index through onClick(int); it does
 * not close the page.
 */
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
    /**
     * The list is held as given, not copied, and getItemCount reads its current size.
     */
    ArrayList<String> items;
    OnItemClickListener onItemClickListener;

    public SelectAdapter(ArrayList<String> items) {
        this.items = items;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AdapterSelectBinding binding;

        public ViewHolder(@NonNull AdapterSelectBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void setView(int pos) {
            binding.name.setText(items.get(pos));
            // Each bind replaces the handler from the holder's earlier bind, so a recycled row
            // reports its new position.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No listener is set until setOnItemClickListener runs.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(pos);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        AdapterSelectBinding adapterSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_select, parent, false);
        return new ViewHolder(adapterSelectBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setView(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
