/*
 * Feeds a RecyclerView with one row per element of the list it is given, inflating each row from
 * item_life_shop and wrapping it in a holder that keeps no view references.
 */
package com.telmevik.elian.ui.life.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmevik.elian.R;

import java.util.ArrayList;
import java.util.List;

public class LifeFoodAdapter  extends RecyclerView.Adapter{
    Context context;
     /**
      * The constructor replaces this with the caller's list, kept by reference and not copied, so
      * getItemCount follows whatever size that list has when the adapter is asked.
      */
     List list=new ArrayList();
    public LifeFoodAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_shop, parent, false);
        return new LifeShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LifeShopViewHolder extends RecyclerView.ViewHolder{

        public LifeShopViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
