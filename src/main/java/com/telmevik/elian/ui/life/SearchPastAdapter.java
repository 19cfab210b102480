/*
 * Lists past search entries as rows, each showing the entry's search content. Tapping a row passes
 * its SearchDBean to the listener registered through setOnClick. The constructor replaces the
 * initial empty list with the caller's list, so clearList and getItemCount both work on that
 * caller-owned list. The listener must be set before any row can be tapped.
 */
package com.telmevik.elian.ui.life;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.SearchDBean;
import com.zaaach.citypicker.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchPastAdapter extends RecyclerView.Adapter {
    Context context;
    List<SearchDBean> list = new ArrayList<>();
    SetOnclicklistener setOnclicklistener;

    /**
     * Empties the list shared with the caller and redraws all rows. getItemCount then returns 0.
     */
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    public SearchPastAdapter(Context context, List<SearchDBean> list) {
        this.context = context;
        // The ArrayList created at the field is discarded. From here on the adapter reads the
        // caller's list object directly.
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_past_view, parent, false);

        return new SerchPastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SerchPastViewHolder serchPastViewHolder = (SerchPastViewHolder) holder;
        serchPastViewHolder.tv_content.setText(list.get(position).getSearch_content());
        // The click is attached to the row container ll_search, not only to the text, and is
        // delivered through onNoDoubleClick.
        serchPastViewHolder.ll_search.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // position is captured when the row is bound. setOnclicklistener must be non-null
                // by the time a row is tapped.
                setOnclicklistener.setOnClick(list.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Keeps the text view and row container found once at creation, so onBindViewHolder does not
     * look them up again.
     */
    public class SerchPastViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        LinearLayout ll_search;

        public SerchPastViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_search=itemView.findViewById(R.id.ll_search);
        }
    }

    public void setOnClick(SetOnclicklistener setOnclicklistener) {
        this.setOnclicklistener = setOnclicklistener;
    }

    /**
     * Receives the SearchDBean of the tapped row.
     */
    public interface SetOnclicklistener {
        void setOnClick(SearchDBean hotKeyBean);
    }
}
