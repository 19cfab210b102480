/*
 * Lists a shop's goods with a collapse rule: when there are more than four, only the first three
 * show, followed by one expand row, and tapping that row shows them all. The shared flag isopen
 * and the fields num and num_all tie getItemCount and getItemViewType together. onCreateViewHolder
 * and onBindViewHolder then pick the goods layout or the expand layout from the resulting view
 * type. Each goods row shows an image, a name and a price or price range, and its buy button opens
 * ShopDiscountsActivity for that good.
 */
package com.telmevik.elian.ui.life.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ShopTeBean;
import com.telmevik.elian.ui.home.ShopDiscountsActivity;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.view.RoundImageView;

import java.util.List;

public class ShopDetailsGoodAdapter extends RecyclerView.Adapter {
    Context context;
    List<ShopTeBean.DataBean.RecordsBean> list;
    public static final int TYPE_LIST = 0;
    public static final int TYPE_BOOM = 1;
    /**
     * Holds the last view type computed. getItemViewType returns it unchanged when the list has
     * four or fewer items, and it starts at TYPE_LIST.
     */
    int type;
    /**
     * How many goods stay visible while collapsed.
     */
    int num = 3;
    /**
     * The largest list size shown in full without collapsing.
     */
    int num_all = 4;
    /**
     * False until the expand row is tapped. Code here only ever sets it to true, so once expanded
     * the list stays expanded.
     */
    boolean isopen;

    public ShopDetailsGoodAdapter(Context context, List<ShopTeBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_LIST gets the expand layout.
        if (viewType == TYPE_LIST) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shopdetails, parent, false);
            return new ShowDetailsGoodViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopdetails_boom, parent, false);
        return new ShowDetailsGoodBoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, tells the two row kinds apart, matching what
        // onCreateViewHolder built for the view type.
        if (holder instanceof ShowDetailsGoodBoomViewHolder) {
            ShowDetailsGoodBoomViewHolder showDetailsGoodBoomViewHolder = (ShowDetailsGoodBoomViewHolder) holder;
            showDetailsGoodBoomViewHolder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting the flag and refreshing makes getItemCount grow from 4 to the full
                    // size and every position return TYPE_LIST. The expand row is then replaced by
                    // the fourth good.
                    isopen = true;
                    notifyDataSetChanged();
                }
            });
        }
        if (holder instanceof ShowDetailsGoodViewHolder) {
            ShowDetailsGoodViewHolder showDetailsGoodViewHolder = (ShowDetailsGoodViewHolder) holder;
            // Goods rows only appear at positions below the list size: 0–2 while collapsed, 0 to
            // size-1 when expanded or short, so list.get stays in range.
            Glide.with(context).load(list.get(position).getImgs()).apply(new RequestOptions().centerCrop()).into(showDetailsGoodViewHolder.iv_img);
            showDetailsGoodViewHolder.tv_name.setText(list.get(position).getName());
            // Same price rule as LifeShopDeAdapter: price 12 with maxPrice 30 reads ¥12-30, and
            // without maxPrice it reads ¥12.
            if (list.get(position).getMaxPrice() != null && !list.get(position).getMaxPrice().toString().isEmpty()) {
                showDetailsGoodViewHolder.tv_money.setText("¥" + list.get(position).getPrice().toString() + "-" + list.get(position).getMaxPrice().toString());

            } else {
                showDetailsGoodViewHolder.tv_money.setText("¥" + list.get(position).getPrice().toString());

            }
            showDetailsGoodViewHolder.bt_buy.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    Intent intent = new Intent(context, ShopDiscountsActivity.class);
                    // The good's id is sent under the key goodid.
                    intent.putExtra("goodid", list.get(position).getGoodsId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 6 goods collapsed, positions 0, 1 and 2 give TYPE_LIST and position 3 gives
        // TYPE_BOOM. With 4 goods this branch is skipped, and every row gets the stored type.
        if (list.size() > num_all) {
            if (!isopen) {
                if (position < num) {
                    type = TYPE_LIST;
                } else {
                    type = TYPE_BOOM;
                }
            } else {
                type = TYPE_LIST;
            }
        }

        return type;
    }

    @Override
    public int getItemCount() {
        // The collapsed count is num + 1, meaning three goods plus the expand row. A list of
        // exactly 4 is shown whole because the check is strictly greater than num_all.
        if (list.size() > num_all) {
            if (isopen) {
                return list.size();
            } else {
                return num + 1;
            }
        } else {
            return list.size();
        }


    }

    public class ShowDetailsGoodViewHolder extends RecyclerView.ViewHolder {
        RoundImageView iv_img;
        TextView tv_name, tv_num, tv_money;
        Button bt_buy;

        public ShowDetailsGoodViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_money = itemView.findViewById(R.id.tv_money);
            bt_buy = itemView.findViewById(R.id.bt_buy);
        }
    }

    /**
     * Holds only the tappable container of the expand row, whose click flips isopen.
     */
    public class ShowDetailsGoodBoomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll;

        public ShowDetailsGoodBoomViewHolder(@NonNull View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);

        }
    }
}
