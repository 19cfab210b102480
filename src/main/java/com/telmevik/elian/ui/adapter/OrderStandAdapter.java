/*
 * Binds order records into RecyclerView rows. Each row shows order number, order time, price, shop
 * name, goods name, goods image and a platform icon, plus a status badge when the record has a
 * state. The icon is chosen by the platform string given at construction. The adapter keeps the
 * caller's own list object, so clearList and addList change that list in place and then redraw
 * every row. Tapping a row opens the order details screen with the tapped record and the same
 * platform string.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.personal.OrderDetailsPageActivity;
import com.telmevik.elian.ui.personal.bean.OrderStandBean;
import com.telmevik.elian.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderStandAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this initial list with its argument, so the field ends up pointing
     * at the caller's list rather than a private copy.
     */
    List<OrderStandBean> list = new ArrayList<>();
    Context context;
    /**
     * Platform key such as "taobao" or "jingdong". It picks the row icon in onBindViewHolder and
     * is forwarded to the details screen.
     */
    String sdk_info;

    /**
     * Empties the shared list before the full redraw. Because the list is the caller's object, the
     * caller sees it empty too.
     */
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows, e.g. 10 rows plus 5 new give getItemCount 15. The whole list
     * is redrawn, not just the inserted range.
     */
    public void addList(List<OrderStandBean> list2) {
        this.list.addAll(list2);
        notifyDataSetChanged();
    }

    public OrderStandAdapter(Context context, List<OrderStandBean> list, String flag) {
        this.context = context;
        this.list = list;
        this.sdk_info = flag;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.order_stand_item, parent, false);
        return new StandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns StandViewHolder.
        StandViewHolder holder1 = (StandViewHolder) holder;
        holder1.tv_order_id.setText("订单编号: " + list.get(position).getOrderId());
        holder1.tv_order_time.setText("下单时间: " + list.get(position).getBuytime());
        /**
         * 根据这个加载类型进行订单的显示状态
         */
        holder1.tv_price.setText(list.get(position).getGoodprice());
        holder1.tv_shop_name.setText(list.get(position).getShopname());
        holder1.tv_name.setText(list.get(position).getGoodName());
        // Image values that already start with http are loaded as given. Anything else, such as a
        // scheme-less value beginning with two slashes, gets "http:" put in front.
        if (list.get(position).getGoodImg().startsWith("http")) {
            Glide.with(context).load(list.get(position).getGoodImg()).into(holder1.iv_img);
        } else {
            Glide.with(context).load("http:" + list.get(position).getGoodImg()).into(holder1.iv_img);
        }
        // A null state hides the badge with GONE, and a non-null state makes it visible again,
        // since this holder may be reused from a row that was hidden.
        if (list.get(position).getState() != null) {
            holder1.tv_state.setVisibility(View.VISIBLE);
            // Codes "15", "1" and "2" (awaiting payment, paid, completed) share the green look,
            // and "3" (settled) uses the red background. "4" and every unrecognized code are shown
            // as expired in grey.
            if (list.get(position).getState().equals("15")) {
                holder1.tv_state.setText("待付款");
                holder1.tv_state.setTextColor(Color.parseColor("#FF2AAC38"));
                holder1.tv_state.setBackgroundResource(R.drawable.state_green);
            } else if (list.get(position).getState().equals("1")) {
                holder1.tv_state.setText("已付款");
                holder1.tv_state.setTextColor(Color.parseColor("#FF2AAC38"));
                holder1.tv_state.setBackgroundResource(R.drawable.state_green);
            } else if (list.get(position).getState().equals("2")) {
                holder1.tv_state.setText("已完成");
                holder1.tv_state.setTextColor(Color.parseColor("#FF2AAC38"));
                holder1.tv_state.setBackgroundResource(R.drawable.state_green);
            } else if (list.get(position).getState().equals("3")) {
                holder1.tv_state.setText("已结算");
                holder1.tv_state.setTextColor(Color.parseColor("#FFFF6E40"));
                holder1.tv_state.setBackgroundResource(R.drawable.state_red);
            } else if (list.get(position).getState().equals("4")) {
                holder1.tv_state.setText("已失效");
                holder1.tv_state.setTextColor(Color.parseColor("#FF999999"));
                holder1.tv_state.setBackgroundResource(R.drawable.state_hui);
            } else {
                holder1.tv_state.setText("已失效");
                holder1.tv_state.setTextColor(Color.parseColor("#FF999999"));
                holder1.tv_state.setBackgroundResource(R.drawable.state_hui);
            }
        } else {
            holder1.tv_state.setVisibility(View.GONE);
        }
        // Only these five keys set an icon. Any other key leaves iv_type with whatever background
        // the reused holder last had.
        switch (sdk_info) {
            case "taobao":
                holder1.iv_type.setBackgroundResource(R.mipmap.taobao);
                break;
            case "jingdong":
                holder1.iv_type.setBackgroundResource(R.mipmap.jingdong);
                break;
            case "vipshop":
                holder1.iv_type.setBackgroundResource(R.mipmap.weipinhui);
                break;
            case "pinduoduo":
                holder1.iv_type.setBackgroundResource(R.mipmap.pinduoduo);
                break;
            case "suning":
                holder1.iv_type.setBackgroundResource(R.mipmap.suning);
                break;
        }
        // The listener uses the position captured at this bind. The record at that index goes in
        // as a Serializable extra named "datas", next to the "sdk_info" extra.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailsPageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("datas", list.get(position));
                intent.putExtras(bundle);
                intent.putExtra("sdk_info", sdk_info);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds every row view once when the row is inflated, so binding never searches the view tree
     * again.
     */
    public class StandViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_id, tv_state, tv_shop_name, tv_order_time, tv_price, tv_name;
        RoundImageView iv_img;
        ImageView iv_type;

        public StandViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_order_id = itemView.findViewById(R.id.tv_order_id);
            tv_state = itemView.findViewById(R.id.tv_state);
            iv_type = itemView.findViewById(R.id.iv_type);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_order_time = itemView.findViewById(R.id.tv_order_time);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
