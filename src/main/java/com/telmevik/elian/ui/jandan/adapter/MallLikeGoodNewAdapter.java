/*
 * Renders product cards like the other mall adapters, but picks the discount label from the
 * platform string sdk_info, which is fixed at construction. A tap opens MallDetailsNewActivity
 * with productId, with shop_id when it is non-null, and with sdk_info. The discount shows only
 * when it parses as a BigDecimal greater than zero. The "pinduoduo" case prefixes "¥" and
 * collapses the label with GONE; the other cases show the bare number and use INVISIBLE. addList
 * appends to the shared list and redraws all rows.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.annotation.SuppressLint;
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
import com.telmevik.elian.ui.home.MallDetailsNewActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MallLikeGoodNewAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Chooses the switch branch in onBindViewHolder and is passed on to the detail screen. It must
     * be non-null, since switching on a null String throws NullPointerException. A value that
     * matches no case leaves the discount label as a recycled holder last had it.
     */
    String sdk_info;//sdk 类型
    List<ClassProductBean.DataBean> list=new ArrayList<>();
    public MallLikeGoodNewAdapter(Context context, List<ClassProductBean.DataBean> list,String sdk_info) {

        this.context=context;
        this.list=list;
        this.sdk_info=sdk_info;
    }
    /**
     * Appends to the caller's list and rebinds every row.
     */
    public void addList(List<ClassProductBean.DataBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Returns the adapter's own list, the same object given to the constructor and grown by
     * addList.
     */
    public List<ClassProductBean.DataBean> getList( List<ClassProductBean.DataBean> list){
        return this.list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_good_mall,viewGroup,false);

        return new MallSearchGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        MallSearchGoodViewHolder holer= (MallSearchGoodViewHolder) viewHolder;
        holer.cardview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent=new Intent(context, MallDetailsNewActivity.class);
                intent.putExtra("productId",list.get(i).getProductId());
                // shop_id is added only when non-null, so the detail screen sees the extra as
                // absent rather than null.
                if (list.get(i).getShopid()!=null){
                    intent.putExtra("shop_id",list.get(i).getShopid());
                }
                intent.putExtra("sdk_info",sdk_info);
                context.startActivity(intent);
            }
        });
        // The placeholder shows while the image loads, and the same image is shown if loading
        // fails.
        Glide.with(context)
                .load(list.get(i).getPictUrl())
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_jzi).error(R.mipmap.icon_jzi))
                .into(holer.iv_img);
        holer.tv_shop.setText(list.get(i).getTitle());
        holer.tv_capita.setText("¥"+list.get(i).getZkFinalPrice());
        switch (sdk_info){
            case "jingdong":
            // "jingdong" has no body and falls through to the "taobao" branch.
            case "taobao":
                //淘宝
                if (list.get(i).getDiscount()!=null &&!list.get(i).getDiscount().isEmpty()){
                    BigDecimal num1=new BigDecimal(list.get(i).getDiscount());
                    BigDecimal num2=new BigDecimal("0");
                    // compareTo returns 1 only when the value is greater. So "0.00" compares equal
                    // to zero and is hidden, while "5.5" is shown.
                    if (num1.compareTo(num2)==1){
                        holer.tv_quan_price.setVisibility(View.VISIBLE);
                         holer.tv_quan_price.setText(""+list.get(i).getDiscount());
                    }else {
                        holer.tv_quan_price.setVisibility(View.INVISIBLE);
                    }
                }else {
                    holer.tv_quan_price.setVisibility(View.INVISIBLE);
                }
                break;
            case "pinduoduo":
                //拼多多
                if (list.get(i).getDiscount()!=null&&!list.get(i).getDiscount().isEmpty()){
                    BigDecimal num1=new BigDecimal(list.get(i).getDiscount());
                    BigDecimal num2=new BigDecimal("0");
                    if (num1.compareTo(num2)==1){
                        holer.tv_quan_price.setVisibility(View.VISIBLE);
                        // This is the only branch that adds a "¥" prefix to the discount.
                        holer.tv_quan_price.setText("¥"+list.get(i).getDiscount());
                    }else {
                        // GONE removes the label from layout, unlike INVISIBLE in the other
                        // branches.
                        holer.tv_quan_price.setVisibility(View.GONE);
                    }
                }else {
                    holer.tv_quan_price.setVisibility(View.GONE);
                }
                break;
            case "suning":
                //苏宁
                if (!list.get(i).getDiscount().isEmpty()){
                    BigDecimal num1=new BigDecimal(list.get(i).getDiscount());
                    BigDecimal num2=new BigDecimal("0");
                    if (num1.compareTo(num2)==1){
                        holer.tv_quan_price.setVisibility(View.VISIBLE);
                        holer.tv_quan_price.setText(""+list.get(i).getDiscount());
                    }else {
                        holer.tv_quan_price.setVisibility(View.INVISIBLE);
                    }
                }else {
                    holer.tv_quan_price.setVisibility(View.INVISIBLE);
                }
                break;
            case "vipshop":
                //唯品会
                if (!list.get(i).getDiscount().isEmpty()){
                    BigDecimal num1=new BigDecimal(list.get(i).getDiscount());
                    BigDecimal num2=new BigDecimal("0");
                    if (num1.compareTo(num2)==1){
                        holer.tv_quan_price.setVisibility(View.VISIBLE);
                        holer.tv_quan_price.setText(""+list.get(i).getDiscount());
                    }else {
                        holer.tv_quan_price.setVisibility(View.INVISIBLE);
                    }
                }else {
                    holer.tv_quan_price.setVisibility(View.INVISIBLE);
                }

                break;

        }

    }

    @Override
    public int getItemCount() {
        // One card per product. There is no extra row.
        return list.size();
    }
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
