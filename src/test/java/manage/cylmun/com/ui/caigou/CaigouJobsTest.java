/*
 * Robolectric tests of the purchase module: demand orders, purchase orders and their delivery
 * person and arrival records, change orders, return orders, the list filter, and an answer that
 * comes after its screen closed. Some tests reach screens through the workbench with openPurchase,
 * which needs the stored session; others launch a detail screen directly with an Intent extra.
 * Static string builders make the JSON answers, and in all of them code 1 means success, while c9
 * answers code 0. Popups are found as the newest view in the shadow window manager's list, dialogs
 * through Screens. Each test checks the parameters the stubbed backend recorded, its toasts and
 * reloads.
 */
package manage.cylmun.com.ui.caigou;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import backend.stub.BackendServer;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.caigou.pages.BiandongDetailActivity;
import manage.cylmun.com.ui.caigou.pages.CaigouActivity;
import manage.cylmun.com.ui.caigou.pages.CaigouWeiquanActivity;
import manage.cylmun.com.ui.caigou.pages.CaigoudanDetailActivity;
import manage.cylmun.com.ui.caigou.pages.CreateChangeOrderActivity;
import manage.cylmun.com.ui.caigou.pages.DingdanDetailActivity;
import manage.cylmun.com.ui.caigou.pages.PurchaseArrivalRecordActivity;
import manage.cylmun.com.ui.caigou.pages.TuiHuoDetailActivity;
import manage.cylmun.com.ui.kucun.pages.RukuDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
public class CaigouJobsTest extends JobsTestBase {
    /**
     * The session is stored before each test, because openOrder, c6 and c9 launch screens directly
     * without Workbench.open.
     */
    @Before
    public void setUp() throws Exception {
        Workbench.session();
    }

    /**
     * The total "2" is shown as 采购订单数(2). Rows 11 and 12 carry approve_status "0" and "2".
     */
    private static final String DEMANDS = "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
            + demand(11, "CGXQ011", "0", "待提交") + "," + demand(12, "CGXQ012", "2", "审核中") + "]}}";

    /**
     * One demand row. The id also forms process_code, so demand(11, ...) gives "P11".
     */
    private static String demand(int id, String no, String status, String text) {
        return "{\"id\":" + id + ",\"process_code\":\"P" + id + "\",\"purchase_demand_no\":\"" + no + "\","
                + "\"supplier_name\":\"鲜果行\",\"account_period\":\"月结\",\"purchase_num\":\"5\","
                + "\"purchase_total_amount\":\"100.00\",\"operator\":\"王五\",\"create_time\":\"2024-05-01\","
                + "\"update_time\":\"2024-05-02\",\"remark\":\"\",\"approve_status\":\"" + status + "\","
                + "\"approve_status_text\":\"" + text + "\",\"approve_status_color\":\"#ff0000\","
                + "\"supplier_cofirmed_des\":\"未确认\",\"supplier_cofirmed_color\":\"\"}";
    }

    /**
     * Here approve_status is a JSON number, not a string. c1 passes 0 and then waits for the 提交审核
     * action to show.
     */
    private static String demandDetail(int status) {
        return "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":11,\"purchase_demand_no\":\"CGXQ011\","
                + "\"supplier_name\":\"鲜果行\",\"operator\":\"王五\",\"approve_status\":" + status + ","
                + "\"process_code\":\"P11\",\"approve_status_color\":\"#ff0000\",\"approve_status_text\":\"待提交\","
                + "\"storage_name\":\"一号仓\",\"delivery_user\":\"\",\"delivery_tel\":\"\",\"delivery_car\":\"\"},"
                + "\"price_data\":[],\"item\":[" + demandItem("苹果") + "," + demandItem("香蕉") + "]}}";
    }

    /**
     * Each item is 2 boxes at 10, amount 20.
     */
    private static String demandItem(String name) {
        return "{\"id\":1,\"product_name\":\"" + name + "\",\"thumb\":\"\",\"purchase_unit\":\"箱\","
                + "\"purchase_num\":\"2\",\"purchase_price\":\"10\",\"purchase_amount\":\"20\",\"purchase_unit_desc\":[]}";
    }

    /** The window views added last (popups), newest last. */
    private static List<View> windows() {
        // The shadow of the application's window manager lists the views added to it, in the order
        // they were added.
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private static View lastWindow() {
        List<View> views = windows();
        // Throws IndexOutOfBoundsException when no window has been added.
        return views.get(views.size() - 1);
    }

    private CaigouActivity openPurchase() {
        // The purchase screen asks for the demand list as it starts, so the answer is stubbed
        // first and the request awaited.
        backend.put("/adminapi/v4/Purchase/index", DEMANDS);
        CaigouActivity caigou = Workbench.open(backend, "purchase", CaigouActivity.class);
        backend.awaitRequest("/adminapi/v4/Purchase/index");
        return caigou;
    }

    @Test
    public void c1_demandOrderSubmitsForApproval() {
        CaigouActivity caigou = openPurchase();
        // The second demand's number on screen means both rows are bound.
        Backend.idleUntil(() -> !Screens.texts(caigou.getWindow().getDecorView(), "CGXQ012").isEmpty());
        Screens.text(caigou, "采购订单数(2)");
        RecyclerView list = caigou.findViewById(R.id.dingdan_recy);
        // Stubbed before the tap, because the detail screen requests itself on start.
        backend.put("/adminapi/v4/Purchase/purchaseDemandDetail", demandDetail(0));
        Screens.tap(list.getChildAt(0));
        DingdanDetailActivity detail = Screens.next(caigou, DingdanDetailActivity.class);
        // Row 0 is demand 11.
        assertEquals("11", backend.awaitRequest("/adminapi/v4/Purchase/purchaseDemandDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "提交审核").isEmpty());
        Screens.text(detail, "一号仓");
        backend.put("/adminapi/v4/Purchase/toExamine", "{\"code\":1,\"msg\":\"提交成功\",\"data\":{}}");
        // The tap goes to the parent of the 提交审核 label.
        Screens.tap((View) Screens.text(detail, "提交审核").getParent());
        // The confirmation is the newest window. Tapping its define_button sends toExamine.
        Screens.tap(lastWindow().findViewById(R.id.define_button));
        assertEquals("11", backend.awaitRequest("/adminapi/v4/Purchase/toExamine").params.get("id"));
    }

    /**
     * Purchase orders 21 and 22, in list order.
     */
    private static final String ORDERS = "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
            + order(21, "CGD021") + "," + order(22, "CGD022") + "]}}";

    private static String order(int id, String no) {
        return "{\"id\":" + id + ",\"purchase_order_no\":\"" + no + "\",\"supplier_name\":\"鲜果行\",\"return_status\":\"0\","
                + "\"account_period\":\"月结\",\"purchase_num\":\"5\",\"purchase_amount\":\"100.00\",\"operator\":\"王五\","
                + "\"create_time\":\"2024-05-01\",\"status_text\":\"正常\",\"status_text_color\":\"#333333\",\"remark\":\"\"}";
    }

    /**
     * Order 21 with items 31 (苹果) and 32 (香蕉). Table row 1 is item 32.
     */
    private static final String ORDER_DETAIL = "{\"code\":1,\"msg\":\"\",\"data\":{\"voidPerm\":1,\"allow_invalid\":1,"
            + "\"find\":{\"id\":21,\"purchase_order_no\":\"CGD021\",\"purchase_demand_id\":\"11\",\"status\":1,\"status_text\":\"正常\","
            + "\"supplier_name\":\"鲜果行\",\"return_status\":\"0\",\"perm\":1,\"process_code\":\"P21\",\"arrival_status\":1,"
            + "\"finish_status\":0,\"storage_name\":\"一号仓\",\"expect_inbound_time\":\"2024-05-09\",\"delivery_user\":\"\"},"
            + "\"price_data\":[],\"item\":[" + orderItem(31, "苹果") + "," + orderItem(32, "香蕉") + "]}}";

    /**
     * inbound_num "2" per item. The 入库记录 column shows the text 查看.
     */
    private static String orderItem(int id, String name) {
        return "{\"id\":" + id + ",\"product_name\":\"" + name + "\",\"thumb\":\"\",\"purchase_unit\":\"箱\",\"min_unit\":\"个\","
                + "\"purchase_num\":\"2\",\"return_num\":\"0\",\"purchase_price\":\"10\",\"purchase_amount\":\"20\","
                + "\"return_amount\":\"0\",\"shipping_fee\":\"0\",\"inbound_num\":\"2\",\"inbound_num_log\":\"查看\",\"purchase_unit_desc\":[]}";
    }

    private CaigoudanDetailActivity openOrder() {
        backend.put("/adminapi/v4/Purchase/purchaseOrderDetail", ORDER_DETAIL);
        // The detail reads the order id from the caigoudanid extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaigoudanDetailActivity.class).putExtra("caigoudanid", "21");
        // setup() takes the activity through create, start and resume, which sends the detail
        // request awaited below.
        CaigoudanDetailActivity detail = Robolectric.buildActivity(CaigoudanDetailActivity.class, intent).setup().get();
        backend.awaitRequest("/adminapi/v4/Purchase/purchaseOrderDetail");
        // Waits until the order number is drawn.
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "CGD021").isEmpty());
        return detail;
    }

    @Test
    public void c2_purchaseOrderListOpensOne() {
        // The list endpoint is stubbed before the screen opens, since page 1 may request it as
        // soon as it is shown.
        backend.put("/adminapi/v4/Purchase/purchaseOrderList", ORDERS);
        CaigouActivity caigou = openPurchase();
        ((androidx.viewpager.widget.ViewPager) caigou.findViewById(R.id.activity_caigouvp)).setCurrentItem(1);
        Backend.idleUntil(() -> !Screens.texts(caigou.getWindow().getDecorView(), "CGD022").isEmpty());
        Screens.text(caigou, "采购单数(2)");
        backend.put("/adminapi/v4/Purchase/purchaseOrderDetail", ORDER_DETAIL);
        // Row 0 is order 21, matched by the id sent next.
        Screens.tap(((RecyclerView) caigou.findViewById(R.id.caigoudan_recy)).getChildAt(0));
        CaigoudanDetailActivity detail = Screens.next(caigou, CaigoudanDetailActivity.class);
        assertEquals("21", backend.awaitRequest("/adminapi/v4/Purchase/purchaseOrderDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "一号仓").isEmpty());
    }

    @Test
    public void c3_deliveryPersonNeedsAllThreeFields() {
        CaigoudanDetailActivity detail = openOrder();
        Screens.tap(detail.findViewById(R.id.edit_delivery));
        View popup = lastWindow();
        ((EditText) popup.findViewById(R.id.input_delivery_tel)).setText("13800000000");
        ((EditText) popup.findViewById(R.id.input_delivery_car)).setText("粤A12345");
        Screens.tap(popup.findViewById(R.id.popup_define));
        // The missing name is refused with a toast and no UpdateDelivery request.
        assertEquals("请输入配送员姓名！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Purchase/UpdateDelivery").isEmpty());
        ((EditText) popup.findViewById(R.id.input_delivery_user)).setText("赵六");
        backend.put("/adminapi/v4/Purchase/UpdateDelivery", "{\"code\":1,\"msg\":\"ok\",\"data\":[]}");
        Screens.tap(popup.findViewById(R.id.popup_define));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/v4/Purchase/UpdateDelivery");
        assertEquals("21", sent.params.get("id"));
        assertEquals("赵六", sent.params.get("delivery_user"));
        assertEquals("粤A12345", sent.params.get("delivery_car"));
        // After a saved delivery the detail reloads, so purchaseOrderDetail is requested a second
        // time.
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Purchase/purchaseOrderDetail").size() == 2);
    }

    @Test
    public void c4_inboundRecordsOpenInboundDetail() {
        CaigoudanDetailActivity detail = openOrder();
        backend.put("/adminapi/v4/Purchase/arrivalRecord", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"thumb\":\"\","
                + "\"product_name\":\"香蕉\",\"purchase_unit\":\"箱\",\"inbound_num\":\"2\"},\"res\":{\"data\":["
                + "{\"id\":\"41\",\"inbound_no\":\"RK041\",\"inbound_num\":\"1\",\"operator\":\"王五\",\"create_time\":\"2024-05-03\"},"
                + "{\"id\":\"42\",\"inbound_no\":\"RK042\",\"inbound_num\":\"1\",\"operator\":\"王五\",\"create_time\":\"2024-05-04\"}]}}}");
        // Row 1 of the goods table is item 32, so arrivalRecord is asked for id "32".
        clickCell(detail.findViewById(R.id.dingdangoods_table), "入库记录", 1);
        PurchaseArrivalRecordActivity records = Screens.next(detail, PurchaseArrivalRecordActivity.class);
        assertEquals("32", backend.awaitRequest("/adminapi/v4/Purchase/arrivalRecord").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(records.getWindow().getDecorView(), "RK042").isEmpty());
        // 入库数量：2 comes from the answer's find block, not from the two records.
        Screens.text(records, "入库数量：2");
        // Record row 1 is inbound 42, whose detail is requested with that id.
        Screens.tap(((RecyclerView) records.findViewById(R.id.recyclerView)).getChildAt(1));
        Screens.next(records, RukuDetailActivity.class);
        assertEquals("42", backend.awaitRequest("/adminapi/v4/Inventory/InboundDetail").params.get("id"));
    }

    /** What SmartTable does on a tap in the cell of the named column and row. */
    @SuppressWarnings("unchecked")
    private static void clickCell(SmartTable<?> table, String columnName, int row) {
        // The raw Column type lets the listener take the column back without wildcard capture.
        for (Column column : table.getTableData().getColumns()) {
            if (column.getColumnName().equals(columnName)) {
                // Calls the column's item listener directly with the row's formatted text and
                // data, instead of touching the drawn table. A column without a listener throws
                // NullPointerException here.
                column.getOnColumnItemClickListener().onClick(column, column.format(row), column.getData(row), row);
                return;
            }
        }
        // Fails the test when no column has the name asked for.
        throw new AssertionError("no column " + columnName);
    }

    private static String change(int id, String no) {
        // One change order row against purchase order CGD021, status 待提交.
        return "{\"id\":" + id + ",\"return_order_no\":\"" + no + "\",\"approve_status_color\":\"#333333\","
                + "\"approve_status_text\":\"待提交\",\"purchase_order_no\":\"CGD021\",\"supplier_name\":\"鲜果行\","
                + "\"return_num_pcs\":\"1\",\"return_amount_pcs\":\"10\",\"create_time\":\"2024-05-05\",\"return_reason\":\"破损\","
                + "\"receivable_amount\":\"10\",\"union_admin_user\":\"王五\"}";
    }

    /** The rights screen (toolbar of the purchase screen), on its tab index. */
    private CaigouWeiquanActivity openRights(int tab) {
        // The rights screen is opened from the 采购维权 text on the purchase screen. Tab 0 lists
        // return orders and tab 1 change orders.
        CaigouActivity caigou = openPurchase();
        Screens.tap(Screens.text(caigou, "采购维权"));
        CaigouWeiquanActivity rights = Screens.next(caigou, CaigouWeiquanActivity.class);
        ((androidx.viewpager.widget.ViewPager) rights.findViewById(R.id.activity_weiquanvp)).setCurrentItem(tab);
        return rights;
    }

    @Test
    public void c5_changeOrderSavesWithReason() {
        // changeCreatePerm 1 and two change orders, 51 and 52.
        backend.put("/adminapi/v4/Purchase/PurchaseChangeOrderList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\","
                + "\"changeCreatePerm\":1,\"data\":[" + change(51, "BD051") + "," + change(52, "BD052") + "]}}");
        CaigouWeiquanActivity rights = openRights(1);
        Backend.idleUntil(() -> !Screens.texts(rights.getWindow().getDecorView(), "BD052").isEmpty());
        backend.put("/adminapi/v4/Purchase/PurchaseChangeOrderDetailNew", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":"
                + "{\"id\":\"52\",\"return_order_no\":\"BD052\",\"approve_status\":\"0\",\"approve_status_text\":\"待提交\","
                + "\"after_amount\":\"90\",\"return_reason\":\"\"},\"item\":[" + changeItem("61", "苹果") + "," + changeItem("62", "香蕉") + "]}}");
        // Row 1 is change order 52.
        Screens.tap(((RecyclerView) rights.findViewById(R.id.biandong_recy)).getChildAt(1));
        BiandongDetailActivity detail = Screens.next(rights, BiandongDetailActivity.class);
        assertEquals("52", backend.awaitRequest("/adminapi/v4/Purchase/PurchaseChangeOrderDetailNew").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "BD052").isEmpty());
        // return_reason is empty in the detail, so the first save must be refused.
        Screens.tap(detail.findViewById(R.id.baocun_rt));
        assertEquals("请输入变动原因！", ShadowToast.getTextOfLatestToast());
        // The window count is checked right after the refusal; a valid save instead adds the
        // confirmation window whose define_button is tapped below.
        assertTrue(windows().size() == 4);
        ((EditText) detail.findViewById(R.id.input_remark_et)).setText("少送两箱");
        backend.put("/adminapi/v4/Purchase/saveChangeOrder", "{\"code\":1,\"msg\":\"保存成功\",\"data\":[]}");
        Screens.tap(detail.findViewById(R.id.baocun_rt));
        Screens.tap(lastWindow().findViewById(R.id.define_button));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/v4/Purchase/saveChangeOrder");
        assertEquals("52", sent.params.get("id"));
        // A save sends state "0".
        assertEquals("0", sent.params.get("state"));
        assertEquals("少送两箱", sent.params.get("remark"));
        // return_amount carries the items, so it holds the id of item 62.
        assertTrue(sent.params.get("return_amount").contains("62"));
    }

    private static String changeItem(String id, String name) {
        // Each item is 2 boxes at an after price of 9, amount 18.
        return "{\"id\":\"" + id + "\",\"product_name\":\"" + name + "\",\"purchase_unit\":\"箱\",\"purchase_num\":\"2\","
                + "\"after_shipping_fee_unit\":\"0\",\"after_shipping_fee\":\"0\",\"after_purchase_price\":\"9\",\"after_purchase_amount\":\"18\"}";
    }

    @Test
    public void c6_createChangeOrderNeedsReason() {
        backend.put("/adminapi/v4/Purchase/purchaseChangeOrderNopayDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":"
                + "{\"purchase_order_no\":\"CGD021\",\"supplier_name\":\"鲜果行\",\"before_amount\":\"100\",\"return_reason\":\"\"},"
                + "\"item\":[" + changeItem("61", "苹果") + "," + changeItem("62", "香蕉") + "]}}");
        // The create screen reads the purchase order id from the order_id extra and sends it as
        // id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChangeOrderActivity.class).putExtra("order_id", "21");
        CreateChangeOrderActivity create = Robolectric.buildActivity(CreateChangeOrderActivity.class, intent).setup().get();
        assertEquals("21", backend.awaitRequest("/adminapi/v4/Purchase/purchaseChangeOrderNopayDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(create.getWindow().getDecorView(), "CGD021").isEmpty());
        // The detail's return_reason is empty, so saving is refused with a toast and no save
        // request.
        Screens.tap(create.findViewById(R.id.save_tv));
        assertEquals("请填写变动原因", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Purchase/saveChangeOrderItem").isEmpty());
        ((EditText) create.findViewById(R.id.return_reason_et)).setText("价格下调");
        backend.put("/adminapi/v4/Purchase/saveChangeOrderItem", "{\"code\":1,\"msg\":\"创建成功\",\"data\":[]}");
        Screens.tap(create.findViewById(R.id.save_tv));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/v4/Purchase/saveChangeOrderItem");
        assertEquals("save", sent.params.get("action"));
        assertEquals("价格下调", sent.params.get("remark"));
        // change_list carries the items, here the id of item 61. Success closes the screen.
        assertTrue(sent.params.get("change_list").contains("61"));
        Backend.idleUntil(create::isFinishing);
    }

    private static String returnOrder(int id, String no) {
        // Used both as a list row and as the detail's find block.
        return "{\"id\":" + id + ",\"return_order_no\":\"" + no + "\",\"approve_status\":\"0\",\"approve_status_color\":\"#333333\","
                + "\"approve_status_text\":\"待审核\",\"purchase_order_no\":\"CGD021\",\"supplier_name\":\"鲜果行\",\"return_num\":\"1\","
                + "\"return_amount\":\"10\",\"operator\":\"王五\",\"create_time\":\"2024-05-06\",\"storage_name\":\"一号仓\"}";
    }

    @Test
    public void c7_returnOrderSubmitsForApproval() {
        backend.put("/adminapi/v4/Purchase/PurchaseReturnOrderList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
                + returnOrder(71, "TH071") + "," + returnOrder(72, "TH072") + "]}}");
        CaigouWeiquanActivity rights = openRights(0);
        Backend.idleUntil(() -> !Screens.texts(rights.getWindow().getDecorView(), "TH072").isEmpty());
        // 退货单数(2) comes from total "2".
        Screens.text(rights, "退货单数(2)");
        backend.put("/adminapi/v4/Purchase/PurchaseReturnOrderDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":"
                + returnOrder(72, "TH072") + ",\"item\":[]}}");
        // Row 1 is return order 72.
        Screens.tap(((RecyclerView) rights.findViewById(R.id.tuihuo_recy)).getChildAt(1));
        TuiHuoDetailActivity detail = Screens.next(rights, TuiHuoDetailActivity.class);
        assertEquals("72", backend.awaitRequest("/adminapi/v4/Purchase/PurchaseReturnOrderDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "TH072").isEmpty());
        backend.put("/adminapi/v4/Purchase/returnToExamine", "{\"code\":1,\"msg\":\"已提交\",\"data\":{}}");
        Screens.tap(detail.findViewById(R.id.tijiaoshenhe_rt));
        // Screens.texts can return several views for 确定, so only a view whose text is exactly 确定
        // is tapped.
        for (android.widget.TextView button : Screens.texts(Screens.dialog(), "确定")) {
            if (button.getText().toString().equals("确定")) Screens.tap(button);
        }
        assertEquals("72", backend.awaitRequest("/adminapi/v4/Purchase/returnToExamine").params.get("id"));
        // After submitting, the detail reloads and is requested a second time.
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Purchase/PurchaseReturnOrderDetail").size() == 2);
    }

    @Test
    public void c8_supplierPickerSendsTheStagedInboundStatus() {
        backend.put("/adminapi/v4/Purchase/purchaseOrderList", ORDERS);
        CaigouActivity caigou = openPurchase();
        ((androidx.viewpager.widget.ViewPager) caigou.findViewById(R.id.activity_caigouvp)).setCurrentItem(1);
        Backend.idleUntil(() -> !Screens.texts(caigou.getWindow().getDecorView(), "CGD022").isEmpty());
        // The mask layout opens the list filter popup.
        Screens.tap(caigou.findViewById(R.id.show_mask_layout));
        // Each step reopens the popup before reading its list, since each choice shows a new
        // popup.
        Screens.tap(Screens.list(Screens.popup(R.id.item_recyclerView), R.id.item_recyclerView).getChildAt(6)); // 入库状态
        Screens.pick(1); // 未入库
        Screens.tap(Screens.list(Screens.popup(R.id.item_recyclerView), R.id.item_recyclerView).getChildAt(1)); // 供货商
        // The inbound status picked as entry 1 (未入库) is sent as "0" with the supplier list
        // request, before any filter is confirmed.
        assertEquals("0", backend.awaitRequest("/adminapi/v4/Purchase/supplierList").params.get("inbound_status"));
    }

    @Test
    public void c9_changeOrderSaveBeforeItsDetailLoadedIsRefused() {
        // A code 0 answer shows its msg as a toast and leaves the screen without goods.
        backend.put("/adminapi/v4/Purchase/purchaseChangeOrderNopayDetail", "{\"code\":0,\"msg\":\"订单不存在\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChangeOrderActivity.class).putExtra("order_id", "21");
        CreateChangeOrderActivity create = Robolectric.buildActivity(CreateChangeOrderActivity.class, intent).setup().get();
        backend.awaitRequest("/adminapi/v4/Purchase/purchaseChangeOrderNopayDetail");
        Backend.idleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        Screens.tap(create.findViewById(R.id.save_tv));
        // With no goods loaded, saving is refused and no save request leaves.
        assertEquals("当前订单暂无商品！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Purchase/saveChangeOrderItem").isEmpty());
    }

    @Test
    public void c10_demandsArrivingAfterTheScreenClosed() {
        CaigouActivity caigou = openPurchase();
        ((SmartRefreshLayout) caigou.findViewById(R.id.caigou_smart)).autoRefresh();
        Screens.closeAll(); // left before the reload's answer comes
        // Waits for that second request after every screen is closed, so its answer reaches the
        // closed screen while the test is still running.
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Purchase/index").size() == 2);
        backend.awaitRequest("/adminapi/v4/Purchase/index");
    }
}
