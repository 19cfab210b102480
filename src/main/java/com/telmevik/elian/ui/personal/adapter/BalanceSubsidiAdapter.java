/*
 * Shows balance-change records, one row each, with a type label, creation time and signed amount.
 * The adapter keeps the caller's list by reference. addList appends to that list and redraws, and
 * onBindViewHolder reads each record by position into three text views that the holder looked up
 * once, when the row was inflated.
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
import com.telmevik.elian.ui.personal.bean.BalanceSubsidiaryBean;

import java.math.BigDecimal;
import java.util.List;

public class BalanceSubsidiAdapter extends RecyclerView.Adapter<BalanceSubsidiAdapter.OrderViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up here but
     * need a notify call before the view redraws.
     */
    private List<BalanceSubsidiaryBean.DataBean> mList;
    private Context context;

    public BalanceSubsidiAdapter(Context context, List<BalanceSubsidiaryBean.DataBean> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Appends after the existing rows, so rows already shown keep their positions;
     * notifyDataSetChanged then rebinds every visible row, not only the new ones.
     */
    public void addList(List<BalanceSubsidiaryBean.DataBean> addList) {
        mList.addAll(addList);
        notifyDataSetChanged();
    }

    /**
     * Returns the same live list the adapter draws from, typed as a raw List.
     */
    public List getListData() {
        return mList;
    }


    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.balance_list_item, parent, false);
        return new OrderViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Balance types 1 to 10 each map to a fixed Chinese label; a value outside that range
        // matches no case and sets no text, so a recycled row keeps the label it showed before.
        switch (mList.get(position).getBalanceType()) {
            case 1:
                holder.tv_way_aass.setText("节点消费收益");
                break;
            case 2:
                holder.tv_way_aass.setText("商家节点收益");
                break;
            case 3:
                holder.tv_way_aass.setText("消费收益");
                break;
            case 4:
                holder.tv_way_aass.setText("提现");
                break;
            case 5:
                holder.tv_way_aass.setText("系统业务");
                break;
            case 6:
                holder.tv_way_aass.setText("补贴收益");
                break;
            case 7:
                holder.tv_way_aass.setText("商城收益");
                break;
            case 8:
                holder.tv_way_aass.setText("拼购补贴");
                break;
            case 9:
                holder.tv_way_aass.setText("消费");
                break;
            case 10:
                holder.tv_way_aass.setText("消费退回");
                break;
        }


        holder.tv_time_a.setText(mList.get(position).getCreateTime() + "");
        // Only amounts strictly above zero get a plus sign and the orange color: 12.50 shows as
        // "+12.50", while -3.00 shows as "-3.00" (BigDecimal supplies its own minus) and 0 shows
        // as "0", both in the other color.
        if (mList.get(position).getChangeMoney().compareTo(new BigDecimal("0")) > 0) {//大于0
            holder.tv_is_enter_s.setText("+" + mList.get(position).getChangeMoney());
            holder.tv_is_enter_s.setTextColor(context.getResources().getColor(R.color.qian_orange_color));
        } else {
            holder.tv_is_enter_s.setText(mList.get(position).getChangeMoney() + "");
            holder.tv_is_enter_s.setTextColor(context.getResources().getColor(R.color.asdjhfh_color));
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Caches a row's three text views at inflate time so binding does not search the view tree
     * again.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView tv_way_aass;
        TextView tv_time_a;
        TextView tv_is_enter_s;


        @SuppressLint("WrongViewCast")
        public OrderViewHolder(View inflate) {
            super(inflate);
            tv_way_aass = inflate.findViewById(R.id.tv_way_aass);
            tv_time_a = inflate.findViewById(R.id.tv_time_a);
            tv_is_enter_s = inflate.findViewById(R.id.tv_is_enter_s);
        }
    }
}
