/*
 * Drives the price-change screens under Robolectric against a stubbed backend. All stubs reply
 * with code 200. setUp stubs the request index with two rows. requests() opens the list and waits
 * for both rows, and detail() builds on it to open the second row's detail. Deeper screens are
 * reached by chaining these helpers with further taps. Each test stubs every endpoint a screen
 * calls before the tap that opens it. It then checks the recorded request parameters and the texts
 * shown.
 */
package manage.cylmun.com.ui.gaijia;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import manage.cylmun.com.ui.gaijia.pages.GaijiaActivity;
import manage.cylmun.com.ui.gaijia.pages.GaijiadetailActivity;
import manage.cylmun.com.ui.gaijia.pages.LoseEfficacyActivity;
import manage.cylmun.com.ui.gaijia.pages.PriceChangeRecordActivity;
import manage.cylmun.com.ui.gaijia.pages.NewgaijiaActivity;
import manage.cylmun.com.ui.gaijia.pages.UserChangeRecordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GaijiaJobsTest extends JobsTestBase {
    /**
     * Every test opens the list through this endpoint, and requests() waits on its first call.
     */
    private static final String INDEX = "/adminapi/price/index_new";

    @Before
    public void setUp() throws Exception {
        // The reply has count "2" and rows 81 and 82. requests() waits for exactly two laid-out
        // children, so a different row count here would stall that wait.
        backend.put(INDEX, "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"data\":["
                + "{\"id\":81,\"shop_name\":\"好又多超市\",\"goods_name\":\"大米\",\"created\":\"2024-05-01\",\"status_name\":\"审批中\"},"
                + "{\"id\":82,\"shop_name\":\"幸福餐厅\",\"goods_name\":\"面粉\",\"created\":\"2024-04-01\",\"status_name\":\"已通过\"}]}}");
    }

    /**
     * Returns only after the first index request has been recorded and both rows are on screen, so
     * callers can tap rows at once.
     */
    private GaijiaActivity requests() {
        GaijiaActivity gaijia = Workbench.open(backend, "price", GaijiaActivity.class);
        backend.awaitRequest(INDEX);
        Backend.idleUntil(() -> Screens.laidOut(gaijia.findViewById(R.id.gaijia_recy)).getChildCount() == 2);
        return gaijia;
    }

    /** G1's way to one request's detail (the second row, id 82). */
    private GaijiadetailActivity detail(GaijiaActivity gaijia) {
        // The detail stub holds status 1, month "3" and count "4", plus two spec rows in list and
        // two approvers in ps. g1 expects one approval child per ps entry and one goods child per
        // list entry. g4 takes goods_id and openid from this reply.
        backend.put("/adminapi/price/read_new", "{\"code\":200,\"msg\":\"\",\"data\":{\"level_name\":\"VIP\",\"admin_name\":\"王五\","
                + "\"shop_name\":\"幸福餐厅\",\"goods_name\":\"面粉\",\"start_time\":\"2024-04-02\",\"end_time\":\"2024-07-02\",\"remark\":\"老客户\","
                + "\"month\":\"3\",\"openid\":\"op-9\",\"goods_id\":\"g-5\",\"count\":\"4\",\"file\":\"https://img.example/a.png\",\"status\":1,"
                + "\"list\":[{\"option_title\":\"25kg\",\"option_price\":\"100\",\"price\":\"95\"},{\"option_title\":\"5kg\",\"option_price\":\"22\",\"price\":\"21\"}],"
                + "\"ps\":[{\"username\":\"赵主管\",\"status_name\":\"已同意\",\"result\":\"\",\"duty_name\":\"主管\",\"apply_time\":\"2024-04-01\",\"status\":1},"
                + "{\"username\":\"钱经理\",\"status_name\":\"已同意\",\"result\":\"\",\"duty_name\":\"经理\",\"apply_time\":\"2024-04-02\",\"status\":1}]}}");
        // Child 1 is the row with id 82, so the detail request must carry "82". The wait is on a
        // header built from admin_name, which appears only after the reply has been bound.
        Screens.tap(Screens.laidOut(gaijia.findViewById(R.id.gaijia_recy)).getChildAt(1));
        GaijiadetailActivity detail = Screens.next(gaijia, GaijiadetailActivity.class);
        assertEquals("82", backend.awaitRequest("/adminapi/price/read_new").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "王五提交的改价申请").isEmpty());
        return detail;
    }

    /**
     * The index is first loaded with order "desc". A search adds a second request and the sort
     * toggle adds a third. The third must keep the keyword, switch order to "asc" and send type
     * "0".
     */
    @Test
    public void g1_myPriceChangeRequestsAndOneDetail() {
        GaijiaActivity gaijia = requests();
        Screens.text(gaijia, "客户:幸福餐厅");
        // Only one index request exists at this point, so this reads the first load.
        assertEquals("desc", backend.awaitRequest(INDEX).params.get("order"));
        EditText search = gaijia.findViewById(R.id.search_et);
        search.setText("面粉");
        // Calling onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 2);
        Screens.tap(gaijia.findViewById(R.id.gaijia_paixu_lin));
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 3);
        BackendServer.Recorded sent = backend.awaitRequest(INDEX);
        assertEquals("面粉", sent.params.get("keyword"));
        assertEquals("asc", sent.params.get("order"));
        assertEquals("0", sent.params.get("type"));

        GaijiadetailActivity detail = detail(gaijia);
        // The test expects status 1 to render as "已通过" and month "3" as "3个月".
        Screens.text(detail, "已通过");
        Screens.text(detail, "3个月");
        Backend.idleUntil(() -> Screens.laidOut(detail.findViewById(R.id.gaijiadetail_shenpi_recy)).getChildCount() == 2);
        Screens.text(detail, "钱经理");
        RecyclerView goods = detail.findViewById(R.id.gaijia_goods_recy);
        Backend.idleUntil(() -> Screens.laidOut(goods).getChildCount() == 2);
        Screens.text(detail, "25kg");
    }

    /**
     * The change_price_layout on the detail opens the customer's record for this goods. The
     * request uses goods_id "g-5" and openid "op-9" from the detail reply, not from the list row.
     */
    @Test
    public void g4_oneCustomerGoodsPriceRecord() {
        backend.put("/adminapi/pricehistory/get_user_goods_list", "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"data\":["
                + "{\"goods_name\":\"面粉\",\"admin_name\":\"王五\",\"nickname\":\"张三\",\"shop_name\":\"幸福餐厅\",\"is_lose_efficacy\":1,\"list\":[],\"countdown\":\"剩余30天\"},"
                + "{\"goods_name\":\"面粉\",\"admin_name\":\"王五\",\"nickname\":\"李四\",\"shop_name\":\"幸福餐厅\",\"is_lose_efficacy\":0,\"list\":[]}]}}");
        GaijiadetailActivity detail = detail(requests());
        // "4" is the detail reply's count.
        Screens.text(detail, "4");
        Screens.tap(detail.findViewById(R.id.change_price_layout));
        UserChangeRecordActivity record = Screens.next(detail, UserChangeRecordActivity.class);
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/pricehistory/get_user_goods_list");
        assertEquals("g-5", sent.params.get("goods_id"));
        assertEquals("op-9", sent.params.get("openid"));
        RecyclerView rows = record.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        // Rows carry no count of their own, so the quantity line is expected to follow the reply's
        // top-level count "2".
        Screens.text(record, "数量：2");
        Screens.text(record, "业务员：李四");
        // Row 0 has is_lose_efficacy 1 and must show "已失效". Its countdown text must be shown as
        // sent.
        Screens.text(record, "已失效");
        Screens.text(record, "剩余30天");
    }

    /**
     * The new-request form must check the customer first, then the goods, then the remark. It must
     * then send prices for every spec, edited or not.
     */
    @Test
    public void g2_newPriceChangeRequestIsCheckedAndSubmitted() {
        backend.put("/adminapi/pricehistory/get_effective_time", "{\"code\":200,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"data_text\":\"三个月\",\"data\":\"3\"},{\"data_text\":\"半年\",\"data\":\"6\"}]}}");
        backend.put("/adminapi/statistics/get_approval", "{\"code\":200,\"msg\":\"\",\"data\":{\"str\":\"5,6\",\"approval\":["
                + "{\"username\":\"赵主管\",\"duty_name\":\"主管\"},{\"username\":\"钱经理\",\"duty_name\":\"经理\"}]}}");
        backend.put("/adminapi/users/types_userss", "{\"code\":200,\"msg\":\"\",\"data\":{\"res\":["
                + "{\"realname\":\"好又多超市\",\"openid\":\"op-1\",\"mobile\":\"\"},{\"realname\":\"幸福餐厅\",\"openid\":\"op-9\",\"mobile\":\"\"}]}}");
        backend.put("/adminapi/goods/index", "{\"code\":200,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"id\":\"g-4\",\"title\":\"大米\"},{\"id\":\"g-5\",\"title\":\"面粉\"}]}}");
        // The two specs take their prices from different fields. Spec 31 has price_type "1" with
        // specOrderPrice "100", and spec 32 has price_type "3" with cardprice "22".
        backend.put("/adminapi/price/get_price", "{\"code\":200,\"msg\":\"\",\"data\":{\"hasoption\":1,\"specOrderPrice\":["
                + "{\"id\":\"31\",\"title\":\"25kg\",\"price_type\":\"1\",\"specOrderPrice\":\"100\"},"
                + "{\"id\":\"32\",\"title\":\"5kg\",\"price_type\":\"3\",\"cardprice\":\"22\"}]}}");
        GaijiaActivity gaijia = requests();
        Screens.tap(gaijia.findViewById(R.id.gaijia_new));
        NewgaijiaActivity form = Screens.next(gaijia, NewgaijiaActivity.class);
        backend.awaitRequest("/adminapi/statistics/get_approval");
        // Opening the form loads approvers and effective times. The first time option appearing
        // shows the form has been filled.
        Backend.idleUntil(() -> !Screens.texts(form.getWindow().getDecorView(), "三个月").isEmpty());

        // An untouched form is refused: no customer yet.
        Screens.tap(form.findViewById(R.id.newgaijia_commit));
        // With no customer chosen, commit must be refused before any add_new request.
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/price/add_new").isEmpty());
        // The next check expects the same text. Without this reset, the commit's toast would pass
        // it even if the goods tap showed nothing.
        ShadowToast.reset();

        Screens.tap(form.findViewById(R.id.newgaijia_shangpin_rela));
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        // The goods tap is refused too, and the goods list is never fetched without a customer.
        assertTrue(backend.requests("/adminapi/goods/index").isEmpty());

        Screens.tap(form.findViewById(R.id.newgaijia_kehu_rela));
        backend.awaitRequest("/adminapi/users/types_userss");
        RecyclerView customers = Screens.popup().findViewById(R.id.orderkehupop_recy);
        Backend.idleUntil(() -> Screens.laidOut(customers).getChildCount() == 2);
        // Child 1 is the customer with openid "op-9". Picking goods child 1 then requests prices
        // with that openid and goodsid "g-5".
        Screens.tap(customers.getChildAt(1));
        Screens.text(form, "幸福餐厅");
        Screens.tap(form.findViewById(R.id.newgaijia_shangpin_rela));
        RecyclerView goods = Screens.popup().findViewById(R.id.gaijiagoodspop_recy);
        Backend.idleUntil(() -> Screens.laidOut(goods).getChildCount() == 2);
        Screens.tap(goods.getChildAt(1));
        BackendServer.Recorded price = backend.awaitRequest("/adminapi/price/get_price");
        assertEquals("op-9", price.params.get("openid"));
        assertEquals("g-5", price.params.get("goodsid"));
        RecyclerView specs = form.findViewById(R.id.newgaijia_gaijia_recy);
        Backend.idleUntil(() -> Screens.laidOut(specs).getChildCount() == 2);
        // Spec 32's cardprice "22" is shown with the "元" suffix.
        Screens.text(form, "22元");

        Screens.tap(form.findViewById(R.id.newgaijia_commit));
        // Customer and goods are set, but the remark is empty, so commit is still refused without
        // a request.
        assertEquals("请填写申请说明", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/price/add_new").isEmpty());

        ((EditText) specs.getChildAt(0).findViewById(R.id.gaijia_xianmoney)).setText("95");
        ((EditText) form.findViewById(R.id.newgaijia_liyou_tv)).setText("老客户");
        backend.put("/adminapi/price/add_new", "{\"code\":200,\"msg\":\"ok\"}");
        Screens.tap(form.findViewById(R.id.newgaijia_commit));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/price/add_new");
        assertEquals("op-9", sent.params.get("openid"));
        assertEquals("g-5", sent.params.get("goods_id"));
        // month "3" is the first effective-time option, which the form uses without a pick.
        // apply_user_id is the approval reply's str, passed through unchanged.
        assertEquals("3", sent.params.get("month"));
        assertEquals("5,6", sent.params.get("apply_user_id"));
        assertEquals("老客户", sent.params.get("remark"));
        // price holds one object per spec, keyed by spec id. It holds 95 for the edited spec 31
        // and the untouched 22 for spec 32. yprice holds the original prices, 100 and 22.
        assertEquals("[{\"31\":\"95\"},{\"32\":\"22\"}]", sent.params.get("price"));
        assertEquals("[{\"31\":\"100\"},{\"32\":\"22\"}]", sent.params.get("yprice"));
        Backend.idleUntil(form::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each stub holds a single entry, so every popup has exactly one child to wait for. add_new is
     * stubbed so that a request sent in error would be recorded and fail the final check.
     */
    @Test
    public void g2_goodsPopupClosedWithoutAPickAsksForGoodsAgain() {
        backend.put("/adminapi/pricehistory/get_effective_time", "{\"code\":200,\"msg\":\"\",\"data\":{\"list\":["
                + "{\"data_text\":\"三个月\",\"data\":\"3\"}]}}");
        backend.put("/adminapi/statistics/get_approval", "{\"code\":200,\"msg\":\"\",\"data\":{\"str\":\"5\",\"approval\":["
                + "{\"username\":\"赵主管\",\"duty_name\":\"主管\"}]}}");
        backend.put("/adminapi/users/types_userss", "{\"code\":200,\"msg\":\"\",\"data\":{\"res\":["
                + "{\"realname\":\"幸福餐厅\",\"openid\":\"op-9\",\"mobile\":\"\"}]}}");
        backend.put("/adminapi/goods/index", "{\"code\":200,\"msg\":\"\",\"data\":{\"data\":[{\"id\":\"g-5\",\"title\":\"面粉\"}]}}");
        backend.put("/adminapi/price/get_price", "{\"code\":200,\"msg\":\"\",\"data\":{\"hasoption\":1,\"specOrderPrice\":["
                + "{\"id\":\"31\",\"title\":\"25kg\",\"price_type\":\"1\",\"specOrderPrice\":\"100\"}]}}");
        GaijiaActivity gaijia = requests();
        Screens.tap(gaijia.findViewById(R.id.gaijia_new));
        NewgaijiaActivity form = Screens.next(gaijia, NewgaijiaActivity.class);
        backend.awaitRequest("/adminapi/statistics/get_approval");
        Backend.idleUntil(() -> !Screens.texts(form.getWindow().getDecorView(), "三个月").isEmpty());
        Screens.tap(form.findViewById(R.id.newgaijia_kehu_rela));
        RecyclerView customers = Screens.popup().findViewById(R.id.orderkehupop_recy);
        Backend.idleUntil(() -> Screens.laidOut(customers).getChildCount() == 1);
        Screens.tap(customers.getChildAt(0));
        Screens.tap(form.findViewById(R.id.newgaijia_shangpin_rela));
        RecyclerView goods = Screens.popup().findViewById(R.id.gaijiagoodspop_recy);
        Backend.idleUntil(() -> Screens.laidOut(goods).getChildCount() == 1);
        Screens.tap(goods.getChildAt(0));
        backend.awaitRequest("/adminapi/price/get_price");
        Backend.idleUntil(() -> Screens.laidOut(form.findViewById(R.id.newgaijia_gaijia_recy)).getChildCount() == 1);

        // The goods popup is opened again and closed without a pick: the price rows are gone, so
        // the goods have to be chosen again before a submit.
        Screens.tap(form.findViewById(R.id.newgaijia_shangpin_rela));
        // The popup is closed through its own close button, with no goods picked.
        Screens.tap(Screens.popup().findViewById(R.id.gaijiagoodspop_close));
        ((EditText) form.findViewById(R.id.newgaijia_liyou_tv)).setText("老客户");
        backend.put("/adminapi/price/add_new", "{\"code\":200,\"msg\":\"ok\"}");
        Screens.tap(form.findViewById(R.id.newgaijia_commit));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/price/add_new").isEmpty());
    }

    /**
     * Price history is reached by tapping the "改价历史" text. It is filtered first by salesman and
     * then by customer, after which the test switches to the second list and opens one record.
     */
    @Test
    public void g3_priceHistoryWithCustomerAndSalesmanFiltersThenTheExpiredList() {
        // The shared fields are spliced into each row. Each row's count "3" differs from the
        // top-level "2" that the quantity line is expected to show.
        String record = "\"goods_name\":\"面粉\",\"goods_id\":\"g-5\",\"admin_name\":\"王五\",\"nickname\":\"张三\",\"count\":\"3\",\"list\":[]";
        backend.put("/adminapi/pricehistory/list", "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"data\":["
                + "{\"shop_name\":\"好又多超市\",\"openid\":\"op-1\",\"is_lose_efficacy\":1," + record + "},"
                + "{\"shop_name\":\"幸福餐厅\",\"openid\":\"op-9\",\"is_lose_efficacy\":1," + record + "}]}}");
        backend.put("/adminapi/pricehistory/get_user_list", "{\"code\":200,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"openid\":\"op-1\",\"shop_name\":\"好又多超市\",\"level_name\":\"VIP\",\"fontcolor\":\"\"},"
                + "{\"openid\":\"op-9\",\"shop_name\":\"幸福餐厅\",\"level_name\":\"普通\",\"fontcolor\":\"#FF0000\"}]}}");
        backend.put("/adminapi/pricehistory/get_admin_user", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"admin_user_id\":\"21\",\"username\":\"张三\",\"num\":2},{\"admin_user_id\":\"22\",\"username\":\"李四\",\"num\":1}]}");
        GaijiaActivity gaijia = requests();
        Screens.tap(Screens.text(gaijia, "改价历史"));
        PriceChangeRecordActivity history = Screens.next(gaijia, PriceChangeRecordActivity.class);
        // The first history load must send type "1".
        assertEquals("1", backend.awaitRequest("/adminapi/pricehistory/list").params.get("type"));
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        Screens.text(history, "客户：幸福餐厅");
        Screens.text(history, "数量：2");

        // The customer dialog loads the customer list, and from it the salesman dialog loads the
        // admin users. Each confirm reloads the level above it.
        Screens.tap(history.findViewById(R.id.custom_layout));
        backend.awaitRequest("/adminapi/pricehistory/get_user_list");
        View customers = Screens.dialog();
        Screens.tap(customers.findViewById(R.id.salesman_layout));
        backend.awaitRequest("/adminapi/pricehistory/get_admin_user");
        View salesmen = Screens.dialog();
        RecyclerView people = salesmen.findViewById(R.id.recyclerView);
        // Three children are expected for two admin entries. Child 2 must be the entry with id
        // "22".
        Backend.idleUntil(() -> Screens.laidOut(people).getChildCount() == 3);
        Screens.tap(people.getChildAt(2));
        Screens.tap(salesmen.findViewById(R.id.popup_define));
        // Confirming a salesman reloads the customer list with admin_user_id "22". It also puts
        // that salesman's name into salesman_tv.
        Backend.idleUntil(() -> backend.requests("/adminapi/pricehistory/get_user_list").size() == 2);
        assertEquals("22", backend.awaitRequest("/adminapi/pricehistory/get_user_list").params.get("admin_user_id"));
        assertEquals("李四", ((android.widget.TextView) customers.findViewById(R.id.salesman_tv)).getText().toString());
        RecyclerView shops = customers.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> Screens.laidOut(shops).getChildCount() == 2);
        // Child 1 is the customer "op-9". Confirming reloads the history with that openid. The
        // header shows the shop name and its level_name "普通".
        Screens.tap(shops.getChildAt(1));
        Screens.tap(customers.findViewById(R.id.popup_define));
        Backend.idleUntil(() -> backend.requests("/adminapi/pricehistory/list").size() == 2);
        assertEquals("op-9", backend.awaitRequest("/adminapi/pricehistory/list").params.get("openid"));
        assertEquals("幸福餐厅", ((android.widget.TextView) history.findViewById(R.id.custom_title_tv)).getText().toString());
        assertEquals("普通", ((android.widget.TextView) history.findViewById(R.id.custom_type_tv)).getText().toString());

        // The second list comes from list_new, where both rows have is_lose_efficacy 0 and row 1
        // is goods "g-4".
        backend.put("/adminapi/pricehistory/list_new", "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"data\":["
                + "{\"shop_name\":\"幸福餐厅\",\"openid\":\"op-9\",\"is_lose_efficacy\":0," + record + "},"
                + "{\"shop_name\":\"幸福餐厅\",\"openid\":\"op-9\",\"is_lose_efficacy\":0,\"goods_name\":\"大米\",\"goods_id\":\"g-4\",\"nickname\":\"李四\",\"count\":\"1\",\"list\":[]}]}}");
        backend.put("/adminapi/pricehistory/list_view", "{\"code\":200,\"msg\":\"\",\"data\":{\"count\":\"2\",\"data\":["
                + "{\"shop_name\":\"幸福餐厅\",\"goods_name\":\"大米\",\"start_time\":\"2024-01-01\",\"list\":[]},"
                + "{\"shop_name\":\"幸福餐厅\",\"goods_name\":\"大米\",\"start_time\":\"2023-06-01\",\"list\":[]}]}}");
        // Child 1 of the switch list must load list_new with type "2". The row count is 2 before
        // and after, so the wait also needs the second row's salesman text to know the new data
        // has been bound.
        Screens.tap(Screens.laidOut(history.findViewById(R.id.switchRecyclerView)).getChildAt(1));
        BackendServer.Recorded expired = backend.awaitRequest("/adminapi/pricehistory/list_new");
        assertEquals("2", expired.params.get("type"));
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2 && !Screens.texts(rows, "业务员：李四").isEmpty());
        // Tapping row 1's content_layout opens the expired-price screen. Its list_view request
        // carries that row's goods_id "g-4" and openid "op-9".
        Screens.tap(rows.getChildAt(1).findViewById(R.id.content_layout));
        LoseEfficacyActivity lost = Screens.next(history, LoseEfficacyActivity.class);
        BackendServer.Recorded view = backend.awaitRequest("/adminapi/pricehistory/list_view");
        assertEquals("g-4", view.params.get("goods_id"));
        assertEquals("op-9", view.params.get("openid"));
        Backend.idleUntil(() -> Screens.laidOut(lost.findViewById(R.id.recyclerView)).getChildCount() == 2);
        // Both list_view entries must be listed, including the older start_time.
        Screens.text(lost, "2023-06-01");
    }
}
