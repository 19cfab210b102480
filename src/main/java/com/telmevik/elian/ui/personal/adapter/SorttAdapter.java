/*
 * Backs a list view of SonListBean entries. Each row shows an image loaded by the entry's bank
 * code and its bank name, and the first row of each name group also shows that name upper-cased as
 * a header. getView reuses rows through a ViewHolder kept in the view tag, and asks
 * getPositionForSection whether the row opens its group. Tapping a row hands the entry back to the
 * host Activity as its result and closes it.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.personal.bean.BankNameBean;

import java.util.List;

public class SorttAdapter  extends BaseAdapter {
    /**
     * Held by reference, not copied, so later changes to the caller's list are seen by every
     * method here.
     */
    private List<BankNameBean.DataBean.SonListBean> list = null;
    private Activity mContext;

    public SorttAdapter(Activity mContext, List<BankNameBean.DataBean.SonListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder mHolder = null;
        BankNameBean.DataBean.SonListBean mContent = list.get(position);
        if (view == null) {
            mHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.bank_ditem_name, null);
            mHolder.name = (TextView) view.findViewById(R.id.tvName);
            mHolder.catalog = (TextView) view.findViewById(R.id.catalog);
            mHolder.ll_shjafsdsdg=view.findViewById(R.id.ll_shjafsdsdg);
            mHolder.cc_image_bank=view.findViewById(R.id.cc_image_bank);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }
        // A header appears only on the first row whose name matches this row's name, ignoring
        // case. For names a, A, b, rows 0 and 2 get headers and row 1 does not, so equal names
        // must sit next to each other to form one group.
        int section = getPositionForSection(list.get(position).getName());
        if (position == section) {
            mHolder.catalog.setVisibility(View.VISIBLE);
            mHolder.catalog.setText(mContent.getName().toUpperCase());
        } else {
            mHolder.catalog.setVisibility(View.GONE);
        }
        Glide.with(mContext).load("http://images.example/BankImage/"+list.get(position).getBankCode()+".png").into(mHolder.cc_image_bank);
        mHolder.name.setText(this.list.get(position).getBankName());
        // The listener is reattached on every bind, so it captures the current position, not the
        // one the recycled row was first built for. The entry goes back under the key data with
        // result code 8.
        mHolder.ll_shjafsdsdg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("data",list.get(position));
                mContext.setResult(8,intent);
                mContext.finish();
            }
        });
        return view;
    }

    static final class ViewHolder {
        TextView catalog;
        TextView name;
        RelativeLayout ll_shjafsdsdg;
        ImageView cc_image_bank;
    }

    /**
     * 返回第一个名称与给定值相同（忽略大小写）的条目位置，没有则返回-1
     */
    public int getPositionForSection(String pinyin) {
        for (int i =0;i<getCount();i++) {
            String sortStr = list.get(i).getName();
            if(pinyin.equalsIgnoreCase(sortStr)){
                return i;
            }
        }
        return -1;
    }


}
