/*
 * Lists products from ClassProductBean.DataBean as cards. Each card shows an image, a title, a
 * price prefixed with "¥" and an optional coupon amount. A tap checks for a stored "access_token"
 * through SPUtils: if one is present it opens MallShopDetailsActivity with the product id,
 * otherwise it opens LoginMainInterfaceActivity. addList appends later pages to the shared list
 * and notifies only the inserted range.
 */
package com.telmevik.elian.ui.jandan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassProductBean;
import com.telmevik.elian.ui.jandan.MallShopDetailsActivity;
import com.telmevik.elian.ui.login.LoginMainInterfaceActivity;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class JandanGoodAdapter extends RecyclerView.Adapter {
    private static final String TAG = "JandanGoodAdapter";
    Context context;
    List<ClassProductBean.DataBean> list=new ArrayList<>();
    public JandanGoodAdapter(Context context, List<ClassProductBean.DataBean> list) {

        this.context=context;
        this.list=list;
    }
    public void addList( List<ClassProductBean.DataBean> list){
        Log.d(TAG, "addList: 11"+list.size());
        // Appends to the same list object passed to the constructor, so the caller's list grows
        // too. The new rows are announced from the first added position.
        int start=this.list.size();
        this.list.addAll(list);
        // The count is the size of the added batch, not the new total. With 10 rows already shown
        // and 5 added, start is 10 and the count is 5.
        notifyItemRangeInserted(start,list.size());
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_good_mall,viewGroup,false);

        return new JandanGoodAdapterViewHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        JandanGoodAdapterViewHoler holer= (JandanGoodAdapterViewHoler) viewHolder;
        holer.cardview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The token is read at click time, so logging in after the row was bound takes
                // effect without a rebind. A missing token falls back to "", and that empty value
                // routes to the login screen.
                if (!TextUtils.isEmpty((String) SPUtils.get(context,"access_token",""))){
                    Intent intent=new Intent(context, MallShopDetailsActivity.class);
                    intent.putExtra("productId",list.get(i).getProductId());
                    context.startActivity(intent);
                }else {
                    Intent intent= new Intent(context, LoginMainInterfaceActivity.class);
                    context.startActivity(intent);
                }

            }
        });
        // fitCenter scales the whole picture to fit inside the view without cropping.
        Glide.with(context)
                .load(list.get(i).getPictUrl())
                .apply(new RequestOptions().fitCenter())
                .into(holer.iv_img);
        holer.tv_shop.setText(list.get(i).getTitle());
        holer.tv_capita.setText("¥"+list.get(i).getZkFinalPrice());
        // Any isCoupon value other than 1 hides the coupon view. INVISIBLE keeps its layout space,
        // and because the view is set back to VISIBLE in the other branch, recycled holders stay
        // correct.
        if (list.get(i).getIsCoupon()!=1){
            holer.tv_quan_price.setVisibility(View.INVISIBLE);
        }else {
            holer.tv_quan_price.setVisibility(View.VISIBLE);
            // Takes the text between the first "减" and the final character. For "满100元减20元",
            // indexOf("减")+1 starts just after 减 and length()-1 drops the trailing 元, giving "20".
            if (list.get(i).getCouponInfo().contains("减")){
                String s=list.get(i).getCouponInfo().substring(list.get(i).getCouponInfo().indexOf("减")+1,list.get(i).getCouponInfo().length()-1);
                Spannable span = new SpannableString("¥"+s);
                // The span covers only index 0, the "¥", and sets it to 25 pixels. The amount
                // keeps the view's own text size.
                span.setSpan(new AbsoluteSizeSpan(25), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holer.tv_quan_price.setText(span);
            }else {
                // The coupon is flagged but has no "减": the view stays visible with empty text.
                holer.tv_quan_price.setText("");
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Caches the card, image and three text views of item_good_mall.
     */
    public class JandanGoodAdapterViewHoler extends RecyclerView.ViewHolder{
        CardView cardview;
        ImageView iv_img;
        TextView tv_shop,tv_capita,tv_quan_price;
        public JandanGoodAdapterViewHoler(@NonNull View itemView) {
            super(itemView);
            cardview=itemView.findViewById(R.id.cardview);
            iv_img=itemView.findViewById(R.id.iv_img);
            tv_shop=itemView.findViewById(R.id.tv_shop);
            tv_capita=itemView.findViewById(R.id.tv_capita);
            tv_quan_price=itemView.findViewById(R.id.tv_quan_price);
        }
    }
}
