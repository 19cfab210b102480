/*
 * Shows a list of push notifications, where each notice content carries a JSON order summary.
 * onBindViewHolder parses that JSON into a DetailsPBean and fills the row with the image, a
 * colored status message, the name, two prices and a computed subsidy. A button in the row opens
 * OrderDetailsPActivity for that order. The constructor's list is held by reference, so addDatas
 * and callers of getListData change the same list the adapter counts and binds from.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.DetailsPBean;
import com.telmevik.elian.bean.PushMessageBean;
import com.telmevik.elian.ui.pingbuy.OrderDetailsPActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class MessagePushAdapter extends RecyclerView.Adapter {

    /**
     * Read by both getItemCount and onBindViewHolder, so it must be non-null from construction on.
     */
    private List<PushMessageBean.DataBean> pushMsgBeanList;
    private Context context;

    public MessagePushAdapter(Context context, List<PushMessageBean.DataBean> pushMsgBeanList) {
        this.context = context;
        this.pushMsgBeanList = pushMsgBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.message_push_item, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        MessageViewHolder messageHolder = (MessageViewHolder) holder;

        // Every value shown in the row comes from this JSON, not from DataBean's own fields.
        String noticeContent = pushMsgBeanList.get(position).getNoticeContent();

        Gson gson = new Gson();
        final DetailsPBean detailsPBean = gson.fromJson(noticeContent, DetailsPBean.class);

        Glide.with(context).load("http://images.cdn.example/" + detailsPBean.getGoodsImgs()).into(messageHolder.iv_shop_pic);

        // A pgType of 1 draws the message in item_adapter_color, and any other value uses
        // color333.
        if (detailsPBean.getPgType() == 1) {
            messageHolder.tv_p_is_f.setTextColor(context.getResources().getColor(R.color.item_adapter_color));
        } else {
            messageHolder.tv_p_is_f.setTextColor(context.getResources().getColor(R.color.color333));
        }
        messageHolder.tv_p_is_f.setText(detailsPBean.getMessage());
        messageHolder.tv_title_name_asd.setText(detailsPBean.getGoodsName());


        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // The subsidy is the price cut to 2 decimals times the rate cut to 3, then cut to 2 again
        // for display. For example, 19.999 becomes 19.99 and 0.1234 becomes 0.123, so the product
        // 2.45877 shows as 2.45. ROUND_DOWN truncates and never rounds up.
        BigDecimal multiply = new BigDecimal(detailsPBean.getPgPrice()).setScale(2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(detailsPBean.getSubsidyRate()).setScale(3, BigDecimal.ROUND_DOWN));
        decimalFormat.format(multiply);
        messageHolder.tv_price_aa.setText("补贴金 ¥"+multiply.setScale(2,BigDecimal.ROUND_DOWN));

        messageHolder.tv_youhui_price.setText("¥ "+detailsPBean.getPrice());
        messageHolder.xianzai_price.setText("¥ "+detailsPBean.getPgPrice());

        // A new listener is set on every bind and captures this bind's bean, so a recycled holder
        // always opens the order it currently shows.
        messageHolder.tv_seek_ordertg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailsPActivity.class);
                intent.putExtra("orderId", detailsPBean.getOrderId());
                intent.putExtra("pushMessage", "message");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pushMsgBeanList.size();
    }

    /**
     * Returns the live list, so edits made through it are not followed by notifyDataSetChanged.
     */
    public List<PushMessageBean.DataBean> getListData() {
        return pushMsgBeanList;
    }
    /**
     * Appends to the shared list, then refreshes every row rather than only the inserted range.
     */
    public void  addDatas(List<PushMessageBean.DataBean> list){

        pushMsgBeanList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up each row view once at creation, so binding only sets content.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_shop_pic;
        private TextView tv_p_is_f;
        TextView tv_title_name_asd;
        TextView tv_price_aa;
        TextView tv_youhui_price;
        TextView xianzai_price;
        TextView tv_seek_ordertg;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_p_is_f = (TextView) itemView.findViewById(R.id.tv_p_is_f);
            iv_shop_pic =  itemView.findViewById(R.id.iv_shop_pic);
            tv_title_name_asd =  itemView.findViewById(R.id.tv_title_name_asd);
            tv_price_aa =  itemView.findViewById(R.id.tv_price_aa);
            tv_youhui_price =  itemView.findViewById(R.id.tv_youhui_price);
            xianzai_price =  itemView.findViewById(R.id.xianzai_price);
            tv_seek_ordertg =  itemView.findViewById(R.id.tv_seek_ordertg);
        }
    }
}
