/*
 * Shows the same product card for search results, but a tap always opens the detail screen with
 * the item's product id, with no token check. delectList empties the shared list and addList
 * appends to it, and each is followed by a full refresh. A new search is therefore shown by
 * clearing first and then adding the results. The coupon label shows the plain amount with no
 * currency sign or size span.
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

public class MallSearchGoodAdapter extends RecyclerView.Adapter{

    Context context;
    List<ClassProductBean.DataBean> list=new ArrayList<>();

    public MallSearchGoodAdapter(Context context, List<ClassProductBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    /**
     * This also clears the caller's list object, since the adapter keeps it by reference.
     * notifyDataSetChanged makes the RecyclerView drop rows whose positions no longer exist.
     */
    public void delectList(){
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * Uses a full refresh rather than a range insert, so every visible row is rebound after each
     * page.
     */
    public void addList( List<ClassProductBean.DataBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_mall, parent, false);
        return new MallSearchGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MallSearchGoodViewHolder itemHolder=(MallSearchGoodViewHolder)holder;
        itemHolder.cardview.setOnClickListener(new NoDoubleClickListener() {
             @Override
             public void onNoDoubleClick(View view) {
                  Intent intent=new Intent(context, MallShopDetailsActivity.class);
                  intent.putExtra("productId",list.get(position).getProductId());
                  context.startActivity(intent);
             }
         });
        Glide.with(context).load(list.get(position).getPictUrl()).apply(new RequestOptions().fitCenter()).into(itemHolder.iv_img);
        itemHolder.tv_shop.setText(list.get(position).getTitle());
        itemHolder.tv_capita.setText("¥"+list.get(position).getZkFinalPrice());
        // Only isCoupon == 1 shows the label. Any other value hides it but keeps its space in the
        // layout.
        if (list.get(position).getIsCoupon()!=1){
            itemHolder.tv_quan_price.setVisibility(View.INVISIBLE);
        }else{
            itemHolder.tv_quan_price.setVisibility(View.VISIBLE);
            // Reset first so a recycled card never keeps a previous item's amount when couponInfo
            // has no "减".
            itemHolder.tv_quan_price.setText("");
            if (list.get(position).getCouponInfo().contains("减")){
                // Takes the text between "减" and the last character, so "满30元减10元" yields "10".
                String s = list.get(position).getCouponInfo().substring(list.get(position).getCouponInfo().indexOf("减")+1,list.get(position).getCouponInfo().length()-1);
                itemHolder.tv_quan_price.setText(s);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MallSearchGoodViewHolder extends RecyclerView.ViewHolder {
        CardView cardview;
        ImageView iv_img;
        TextView tv_shop,tv_capita,tv_quan_price;

        public MallSearchGoodViewHolder(@NonNull View view) {
            super(view);
            cardview=view.findViewById(R.id.cardview);
            iv_img=view.findViewById(R.id.iv_img);
            tv_shop=view.findViewById(R.id.tv_shop);
            tv_capita=view.findViewById(R.id.tv_capita);
            tv_quan_price=view.findViewById(R.id.tv_quan_price);
        }
    }
}
