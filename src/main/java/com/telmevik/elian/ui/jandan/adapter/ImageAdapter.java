/*
 * Displays a list of image address strings, each centre-cropped into a ResizableImageView from
 * item_img. Strings that do not start with "http" get "http:" prepended before loading, so an
 * address beginning with "//" gains a scheme. addList swaps in a whole new list and redraws every
 * row.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.utils.ResizableImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ImageAdapter";
    Context context;
    List<String> list=new ArrayList<>();
    public ImageAdapter(Context context, List<String> list) {

        this.context=context;
        this.list=list;
    }
    /**
     * Replaces the reference rather than appending. notifyDataSetChanged then rebinds every row
     * against the new list.
     */
    public void addList( List<String> list){
        this.list=list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_img,viewGroup,false);

        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder myViewHolder= (ImageViewHolder) viewHolder;
        // This is a case-sensitive prefix test. Strings starting with "https" also match and are
        // loaded unchanged.
        if (list.get(i).startsWith("http")){
            Glide.with(context).load(list.get(i)).apply(new RequestOptions().centerCrop()).into(myViewHolder.iv__details_img);
        }else {
            Glide.with(context).load("http:"+list.get(i)).apply(new RequestOptions().centerCrop()).into(myViewHolder.iv__details_img);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds the single resizable image view of each row.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder{
        ResizableImageView iv__details_img;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv__details_img=itemView.findViewById(R.id.iv__details_img);
        }
    }
}
