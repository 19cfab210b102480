/*
 * Shows a list of strings, one per row, each written into the first text field of a freshly
 * inflated order-row layout.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevik.elian.R;

import java.util.List;

public class UseRoutAdapter extends BaseAdapter {
    private Context context;
    private List<String> mList;
    public UseRoutAdapter(Context context,List<String> mList) {
        this.context=context;
        this.mList=mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the string at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and parent is passed with attach false so its
        // layout params apply while the AdapterView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.use_item_order, parent, false);
        TextView t1=view.findViewById(R.id.tv_goods_an);
        TextView t2=view.findViewById(R.id.tv_num_ssdfff);
        TextView t3=view.findViewById(R.id.tv_goods_prices);
        t1.setText(mList.get(position));
        return view;
    }
}
