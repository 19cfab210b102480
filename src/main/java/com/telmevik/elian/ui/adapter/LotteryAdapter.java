/*
 * Lists lottery-win records in a RecyclerView, with one winning_item row per record. Each bind
 * parses the record's lotteryGoodsData JSON into a LotteryBeanssd with Gson to get the prize text.
 * Records whose lotteryGoodsType is 3 also show an image that opens DeliveryAddressActivity with
 * that record. clearList and addList change the list the constructor was given and then redraw
 * every row, so a caller refreshes by clearing and then adding a page of records.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.LotteryBeanssd;
import com.telmevik.elian.bean.ZJListBean;
import com.telmevik.elian.ui.home.DeliveryAddressActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖界面的适配器
 */
public class LotteryAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The constructor replaces this empty default with the caller's list, which this adapter and
     * the caller then share.
     */
    List<ZJListBean.DataBean.RecordsBean> list = new ArrayList<>();

    public LotteryAdapter(Context context, List<ZJListBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Empties the caller's own list, since the constructor kept that reference, and then redraws
     * all rows.
     */
    public void clearList() {
        list.clear();
        this.notifyDataSetChanged();
    }

    public void addList(List<ZJListBean.DataBean.RecordsBean> addList) {
        list.addAll(addList);
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.winning_item, viewGroup, false);
        StandViewHolder standViewHolder = new StandViewHolder(view);
        return standViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        StandViewHolder holder = (StandViewHolder) viewHolder;
        String lotteryGoodsData = list.get(position).getLotteryGoodsData();
        // A new Gson instance parses the JSON on every bind, so the prize fields come from the
        // string stored in the record.
        LotteryBeanssd beanssd= new Gson().fromJson(lotteryGoodsData, LotteryBeanssd.class);

        holder.tv_time_aasg.setText(list.get(position).getCreateTime());
        // Type 3 rows show only the goods name plus the action image. Other rows hide the image
        // and show the goods value joined directly to the name, with no separator between them.
        if (list.get(position).getLotteryGoodsType() == 3) {
            holder.tv_jiangp.setText(beanssd.getGoodsName());
            holder.iv_isaddress_or_detaile.setVisibility(View.VISIBLE);
            //判断这条记录里有没有物流数据
            if (!TextUtils.isEmpty(list.get(position).getOtherData())) {
                holder.iv_isaddress_or_detaile.setImageResource(R.mipmap.chakan);

            } else {
                holder.iv_isaddress_or_detaile.setImageResource(R.mipmap.tianxie_address);
            }
        } else {
            holder.iv_isaddress_or_detaile.setVisibility(View.GONE);
            holder.tv_jiangp.setText(beanssd.getGoodsValue() + beanssd.getGoodsName());
        }
        // The listener is set for every row, but a GONE image cannot be tapped, so only type 3
        // rows can open the activity.
        holder.iv_isaddress_or_detaile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DeliveryAddressActivity.class);
                // The whole record is passed under "datas", which needs RecordsBean to be
                // Parcelable or Serializable for this putExtra call to compile.
                intent.putExtra("datas", list.get(position));

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class StandViewHolder extends RecyclerView.ViewHolder {
        TextView tv_jiangp;
        TextView tv_time_aasg;
        ImageView iv_isaddress_or_detaile;

        public StandViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_jiangp = itemView.findViewById(R.id.tv_jiangp);
            tv_time_aasg = itemView.findViewById(R.id.tv_time_aasg);
            iv_isaddress_or_detaile = itemView.findViewById(R.id.iv_isaddress_or_detaile);
        }
    }
}
