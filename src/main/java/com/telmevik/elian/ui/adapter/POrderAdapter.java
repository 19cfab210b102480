/*
 * Lists group-buy orders, one order_item_one row per order record. Binding first uses the record's
 * numeric order status to set the status label and its color, and to decide which of the row's
 * optional sections and the action button are shown. It then fills goods name, time, participant
 * counts, prices and the image for every row. Tapping the row opens the order details screen by
 * order id, while the action button opens either the gift screen or the logistics screen,
 * depending on that same status. The list passed in is kept by reference, so addList and
 * getListData work on the caller's list.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.OrderNumBean;
import com.telmevik.elian.ui.pingbuy.GiveGiftsActivity;
import com.telmevik.elian.ui.pingbuy.LogisticsIftActivity;
import com.telmevik.elian.ui.pingbuy.OrderDetailsPActivity;

import java.io.Serializable;
import java.util.List;

public class POrderAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    /**
     * This is the same object the caller passed in. addList appends to it and getListData hands it
     * back, so outside changes show up after the next notify call.
     */
    private List<OrderNumBean.DataBean> mList;
    private String type;
    private Context context;

    public POrderAdapter(Context context, List<OrderNumBean.DataBean> mList, String type) {
        this.context=context;
        this.mList = mList;
        this.type = type;
        notifyDataSetChanged();
    }
    /**
     * Appends a loaded page to the end and redraws all rows, e.g. 20 rows plus a page of 10 give
     * getItemCount 30.
     */
    public void addList(List<OrderNumBean.DataBean> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderOrder(LayoutInflater.from(context).inflate(R.layout.order_item_one,parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Declared final because the action-button listener below reads it, so that listener acts
        // on the status seen at bind time.
        final int orderStatus = mList.get(position).getOrderStatus();
        // Each case sets the visibility of all four toggled views (the button, the two optional
        // sections and the timeout text), so a reused holder never keeps another status's layout.
        // A status other than 10, 20, 21, 30 or 31 matches no case and leaves label and visibility
        // as the reused holder last had them.
        switch (orderStatus) {
            // Status 10 (group buy in progress) shows only ll_hind_shouw among the optional views.
            case 10:
                ((ViewHolderOrder)holder).tv_state_orders.setText("拼购中");
                ((ViewHolderOrder)holder).tv_state_orders.setTextColor(context.getResources().getColor(R.color.afagtag_color));
                ((ViewHolderOrder)holder).tv_zengsong_f.setVisibility(View.GONE);
                ((ViewHolderOrder) holder).ll_hind_shouw.setVisibility(View.VISIBLE);
                ((ViewHolderOrder)holder).ll_hizhongnd_shouw.setVisibility(View.GONE);
                ((ViewHolderOrder)holder).tv_p_timeout.setVisibility(View.GONE);
                break;
            // Status 20 (not won) hides every optional view.
            case 20:
                ((ViewHolderOrder)holder).tv_state_orders.setText("未拼中");
                ((ViewHolderOrder)holder).tv_state_orders.setTextColor(context.getResources().getColor(R.color.qianhui_color));
                ((ViewHolderOrder)holder).tv_zengsong_f.setVisibility(View.GONE);
                ((ViewHolderOrder)holder).ll_hizhongnd_shouw.setVisibility(View.GONE);
                ((ViewHolderOrder) holder).ll_hind_shouw.setVisibility(View.GONE);
                ((ViewHolderOrder)holder).tv_p_timeout.setVisibility(View.GONE);

                break;
            // Status 21 (cancelled) shows only the timeout text.
            case 21:
                ((ViewHolderOrder)holder).tv_state_orders.setText("已取消");
                ((ViewHolderOrder)holder).tv_state_orders.setTextColor( context.getResources().getColor(R.color.qianhui_color));
                ((ViewHolderOrder)holder).tv_zengsong_f.setVisibility(View.GONE);
                ((ViewHolderOrder) holder).ll_hind_shouw.setVisibility(View.GONE);
                ((ViewHolderOrder)holder).ll_hizhongnd_shouw.setVisibility(View.GONE);
                ((ViewHolderOrder)holder).tv_p_timeout.setVisibility(View.VISIBLE);
                break;
            // Status 30 (won) shows ll_hizhongnd_shouw and styles the button as the gift-to-friend
            // action with zengsong_shap, while leaving the button itself GONE. Its tap is handled
            // by the status switch in the button listener below.
            case 30:
                ((ViewHolderOrder)holder).tv_state_orders.setText("已拼中");
                ((ViewHolderOrder)holder).ll_hizhongnd_shouw.setVisibility(View.VISIBLE);
                ((ViewHolderOrder)holder).tv_state_orders.setTextColor( context.getResources().getColor(R.color.xiabiao_zhishi_color));
                ((ViewHolderOrder)holder).tv_zengsong_f.setVisibility(View.GONE);;
                ((ViewHolderOrder)holder).tv_zengsong_f.setTextColor(context.getResources().getColor(R.color.xiabiao_zhishi_color));
                ((ViewHolderOrder)holder).tv_zengsong_f.setBackground(context.getResources().getDrawable(R.drawable.zengsong_shap) );
                ((ViewHolderOrder) holder).ll_hind_shouw.setVisibility(View.GONE);
                ((ViewHolderOrder)holder).tv_p_timeout.setVisibility(View.GONE);
                ((ViewHolderOrder)holder).tv_zengsong_f.setText("赠送好友");
                break;
            // Status 31 (completed) shows the button as the view-logistics action in grey styling,
            // together with ll_hizhongnd_shouw.
            case 31:
                ((ViewHolderOrder)holder).tv_state_orders.setText("已完成");
                ((ViewHolderOrder)holder).tv_state_orders.setTextColor(context.getResources().getColor(R.color.black_color));
                ((ViewHolderOrder)holder).tv_zengsong_f.setVisibility(View.VISIBLE);
                ((ViewHolderOrder)holder).tv_zengsong_f.setTextColor(context.getResources().getColor(R.color.qianhui_color));
                ((ViewHolderOrder)holder).tv_zengsong_f.setBackground(context.getResources().getDrawable(R.drawable.bg_hui_shap));
                ((ViewHolderOrder) holder).ll_hind_shouw.setVisibility(View.GONE);;
                ((ViewHolderOrder)holder).tv_p_timeout.setVisibility(View.GONE);
                ((ViewHolderOrder)holder).ll_hizhongnd_shouw.setVisibility(View.VISIBLE);
                ((ViewHolderOrder)holder).tv_zengsong_f.setText("查看物流");
                break;



        }
      ((ViewHolderOrder)holder).tv_p_time_sdfrf.setText("拼购时间："+mList.get(position).getCreateTime());
        ((ViewHolderOrder)holder).tv_p_shop_name.setText(mList.get(position).getGoodsName());
        ((ViewHolderOrder)holder).tv_cha_peddpe_nums.setText(""+mList.get(position).getAccumulativeNum());
        ((ViewHolderOrder)holder).tv_cha_pepe_nums.setText(""+mList.get(position).getPeopleNum());
        // The record's image value is appended to a fixed host prefix, so it is loaded as a path
        // under that host.
        Glide.with(context).load("http://images.mall.example/"+ mList.get(position).getGoodsImgs()).into(((ViewHolderOrder)holder).iv_shop_pict);
        ((ViewHolderOrder)holder).tv_price_aa.setText("补贴金 ¥"+mList.get(position).getSubsidyPrice());
        ((ViewHolderOrder)holder).tv_butie_price.setText("¥ "+mList.get(position).getPayPrice());
        ((ViewHolderOrder)holder).tv_yuan_price.setText("¥ "+mList.get(position).getPrice());

            ((ViewHolderOrder)holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The details screen receives only the order id under "orderId", read from the
                    // record at the position captured at bind time.
                    String  orderId= mList.get(position).getId();
                        Intent intent=new Intent(context, OrderDetailsPActivity.class);
                        intent.putExtra("orderId",orderId);
                        context.startActivity(intent);
                }
            });
       ((ViewHolderOrder)holder).tv_zengsong_f.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
                String  orderId;
                   // Only statuses 30 and 31 react. 30 sends the whole record as the Serializable
                   // extra "orderInfo1" to the gift screen, and 31 sends the order id to the
                   // logistics screen. Any other status ignores the tap.
                   switch (orderStatus){
                        case 30:
                            Intent  intentcvb=new Intent(context, GiveGiftsActivity.class);
                            intentcvb.putExtra("orderInfo1", (Serializable) mList.get(position));
                            context.startActivity(intentcvb);
                            break;
                        case  31:
                            orderId= mList.get(position).getId();
                            Intent intent=new Intent(context, LogisticsIftActivity.class) ;
                            intent.putExtra("orderId",orderId);
                            context.startActivity(intent);
                            break;
                    }
            }
        });
    }
    private int getRandomItem() {
        int[] items = { 10, 20, 21, 30, 31};
        int randomIndex = (int) (Math.random() * items.length);
        return items[randomIndex];
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Returns the live list, not a copy. Changing it needs a notify call before the rows update.
     */
    public List<OrderNumBean.DataBean> getListData(){
        return mList;
    }
    /**
     * Holds references to every view the binder touches, found once per inflated row.
     */
    class ViewHolderOrder extends RecyclerView.ViewHolder {
        private  ImageView iv_shop_pict;
        private TextView tv_price_aa;
        private TextView tv_butie_price;
        private TextView tv_yuan_price;
        private  TextView tv_p_shop_name;
        private TextView tv_p_time_sdfrf;
        private TextView tv_state_orders;
        private TextView tv_zengsong_f;
        private LinearLayout ll_hind_shouw;
        private TextView tv_cha_pepe_nums;
        private TextView tv_p_timeout;
        private TextView tv_cha_peddpe_nums;
        private  LinearLayout  ll_hizhongnd_shouw;

        public ViewHolderOrder(@NonNull View itemView) {
            super(itemView);
            iv_shop_pict = itemView.findViewById(R.id.iv_shop_pict);
            tv_price_aa=itemView.findViewById(R.id.tv_price_aa);
            tv_butie_price=itemView.findViewById(R.id.tv_butie_price);
            tv_yuan_price=itemView.findViewById(R.id.tv_yuan_price);
            tv_p_shop_name=itemView.findViewById(R.id.tv_p_shop_name);
            tv_p_time_sdfrf=itemView.findViewById(R.id.tv_p_time_sdfrf);
            tv_state_orders=itemView.findViewById(R.id.tv_state_orders);
            tv_zengsong_f=itemView.findViewById(R.id.tv_zengsong_f);
            ll_hind_shouw=itemView.findViewById(R.id.ll_hind_shouw);
            tv_cha_pepe_nums=itemView.findViewById(R.id.tv_cha_pepe_nums);
            tv_p_timeout=itemView.findViewById(R.id.tv_p_timeout);
            tv_cha_peddpe_nums=itemView.findViewById(R.id.tv_cha_peddpe_nums);
            ll_hizhongnd_shouw=itemView.findViewById(R.id.ll_hizhongnd_shouw);
        }
    }

    }
