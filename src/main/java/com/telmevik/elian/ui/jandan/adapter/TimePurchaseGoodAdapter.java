/*
 * Lists the products of a flash-sale slot, showing picture, title, final price, a coupon amount
 * taken from the coupon text, and a buy button. Callers add pages with addList or empty the list
 * with clearList; both change the list given to the constructor and redraw everything. Tapping buy
 * reads the stored "access_token": if it is present the product detail screen opens for that
 * product, otherwise the login screen opens.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ProductBean;
import com.telmevik.elian.ui.jandan.MallShopDetailsActivity;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.telmevik.elian.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时购商品子商品Adapter.
 */

public class TimePurchaseGoodAdapter extends RecyclerView.Adapter {
    /**
     * The constructor's list object is used directly, so addList and clearList change the caller's
     * list too.
     */
    List<ProductBean.DataBean> list = new ArrayList<>();
    Context context;

    public TimePurchaseGoodAdapter(Context context, List<ProductBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Appends after the existing items, so paged loading keeps earlier pages, then redraws every
     * row.
     */
    public void addList(List<ProductBean.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();    //动态添加数据
    }
    public void clearList(){
        this.list.clear();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_timepurch_good, parent, false);
        TimePurchaseGoodViewHolder holder = new TimePurchaseGoodViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TimePurchaseGoodViewHolder holder1 = (TimePurchaseGoodViewHolder) holder;
        // fitCenter scales the whole picture to fit inside the image view without cropping.
        Glide.with(context).load(list.get(position).getPictUrl()).apply(new RequestOptions().fitCenter()).into(holder1.iv_good);
        holder1.tv_good.setText(list.get(position).getTitle());
        // Concatenating with "" yields a String, so the text overload of setText is used whatever
        // numeric type the price getter returns.
        holder1.tv_money.setText(list.get(position).getZkFinalPrice() + "");
        // Example: "满100减20元" has "减" at index 4, so substring(5, 7) keeps "20" and drops the
        // final unit character.
        if (list.get(position).getCouponInfo().contains("减")) {
            // 取"减"之后、去掉末尾单位的优惠金额
            int index = list.get(position).getCouponInfo().indexOf("减");
            String str = list.get(position).getCouponInfo().substring(index + 1, list.get(position).getCouponInfo().length() - 1);
            holder1.tv_money_you.setText(str);
        } else {
            // Rows are recycled, so text without "减" must clear the field or an old amount would
            // remain.
            holder1.tv_money_you.setText("");
        }
        holder1.tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing token falls back to "", which counts as not logged in and leads to the
                // login screen.
                if (!TextUtils.isEmpty((String) SPUtils.get(context, "access_token", ""))) {
                    Intent intent = new Intent(context, MallShopDetailsActivity.class);
                    // Passes the tapped row's product id under the key "productId".
                    intent.putExtra("productId",list.get(position).getProductId());
                    context.startActivity(intent);
                }else {
                    Intent intent =new Intent(context,LoginMainInterfaceActivity.class);
                    context.startActivity(intent);
                }

            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TimePurchaseGoodViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_good;
        TextView tv_good;
        TextView tv_money;
        TextView tv_money_you;
        TextView tv_month;
        TextView tv_buy;
        public TimePurchaseGoodViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_good = itemView.findViewById(R.id.iv_good);
            tv_good = itemView.findViewById(R.id.tv_good);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_money_you = itemView.findViewById(R.id.tv_money_you);
            tv_month = itemView.findViewById(R.id.tv_month);
            tv_buy = itemView.findViewById(R.id.tv_buy);
        }
    }

}
