/*
 * Displays a list of subordinate members that callers can extend with addList, which rebinds the
 * whole list. Each row shows the member's order count, direct child count, name, phone, circular
 * avatar and join time. It also shows whether the member is a direct or indirect child node, and a
 * badge for the member's grade. Binding reads each record's fields straight into the views cached
 * by OrderViewHolder, choosing the node label and badge image from numeric codes.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.personal.bean.ChildNodeShopBean;

import java.util.List;

public class MyChildMerchantAdapter extends RecyclerView.Adapter<MyChildMerchantAdapter.OrderViewHolder> {

    private static final String TAG = "OrderAdapter";
    private List<ChildNodeShopBean.DataBean.RecordsBean> mList;
    private Context context;

    public MyChildMerchantAdapter(Context context, List<ChildNodeShopBean.DataBean.RecordsBean> mList) {
        this.context = context;
        this.mList = mList;
    }


    public void addList(List<ChildNodeShopBean.DataBean.RecordsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List getListData() {
        return mList;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_chiled_merchant_item, parent, false);
        OrderViewHolder holder = new OrderViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, final int position) {
        // TextUtils.isEmpty treats null and an empty string alike, so either shows as 0 rather
        // than blank.
        if(!TextUtils.isEmpty(mList.get(position).getOrderCount())){
            holder.tv_order_nums.setText(""+mList.get(position).getOrderCount());
        }else {
            holder.tv_order_nums.setText("0");
        }
        // Concatenating with an empty string yields text, so a numeric count is never passed to
        // setText(int), which would read it as a resource id.
        holder.tv_node_nums.setText(""+mList.get(position).getDirectSonNodeCount());
        holder.tv_merchant_name.setText(mList.get(position).getUserName());
        // The phone number is wrapped in parentheses next to the name.
        holder.tv_user_phone.setText("("+mList.get(position).getPhone()+")");
        // circleCrop turns the avatar into a circle before it is placed in the ImageView.
        Glide.with(context).load(mList.get(position).getHeadImage()).apply(new RequestOptions().circleCrop()).into(holder.iv_merchant_name_pic);
        holder.tv_ruzhi_time.setText("入驻时间："+mList.get(position).getCreateTime());
        // Level 1 is labeled 直属子节点 (direct child node) and level 2 非直属子节点 (indirect child node).
        // Any other level sets no text here.
        switch (mList.get(position).getLev()){
            case 1:
                holder.tv_line_down_user.setText("直属子节点");
                break;
            case 2:
                holder.tv_line_down_user.setText("非直属子节点");
                break;
        }
        // Grade 0 hides the badge. Grades 1, 2 and 3 show it with putong_member, tuanzhang_member
        // and quzhang_member respectively. Any other grade changes neither the badge's visibility
        // nor its image.
        switch (mList.get(position).getGradeNum()){
            case 0:
                holder.iv_huiyuan_levencel.setVisibility(View.GONE);
                break;
            case 1:
                holder.iv_huiyuan_levencel.setVisibility(View.VISIBLE);
                holder.iv_huiyuan_levencel.setBackgroundResource(R.mipmap.putong_member);
                break;
            case 2:
                holder.iv_huiyuan_levencel.setVisibility(View.VISIBLE);
                holder.iv_huiyuan_levencel.setBackgroundResource(R.mipmap.tuanzhang_member);
                break;
            case 3:
                holder.iv_huiyuan_levencel.setVisibility(View.VISIBLE);
                holder.iv_huiyuan_levencel.setBackgroundResource(R.mipmap.quzhang_member);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Looks up the row's views once when the holder is created, so binding only sets values.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_nums;
        ImageView iv_merchant_name_pic;
        TextView tv_ruzhi_time,tv_merchant_name,tv_user_phone,tv_node_nums,tv_line_down_user;
        ImageView iv_huiyuan_levencel;

        @SuppressLint("WrongViewCast")
        public OrderViewHolder(View itemView) {
            super(itemView);
            tv_order_nums = (TextView) itemView.findViewById(R.id.tv_order_nums);
            iv_merchant_name_pic = (ImageView) itemView.findViewById(R.id.iv_merchant_name_pic);
            tv_ruzhi_time = (TextView) itemView.findViewById(R.id.tv_ruzhi_time);
            tv_merchant_name = (TextView) itemView.findViewById(R.id.tv_merchant_name);
            tv_user_phone = (TextView) itemView.findViewById(R.id.tv_user_phone);
            tv_node_nums = (TextView) itemView.findViewById(R.id.tv_node_nums);
            tv_line_down_user = (TextView) itemView.findViewById(R.id.tv_line_down_user);
            iv_huiyuan_levencel = (ImageView) itemView.findViewById(R.id.iv_huiyuan_levencel);
        }
    }
}
