/*
 * Shows key/value pairs from FlowBean items, one row each, with the key in a plain TextView and
 * the value in an AutoSplitTextView. The list passed in becomes the backing data and is read by
 * position when each row is bound.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.personal.bean.FlowBean;
import com.telmevik.elian.utils.AutoSplitTextView;

import java.util.ArrayList;
import java.util.List;

public class DelectDatileAdapter extends RecyclerView.Adapter {
    Context context;
     /**
      * The empty list made here is replaced by the constructor's argument, so the adapter always
      * draws from the caller's list.
      */
     List<FlowBean> list = new ArrayList<>();

    /**
     * The raw List is stored unchecked; its elements must be FlowBean, or reading a row in
     * onBindViewHolder throws ClassCastException.
     */
    public DelectDatileAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.del_asd_item, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ProductHolder.
        ProductHolder holders = (ProductHolder)holder;
        holders.tv_title_asa.setText(list.get(position).getKey());
        holders.tv_valuex.setText(list.get(position).getValue());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ProductHolder  extends RecyclerView.ViewHolder {
        TextView tv_title_asa;
        AutoSplitTextView tv_valuex;

        public ProductHolder(@NonNull View itemView) {
            super(itemView);
            tv_title_asa = itemView.findViewById(R.id.tv_title_asa);
            tv_valuex = itemView.findViewById(R.id.tv_valuex);

        }
    }
}
