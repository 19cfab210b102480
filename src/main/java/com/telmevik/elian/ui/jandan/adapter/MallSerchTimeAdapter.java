/*
 * Lists search history entries (SearchMallDBean) as tappable text rows built from item_serch_mall.
 * A tap forwards the entry's search content to the OnClickView registered through setOnClickViews.
 * If delgood is true, the tap empties the whole list instead. isDelGood clears every entry and
 * refreshes the view.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.SearchMallDBean;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MallSerchTimeAdapter extends RecyclerView.Adapter{

    Context context;
    List<SearchMallDBean> list=new ArrayList<>();
    private static final String TAG ="MallSerchTopAdapter" ;
    private boolean delgood;
    OnClickView onClickView;

    public MallSerchTimeAdapter(Context context, List<SearchMallDBean> list) {
       this.context=context;
       this.list=list;
    }

    /**
     * Empties the list object passed to the constructor, so the caller's list is emptied as well.
     */
    public void isDelGood(boolean isdel){
        list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_serch_mall, parent, false);
        return new SerchTopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SerchTopViewHolder itemHolder=(SerchTopViewHolder)holder;
        itemHolder.textView.setText(list.get(position).getSearch_content());
        itemHolder.textView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (delgood){
                    list.clear();
                    notifyDataSetChanged();
                }else{
                    // setOnClickViews must be called before the first tap. With no listener set,
                    // this call throws a NullPointerException.
                    onClickView.Oncliks(list.get(position).getSearch_content());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SerchTopViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView iv_del;
        public SerchTopViewHolder(@NonNull View view) {
            super(view);
           textView=view.findViewById(R.id.tv_text);
           iv_del=view.findViewById(R.id.iv_del);
        }
    }

    public void setOnClickViews(OnClickView onClickView){
        this.onClickView=onClickView;
    }

    /**
     * Callback that receives the tapped entry's search content text.
     */
    public interface OnClickView{
        void  Oncliks(String s);

    }
}
