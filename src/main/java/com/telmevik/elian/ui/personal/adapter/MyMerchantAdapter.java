/*
 * Shows merchants as a scrolling list, each row with a store image, store name and join-time
 * label, and opens CommissionSubsidiaryActivity for the tapped merchant. The adapter keeps the
 * caller's list by reference. addList appends to it, getListData returns that same live list, and
 * getItemCount and onBindViewHolder both read it, so each row shows whatever the list holds when
 * it is bound.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.personal.CommissionSubsidiaryActivity;
import com.telmevik.elian.ui.personal.bean.OnLineShopBean;

import java.io.Serializable;
import java.util.List;

public class MyMerchantAdapter extends RecyclerView.Adapter<MyMerchantAdapter.OrderViewHolder> {
    private static final String TAG = "OrderAdapter";
    private Context context;

    /**
     * Shared with the caller, not copied, and it must be non-null because getItemCount calls
     * size() on it.
     */
    private List<OnLineShopBean.DataBean.ListBean> mList;

    public MyMerchantAdapter(Context context, List<OnLineShopBean.DataBean.ListBean> mList) {
        this.context = context;
        this.mList = mList;

    }

    /**
     * Appends to the shared list, so the caller's list grows too; notifyDataSetChanged then
     * rebinds every visible row, not just the new ones.
     */
    public void addList(List<OnLineShopBean.DataBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List getListData() {
        return mList;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_merchant_item, parent, false);
        return new OrderViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CommissionSubsidiaryActivity.class);
                // The cast requires the element to implement Serializable, or it fails when the
                // row is tapped. SonShopAdapter sends the same two keys with a different bean
                // class and type "22".
                intent.putExtra("shopBean", (Serializable) mList.get(position));
                intent.putExtra("type", "11");
                context.startActivity(intent);
            }
        });
        // Glide loads asynchronously into the row's ImageView, replacing the image a recycled row
        // last showed.
        Glide.with(context).load(mList.get(position).getStoreImage()).into(holder.iv_merchant_name_pic);
        // The creation time is appended as the bean returns it, with no formatting.
        holder.tv_ruzhi_time.setText("入驻时间：" + mList.get(position).getCreateTime());
        holder.tv_merchant_name.setText(mList.get(position).getStoreName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ruzhi_time,tv_merchant_name;
        ImageView iv_merchant_name_pic;

        @SuppressLint("WrongViewCast")
        public OrderViewHolder(View view) {
            super(view);

            tv_ruzhi_time = (TextView) view.findViewById(R.id.tv_ruzhi_time);
            iv_merchant_name_pic = (ImageView) view.findViewById(R.id.iv_merchant_name_pic);
            tv_merchant_name = (TextView) view.findViewById(R.id.tv_merchant_name);
        }
    }
}
