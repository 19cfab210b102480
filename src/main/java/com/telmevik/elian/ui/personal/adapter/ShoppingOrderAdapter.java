/*
 * Lists shopping orders from ShoppingOrderBean records in the same chiled_item_order rows as the
 * shop order adapters. The status codes are different, though: orderState 20, 30, 40 and 50 map to
 * paid, refunded, completed and expired. Each row shows order id, creation time and consume
 * amount. The list is shared with the caller by reference through addList and getListData, and the
 * stored type string is not read while binding.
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
import com.telmevik.elian.ui.personal.bean.ShoppingOrderBean;

import java.util.List;

public class ShoppingOrderAdapter extends RecyclerView.Adapter<ShoppingOrderAdapter.ShopOrderViewHolder> {
    private static final String TAG = "OrderAdapter";
    private Context context;
    private String type;
    /**
     * Must be non-null; getItemCount and onBindViewHolder read it directly.
     */
    private List<ShoppingOrderBean.DataBean.RecordsBean> mList;

    public ShoppingOrderAdapter(Context context, List<ShoppingOrderBean.DataBean.RecordsBean> mList,String type) {
        this.context = context;
        this.mList = mList;
        this.type = type;



    }

    /**
     * Adds to the caller's list and triggers a full rebind of all rows.
     */
    public void addList(List<ShoppingOrderBean.DataBean.RecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List getListData() {
        return mList;
    }

    @Override
    public ShopOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chiled_item_order, parent, false);
        return new ShopOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopOrderViewHolder holder, int position) {
        // The value comes from getOrderState, not from tkStatus as in the other order adapters, so
        // these case numbers follow a separate code set.
        int tk_status = mList.get(position).getOrderState();
            // States outside 20, 30, 40 and 50 leave the badge from the row's previous binding,
            // because there is no default branch.
            switch (tk_status) {
                case 50:
                    holder.tv_state_ddd.setText("已失效");
                    holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.asdjhfh_color));
                    holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_shixiao_shape));

                    break;

                case 30:
                    holder.tv_state_ddd.setText("已退款");
                    holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.asdjhfh_color));
                    // The second setTextColor overrides the first, so refunded rows show
                    // yituikuan_color.
                    holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.yituikuan_color));
                    // Clearing the background means a recycled row that earlier showed a shaped
                    // badge appears as plain colored text for refunded orders.
                    holder.tv_state_ddd.setBackground(null);

                    break;


                case 20:
                    holder.tv_state_ddd.setText("已付款");
                    holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.afagtag_color));
                    holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_fukuan_shapes));

                    break;
                case 40:
                    holder.tv_state_ddd.setText("已完成");
                    holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.qian_orange_color));
                    holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_finish_shape));
                    break;
            }

        // Order id and creation time replace the trade id and paid time used by the tk-based
        // adapters.
        holder.tv_order_numsaaa.setText(mList.get(position).getOrderId());
        holder.tv_xia_order.setText("下单时间：" + mList.get(position).getCreateTime());
        // The consume amount is concatenated with "" so setText receives characters, not a
        // resource id.
        holder.tv_fukuanjine_money.setText(mList.get(position).getConsumeAmount() + "");

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ShopOrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_numsaaa, tv_state_ddd, tv_xia_order, tv_fukuanjine_money;
        ImageView iv_pic_adeee;

        @SuppressLint("WrongViewCast")
        public ShopOrderViewHolder(View view) {
            super(view);

            tv_order_numsaaa = (TextView) view.findViewById(R.id.tv_order_numsaaa);
            tv_state_ddd = (TextView) view.findViewById(R.id.tv_state_ddd);
            iv_pic_adeee = (ImageView) view.findViewById(R.id.iv_pic_adeee);
            tv_xia_order = (TextView) view.findViewById(R.id.tv_xia_order);
            tv_fukuanjine_money = (TextView) view.findViewById(R.id.tv_fukuanjine_money);
        }
    }
}
