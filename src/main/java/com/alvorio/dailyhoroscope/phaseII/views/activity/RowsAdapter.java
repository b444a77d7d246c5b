/*
 * RecyclerView adapter that inflates one layout for every row and hands each row view, its item
 * and its position to a RowBinder. It keeps the caller's list itself, so later changes to that
 * list appear after a notify call, and getItemCount follows its current size.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of one layout, one for each item of a list; the screen fills each row.
 */
public final class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface RowBinder {
        void bind(View row, Object item, int position);
    }

    private final List<?> items;
    private final int layout;
    private final RowBinder binder;

    public RowsAdapter(List<?> items, int layout, RowBinder binder) {
        this.items = items;
        this.layout = layout;
        this.binder = binder;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder is enough, since RowBinder works on itemView directly.
        // attachToRoot is false so that RecyclerView adds the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Called for fresh and recycled rows alike, so the binder must set every view state it
        // uses.
        binder.bind(holder.itemView, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
