/*
 * Feeds a product-detail RecyclerView from a list of DetailsBean rows, where each row's getType
 * value picks its layout. The layouts are a header with an image banner, prices and a coupon area;
 * single detail images; and a bottom row that hosts a nested two-column grid of goods. The
 * sdk_info string given at construction selects the header's logo, its sales line and the
 * CouponOnClick callback its coupon area fires, and TopStand then fills in prices and coupon
 * details. The nested grid's adapter is created on the first bind of the bottom row and kept in a
 * field, so addLikeList and getLikeList only act after that bind.
 */
package com.telmevik.elian.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.stx.xhb.xbanner.XBanner;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ClassProductBean;
import com.telmevik.elian.bean.DetailsBean;
import com.telmevik.elian.bean.ImageBean;
import com.telmevik.elian.ui.jandan.adapter.MallLikeGoodNewAdapter;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.zaaach.citypicker.NoDoubleClickListener;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.view.RoundImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter {
    public static final int TOP = 1;
    public static final int IMAGE = 2;
    public static final int CAI = 3;
    public static final int BOTTOM = 4;
    public static final int LIST = 5;
    /**
     * View type returned for any DetailsBean type outside 1 to 4; it starts at 0.
     */
    int curret = 0;
    Context context;
    /**
     * Replaced by the constructor's argument, so the adapter works on the caller's own list
     * object, and AddList appends to that same object.
     */
    List<DetailsBean> list = new ArrayList<>();
    CouponOnClick couponOnClick;
    /**
     * Matched against five literal strings in onBindViewHolder and compared again in TopStand; a
     * null value skips the header's source-specific setup.
     */
    String sdk_info;
    /**
     * Set once a bottom row has built its nested grid; while it is true, later binds of a bottom
     * row change nothing. It is public, so a caller can read or clear it.
     */
    public boolean isInit;
    /**
     * Null until the first BOTTOM bind; addLikeList and getLikeList both depend on it.
     */
    MallLikeGoodNewAdapter mallLikeGoodAdapter;

    public DetailsAdapter(Context context, List<DetailsBean> list, String how) {
        this.context = context;

        this.list = list;
        this.sdk_info = how;
    }

    /**
     * Maps getType 1, 2, 3 and 4 to the constants of the same value. LIST is not returned here, so
     * a ListViewHolder is only created if curret is set to 5.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 1) {
            return TOP;
        }
        if (list.get(position).getType() == 2) {
            return IMAGE;
        }
        if (list.get(position).getType() == 3) {
            return  CAI;
        }
        if (list.get(position).getType() == 4) {
            return  BOTTOM;
        }

        return curret;
    }

    /**
     * Appends after the existing rows and rebinds every row; a bottom row that is already built
     * keeps its grid because of isInit.
     */
    public void AddList(List<DetailsBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // BOTTOM and LIST inflate the same detials_boom layout, but only BottomViewHolder looks up
        // the inner RecyclerView.
        if (viewType == TOP) {
            View view10 = LayoutInflater.from(context).inflate(R.layout.details_top, parent, false);
            return new TopViewHolder(view10);
        }
        int viewType2=viewType;
        if (viewType2 == IMAGE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
            return new ImageViewHolder(view);
        }

        if (viewType2 == CAI) {
            View view3 = LayoutInflater.from(context).inflate(R.layout.cai_item, parent, false);
            return new CaiViewHolder(view3);
        }

        if (viewType2 == BOTTOM) {
            View view2 = LayoutInflater.from(context).inflate(R.layout.detials_boom, parent, false);
            return new BottomViewHolder(view2);
        }
        if (viewType2 == LIST) {
            View view2 = LayoutInflater.from(context).inflate(R.layout.detials_boom, parent, false);
            return new ListViewHolder(view2);
        }

        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each holder class has its own instanceof block; CaiViewHolder and ListViewHolder rows
        // are left exactly as inflated.
        if (holder instanceof TopViewHolder) {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            // Each entry of getProductImages must be a String, because it is cast before being
            // wrapped in an ImageBean for the banner.
            List<ImageBean> imageBeanList = new ArrayList<>();
            for (int i = 0; i < list.get(position).getProductImages().size(); i++) {
                ImageBean bean = new ImageBean();
                bean.setImg((String) list.get(position).getProductImages().get(i));
                imageBeanList.add(bean);
            }

            topViewHolder.xbanner.setBannerData(imageBeanList);
            topViewHolder.tv_shop_title1.setText(list.get(position).getShopName());
            topViewHolder.xbanner.startAutoPlay();

            // Each of the five recognised sdk_info values wires the coupon area to a different
            // CouponOnClick callback, sets the logo and product name, and then calls TopStand.
            // With a null or unrecognised value, TopStand does not run for this row.
            if (sdk_info != null) {
                switch (sdk_info) {
                    case "pinduoduo":
                        topViewHolder.ll_you.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                couponOnClick.Pinduoduo();
                            }
                        });
                        topViewHolder.tv_xiao.setText("销量: " + list.get(position).getInOrderCount30Days());
                        topViewHolder.tv_shop_name.setText(list.get(position).getProductName());
                        topViewHolder.iv_shop_logo1.setBackgroundResource(R.mipmap.pdd);
                        TopStand(topViewHolder, position);
                        break;
                    case "taobao":
                        topViewHolder.ll_you.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                couponOnClick.TaoBao();
                            }
                        });
                        topViewHolder.tv_xiao.setText("销量: " + list.get(position).getInOrderCount30Days());
                        topViewHolder.tv_shop_name.setText(list.get(position).getProductName());
                        topViewHolder.iv_shop_logo1.setBackgroundResource(R.mipmap.taob);
                        TopStand(topViewHolder, position);
                        break;
                    case "jingdong":
                        topViewHolder.ll_you.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                // Unlike the other cases, this callback gets the row's click URL,
                                // which is read from the list when the tap happens rather than at
                                // bind time.
                                couponOnClick.JindDong(list.get(position).getClickUrl());
                            }
                        });

                        topViewHolder.tv_xiao.setText("销量: " + list.get(position).getInOrderCount30Days());
                        topViewHolder.tv_shop_name.setText(list.get(position).getProductName());
                        topViewHolder.iv_shop_logo1.setBackgroundResource(R.mipmap.jingd);
                        TopStand(topViewHolder, position);
                        break;
                    case "vipshop":
                        topViewHolder.ll_you.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                couponOnClick.VipShop();
                            }
                        });
                        // This case hides the sales line instead of filling it.
                        topViewHolder.tv_xiao.setVisibility(View.INVISIBLE);
                        topViewHolder.tv_shop_name.setText(list.get(position).getProductName());
                        topViewHolder.iv_shop_logo1.setBackgroundResource(R.mipmap.icon_wph);

                        TopStand(topViewHolder, position);
                        break;
                    case "suning":
                        topViewHolder.ll_you.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                couponOnClick.SuNing();
                            }
                        });
                        topViewHolder.tv_xiao.setText("销量: " + list.get(position).getInOrderCount30Days());
                        topViewHolder.tv_shop_name.setText(list.get(position).getProductName());
                        topViewHolder.iv_shop_logo1.setBackgroundResource(R.mipmap.icon_sun_);
                        TopStand(topViewHolder, position);
                        break;
                }
            }
            // Glide loads each banner page from the ImageBean's getXBannerUrl, scaled with
            // fitCenter into that page's ImageView.
            topViewHolder.xbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {

                    Glide.with(context).load(((ImageBean) model).getXBannerUrl()).apply(new RequestOptions().fitCenter()).into((ImageView) view);
                }
            });

            topViewHolder.xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                }
            });
            // Updates the counter as pages scroll. The position is zero-based, so the third of
            // five images shows 3/5; imageBeanList is the list captured for this bind.
            topViewHolder.xbanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (topViewHolder.xbanner != null) {
                        topViewHolder.tv_photo_num.setText((position + 1) + "/" + imageBeanList.size());
                    }
                }
            });


        }
        if (holder instanceof ImageViewHolder) {

            Log.d("ContentValues", "onBindViewHolder: ImageViewHolder");

            ImageViewHolder holder2 = (ImageViewHolder) holder;
            // A value that does not start with http gets an http: prefix, so a scheme-less address
            // that begins with two slashes becomes a full URL; centerCrop fills the image view.
            if (list.get(position).getGoodimg().startsWith("http")) {
                Glide.with(context).load(list.get(position).getGoodimg()).apply(new RequestOptions().centerCrop()).into(holder2.iv__details_img);
            } else {
                Glide.with(context).load("http:" + list.get(position).getGoodimg()).apply(new RequestOptions().centerCrop()).into(holder2.iv__details_img);
            }

        }


        if (holder instanceof BottomViewHolder) {
            // Only the first bind of a bottom row builds the grid. Without this guard, every
            // rebind would add another GridSpacingItemDecoration, stacking the spacing, and would
            // replace the adapter that holds the appended likes.
            if (!isInit) {
                isInit = true;
                Log.d("ContentValues", "onBindViewHolder: BottomViewHolder");

                BottomViewHolder holder1 = (BottomViewHolder) holder;

                // Two columns, with 15dp spacing converted to pixels through PhoneUtils.dp2px.
                GridLayoutManager manager = new GridLayoutManager(context, 2);
                holder1.recyclerView.setLayoutManager(manager);

                holder1.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, PhoneUtils.dp2px(context, 15f), true));


                // The grid starts from this row's getDataBeanList and later grows through
                // addLikeList.
                mallLikeGoodAdapter = new MallLikeGoodNewAdapter(context, list.get(position).getDataBeanList(),sdk_info);

                holder1.recyclerView.setAdapter(mallLikeGoodAdapter);

                holder1.recyclerView.setHasFixedSize(false);
                // Nested scrolling is off so the grid does not scroll on its own inside the outer
                // list, and focus is off so the grid does not take focus; up to 20 item views are
                // cached.
                holder1.recyclerView.setNestedScrollingEnabled(false);
                holder1.recyclerView.setFocusable(false);
                holder1.recyclerView.setItemViewCacheSize(20);


            }
        }

    }


    /**
     * Does nothing until a bottom row has been bound, so likes passed in earlier are dropped.
     */
    public void addLikeList(List<ClassProductBean.DataBean> testBeanList) {
        if (mallLikeGoodAdapter!=null){
            mallLikeGoodAdapter.addList(testBeanList);
        }
    }
    /**
     * Returns the nested grid's item count, or 0 before a bottom row is bound.
     */
    public int getLikeList() {
        if (mallLikeGoodAdapter!=null){
            mallLikeGoodAdapter.getItemCount();
            return mallLikeGoodAdapter.getItemCount();
        }
        return 0;
    }
    /**
     * Fills the price and coupon views of a header row after the sdk_info switch. It calls equals
     * on sdk_info, so it may only run when sdk_info is non-null, which the switch's null check
     * ensures.
     */
    @SuppressLint("SetTextI18n")
    public void TopStand(TopViewHolder topViewHolder, int position) {
        // Hides rl_load and shows ll_shop, switching the header to its filled state.
        topViewHolder.rl_load.setVisibility(View.GONE);
        topViewHolder.ll_shop.setVisibility(View.VISIBLE);
        // One sdk_info value clears the original price and sets a label on tv_price instead; all
        // other values show the product price with a ¥ prefix.
        if (sdk_info.equals("suning")){
            topViewHolder.tv_reservePrice.setText("");
            topViewHolder.tv_price.setText("价格: ¥");

        }else {
            topViewHolder.tv_reservePrice.setText("¥" + list.get(position).getProductPrice());

        }
        // setFlags replaces all of the paint's flags, leaving only anti-aliasing and
        // strike-through, so the original price is drawn crossed out.
        topViewHolder.tv_reservePrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);


        // The final price is price minus discount in BigDecimal, e.g. 12.50 minus 3 gives 9.50. A
        // price or discount that is not a number throws NumberFormatException, which is caught and
        // printed, and tv_zkFinalPrice keeps its old text. An empty discount also lands there and
        // is then overwritten by the no-coupon branch below.
        if (list.get(position).getDiscount() != null) {
            try {
                topViewHolder.tv_zkFinalPrice.setText("" + new BigDecimal(list.get(position).getProductPrice()).subtract(new BigDecimal(list.get(position).getDiscount())));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                topViewHolder.tv_zkFinalPrice.setText("" + new BigDecimal(list.get(position).getProductPrice()).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //是否有优惠卷

        if (!TextUtils.isEmpty(list.get(position).getDiscount())) {
            // compareTo returns 1 only when the discount is strictly above zero, so 0 or 0.00
            // hides the coupon area.
            if (new BigDecimal(list.get(position).getDiscount()).compareTo(new BigDecimal("0")) == 1) {
                //优惠券金额大于0元
                topViewHolder.view.setVisibility(View.VISIBLE);
                topViewHolder.ll_you.setVisibility(View.VISIBLE);
                topViewHolder.view.setVisibility(View.VISIBLE);
                topViewHolder.tv_money_you.setText(list.get(position).getDiscount() + "元优惠券");
                if (sdk_info.equals("suning")){
                    topViewHolder.tv_quan_time.setVisibility(View.GONE);
                }else {
                    topViewHolder.tv_quan_time.setVisibility(View.VISIBLE);
                    // Shows the validity range, start time then end time, for every sdk_info value
                    // except the one tested just above.
                    topViewHolder.tv_quan_time.setText("使用期限:" + list.get(position).getUseStartTime() + "至" + list.get(position).getUseEndTime());
                }
            } else {
                //优惠券金额为0元，不使用券
                topViewHolder.view.setVisibility(View.GONE);
                topViewHolder.ll_you.setVisibility(View.GONE);
            }
        } else {
            //没有优惠券
            topViewHolder.tv_money_you.setVisibility(View.GONE);
            topViewHolder.ll_you.setVisibility(View.GONE);
            topViewHolder.view.setVisibility(View.GONE);
            // With no discount, the final price is the raw price string, set without BigDecimal,
            // so a price that is not numeric still shows.
            topViewHolder.tv_zkFinalPrice.setText("" + list.get(position).getProductPrice());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the header's views once, when the holder is created, so each bind only reuses them.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        XBanner xbanner;
        TextView tv_zkFinalPrice;
        TextView tv_reservePrice;
        TextView tv_money_you;

        LinearLayout ll_you;
        TextView tv_quan_time;
        RelativeLayout rl_load;

        LinearLayout ll_shop;
        RoundImageView iv_shop_logo1;
        TextView tv_shop_title1;

        TextView tv_photo_num;

        TextView tv_shop_name, tv_price, tv_xiao;

        /**
         * Shown and hidden together with ll_you in TopStand.
         */
        View view;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            xbanner = (XBanner) itemView.findViewById(R.id.xbanner);
            tv_zkFinalPrice = (TextView) itemView.findViewById(R.id.tv_zkFinalPrice);
            tv_reservePrice = (TextView) itemView.findViewById(R.id.tv_reservePrice);

            ll_you = (LinearLayout) itemView.findViewById(R.id.ll_you);
            tv_money_you = (TextView) itemView.findViewById(R.id.tv_money_you);
            tv_quan_time = (TextView) itemView.findViewById(R.id.tv_quan_time);

            rl_load = (RelativeLayout) itemView.findViewById(R.id.rl_load);

            ll_shop = (LinearLayout) itemView.findViewById(R.id.ll_shop);
            iv_shop_logo1 = (RoundImageView) itemView.findViewById(R.id.iv_shop_logo1);
            tv_shop_title1 = (TextView) itemView.findViewById(R.id.tv_shop_title1);
            tv_photo_num = (TextView) itemView.findViewById(R.id.tv_photo_num);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);

            view = (View) itemView.findViewById(R.id.view);
            tv_xiao = (TextView) itemView.findViewById(R.id.tv_xiao);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView iv__details_img;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv__details_img = (ImageView) itemView.findViewById(R.id.iv__details_img);
        }
    }

    public static class CaiViewHolder extends RecyclerView.ViewHolder {

        public CaiViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Its recyclerView1 child hosts the nested grid that is built on the first bind.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView1);
        }

    }

    /**
     * Builds an HTML fragment: an img tag whose src is the drawable resource id as decimal text,
     * then two spaces and the address. The getter from getImageGetter turns that src back into a
     * drawable.
     */
    private String getAddress(int emoji, String address) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("<img src='");
        buffer.append(emoji);
        buffer.append("'/>");
        buffer.append("  ");
        buffer.append(address);
        return buffer.toString();
    }
    private Html.ImageGetter getImageGetter() {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                // Html passes each img src here, and it must parse as an int resource id or
                // parseInt throws. The bounds are set to the intrinsic size because a drawable
                // without bounds draws at zero size.
                drawable = context.getResources().getDrawable(Integer.parseInt(source));//通过传递过来的id查询R文件下对应的图片
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//也可以自己直接设置宽高
                return drawable;
            }
        };
        return imageGetter;
    }
    /**
     * Must be called before the coupon area is tapped, since the click listeners call
     * couponOnClick without a null check.
     */
    public void SetCoupinOncliener(CouponOnClick couponOnClick ) {
        this.couponOnClick=couponOnClick;
    }
    /**
     * One method for each sdk_info case in onBindViewHolder; only JindDong takes an argument, the
     * row's click URL.
     */
    public interface CouponOnClick{
        void JindDong(String url);
        void TaoBao();
        void Pinduoduo();
        void SuNing();
        void VipShop();
    }
}
