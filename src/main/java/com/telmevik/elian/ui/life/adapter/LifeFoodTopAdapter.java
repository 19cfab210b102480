/*
 * Renders shop records as cards that show a door-front image loaded by Glide and the shop name,
 * and opens ShopDetailsActivity for the tapped shop. The caller's list is held by reference and
 * indexed directly by bind position, and getItemCount reports its size. The optional type argument
 * is fixed at construction and decides on each bind whether the card width is overridden.
 */
package com.telmevik.elian.ui.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.LifeShopBean;
import com.telmevik.elian.ui.life.ShopDetailsActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class LifeFoodTopAdapter extends RecyclerView.Adapter {
    Context context;
    List<LifeShopBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Defaults to 0 with the two-argument constructor, which leaves cards at their layout width;
     * only 1 triggers the override in onBindViewHolder.
     */
    int type;

    public LifeFoodTopAdapter(Context context, List<LifeShopBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    public LifeFoodTopAdapter(Context context, List<LifeShopBean.DataBean.RecordsBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_shop_top, parent, false);

        return new LifeShopTopAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LifeShopTopAdapterViewHolder topAdapterViewHolder = (LifeShopTopAdapterViewHolder) holder;
        if (type == 1) {
            // getDimension returns the dimension already converted to pixels as a float, and the
            // cast truncates it. Since type is set only in the constructor here, every recycled
            // card gets the same width, so no branch is needed to restore it.
            ViewGroup.LayoutParams layoutParams = topAdapterViewHolder.cardview.getLayoutParams();
            layoutParams.width=((int)context.getResources().getDimension(R.dimen.dp_105));
            topAdapterViewHolder.cardview.setLayoutParams(layoutParams);
        }
        Glide.with(context).load(list.get(position).getDoorFaceImg()).into(topAdapterViewHolder.iv_img);
        topAdapterViewHolder.tv_shop.setText(list.get(position).getName());
        // NoDoubleClickListener filters out repeated taps. The listener reads the list at the
        // position captured during this bind, so the caller must notify the adapter after changing
        // the list for taps to open the right shop.
        topAdapterViewHolder.cardview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                // The store id goes out with whatever type getStoreId returns, unlike
                // LifeShopAdapter, which converts it to a String first.
                intent.putExtra("storeId", list.get(position).getStoreId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LifeShopTopAdapterViewHolder extends RecyclerView.ViewHolder {
        CardView cardview;
        ImageView iv_img;
        TextView tv_shop;

        public LifeShopTopAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            cardview = itemView.findViewById(R.id.cardview);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_shop = itemView.findViewById(R.id.tv_shop);
        }
    }


}
