/*
 * Supplies one item_product row per element of the given list. The row count is taken from the
 * list's size, and the holder finds the row's image view when it is created.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telmevik.elian.R;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter {
    /**
     * A raw, untyped list that the constructor replaces with its argument. Only its size is read
     * here.
     */
    List list = new ArrayList();
    Context context;

    public ProductListAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Keeps the iv_img view found at creation so it need not be looked up again.
     */
    public class ProductHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ProductHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
        }
    }
}
