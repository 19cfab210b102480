/*
 * Lists the user's bank cards and handles picking a card, deleting one and choosing a default.
 * Each bound row shows the bank name, a logo loaded by bank code, an alternating red or blue card
 * background, and a masked card number split into four-digit groups. A tap hands the card back to
 * the hosting Activity as its result and closes it. A long press asks for confirmation in a
 * dialog, then asks the server to make the card default and moves it to the front of the list. The
 * delete icon asks the server to remove the card and drops its row, and the flag string decides
 * which marker icon each row shows.
 */
package com.telmevik.elian.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ccj.dialoglib.DialogCreator;
import com.ccj.dialoglib.listener.OnLeftListener;
import com.ccj.dialoglib.listener.OnRightListener;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.personal.bean.BankListBean;
import com.telmevik.elian.ui.personal.bean.BaseBean;
import com.telmevik.elian.utils.PhoneUtil;
import com.telmevik.elian.utils.T;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class MyBankAdapter extends RecyclerView.Adapter<MyBankAdapter.OrderViewHolder> {

    private static final String TAG = "OrderAdapter";
    private List<BankListBean.DataBean> mList;
    private Activity context;
    /**
     * Scratch value for the masked number of the row being bound; every bind overwrites it.
     */
    private String startCard;
    /**
     * Display mode; its values are handled in onBindViewHolder.
     */
    private String flag="";

    public MyBankAdapter(Activity context, List<BankListBean.DataBean> mList, String orderTitle) {
        this.context = context;
        this.mList = mList;
        this.flag = orderTitle;
    }


    public void addList(List<BankListBean.DataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List getListData() {
        return mList;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bank_list_item, parent, false);
        OrderViewHolder holder = new OrderViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, final int position) {
        holder.tv_bank_name_sd.setText(mList.get(position).getBankName());
        // Even positions get the red shape and odd ones the blue: rows 0 and 2 are red, row 1 is
        // blue.
        if(position%2==0){
            holder.ll_back_ground.setBackground(context.getResources().getDrawable(R.drawable.red_card_bank_shape));
        }else {
            holder.ll_back_ground.setBackground(context.getResources().getDrawable(R.drawable.blue_card_bank_shape));
        }

        // The logo URL is the CDN base with the bank code appended directly as the path.
        Glide.with(context).load("http://cdn.shop.example/"+mList.get(position).getBankCode()).into(holder.iv_icon_s);
        if(mList.get(position).getIsDefault()==1){
            holder.iv_is_selected.setVisibility(View.VISIBLE);
        }else {
            holder.iv_is_selected.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The bean is cast to Serializable for the extra, so BankListBean.DataBean must
                // implement it or the cast throws at runtime.
                intent.putExtra("data", (Serializable) mList.get(position));
                // Result code 2 with the "data" extra is what the calling screen receives. The
                // Activity closes right after setting it.
                context.setResult(2, intent);
                context.finish();
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogCreator.showTitle2BtnDialog(context, "提示","是否设置当前卡片为默认银行卡", "取消", new OnLeftListener() {
                    @Override
                    public void onLeftClick(String left) {
                    }
                }, "确定", new OnRightListener() {
                    @Override
                    public void onRightClick(String right) {
                        // Only the confirm button acts; the cancel handler does nothing.
                        setDefultCard(mList.get(position).getCardId(),position);
                    }
                });

              // Returning true consumes the long press, so the click listener that returns the
              // card does not also fire.
              return true;
            }
        });

        // This block runs after the isDefault check, so a non-empty flag overrides it. 编辑 shows
        // the default marker on row 0 only and hides the delete icon on every row. Any other
        // non-empty value hides the marker and shows the delete icon on every row. An empty flag
        // leaves the marker driven by isDefault.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("编辑")) {
                if (position == 0) {
                    holder.iv_is_selected.setVisibility(View.VISIBLE);
                    holder.iv_is_selectedss.setVisibility(View.GONE);
                } else {
                    holder.iv_is_selected.setVisibility(View.GONE);
                    holder.iv_is_selectedss.setVisibility(View.GONE);
                }

            } else {
                holder.iv_is_selected.setVisibility(View.GONE);
                holder.iv_is_selectedss.setVisibility(View.VISIBLE);
            }
        }

        holder.iv_is_selectedss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBard(mList.get(position).getCardId(),position);
            }
        });

        // A 19-character number goes through BankCard2; any other length goes through BankCard.
        if(mList.get(position).getCardNum().length()==19){
            startCard = PhoneUtil.BankCard2(mList.get(position).getCardNum());
        }else {
            startCard = PhoneUtil.BankCard(mList.get(position).getCardNum());
        }

        // Each run of four digits not at the very end gets a space after it. For example,
        // 1234567812345678 becomes 1234 5678 1234 5678, with no trailing space. Non-digit
        // characters break a run and are not grouped.
        String regex = "\\d{4}(?!$)";
        String replacement = "$0 ";

        // 使用正则表达式进行替换
        String formattedCardNumber = startCard.replaceAll(regex, replacement);
        holder.tv_card_number.setText(formattedCardNumber);

    }


    /**
     * On success, the row at the position captured when it was bound is removed. The final full
     * rebind refreshes the positions captured by the other rows' listeners. A null body or an
     * unsuccessful result leaves the list as it was, and onFailed only shows the message.
     */
    private void deleteBard(String cardId, final int position) {
        MyApp.getInstance().getOkDroid().post()
                .addParam("cardId", cardId)
                .url("https://api.shop.example/userBankCard/delBankCard")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject object) {
                        if (null != object) {
                            BaseBean bean = new Gson().fromJson(object.toString(), BaseBean.class);
                            if (bean.isSuccess()) {
                                notifyDataSetChanged();
                                T.showShort(context, "删除成功!");
                                mList.remove(position);
                                notifyItemRemoved(position);
                                notifyDataSetChanged();
                            }
                        }
                    }
                    @Override
                    public void onFailed(int code, String message) {
                        T.showShort(context, message);
                    }
                });
    }

    /**
     * Treats index 0 as the current default: it clears that card's flag, sets the flag on the
     * chosen card, then moves the chosen card to the front. It inserts the card at 0, which shifts
     * its old slot to position+1, and removes that slot. With [A, B, C] and position 2, add gives
     * [C, A, B, C] and remove(3) gives [C, A, B]. With position 0 the list ends unchanged, with A
     * still default.
     */
    private void setDefultCard(String cardId, final int position) {
        MyApp.getInstance().getOkDroid().post()
                .addParam("cardId", cardId)
                .url("https://api.shop.example/userBankCard/setDefaultBankCard")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int code, JSONObject object) {
                        if (null != object) {
                            BaseBean bean = new Gson().fromJson(object.toString(), BaseBean.class);
                            if (bean.isSuccess()) {
                                T.showShort(context, bean.getMessage());
                                mList.get(0).setIsDefault(0);
                                mList.get(position).setIsDefault(1);
                                mList.add(0,mList.get(position));
                                mList.remove(position+1);

                                notifyDataSetChanged();
                            }
                        }
                    }
                    @Override
                    public void onFailed(int code, String message) {
                        T.showShort(context, message);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Changes the mode without notifying the adapter. Rows pick it up only on their next bind, so
     * call notifyDataSetChanged after it to refresh visible rows.
     */
    public void setWhichVisibility(String flag) {
        this.flag = flag;
    }

    public String getWhichVisibility() {
        return flag;
    }


    OnItemClickListener listenser;

    //对外提供点击事件的方法
    public void setOnItemClickListener(OnItemClickListener listenser) {
        this.listenser = listenser;
    }

    //自定义监听器
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }



    /**
     * Caches the row's views once, so binding does not search the layout each time.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bank_name_sd;
        ImageView iv_is_selected,iv_is_selectedss,iv_icon_s;
        TextView tv_card_number;
        RelativeLayout ll_back_ground;

        @SuppressLint("WrongViewCast")
        public OrderViewHolder(View itemView) {
            super(itemView);
            tv_bank_name_sd = (TextView) itemView.findViewById(R.id.tv_bank_name_sd);
            iv_is_selected = (ImageView) itemView.findViewById(R.id.iv_is_selected);
            tv_card_number = (TextView) itemView.findViewById(R.id.tv_card_number);
            ll_back_ground = (RelativeLayout) itemView.findViewById(R.id.ll_back_ground);
            iv_is_selectedss =  itemView.findViewById(R.id.iv_is_selectedss);
            iv_icon_s =  itemView.findViewById(R.id.iv_icon_s);
        }
    }
}
