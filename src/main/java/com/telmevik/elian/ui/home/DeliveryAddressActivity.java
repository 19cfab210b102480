/*
 * Screen that shows a record passed in the launching intent and takes a shipping address for it.
 * bindView sets up the toolbar and runs initJsonData, which builds three parallel lists of
 * provinces, cities and districts from the city.json asset. The picker reads these lists by index,
 * so they must stay aligned. initData decodes the record's goods JSON and any saved address, fills
 * the form, and locks or unlocks it according to deliverState. Submitting checks every field and
 * posts the address with the record id; a success reply shows the server's message.
 */
package com.telmevik.elian.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.CityDetailBean;
import com.telmevik.elian.bean.JsonBean;
import com.telmevik.elian.bean.LotteryBeanssd;
import com.telmevik.elian.bean.ZJListBean;
import com.telmevik.elian.bean.ZPBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.PostBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.zaaach.citypicker.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeliveryAddressActivity extends BaseActivity {

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.shop_imgsss)
    ImageView shopImgsss;
    @BindView(R.id.tv_shopname_f)
    TextView tvShopnameF;
    @BindView(R.id.tv_time_sfg)
    TextView tvTimeSfg;
    @BindView(R.id.tv_is_fahuo)
    TextView tvIsFahuo;
    @BindView(R.id.et_shou_namedf)
    EditText etShouNamedf;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_dphone_num)
    TextView etDphoneNum;
    @BindView(R.id.et_detailes_address)
    EditText etDetailesAddress;
    @BindView(R.id.tv_sure_commist)
    TextView tvSureCommist;
    /**
     * The record from the launching intent, set in initData. The submit click reads its id, so the
     * submit path depends on initData having run.
     */
    private ZJListBean.DataBean.RecordsBean recordsBean;
    /**
     * A value of 1 marks the record as shipped and locks the form. Any other value leaves it
     * editable.
     */
    private int deliverState;

    @Override
    public int getContentLayout() {
        return R.layout.activity_delivery_address;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        top_s_title_toolbar.setMainTitle("填写收货地址");
        // The toolbar's left title closes this screen.
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This must run before the picker opens, because showPickerView reads the lists it fills.
        initJsonData();
    }


    /**
     * 数据源
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names for each province, indexed the same way as options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Districts, indexed as [province][city][district].
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * Builds the three picker levels from the asset. Example: a province with city A (districts x
     * and y) and city B (no districts) adds [A, B] to options2Items and [[x, y], [one empty
     * string]] to options3Items.
     */
    private void initJsonData() {//解析数据

        // If this text does not parse, parseData returns an empty list and the picker has nothing
        // to show.
        String JsonData = new GetJsonDataUtil().getJson(this, "city.json");//读取 city.json 数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串，使三级选项长度一致
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


    }

    /**
     * Parses the JSON array with Gson, one element at a time. Any exception, such as an element
     * that is not an object, stops parsing and returns the provinces read so far. Empty or invalid
     * text yields an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The launching intent must carry the record as a Serializable extra under "datas".
            recordsBean = (ZJListBean.DataBean.RecordsBean) intent.getSerializableExtra("datas");
            // The record's goods details arrive as a JSON string, which Gson maps to
            // LotteryBeanssd.
            String lotteryGoodsData = recordsBean.getLotteryGoodsData();
            Gson gson = new Gson();
            LotteryBeanssd spgoodsBeans = gson.fromJson(lotteryGoodsData, LotteryBeanssd.class);
            // The image path is appended to a fixed CDN base, and the image is drawn cropped to a
            // circle.
            Glide.with(this).load("http://cdn.mall.example/" + spgoodsBeans.getGoodsImg()).apply(new RequestOptions().circleCrop()).into(shopImgsss);
            tvShopnameF.setText(spgoodsBeans.getGoodsName());
            tvTimeSfg.setText(spgoodsBeans.getCreateTime());

            String otherData = recordsBean.getOtherData();

            // A saved address exists only when otherData is non-empty. Otherwise the form stays
            // blank.
            if (!TextUtils.isEmpty(otherData)){
                Gson gsonf = new Gson();
                CityDetailBean cityDetailBean = gsonf.fromJson(otherData, CityDetailBean.class);
                etShouNamedf.setText(cityDetailBean.getName());
                etPhoneNum.setText(cityDetailBean.getPhone());
                // The saved region text goes into the picker-backed view, the same view the picker
                // fills.
                etDphoneNum.setText(cityDetailBean.getAreaAddress());
                etDetailesAddress.setText(cityDetailBean.getAddress());
            }

             deliverState = recordsBean.getDeliverState();

            // Shipped: the three text fields stop taking focus, and the region and submit views
            // are marked not clickable and get a different background.
            if (deliverState == 1) {
                tvIsFahuo.setText("已发货");

                etShouNamedf.setFocusable(false);
                etShouNamedf.setFocusableInTouchMode(false);

                etPhoneNum.setFocusable(false);
                etPhoneNum.setFocusableInTouchMode(false);

                etDetailesAddress.setFocusable(false);
                etDetailesAddress.setFocusableInTouchMode(false);

                etDphoneNum.setClickable(false);

                tvSureCommist.setClickable(false);
                tvSureCommist.setBackground(getResources().getDrawable(R.drawable.button_shap_grad));

            } else {
                // Not shipped: every input is re-enabled. Each requestFocus moves focus on, so the
                // detailed address field ends up focused.
                tvIsFahuo.setText("未发货");

                etShouNamedf.setFocusableInTouchMode(true);
                etShouNamedf.setFocusable(true);
                etShouNamedf.requestFocus();

                etPhoneNum.setFocusableInTouchMode(true);
                etPhoneNum.setFocusable(true);
                etPhoneNum.requestFocus();


                etDetailesAddress.setFocusableInTouchMode(true);
                etDetailesAddress.setFocusable(true);
                etDetailesAddress.requestFocus();

                etDphoneNum.setClickable(true);

                tvSureCommist.setClickable(true);
                tvSureCommist.setBackground(getResources().getDrawable(R.drawable.button_shxap_gradient));

            }
        }
    }

    @Override
    public void onRetry() {

    }


    /**
     * Both views arrive here by id. The region view opens the picker, and the submit view checks
     * the form before posting.
     */
    @OnClick({R.id.et_dphone_num, R.id.tv_sure_commist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_dphone_num:
                showPickerView();
                break;
            case R.id.tv_sure_commist:
                // Without a record id nothing is sent and no message is shown.
                String lotteryRecordId = recordsBean.getLotteryRecordId();
                if (TextUtils.isEmpty(lotteryRecordId)) {
                    return;
                }

                // Fields are checked in form order and trimmed, so input of only whitespace counts
                // as missing. Only the first missing field is reported.
                if (TextUtils.isEmpty(etShouNamedf.getText().toString().trim())) {
                    T.showShort(this, "收货人姓名未填写！");
                    return;
                }

                if (TextUtils.isEmpty(etPhoneNum.getText().toString().trim())) {
                    T.showShort(this, "收货人联系方式未填写！");
                    return;
                }

                if (TextUtils.isEmpty(etDphoneNum.getText().toString().trim())) {
                    T.showShort(this, "请选择省市区！");
                    return;
                }

                if (TextUtils.isEmpty(etDetailesAddress.getText().toString().trim())) {
                    T.showShort(this, "详细地址 如街道、小区、楼栋号等未填写！");
                    return;
                }

                commitdatas(lotteryRecordId);
                break;
        }
    }


    private void showPickerView() {// 弹出选择器

        // The listener joins the chosen names from the three aligned lists with commas. For
        // example, positions (0, 1, 0) give province 0, its second city and that city's first
        // district.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(DeliveryAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "," + options2Items.get(options1).get(options2)
                        + "," + options3Items.get(options1).get(options2).get(options3);

                etDphoneNum.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setTitleBgColor(Color.WHITE)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .build();


        // Passing all three lists links them, so the picker shows the cities and districts of the
        // selected province by index.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Posts the form with the record id through the app's HTTP client. Values are sent untrimmed,
     * unlike the checks that come before.
     */
    private void commitdatas(String lotteryRecordId) {

        Map<String, String> params = new HashMap<>();
        params.put("recordId", lotteryRecordId);
        params.put("address", etDetailesAddress.getText().toString());
        params.put("areaAddress", etDphoneNum.getText().toString());
        params.put("name", etShouNamedf.getText().toString());
        params.put("phone", etPhoneNum.getText().toString());

        ((PostBuilder) MyApp.getInstance().getOkDroid().post().params(params).tag(this))
                .url("https://api.mall.example/lottery/record/setDeliveryAddress").enqueue(new JsonResHandler() {
            // Failures are logged, and the user sees a short message.
            @Override
            public void onFailed(int errCode, String errMsg) {
                Log.v("Lottery", "DeliveryAddressActivity" + errMsg);
                T.showShort(DeliveryAddressActivity.this, "提交失败，请检查网络后重试！");
            }

            @Override
            public void onSuccess(int statusCode, JSONObject result) {
                // The reply is mapped to ZPBean. Only a true success flag shows the server's
                // message; a false flag or a null body leaves the screen silent.
                super.onSuccess(statusCode, result);
                if (result != null) {
                    Gson gson = new Gson();
                    ZPBean userBean = gson.fromJson(result.toString(), ZPBean.class);
                    boolean success = userBean.isSuccess();
                    if (success) {
                        T.showShort(DeliveryAddressActivity.this, userBean.getMsg());
                    }
                }
            }

        });
    }
}
