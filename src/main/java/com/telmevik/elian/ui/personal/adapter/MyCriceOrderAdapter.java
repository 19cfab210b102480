/*
 * Shows a list of orders, each row with its order id, creation time, consumed amount and a state
 * badge. The badge's text, text color and background are chosen from the order's numeric state
 * code. addList appends records and rebinds the whole list.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.personal.bean.MyCriceOrderBean;

import java.util.List;

public class MyCriceOrderAdapter extends RecyclerView.Adapter<MyCriceOrderAdapter.ShopOrderViewHolder> {

    private static final String TAG = "OrderAdapter";
    private List<MyCriceOrderBean.DataBean.RecordsBean> mList;
    private Context context;
    private String type="";

    public MyCriceOrderAdapter(Context context, List<MyCriceOrderBean.DataBean.RecordsBean> mList,String type) {
        this.context = context;
        this.mList = mList;
        this.type=type;
    }


    public void addList(List<MyCriceOrderBean.DataBean.RecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List getListData() {
        return mList;
    }


    /**
     * Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
     * params while leaving attachment to RecyclerView.
     */
    @Override
    public ShopOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chiled_item_order, parent, false);
        ShopOrderViewHolder holder = new ShopOrderViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShopOrderViewHolder holder, final int position) {

        // Only codes 20, 30, 40 and 50 are handled. Any other code leaves the badge's text, color
        // and background as they were.
        switch (mList.get(position).getOrderState()){
            case 20://已付款
                holder.tv_state_ddd.setText("已付款");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.afagtag_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_fukuan_shapes));
                break;
            case 30://已退款
                holder.tv_state_ddd.setText("已退款");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.asdjhfh_color));
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.yituikuan_color));
                // Refunded orders get colored text with no badge shape; null clears a shape left
                // on a reused holder by its previous row.
                holder.tv_state_ddd.setBackground(null);
                break;
            case 40://已完成
                holder.tv_state_ddd.setText("已完成");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.xiabiao_zhishi_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_finish_shape));

                break;
            case 50://已失效
                holder.tv_state_ddd.setText("已失效");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.qianhui_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_shixiao_shape));
                break;

        }
        holder.tv_order_numsaaa.setText(mList.get(position).getOrderId());
        // The creation time is shown after the label 下单时间： (order time).
        holder.tv_xia_order.setText("下单时间："+mList.get(position).getCreateTime());
        // Prefixing with an empty string turns the amount into text, so a numeric amount is not
        // taken as a resource id by setText.
        holder.tv_fukuanjine_money.setText(""+mList.get(position).getConsumeAmount());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Caches the row's views, looked up once by id when the holder is created.
     */
    public class ShopOrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_numsaaa;
        TextView tv_state_ddd;
        ImageView iv_pic_adeee;
        TextView tv_xia_order,tv_fukuanjine_money;

        @SuppressLint("WrongViewCast")
        public ShopOrderViewHolder(View itemView) {
            super(itemView);
            tv_order_numsaaa = (TextView) itemView.findViewById(R.id.tv_order_numsaaa);
            tv_state_ddd = (TextView) itemView.findViewById(R.id.tv_state_ddd);
            iv_pic_adeee = (ImageView) itemView.findViewById(R.id.iv_pic_adeee);
            tv_xia_order = (TextView) itemView.findViewById(R.id.tv_xia_order);
            tv_fukuanjine_money = (TextView) itemView.findViewById(R.id.tv_fukuanjine_money);
        }
    }

}
