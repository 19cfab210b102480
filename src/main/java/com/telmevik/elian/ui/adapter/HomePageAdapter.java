/*
 * Shows a list of HomeAllBean items in a RecyclerView, drawing each row with one of four layouts.
 * getItemViewType maps each bean's type (0 to 3) to a HOME_ constant, and onCreateViewHolder
 * inflates the layout and holder that match that constant. onBindViewHolder wires only the bottom
 * row, whose ll_shop opens ShopDetailsActivity. The constructor keeps the caller's list by
 * reference, so later changes to that list drive getItemCount and the view types.
 */
package com.telmevik.elian.ui.adapter;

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

public class HomePageAdapter extends RecyclerView.Adapter {


    /**
     * View-type codes: getItemViewType returns one of these and onCreateViewHolder branches on the
     * same values, so a new row kind needs a case in both.
     */
    public static final int HOME_TOP = 0;
    public static final int HOME_CETER = 1;
    public static final int HOME_BOTTOM = 2;
    public static final int HOME_SHOP = 3;
    Context context;
    List<HomeAllBean> list = new ArrayList<>();
    /**
     * Scratch value that getItemViewType writes on each call; between calls it holds the type of
     * the last row that was asked about.
     */
    private int currenType = HOME_TOP;

    public HomePageAdapter(Context context, List<HomeAllBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // viewType is whatever getItemViewType returned for the row; for example, a bean with type
        // 2 gives HOME_BOTTOM and so the item_home_bottom layout.
        if (viewType == HOME_TOP) {
            // Passing false keeps the inflated row detached from the parent, because RecyclerView
            // attaches rows itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_top, viewGroup, false);
            HomeTopViewHolder itemViewHolder = new HomeTopViewHolder(view);
            return itemViewHolder;
        } else if (viewType == HOME_CETER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_center, viewGroup, false);
            HomeCeterViewHolder itemViewHolder = new HomeCeterViewHolder(view);
            return itemViewHolder;
        } else if (viewType == HOME_BOTTOM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_bottom, viewGroup, false);
            HomeBottomViewHolder itemViewHolder = new HomeBottomViewHolder(view);
            return itemViewHolder;
        } else if (viewType == HOME_SHOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_small, viewGroup, false);
            HomeShopViewHolder itemViewHolder = new HomeShopViewHolder(view);
            return itemViewHolder;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only bottom rows get a listener; top, center and shop rows bind nothing. The listener is
        // set again on each bind and replaces the one left from the holder's earlier use.
        if (viewHolder instanceof HomeBottomViewHolder) {
            ((HomeBottomViewHolder) viewHolder).ll_shop.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // The activity starts with no extras, so it gets no data about the row that
                    // was tapped.
                    Intent intent = new Intent(context, ShopDetailsActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The case values equal the HOME_ constants, so a bean of type 3 yields HOME_SHOP.
        switch (list.get(position).getType()) {
            case 0:
                currenType = HOME_TOP;
                break;
            case 1:
                currenType = HOME_CETER;
                break;
            case 2:
                currenType = HOME_BOTTOM;
                break;
            case 3:
                currenType = HOME_SHOP;
                break;

        }

        return currenType;//return 什么值，前面viewtype就是什么值
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class HomeTopViewHolder extends RecyclerView.ViewHolder {

        public HomeTopViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HomeCeterViewHolder extends RecyclerView.ViewHolder {

        public HomeCeterViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class HomeBottomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_shop;

        public HomeBottomViewHolder(View itemView) {
            super(itemView);
            // The view is found once when the holder is created, and every later bind reuses that
            // reference.
            ll_shop = itemView.findViewById(R.id.ll_shop);
        }
    }

    public class HomeShopViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_shop;

        public HomeShopViewHolder(View itemView) {
            super(itemView);

        }
    }
}
