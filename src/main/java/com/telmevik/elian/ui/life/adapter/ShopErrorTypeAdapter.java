/*
 * Shows a list of anomaly type labels, each with a tappable row that toggles a selected mark.
 * Selections are kept in a map from row position to label, and getList joins the selected labels
 * through FeedbackActivity.listToString.
 */
package com.telmevik.elian.ui.life.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.personal.FeedbackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:商铺异常类型
 */
public class ShopErrorTypeAdapter extends RecyclerView.Adapter {
    List<String>list=new ArrayList<>();
    Context context;

    public ShopErrorTypeAdapter(Context context,List<String>list ) {
        this.list = list;
        this.context = context;
    }
    /**
     * Holds one entry per selected row. The key is the row position, so each label can be selected
     * at most once.
     */
    Map<Integer,String>map=new HashMap<>();
    /**
     * Returns the selected labels in the HashMap's iteration order, not the order they were
     * tapped. With nothing selected, an empty list is passed to listToString.
     */
    public String getList(){
        List<String>listNew=new ArrayList<>();
        for(Integer key:map.keySet()){
            listNew.add(map.get(key));
        }
        return FeedbackActivity.listToString(listNew);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_error_type, parent, false);
        return new ShopErrorTypeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShopErrorTypeViewHolder viewHodler= (ShopErrorTypeViewHolder) holder;
        viewHodler.tv_type_name.setText(list.get(position));
        // Recycled views keep their old selected state, so it is reset from the map on every bind.
        viewHodler.checkBox.setSelected(map.containsKey(position));
        viewHodler.rl_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mark on the view decides the toggle. This matches the map because the bind
                // step above has just synced the two.
                if(viewHodler.checkBox.isSelected()){
                    map.remove(position);
                    viewHodler.checkBox.setSelected(false);
                }else{
                    map.put(position,list.get(position));
                    viewHodler.checkBox.setSelected(true);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ShopErrorTypeViewHolder extends RecyclerView.ViewHolder {
        ImageView checkBox;
        TextView tv_type_name;
        RelativeLayout rl_view;
        public ShopErrorTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox=itemView.findViewById(R.id.cb_img);
            tv_type_name=itemView.findViewById(R.id.tv_type_name);
            rl_view=itemView.findViewById(R.id.rl_view);
        }
    }
}
