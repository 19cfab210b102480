/*
 * Shows one rounded image per string in the given array, with Glide loading each string as the
 * image source, cropped to fill the view. The item count is the array length, so the array must be
 * fully set up before the adapter is attached.
 */
package com.telmevik.elian.ui.life.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.view.RoundImageView;

public class ShopInfoAdapter extends RecyclerView.Adapter {

    Context context;
    String[]split;
    public ShopInfoAdapter(Context context, String[] split) {
        this.context=context;
        this.split=split;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shopinfo, parent, false);

        return new ShopInfoViewHoder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShopInfoViewHoder hoder= (ShopInfoViewHoder) holder;
        // centerCrop scales the image to cover the view and trims the overflow, so every cell is
        // filled whatever the picture's aspect ratio.
        Glide.with(context).load(split[position]).apply(new RequestOptions().centerCrop()).into(hoder.iv_img);
    }

    @Override
    public int getItemCount() {
        return split.length;
    }

    public class ShopInfoViewHoder extends RecyclerView.ViewHolder {
        RoundImageView iv_img;
        public ShopInfoViewHoder(@NonNull View itemView) {
            super(itemView);
            iv_img=itemView.findViewById(R.id.iv_img);
        }
    }
}
