/*
 * Shows a list of plain search strings as tappable rows using item_serch_mall. A tap hands the
 * tapped string to the OnClickView set through setOnClickView. If delgood is true, the tap clears
 * the whole list and refreshes instead. isDelGood empties the list at any time, and because the
 * constructor keeps the caller's list by reference, the caller's list is emptied too.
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
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MallSerchTopAdapter extends RecyclerView.Adapter{

    Context context;
    List<String> list=new ArrayList<>();
    private static final String TAG ="MallSerchTopAdapter" ;
    private boolean delgood;
    OnClickView onClickView;

    public MallSerchTopAdapter(Context context, List<String> list) {
       this.context=context;
       this.list=list;
    }

    public void isDelGood(boolean isdel){
        list.clear();
        // notifyDataSetChanged is used because every row disappears at once.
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
        itemHolder.textView.setText(list.get(position).toString());
        itemHolder.textView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (delgood){
                    list.clear();
                    notifyDataSetChanged();
                }else{
                    // Requires setOnClickView to have been called earlier. A tap with no listener
                    // registered throws a NullPointerException.
                    onClickView.Onclik(list.get(position));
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

    public void setOnClickView(OnClickView onClickView){
        this.onClickView=onClickView;
    }

    /**
     * Callback that receives the tapped string unchanged.
     */
    public interface OnClickView{
        void  Onclik(String item);
    }
}
