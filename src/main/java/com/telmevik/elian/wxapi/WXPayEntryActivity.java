/*
 * Handles WeChat payment results. The intent that starts or reuses this activity goes to the SDK,
 * which calls onResp. A successful payment posts a value to ConfirmOrderActivity's shared
 * LiveData; each payment result closes the activity, and a toast is shown for any response.
 */
package com.telmevik.elian.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telmevik.elian.R;
import com.telmevik.elian.ui.pingbuy.ConfirmOrderActivity;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler{

    private static final String TAGA = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI api;
         private static final String TAG = "hb";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wxpay_entry);
        
    	api = WXAPIFactory.createWXAPI(this, "APPID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() pointing at the newest intent when this instance is reused,
		// and handleIntent then processes that result rather than the one from onCreate.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

    @SuppressLint("StringFormatInvalid")
    @Override
	public void onResp(BaseResp resp) {
        Log.d(TAG, "onResp, errCode = " + resp.errCode);
        String result = "";
        // Only payment responses fill result; for any other type the toast below shows an empty
        // text.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode){
                case 0:
                    result = "微信支付成功";

                    // postValue may be called from any thread; observers of this LiveData receive
                    // the string "orderId".
                    ConfirmOrderActivity.mutableLiveData2.postValue("orderId");

                    // finish only schedules closing, so the toast at the end still appears.
                    finish();
                    break;

                case -1:
                    result = "微信支付失败:" + resp.errCode + "," + resp.errStr;
                    finish();
                    break;
                case -2:
                    result = "微信支付取消:" + resp.errCode + "," + resp.errStr;
                    finish();
                    break;
                default:
                    result = "微信支付未知异常:" + resp.errCode + "," + resp.errStr;
                    finish();
                    break;
            }
        }
        Toast.makeText(this,result,Toast.LENGTH_LONG).show();
	}
}
