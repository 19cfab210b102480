/*
 * Shows the same product card as JandanGoodAdapter: a fitCenter image, a title, a "¥" price and a
 * coupon amount when one is flagged. A tap opens MallShopDetailsActivity with the product id and
 * no login check. The coupon amount is shown as plain text, with no currency sign or size span.
 * addList appends to the shared list and redraws all rows.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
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
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MallLikeGoodAdapter extends RecyclerView.Adapter {
    Context context;
    List<ClassProductBean.DataBean> list=new ArrayList<>();
    public MallLikeGoodAdapter(Context context, List<ClassProductBean.DataBean> list) {

        this.context=context;
        // Shares the caller's reference, so addList also grows the caller's list.
        this.list=list;
    }
    public void addList( List<ClassProductBean.DataBean> list){
        // notifyDataSetChanged rebinds every row, not just the appended ones.
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_good_mall,viewGroup,false);

        return new MallSearchGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MallSearchGoodViewHolder holer= (MallSearchGoodViewHolder) viewHolder;
        // A new listener is set each bind. It keeps the bound position and reads the product when
        // clicked.
        holer.cardview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent=new Intent(context, MallShopDetailsActivity.class);
                intent.putExtra("productId",list.get(i).getProductId());
                context.startActivity(intent);
            }
        });
        Glide.with(context)
                .load(list.get(i).getPictUrl())
                .apply(new RequestOptions().fitCenter())
                .into(holer.iv_img);
        holer.tv_shop.setText(list.get(i).getTitle());
        holer.tv_capita.setText("¥"+list.get(i).getZkFinalPrice());
        // Any isCoupon value other than 1 hides the label but keeps its space. The else branch
        // sets VISIBLE again, which matters for recycled holders.
        if (list.get(i).getIsCoupon()!=1){
            holer.tv_quan_price.setVisibility(View.INVISIBLE);
        }else {
            holer.tv_quan_price.setVisibility(View.VISIBLE);
            if (list.get(i).getCouponInfo().contains("减")){
                // Drops everything up to "减" and the last character. For "满50减5元" this yields "5",
                // shown without "¥".
                String s=list.get(i).getCouponInfo().substring(list.get(i).getCouponInfo().indexOf("减")+1,list.get(i).getCouponInfo().length()-1);
                holer.tv_quan_price.setText(s);
            }else {
                // The coupon is flagged without "减": the label is visible but blank.
                holer.tv_quan_price.setText("");
            }

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Caches the card, image and three text views of item_good_mall.
     */
    public class MallSearchGoodViewHolder extends RecyclerView.ViewHolder{
        CardView cardview;
        ImageView iv_img;
        TextView tv_shop,tv_capita,tv_quan_price;
        public MallSearchGoodViewHolder(@NonNull View itemView) {
            super(itemView);
            cardview=itemView.findViewById(R.id.cardview);
            iv_img=itemView.findViewById(R.id.iv_img);
            tv_shop=itemView.findViewById(R.id.tv_shop);
            tv_capita=itemView.findViewById(R.id.tv_capita);
            tv_quan_price=itemView.findViewById(R.id.tv_quan_price);
        }
    }
}
