/*
 * Lists discounted goods as rows of item_splist, each with an image, name, distance, price,
 * remaining stock and a progress bar for that stock. addList grows the constructor's list in place
 * and redraws all rows. The buy text and the whole buy row run the same tap logic. If stock
 * remains, they open ShopDiscountsActivity with the goods id under "goodid". If stock is zero,
 * they call T.showShort with a fixed message instead.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.SplistBean;
import com.telmevik.elian.ui.home.ShopDiscountsActivity;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.view.CustomProgressView;
import com.telmevik.elian.view.RoundImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SpListAdapter extends RecyclerView.Adapter {
    Context context;

    List<SplistBean.DataBean.RecordsBean> mList = new ArrayList<>();


    public SpListAdapter(Context context, List<SplistBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.mList = list;

    }

    public void addList(List<SplistBean.DataBean.RecordsBean> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_splist,parent, false);
        return new SpListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SpListViewHolder mHolder = (SpListViewHolder) holder;
        // The bar's maximum is fixed at 6 and its current value is the raw stock count, so a stock
        // of 3 fills half the bar.
        mHolder.customProgressView.setProgressMax(6);
        mHolder.customProgressView.setProgressCurrent(mList.get(position).getStockNumber());
        Glide.with(context).load(mList.get(position).getImgs()).apply(new RequestOptions().centerCrop()).into(mHolder.iv_img);
        mHolder.tv_shop_name.setText(mList.get(position).getName());
        // The distance is rounded half-up to two decimals, so 0.456 shows as "0.46km". getDistance
        // must not return null.
        mHolder.tv_juli.setText(mList.get(position).getDistance().setScale(2, BigDecimal.ROUND_HALF_UP)+"km");
        mHolder.tv_money.setText(mList.get(position).getPrice().toString());
        // The stock count goes between fixed text, so a stock of 5 shows as "仅剩5份".
        mHolder.tv_num.setText("仅剩"+mList.get(position).getStockNumber()+"份");

        mHolder.tv_buy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Any stock value other than exactly 0 opens the purchase screen, and only 0 is
                // refused.
                if (mList.get(position).getStockNumber()!=0){
                    Intent intent = new Intent(context, ShopDiscountsActivity.class);
                    intent.putExtra("goodid",mList.get(position).getGoodsId());
                    context.startActivity(intent);
                }else {
                    T.showShort(context,"库存不足");
                }

            }
        });
        // This handler is the same as tv_buy's, so tapping the row or the text behaves alike. A
        // change to one must be copied to the other.
        mHolder.ll_buy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mList.get(position).getStockNumber()!=0){
                    Intent intent = new Intent(context, ShopDiscountsActivity.class);
                    intent.putExtra("goodid",mList.get(position).getGoodsId());
                    context.startActivity(intent);
                }else {
                    T.showShort(context,"库存不足");
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class SpListViewHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_img;
        TextView tv_shop_name,tv_juli,tv_capita,tv_type,tv_num,tv_money,tv_return;
        TextView tv_buy;
        CustomProgressView customProgressView;
        LinearLayout ll_buy;
        /**
         * Each child view is looked up once per inflated row, so binding needs no repeated
         * findViewById calls.
         */
        public SpListViewHolder(@NonNull View itemView) {
            super(itemView);

           customProgressView=(CustomProgressView)itemView.findViewById(R.id.cp_view);
            tv_shop_name=(TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_juli=(TextView)itemView.findViewById(R.id.tv_juli);
            tv_capita=(TextView)itemView.findViewById(R.id.tv_capita);
            tv_type=(TextView)itemView.findViewById(R.id.tv_type);
            tv_num=(TextView)itemView.findViewById(R.id.tv_num);
            tv_money=(TextView)itemView.findViewById(R.id.tv_money);
            tv_return=(TextView)itemView.findViewById(R.id.tv_return);
            tv_buy=(TextView)itemView.findViewById(R.id.tv_buy);


            iv_img=(RoundImageView)itemView.findViewById(R.id.iv_img);

            ll_buy=(LinearLayout)itemView.findViewById(R.id.ll_buy);

        }
    }
}
