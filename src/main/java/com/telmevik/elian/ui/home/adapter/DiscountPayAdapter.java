/*
 * Shows each string of the given list as one item_discount_pay row, written into tv_text. The list
 * is kept by reference, so the caller's later edits show once the adapter is notified.
 */
package com.telmevik.elian.ui.home.adapter;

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

public class DiscountPayAdapter extends RecyclerView.Adapter {
    Context context;
    List<String> list = new ArrayList<>();

    public DiscountPayAdapter(Context context, List<String> lists) {
        this.context = context;
        this.list = lists;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount_pay, parent, false);
        return new DiscountPayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiscountPayViewHolder holder1 = (DiscountPayViewHolder) holder;
        // The position indexes straight into the list, so the list must not shrink without
        // notifying the adapter.
        holder1.tv_text.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches tv_text once per inflated row, so binding only sets its text.
     */
    public class DiscountPayViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text;


        public DiscountPayViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }
}
