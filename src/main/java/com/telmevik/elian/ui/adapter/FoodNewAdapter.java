/*
 * Shows sub-categories from the category tree as round icons with names, using the same item_food
 * layout as the other food adapters. Rows are bound straight from the list passed to the
 * constructor. A row-click listener is attached, and an Onclick callback can be stored through
 * SetOnClickView.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.TypeAllBean;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class FoodNewAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The constructor replaces this starting list with the caller's list, so the adapter reads the
     * caller's current contents whenever it binds a row.
     */
    List<TypeAllBean.DataBean.SonClassListBean> list = new ArrayList<>();
    public Onclick onclick;

    public FoodNewAdapter(Context context, List<TypeAllBean.DataBean.SonClassListBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated from item_food with attachToRoot false, so the RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_food, parent, false);
        FoodViewHolder fvh = new FoodViewHolder(view);
        return fvh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FoodViewHolder pvs = (FoodViewHolder) holder;
        // The image URL comes from the sub-category's image field and is cropped to a circle by
        // Glide before it is shown.
        Glide.with(context).load(list.get(position).getClassImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(pvs.imageView);
        pvs.tv_name.setText(list.get(position).getClassName());
        pvs.ll_top.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count follows the live size of the shared list, so any change to the list needs
        // a notify call.
        return list.size();
    }


    /**
     * Stores the callback passed in and replaces any callback set earlier.
     */
    public void SetOnClickView(Onclick onclick) {
        this.onclick = onclick;
    }


    /**
     * Caches the icon, the label and the container that receives clicks, all looked up by id in
     * item_food.
     */
    public class FoodViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tv_name;
        LinearLayout ll_top;

        public FoodViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            ll_top = (LinearLayout) itemView.findViewById(R.id.ll_top);

        }
    }


    public interface Onclick {
        void setOnClick(TypeAllBean.DataBean.SonClassListBean onlineGood, int position);
    }

}
