/*
 * Shows money entries, each row holding an amount prefixed with the yuan sign and the value of
 * getDays. The adapter keeps the caller's list by reference, addList appends to it and redraws all
 * rows, and each row's two text views are looked up once when the row is inflated.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.personal.bean.SubMoneyBean;

import java.util.List;

public class CommissionSubsAdapter extends RecyclerView.Adapter<CommissionSubsAdapter.OrderViewHolder> {

    /**
     * Held by reference, so the caller and the adapter share one list.
     */
    private List<SubMoneyBean.DataBean.ListBean> mList;
    private Context context;
    private static final String TAG = "OrderAdapter";

    public CommissionSubsAdapter(Context context, List<SubMoneyBean.DataBean.ListBean> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Appends after the existing rows and rebinds every visible row, not only the new ones.
     */
    public void addList(List<SubMoneyBean.DataBean.ListBean> addList) {
        mList.addAll(addList);
        notifyDataSetChanged();
    }

    public List getListData() {
        return mList;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.commissio_item, parent, false);
        return new OrderViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {
        // The amount is joined onto the prefix as it is, so a money value of 12.5 shows as "¥
        // 12.5".
        holder.tv_money_numsdd.setText("¥ " + mList.get(position).getMoney());
        holder.tv_time_aaaa.setText(mList.get(position).getDays());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_money_numsdd;
        TextView tv_time_aaaa;

        @SuppressLint("WrongViewCast")
        public OrderViewHolder(View inflate) {
            super(inflate);
            tv_money_numsdd = inflate.findViewById(R.id.tv_money_numsdd);
            tv_time_aaaa = inflate.findViewById(R.id.tv_time_aaaa);
        }
    }
}
