/*
 * Shows one item_home_bottom row per HomeAllBean, and tapping a row's ll_shop area opens
 * ShopDetailsActivity. No bean data is bound and no extras are put on the Intent, so every row
 * opens the same screen.
 */
package com.telmevik.elian.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.HomeAllBean;
import com.telmevik.elian.ui.life.ShopDetailsActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeVpageAdapter extends RecyclerView.Adapter {
    public static final int HOME_TOP = 0;

    Context context;
    List<HomeAllBean> list = new ArrayList<>();
    private int currenType = HOME_TOP;

    public HomeVpageAdapter(Context context, List<HomeAllBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_bottom, parent, false);
        return new HomeVViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeVViewHolder vHolder = (HomeVViewHolder) holder;
        // Each bind sets a new listener, which replaces the one left from the holder's previous
        // position.
        vHolder.ll_shop.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // The Intent carries no FLAG_ACTIVITY_NEW_TASK, so context has to be an Activity
                // for startActivity to succeed.
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches ll_shop so each bind only attaches the click listener.
     */
    public class HomeVViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_shop;

        public HomeVViewHolder(View itemView) {
            super(itemView);
            ll_shop = (LinearLayout) itemView.findViewById(R.id.ll_shop);
        }
    }
}
