/*
 * Backs a grid of feedback photos in which the first cell is always a fixed "add" picture and the
 * later cells show the strings in the list as images, each with a delete icon. Taps are not
 * handled here: they are passed to the registered onAddPhotoListener by position, and the caller
 * changes the list through the add and remove methods, each of which redraws the whole grid. The
 * list is shared with the caller, so its first entry stands for the add cell and is never loaded
 * as an image.
 */
package com.telmevik.elian.ui.life.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description:商铺反馈图片适配器
 */
public class ShopErrorPhotoAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ShopErrorPhotoAdapter";
    Context context;
    /**
     * The constructor replaces this default with the caller's own list object, so changes made
     * through either reference are seen by both.
     */
    List<String>list=new ArrayList<>();
    /**
     * Upper bound on list size, placeholder entry included. The add action is offered only while
     * the size stays below it.
     */
    int num;
    public ShopErrorPhotoAdapter(Context context,List list, int num) {
        this.list = list;
        this.context = context;
        this.num=num;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_error_photo, parent, false);


        return new ShopErrorPhotoViewHolder(inflate);
    }
    public List<String>getListData(){
        return list;
    }
    /**
     * Shifts later entries down by one and rebinds every row, so the positions held by click
     * handlers are refreshed.
     */
    public void removeListData(int position){
        list.remove(position);
        notifyDataSetChanged();

    }
    public void addListData(List mlist){
        list.addAll(mlist);
        notifyDataSetChanged();

    }
    public void addListData(String str){
        list.add(str);
        notifyDataSetChanged();

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShopErrorPhotoViewHolder shopErrorPhotoViewHolder= (ShopErrorPhotoViewHolder) holder;
        // Cell 0 ignores list.get(0) and shows the bundled image with no delete icon, so the first
        // entry can't be removed from the grid.
        if(position==0){
            Glide.with(context).load(R.mipmap.frist_img).into(shopErrorPhotoViewHolder.iv_img);
            shopErrorPhotoViewHolder.iv_del.setVisibility(View.GONE);
        }else{
            Glide.with(context).load(list.get(position)).apply(new RequestOptions().fitCenter()).into(shopErrorPhotoViewHolder.iv_img);
            shopErrorPhotoViewHolder.iv_del.setVisibility(View.VISIBLE);
        }
        shopErrorPhotoViewHolder.iv_img.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // With num=4 and a list of the placeholder plus three photos, the size is 4, which
                // is not below 4, so tapping cell 0 calls lookPhoto instead of addPhoto.
                if(position==0&&list.size()<num){
                    addPhotoListener.addPhoto(position);
                }else{
                    addPhotoListener.lookPhoto(position);
                }


            }
        });
        shopErrorPhotoViewHolder.iv_del.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Only reports the tap. The entry stays in the list until the caller calls
                // removeListData.
                addPhotoListener.delPhoto(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Must be set before any image is tapped, since the click handlers call it without a null
     * check.
     */
    onAddPhotoListener addPhotoListener;
    public interface onAddPhotoListener{
        void addPhoto(int position);
        void delPhoto(int position);
        void lookPhoto(int position);
    }
    public void setOnAddPhotoListener(onAddPhotoListener listener){
        addPhotoListener=listener;
    }

    public class ShopErrorPhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        ImageView iv_del;
        public ShopErrorPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img=itemView.findViewById(R.id.iv_img);
            iv_del=itemView.findViewById(R.id.iv_del);
        }
    }
}
