/*
 * Shows a vertical list of categories, each row holding a title and a nested four-column grid of
 * that category's sub-items. The activity hands in the category list. onCreateViewHolder inflates
 * a row and gives its inner grid spacing once. onBindViewHolder sets the title and installs a
 * fresh FoodTypeAdapter over that category's sub-list, registering this adapter as the grid's
 * click callback.
 */
package com.telmevik.elian.ui.life;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.TypeAllBean;
import com.telmevik.elian.ui.adapter.FoodTypeAdapter;
import com.telmevik.elian.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter implements FoodTypeAdapter.Onclick{
    Context context;
    /**
     * The empty initial list is replaced by the constructor argument, so the adapter reads the
     * caller's list directly and the row count follows its size.
     */
    List<TypeAllBean.DataBean> list = new ArrayList<>();

    public MoreAdapter(Context context, List<TypeAllBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_more,parent,false);
        MoreViewHolder moreViewHolder = new MoreViewHolder(view);
        // Spacing is added at creation rather than in onBindViewHolder because holders are
        // recycled; adding it on every bind would stack another decoration each time a row is
        // reused. Its column count of 4 matches the GridLayoutManager set at bind time.
        moreViewHolder.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 30, true));
        return moreViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder= (MoreViewHolder) holder;
        moreViewHolder.tv_type.setText(list.get(position).getClassName());
        // A new layout manager and adapter are created on every bind, so a recycled row drops the
        // previous category's grid and shows only the sub-list at the current position.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4);
        moreViewHolder.recyclerView.setLayoutManager(gridLayoutManager);
        FoodTypeAdapter typeAdapter = new FoodTypeAdapter(context,list.get(position).getSonClassList());
        typeAdapter.SetOnClickView(this);
        moreViewHolder.recyclerView.setAdapter(typeAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class MoreViewHolder extends RecyclerView.ViewHolder{
        RecyclerView recyclerView;
        TextView tv_type;
        public MoreViewHolder(@NonNull View view) {
            super(view);
            tv_type = view.findViewById(R.id.tv_type);
            recyclerView = view.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public void setOnClick(TypeAllBean.DataBean.SonClassListBean bean, int position) {

    }
}
