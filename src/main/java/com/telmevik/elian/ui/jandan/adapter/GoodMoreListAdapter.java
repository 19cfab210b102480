/*
 * Uses the same row layout as GoodListAdapter, but shows exactly one row per bean with no trailing
 * extra entry. Each row shows a circle-cropped classification image and its name. A tap opens
 * ClassifyGoodActivity with the bean in the "bean" extra. The list passed to the constructor is
 * read directly by getItemCount and the bind method.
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
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class GoodMoreListAdapter  extends RecyclerView.Adapter {
    Context context;
    List<ClassifyBean.DataBean> list=new ArrayList<>();
    public GoodMoreListAdapter(Context context, List<ClassifyBean.DataBean> list) {

        this.context=context;
        // Keeps the caller's reference rather than a copy, so the rows reflect that list's current
        // contents.
        this.list=list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_goodlist,viewGroup,false);
        return new GoodListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // This cast holds because onCreateViewHolder only ever creates GoodListViewHolder.
        GoodListViewHolder goodListViewHolder= (GoodListViewHolder) viewHolder;
            Glide.with(context)
                    .load(list.get(i).getClassifyImage())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(goodListViewHolder.iv_bg);
            goodListViewHolder.tv_name.setText(list.get(i).getClassifyName());
            // The listener is replaced on each bind so a recycled holder never keeps the target of
            // a previous row.
            goodListViewHolder.rl_food.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Intent intent=new Intent(context, ClassifyGoodActivity.class);
                    // The bean is looked up when the row is clicked, using the position captured
                    // at bind time.
                    intent.putExtra("bean",list.get(i));
                    context.startActivity(intent);
                }
            });
    }

    @Override
    public int getItemCount() {
        // One row per bean. An empty list shows nothing.
        return list.size();
    }
    /**
     * A separate inner class from the holder of the same name in GoodListAdapter, although its
     * fields and lookups are the same.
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
