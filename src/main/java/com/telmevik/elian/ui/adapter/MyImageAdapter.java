/*
 * Displays a list of image sources, one per row, each loaded by Glide into a ResizableImageView.
 * The adapter reads and appends to the very list it was given, so the constructor's caller,
 * addList and getListData all share one list.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.utils.ResizableImageView;

import java.util.List;

public class MyImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> list;

    private Context context;

    /**
     * Adds to the constructor's list in place and redraws every row, so that list must be non-null
     * and accept addAll.
     */
    public void addList(List<String> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public  MyImageAdapter(Context context,List<String> list){
        this.list = list;
        this.context=context;

        notifyDataSetChanged();
    }

    public List getListData() {
        return list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.detaile_item_shop, parent, false);
        return new ViewHolderSHop(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderSHop holder0 = (ViewHolderSHop) holder;

        // Each string is handed unchanged to Glide as the image source for that position.
        Glide.with(context).load(list.get(position)).into(holder0.iv__details_img);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the single image view of detaile_item_shop, so it is looked up only once per row.
     */
    class ViewHolderSHop extends RecyclerView.ViewHolder {

        private ResizableImageView iv__details_img;

        public ViewHolderSHop(@NonNull View itemView) {
            super(itemView);
            iv__details_img =(ResizableImageView) itemView.findViewById(R.id.iv__details_img);

        }
    }

}
