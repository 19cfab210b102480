/*
 * Shows a list of image strings in a RecyclerView. Each row inflates item_imageview, and
 * onBindViewHolder passes the string at that position to Glide, which loads it into the row's
 * imageItem view; the row count is the list size.
 */
package com.telmevik.elian.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter {
    Context context;
    List<String> list = new ArrayList<>();

    public ImagesAdapter(Context context, List<String> list) {
        this.context = context;
        // The caller's list replaces the empty default and is held by reference, so the size and
        // contents always come from that list.
        this.list = list;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_imageview, parent, false);
        return new DiscountViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DiscountViewHolder.
        DiscountViewHolder viewHolder = (DiscountViewHolder) holder;

        Glide.with(context)
                .load(list.get(position))
                .into(viewHolder.imageItem);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 配置ViewHolder
     */
    public class DiscountViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageItem;

        public DiscountViewHolder(@NonNull View itemView) {
            super(itemView);
            imageItem = itemView.findViewById(R.id.imageItem);

        }
    }
}
