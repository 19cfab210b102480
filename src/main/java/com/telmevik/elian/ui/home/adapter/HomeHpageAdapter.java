/*
 * Inflates one item_home_top row per HomeAllBean and binds no data, so each row's content comes
 * from the layout alone and only the list size matters. getItemViewType is not overridden, so all
 * rows share view type 0 and one holder class.
 */
package com.telmevik.elian.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.HomeAllBean;

import java.util.ArrayList;
import java.util.List;

public class HomeHpageAdapter extends RecyclerView.Adapter {
    public static final int HOME_TOP = 0;

    Context context;
    List<HomeAllBean> list = new ArrayList<>();
    private int currenType = HOME_TOP;

    public HomeHpageAdapter(Context context, List<HomeAllBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top, parent, false);
        return new HomeTopViewHolder(view);
    }

    /**
     * Empty: the bean at each position is not read.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds no view references, because nothing is bound.
     */
    public class HomeTopViewHolder extends RecyclerView.ViewHolder {
        public HomeTopViewHolder(View itemView) {
            super(itemView);
        }
    }
}
