/*
 * Full-screen photo pager: launch packs urls, a start index and optionally parallel name and price
 * arrays into the intent, bindView reads them back, and showPage keeps the index, name and price
 * labels in step with the pager's current page. initInjector sets no presenter, so the base class
 * skips attach and detach.
 */
package com.telmevik.elian.ui.jandan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ShopDetailsListBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.ui.base.BaseActivity;

import java.util.List;

/**
 * Pages through photos (urls or file paths), starting at the given index; a tap on a photo closes
 * the screen. Opened with the goods they show, it also shows the current one's name and price.
 */
public class ImageBrowseActivity extends BaseActivity {
    private String[] urls;
    private String[] names;
    private String[] prices;
    private TextView tv_index;
    private TextView tv_name;
    private TextView tv_price;

    public static void launch(Activity activity, String[] urls, int position) {
        activity.startActivity(new Intent(activity, ImageBrowseActivity.class)
                .putExtra("urls", urls).putExtra("position", position));
    }

    /**
     * list holds the goods whose images urls are, in the same order.
     */
    public static void launch(Activity activity, String[] urls, int position,
                              List<ShopDetailsListBean.DataBean.RecordsBean> list) {
        // names and prices are sized from list, not from urls, which is why showPage checks their
        // length. Each price gets a yuan sign in front: a price whose text form is 12.5 becomes
        // ¥12.5.
        String[] names = new String[list.size()];
        String[] prices = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
            prices[i] = "¥" + list.get(i).getPrice();
        }
        activity.startActivity(new Intent(activity, ImageBrowseActivity.class)
                .putExtra("urls", urls).putExtra("position", position)
                .putExtra("names", names).putExtra("prices", prices));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_image_browse;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        urls = getIntent().getStringArrayExtra("urls");
        // A missing urls extra becomes an empty array so the adapter count and the index label
        // never read a null array.
        if (urls == null) {
            urls = new String[0];
        }
        names = getIntent().getStringArrayExtra("names");
        prices = getIntent().getStringArrayExtra("prices");
        // These labels are looked up by id, as the class declares no @BindView fields.
        tv_index = findViewById(R.id.tv_index);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        ViewPager vp_image = findViewById(R.id.vp_image);
        vp_image.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImageBrowseActivity.this);
                // Glide loads the url or path only when the pager creates this page; destroyItem
                // removes the view again when the page leaves the pager's range.
                Glide.with(ImageBrowseActivity.this).load(urls[position]).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vp_image.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // setCurrentItem to the page already current (0 by default) reports no page selection, so
        // showPage is called directly to fill the labels. Example: position 2 with 5 urls shows
        // 3/5.
        int position = getIntent().getIntExtra("position", 0);
        vp_image.setCurrentItem(position);
        showPage(position);
    }

    private void showPage(int position) {
        tv_index.setText((position + 1) + "/" + urls.length);
        // names is null when launched without goods; the length check also covers urls longer than
        // the goods list, and prices always has the same length as names.
        if (names != null && position < names.length) {
            tv_name.setText(names[position]);
            tv_price.setText(prices[position]);
        }
    }

    @Override
    public void initData() {

    }
}
