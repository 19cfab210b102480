/*
 * Renders trace entries as a vertical timeline in an AdapterView, one item_trace row per entry
 * showing its time and text. The first entry is styled as the head, in orange with its own dot and
 * no connecting line above. Every other entry is grey with the normal dot. Rows are recycled
 * through convertView, with a ViewHolder kept in each view's tag.
 */
package com.telmevik.elian.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telmevik.elian.R;
import com.telmevik.elian.bean.KDMessageBean;

import java.util.ArrayList;
import java.util.List;

public class TraceListAdapter extends BaseAdapter {

  /**
   * TYPE_TOP applies to position 0 only. getViewTypeCount is not overridden, so both types share
   * one recycling pool.
   */
  private static final int TYPE_TOP = 0;
  private static final int TYPE_NORMAL = 1;

  private Context context;
  private List<KDMessageBean.DataBean.TracesListBean> traceList = new ArrayList<>(1);

  public TraceListAdapter(Context context, List<KDMessageBean.DataBean.TracesListBean> traceList){
    this.context=context;
    this.traceList=traceList;
    notifyDataSetChanged();
  }

  static class ViewHolder{
    public TextView tvAcceptTime;
    public TextView tvAcceptStation;
    public TextView tvTopLine;
    public TextView tvDot;
  }

  @Override
  public int getCount() {
    return traceList.size();
  }

  @Override
  public KDMessageBean.DataBean.TracesListBean getItem(int i) {
    return traceList.get(i);
  }

  @Override
  public long getItemId(int i) {
    // The position also serves as the id, so ids shift whenever entries are inserted or removed.
    return i;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0){
      return TYPE_TOP;
    }else{
      return TYPE_NORMAL;
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup viewGroup) {
    KDMessageBean.DataBean.TracesListBean item=getItem(position);
    ViewHolder viewHolder;
    if(convertView != null){
      // A recycled row may have been either type before. Both branches below therefore reset the
      // top line, both text colours and the dot, and leaving any one out would carry head styling
      // onto other rows or the reverse.
      viewHolder=(ViewHolder)convertView.getTag();
    } else{
      viewHolder=new ViewHolder();
      convertView = LayoutInflater.from(context).inflate(R.layout.item_trace,viewGroup,false);
      viewHolder.tvAcceptTime=(TextView)convertView.findViewById(R.id.tvAcceptTime);
      viewHolder.tvAcceptStation=(TextView)convertView.findViewById(R.id.tvAcceptStation);
      viewHolder.tvTopLine=(TextView)convertView.findViewById(R.id.tvTopLine);
      viewHolder.tvDot=(TextView)convertView.findViewById(R.id.tvDot);
      convertView.setTag(viewHolder);
    }

    if(getItemViewType(position) == TYPE_TOP){
      viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
      viewHolder.tvAcceptTime.setTextColor(context.getResources().getColor(R.color.qian_orange_color));
      viewHolder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.qian_orange_color));
      viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_first);
    }else if (getItemViewType(position) == TYPE_NORMAL){
      viewHolder.tvTopLine.setVisibility(View.VISIBLE);
      viewHolder.tvAcceptTime.setTextColor(context.getResources().getColor(R.color.qianhui_color));
      viewHolder.tvAcceptStation.setTextColor(context.getResources().getColor(R.color.qianhui_color));
      viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
    }

    // With three entries, the first is drawn in orange without a top line and the other two in
    // grey with one.
    viewHolder.tvAcceptTime.setText(item.getTime());
    viewHolder.tvAcceptStation.setText(item.getContext());
    return convertView;
  }
}
