/*
 * Renders MyShopOrderBean entries as order rows in the chiled_item_order layout. Each row shows
 * the trade id, paid time and pay price, plus a status badge whose text, color and background are
 * chosen from the numeric tkStatus. The constructor's list is kept by reference, so addList grows
 * the caller's list and getListData returns that same live list. ShopOrderAdapter and
 * PepShopAdapter map codes 3, 12, 13 and 14 to the same badge labels: settled, paid, expired and
 * completed.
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
import com.telmevik.elian.ui.personal.bean.MyShopOrderBean;

import java.util.List;

public class MyShopOrderAdapter extends RecyclerView.Adapter<MyShopOrderAdapter.ShopOrderViewHolder> {
    private static final String TAG = "OrderAdapter";
    private Context context;
    private String type;
    /**
     * Backs both getItemCount and every bind, so it must be non-null.
     */
    private List<MyShopOrderBean.DataBean> mList;

    public MyShopOrderAdapter(Context context, List<MyShopOrderBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
        this.type = type;

    }

    /**
     * Adds to the shared list and redraws all rows; an empty argument still causes a full redraw.
     */
    public void addList(List<MyShopOrderBean.DataBean> list) {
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
        // The switch has no default branch. A status other than 3, 12, 13 or 14 leaves the badge
        // as it was: a recycled row keeps the previous item's text, color and background, and a
        // new row keeps the layout's values.
        int tk_status = mList.get(position).getTkStatus();
        switch (tk_status) {
            case 3:
                holder.tv_state_ddd.setText("已结算");
                // Each case sets text, color and background together, so a recycled badge is fully
                // overwritten. For example, status 3 gives afaf_color on the shaop_jiesuan_shape
                // background.
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.afaf_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shaop_jiesuan_shape));

                break;

            case 12:
                holder.tv_state_ddd.setText("已付款");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.afagtag_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_fukuan_shapes));

                break;


            case 13:
                holder.tv_state_ddd.setText("已失效");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.asdjhfh_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_shixiao_shape));

                break;
            case 14:
                holder.tv_state_ddd.setText("已完成");
                holder.tv_state_ddd.setTextColor(context.getResources().getColor(R.color.qian_orange_color));
                holder.tv_state_ddd.setBackground(context.getResources().getDrawable(R.drawable.shop_finish_shape));
                break;
        }
        holder.tv_order_numsaaa.setText(mList.get(position).getTradeId());
        holder.tv_xia_order.setText("下单时间：" + mList.get(position).getTkPaidTime());
        // Appending "" turns the price into text, so setText shows it as characters; an int passed
        // alone would be taken as a resource id.
        holder.tv_fukuanjine_money.setText(mList.get(position).getPayPrice() + "");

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
