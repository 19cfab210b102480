/*
 * Shows sub-categories from the category tree as round icons with names. Tapping one opens the
 * food goods screen for that sub-category and passes its id and name. Rows are read straight from
 * the list given to the constructor, and an Onclick callback can be stored through SetOnClickView.
 */
package com.telmevik.elian.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.telmevik.elian.ui.life.FoodGoodActivity;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class FoodTypeAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The constructor replaces this starting list with the caller's list, so both share one list
     * object.
     */
    List<TypeAllBean.DataBean.SonClassListBean> list = new ArrayList<>();
    public Onclick onclick;

    public FoodTypeAdapter(Context context, List<TypeAllBean.DataBean.SonClassListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses item_food, the same row layout as the other food adapters, so the ids looked up in
        // FoodViewHolder must exist there.
        View view = LayoutInflater.from(context).inflate(R.layout.item_food, parent, false);
        FoodViewHolder fvh = new FoodViewHolder(view);
        return fvh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FoodViewHolder pvs = (FoodViewHolder) holder;

        // Loads the sub-category image into the row icon and crops it to a circle.
        Glide.with(context).load(list.get(position).getClassImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(pvs.imageView);

        pvs.tv_name.setText(list.get(position).getClassName());

        pvs.ll_top.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The sub-category id is sent under the key "databean" and its display name under
                // "name".
                Intent intent = new Intent(context, FoodGoodActivity.class);
                intent.putExtra("databean", list.get(position).getId());
                intent.putExtra("name", list.get(position).getClassName());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list on every call, so it follows whatever the
        // caller has added or removed.
        return list.size();
    }


    /**
     * Keeps the given callback and replaces any earlier one.
     */
    public void SetOnClickView(Onclick onclick) {
        this.onclick = onclick;
    }


    /**
     * Looks up the icon, the label and the clickable container once, when the row view is created.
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
