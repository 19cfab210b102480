/*
 * Renders one row per MoreGoosBean, showing its shop type as a heading above a nested
 * RecyclerView. onCreateViewHolder inflates item_more, and the holder looks up the heading and
 * nested list once and attaches a four-column spacing decoration. onBindViewHolder then sets the
 * heading text and gives the nested list a four-column grid layout. The constructor keeps the
 * caller's list by reference, so the item count follows whatever the caller puts in it.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.MoreGoosBean;
import com.telmevik.elian.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MallMoreAdapter extends RecyclerView.Adapter{

    Context context;
    List<MoreGoosBean> list=new ArrayList<>();

    public MallMoreAdapter(Context context, List<MoreGoosBean> list) {
        this.context=context;
        this.list=list;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_more, parent, false);
        return new MallMoreAdapter.MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MallMoreAdapter.MoreViewHolder itemHolder=(MallMoreAdapter.MoreViewHolder)holder;
        itemHolder.tv_type.setText(list.get(position).getShop_type());

        GridLayoutManager manager=new GridLayoutManager(context,4);
        itemHolder.recyclerView.setLayoutManager(manager);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        RecyclerView recyclerView;
        public MoreViewHolder(@NonNull View view) {
            super(view);
            tv_type=view.findViewById(R.id.tv_type);
            recyclerView=view.findViewById(R.id.recyclerView);
            // This is added once here rather than in onBindViewHolder because holders are
            // recycled. Adding it on every bind would stack spacing decorations on the same nested
            // list.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,30,true));
        }
    }
}
