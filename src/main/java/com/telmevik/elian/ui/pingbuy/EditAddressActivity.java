/*
 * Lets the user add a new delivery address or edit or delete an existing one, depending on the
 * intent extras read in initData. bindView loads a province, city and area tree from the bundled
 * city.json asset into three parallel lists that the cascading picker reads by index. It also
 * wires the toolbar, region label, default switch and submit button. The picker stores the chosen
 * province, city and area in fields that the add and update requests send. In edit mode, update
 * falls back to the loaded address's values for any level not picked. Each request, on a
 * successful reply, shows the server message, posts a value to AddressDetailActivity's LiveData
 * and closes the screen.
 */
package com.telmevik.elian.ui.pingbuy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.AddressListBean;
import com.telmevik.elian.bean.BackBean;
import com.telmevik.elian.bean.JsonBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.PostBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;
import com.zaaach.citypicker.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新增收获地址和编辑地址
 */
public class EditAddressActivity extends BaseActivity {
    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_address_aaa)
    TextView tv_address_aaa;
    @BindView(R.id.et_user_namesds)
    EditText et_user_namesds;
    @BindView(R.id.et_user_phones)
    EditText et_user_phones;
    @BindView(R.id.et_details_add)
    EditText et_details_add;
    @BindView(R.id.sh_open_off)
    Switch sh_open_off;
    @BindView(R.id.tv_is_commit_updata)
    TextView tv_is_commit_updata;
    /**
     * Provinces, the top picker level; position p here matches position p in options2Items and
     * options3Items.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province: options2Items.get(p) lists the cities of options1Items.get(p).
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names per city: options3Items.get(p).get(c) lists the areas of city c in province p.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Address passed in for editing; null in add mode, and the fallback source for region values
     * in upDateAddress.
     */
    private AddressListBean.DataBean addressBean;
    /**
     * Raw "edit" extra; non-null selects the update path on submit and enables delete.
     */
    private String edit;
    /**
     * Set only in initData's edit branch, always together with a non-null addressBean.
     */
    private String address_id;
    /**
     * Starts at 0 and is written only by the switch listener.
     */
    private int is_defeatet; // 是否作为默认地址 ：：0 不是默认 1 是默认
    /**
     * Null until a region is picked in showPickerView; upDateAddress reads null as keep the stored
     * value, while addAdressDeatailes sends them as they are.
     */
    private String province;
    private String city;
    private String area;

    /**
     * Converts each element of a JSON array text to a JsonBean with Gson. An exception stops the
     * loop and is printed, so the result holds the elements parsed before the failure, or is empty
     * for unreadable input.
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
    public void bindView(View view, Bundle savedInstanceState) {
        //获取城市数据源  省市区
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Reads the asset as text through the city picker library's helper, then parses it into
        // province beans.
        String JsonData = getJsonDataUtil.getJson(this, "city.json");
        ArrayList<JsonBean> addrddss = parseData(JsonData);
        options1Items = addrddss;
        // For each province builds its city list and, per city, its area list, keeping index p
        // aligned across the three lists.
        for (int i = 0; i < addrddss.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < addrddss.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = addrddss.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (addrddss.get(i).getCityList().get(c).getArea() == null
                        || addrddss.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(addrddss.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            //添加城市数据
            options2Items.add(CityList);

            //添加地区数据
            options3Items.add(Province_AreaList);
        }
        //返回按钮
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //删除按钮
        top_s_title_toolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete runs only in edit mode, when both the edit extra and the address id are
                // present; in add mode the right title is empty and a tap does nothing.
                if (!(edit == null) && !TextUtils.isEmpty(address_id)) { // 删除当前地址
                    delectedItem(address_id);
                }
            }
        });
        //选择区域
        tv_address_aaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });
        //是否默认
        sh_open_off.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_defeatet = 1;
                } else {
                    is_defeatet = 0;
                }
            }
        });
        //更新地址或者新增地址
        tv_is_commit_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-null edit means edit mode, where a tap without an address id is ignored;
                // otherwise the form is validated and sent as a new address.
                if (!(edit == null)) { // 编辑当前地址
                    if (!(address_id == null)) {
                        upDateAddress(address_id);
                    }
                } else { // 新增收货地址
                    addAdressDeatailes();
                }
            }
        });
    }

    /**
     * 新增收货地址
     */
    private void addAdressDeatailes() {
        // Checks fields in screen order and stops at the first empty one with a toast naming it;
        // the region counts as empty while the label still shows the prompt text it is compared
        // with.
        if (TextUtils.isEmpty(et_user_namesds.getText().toString().trim())) {
            T.showShort(EditAddressActivity.this, "请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(et_user_phones.getText().toString().trim())) {
            T.showShort(EditAddressActivity.this, "请填写收货人联系方式");
            return;
        }
        if (tv_address_aaa.getText().toString().trim().equals("请填写收货人所在区域")) {
            T.showShort(EditAddressActivity.this, "请填写收货人所在区域");
            return;
        }
        if (TextUtils.isEmpty(et_details_add.getText().toString().trim())) {
            T.showShort(EditAddressActivity.this, "请填写收货人详细地址");
            return;
        }
        // Same endpoint and fields as upDateAddress, but with no id key; the region values come
        // from the last picker selection.
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("area", area);
        parmas.put("city", city);
        parmas.put("isDefault", String.valueOf(is_defeatet));
        parmas.put("province", province);
        parmas.put("receiptName", et_user_namesds.getText().toString().trim());
        parmas.put("receiptPhone", et_user_phones.getText().toString().trim());
        parmas.put("street", et_details_add.getText().toString().trim());
        ((PostBuilder) MyApp.getInstance().getOkDroid()
                .post()
                .url("https://api.shop.example/pgAddress/addOrUpdateUserAddress"))
                .params(parmas)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // A null body is ignored; otherwise the server message is shown either
                        // way, and only on success is "3000" posted to the list screen's LiveData
                        // before closing.
                        if (response != null) {
                            BackBean backBean = new Gson().fromJson(response.toString(), BackBean.class);
                            if (backBean.isSuccess()) {
                                T.showShort(EditAddressActivity.this, backBean.getMsg());
                                AddressDetailActivity.mutableLiveData.postValue("3000");
                                finish();
                            } else {
                                T.showShort(EditAddressActivity.this, backBean.getMsg());
                            }
                        }
                    }

                    // A failed request shows a toast and the screen stays open.
                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        T.showShort(EditAddressActivity.this, "网络错误，请稍后重试");
                    }
                });
    }

    /**
     * 更新地址
     *
     * @param address_id 收货地址的 查询到后的id
     */
    private void upDateAddress(String address_id) {
        // For each region level not chosen in the picker, sends the value from addressBean, which
        // is non-null here because address_id is only set alongside it. Example: with no pick,
        // province, city and area all come from the stored address.
        Map<String, String> params = new HashMap<String, String>();
        if (area == null) {
            params.put("area", addressBean.getArea());
        } else {
            params.put("area", area);
        }
        if (province == null) {
            params.put("province", addressBean.getProvince());
        } else {
            params.put("province", province);
        }
        if (city == null) {
            params.put("city", addressBean.getCity());
        } else {
            params.put("city", city);
        }
        // No field is checked here, unlike addAdressDeatailes, so blank name, phone or street go
        // out as empty strings.
        params.put("id", address_id);
        params.put("isDefault", String.valueOf(is_defeatet));
        params.put("receiptName", et_user_namesds.getText().toString().trim());
        params.put("receiptPhone", et_user_phones.getText().toString().trim());
        params.put("street", et_details_add.getText().toString().trim());
        ((PostBuilder) MyApp.getInstance().getOkDroid()
                .post()
                .url("https://api.shop.example/pgAddress/addOrUpdateUserAddress"))
                .params(params)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            BackBean backBean = new Gson().fromJson(response.toString(), BackBean.class);
                            if (backBean.isSuccess()) {
                                T.showShort(EditAddressActivity.this, backBean.getMsg());
                                // Reached only when initData matched edit to "3000", so this posts
                                // the same value as the add and delete paths.
                                AddressDetailActivity.mutableLiveData.postValue(edit);
                                finish();
                            } else {
                                T.showShort(EditAddressActivity.this, backBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * 删除当前地址
     *
     * @param address_id 收货地址的 查询到后的id
     */
    private void delectedItem(String address_id) {
        // Deletes by id alone; the reply is handled like the add reply, closing the screen on
        // success.
        MyApp.getInstance().getOkDroid()
                .post()
                .url("https://api.shop.example/pgAddress/delUserAddress")
                .addParam("id", address_id)
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            BackBean backBean = new Gson().fromJson(response.toString(), BackBean.class);
                            if (backBean.isSuccess()) {
                                T.showShort(EditAddressActivity.this, backBean.getMsg());
                                // "3000" has the list screen reload without the deleted address.
                                AddressDetailActivity.mutableLiveData.postValue("3000");
                                finish();
                            } else {
                                T.showShort(EditAddressActivity.this, backBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * 地址选择器
     */
    private void showPickerView() {// 弹出选择器
        // A new picker is built on each tap. A selection indexes all three lists with the same
        // province and city positions; e.g. (2,0,1) gives province 2, its first city and that
        // city's second area.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "," + options2Items.get(options1).get(options2) +
                        "," + options3Items.get(options1).get(options2).get(options3);
                // The label gets the names joined by commas, while the three fields keep them
                // separately for the requests.
                tv_address_aaa.setText(tx);
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2);
                area = options3Items.get(options1).get(options2).get(options3);
            }
        }).setTitleText("城市选择")
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .isDialog(true)//是否显示为对话框样式
                .build();
        // Passes the three levels linked, so the city and area wheels follow the chosen province
        // and city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    public void initData() {
        // Edit mode needs a serialized addressBean extra and an edit extra equal to "3000"; then
        // the form is filled, a delete action shown and address_id set. Otherwise the screen is
        // titled for a new address with no right action.
        Intent intent = getIntent();
        if (intent != null) {
            addressBean = (AddressListBean.DataBean) intent.getSerializableExtra("addressBean");
            edit = intent.getStringExtra("edit");
            if (!(addressBean == null) && edit.equals("3000")) {
                address_id = addressBean.getId();
                top_s_title_toolbar.setMainTitle("编辑收货地址");
                top_s_title_toolbar.setRightTitleText("删除");
                top_s_title_toolbar.setRightTitleColor(R.color.qian_orange_color);
                et_user_namesds.setText(addressBean.getReceiptName());
                et_user_phones.setText(addressBean.getReceiptPhone());
                // Shown joined by spaces, unlike the picker's comma form; province, city and area
                // stay null, so upDateAddress sends the bean's values unless the user picks again.
                tv_address_aaa.setText(addressBean.getProvince() + " " + addressBean.getCity() + " " + addressBean.getArea());
                et_details_add.setText(addressBean.getStreet());
                // Any value other than 1 leaves the switch off.
                if (addressBean.getIsDefault() == 1) {
                    sh_open_off.setChecked(true);
                } else {
                    sh_open_off.setChecked(false);
                }
            } else {
                top_s_title_toolbar.setMainTitle("新增收货地址");
                top_s_title_toolbar.setRightTitleText("");
            }
        }
    }

    @Override
    public int getContentLayout() {
        // Must contain every id bound in EditAddressActivity_ViewBinding.
        return R.layout.activity_edit_address;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void onRetry() {

    }
}
