/*
 * Shows one store's details screen. The store id comes from the launching intent's "storeId" extra
 * and drives three asynchronous GET requests: store detail, goods list and discount list. The
 * detail response fills the header views and stores `data`, `imageUrls`, `phone` and the
 * coordinates, then starts the discount request with the store id it returned. The click handler
 * and the popup-menu callbacks read those fields later, so most of them check that the detail has
 * arrived before acting. The goods list picks a horizontal list for more than three items and a
 * three-column grid otherwise.
 */
package com.telmevik.elian.ui.life;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.ShopDetailsBean;
import com.telmevik.elian.bean.ShopDetailsListBean;
import com.telmevik.elian.bean.ShopTeBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.GetBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.jandan.ImageBrowseActivity;
import com.telmevik.elian.ui.life.adapter.LifeShopDeAdapter;
import com.telmevik.elian.ui.life.adapter.ShopDetailsGoodAdapter;
import com.telmevik.elian.utils.GridSpacingItemDecoration;
import com.telmevik.elian.utils.PhoneUtils;
import com.telmevik.elian.utils.SpacesItemHomeDecoration;
import com.telmevik.elian.utils.SpacesItemVDecoration;
import com.telmevik.elian.utils.StatusBarUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 商家详情
 */
public class ShopDetailsActivity extends BaseActivity implements MorePopWindow.OnPopWindowItemClickListener {
    private static final String TAG = "ShopDetailsActivity";
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView_h;
    @BindView(R.id.ll_more_good)
    LinearLayout ll_more_good;
    @BindView(R.id.ll_navigation)
    LinearLayout ll_navigation;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView_v;
    @BindView(R.id.iv_shop_logo)
    ImageView iv_shop_logo;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.tv_img_num)
    TextView tv_img_num;
    @BindView(R.id.ll_call)
    LinearLayout ll_call;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_jie)
    TextView tv_jie;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_shop_type)
    TextView tv_shop_type;
    @BindView(R.id.ll_shopinfo)
    LinearLayout ll_shopinfo;
    @BindView(R.id.ll_shop_tehui)
    LinearLayout ll_shop_tehui;
    /**
     * Set only when the detail request succeeds; until then it is null and tapping the call row
     * does nothing.
     */
    private String phone;
    LifeShopDeAdapter homePageAdapter;
    /**
     * Matched in the ll_more_good branch of OnClickView, where only the "goods" case opens the
     * more-goods list.
     */
    String type="goods";
    /**
     * Both decorations are kept in fields so the goods response can remove the one it added before
     * adding a new one; otherwise spacing would stack each time a response arrives.
     */
    GridSpacingItemDecoration gridSpacingItemDecoration;
    SpacesItemHomeDecoration spacesItemHomeDecoration;
    int spacetype;//上一次设置的装饰 0 是横向列表 1 是grid
    String storeId;
    /**
     * Null until the detail request succeeds; the pay and shop-info clicks check it before
     * starting their screens.
     */
    ShopDetailsBean.DataBean data;//商家详情数据
    /**
     * Comma-split list of the store's environment images, used by the image browser; stays null
     * until the detail arrives.
     */
    String [] imageUrls;//商家图片url
    /**
     * Both coordinates stay 0.0 until the detail arrives, so navigation waits for the shop name to
     * be filled in.
     */
    double shopLongitude;//商家经纬度
    double shopLatitude;

    @Override
    public int getContentLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }


    /**
     * Reads the store id, starts the detail and goods requests, then sets up the vertical discount
     * list; the responses arrive asynchronously and fill the lists later.
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        new LinearLayoutManager(this);
        storeId =  getIntent().getStringExtra("storeId");
        Log.d(TAG, "bindView: "+storeId);
        getDetalisData(storeId);

        // The goods request reads the storeId field rather than taking a parameter, so that field
        // must be assigned before this call.
        getActivityListShop2();

        LinearLayoutManager layoutManager =new  LinearLayoutManager(this);
        recyclerView_v.setLayoutManager(layoutManager);
        recyclerView_v.addItemDecoration(new SpacesItemVDecoration(PhoneUtils.dp2px(ShopDetailsActivity.this, 15)));
        // Tells RecyclerView that adapter changes do not change its size, so it can skip
        // re-measuring itself.
        recyclerView_v.setHasFixedSize(true);
        // Turned off so this list does not take part in nested scrolling with a scrolling parent.
        recyclerView_v.setNestedScrollingEnabled(false);


    }




    @Override
    public void onRetry() {

    }

    //店铺详情
    private void getDetalisData(String storeid){
        // Sends the store id as a query parameter; success and failure come back through the
        // JsonResHandler below.
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/store/detail").tag(this)
                .addParam("storeId", storeid);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject js) {
                super.onSuccess(statusCode, js);
                if(js.toString()==null){
                    return;
                }
                // Gson maps the whole JSON body onto ShopDetailsBean, and the view fields are
                // filled only when its success flag is set.
                ShopDetailsBean shopDetailsBean = new Gson().fromJson(js.toString(),ShopDetailsBean.class);
                if(shopDetailsBean.isSuccess()){
                    data = shopDetailsBean.getData();
                    String env_img=  shopDetailsBean.getData().getEnvImg();
                    // Example: "a.jpg,b.jpg" gives two urls and the label "共2张"; "," gives an
                    // empty array, because split drops trailing empty strings, so no image is
                    // loaded.
                    String []urls = env_img.split(",");
                    // Skipped when the activity is finishing, since the response can arrive after
                    // the user has left; the logo is loaded only when there is at least one
                    // environment image.
                    if(urls.length!=0&&!isFinishing()){
                        Glide.with(ShopDetailsActivity.this).load(urls[0]).apply(new RequestOptions().centerCrop()).into(iv_bg);
                        Glide.with(ShopDetailsActivity.this).load(shopDetailsBean.getData().getDoorFaceImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_shop_logo);
                    }
                    // Kept for the image browser opened from rl_img, which starts at index 0.
                    imageUrls = urls;
                    tv_img_num.setText("共"+urls.length+"张");
                    
                    tv_shop_name.setText(shopDetailsBean.getData().getName());

                    // The price range is shown only when both bounds exist, e.g. 20 and 50 give "
                    // ¥20-50/人"; otherwise the text is cleared.
                    if(data.getPerConsumeStart()!=null&&data.getPerConsumeEnd()!=null){
                        tv_price.setText(" ¥"+data.getPerConsumeStart().toString()+"-"+data.getPerConsumeEnd().toString()+"/人");
                    }else {
                        tv_price.setText("");
                    }
                    tv_adress.setText(data.getAddress());
                    shopLongitude= data.getLongitude();
                    shopLatitude =  data.getLatitude();
                    // The discount request uses the store id from the response, so it starts only
                    // after a successful detail load.
                    getListbyStoreid(data.getStoreId());

                    phone = shopDetailsBean.getData().getPhone();
                    
                    //营业时间
                    tv_time.setText(data.getBusinessStartTime()+"-"+data.getBusinessEndTime());
                    tv_jie.setText(data.getIntroduce());
                    tv_shop_type.setText(data.getSecondClassName());
                }
            }




            // A failure leaves the header blank and the detail fields null, so the guarded clicks
            // stay inactive.
            @Override
            public void onFailed(int statusCode, String errorMsg) {

            }


        });
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to confirm the
     * call, so no call permission is needed.
     */
    public void callPhone(String phoneNum){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    ShopDetailsGoodAdapter shopDetailsGoodAdapter;
    //店铺优惠
    private  void getListbyStoreid(  String storeid){
        // Only the first page of up to ten discounted goods is requested; nothing here loads
        // further pages.
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/store/goods/disc/listByStoreId")
                .addParam("storeId",storeid)
                .addParam("pageNum", "1")
                .addParam("pageSize", "10")
                .tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject js) {
                super.onSuccess(statusCode, js);
                if(js.toString()==null){
                    return;
                }
                ShopTeBean  shopDetailsBean = new Gson().fromJson(js.toString(), ShopTeBean.class);
                if(shopDetailsBean.isSuccess()){

                    // A non-empty list shows the discount section and replaces the adapter; an
                    // empty list hides the whole section.
                    if(shopDetailsBean.getData().getRecords().size()>0){
                        ll_shop_tehui.setVisibility(View.VISIBLE);
                        List<ShopTeBean.DataBean.RecordsBean> homePageBeanList = shopDetailsBean.getData().getRecords();
                        shopDetailsGoodAdapter = new ShopDetailsGoodAdapter(ShopDetailsActivity.this,homePageBeanList);
                        recyclerView_v.setAdapter(shopDetailsGoodAdapter);
                    }else {
                        ll_shop_tehui.setVisibility(View.GONE);
                    }


                }



            }
            @Override
            public void onFailed(int statusCode, String errorMsg) {

            }


        });


    }


    /**
     * One handler for eight views; it returns early when isFastClick() reports a rapid repeat.
     */
    @OnClick({  R.id.iv_back,R.id.rl_img,R.id.tv_pay
            , R.id.iv_more, R.id.ll_more_good, R.id.ll_navigation, R.id.ll_call,R.id.ll_shopinfo})
    public void OnClickView(View view) {
        if(isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                MorePopWindow popWindowAdd = new MorePopWindow(this,this);
                popWindowAdd.showPopupWindow(view);
                break;
            case R.id.ll_more_good:
                // Only the "goods" value opens MoreListActivity, with the store id passed through.
                switch (type){
                    case "goods":
                        Intent intent = new Intent(this,MoreListActivity.class);
                        intent.putExtra("storeId",storeId);
                        startActivity(intent);
                        break;
                }

                break;
            case R.id.ll_call:
                // The phone is null until the detail arrives, so early taps are ignored.
                if(phone!=null)
                {
                    callPhone(phone);
                }

                break;
            case R.id.tv_pay:
                // Uses the store id from the detail bean rather than the intent extra, so paying
                // needs a loaded detail.
                if(data!=null){
                    Intent intent2= new Intent(ShopDetailsActivity.this,PayActivity.class);
                    intent2.putExtra("store_id",data.getStoreId());
                    startActivity(intent2);
                }
                break;
            case R.id.rl_img:
                // Opens the image browser at the first environment image with the urls saved from
                // the detail response.
                ImageBrowseActivity.launch(ShopDetailsActivity.this,imageUrls,0);
                break;

            case R.id.ll_navigation:
                // An empty shop name means the detail has not loaded yet, so the coordinates would
                // still be 0.0.
                if(!tv_shop_name.getText().toString().isEmpty()){
                    Intent intent3 = new Intent(this,LocationActivity.class);
                    intent3.putExtra("shopLatitude",shopLatitude);
                    intent3.putExtra("shopLongitude",shopLongitude);
                    intent3.putExtra("shopname",tv_shop_name.getText().toString());
                    intent3.putExtra("adress",tv_adress.getText().toString());
                    startActivity(intent3);
                }
                break;
            case R.id.ll_shopinfo:
                if(data!=null){
                    Intent intent4 = new Intent(this,ShopInfoActivity.class);
                    intent4.putExtra("data",data);
                    startActivity(intent4);
                }
                break;
        }
    }

    JSONArray objects ;
    /**
     * Called from MorePopWindow; passes the whole detail bean as the "data" extra, the same way
     * the ll_shopinfo click does.
     */
    @Override
    public void onShopInfo() {
        Intent intent = new Intent(this,ShopInfoActivity.class);
        intent.putExtra("data",data);
        startActivity(intent);
    }

    /**
     * Needs both the intent's store id and a loaded shop name, since the complaint screen gets
     * both as extras.
     */
    @Override
    public void onShopComplain() {
        if(storeId!=null) {
            if(!tv_shop_name.getText().toString().isEmpty()){
                Intent intent = new Intent(this,ShopComPlainActivity.class);
                intent.putExtra("store_id",storeId);
                intent.putExtra("store_name",tv_shop_name.getText().toString());
                startActivity(intent);
            }

        }
    }

    /**
     * Passes only the store id from the intent, so it does not wait for the detail to load.
     */
    @Override
    public void onShopError() {
        Intent intent = new Intent(this,ShopErrorActivity.class);
        intent.putExtra("store_id",storeId);
        startActivity(intent);
    }

    //获取商家商品列表
    private  void getActivityListShop2(){
        // Requests the first page of up to ten goods for the store id taken from the intent.
        GetBuilder getBuilder = MyApp.getInstance().getOkDroid()
                .get()
                .url("http://api.shop.example/store/goods/listByStoreId")
                .addParam("pageNum", "1")
                .addParam("storeId",storeId)
                .addParam("pageSize", "10")
                .tag(this);
        getBuilder.enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject js) {
                super.onSuccess(statusCode, js);
                if(js.toString()==null){
                    return;
                }
                ShopDetailsListBean shopDetailsListBean = new Gson().fromJson(js.toString(), ShopDetailsListBean.class);
                if(shopDetailsListBean.isSuccess()){


                    // An existing adapter means a decoration was added earlier; spacetype tells
                    // which one, so exactly that one is removed.
                    if(homePageAdapter!=null){
                        if(spacetype==0){
                            recyclerView_h.removeItemDecoration(spacesItemHomeDecoration);
                        }else {
                            recyclerView_h.removeItemDecoration(gridSpacingItemDecoration);
                        }
                    }
                    // An empty list leaves recyclerView_h without a new adapter, though any
                    // earlier decoration has already been removed.
                    if(!shopDetailsListBean.getData().getRecords().isEmpty()){
                        // Example: five records give a horizontal strip; three records give one
                        // row of a three-column grid.
                        if(shopDetailsListBean.getData().getRecords().size()>3){
                            LinearLayoutManager layoutManager =new  LinearLayoutManager(ShopDetailsActivity.this);
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            recyclerView_h.setLayoutManager(layoutManager);
                            spacesItemHomeDecoration = new SpacesItemHomeDecoration(PhoneUtils.dp2px(ShopDetailsActivity.this, 5),
                                    PhoneUtils.dp2px(ShopDetailsActivity.this, 15));
                            recyclerView_h.addItemDecoration(spacesItemHomeDecoration);
                            // Only the horizontal layout passes the extra argument 1 to the
                            // adapter.
                            homePageAdapter= new LifeShopDeAdapter(ShopDetailsActivity.this,shopDetailsListBean.getData().getRecords(),1);
                            spacetype=0;
                        }else {
                            GridLayoutManager   gridlayoutManager = new GridLayoutManager(ShopDetailsActivity.this, 3);
                            recyclerView_h.setLayoutManager(gridlayoutManager);
                            gridSpacingItemDecoration = new GridSpacingItemDecoration(3, PhoneUtils.dp2px(ShopDetailsActivity.this, 15), true);
                            recyclerView_h.addItemDecoration(gridSpacingItemDecoration);
                            spacetype=1;
                            homePageAdapter= new LifeShopDeAdapter(ShopDetailsActivity.this,shopDetailsListBean.getData().getRecords());
                        }
                        recyclerView_h.setAdapter(homePageAdapter);
                    }

                }
            }
            @Override
            public void onFailed(int statusCode, String errorMsg) {

            }


        });

    }

}
