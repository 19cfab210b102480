/*
 * Shows and edits the current user's profile. bindView fills the nickname, sex and avatar rows
 * from the intent's UserBean.DataBean and the birthday row from SPUtils, and onViewClicked routes
 * each row tap to its editor. The sex picker, the birthday picker and the avatar path all end in
 * updateUserInfo; the avatar path runs through the adapter dialog, getQiNiuYunToken and
 * uploadHeadImage. updateUserInfo's Runnable changes the screen only after the server reports
 * success. The nickname comes back through onActivityResult instead, which first hands every
 * result to uploadImgErrAdapter once that exists.
 */
package com.telmevik.elian.ui.personal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.ui.life.adapter.UploadImgErrAdapter;
import com.telmevik.elian.ui.personal.bean.BaseBean;
import com.telmevik.elian.ui.personal.bean.UserBean;
import com.telmevik.elian.utils.Constans;
import com.telmevik.elian.utils.SPUtils;
import com.telmevik.elian.utils.StatusBarUtil;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The user's profile as SettingActivity passes it ("baseMessage"): avatar, nickname, sex and the
 * birthday PersonalFragment stored. The nickname row opens NickNameActivity and shows the name
 * it returns; the avatar row takes a photo from the camera or the album and uploads it to Qiniu as
 * FeedbackActivity does, the birthday row a date picker, the sex row a 男/女 picker. Each choice is
 * posted to updateUserBasicInfo and shown once the server has taken it; a cancelled picker sends
 * nothing.
 */
public class PersonalMessageActivity extends BaseActivity {
    /**
     * Request code for the NickNameActivity launch. onActivityResult also requires result code 22,
     * written there as a literal, so changing this constant alone leaves that check as it is.
     */
    private static final int REQUEST_NICK_NAME = 22;
    /** The sexes the picker offers; getUserInfo's sex is the index + 1 ("0": not set). */
    private static final List<String> SEXES = Arrays.asList("男", "女");

    /**
     * Created on the first avatar tap made with camera permission, then reused for later taps.
     * Until it exists, onActivityResult forwards nothing to it.
     */
    private UploadImgErrAdapter uploadImgErrAdapter;

    @BindView(R.id.top_s_title_toolbar)
    TopicsHeadToolbar top_s_title_toolbar;
    @BindView(R.id.tv_title_pic)
    TextView tv_title_pic;
    @BindView(R.id.tv_name_ni)
    TextView tv_name_ni;
    @BindView(R.id.iv_touxiang_image)
    ImageView iv_touxiang_image;
    /**
     * Holds the 男/女 text from sexName, or stays empty for an unset code.
     */
    @BindView(R.id.tv_name_sex)
    TextView tv_name_sex;
    /**
     * Shows the birthday as yyyy-MM-dd. pickBirthday parses this text back to preselect the
     * picker, so any other text makes the picker start on 1990-01-01.
     */
    @BindView(R.id.tv_sajhdfhds_s)
    TextView tv_sajhdfhds_s;

    @Override
    public int getContentLayout() {
        return R.layout.activity_personal_message;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        top_s_title_toolbar.setMainTitle("个人信息");
        top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra may be missing. Then the nickname, sex and avatar rows keep their layout
        // defaults, while the birthday row below is still filled.
        UserBean.DataBean userMsg = (UserBean.DataBean) getIntent().getSerializableExtra("baseMessage");
        if (userMsg != null) {
            tv_name_ni.setText(userMsg.getNickName());
            tv_name_sex.setText(sexName(userMsg.getSex()));
            // A null or empty address loads the bundled placeholder image instead. Both paths crop
            // the picture to a circle.
            if (!TextUtils.isEmpty(userMsg.getHeadImage())) {
                Glide.with(this).load(userMsg.getHeadImage()).apply(new RequestOptions().circleCrop()).into(iv_touxiang_image);
            } else {
                Glide.with(this).load(R.mipmap.img_aaass).apply(new RequestOptions().circleCrop()).into(iv_touxiang_image);
            }
        }
        // Read from the SharedPreferences key birthday, defaulting to an empty string, which
        // pickBirthday treats as no date. The intent extra is not used for the birthday.
        tv_sajhdfhds_s.setText((String) SPUtils.get(this, "birthday", ""));
    }

    @Override
    public void initData() {

    }

    /**
     * One handler for all bound rows. The three rl_share ids have no case in the switch, so
     * tapping them does nothing here.
     */
    @OnClick({R.id.rl_share_1, R.id.rl_share_2, R.id.rl_share_3, R.id.rl_mondlef_nikename,
            R.id.rl_phone_dni_tou, R.id.rl_phone_birthday, R.id.rl_phone_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mondlef_nikename:
                // The chosen name returns through onActivityResult under REQUEST_NICK_NAME.
                startActivityForResult(new Intent(this, NickNameActivity.class), REQUEST_NICK_NAME);
                break;
            case R.id.rl_phone_dni_tou:
                // As in FeedbackActivity: without the camera permission this tap only asks for it.
                if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                    break;
                }
                if (uploadImgErrAdapter == null) {
                    // The callback gets the picked photo and a position. Only the file is used,
                    // and it starts the token request and then the upload.
                    uploadImgErrAdapter = new UploadImgErrAdapter(this, new UploadImgErrAdapter.Action2() {
                        @Override
                        public void call(File file, int position) {
                            getQiNiuYunToken(file);
                        }
                    });
                }
                uploadImgErrAdapter.withMode(0).showDialog();
                break;
            case R.id.rl_phone_birthday:
                pickBirthday();
                break;
            case R.id.rl_phone_sex:
                // A single-column picker is built on each tap. options1 is the tapped index into
                // SEXES; the other two indices are unused.
                OptionsPickerView<String> sexPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Index to server code: 0 gives "1" (男) and 1 gives "2" (女). sexName
                        // reverses this mapping.
                        final String sex = String.valueOf(options1 + 1);
                        // The label changes only inside the Runnable, so an update the server
                        // refuses leaves the old sex shown.
                        updateUserInfo("sex", sex, new Runnable() {
                            @Override
                            public void run() {
                                tv_name_sex.setText(sexName(sex));
                            }
                        });
                    }
                }).setTitleText("性别").build();
                // Null second and third lists keep the picker to one column.
                sexPicker.setPicker(SEXES, null, null);
                sexPicker.show();
                break;
        }
    }

    /** 男 or 女 for getUserInfo's sex code, "" when it is not set. */
    private static String sexName(String sex) {
        // Calling equals on the literal makes null return "" without an exception, and parseInt
        // only ever sees "1" or "2". For example, "2" gives index 1, which is 女, while "0" or "3"
        // give "".
        return "1".equals(sex) || "2".equals(sex) ? SEXES.get(Integer.parseInt(sex) - 1) : "";
    }

    private void pickBirthday() {
        Calendar start = Calendar.getInstance();
        // Earliest selectable day is 1 January 1900; Calendar months count from 0.
        start.set(1900, 0, 1);
        Calendar selected = Calendar.getInstance();
        try {
            // Preselects the shown birthday. Parsing an empty or malformed label throws, and the
            // catch starts the picker on 1 January 1990 instead.
            selected.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(tv_sajhdfhds_s.getText().toString()));
        } catch (Exception e) {
            selected.set(1990, 0, 1);
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the date part is kept, since the picker shows only year, month and day
                // columns.
                final String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
                // sent in the form that PersonalFragment parses; SP keeps the date alone, as there
                updateUserInfo("birthday", day + " 00:00:00", new Runnable() {
                    @Override
                    public void run() {
                        SPUtils.put(PersonalMessageActivity.this, "birthday", day);
                        tv_sajhdfhds_s.setText(day);
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("出生日期")
                .setDate(selected)
                .setRangDate(start, Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
                .show();
    }

    private void getQiNiuYunToken(final File photo) {
        // GET for an upload token. The photo is carried by the closure and reaches uploadHeadImage
        // only when the reply holds a token.
        MyApp.getInstance().getOkDroid().get().url(Constans.Qiniuyun_Token).tag(this).enqueue(new JsonResHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                if (res != null) {
                    // BaseBean.data is an Object, so the token is read as its string form.
                    BaseBean baseBean = new Gson().fromJson(res.toString(), BaseBean.class);
                    // The upload starts only when success is true and data is present and
                    // non-empty. Otherwise this reply ends the avatar change.
                    if (baseBean.isSuccess() && baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().toString())) {
                        uploadHeadImage(photo, baseBean.getData().toString());
                    }
                }
            }

            @Override
            public void onFailed(int statusCode, String errorMsg) {
            }
        });
    }

    /** Uploads the photo to Qiniu under a random key, then posts its address as the new avatar. */
    private void uploadHeadImage(final File photo, String token) {
        // Connect timeout 10, response timeout 60, HTTPS on, and the fixed Qiniu zone2. A new
        // configuration and UploadManager are built for each upload.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .zone(FixedZone.zone2)
                .build();
        // A random UUID is the object key, so repeated uploads of the same file get different
        // keys. The final null passes no upload options.
        new UploadManager(config).put(photo.getPath(), UUID.randomUUID().toString(), token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // On a failed upload the profile update is skipped, so the old avatar stays.
                if (!info.isOK()) {
                    T.showShort(PersonalMessageActivity.this, "头像上传失败");
                    return;
                }
                // The saved address is Constans.IMAGEPATH plus the key from the upload reply with
                // any double quotes removed. For example, a key of abc123 becomes IMAGEPATH +
                // abc123.
                updateUserInfo("headImage", Constans.IMAGEPATH + response.optString("key").replace("\"", ""), new Runnable() {
                    @Override
                    public void run() {
                        // After the server accepts, the avatar shows the local photo file rather
                        // than the uploaded address, so nothing is downloaded.
                        Glide.with(PersonalMessageActivity.this).load(photo).apply(new RequestOptions().circleCrop()).into(iv_touxiang_image);
                    }
                });
            }
        }, null);
    }

    /** Posts one profile field as NickNameActivity posts the nickname; shown runs once it is taken. */
    private void updateUserInfo(String field, String value, final Runnable shown) {
        // Each call posts exactly one parameter. From this class that is sex, birthday or
        // headImage.
        MyApp.getInstance().getOkDroid().post()
                .addParam(field, value)
                .url("https://api.app-server.example/user/updateUserBasicInfo")
                .enqueue(new JsonResHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            // shown runs only when the reply parses with success true. A false
                            // success shows the failure text instead, and a null body runs
                            // nothing.
                            if (new Gson().fromJson(response.toString(), BaseBean.class).isSuccess()) {
                                T.showShort(PersonalMessageActivity.this, "修改成功！");
                                shown.run();
                            } else {
                                T.showShort(PersonalMessageActivity.this, "修改失败！");
                            }
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, String message) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the adapter, whatever its codes, before the nickname check.
        super.onActivityResult(requestCode, resultCode, data);
        if (uploadImgErrAdapter != null) {
            uploadImgErrAdapter.onActivityResult(requestCode, resultCode, data);
        }
        // NickNameActivity answers 22 with the saved name under "name".
        if (requestCode == REQUEST_NICK_NAME && resultCode == 22 && data != null) {
            // The result code must be the literal 22, not RESULT_OK. Any other result code leaves
            // the shown name unchanged.
            tv_name_ni.setText(data.getStringExtra("name"));
        }
    }
}
