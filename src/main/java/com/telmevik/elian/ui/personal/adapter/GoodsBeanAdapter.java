/*
 * Backs an AdapterView with a caller-supplied list of GoodsBean. Each row shows the item's name,
 * its quantity followed by its unit, and its price after a yen sign.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.personal.bean.GoodsBean;

import java.util.List;

public class GoodsBeanAdapter extends BaseAdapter {

    /**
     * The list is held by reference, not copied, so the row count follows whatever the caller
     * later adds to it or removes from it.
     */
    private List<GoodsBean> mList;
    private Context context;

    public GoodsBeanAdapter(Context context, List<GoodsBean> mList) {
        this.context = context;
        this.mList = mList;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Passing viewGroup with attachToRoot false gives the row the parent's layout params
        // without adding the row to the parent.
        View rootView = LayoutInflater.from(context).inflate(R.layout.goods_item_order, viewGroup, false);
        TextView tv_goods_an =rootView.findViewById(R.id.tv_goods_an);
        TextView tv_num_ssdfff =rootView.findViewById(R.id.tv_num_ssdfff);
        TextView tv_goods_prices =rootView.findViewById(R.id.tv_goods_prices);
        tv_goods_an.setText(mList.get(i).getGoods_name());
        // Quantity and unit are shown back to back in one label, with no separator between them.
        tv_num_ssdfff.setText(mList.get(i).getGoods_num()+mList.get(i).getUnit());
        tv_goods_prices.setText("¥ "+mList.get(i).getGoods_price());
        return rootView;
    }
}
