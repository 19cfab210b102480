/*
 * Shows a shop's goods as cards with an image, a name and a price or price range, over a
 * background made partly transparent. Tapping any card opens ImageBrowseActivity on the images of
 * the whole list, starting at the tapped one, so the context must be an Activity. As in the other
 * card adapters, a type of 1 given at construction narrows every card to the dp_105 dimension.
 */
package com.telmevik.elian.ui.life.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ShopDetailsListBean;
import com.telmevik.elian.ui.jandan.ImageBrowseActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class LifeShopDeAdapter extends RecyclerView.Adapter {
    Context context;
    List<ShopDetailsListBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Stays 0 with the two-argument constructor; only the value 1 changes the card width in
     * onBindViewHolder.
     */
    int type;

    public LifeShopDeAdapter(Context context, List<ShopDetailsListBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    public LifeShopDeAdapter(Context context, List<ShopDetailsListBean.DataBean.RecordsBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_shop_de, parent, false);

        return new LifeShopTopAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LifeShopTopAdapterViewHolder topAdapterViewHolder = (LifeShopTopAdapterViewHolder) holder;
        if (type == 1) {
            ViewGroup.LayoutParams layoutParams = topAdapterViewHolder.cardview.getLayoutParams();
            layoutParams.width = ((int) context.getResources().getDimension(R.dimen.dp_105));
            topAdapterViewHolder.cardview.setLayoutParams(layoutParams);
        }
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_jzi)
                .error(R.mipmap.icon_jzi);
        Glide.with(context).load(list.get(position).getImgs()).apply(requestOptions).into(topAdapterViewHolder.iv_img);
        topAdapterViewHolder.tv_shop.setText(list.get(position).getName());
        // A range is shown only when maxPrice exists and prints as non-empty text. Price 10 with
        // maxPrice 20 gives ¥10-20, while a missing maxPrice gives ¥10.
        if (list.get(position).getMaxPrice() != null && !list.get(position).getMaxPrice().toString().isEmpty()) {
            topAdapterViewHolder.tv_money.setText("¥" + list.get(position).getPrice().toString() + "-" + list.get(position).getMaxPrice().toString());

        } else {
            topAdapterViewHolder.tv_money.setText("¥" + list.get(position).getPrice().toString());

        }
        // Alpha uses a 0–255 scale, so 70 leaves the background about 27% opaque; it is set again
        // on every bind.
        topAdapterViewHolder.ll_bagss_aa.getBackground().setAlpha(70);

        topAdapterViewHolder.cardview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Collects each item's image in list order, so index i of the array matches list
                // position i and the browser can open at position and page through the rest.
                String[] ss = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    ss[i] = list.get(i).getImgs();
                }
                // The cast throws ClassCastException unless the adapter was built with an Activity
                // context. The full list is passed along with the image array and the start index.
                ImageBrowseActivity.launch((Activity) context, ss, position, list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LifeShopTopAdapterViewHolder extends RecyclerView.ViewHolder {
        CardView cardview;
        ImageView iv_img;
        TextView tv_shop;
        TextView tv_money;
        LinearLayout ll_bagss_aa;

        public LifeShopTopAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            cardview = itemView.findViewById(R.id.cardview);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_shop = itemView.findViewById(R.id.tv_shop);
            tv_money = itemView.findViewById(R.id.tv_money);
            ll_bagss_aa = itemView.findViewById(R.id.ll_bagss_aa);
        }
    }
}
