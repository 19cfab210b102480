/*
 * Shows group-buy products with an image, sold count, group price, subsidy amount and a stock
 * progress bar. The isOpen flag chosen at construction decides whether rows show the remaining
 * stock or the start time. addList appends later pages to the same list. Tapping a row opens the
 * product detail screen when the goods id is present, and otherwise shows a short "无效商品" message.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.GroupShopBean;
import com.telmevik.elian.ui.pingbuy.ProductDetailsActivity;
import com.telmevik.elian.utils.T;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class GroupBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GroupShopBean.DataBean.RecordsBean> list;
    private Context context;
    /**
     * When it is 1, the group buy is open and rows show the remaining stock; any other value shows
     * the start time instead.
     */
    private int isOpen;
    /**
     * Start-time text shown in front of "开始拼购" when isOpen is not 1.
     */
    private String timestarth;


    /**
     * Appends a further page to the shared list and redraws all rows.
     */
    public void addList(List<GroupShopBean.DataBean.RecordsBean> list_a) {
        list.addAll(list_a);
        notifyDataSetChanged();
    }


    public GroupBuyAdapter(Context context, List<GroupShopBean.DataBean.RecordsBean> list, int isOpen, String timestarth) {
        this.list = list;
        this.isOpen = isOpen;
        this.context = context;
        this.timestarth = timestarth;

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect what the adapter
     * shows.
     */
    public List getListData() {
        return this.list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderSHop(LayoutInflater.from(context).inflate(R.layout.group_item_one, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The image field holds comma-separated paths, and only the first one is used, joined to
        // the CDN base URL. An empty field splits to a single empty string, so no image is loaded.
        String[] split = list.get(position).getGoodsImgs().split(",");
        if (!TextUtils.isEmpty(split[0])) {
            String image = "http://cdn.shop.example/" + split[0];
            Glide.with(context).load(image).into(((ViewHolderSHop) holder).iv_group_p_pic);
        }
        ((ViewHolderSHop) holder).tv_name_group_ds.setText(list.get(position).getGoodsName());
        ((ViewHolderSHop) holder).tv_yishou.setText(list.get(position).getSaleNumCN() + "人已拼购");
        ((ViewHolderSHop) holder).tv_shoujia_money.setText("¥" + list.get(position).getPgPrice());
        // The subsidy is price times rate. The price is truncated to 2 places, the rate to 3, and
        // the product to 2. For example, 19.99 × 0.125 = 2.49875, which becomes ¥2.49.
        double v = list.get(position).getPgPrice();
        double subsidyRate = list.get(position).getSubsidyRate();
        DecimalFormat decimalFormat = new DecimalFormat("#.00");

        BigDecimal shouj = BigDecimal.valueOf(v).setScale(2, BigDecimal.ROUND_DOWN);
        BigDecimal jia = BigDecimal.valueOf(subsidyRate).setScale(3, BigDecimal.ROUND_DOWN);
        BigDecimal multiply = shouj.multiply(jia).setScale(2, BigDecimal.ROUND_DOWN);

        String format = decimalFormat.format(multiply);

        ((ViewHolderSHop) holder).tv_price_aa.setText("¥" + multiply);

        ((ViewHolderSHop) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳入到商品详情hi面
                String goodsId = list.get(position).getGoodsId();
                String saleNumCN = list.get(position).getSaleNumCN();
                if (!TextUtils.isEmpty(goodsId)) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("selNums", saleNumCN);
                    context.startActivity(intent);
                } else {
                    T.showShort(context, "无效商品");
                }
            }
        });

        ((ViewHolderSHop) holder).pb_jindu_tiao.setMax(list.get(position).getGoodsNum());
        ((ViewHolderSHop) holder).pb_jindu_tiao.setProgress(list.get(position).getSaleNum());

        if (isOpen == 1) {
            ((ViewHolderSHop) holder).tv_shengyu_num.setVisibility(View.VISIBLE);
            ((ViewHolderSHop) holder).tv_jidian_start.setVisibility(View.GONE);
            // Remaining stock is total minus sold. An oversell of one, e.g. 10 in stock and 11
            // sold, shows "仅剩0件" instead of -1.
            if (list.get(position).getGoodsNum() - list.get(position).getSaleNum() == -1) {
                ((ViewHolderSHop) holder).tv_shengyu_num.setText("仅剩" + "0" + "件");
            } else {
                ((ViewHolderSHop) holder).tv_shengyu_num.setText("仅剩" + (list.get(position).getGoodsNum() - list.get(position).getSaleNum()) + "件");
            }

        } else {
            ((ViewHolderSHop) holder).tv_shengyu_num.setVisibility(View.GONE);
            ((ViewHolderSHop) holder).tv_jidian_start.setVisibility(View.VISIBLE);
            ((ViewHolderSHop) holder).tv_jidian_start.setText(timestarth + "开始拼购");
        }

        // The sold-out badge appears whenever nothing remains, which includes oversold rows.
        if (list.get(position).getGoodsNum() - list.get(position).getSaleNum() <= 0) {
            ((ViewHolderSHop) holder).iv_is_shou_finish.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolderSHop) holder).iv_is_shou_finish.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the views of one group_item_one row, looked up once when the row is created.
     */
    class ViewHolderSHop extends RecyclerView.ViewHolder {

        private ImageView iv_group_p_pic;
        private ImageView iv_is_shou_finish;
        private TextView tv_name_group_ds;
        private TextView tv_yishou;
        private TextView tv_price_aa;
        private TextView tv_shoujia_money;
        private ProgressBar pb_jindu_tiao;
        private TextView tv_shengyu_num;
        private TextView tv_jidian_start;

        public ViewHolderSHop(@NonNull View itemView) {

            super(itemView);
            iv_group_p_pic = (ImageView) itemView.findViewById(R.id.iv_group_p_pic);
            iv_is_shou_finish = (ImageView) itemView.findViewById(R.id.iv_is_shou_finish);
            tv_name_group_ds = (TextView) itemView.findViewById(R.id.tv_name_group_ds);
            tv_yishou = (TextView) itemView.findViewById(R.id.tv_yishou);
            tv_price_aa = (TextView) itemView.findViewById(R.id.tv_price_aa);
            tv_shoujia_money = (TextView) itemView.findViewById(R.id.tv_shoujia_money);
            pb_jindu_tiao = (ProgressBar) itemView.findViewById(R.id.pb_jindu_tiao);
            tv_shengyu_num = (TextView) itemView.findViewById(R.id.tv_shengyu_num);
            tv_jidian_start = (TextView) itemView.findViewById(R.id.tv_jidian_start);

        }
    }


}
