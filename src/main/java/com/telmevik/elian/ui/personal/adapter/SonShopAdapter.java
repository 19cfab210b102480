/*
 * Lists sub-merchants from SonNodeBean records in the same my_merchant_item rows that
 * MyMerchantAdapter uses. Each row shows a door-face image, name and application time, and a tap
 * opens CommissionSubsidiaryActivity. The list is held by reference, so addList and getListData
 * act on the caller's list.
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
import com.telmevik.elian.ui.personal.bean.SonNodeBean;

import java.io.Serializable;
import java.util.List;

public class SonShopAdapter extends RecyclerView.Adapter<SonShopAdapter.OrderViewHolder> {
    private static final String TAG = "OrderAdapter";
    private Context context;

    /**
     * Caller-owned and must be non-null; every count and bind reads it.
     */
    private List<SonNodeBean.DataBean.RecordsBean> mList;

    public SonShopAdapter(Context context, List<SonNodeBean.DataBean.RecordsBean> mList) {
        this.context = context;
        this.mList = mList;

    }

    /**
     * Appends to the shared list and rebinds every row.
     */
    public void addList(List<SonNodeBean.DataBean.RecordsBean> list) {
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
                // The cast needs the record class to implement Serializable, or the tap fails when
                // the extra is added.
                intent.putExtra("shopBean", (Serializable) mList.get(position));
                // Type "22" sits beside a SonNodeBean record, while MyMerchantAdapter sends "11"
                // with a shop bean under the same key.
                intent.putExtra("type", "22");
                context.startActivity(intent);
            }
        });
        // getDoorFaceImg is treated as a path and appended to a fixed host prefix, unlike
        // MyMerchantAdapter, which loads its image value directly.
        Glide.with(context).load("http://images.example/" + mList.get(position).getDoorFaceImg()).into(holder.iv_merchant_name_pic);
        // The application time is shown unformatted after the label prefix.
        holder.tv_ruzhi_time.setText("入驻时间：" + mList.get(position).getApplicationTime());

        holder.tv_merchant_name.setText(mList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ruzhi_time, tv_merchant_name;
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
