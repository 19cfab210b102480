/*
 * Renders shop records as cards showing the door-front image and the name, and opens
 * ShopDetailsActivity for the tapped shop. It differs from LifeFoodTopAdapter in loading images
 * center-cropped with a fallback icon and in offering delectedList to empty the list. The list is
 * held by reference, so clearing it also empties the caller's list. The optional type of 1 narrows
 * every card to the dp_105 dimension.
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
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.LifeShopBean;
import com.telmevik.elian.ui.life.ShopDetailsActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class LifeShopTopAdapter extends RecyclerView.Adapter {
    Context context;
    List<LifeShopBean.DataBean.RecordsBean> list = new ArrayList<>();
    int type;

    public LifeShopTopAdapter(Context context, List<LifeShopBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    public LifeShopTopAdapter(Context context, List<LifeShopBean.DataBean.RecordsBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    //清空
    public void delectedList() {
        // Clears in place instead of replacing the field, so the caller's list object is emptied
        // too. notifyDataSetChanged then removes all rows, and getItemCount stays at 0 until that
        // same list is refilled and the adapter is notified again.
        list.clear();
        notifyDataSetChanged();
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
        // type is 0 unless the three-argument constructor set it. Only 1 overrides the width,
        // using the dimension converted to pixels and truncated to an int.
        if (type == 1) {
            ViewGroup.LayoutParams layoutParams = topAdapterViewHolder.cardview.getLayoutParams();
            layoutParams.width = ((int) context.getResources().getDimension(R.dimen.dp_105));
            topAdapterViewHolder.cardview.setLayoutParams(layoutParams);
        }
        // centerCrop fills the image view, and icon_jzi is shown while the image loads and when
        // the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_jzi)
                .error(R.mipmap.icon_jzi);
        Glide.with(context).load(list.get(position).getDoorFaceImg()).apply(requestOptions).into(topAdapterViewHolder.iv_img);
        topAdapterViewHolder.tv_shop.setText(list.get(position).getName());
        // The tap reads the record at the position captured during this bind; notifying the
        // adapter after list changes keeps that position current.
        topAdapterViewHolder.cardview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                // Sends the store id as whatever type getStoreId returns, whereas LifeShopAdapter
                // sends it as a String.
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
