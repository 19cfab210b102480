/*
 * Shows product cards (image, title, discounted price, coupon amount) from
 * ClassProductBean.DataBean items and supports paged loading through addList. Each bind loads the
 * picture with Glide, writes the texts and attaches a debounced click handler. The handler opens
 * the detail screen with the product id when an access token is stored, or the login screen when
 * it is not. The list given to the constructor is shared by reference, and addList appends to it
 * in place.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MallProductGoodAdapter extends RecyclerView.Adapter{

    Context context;
    List<ClassProductBean.DataBean> list=new ArrayList<>();

    public MallProductGoodAdapter(Context context, List<ClassProductBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    /**
     * Appends a page and notifies only the inserted range, so existing rows are not rebound. The
     * start index is read before addAll. The parameter shadows the field, so list.size() in the
     * notify call is the count of new items: 20 shown plus 10 new gives
     * notifyItemRangeInserted(20, 10).
     */
    public void addList( List<ClassProductBean.DataBean> list){
        int start=this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(start,list.size());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_mall, parent, false);
        return new MallProductGoodAdapter.MallSearchGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MallProductGoodAdapter.MallSearchGoodViewHolder itemHolder=(MallProductGoodAdapter.MallSearchGoodViewHolder)holder;
        itemHolder.cardview.setOnClickListener(new NoDoubleClickListener() {
             @Override
             public void onNoDoubleClick(View view) {


                // The token is read as a String with an empty default, so both a missing key and
                // an empty token lead to the login screen instead of the detail screen.
                if(!TextUtils.isEmpty((String) SPUtils.get(context,"access_token",""))) {
                    Intent intent = new Intent(context, MallShopDetailsActivity.class);
                    intent.putExtra("productId", list.get(position).getProductId());
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, LoginMainInterfaceActivity.class);
                    context.startActivity(intent);
                }

             }
         });
        Glide.with(context).load(list.get(position).getPictUrl()).apply(new RequestOptions().fitCenter()).into(itemHolder.iv_img);
        itemHolder.tv_shop.setText(list.get(position).getTitle());
        itemHolder.tv_capita.setText("¥"+list.get(position).getZkFinalPrice());
        // Only an isCoupon value of exactly 1 shows the coupon label. INVISIBLE, unlike GONE,
        // still reserves the label's space in the layout.
        if (list.get(position).getIsCoupon()!=1){
            itemHolder.tv_quan_price.setVisibility(View.INVISIBLE);
        }else{
            itemHolder.tv_quan_price.setVisibility(View.VISIBLE);
            if (list.get(position).getCouponInfo().contains("减")){
                // The amount is the text after "减" with the last character dropped, so "满20元减5元"
                // gives "5". At least one character must follow "减", otherwise the end index falls
                // below the start index and substring throws.
                String s = list.get(position).getCouponInfo().substring(list.get(position).getCouponInfo().indexOf("减")+1,list.get(position).getCouponInfo().length()-1);
                SpannableString spannableString =new SpannableString("¥"+s);
                // The single-argument AbsoluteSizeSpan sizes text in pixels. Spanning index 0 to 1
                // covers only the "¥" sign, so the amount keeps the view's own text size.
                AbsoluteSizeSpan absoluteSizeSpan=new AbsoluteSizeSpan(25);
                spannableString.setSpan(absoluteSizeSpan,0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.tv_quan_price.setText(spannableString);
            }else{
                // Cleared so a recycled card does not keep a previous item's amount.
                itemHolder.tv_quan_price.setText("");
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
