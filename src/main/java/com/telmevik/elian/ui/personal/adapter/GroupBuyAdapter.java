/*
 * Shows a list of time slots, each with its start hour and a status label, and highlights the slot
 * at one chosen index. That index lives in positionP. A tap on a row, or a call to setState,
 * stores a new index and rebinds every row. onBindViewHolder then compares each row's position
 * with it to pick colors and background. addList appends more slots and also rebinds everything.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.TodayTimeListBean;

import java.util.List;

public class GroupBuyAdapter extends RecyclerView.Adapter<GroupBuyAdapter.GroupViewHolder> {

    private List<TodayTimeListBean.DataBean.TimeListBean> mList;
    private Context context;
    /**
     * Index of the highlighted slot. It starts at 0, so the first slot is highlighted before any
     * tap.
     */
    private int positionP=0;
    private boolean isOnClicked=false;

    public GroupBuyAdapter(Context context, List<TodayTimeListBean.DataBean.TimeListBean> mList) {
        this.context = context;
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addList(List<TodayTimeListBean.DataBean.TimeListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List getListData() {
        return mList;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.group_item, parent, false);
        GroupViewHolder holder = new GroupViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, final int position) {
        holder.tv_order_numsaaa.setText(mList.get(position).getTimeStartH());
        // isOpen equal to 1 labels the slot 抢购中 (selling now). Any other value labels it 即将开始
        // (starting soon).
        if(mList.get(position).getIsOpen()==1){
            holder.tv_fu_title_a.setText("抢购中");
            holder.tv_fu_title_a.setTextColor(context.getResources().getColor(R.color.item_adapter_color));
        }else {
            holder.tv_fu_title_a.setText("即将开始");
            holder.tv_fu_title_a.setTextColor(context.getResources().getColor(R.color.color999));
        }
        // This check runs after the open check, so its text color replaces the earlier one. The
        // highlighted row's label always uses item_adapter_color and every other row's uses
        // color999, whatever isOpen is.
        if(positionP==position){
            holder.tv_fu_title_a.setTextColor(context.getResources().getColor(R.color.item_adapter_color));
            holder.tv_order_numsaaa.setBackground(context.getResources().getDrawable(R.drawable.item_shap_title));
            holder.tv_order_numsaaa.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tv_fu_title_a.setTextColor(context.getResources().getColor(R.color.color999));
            // The background must be cleared here, because a rebind after the highlight moves
            // reuses the holder that showed it.
            holder.tv_order_numsaaa.setBackground(null);
            holder.tv_order_numsaaa.setTextColor(context.getResources().getColor(R.color.color333));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. The full rebind repaints both the
                // old and the new highlighted row.
                positionP=position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Moves the highlight from code instead of a tap, rebinding all rows the same way a click
     * does.
     */
    public void setState(int position) {
        positionP=position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the position it was created for.
        return position;
    }



    public class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_numsaaa;
        TextView tv_fu_title_a;

        @SuppressLint("WrongViewCast")
        public GroupViewHolder(View itemView) {
            super(itemView);
            tv_order_numsaaa = (TextView) itemView.findViewById(R.id.tv_order_numsaaa);
            tv_fu_title_a= (TextView) itemView.findViewById(R.id.tv_fu_title_a);
        }
    }
}
