/*
 * Shows the flash-sale time slots as rows, each with an hour ("HH:00") and a status label set by
 * where the row sits relative to timePosition, the slot now running. A separate index, click,
 * picks the one highlighted row. Both constructors and setList start click at timePosition. A tap
 * moves click, passes the slot bean and index to the listener given through setOnclicklistener,
 * and redraws every row.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.MallTimeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时购时间段Adapter.
 */

public class TimePurchAdapter extends RecyclerView.Adapter {
    /**
     * Backing rows; the constructors and setList keep the caller's list object itself, so
     * clearList empties that same list.
     */
    List<MallTimeBean.DataBean.AllTimeBean> list = new ArrayList<>();
    Context context;
    onTimeClicklistener onTimeClicklistener;
    /**
     * Index of the highlighted row, independent of timePosition once the user taps another slot.
     */
    int click;
    public void clearList(){
        list.clear();
        notifyDataSetChanged();
    }
    /**
     * Replacing the data also resets the highlight to the running slot, dropping any earlier tap.
     */
    public void setList(List<MallTimeBean.DataBean.AllTimeBean> list,int timePosition,int time,int type) {
        this.list = list;
        this.timePosition = timePosition;
        this.click = timePosition;
        this.time = time;
        this.type = type;
        notifyDataSetChanged();
    }

    int time;
    /**
     * Index of the slot in progress; rows before it count as started and rows after it as
     * upcoming.
     */
    int timePosition;
    int type;

    public TimePurchAdapter(Context context, List<MallTimeBean.DataBean.AllTimeBean> list,int timePosition,int time) {
        this.context = context;
        this.list = list;
        this.timePosition = timePosition;
        this.click=timePosition;
        this.time = time;

    }
    public TimePurchAdapter(Context context, List<MallTimeBean.DataBean.AllTimeBean> list,int timePosition,int time,int type) {
        this.context = context;
        this.list = list;

        this.timePosition = timePosition;
        this.click=timePosition;
        this.time = time;
        this.type = type;

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_timepurch, parent, false);
        return new TimePurchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TimePurchViewHolder holder1 = (TimePurchViewHolder) holder;
        // Each branch sets both background and text colour, so a recycled row never keeps the
        // previous row's highlight; unselected rows get a fully transparent background (alpha 0)
        // and white time.
        if (click==position) {
            holder1.tv_text.setBackgroundResource(R.mipmap.qgz);
            holder1.tv_time.setTextColor(Color.parseColor("#FF0000"));
        } else {
            holder1.tv_text.setBackgroundColor(Color.argb( 0,0,0,0));
            holder1.tv_time.setTextColor(Color.parseColor("#ffffff"));
        }

        // Labels follow timePosition, not the tapped row: with timePosition 2, rows 0 and 1 show
        // "已开抢", row 2 "抢购中", rows 3 and up "即将开抢".
        if (timePosition == position) {
            holder1.tv_text.setText("抢购中");
        }
        else if (position < timePosition) {
            holder1.tv_text.setText("已开抢");
        } else {
            holder1.tv_text.setText("即将开抢");
        }

        // The slot value is shown as an hour, e.g. 10 becomes "10:00".
        holder1.tv_time.setText(list.get(position).getTime() + ":00");

        holder1.ll_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at bind time; notifyDataSetChanged rebinds all
                // rows so the old highlight clears and the new one shows.
                click=position;
                onTimeClicklistener.setOnclik(list.get(position),position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TimePurchViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_text;
        RelativeLayout ll_change;

        public TimePurchViewHolder(@NonNull View itemView) {
            super(itemView);

            ll_change = itemView.findViewById(R.id.ll_change);
            tv_text = itemView.findViewById(R.id.tv_text);

            tv_time = itemView.findViewById(R.id.tv_time);


        }
    }

    public void setOnclicklistener(onTimeClicklistener onTimeClicklistener) {
        this.onTimeClicklistener = onTimeClicklistener;
    }

    /**
     * Receives the tapped slot's bean together with its row index.
     */
    public interface onTimeClicklistener {
        void setOnclik(MallTimeBean.DataBean.AllTimeBean allTimeBean,int pos);
    }
}
