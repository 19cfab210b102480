/*
 * Lists product orders from ShopPepBean entries in the shop_order_item layout. Each row has the
 * product title, a status badge, a labelled trade id, a product image, the paid time and the total
 * price. The badge switch on tkStatus uses the same four codes and resources as the other order
 * adapters. The list is held by reference and shared with the caller through addList and
 * getListData.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.personal.bean.ShopPepBean;

import java.util.List;

public class PepShopAdapter extends RecyclerView.Adapter<PepShopAdapter.OrderViewHolder> {
    private static final String TAG = "OrderAdapter";
    private Context context;

    /**
     * Caller-owned list; it must be non-null because getItemCount and each bind read it directly.
     */
    private List<ShopPepBean.DataBean> mList;

    public PepShopAdapter(Context context, List<ShopPepBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;

    }

    /**
     * Mutates the caller's list and then rebinds every row.
     */
    public void addList(List<ShopPepBean.DataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List getListData() {
        return mList;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_order_item, parent, false);
        return new OrderViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // The title is set before the status switch and does not depend on the status.
        holder.tv_name_aaawww.setText(mList.get(position).getTitle());
        int tk_status = mList.get(position).getTkStatus();
        // With no default branch, an unmatched status keeps the badge from the row's previous
        // binding.
        switch (tk_status){
            case 3:
                holder.tv_state_ddd.setText("已结算");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.afaf_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shaop_jiesuan_shape));

                break;

            case 12:
                holder.tv_state_ddd.setText("已付款");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.afagtag_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_fukuan_shapes));

                break;


            case 13:
                holder.tv_state_ddd.setText("已失效");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.asdjhfh_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_shixiao_shape));

                break;
            case 14:
                holder.tv_state_ddd.setText("已完成");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.qian_orange_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_finish_shape));
                break;
        }

        // Unlike MyShopOrderAdapter, the trade id here gets the "订单号：" prefix.
        holder.tv_order_numsaaa.setText("订单号："+mList.get(position).getTradeId());
        // getItemImg must be non-null, since startsWith is called on it directly. A value that
        // already begins with "http" covers both http and https and is loaded as is.
        if (mList.get(position).getItemImg().startsWith("http")) {

            Glide.with(context).load(mList.get(position).getItemImg()).into(holder.iv_pic_adeee);
        } else {
            // Any other value gets "http:" prepended, so a value starting with "//" becomes a full
            // http address. A plain relative path would simply gain the prefix.
            Glide.with(context).load("http:" + mList.get(position).getItemImg()).into(holder.iv_pic_adeee);
        }
        holder.tv_xia_order.setText("下单时间："+mList.get(position).getTkPaidTime());
        // The total price is turned into text by concatenation, so setText treats it as
        // characters, not as a resource id.
        holder.tv_fukuanjine_money.setText(mList.get(position).getAlipayTotalPrice() + "");

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_numsaaa, tv_state_ddd, tv_xia_order, tv_fukuanjine_money, tv_name_aaawww;
        ImageView iv_pic_adeee;

        @SuppressLint("WrongViewCast")
        public OrderViewHolder(View view) {
            super(view);

            tv_order_numsaaa = (TextView) view.findViewById(R.id.tv_order_numsaaa);
            tv_state_ddd = (TextView) view.findViewById(R.id.tv_state_ddd);
            iv_pic_adeee = (ImageView) view.findViewById(R.id.iv_pic_adeee);
            tv_name_aaawww = (TextView) view.findViewById(R.id.tv_name_aaawww);
            tv_xia_order = (TextView) view.findViewById(R.id.tv_xia_order);
            tv_fukuanjine_money = (TextView) view.findViewById(R.id.tv_fukuanjine_money);
        }
    }
}
