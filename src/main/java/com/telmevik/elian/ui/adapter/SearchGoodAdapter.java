/*
 * Binds search-result shop records to rows of item_home_bottom, each showing a logo, name,
 * address, per-person spend range and distance. The list given to the constructor is the backing
 * list, and addList appends later pages to it before redrawing. Tapping a row opens
 * ShopDetailsActivity with that record's storeId, through a NoDoubleClickListener.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.SearchShopBean;
import com.telmevik.elian.ui.life.ShopDetailsActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SearchGoodAdapter extends RecyclerView.Adapter {
    Context context;

    /**
     * The constructor replaces this with its argument, so the adapter reads and grows the caller's
     * own list rather than a copy.
     */
    List<SearchShopBean.DataBean.RecordsBean> list = new ArrayList<>();


    public SearchGoodAdapter(Context context, List<SearchShopBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * New records go after the current last row, and notifyDataSetChanged rebinds every row, not
     * only the added ones.
     */
    public void addList(List<SearchShopBean.DataBean.RecordsBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_bottom,parent, false);
        return new SearchGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SearchGoodViewHolder mHolder = (SearchGoodViewHolder) holder;
        Glide.with(context).load(this.list.get(position).getDoorFaceImg()).into(mHolder.iv_logo);
        mHolder.tv_shop_name.setText(this.list.get(position).getName());
        mHolder.tv_adress.setText(this.list.get(position).getAddress());
        // Only the start value is tested: a start of 20 and an end of 50 show as "¥ 20-50人".
        // INVISIBLE keeps the view's space, so the row layout stays the same when there is no
        // range.
        if (this.list.get(position).getPerConsumeStart() != null) {
            mHolder.tv_capita.setVisibility(View.VISIBLE);
            mHolder.tv_capita.setText("¥ " + this.list.get(position).getPerConsumeStart() + "-" + this.list.get(position).getPerConsumeEnd()+"人");
        } else {
            mHolder.tv_capita.setVisibility(View.INVISIBLE);
        }

        // The distance is rounded half-up to two decimals, so 1.235 shows as "1.24km" and 3 as
        // "3.00km". getDistance must not return null here.
        mHolder.tv_distance.setText(this.list.get(position).getDistance().setScale(2, BigDecimal.ROUND_HALF_UP)+"km");
        mHolder.ll_shop.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The position captured at bind time is read again when the tap happens, so the
                // storeId sent comes from whatever record sits at that index then.
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("storeId",list.get(position).getStoreId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SearchGoodViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_logo;
        TextView tv_shop_name;
        TextView tv_capita;
        TextView tv_adress;
        TextView tv_distance;
        LinearLayout ll_shop;

        public SearchGoodViewHolder(@NonNull View itemView) {
            super(itemView);

            ll_shop = (LinearLayout) itemView.findViewById(R.id.ll_shop);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_capita = (TextView) itemView.findViewById(R.id.tv_capita);
            tv_adress = (TextView) itemView.findViewById(R.id.tv_adress);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);

            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);

        }
    }
}
