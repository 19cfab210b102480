/*
 * Shows a shop's products from ShopHomeBean.DataBean.ListBean items with image, title, reserve
 * price, coupon amount and sales volume. Each bind loads the picture through Glide and sets a
 * plain click listener on the buy button. The listener opens the detail screen with the item's
 * product id. addList appends each page to the list given to the constructor and rebinds every
 * row.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ShopHomeBean;
import com.telmevik.elian.ui.jandan.MallShopDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeAdapter extends RecyclerView.Adapter{

    Context context;
    List<ShopHomeBean.DataBean.ListBean> list=new ArrayList<>();


    public ShopHomeAdapter(Context context, List<ShopHomeBean.DataBean.ListBean> list) {
        this.list=list;
        this.context=context;
    }

    public void addList(List<ShopHomeBean.DataBean.ListBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shophome, parent, false);
        return new ShopHomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShopHomeViewHolder itemHolder=(ShopHomeViewHolder)holder;

            Glide.with(context).load(list.get(position).getPictUrl()).apply(new RequestOptions().fitCenter()).into(itemHolder.iv_good);
            itemHolder.tv_good.setText(list.get(position).getTitle());
            // Shows the reserve price, whereas RankAdapter and the mall card adapters show the
            // discounted final price. The "" concatenation makes setText take text rather than a
            // resource id.
            itemHolder.tv_money.setText(list.get(position).getReservePrice()+"");
            if (list.get(position).getIsCoupon()==1){
                itemHolder.tv_money_you.setVisibility(View.VISIBLE);
                // With a coupon but no "减", the label stays visible with empty text and keeps its
                // space. Without a coupon it is GONE and takes no space.
                if (list.get(position).getCouponInfo().contains("减")){
                    // Extracts the amount between "减" and the final character, so "满100元减15元"
                    // gives "15".
                    String s = list.get(position).getCouponInfo().substring(list.get(position).getCouponInfo().indexOf("减")+1,list.get(position).getCouponInfo().length()-1);
                    itemHolder.tv_money_you.setText(s);
                }else{
                    itemHolder.tv_money_you.setText("");
                }
            }else{
                itemHolder.tv_money_you.setVisibility(View.GONE);
            }
            itemHolder.tv_month.setText("销量: "+list.get(position).getVolume());
            // Set on each bind so that a recycled button refers to the item currently bound to it,
            // not an earlier one.
            itemHolder.tv_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, MallShopDetailsActivity.class);
                    intent.putExtra("productId",list.get(position).getProductId());
                    context.startActivity(intent);
                }
            });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ShopHomeViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_good;
        TextView tv_good,tv_money,tv_month,tv_money_you,tv_buy;
        public ShopHomeViewHolder(@NonNull View view) {
            super(view);
           iv_good=view.findViewById(R.id.iv_good);
            tv_good=view.findViewById(R.id.tv_good);
            tv_month=view.findViewById(R.id.tv_month);
            tv_money=view.findViewById(R.id.tv_money);
            tv_money_you=view.findViewById(R.id.tv_money_you);
            tv_buy=view.findViewById(R.id.tv_buy);
        }
    }
}
