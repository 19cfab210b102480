/*
 * Inflates one item_discount_expain row per list element and binds nothing. Only the list's size
 * matters, setting how many rows appear, and its contents are never read.
 */
package com.telmevik.elian.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmevik.elian.R;

import java.util.ArrayList;
import java.util.List;

public class DiscountExplainAdapter extends RecyclerView.Adapter {

    Context context;
    List list = new ArrayList<>();

    /**
     * The list is kept by reference, so its size at each layout pass decides the row count.
     */
    public DiscountExplainAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount_expain, parent, false);
        return new DiscountExplainViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Left empty, so each row shows its layout exactly as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    public class DiscountExplainViewHolder extends RecyclerView.ViewHolder {
        public DiscountExplainViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
