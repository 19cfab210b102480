/*
 * Lists group-buy orders as pingopu_order_item_one rows. Each row shows a status badge, order
 * time, order id, paid price, the ordering user's phone text and the goods image. The badge's
 * text, color and background come from the record's numeric order status, and the other fields are
 * filled the same way for every row. No tap handling is set here. The list is held by reference,
 * so addList and getListData operate on the caller's list.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.PinGouOrderBean;

import java.util.List;

public class PinGouOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PinGouOrderBean.DataBean> mList;
    private String type;
    private Context context;

    public PinGouOrderAdapter(Context context, List<PinGouOrderBean.DataBean> mList, String type) {
        this.context=context;
        this.mList = mList;
        this.type = type;
        notifyDataSetChanged();
    }
    /**
     * Appends a page to the end and redraws every row, e.g. 15 rows plus 5 new give getItemCount
     * 20.
     */
    public void addList(List<PinGouOrderBean.DataBean> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderOrder(LayoutInflater.from(context).inflate(R.layout.pingopu_order_item_one,parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each case sets text, color and background together, so a reused badge never mixes two
        // statuses. Statuses 10 and 30 share the selected_shap_p background, 20 and 21 share
        // selected_sdhap_p, and 31 has its own finished background. Any other status matches no
        // case and keeps the reused holder's badge.
        switch (mList.get(position).getOrderStatus()) {
            case 10:
                ((ViewHolderOrder)holder).tv_state_order.setText("拼购中");
                ((ViewHolderOrder)holder).tv_state_order.setTextColor(context.getResources().getColor(R.color.afagtag_color));
                ((ViewHolderOrder)holder).tv_state_order.setBackground(context.getResources().getDrawable(R.drawable.selected_shap_p) );
                break;
            case 20:
                ((ViewHolderOrder)holder).tv_state_order.setText("未拼中");
                ((ViewHolderOrder)holder).tv_state_order.setTextColor(context.getResources().getColor(R.color.qianhui_color));
                ((ViewHolderOrder)holder).tv_state_order.setBackground(context.getResources().getDrawable(R.drawable.selected_sdhap_p));
                break;
            case 21:
                ((ViewHolderOrder)holder).tv_state_order.setText("已取消");
                ((ViewHolderOrder)holder).tv_state_order.setTextColor( context.getResources().getColor(R.color.qianhui_color));
                ((ViewHolderOrder)holder).tv_state_order.setBackground(context.getResources().getDrawable(R.drawable.selected_sdhap_p));
                break;
            case 30:
                ((ViewHolderOrder)holder).tv_state_order.setText("已拼中");
                ((ViewHolderOrder)holder).tv_state_order.setTextColor( context.getResources().getColor(R.color.z_dddd_kfs));
                ((ViewHolderOrder)holder).tv_state_order.setBackground(context.getResources().getDrawable(R.drawable.selected_shap_p) );
                break;
            case 31:
                ((ViewHolderOrder)holder).tv_state_order.setText("已完成");
                ((ViewHolderOrder)holder).tv_state_order.setTextColor(context.getResources().getColor(R.color.asf_juhuang_color));
                ((ViewHolderOrder)holder).tv_state_order.setBackground(context.getResources().getDrawable(R.drawable.selected_p_finish_shap));
                break;



        }
        ((ViewHolderOrder)holder).tv_buy_order_time.setText("下单时间："+mList.get(position).getCreateTime());
        ((ViewHolderOrder)holder).tv_order_number_sk.setText("订单编号："+mList.get(position).getId());
        ((ViewHolderOrder)holder).tv_price_numsd.setText(""+mList.get(position).getPayPrice());
        ((ViewHolderOrder)holder).tv_xia_dan_user.setText(""+mList.get(position).getPhoneStr());
        // Concatenating with an empty string on the lines above makes setText take the text
        // overload, since a bare int there would be read as a string resource id. The image value
        // is appended to a fixed host prefix.
        Glide.with(context).load("http://images.mall.example/"+ mList.get(position).getGoodsImgs()).into(((ViewHolderOrder)holder).iv_shop_piuncsd_aa);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Returns the live list itself, so callers can read or edit it but must notify the adapter
     * afterwards.
     */
    public List<PinGouOrderBean.DataBean> getListData(){
        return mList;
    }
    /**
     * Finds the six bound views once per inflated row.
     */
    class ViewHolderOrder extends RecyclerView.ViewHolder {
        private  ImageView iv_shop_piuncsd_aa;
        private TextView tv_buy_order_time;
        private TextView tv_state_order;
        private TextView tv_order_number_sk;
        private TextView tv_price_numsd;
        private TextView tv_xia_dan_user;

        public ViewHolderOrder(@NonNull View itemView) {
            super(itemView);
            iv_shop_piuncsd_aa = itemView.findViewById(R.id.iv_shop_piuncsd_aa);
            tv_buy_order_time=itemView.findViewById(R.id.tv_buy_order_time);
           tv_state_order=itemView.findViewById(R.id.tv_state_order);
            tv_order_number_sk=itemView.findViewById(R.id.tv_order_number_sk);
            tv_price_numsd=itemView.findViewById(R.id.tv_price_numsd);
            tv_xia_dan_user=itemView.findViewById(R.id.tv_xia_dan_user);
        }
    }

}
