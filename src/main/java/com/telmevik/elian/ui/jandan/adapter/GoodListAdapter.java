/*
 * Shows classification entries from ClassifyBean.DataBean, each as a circle-cropped image with its
 * name, followed by one extra trailing entry labelled "更多" that opens MoreTypeActivity.
 * getItemCount reports one row more than the list holds, and onBindViewHolder treats any position
 * at or past the list size as that extra row. Tapping a regular row starts ClassifyGoodActivity
 * with the tapped bean as the "bean" extra. All taps go through NoDoubleClickListener.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassifyBean;
import com.telmevik.elian.ui.jandan.ClassifyGoodActivity;
import com.telmevik.elian.ui.jandan.MoreTypeActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class GoodListAdapter  extends RecyclerView.Adapter {
    Context context;
    /**
     * The empty list here is replaced by the constructor argument, so the adapter reads the
     * caller's list directly. No method in this class announces changes to it.
     */
    List<ClassifyBean.DataBean> list=new ArrayList<>();
    public GoodListAdapter(Context context,List<ClassifyBean.DataBean> list) {

        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Both kinds of row use this layout and holder. attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_goodlist,viewGroup,false);

        return new GoodListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GoodListViewHolder goodListViewHolder= (GoodListViewHolder) viewHolder;
        // The position equal to list.size() is the extra row. With 3 beans, positions 0–2 are
        // beans and position 3 is "更多". An empty list still yields one row, the "更多" entry.
        if (i>=list.size()){

                    // Loads a bundled drawable instead of a URL, cropped to a circle like the
                    // regular rows.
                    Glide.with(context)
                    .load(R.mipmap.type_img)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                     .into(goodListViewHolder.iv_bg);
        goodListViewHolder.tv_name.setText("更多");
        // A new listener is set on every bind, so a recycled holder does not keep the target of
        // the row it showed before.
        goodListViewHolder.rl_food.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent=new Intent(context, MoreTypeActivity.class);
                context.startActivity(intent);
            }
        });
        }else {
            Glide.with(context)
                    .load(list.get(i).getClassifyImage())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(goodListViewHolder.iv_bg);
            goodListViewHolder.tv_name.setText(list.get(i).getClassifyName());
            goodListViewHolder.rl_food.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Intent intent=new Intent(context, ClassifyGoodActivity.class);
                    // list.get(i) runs at click time with the bound position. The bean travels in
                    // the Intent as a Serializable or Parcelable extra.
                    intent.putExtra("bean",list.get(i));
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The +1 reserves the trailing "更多" row.
        return list.size()+1;
    }
    /**
     * Caches the image, the label and the clickable container from item_goodlist.
     */
    public class GoodListViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_bg;
        TextView tv_name;
        RelativeLayout rl_food;
        public GoodListViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_bg=itemView.findViewById(R.id.iv_bg);
            tv_name=itemView.findViewById(R.id.tv_name);
            rl_food=itemView.findViewById(R.id.rl_food);
        }
    }
}
