/*
 * Passes WeChat's payment callback intent to the SDK, which calls onResp; the result is shown as a
 * short toast and the screen closes.
 */
package manage.cylmun.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls back here with the result of the daily log's tip payment (PayReq).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Also handles an intent delivered to a running instance, after setIntent updates
        // getIntent.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK shows the success text; any other code, a cancel included, shows the
        // not-completed text, and nothing is posted elsewhere.
        Toast.makeText(this, baseResp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功" : "支付未完成", Toast.LENGTH_SHORT).show();
        finish();
    }
}
