/*
 * Backs a paged shop list: the caller's list is held by reference, addList appends a further page
 * to it and clearList empties it, and each is followed by a full refresh. Binding fills a row with
 * the door-front image, the address, the name and the distance rounded to two places. The image
 * shows a fallback icon while loading and on error. A tap on the row opens ShopDetailsActivity
 * with the store id as a string.
 */
package com.telmevik.elian.ui.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.LifeShopBean;
import com.telmevik.elian.ui.life.ShopDetailsActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LifeShopAdapter extends RecyclerView.Adapter {
    private static final String TAG = "LifeShopAdapter";

    Context context;
    List<LifeShopBean.DataBean.RecordsBean> list = new ArrayList<>();

    public LifeShopAdapter(Context context, List<LifeShopBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends to the same list object the caller passed in, so the caller's list grows too.
     * notifyDataSetChanged then rebinds every row, which also refreshes the positions captured by
     * the click listeners.
     */
    public void addList(List<LifeShopBean.DataBean.RecordsBean> list_add) {
        this.list.addAll(list_add);

        notifyDataSetChanged();
    }

    public void clearList() {
        // Empties the shared list in place, so getItemCount drops to 0 until addList supplies new
        // records.
        this.list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_shop, parent, false);
        return new LifeShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LifeShopViewHolder viewHolder = (LifeShopViewHolder) holder;
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_jzi)
                .error(R.mipmap.icon_jzi);
        Glide.with(context).load(list.get(position).getDoorFaceImg()).apply(requestOptions).into(viewHolder.iv_img);
        viewHolder.tv_adress.setText(list.get(position).getAddress());
        viewHolder.tv_shop.setText(list.get(position).getName());
        BigDecimal distance = list.get(position).getDistance();
        // Rounds half up to two decimals before converting, so 1.235 becomes 1.24. The conversion
        // to Double drops trailing zeros, so 1.50 is shown as 1.5km and 2.00 as 2.0km.
        BigDecimal distance1 = distance.setScale(2, BigDecimal.ROUND_HALF_UP);
        Double aDouble = distance1.doubleValue();
        viewHolder.tv_distance.setText(aDouble + "km");
        viewHolder.rl_shop_details.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {

                Intent intent = new Intent(context, ShopDetailsActivity.class);
                Log.d(TAG, "onNoDoubleClick: " + list.get(position).getStoreId());
                // Prefixing an empty string stores the id as a String extra whatever type
                // getStoreId returns. The top-card adapters pass the raw value under the same key
                // instead.
                intent.putExtra("storeId", "" + list.get(position).getStoreId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LifeShopViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_shop,tv_distance,tv_adress;
        RelativeLayout rl_shop_details;

        public LifeShopViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img=itemView.findViewById(R.id.iv_img);
            tv_shop=itemView.findViewById(R.id.tv_shop);
            tv_distance=itemView.findViewById(R.id.tv_distance);
            tv_adress=itemView.findViewById(R.id.tv_adress);
            rl_shop_details=itemView.findViewById(R.id.rl_shop_details);

        }
    }
}
