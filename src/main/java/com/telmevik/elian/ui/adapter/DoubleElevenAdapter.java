/*
 * Shows a list of discounted products, each with its image, name, price, discount badge and 30-day
 * sales count. The host fills or replaces the rows through clearList and addList. Each click on
 * the buy area checks the stored access token first: with a token it opens the product detail
 * screen for that product's id, and without one it opens the login screen instead.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.DoubleElevenBean;
import com.telmevik.elian.ui.home.MallDetailsNewActivity;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.view.RoundImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DoubleElevenAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Rows to show. The constructor replaces this starting list with the caller's list, so
     * clearList and addList change the caller's list object directly.
     */
    List<DoubleElevenBean.DataBean> list = new ArrayList<>();
    String sdk_info;

    /**
     * Empties the shared list and redraws everything, e.g. before a fresh first page is loaded.
     */
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows to the end and redraws the whole list rather than only the new range.
     */
    public void addList(List<DoubleElevenBean.DataBean> list_a) {
        list.addAll(list_a);
        notifyDataSetChanged();
    }

    public DoubleElevenAdapter(Context context, List<DoubleElevenBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.double_item_eleven, parent, false);
        StandViewHolder standViewHolder = new StandViewHolder(view);
        return standViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StandViewHolder standHolder = (StandViewHolder) holder;
        // The same local image is used as the placeholder while loading and as the fallback when
        // loading fails.
        Glide.with(context).load(list.get(position).getProductImage()).apply(new RequestOptions().placeholder(R.mipmap.icon_jzi).error(R.mipmap.icon_jzi)).into(standHolder.iv_img);
        standHolder.tv_name.setText(list.get(position).getProductName());
        standHolder.tv_money.setText(list.get(position).getProductPrice() + "");
        // The badge is hidden when the discount's text form is empty or exactly "0". Any other
        // value is parsed as a BigDecimal and shown only if it is above zero, e.g. "5" is shown
        // while "0.00" or "-1" stays hidden.
        if (TextUtils.isEmpty(String.valueOf(list.get(position).getDiscount())) || String.valueOf(list.get(position).getDiscount()).equals("0")) {
            standHolder.tv_quan_price.setVisibility(View.INVISIBLE);
        } else {
            BigDecimal discount = new BigDecimal(list.get(position).getDiscount());
            // compareTo returns 1 only when discount is strictly greater than zero.
            if (discount.compareTo(new BigDecimal("0")) == 1) {
                standHolder.tv_quan_price.setVisibility(View.VISIBLE);
                standHolder.tv_quan_price.setText(list.get(position).getDiscount() + "");
            } else {
                standHolder.tv_quan_price.setVisibility(View.INVISIBLE);
            }
        }

        // An empty or null sales count hides the label but keeps its space, because INVISIBLE is
        // used rather than GONE.
        if (!TextUtils.isEmpty(list.get(position).getInOrderCount30Days())) {
            standHolder.tv_buy.setVisibility(View.VISIBLE);
            standHolder.tv_buy.setText("销量" + list.get(position).getInOrderCount30Days());
        } else {
            standHolder.tv_buy.setVisibility(View.INVISIBLE);

        }

        // NoDoubleClickListener is used here so that a quick second tap does not start the next
        // screen twice.
        standHolder.ll_buy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The login state is read from the stored "access_token" value, which defaults to
                // an empty string when missing.
                if (!TextUtils.isEmpty((String) SPUtils.get(context, "access_token", ""))) {
                    Intent intent = new Intent(context, MallDetailsNewActivity.class);
                    // The position is fixed when the row is bound, so the list must not be
                    // reordered between binding and the click.
                    intent.putExtra("productId", list.get(position).getProductId());
                    intent.putExtra("sdk_info", "taobao");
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
        TextView tv_name;
        TextView tv_quan_price;

        TextView tv_money, tv_buy;
        LinearLayout ll_buy;

        public StandViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = (RoundImageView) itemView.findViewById(R.id.iv_img);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_quan_price = (TextView) itemView.findViewById(R.id.tv_quan_price);

            tv_buy = (TextView) itemView.findViewById(R.id.tv_buy);
            ll_buy = (LinearLayout) itemView.findViewById(R.id.ll_buy);

        }
    }


}
