/*
 * Shows hot search keywords, with each HotKeyBean.DataBean drawn as a text label from item_find. A
 * tap on a label passes that entry to the OnClickView registered through setOnClickView. The
 * constructor stores the caller's list in place of the initial empty one, so the item count
 * follows that list.
 */
package com.telmevik.elian.ui.life;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.HotKeyBean;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class SerchFindAdapter extends RecyclerView.Adapter {
    Context context;
    List<HotKeyBean.DataBean> list = new ArrayList<>();
    OnClickView onClickView;

    public SerchFindAdapter(Context context, List<HotKeyBean.DataBean> list) {
        this.context = context;
        // This replaces the empty ArrayList from the field. The adapter reads the caller's list
        // directly.
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find, parent, false);
        return new SerchFindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SerchFindViewHolder serchFindViewHolder = (SerchFindViewHolder) holder;
        serchFindViewHolder.textView.setText(list.get(position).getKeyword());
        // Only the TextView is clickable, so taps elsewhere in the item layout do nothing.
        serchFindViewHolder.textView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Uses the position from bind time. onClickView must already be set, or the call
                // fails on null.
                onClickView.Onclik(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Caches the tv_text view once per holder, so binding only sets text and a listener.
     */
    public class SerchFindViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SerchFindViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text);

        }
    }

    /**
     * Receives the DataBean whose keyword was tapped.
     */
    public interface OnClickView {
        void Onclik(HotKeyBean.DataBean dataBean);
    }

    public void setOnClickView(OnClickView onClickView) {
        this.onClickView = onClickView;
    }
}
