/*
 * Shows a list of address beans in a RecyclerView, one row layout per entry, and turns row taps
 * into actions. Each row shows the receiver name, the phone number, the joined address and a
 * default marker. Tapping the marker or the delete button (after a confirmation dialog) sends a
 * form POST through the app's shared OkDroid client. Tapping the edit button opens
 * EditAddressActivity with the bean attached. The adapter never changes its own list after those
 * calls; instead it posts values to AddressDetailActivity.mutableLiveData, the row position on a
 * plain row tap and "3000" after a successful request, and whatever observes that LiveData must
 * refresh the data.
 */
package com.telmevik.elian.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.AddressListBean;
import com.telmevik.elian.bean.BackBean;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.pingbuy.AddressDetailActivity;
import com.telmevik.elian.ui.pingbuy.EditAddressActivity;
import com.telmevik.elian.utils.T;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so addList also grows the caller's list, and that list must
     * accept addAll.
     */
    private List<AddressListBean.DataBean> list;
    private Context context;

    public void addList(List<AddressListBean.DataBean> list)
    {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public AddressAdapter(Context context, List<AddressListBean.DataBean> list) {
        this.list = list;
        this.context = context;
        notifyDataSetChanged();
    }

    public List<AddressListBean.DataBean> getListData() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so the ViewHolderSHop casts in onBindViewHolder always
        // succeed.
        return new ViewHolderSHop(LayoutInflater.from(context).inflate(R.layout.address_item_one, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The listeners below capture this bean and this position, and they are replaced on every
        // bind of the recycled holder.
        final AddressListBean.DataBean dataBean = list.get(position);
        // An isDefault of 1 shows the selected drawable, and any other value shows the unselected
        // one.
        if (dataBean.getIsDefault() == 1) {
            ((ViewHolderSHop) holder).iv_is_defult.setBackground(context.getResources().getDrawable(R.mipmap.selectddd));
        } else {
            ((ViewHolderSHop) holder).iv_is_defult.setBackground(context.getResources().getDrawable(R.mipmap.unselect_canner));
        }
        ((ViewHolderSHop) holder).iv_is_defult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always sends "1", so tapping a row that is already the default repeats the same
                // request.
                settingDefaulteaddres(dataBean.getId(),"1");
            }
        });
        ((ViewHolderSHop) holder).tv_shou_named.setText(list.get(position).getReceiptName());
        ((ViewHolderSHop) holder).tv_phone_aa.setText(list.get(position).getReceiptPhone());
        ((ViewHolderSHop) holder).tv_address_detail.setText(list.get(position).getProvince()+" "+list.get(position).getCity()+" "+list.get(position).getArea()+" "+list.get(position).getStreet());

        ((ViewHolderSHop) holder).edit_address_kk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context, EditAddressActivity.class);
                intent.putExtra("edit","3000");
                // The bean is cast to Serializable for the extra, so DataBean must implement it or
                // the click throws ClassCastException.
                intent.putExtra("addressBean", (Serializable) list.get(position));
                context.startActivity(intent);
            }
        });
        ((ViewHolderSHop) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the position as text, for example "2" for the third row, to the same
                // LiveData that receives "3000", so observers tell the two apart by value;
                // postValue also works off the main thread.
                AddressDetailActivity.mutableLiveData.postValue(String.valueOf(position));
            }
        });


        ((ViewHolderSHop) holder).delected_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tanchuang(position);
            }
        });

    }

  /**
   * The id is read from the list only when "删除" is confirmed, at the position captured when the
   * row was bound.
   */
  private void  tanchuang(int position)
    {
        new AlertDialog.Builder(context).setTitle("提示").setMessage("您是否要删除当前收货地址?").setNegativeButton("取消",null).setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String id = (list.get(position).getId());
                delectedItem(id);
            }
        }).show();
    }


    /**
     * Parses the JSON reply into BackBean and toasts its message whether it succeeded or not; only
     * success posts "3000", and a null response does nothing.
     */
    private void delectedItem(String id) {
        MyApp.getInstance().getOkDroid().post()
                .url("http://api.shop.example/pgAddress/delUserAddress")
                .addParam("id", id)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            BackBean backBean =new Gson().fromJson(response.toString(),BackBean.class);
                            if (backBean.isSuccess())
                            {
                                T.showShort(context,backBean.getMsg());
                                AddressDetailActivity.mutableLiveData.postValue("3000");
                            }else {
                                T.showShort(context,backBean.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String error) {

                    }
                });
    }

 /**
  * Follows the same reply handling as delectedItem, but sends id and isDefault to the
  * add-or-update endpoint.
  */
 private void settingDefaulteaddres(String id,String isDefault)
 {
     MyApp.getInstance().getOkDroid().post()
             .url("http://api.shop.example/pgAddress/addOrUpdateUserAddress")
             .addParam("id", id)
             .addParam("isDefault", isDefault)
             .enqueue(new JsonResHandler() {
                 @Override
                 public void onSuccess(int statusCode, JSONObject response) {
                     if (response != null) {
                         BackBean backBean =new Gson().fromJson(response.toString(),BackBean.class);
                         if (backBean.isSuccess())
                         {
                             T.showShort(context,backBean.getMsg());
                             AddressDetailActivity.mutableLiveData.postValue("3000");
                         }else {
                             T.showShort(context,backBean.getMsg());
                         }

                     }
                 }

                 @Override
                 public void onFailed(int statusCode, String error) {


                 }
             });
 }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once, when the holder is created, so later binds only set text,
     * drawables and listeners.
     */
    class ViewHolderSHop extends RecyclerView.ViewHolder {
        private ImageView iv_is_defult;
        private LinearLayout edit_address_kk,delected_address;
        private TextView tv_shou_named, tv_phone_aa, tv_address_detail;

        public ViewHolderSHop(@NonNull View itemView) {
            super(itemView);
            iv_is_defult = itemView.findViewById(R.id.iv_is_defult);
            edit_address_kk = itemView.findViewById(R.id.edit_address_kk);
            delected_address = itemView.findViewById(R.id.delected_address);
            tv_shou_named = itemView.findViewById(R.id.tv_shou_named);
            tv_phone_aa = itemView.findViewById(R.id.tv_phone_aa);
            tv_address_detail = itemView.findViewById(R.id.tv_address_detail);

        }
    }
}
