/*
 * Shows a ranked product list in which each row's number is its position plus one, with a distinct
 * badge for the top three. Each bind loads the image with Glide and fills in the title, discounted
 * price, coupon amount and sales volume. It also wires the buy button to open the detail screen
 * with the product id. addList appends to the constructor's list and refreshes every row, so new
 * rows continue the numbering after the existing ones.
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
import com.telmevik.elian.bean.ClassProductBean;
import com.telmevik.elian.ui.jandan.MallShopDetailsActivity;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter {

    Context context;
    List<ClassProductBean.DataBean> list;


    public RankAdapter(Context context,List<ClassProductBean.DataBean> list) {
        this.context=context;
        this.list=list;


    }

    /**
     * Appends in place. Nothing here sorts, so the ranking is simply the order in which items
     * arrive.
     */
    public void addList(List<ClassProductBean.DataBean> list){
            this.list.addAll(list);
            notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_timepurch_good1, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankViewHolder itemHolder=(RankViewHolder)holder;

        Glide.with(context).load(list.get(position).getPictUrl()).apply(new RequestOptions().fitCenter()).into(itemHolder.iv_good);
        itemHolder.tv_good.setText(list.get(position).getTitle());
        itemHolder.tv_money.setText(list.get(position).getZkFinalPrice()+"");
        // Position 0 shows "1" and position 9 shows "10". Concatenating with "" passes text to
        // setText instead of the int overload, which would treat the number as a resource id.
        itemHolder.tv_rank.setText((position+1)+"");
        // Raises the badge in its parent's drawing order, so sibling views that overlap it do not
        // cover it.
        itemHolder.tv_rank.bringToFront();
        // Positions 0, 1 and 2 (ranks 1 to 3) get rank_1, and every later row gets rank_2. Both
        // branches set a background, so a recycled holder never keeps the wrong badge.
        if (position<3){

            itemHolder.tv_rank.setBackgroundResource(R.mipmap.rank_1);
        }else{
            itemHolder.tv_rank.setBackgroundResource(R.mipmap.rank_2);
        }
        if (list.get(position).getIsCoupon()==1){
            itemHolder.tv_money_you.setVisibility(View.VISIBLE);
            if (list.get(position).getCouponInfo().contains("减")){
                // "满50元减20元" yields "20". When couponInfo has no "减", the label is hidden rather
                // than left showing old text.
                String s = list.get(position).getCouponInfo().substring(list.get(position).getCouponInfo().indexOf("减")+1,list.get(position).getCouponInfo().length()-1);
                itemHolder.tv_money_you.setText(s);
            }else{
                itemHolder.tv_money_you.setVisibility(View.GONE);
            }
        }else{
            itemHolder.tv_money_you.setVisibility(View.GONE);
        }
        itemHolder.tv_month.setText("销量: "+list.get(position).getVolume());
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

    public class RankViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_good;
        TextView tv_good,tv_money,tv_month,tv_money_you,tv_buy,tv_rank;

        public RankViewHolder(@NonNull View view) {
            super(view);
           iv_good=view.findViewById(R.id.iv_good);
            tv_good=view.findViewById(R.id.tv_good);
            tv_month=view.findViewById(R.id.tv_month);
            tv_money=view.findViewById(R.id.tv_money);
            tv_money_you=view.findViewById(R.id.tv_money_you);
            tv_buy=view.findViewById(R.id.tv_buy);
            tv_rank=view.findViewById(R.id.tv_rank);
        }
    }
}
