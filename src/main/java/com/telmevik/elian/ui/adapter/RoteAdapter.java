/*
 * Shows a list of strings, one rote_item_oney row per string, with the string as the row's text.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmevik.elian.R;

import java.util.ArrayList;
import java.util.List;

public class RoteAdapter extends RecyclerView.Adapter {
    /**
     * Points at the caller's list after construction, so clearList empties that same object.
     */
    List<String> list = new ArrayList<>();
    Context context;

    public RoteAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Clears, then redraws. After this, getItemCount returns 0 and no rows are bound.
     */
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rote_item_oney, parent, false);
        return new StandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns StandViewHolder.
        StandViewHolder holder1 = (StandViewHolder) holder;
        holder1.tv_rote_content.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds tv_rote_content once per inflated row so binding only sets its text.
     */
    public class StandViewHolder extends RecyclerView.ViewHolder {
        TextView tv_rote_content;

        public StandViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_rote_content = itemView.findViewById(R.id.tv_rote_content);
        }
    }
}
