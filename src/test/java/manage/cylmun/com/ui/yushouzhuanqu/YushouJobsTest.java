/*
 * Robolectric tests of the presale goods screen against a scripted backend. setUp registers the
 * appointment times and a two-item goods list under the presale API prefix, opens the workbench
 * entry "presale" and waits until the list shows both rows. Each test then drives the UI through
 * row menus, popups and follow-on activities. It checks the request parameters the backend
 * received and the toasts shown. Responses must be registered with backend.put before the tap that
 * sends the matching request. Row 0 is goods 31 and row 1 is goods 32, in the order setUp builds
 * them with goods().
 */
package manage.cylmun.com.ui.yushouzhuanqu;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.order.pages.OrderdetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class YushouJobsTest extends JobsTestBase {
    /**
     * Path prefix shared by every presale endpoint these tests script or inspect.
     */
    private static final String PRESALE = "/adminapi/presale/";
    private YuShouActivity yushou;

    @Before
    public void setUp() throws Exception {
        // Only type 1 carries times. The screen is expected to join them with a comma into
        // "08:00-10:00,14:00-16:00", the value later checked both as the times1 parameter and as
        // shown text. Type 2 has an empty list.
        backend.put(PRESALE + "getTimes", "{\"code\":200,\"msg\":\"\",\"data\":[{\"type\":\"1\",\"timelist\":[\"08:00-10:00\",\"14:00-16:00\"]},"
                + "{\"type\":\"2\",\"timelist\":[]}]}");
        backend.put(PRESALE + "getGoodslList", "{\"code\":200,\"msg\":\"\",\"data\":{\"goods_num\":\"2\",\"sale_nums\":\"9\",\"data\":["
                + goods("31", "草莓") + "," + goods("32", "荔枝") + "]}}");
        yushou = Workbench.open(backend, "presale", YuShouActivity.class);
        backend.awaitRequest(PRESALE + "getGoodslList");
        // Waiting for two child rows makes the later getChildAt(0) and getChildAt(1) calls point
        // at real views.
        Backend.idleUntil(() -> Screens.list(yushou, R.id.recyclerView).getChildCount() == 2);
    }

    /**
     * Builds one goods row with stock 20, sales 4, one unit and no purchase units; only id and
     * title vary between rows.
     */
    private static String goods(String id, String title) {
        return "{\"id\":\"" + id + "\",\"stock\":\"20\",\"title\":\"" + title + "\",\"thumb\":\"\",\"sales\":\"4\","
                + "\"product\":{\"unit\":\"箱\"},\"purchase_unit\":[]}";
    }

    /**
     * Opens the overflow menu of the given row, then taps one button in the popup that menu shows.
     * Callers pass edit_button, delete_button or info_button.
     */
    private void more(int row, int button) {
        Screens.tap(Screens.list(yushou, R.id.recyclerView).getChildAt(row).findViewById(R.id.item_more_img));
        Screens.tap(Screens.popup(yushou).findViewById(button));
    }

    @Test
    public void r1_presaleStockIsSetAndPresaleCancelled() {
        // The header count comes from goods_num "2" in the getGoodslList response.
        Screens.text(yushou, "商品数量：2");
        Screens.text(yushou, "荔枝");

        // Row 0 is goods 31, so the stock edit below must send goods_id 31.
        more(0, R.id.edit_button);
        View edit = Screens.popup(yushou);
        // Confirming while the quantity field is still empty must raise the invalid-quantity toast
        // and send nothing, which the next two lines check.
        Screens.tap(edit.findViewById(R.id.define_button));
        assertEquals("请输入有效数量！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(PRESALE + "setGoodsPresaleStock").isEmpty());
        ((EditText) edit.findViewById(R.id.input_num_et)).setText("50");
        // The response is registered only now, after the rejected attempt and before the tap that
        // actually sends the request.
        backend.put(PRESALE + "setGoodsPresaleStock", "{\"code\":200,\"msg\":\"修改成功\"}");
        Screens.tap(edit.findViewById(R.id.define_button));
        assertEquals("31", backend.awaitRequest(PRESALE + "setGoodsPresaleStock").params.get("goods_id"));
        assertEquals("50", backend.awaitRequest(PRESALE + "setGoodsPresaleStock").params.get("stock"));
        // Passes once row 0 shows the new stock of 50.
        Backend.idleUntil(() -> !Screens.texts(Screens.list(yushou, R.id.recyclerView).getChildAt(0), "50").isEmpty());

        backend.put(PRESALE + "cancelPresale", "{\"code\":200,\"msg\":\"已关闭\"}");
        // Row 1 is goods 32; the confirm button in the delete popup cancels its presale.
        more(1, R.id.delete_button);
        Screens.tap(Screens.popup(yushou).findViewById(R.id.define_button));
        assertEquals("32", backend.awaitRequest(PRESALE + "cancelPresale").params.get("goods_id"));
        // The list drops from two rows to one, and the toast repeats the msg of the cancelPresale
        // response.
        Backend.idleUntil(() -> Screens.list(yushou, R.id.recyclerView).getChildCount() == 1);
        assertEquals("已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void r2_presaleOrdersFilteredByCustomer() {
        backend.put(PRESALE + "preSaleOrderList", "{\"code\":200,\"msg\":\"\",\"data\":{\"order_num\":\"2\",\"sale_num\":\"6\",\"data\":["
                + order("SN1", "甲超市") + "," + order("SN2", "乙饭店") + "]}}");
        backend.put(PRESALE + "getCustomer", "{\"code\":200,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"openid\":\"oA\",\"company_name\":\"甲超市\",\"avatar\":\"\",\"mobile\":\"\",\"num\":1},"
                + "{\"openid\":\"oB\",\"company_name\":\"乙饭店\",\"avatar\":\"\",\"mobile\":\"\",\"num\":2}]}}");
        // The info button on row 1 opens the order list for goods 32, which requests
        // preSaleOrderList with that id and the joined appointment times.
        more(1, R.id.info_button);
        PresaleOrderListActivity orders = Screens.next(yushou, PresaleOrderListActivity.class);
        assertEquals("32", backend.awaitRequest(PRESALE + "preSaleOrderList").params.get("goods_id"));
        assertEquals("08:00-10:00,14:00-16:00", backend.awaitRequest(PRESALE + "preSaleOrderList").params.get("times1"));
        Backend.idleUntil(() -> Screens.list(orders, R.id.recyclerView).getChildCount() == 2);
        Screens.text(orders, "乙饭店");

        // Tapping the customer field loads getCustomer and shows a popup holding a selectable
        // list.
        Screens.tap(orders.findViewById(R.id.custom_tv));
        backend.awaitRequest(PRESALE + "getCustomer");
        Backend.idleUntil(() -> Screens.popup(orders).findViewById(R.id.item_recyclerView) != null);
        View popup = Screens.popup(orders);
        RecyclerView people = popup.findViewById(R.id.item_recyclerView);
        Screens.laidOut(people);
        // Child 2 is the row whose choice sends openid oB, the second of the two customers, so the
        // popup list has one row ahead of them.
        Screens.tap(people.getChildAt(2));
        Screens.tap(popup.findViewById(R.id.define_button));
        // Confirming the choice reloads the orders. A second preSaleOrderList request appears,
        // filtered by that openid, and the customer field shows the chosen name.
        Backend.idleUntil(() -> backend.requests(PRESALE + "preSaleOrderList").size() == 2);
        assertEquals("oB", backend.awaitRequest(PRESALE + "preSaleOrderList").params.get("openid"));
        assertEquals("乙饭店", ((android.widget.TextView) orders.findViewById(R.id.custom_tv)).getText().toString());

        // The first order row opens the order detail page, which requests readDetail_news with
        // that row's order number SN1.
        Screens.tap(Screens.list(orders, R.id.recyclerView).getChildAt(0));
        Screens.next(orders, OrderdetailActivity.class);
        assertEquals("SN1", backend.awaitRequest("/adminapi/orders/readDetail_news").params.get("ordersn"));
    }

    @Test
    public void r3_goodsAreListedForTheShownAppointmentTimes() {
        // The joined times are on screen, and at least one goods request carried them as times1.
        Screens.text(yushou, "08:00-10:00,14:00-16:00");
        Backend.idleUntil(() -> backend.requests(PRESALE + "getGoodslList").stream()
                .anyMatch(r -> "08:00-10:00,14:00-16:00".equals(r.params.get("times1"))));
    }

    /**
     * Builds one order row; only ordersn and the customer name vary, and the product list is
     * empty.
     */
    private static String order(String sn, String name) {
        return "{\"ordersn\":\"" + sn + "\",\"realname\":\"" + name + "\",\"createtime\":\"2024-05-01 10:00\",\"business_name\":\"王五\","
                + "\"order_refund_title\":\"\",\"realprice\":\"30\",\"reality_price\":\"30\",\"product\":[],\"billing_status\":0,"
                + "\"status_name\":\"待发货\",\"status_color\":\"#FF0000\"}";
    }
}
