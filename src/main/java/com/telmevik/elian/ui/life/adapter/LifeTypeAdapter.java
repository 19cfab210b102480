/*
 * Shows one cell per store category plus one extra cell at the end. Category cells show a
 * circle-cropped icon and the class name, and open FoodActivity with that category's id. The extra
 * cell opens MoreGoodsActivity. getItemCount and onBindViewHolder agree through the list size:
 * positions below it are categories, and the position equal to it is the extra cell.
 */
package com.telmevik.elian.ui.life.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.StroeTypeNewBean;
import com.telmevik.elian.ui.life.FoodActivity;
import com.telmevik.elian.ui.life.MoreGoodsActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class LifeTypeAdapter extends RecyclerView.Adapter {
    Context context;
    List<StroeTypeNewBean.DataBean.RecordsBean> list = new ArrayList<>();


    public LifeTypeAdapter(Context context, List<StroeTypeNewBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.life_item_adapter, parent, false);

        return new LifeTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LifeTypeViewHolder typeViewHolder = (LifeTypeViewHolder) holder;
        // With 5 categories the count is 6: positions 0–4 take this branch and position 5 falls to
        // the else branch, where only the click listener is set.
        if (position < list.size()) {
            // bitmapTransform with CircleCrop draws icons as circles, and icon_jzi covers both
            // loading and failure.
            Glide.with(context).load(list.get(position).getClassImg()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.icon_jzi).error(R.mipmap.icon_jzi)).into(typeViewHolder.iv_img);
            typeViewHolder.tv_name.setText(list.get(position).getClassName());
            typeViewHolder.rl_food.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    Intent intent = new Intent(context, FoodActivity.class);
                    // The category id travels under the key classid.
                    intent.putExtra("classid", list.get(position).getId());
                    context.startActivity(intent);
                }
            });
        } else {
            typeViewHolder.rl_food.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    Intent intent = new Intent(context, MoreGoodsActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The +1 reserves the trailing extra cell, so an empty list still yields one cell, which
        // opens MoreGoodsActivity.
        return list.size() + 1;
    }

    public class LifeTypeViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;
        RelativeLayout rl_food;

        public LifeTypeViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            rl_food = itemView.findViewById(R.id.rl_food);
        }
    }
}
