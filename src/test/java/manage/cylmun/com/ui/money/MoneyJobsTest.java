/*
 * Covers the wallet reached from the Me tab: the balance, the income-detail list with its type
 * filter, and the withdrawal form's checks before a request is sent. setUp stubs the profile,
 * whose balance of 268.40 is both the text that shows the wallet has loaded and the amount the
 * withdrawal tops out at.
 */
package manage.cylmun.com.ui.money;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.main.pages.MainActivity;
import manage.cylmun.com.ui.money.pages.MingxiActivity;
import manage.cylmun.com.ui.money.pages.QianbaoActivity;
import manage.cylmun.com.ui.money.pages.TianxianActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest extends JobsTestBase {
    /**
     * The balance of 268.40 is shared by both tests. The withdraw test relies on it matching
     * max_money.
     */
    @Before
    public void setUp() throws Exception {
        backend.put("/adminapi/users/read", "{\"code\":200,\"msg\":\"\",\"data\":{\"id\":7,\"username\":\"王五\",\"department_name\":\"销售部\","
                + "\"head_url\":\"\",\"autograph\":\"\",\"balance\":\"268.40\",\"mobile\":\"13800001111\"}}");
    }

    /** The "Me" tab, then its wallet entry. */
    private QianbaoActivity wallet() {
        MainActivity main = Workbench.main(backend, "采购", "caigou");
        Screens.tap(main.findViewById(R.id.tab_rb_fifth));
        Screens.tap(main.findViewById(R.id.fifth_qianbao));
        QianbaoActivity wallet = Screens.next(main, QianbaoActivity.class);
        // The wallet counts as loaded only once ￥268.40, the balance with a currency prefix, is on
        // screen.
        Backend.idleUntil(() -> !Screens.texts(wallet.getWindow().getDecorView(), "￥268.40").isEmpty());
        return wallet;
    }

    /**
     * Lists income details from page 1, then filters by type through a popup. The chosen type is
     * sent and shown as the filter label.
     */
    @Test
    public void w1_balanceAndIncomeDetails() {
        backend.put("/adminapi/users/income_details", "{\"code\":200,\"msg\":\"\",\"data\":{\"res\":["
                + "{\"type_name\":\"奖金\",\"created\":\"2024-03-01\",\"money\":\"+50.00\"},{\"type_name\":\"提成\",\"created\":\"2024-03-02\",\"money\":\"+18.40\"}]}}");
        QianbaoActivity wallet = wallet();
        Screens.tap(wallet.findViewById(R.id.qianbao_mingxi));
        MingxiActivity details = Screens.next(wallet, MingxiActivity.class);
        assertEquals("1", backend.awaitRequest("/adminapi/users/income_details").params.get("page"));
        Backend.idleUntil(() -> !Screens.texts(details.getWindow().getDecorView(), "+18.40").isEmpty());
        Screens.tap(details.findViewById(R.id.mingxi_leixing_lin));
        View types = Screens.popup();
        RecyclerView typeList = types.findViewById(R.id.tuoketype_recy);
        // The popup list is scrolled to position 2 so that the 提成 row is bound before the test
        // looks for it.
        typeList.scrollToPosition(2);
        Backend.idleUntil(() -> !Screens.texts(typeList, "提成").isEmpty());
        // The tap goes to the text's parent, the whole row, not the TextView itself.
        Screens.tap((View) Screens.texts(typeList, "提成").get(0).getParent());
        Backend.idleUntil(() -> backend.requests("/adminapi/users/income_details").size() == 2);
        BackendServer.Recorded filtered = backend.awaitRequest("/adminapi/users/income_details");
        // Choosing 提成 re-requests the list with type "1" and puts 提成 into the filter label.
        assertEquals("1", filtered.params.get("type"));
        assertEquals("提成", ((TextView) details.findViewById(R.id.mingxi_leixing_tv)).getText().toString());
    }

    /**
     * Invalid amounts and a missing account are refused with toasts before any request.
     * Withdrawing all then submits the full amount with the entered account.
     */
    @Test
    public void w2_withdrawalRequest() {
        backend.put("/adminapi/alipays/get_withdrawal_rule", "{\"code\":200,\"data\":{\"rule\":\"每月可提现一次\",\"max_money\":\"268.40\",\"username\":\"王五\",\"zfb_openid\":\"\"}}");
        backend.put("/adminapi/alipays/add", "{\"code\":200,\"msg\":\"\"}");
        QianbaoActivity wallet = wallet();
        Screens.tap(wallet.findViewById(R.id.qianbao_tixian));
        TianxianActivity withdraw = Screens.next(wallet, TianxianActivity.class);
        Backend.idleUntil(() -> !Screens.texts(withdraw.getWindow().getDecorView(), "每月可提现一次").isEmpty());
        // The name field is prefilled from the rule reply's username.
        assertEquals("王五", ((EditText) withdraw.findViewById(R.id.xingming_et)).getText().toString());
        View submit = withdraw.findViewById(R.id.xiugaipwdphone_next);
        ((EditText) withdraw.findViewById(R.id.tixian_money_et)).setText("0");
        Screens.tap(submit);
        // An amount of "0" is refused with 请输入大于0的金额.
        assertEquals("请输入大于0的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.tixian_money_et)).setText(".");
        // The toast is cleared first, so the next assertion proves that "." raised its own toast
        // rather than reading the one left from "0".
        ShadowToast.reset();
        Screens.tap(submit);
        assertEquals("请输入大于0的金额", ShadowToast.getTextOfLatestToast());
        // tixian_all fills the amount from max_money, 268.40.
        Screens.tap(withdraw.findViewById(R.id.tixian_all));
        Screens.tap(submit);
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        // With an empty account only the toast appears, and no add request has been sent.
        assertTrue(backend.requests("/adminapi/alipays/add").isEmpty());
        ((EditText) withdraw.findViewById(R.id.zhanghao_et)).setText("wangwu@alipay.example");
        Screens.tap(submit);
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/alipays/add");
        // The submitted money is the full 268.40 set by withdraw-all, and the request also carries
        // app_type "1".
        assertEquals("268.40", sent.params.get("money"));
        assertEquals("wangwu@alipay.example", sent.params.get("alipay"));
        assertEquals("1", sent.params.get("app_type"));
        Backend.idleUntil(withdraw::isFinishing);
    }
}
