/*
 * Lists order records in one of four row styles, fixed for the whole list by the type string given
 * to the constructor. For type "1" rows the style runs a countdown, type "3" rows show an
 * order-state label, and type "4" rows pick a store or goods image by order type. Each bind parses
 * the record's attachedInfo JSON into a ShopCrileBean, fills names, amount and image from it, and
 * sets a click that opens a detail screen with the record. Running countdown views are gathered in
 * countDownMap so setCancel can stop them together, and a finished countdown sends a local
 * broadcast.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telmevik.elian.R;
import com.telmevik.elian.countdown.CountDownUtil;
import com.telmevik.elian.countdown.CountDownView;
import com.telmevik.elian.ui.personal.DetailsRfundActivity;
import com.telmevik.elian.ui.personal.DetailsUsedActivity;
import com.telmevik.elian.ui.personal.ParticularsPaidActivity;
import com.telmevik.elian.ui.personal.SpendingOrderActivity;
import com.telmevik.elian.ui.personal.bean.BusineCircleBean;
import com.telmevik.elian.ui.personal.bean.ShopCrileBean;
import com.telmevik.elian.utils.Tasktimer;

import java.io.Serializable;
import java.util.List;

public class ChildOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference: addList appends to the caller's list, and countdown ticks write into its
     * records.
     */
    private List<BusineCircleBean.DataBean.RecordsBean> mList;
    private Context context;
    /**
     * Chosen once at construction; both onCreateViewHolder and onBindViewHolder switch on it, so
     * every row of one adapter uses the same layout and holder class and the viewType argument is
     * not consulted.
     */
    private String type;
    private static final String TAG = "ChildOrderAdapter";
    private Long nowTime;
    private Long miaoTime;
    boolean isclose;


    /**
     * Keyed by the CountDownView's hashCode, so a recycled view bound again replaces its own entry
     * instead of adding one; entries are never removed, so there is at most one per countdown view
     * created.
     */
    private SparseArray<CountDownView> countDownMap = new SparseArray<>();
    private LocalBroadcastManager localBroadcastManager;


    public ChildOrderAdapter(Context context, List<BusineCircleBean.DataBean.RecordsBean> list, String type) {
        this.context = context;
        this.mList = list;
        this.type = type;
    }

    /**
     * Walks the map by index with keyAt and calls cancelTime on each registered countdown; the
     * views stay in the map, so a later bind of the same view re-registers it under the same key.
     */
    public void setCancel() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            int key = countDownMap.keyAt(i);
            CountDownView countDownView = countDownMap.get(key);
            if (countDownView != null) {
                countDownView.cancelTime();
            }
        }

    }

    /**
     * Appends only, so the positions captured by listeners of rows already bound still point at
     * the same records; every visible row is rebound afterwards.
     */
    public void addList(List<BusineCircleBean.DataBean.RecordsBean> addList) {
        mList.addAll(addList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list as a raw List.
     */
    public List getListData() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_item_order, parent, false);
        View usedView = LayoutInflater.from(context).inflate(R.layout.user_item_order, parent, false);
        View afterView = LayoutInflater.from(context).inflate(R.layout.afte_item_order, parent, false);//消费者订单
        View spendView = LayoutInflater.from(context).inflate(R.layout.spend_item_order, parent, false);//消费记录
        // Maps type "1" to "4" onto holder kinds 0 to 3, each paired with one of the four layouts
        // inflated above; only the chosen layout is wrapped in a holder.
        int itemViewType = 0;
        switch (type) {
            case "1":     //店铺订单 待付款
                itemViewType = 0;
                break;
            case "2":     //店铺订单 使用中
                itemViewType = 1;
                break;
            case "3":
                itemViewType = 2;
                break;
            case "4":
                itemViewType = 3;
                break;
            default:
                itemViewType = -1;
        }

        RecyclerView.ViewHolder holder = null;
        switch (itemViewType) {
            case 0:
                holder = new PayOrderViewHolder(view);
                break;
            case 1:
                holder = new UsedOrderViewHolder(usedView);
                break;
            case 2:
                holder = new AfteOrderViewHolder(afterView);
                break;
            case 3:
                holder = new SpendingOrderViewHolder(spendView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        String attachedInfo = mList.get(position).getAttachedInfo();
        // Gson turns the attachedInfo JSON string into a ShopCrileBean, and malformed JSON makes
        // fromJson throw; when the result is null, each branch below skips binding and the row
        // keeps what its recycled views last showed.
        ShopCrileBean pojo = new Gson().fromJson(attachedInfo, ShopCrileBean.class);
        switch (type) {
            case "1": {   //店铺订单 待付款
                PayOrderViewHolder holder = (PayOrderViewHolder) holders;
                // A recycled holder may still be running the timer of the record it showed before;
                // cancelling it first stops that timer from writing its ticks into the old record.
                if (holder.countdownview != null) {
                    holder.countdownview.cancelTime();
                }
                if (pojo != null) {
                    // The image URL is the fixed host prefix joined with the stored image path,
                    // loaded by Glide into the row's picture.
                    Glide.with(context).load("http://cdn.example/" + pojo.getStoreImage()).into(holder.iv_pic_ss);
                    holder.tv_shop_nam.setText(pojo.getGoodsName());
                    holder.tv_name_shopsss.setText(pojo.getStoreName());
                    holder.tv_money_payss.setText(mList.get(position).getConsumeAmount() + "");
                    holder.tv_xiadan_time.setText("下单时间：" + mList.get(position).getCreateTime());
                    int countDownTime = mList.get(position).getCountDownTime();
                    // Zero seconds left means no running timer: the view only gets its static text
                    // and styling and is not registered in countDownMap.
                    if (countDownTime == 0) {
                        holder.countdownview.setText();
                        holder.countdownview.setTextView(R.color.windowBackground, R.drawable.time_shape, R.dimen.dp_15, R.color.qian_orange_color);
                    } else {
                        // Registered so setCancel can reach it later; binding the same view again
                        // overwrites this entry.
                        countDownMap.put(holder.countdownview.hashCode(), holder.countdownview);
                        // Converts seconds to milliseconds in long arithmetic, so 90 becomes
                        // 90000; the L keeps the product from overflowing int for very large
                        // second counts.
                        long milles = countDownTime * 1000L;
                        holder.countdownview.setHourtMinuteAddsSecond(milles);
                        holder.countdownview.setTextView(R.color.windowBackground, R.drawable.time_shape, R.dimen.dp_15, R.color.qian_orange_color);

                        holder.countdownview.finshTime(new CountDownUtil.CallTimeFinshBack() {
                            @Override
                            public void finshTime() {
                                Log.d("ChildOrderAdapter", "finshTime: ");
                                // When the countdown ends, a local broadcast with refreshDate=true
                                // goes to receivers registered for this action in the same app;
                                // the adapter itself does not change the list here.
                                localBroadcastManager = LocalBroadcastManager.getInstance(context);
                                Intent intent = new Intent("com.xfhy.casualweather.LOCAL_BROADCAST");
                                intent.putExtra("refreshDate", true);
                                localBroadcastManager.sendBroadcast(intent);
                            }

                            // Each tick writes the seconds left back into the record at the
                            // position captured at bind time, so a rebind starts from it rather
                            // than the original value.
                            @Override
                            public void getTime(long mss) {
                                Log.d("ChildOrderAdapter", "getTime: " + mss);
                                // Integer division truncates, so a tick at 45999 ms stores 45
                                // seconds.
                                int i = Long.valueOf(mss / 1000).intValue();
                                BusineCircleBean.DataBean.RecordsBean recordsBean = mList.get(position);
                                recordsBean.setCountDownTime(i);
                            }
                        });
                    }

                    // Replaced on every bind, so the click always carries the record bound last to
                    // this row.
                    holder.rl_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ParticularsPaidActivity.class);
                            // The record travels as a Serializable extra, so RecordsBean must
                            // implement Serializable or this cast throws.
                            intent.putExtra("payBean", (Serializable) mList.get(position));
                            context.startActivity(intent);
                            // Stops every registered countdown after the detail screen is
                            // launched, so none keep ticking or writing into records while it is
                            // shown.
                            setCancel();
                        }
                    });
                }
            }
            break;
            case "2": {   //店铺订单  使用中
                if (pojo != null) {
                    // Type "2" rows show the store image, goods name, store name and amount, and
                    // open DetailsUsedActivity with the record.
                    Glide.with(context).load("http://cdn.example/" + pojo.getStoreImage()).into(((UsedOrderViewHolder) holders).iv_pic_ss_user);
                    ((UsedOrderViewHolder) holders).tv_shop_nam_user.setText(pojo.getGoodsName());
                    ((UsedOrderViewHolder) holders).tv_name_shopsss_user.setText(pojo.getStoreName());
                    ((UsedOrderViewHolder) holders).tv_money_payss_user.setText(mList.get(position).getConsumeAmount() + "");
                    ((UsedOrderViewHolder) holders).rl_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, DetailsUsedActivity.class);
                            intent.putExtra("payBean", (Serializable) mList.get(position));
                            context.startActivity(intent);
                        }
                    });
                }
            }
            break;
            case "3": {   //消费者
                if (pojo != null) {
                    // Type "3" rows bind the same fields as type "2" but open DetailsRfundActivity
                    // and also show a state label.
                    Glide.with(context).load("http://cdn.example/" + pojo.getStoreImage()).into(((AfteOrderViewHolder) holders).iv_pic_ss_user_afte);
                    ((AfteOrderViewHolder) holders).tv_shop_nam_afte.setText(pojo.getGoodsName());
                    ((AfteOrderViewHolder) holders).tv_name_shopsss_afte.setText(pojo.getStoreName());
                    ((AfteOrderViewHolder) holders).tv_money_payss_afte.setText(mList.get(position).getConsumeAmount() + "");
                    ((AfteOrderViewHolder) holders).rl_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DetailsRfundActivity.class);
                            intent.putExtra("payBean", (Serializable) mList.get(position));
                            context.startActivity(intent);
                        }
                    });

                    // Order states 20, 30 and 40 each set a fixed label and its own color; any
                    // other state sets nothing, so the recycled view keeps its previous label and
                    // color.
                    switch (mList.get(position).getOrderState()) {
                        case 20: {
                            ((AfteOrderViewHolder) holders).tv_order_statea.setText("退款中");
                            ((AfteOrderViewHolder) holders).tv_order_statea.setTextColor(context.getResources().getColor(R.color.tuikuanzhong_color));
                        }
                        break;
                        case 30: {
                            ((AfteOrderViewHolder) holders).tv_order_statea.setText("已退款");
                            ((AfteOrderViewHolder) holders).tv_order_statea.setTextColor(context.getResources().getColor(R.color.yituikuan_color));
                        }
                        break;
                        case 40: {
                            ((AfteOrderViewHolder) holders).tv_order_statea.setText("已消费");
                            ((AfteOrderViewHolder) holders).tv_order_statea.setTextColor(context.getResources().getColor(R.color.yishiyong_color));
                        }
                        break;
                    }
                }
            }
            break;
            case "4": {//消费记录
                if (pojo != null) {
                    ((SpendingOrderViewHolder) holders).tv_shop_nam_spend.setText(pojo.getGoodsName());
                    ((SpendingOrderViewHolder) holders).tv_name_shopsss_spend.setText(pojo.getStoreName());
                    ((SpendingOrderViewHolder) holders).tv_money_payss_spend.setText(mList.get(position).getConsumeAmount() + "");
                    ((SpendingOrderViewHolder) holders).rl_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, SpendingOrderActivity.class);
                            intent.putExtra("payBean", (Serializable) mList.get(position));
                            context.startActivity(intent);
                        }
                    });
                    // Order type 1 loads the store image and type 2 the goods image into the same
                    // view; other order types load none, leaving what the recycled view held.
                    switch (mList.get(position).getOrderType()) {
                        case 1: {
                            Glide.with(context).load("http://cdn.example/" + pojo.getStoreImage()).into(((SpendingOrderViewHolder) holders).iv_pic_ss_spend);
                        }
                        break;
                        case 2: {
                            Glide.with(context).load("http://cdn.example/" + pojo.getGoodsImage()).into(((SpendingOrderViewHolder) holders).iv_pic_ss_spend);
                        }
                        break;
                    }

                }
            }
            break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //店铺订单  待付款
    public class PayOrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shop_nam, tv_right_pay, tv_xiadan_time, tv_money_payss, tv_name_shopsss, tv_houre_sss, tv_fenzhong_sss, tv_milliao_ss;
        ImageView iv_pic_ss;
        Tasktimer tk_time_ji;
        CountDownView countdownview;
        RelativeLayout rl_click;


        /**
         * Looks up every row view once at inflate time; countdownview and rl_click are the ones
         * the type "1" bind uses for the timer and the click.
         */
        public PayOrderViewHolder(View inflate) {
            super(inflate);
            tv_shop_nam = inflate.findViewById(R.id.tv_shop_nam);
            tv_right_pay = inflate.findViewById(R.id.tv_right_pay);
            iv_pic_ss = inflate.findViewById(R.id.iv_pic_ss);
            tk_time_ji = inflate.findViewById(R.id.tk_time_ji);
            tv_xiadan_time = inflate.findViewById(R.id.tv_xiadan_time);
            tv_money_payss = inflate.findViewById(R.id.tv_money_payss);
            tv_name_shopsss = inflate.findViewById(R.id.tv_name_shopsss);
            tv_houre_sss = inflate.findViewById(R.id.tv_houre_sss);
            tv_fenzhong_sss = inflate.findViewById(R.id.tv_fenzhong_sss);
            tv_milliao_ss = inflate.findViewById(R.id.tv_milliao_ss);
            countdownview = inflate.findViewById(R.id.countdownview);
            rl_click = inflate.findViewById(R.id.rl_click);

        }
    }

    //店铺订单  使用中
    public class UsedOrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shop_nam_user, tv_right_pay_user, tv_money_payss_user, tv_name_shopsss_user;
        ImageView iv_pic_ss_user;
        RelativeLayout rl_click;

        /**
         * Holds the views of a type "2" row; rl_click is the area whose click opens the detail
         * screen.
         */
        public UsedOrderViewHolder(View inflate) {
            super(inflate);
            iv_pic_ss_user = inflate.findViewById(R.id.iv_pic_ss_user);
            tv_shop_nam_user = inflate.findViewById(R.id.tv_shop_nam_user);
            tv_name_shopsss_user = inflate.findViewById(R.id.tv_name_shopsss_user);
            tv_money_payss_user = inflate.findViewById(R.id.tv_money_payss_user);
            tv_right_pay_user = inflate.findViewById(R.id.tv_right_pay_user);
            rl_click = inflate.findViewById(R.id.rl_click);
        }
    }

    //消费者订单
    public class AfteOrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shop_nam_afte, tv_right_pay_afte, tv_money_payss_afte, tv_name_shopsss_afte, tv_order_statea;
        ImageView iv_pic_ss_user_afte;
        RelativeLayout rl_click;

        /**
         * Holds the views of a type "3" row, including tv_order_statea for the state label and
         * color.
         */
        public AfteOrderViewHolder(View inflate) {
            super(inflate);
            iv_pic_ss_user_afte = inflate.findViewById(R.id.iv_pic_ss_user_afte);
            tv_shop_nam_afte = inflate.findViewById(R.id.tv_shop_nam_afte);
            tv_name_shopsss_afte = inflate.findViewById(R.id.tv_name_shopsss_afte);
            tv_money_payss_afte = inflate.findViewById(R.id.tv_money_payss_afte);
            tv_right_pay_afte = inflate.findViewById(R.id.tv_right_pay_afte);
            tv_order_statea = inflate.findViewById(R.id.tv_order_statea);
            rl_click = inflate.findViewById(R.id.rl_click);

        }
    }

    //消费记录
    public class SpendingOrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shop_nam_spend, tv_right_pay_spend, tv_money_payss_spend, tv_name_shopsss_spend;
        ImageView iv_pic_ss_spend;
        RelativeLayout rl_click;

        /**
         * Holds the views of a type "4" row; iv_pic_ss_spend receives either the store or the
         * goods image.
         */
        public SpendingOrderViewHolder(View inflate) {
            super(inflate);
            iv_pic_ss_spend = inflate.findViewById(R.id.iv_pic_ss_spend);
            tv_shop_nam_spend = inflate.findViewById(R.id.tv_shop_nam_spend);
            tv_name_shopsss_spend = inflate.findViewById(R.id.tv_name_shopsss_spend);
            tv_money_payss_spend = inflate.findViewById(R.id.tv_money_payss_spend);
            tv_right_pay_spend = inflate.findViewById(R.id.tv_right_pay_spend);
            rl_click = inflate.findViewById(R.id.rl_click);

        }
    }
}
