/*
 * Shows ranked mall goods in a RecyclerView, with one stand_item_rank row per StandGoodsBean.
 * Binding loads the goods image with Glide and fills in the type, name and price. It shows a
 * coupon amount only when that amount is above zero and a sales count only when one is present. It
 * also sets a platform icon chosen by the sdk_info passed to the constructor. A tap on the buy
 * area checks the stored access token and opens either MallDetailsNewActivity with the goods id
 * and platform, or the login screen. clearList and addList change the caller's list and then
 * redraw every row.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.StandGoodsBean;
import com.telmevik.elian.ui.home.MallDetailsNewActivity;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.view.RoundImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商城排名的适配器
 */
public class MallStandRankAdapter extends RecyclerView.Adapter {

    Context context;
    List<StandGoodsBean> list = new ArrayList<>();
    /**
     * This platform key is the same for every row: it picks the icon and goes to the details
     * screen as the "sdk_info" extra.
     */
    String sdk_info;

    public MallStandRankAdapter(Context context, List<StandGoodsBean> list, String s) {
        this.context = context;
        this.list = list;
        this.sdk_info = s;
    }

    /**
     * Clears the list object the caller passed in, because the constructor kept that reference,
     * and then redraws every row.
     */
    public void clearList() {
        list.clear();
        this.notifyDataSetChanged();
    }

    public void addList(List<StandGoodsBean> addList) {
        list.addAll(addList);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.stand_item_rank, viewGroup, false);
        StandViewHolder standViewHolder = new StandViewHolder(view);
        return standViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        StandViewHolder holder = (StandViewHolder) viewHolder;
        // icon_jzi stands in while the image loads and also replaces it if loading fails.
        Glide.with(context)
                .load(list.get(position).getGoodsImg())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_jzi)//占位图片（即加载时显示的图片）
                        .error(R.mipmap.icon_jzi))//错误图片
                .into(holder.iv_img);
        holder.tv_shop_name.setText(list.get(position).getGoodsType());
        holder.tv_name.setText(list.get(position).getGoodsName());
        holder.tv_money.setText("" + list.get(position).getGoodsMoney());

        // Text that is exactly "0" is hidden before any parsing; any other text must be numeric
        // for BigDecimal. For example, "3" shows as "3" with no currency sign, while "0.00" passes
        // the string check but compares equal to zero and stays hidden.
        if (!TextUtils.isEmpty(list.get(position).getGoodsQuan()) && !list.get(position).getGoodsQuan().equals("0")) {
            if (new BigDecimal(list.get(position).getGoodsQuan()).compareTo(
                    new BigDecimal("0")) == 1) {
                holder.tv_quan_price.setVisibility(View.VISIBLE);
                holder.tv_quan_price.setText("" + list.get(position).getGoodsQuan());
            } else {
                holder.tv_quan_price.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tv_quan_price.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(list.get(position).getGoodsXiao())) {
            holder.tv_buy.setVisibility(View.VISIBLE);
            // The label is 销量 with no colon, and the view stays INVISIBLE, still holding its
            // space, when there is no sales text.
            holder.tv_buy.setText("销量" + list.get(position).getGoodsXiao());
        } else {
            holder.tv_buy.setVisibility(View.INVISIBLE);
        }
        // A null sdk_info skips the switch, and a key that is not listed sets no background.
        if (sdk_info != null) {
            switch (sdk_info) {
                case "jingdong":
                    holder.iv_icon.setBackgroundResource(R.mipmap.jingdong);
                    break;
                case "taobao":
                    holder.iv_icon.setBackgroundResource(R.mipmap.taobao);
                    break;
                case "pinduoduo":
                    holder.iv_icon.setBackgroundResource(R.mipmap.pinduoduo);
                    break;
                case "vipshop":
                    holder.iv_icon.setBackgroundResource(R.mipmap.weipinhui);
                    break;
                case "suning":
                    holder.iv_icon.setBackgroundResource(R.mipmap.suning);
                    break;
            }
        }

        holder.ll_buy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The token is read when the tap happens, with an empty-string default, so a user
                // who is not logged in is sent to the login screen.
                String tokens = (String) SPUtils.get(context,
                        "access_token", "");
                if (!TextUtils.isEmpty(tokens)) {
                    Intent intent = new Intent(context, MallDetailsNewActivity.class);
                    intent.putExtra("productId", list.get(position).getGoodsId());
                    intent.putExtra("sdk_info", sdk_info);
                    // search_id and shop_id are added whenever they are not null, so an empty
                    // string is still passed on.
                    if (list.get(position).getSearch_id() != null) {
                        intent.putExtra("search_id", list.get(position).getSearch_id());
                    }
                    if (list.get(position).getShopId() != null) {
                        intent.putExtra("shop_id", list.get(position).getShopId());
                    }
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoginMainInterfaceActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class StandViewHolder extends RecyclerView.ViewHolder {

        RoundImageView iv_img;
        TextView tv_shop_name;
        TextView tv_name;
        TextView tv_money;
        TextView tv_quan_price;
        TextView tv_buy;
        LinearLayout ll_buy;
        ImageView iv_icon;
        public StandViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each view is looked up once per holder; findViewById returns null when the layout
            // lacks that id.
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_quan_price = itemView.findViewById(R.id.tv_quan_price);
            tv_buy = itemView.findViewById(R.id.tv_buy);
            ll_buy = itemView.findViewById(R.id.ll_buy);
            iv_icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
