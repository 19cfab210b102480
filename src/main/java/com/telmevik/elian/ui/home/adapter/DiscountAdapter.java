/*
 * Shows a list of goods as item_discount rows, one per GoodBean, each with a name, a quantity with
 * its unit, and a price. The adapter keeps the list it is given rather than a copy, so changes to
 * that list appear once the caller notifies the adapter.
 */
package com.telmevik.elian.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.DetailsGoodBean;

import java.util.ArrayList;
import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter {
    Context context;
    List<DetailsGoodBean.DataBean.GoodBean> list = new ArrayList<>();

    public DiscountAdapter(Context context, List<DetailsGoodBean.DataBean.GoodBean> lists) {
        this.context = context;
        this.list = lists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount, parent, false);
        return new DiscountViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiscountViewHolder holder1= (DiscountViewHolder) holder;
        holder1.tv_name.setText(list.get(position).getGoods_name());
        // Quantity and unit are joined by one space, e.g. 2 and kg give "2 kg"; the price gets a ¥
        // prefix.
        holder1.tv_fen.setText(list.get(position).getGoods_num()+" "+list.get(position).getUnit());
        holder1.tv_money.setText("¥"+list.get(position).getGoods_price());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three text views once per holder, so each bind only sets text.
     */
    public class DiscountViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_fen, tv_money;

        public DiscountViewHolder( @NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_fen = itemView.findViewById(R.id.tv_fen);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
}
