/*
 * Shows a shop's goods as rows of item_shop, each with a center-cropped image, a name and a price
 * prefixed with "¥". The constructor's list is the backing list, and addList appends to it and
 * redraws all rows. A tap on any row collects the image URL of every item in list order and opens
 * ImageBrowseActivity at the tapped index, passing the record list along.
 */
package com.telmevik.elian.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ShopDetailsListBean;
import com.telmevik.elian.ui.jandan.ImageBrowseActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodAdapter extends RecyclerView.Adapter {
    Context context;

    /**
     * The constructor overwrites this, so the adapter and its caller share one list.
     */
    List<ShopDetailsListBean.DataBean.RecordsBean> list = new ArrayList<>();


    public ShopGoodAdapter(Context context, List<ShopDetailsListBean.DataBean.RecordsBean> list) {
        this.context = context;
        this.list = list;

    }

    public void addList(List<ShopDetailsListBean.DataBean.RecordsBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop,parent, false);
        return new ShopGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ShopGoodViewHolder mHolder = (ShopGoodViewHolder) holder;
        mHolder.tv_shop_name.setText(list.get(position).getName());
        // centerCrop scales the image to fill iv_img and trims the overflow, so images of any
        // aspect ratio fill the same cell.
        Glide.with(context).load(list.get(position).getImgs()).apply(new RequestOptions().centerCrop()).into(mHolder.iv_img);
        // getPrice must not return null here, since toString is called on it directly.
        mHolder.tv_price.setText("¥"+list.get(position).getPrice().toString());
        mHolder.rl_good.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // open the image browser over all item images, starting at the tapped one
                String[] imgurls=new String[list.size()];
                // Array indexes match list indexes, so position picks the tapped image. With three
                // items and a tap on the second, launch gets three URLs and index 1.
                for (int i=0;i<list.size();i++){
                    imgurls[i]=list.get(i).getImgs();
                }
                // The cast requires that the constructor's context be an Activity. Any other
                // Context throws ClassCastException on tap.
                ImageBrowseActivity.launch((Activity) context, imgurls, position,list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ShopGoodViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_shop_name;
        TextView tv_price;

        RelativeLayout rl_good;

        public ShopGoodViewHolder(@NonNull View itemView) {
            super(itemView);

            rl_good = (RelativeLayout) itemView.findViewById(R.id.rl_good);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);

        }
    }
}
