/*
 * Runs real-name verification through the Alipay app. initData fetches a customer-service phone
 * number, and renzhenMessage checks the name and ID-card fields before calling getPayUrl.
 * getPayUrl posts them to the certify endpoint and, on success, stores certifyId and hands the
 * returned URL to doVerify. doVerify opens Alipay through its alipays scheme, or offers its mobile
 * web page when nothing handles that scheme. When the activity restarts with a certifyId,
 * onRestart queries the result and shows either a success dialog that closes the activity or a
 * failure dialog that retries the request or calls the stored number.
 */
package com.telmevik.elian.ui.personal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telmevik.elian.MyApp;
import com.telmevik.elian.R;
import com.telmevik.elian.bean.BackBean;
import com.telmevik.elian.bean.PayRenZheBean;
import com.telmevik.elian.component.ApplicationComponent;
import com.telmevik.elian.http.builder.PostBuilder;
import com.telmevik.elian.http.response.JsonResHandler;
import com.telmevik.elian.ui.base.BaseActivity;
import com.telmevik.elian.utils.ScreenUtils;
import com.telmevik.elian.utils.T;
import com.telmevik.elian.utils.TopicsHeadToolbar;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AuthenticationActivity extends BaseActivity{

	/**
	 * Set only in getPayUrl's success path and never cleared, so once it is set every later
	 * restart repeats the result query.
	 */
	private String certifyId;
	@BindView(R.id.top_s_title_toolbar)
	TopicsHeadToolbar top_s_title_toolbar;
	@BindView(R.id.et_reale_name)
	EditText et_reale_name;
	@BindView(R.id.et_number_card)
	EditText et_number_card;
	/**
	 * Null until getServicePhone succeeds; call() checks it before dialing.
	 */
	private String phone;

	@Override
	public void onRetry() {

	}

	@Override
	public int getContentLayout() {
		return R.layout.activity_authentication;
	}

	@Override
	public void initInjector(ApplicationComponent appComponent) {

	}

	@Override
	public void bindView(View view, Bundle savedInstanceState) {
		top_s_title_toolbar.setMainTitle("实名认证");
		top_s_title_toolbar.setLeftTitleClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Opens the verification page inside Alipay when hasApplication finds a handler; otherwise
	 * asks the user whether to open Alipay's site instead.
	 */
	private void doVerify(String url) {
		if (hasApplication()) {
			Intent action = new Intent(Intent.ACTION_VIEW);
			StringBuilder sb = new StringBuilder();
			sb.append("alipays://platformapi/startapp?");
			sb.append("appId=").append(20000067).append("&");
			// The page URL is percent-encoded so its own ? and & characters stay inside the url
			// parameter rather than splitting the outer query.
			sb.append("url=").append(URLEncoder.encode(url));
			action.setData(Uri.parse(sb.toString()));
			startActivity(action);
		} else {
			new AlertDialog.Builder(this)
					.setMessage("是否下载并安装支付宝完成认证?")
					.setPositiveButton("好的", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent action = new Intent(Intent.ACTION_VIEW);
							action.setData(Uri.parse("https://m.alipay.com"));
							startActivity(action);
						}
					}).setNegativeButton("算了", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					})
					.show();
		}
	}

	/**
	 * ACTION_CALL needs the CALL_PHONE permission. Without it startActivity throws
	 * SecurityException, which is logged and reported to the user here. phone is set only by a
	 * successful getServicePhone response.
	 */
	private void call() {
		if (TextUtils.isEmpty(phone)) {
			T.showShort(this, "获取客服电话失败!");
			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_CALL);
			Uri data = Uri.parse("tel:" + phone);
			intent.setData(data);
			startActivity(intent);
		} catch (SecurityException e) {
			e.printStackTrace();
			T.showShort(this, "请开启拨打电话权限!");
		}
	}

	/**
	 * onRestart also fires on return from the external verification app. certifyId is set only
	 * after getPayUrl succeeds, so a restart before that does not query anything.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		// An empty certifyId means verification was never started, so nothing is queried.
		if(!TextUtils.isEmpty(certifyId)){
			MyApp.getInstance().getOkDroid().get()
					.addParam("certifyId", certifyId)
					.url("https://api.app.example/user/queryCertifyResult")
					.enqueue(new JsonResHandler() {
						@Override
						public void onFailed(int errCode, String errorMsg) {
							T.showShort(AuthenticationActivity.this, errorMsg);
						}
						@Override
						public void onSuccess(int backCode, JSONObject response) {
							// A null response shows no dialog at all, while a parsed failure leads
							// to the retry dialog.
							if (response != null) {
								Gson gson = new Gson();
								BackBean backBean = gson.fromJson(response.toString(), BackBean.class);

								if (backBean.isSuccess()) {
									// 1、使用certifyId认证成功
									showDialog1("1");
								} else {
									// 2、点击认证失败，重新认证
									showDialog1("2");
								}
							}
						}
					});
		}

	}

	private void showDialog1(String type) {
		// Only "1" and "2" are handled; any other type shows nothing.
		switch (type) {
			case "1":
				View view = LayoutInflater.from(this)
						.inflate(R.layout.opinion_dialog_layout, null, false);
				AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
				AlertDialog dialog = builder.create();
				TextView tv_finish_renz = view.findViewById(R.id.tv_finish_renz);
				tv_finish_renz.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						T.showShort(AuthenticationActivity.this, "认证成功!");

						dialog.dismiss();
						finish();
					}
				});
				dialog.show();
				// The width is three quarters of the screen, with the integer division done first:
				// a 1080-pixel screen gives 1080/4*3 = 810.
				dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
				break;
			case "2":
				View view1 = LayoutInflater.from(this)
						.inflate(R.layout.opinieon_dialog_layout, null, false);
				AlertDialog.Builder builder1 = new AlertDialog.Builder(this).setView(view1);
				AlertDialog dialog1 = builder1.create();
				TextView tv_finish_renz1 = view1.findViewById(R.id.tv_finish_renz);
				RelativeLayout rl_call_phone_as = view1.findViewById(R.id.rl_call_phone_as);
				rl_call_phone_as.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						call();
					}
				});
				// The retry button reads the fields again and restarts verification only when both
				// are non-empty; the dialog closes in either case.
				tv_finish_renz1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						T.showShort(AuthenticationActivity.this, "认证失败!");
						String trim1 = et_reale_name.getText().toString().trim();
						String trim = et_number_card.getText().toString().trim();
						if (!TextUtils.isEmpty(trim1) && !TextUtils.isEmpty(trim)) {
							getPayUrl(trim1, trim);
						} else {
							T.showShort(AuthenticationActivity.this, "请检查姓名或身份证号码!");
						}

						dialog1.dismiss();
					}
				});
				dialog1.show();
				dialog1.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
				break;
		}

	}

	/**
	 * True when at least one installed activity accepts a VIEW intent for the alipays scheme.
	 */
	private boolean hasApplication() {
		PackageManager manager = getPackageManager();
		Intent action = new Intent(Intent.ACTION_VIEW);
		action.setData(Uri.parse("alipays://"));
		List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
		return list != null && list.size() > 0;
	}

	@Override
	public void initData() {
		// Fetched up front so the failure dialog's call option already has a number.
		getServicePhone();
	}

	private void getServicePhone() {
		MyApp.getInstance().getOkDroid().get()
				.url("https://api.app.example/pgOrder/getConsumerPhone")
				.enqueue(new JsonResHandler() {
					@Override
					public void onFailed(int errCode, String errorMsg) {
						T.showShort(AuthenticationActivity.this, errorMsg);
					}

					@Override
					public void onSuccess(int backCode, JSONObject response) {
						if (response != null) {
							Gson gson = new Gson();
							BackBean backBean = gson.fromJson(response.toString(), BackBean.class);

							if (backBean.isSuccess()) {
								phone = backBean.getData();
							}
						}
					}
				});
	}

	/**
	 * Takes a View so it can serve as a click handler; both values are trimmed, so whitespace-only
	 * input counts as empty.
	 */
	public void renzhenMessage(View view) {
		String trim1 = et_reale_name.getText().toString().trim();
		String trim = et_number_card.getText().toString().trim();
		if (!TextUtils.isEmpty(trim1) && !TextUtils.isEmpty(trim)) {
			getPayUrl(trim1, trim);
		} else {
			T.showShort(this, "请检查姓名或身份证号码!");
		}
	}

	private void getPayUrl(String realName, String cardCode) {
		Map params = new HashMap<>();
		params.put("cardCode", cardCode);
		params.put("realName", realName);
		((PostBuilder) MyApp.getInstance().getOkDroid().post()
				.params(params)
				.url("https://api.app.example/user/certify")
		).enqueue(new JsonResHandler() {
			@Override
			public void onFailed(int errCode, String errorMsg) {
				T.showShort(AuthenticationActivity.this, errorMsg);
			}

			@Override
			public void onSuccess(int backCode, JSONObject response) {
				if (response != null) {
					// Only code 10000 counts as a started verification; any other code, including
					// a missing one, falls to the error branch and shows the server's message.
					String code = response.optString("code");
					// 如果10000则没有错误,可以开始认证
					if (code.equals("10000")) {
						PayRenZheBean bean = new Gson().fromJson(response.toString(), PayRenZheBean.class);
						// A success without data does nothing: no certifyId, no launch and no
						// message.
						if (bean.isSuccess() && bean.getData() != null) {
							certifyId = bean.getData().getCertifyId();
							T.showShort(AuthenticationActivity.this, certifyId);
							String url = bean.getData().getUrl();
							doVerify(url);//启动支付宝app
						}
					} else {
						//错误
						BackBean bean = new Gson().fromJson(response.toString(), BackBean.class);
						T.showShort(AuthenticationActivity.this, bean.getMsg());
					}
				}
			}
		});
	}

}
