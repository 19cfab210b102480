/*
 * Feeds a RecyclerView with YiDouBean.DataBean records, one row per record, showing a type label,
 * a time, a total and a coloured amount that carries a plus sign when positive. Callers append
 * more records with addList, which refreshes the whole list. getListData exposes that same backing
 * list, so changes made through it need a later notify call to show.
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
import com.telmevik.elian.ui.personal.bean.YiDouBean;

import java.math.BigDecimal;
import java.util.List;

public class YiDouAdapter extends RecyclerView.Adapter<YiDouAdapter.OrderViewHolder> {
    private Context context;
    private List<YiDouBean.DataBean> mList;

    public YiDouAdapter(Context context,List<YiDouBean.DataBean> mList) {
        this.context=context;
        this.mList=mList;
    }

    /**
     * Appends after the current records and redraws with notifyDataSetChanged rather than a range
     * insert, so every visible row rebinds.
     */
    public void addList(List<YiDouBean.DataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }
    public List getListData(){
        return mList;
    }
    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layoutyidou_list_item, parent, false);
        return new OrderViewHolder(view);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(YiDouAdapter.OrderViewHolder holder,final  int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Maps consume type codes 0 through 5 to fixed labels; any other code matches no case, and
        // the label text is left as it was.
        switch (mList.get(position).getConsumeType()) {
            case 0:
                holder.tv_way_aass.setText("到店消费");
                break;
            case 1:
                holder.tv_way_aass.setText("优惠活动");
                break;
            case 2:
                holder.tv_way_aass.setText("网上购物");
                break;
            case 3:
                holder.tv_way_aass.setText("系统业务");
                break;
            case 4:
                holder.tv_way_aass.setText("奖励");
                break;
            case 5:
                holder.tv_way_aass.setText("商家补偿");
                break;
        }
        // Appending an empty string converts the value to text as String.valueOf would.
        holder.tv_time_a.setText(mList.get(position).getConsumeTime()+"");
        holder.tv_zong_num.setText(mList.get(position).getAssetExpense()+"");
        // compareTo ignores scale, so 0.00 counts as zero. For example, 12.50 shows as +12.50 in
        // the first colour, while 0 shows as 0 and -3 as -3 in the second.
        if (mList.get(position).getConsumeMoney().compareTo(new BigDecimal("0"))>0){
            holder.tv_is_enter_s.setText("+"+mList.get(position).getConsumeMoney());
            holder.tv_is_enter_s.setTextColor(context.getResources().getColor(R.color.qian_orange_color));
        }else {
            holder.tv_is_enter_s.setText(mList.get(position).getConsumeMoney() + "");
            holder.tv_is_enter_s.setTextColor(context.getResources().getColor(R.color.asdjhfh_color));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Looks up the four text views once per created row, so binding only sets text and colour.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_way_aass;
        TextView tv_time_a;
        TextView tv_is_enter_s;
        TextView tv_zong_num;
        @SuppressLint("WrongViewCast")
        public OrderViewHolder(View itemView) {
            super(itemView);
            tv_way_aass=itemView.findViewById(R.id.tv_way_aass);
            tv_time_a=itemView.findViewById(R.id.tv_time_a);
            tv_is_enter_s=itemView.findViewById(R.id.tv_is_enter_s);
            tv_zong_num=itemView.findViewById(R.id.tv_zong_num);
        }
    }
}
