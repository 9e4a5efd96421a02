/*
 * Exercises the stock, arrival, inbound, outbound, stocktaking and sales-return screens end to end
 * under Robolectric against a stub backend. Each test registers canned JSON replies with
 * backend.put, opens a screen from the workbench menu or directly, and drives it with taps,
 * pickers and text input. It then checks toasts, shown text and the parameters of the recorded
 * requests. A reply registered later for the same path is what the next request receives, which k5
 * and k11 use to change a reload midway. The row, tapText, tapCell and tapRow helpers find or
 * build the taps the screens need, and the shared STORAGES, GOODS and LOCATIONS replies feed the
 * inbound and stocktaking forms.
 */
package manage.cylmun.com.ui.kucun;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;

import java.util.List;

import backend.stub.BackendServer;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.enclosure.daily.pages.WenjianActivity;
import manage.cylmun.com.ui.kucun.pages.ArrivalDetailsActivity;
import manage.cylmun.com.ui.kucun.pages.ChuKuActivity;
import manage.cylmun.com.ui.kucun.pages.ChukuDetailActivity;
import manage.cylmun.com.ui.kucun.pages.CreateInboundActivity;
import manage.cylmun.com.ui.kucun.pages.CreateOtherInboundActivity;
import manage.cylmun.com.ui.kucun.pages.CreateOtherOutboundActivity;
import manage.cylmun.com.ui.kucun.pages.CreateReturnOrderInboundActivity;
import manage.cylmun.com.ui.kucun.pages.EditReturnOrderInboundActivity;
import manage.cylmun.com.ui.kucun.pages.EditOtherInboundActivity;
import manage.cylmun.com.ui.kucun.pages.DaoHuoActivity;
import manage.cylmun.com.ui.kucun.pages.EditInboundActivity;
import manage.cylmun.com.ui.kucun.pages.InventoryOrderActivity;
import manage.cylmun.com.ui.kucun.pages.DaoQiDetailsActivity;
import manage.cylmun.com.ui.kucun.pages.KuCunActivity;
import manage.cylmun.com.ui.kucun.pages.LinQiActivity;
import manage.cylmun.com.ui.kucun.pages.LinQiInfoActivity;
import manage.cylmun.com.ui.kucun.pages.PandianActivity;
import manage.cylmun.com.ui.kucun.pages.PandianBianjiActivity;
import manage.cylmun.com.ui.kucun.pages.PandiandetailActivity;
import manage.cylmun.com.ui.kucun.pages.RuKuActivity;
import manage.cylmun.com.ui.kucun.pages.RukuDetailActivity;
import manage.cylmun.com.ui.kucun.pages.ShopReturnOrderActivity;
import manage.cylmun.com.ui.kucun.pages.ShopReturnOrderInfoActivity;
import manage.cylmun.com.ui.kucun.pages.PicidetailActivity;
import manage.cylmun.com.ui.kucun.pages.KuCundetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KucunJobsTest extends JobsTestBase {
    /**
     * Prefix of the v4 inventory endpoints; the stock list and its totals use v5 paths spelled out
     * in full.
     */
    private static final String API = "/adminapi/v4/Inventory/";

    /** The row of the list id that shows part. */
    private static View row(Activity activity, int id, String part) {
        return row(root(activity), id, part);
    }

    /**
     * Waits through Screens.shows until part is on screen, then returns the first RecyclerView
     * child that contains it. Only children currently attached are searched, so a row scrolled out
     * of view is not found, and the AssertionError names the missing text.
     */
    private static View row(View root, int id, String part) {
        Screens.shows(root, part);
        RecyclerView recy = root.findViewById(id);
        for (int i = 0; i < recy.getChildCount(); i++) {
            if (!Screens.texts(recy.getChildAt(i), part).isEmpty()) {
                return recy.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + part);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the clickable view around the text part under root (laid out first). */
    private static void tapText(Activity activity, View root, String part) {
        Screens.shows(activity, "");
        // Starts at the first view showing part and climbs to the nearest ancestor with a click
        // listener, since the text often sits inside a clickable container. If no ancestor has
        // one, the climb reaches a parent that is not a View and the cast throws.
        View v = Screens.texts(root, part).get(0);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        Screens.tap(v);
    }

    /** A tap on the cell (column, row) of a SmartTable, as its item-click listener gets it. */
    @SuppressWarnings("unchecked")
    private static void tapCell(SmartTable<?> table, int column, int row) {
        // Looks up the column by index in the table's current data, so the table must already have
        // received its data.
        Column col = table.getTableData().getColumns().get(column);
        View cell = new View(table.getContext());
        // A throwaway view carries the click, so the call goes through Screens.tap like a real
        // tap. It hands the column's listener the column, the row's formatted text and raw data,
        // and the row index, and it fails if that column has no listener.
        cell.setOnClickListener(v -> col.getOnColumnItemClickListener().onClick(col, col.format(row), col.getData(row), row));
        Screens.tap(cell);
    }

    /** A tap on the cell (column, row) of a SmartTable whose table data takes the clicks. */
    private static void tapRow(SmartTable<?> table, int column, int row) {
        Column col = table.getTableData().getColumns().get(column);
        View cell = new View(table.getContext());
        // Same approach for tables whose listener sits on the table data; that listener also
        // receives the column index.
        cell.setOnClickListener(v -> table.getTableData().getOnItemClickListener().onClick(col, col.format(row), col.getData(row), column, row));
        Screens.tap(cell);
    }

    private void grantPhotos() {
        // Grants the camera together with both the media-image and the older storage permissions,
        // covering every permission the photo pickers might check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The url in data is what the arrival tests expect inside the voucher parameters after a photo
     * is picked.
     */
    private static final String UPLOADED = "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"http://cdn.example/slip.jpg\"}}";

    /** KuCunActivity from the menu, showing two stock items (11 红酒, 12 白酒). */
    private KuCunActivity stockList() {
        // The inventory_amount 3600.00 is shown in the header that k1 and k12 check.
        backend.put("/adminapi/v5/Inventory/InventoryListStatics", "{\"code\":1,\"msg\":\"\",\"data\":{\"perm\":1,"
                + "\"inventory_num\":\"120\",\"inventory_num_unit\":\"瓶\",\"inventory_amount\":\"3600.00\","
                + "\"product_num\":\"2\",\"turnover_rate\":\"50%\",\"data\":[]}}");
        // Two items, ids 11 and 12; tests that open the second item expect id 12 back in the next
        // request.
        backend.put("/adminapi/v5/Inventory/InventoryList", "{\"code\":1,\"msg\":\"\",\"data\":{\"perm\":1,\"data\":["
                + "{\"id\":\"11\",\"name\":\"红酒\",\"available\":\"100\",\"unit\":\"瓶\",\"amount\":\"3000\",\"detail\":[]},"
                + "{\"id\":\"12\",\"name\":\"白酒\",\"available\":\"20\",\"unit\":\"瓶\",\"amount\":\"600\",\"detail\":[]}]}}");
        KuCunActivity kucun = Workbench.open(backend, "inventory", KuCunActivity.class);
        // Waiting for the second item's name makes sure the whole list has rendered before any row
        // lookup.
        Screens.shows(kucun, "白酒");
        return kucun;
    }

    @Test
    public void k1_stockLevelsTotalsAndOneItem() {
        // unit_text gives a box of 6 and a bottle of 1; gross_profit_margin 13 is shown with a
        // percent sign.
        backend.put(API + "InventoryDetails", "{\"code\":1,\"msg\":\"\",\"data\":{\"name\":\"白酒\",\"amount\":\"600\","
                + "\"gross_profit\":\"80\",\"gross_profit_margin\":\"13\",\"month_sale_text\":[],\"unit\":\"瓶\","
                + "\"unit_text\":[{\"name\":\"箱\",\"pcs\":\"6\"},{\"name\":\"瓶\",\"pcs\":\"1\"}],\"quote\":[]}}");
        KuCunActivity kucun = stockList();
        Screens.shows(kucun, "库存总金额(3600.00)");
        Screens.shows(kucun, "可售库存：100");

        // Opening the 白酒 row must request details for id 12.
        Screens.tap(row(kucun, R.id.kucun_recy, "白酒"));
        KuCundetailActivity detail = Screens.next(kucun, KuCundetailActivity.class);
        assertEquals("12", backend.awaitRequest(API + "InventoryDetails").params.get("id"));
        Screens.shows(detail, "13%");

        EditText search = kucun.findViewById(R.id.kucun_et);
        search.setText("白");
        // The search fires through the editor action, not by typing alone; the wait counts
        // InventoryList requests, and the second one carries the keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> backend.requests("/adminapi/v5/Inventory/InventoryList").size() == 2);
        assertEquals("白", backend.awaitRequest("/adminapi/v5/Inventory/InventoryList").params.get("keyword"));
    }

    @Test
    public void k2_stockBatchesAndTheirReports() {
        // B001 has one report and B002 none, so only B001's row is used for the download dialog.
        backend.put(API + "InventoryBatchDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"name\":\"白酒\","
                + "\"all_num\":\"20\",\"unit_text\":[],\"assist_text\":[]},\"item\":["
                + "{\"batch_number\":\"B001\",\"production_date\":\"2024-01-01\",\"batch_report\":[\"http://cdn.example/r1.pdf\"]},"
                + "{\"batch_number\":\"B002\",\"production_date\":\"2024-02-01\",\"batch_report\":[]}]}}");
        KuCunActivity kucun = stockList();
        Screens.tap(row(kucun, R.id.kucun_recy, "白酒").findViewById(R.id.picixiangqing_rt));
        PicidetailActivity batches = Screens.next(kucun, PicidetailActivity.class);
        assertEquals("12", backend.awaitRequest(API + "InventoryBatchDetail").params.get("id"));
        Screens.shows(batches, "批次号：B002");
        Screens.shows(batches, "库存数量：20");

        // Choosing the second time-range option reloads batches with type 1 and relabels the
        // filter.
        Screens.tap(batches.findViewById(R.id.shijian_lin));
        Screens.pick(1);
        Backend.idleUntil(() -> backend.requests(API + "InventoryBatchDetail").size() == 2);
        assertEquals("1", backend.awaitRequest(API + "InventoryBatchDetail").params.get("type"));
        assertEquals("最近一周", ((TextView) batches.findViewById(R.id.shijian_tv)).getText().toString());

        // The report icon opens a dialog whose download button starts WenjianActivity with the
        // first report's address in urldata; the assertions read the started intent, not the
        // screen.
        Screens.tap(row(batches, R.id.pici_recy, "B001").findViewById(R.id.pici_image));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_down));
        Intent report = shadowOf(batches).getNextStartedActivity();
        assertEquals(WenjianActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("http://cdn.example/r1.pdf", report.getStringExtra("urldata"));
    }

    @Test
    public void k3_nearExpiryWarning() {
        // A category tree of two groups; the label picked in the warning screen comes from it.
        backend.put("/adminapi/v4/Supplier/getCategory", "{\"code\":1,\"msg\":\"\",\"data\":{\"children\":["
                + "{\"id\":1,\"name\":\"酒水\",\"list\":[{\"id\":5,\"name\":\"白酒类\"},{\"id\":6,\"name\":\"红酒类\"}]},"
                + "{\"id\":2,\"name\":\"饮料\",\"list\":[{\"id\":7,\"name\":\"果汁\"}]}]}}");
        KuCunActivity kucun = stockList();
        Screens.tap(kucun.findViewById(R.id.baobiao_rela));
        Screens.tap(Screens.popup().findViewById(R.id.linqiyujing_rela));
        LinQiActivity warning = Screens.next(kucun, LinQiActivity.class);

        Screens.tap(warning.findViewById(R.id.goods_type_tv));
        backend.awaitRequest("/adminapi/v4/Supplier/getCategory");
        // The picker opens only after the categories arrive, so the wait checks for a showing
        // dialog before picking.
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.pick(1);
        assertEquals("白酒类", ((TextView) warning.findViewById(R.id.goods_type_tv)).getText().toString());

        Screens.shows(warning, "");
        // The second row of the warning list opens batch details, recognised by their due-date
        // label.
        Screens.tap(((RecyclerView) warning.findViewById(R.id.linqi_recy)).getChildAt(1));
        LinQiInfoActivity batch = Screens.next(warning, LinQiInfoActivity.class);
        Screens.shows(batch, "到期时间");
    }

    @Test
    public void k4_confirmGoodsArrivedWithSlipPhoto() throws Exception {
        // Two purchase orders; the second, CG042, is the one confirmed.
        backend.put(API + "ArrivalManagementList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
                + "{\"id\":\"41\",\"purchase_order_no\":\"CG041\",\"supplier_name\":\"甲供货商\"},"
                + "{\"id\":\"42\",\"purchase_order_no\":\"CG042\",\"supplier_name\":\"乙供货商\"}]}}");
        // arrivalConfirmationPerm 1 lets the detail screen offer batch confirmation; item 421 has
        // production data and 422 does not.
        backend.put(API + "ArrivalManagementDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"arrivalConfirmationPerm\":1,"
                + "\"find\":{\"id\":\"42\",\"purchase_order_no\":\"CG042\",\"finish_status\":0,\"arrival_status\":0},\"item\":["
                + "{\"id\":\"421\",\"product_name\":\"白酒\",\"purchase_num\":\"10\",\"produce_time\":\"2024-01-01\",\"shelf_life\":\"365\"},"
                + "{\"id\":\"422\",\"product_name\":\"红酒\",\"purchase_num\":\"6\"}]}}");
        backend.put("/adminapi/v2/Newfunction/upload_img", UPLOADED);
        backend.put(API + "ArrivalConfirmationGoods", "{\"code\":1,\"msg\":\"确认成功\"}");
        grantPhotos();
        DaoHuoActivity list = Workbench.open(backend, "arrival", DaoHuoActivity.class);
        // The arrival entry asks for arrival_status 0, while k5's daoqi entry asks for "confirm"
        // on the same endpoint.
        assertEquals("0", backend.awaitRequest(API + "ArrivalManagementList").params.get("arrival_status"));
        Screens.shows(list, "采购单数(2)");
        Screens.tap(row(list, R.id.recyclerView, "CG042"));
        ArrivalDetailsActivity detail = Screens.next(list, ArrivalDetailsActivity.class);
        assertEquals("42", backend.awaitRequest(API + "ArrivalManagementDetail").params.get("id"));
        Screens.shows(detail, "CG042");

        // Batch confirmation with nothing selected only toasts; the first table row is then
        // selected through its column-0 click listener before the second attempt.
        tapText(detail, root(detail), "批量确认到货");
        assertEquals("请选择确认到货的商品！", ShadowToast.getTextOfLatestToast());
        tapCell(detail.findViewById(R.id.smartTable), 0, 0);
        tapText(detail, root(detail), "批量确认到货");
        // The first popup asks for confirmation, and its define button opens the second popup,
        // where the quantity and the slip photo are entered.
        Screens.tap(Screens.popup().findViewById(R.id.define_button));
        View arrival = Screens.popup();
        Screens.shows(detail, "");
        ((EditText) arrival.findViewById(R.id.item_input_num)).setText("8");
        Screens.tap(arrival.findViewById(R.id.popup_define));
        // A quantity without a slip photo is refused, and nothing is sent.
        assertEquals("请上传到货单", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "ArrivalConfirmationGoods").isEmpty());

        // Tapping the first cell of the image list and picking a photo uploads it; the upload
        // reply's url becomes the voucher.
        Screens.tap(((RecyclerView) arrival.findViewById(R.id.image_RecyclerView)).getChildAt(0));
        Screens.pickPhoto();
        Screens.tap(arrival.findViewById(R.id.popup_define));
        BackendServer.Recorded sent = backend.awaitRequest(API + "ArrivalConfirmationGoods");
        assertEquals("42", sent.params.get("id"));
        // info is JSON holding the typed quantity 8 as a string, and arrival_voucher holds the
        // uploaded url.
        assertTrue(sent.params.get("info").contains("\"8\""));
        assertTrue(sent.params.get("arrival_voucher").contains("http://cdn.example/slip.jpg"));
        // After confirming, the detail is fetched again, giving two detail requests.
        Backend.idleUntil(() -> backend.requests(API + "ArrivalManagementDetail").size() == 2);
    }

    /**
     * Detail reply for order 52, where inbound is the whole-order inbound total; purchase_num_all
     * is 16, the sum of the items' 10 and 6.
     */
    private static String daoqi(String inbound) {
        return "{\"code\":1,\"msg\":\"\",\"data\":{\"arrivalPerm\":1,\"find\":{\"id\":\"52\",\"purchase_order_no\":\"CG052\","
                + "\"finish_status\":0,\"arrival_status\":2,\"is_changed\":0,\"purchase_num_all\":\"16\","
                + "\"inbound_num_total_all\":\"" + inbound + "\"},\"item\":[{\"id\":\"521\",\"product_name\":\"白酒\",\"purchase_num\":\"10\"},"
                + "{\"id\":\"522\",\"product_name\":\"红酒\",\"purchase_num\":\"6\"}]}}";
    }

    @Test
    public void k5_confirmPurchaseOrderFullyArrived() throws Exception {
        backend.put(API + "ArrivalManagementList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
                + "{\"id\":\"51\",\"purchase_order_no\":\"CG051\"},{\"id\":\"52\",\"purchase_order_no\":\"CG052\"}]}}");
        backend.put(API + "ArrivalManagementDetail", daoqi("0"));
        backend.put("/adminapi/v2/Newfunction/upload_img", UPLOADED);
        backend.put(API + "ArrivalAffirm", "{\"code\":1,\"msg\":\"已到齐\"}");
        grantPhotos();
        DaoHuoActivity list = Workbench.open(backend, "daoqi", DaoHuoActivity.class);
        // The daoqi entry sends arrival_status "confirm".
        assertEquals("confirm", backend.awaitRequest(API + "ArrivalManagementList").params.get("arrival_status"));
        Screens.tap(row(list, R.id.recyclerView, "CG052"));
        DaoQiDetailsActivity empty = Screens.next(list, DaoQiDetailsActivity.class);
        Screens.shows(empty, "CG052");
        tapText(empty, root(empty), "确认到齐");
        // With an inbound total of 0, the confirm button opens a popup carrying the zero-inbound
        // warning exactly once, instead of the confirmation form.
        assertTrue(Screens.texts(Screens.popup(), "整单入库数量为0").size() == 1);

        // The detail reply is replaced before the order is reopened, so the new screen gets a
        // total of 16, equal to the purchase total.
        backend.put(API + "ArrivalManagementDetail", daoqi("16"));
        Screens.tap(row(list, R.id.recyclerView, "CG052"));
        DaoQiDetailsActivity detail = Screens.next(list, DaoQiDetailsActivity.class);
        Screens.shows(detail, "CG052");
        tapText(detail, root(detail), "确认到齐");
        View affirm = Screens.popup();
        ((EditText) affirm.findViewById(R.id.input_remark)).setText("全部到齐");
        Screens.shows(detail, "");
        Screens.tap(((RecyclerView) affirm.findViewById(R.id.image_RecyclerView)).getChildAt(0));
        Screens.pickPhoto();
        // The remark and the uploaded photo go out as finish_remark and finish_voucher, with the
        // order id.
        Screens.tap(affirm.findViewById(R.id.popup_define));
        BackendServer.Recorded sent = backend.awaitRequest(API + "ArrivalAffirm");
        assertEquals("52", sent.params.get("id"));
        assertEquals("全部到齐", sent.params.get("finish_remark"));
        assertTrue(sent.params.get("finish_voucher").contains("http://cdn.example/slip.jpg"));
    }

    @Test
    public void k6_inboundOrderSubmittedForApproval() {
        // RK061 is under review; RK062 has approve_status 0 and is the one that can be submitted.
        backend.put(API + "InboundList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"perm\":1,\"warehousingPerm\":1,\"data\":["
                + "{\"id\":\"61\",\"inbound_no\":\"RK061\",\"approve_status\":\"1\",\"approve_status_text\":\"审核中\",\"approve_status_color\":\"#333333\"},"
                + "{\"id\":\"62\",\"inbound_no\":\"RK062\",\"approve_status\":\"0\",\"approve_status_text\":\"待提交\",\"approve_status_color\":\"#333333\"}]}}");
        backend.put(API + "InboundDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"62\",\"inbound_no\":\"RK062\","
                + "\"inbound_type\":\"2\",\"inbound_type_text\":\"其他入库\",\"approve_status\":\"0\",\"approve_status_text\":\"待提交\","
                + "\"approve_status_color\":\"#333333\",\"process_code\":\"\",\"inbound_num\":\"16\"},\"item\":["
                + "{\"product_name\":\"白酒\",\"inbound_num\":\"10\"},{\"product_name\":\"红酒\",\"inbound_num\":\"6\"}]}}");
        backend.put(API + "InboundApply", "{\"code\":1,\"msg\":\"已提交\",\"data\":{}}");
        RuKuActivity list = Workbench.open(backend, "intbound", RuKuActivity.class);
        Screens.shows(list, "入库单数(2)");
        Screens.tap(row(list, R.id.recyclerView, "RK062"));
        RukuDetailActivity detail = Screens.next(list, RukuDetailActivity.class);
        assertEquals("62", backend.awaitRequest(API + "InboundDetail").params.get("id"));
        Screens.shows(detail, "其他入库");

        // Submitting asks for confirmation. Screens.texts may find the confirm text more than
        // once, and the last match is the one tapped.
        Screens.tap(detail.findViewById(R.id.tijiaoshenhe_rt));
        List<TextView> yes = Screens.texts(Screens.dialog(), "确定");
        Screens.tap(yes.get(yes.size() - 1));
        assertEquals("62", backend.awaitRequest(API + "InboundApply").params.get("id"));
        // The detail reloads after the submit, and the toast carries the reply's msg.
        Backend.idleUntil(() -> backend.requests(API + "InboundDetail").size() == 2);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A minimal inbound list without status text, enough for tests that only need the list screen
     * open.
     */
    private static String inboundList() {
        return "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"perm\":1,\"warehousingPerm\":1,\"data\":["
                + "{\"id\":\"61\",\"inbound_no\":\"RK061\",\"approve_status_color\":\"#333333\"},"
                + "{\"id\":\"62\",\"inbound_no\":\"RK062\",\"approve_status_color\":\"#333333\"}]}}";
    }

    @Test
    public void k7_purchaseInboundItemByItem() {
        backend.put(API + "InboundList", inboundList());
        // CG072 is the second of the two open purchase orders and the one turned into an inbound.
        backend.put(API + "unInbound", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
                + "{\"id\":\"71\",\"purchase_order_no\":\"CG071\",\"arrival_status\":0},"
                + "{\"id\":\"72\",\"purchase_order_no\":\"CG072\",\"arrival_status\":1}]}}");
        // Item 721 has a production date and 722 does not, so 722 (红酒) is what the first submit
        // reports as incomplete; 722 has 4 units not yet inbound.
        backend.put(API + "purchaseInbound", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"72\",\"purchase_order_no\":\"CG072\"},"
                + "\"locations\":[],\"item\":["
                + "{\"id\":\"721\",\"product_name\":\"白酒\",\"un_inbound_num\":\"10\",\"purchase_unit_pcs\":\"6\",\"purchase_price\":\"12\","
                + "\"production_date\":\"2024-01-01\",\"shelf_life\":\"365\"},"
                + "{\"id\":\"722\",\"product_name\":\"红酒\",\"un_inbound_num\":\"4\",\"purchase_unit_pcs\":\"1\",\"purchase_price\":\"80\","
                + "\"shelf_life\":\"730\"}]}}");
        backend.put(API + "PurchaseReceipt", "{\"code\":1,\"msg\":\"入库成功\"}");
        RuKuActivity list = Workbench.open(backend, "intbound", RuKuActivity.class);
        Screens.shows(list, "入库单数(2)");
        Screens.tap(list.findViewById(R.id.createButton));
        // item_1 of the create menu starts the purchase inbound, which first lists the open
        // purchase orders.
        Screens.tap(Screens.popup().findViewById(R.id.item_1));
        backend.awaitRequest(API + "unInbound");
        View orders = Screens.popup(R.id.recyclerView);
        // On every check, the popup list is measured and laid out at a fixed 1080 by 2000, because
        // its rows are only created by layout; the loop ends once CG072 is among them.
        Backend.idleUntil(() -> {
            orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
            orders.layout(0, 0, 1080, 2000);
            return !Screens.texts(orders, "CG072").isEmpty();
        });
        Screens.tap(((RecyclerView) orders.findViewById(R.id.recyclerView)).getChildAt(1));
        CreateInboundActivity create = Screens.next(list, CreateInboundActivity.class);
        assertEquals("72", backend.awaitRequest(API + "purchaseInbound").params.get("purchase_order_id"));
        Screens.shows(create, "CG072");

        Screens.tap(create.findViewById(R.id.submit_button));
        assertEquals("红酒：入库信息填写不全！", ShadowToast.getTextOfLatestToast());
        // Row 1, through the table-level listener, opens the editor for item 722.
        tapRow(create.findViewById(R.id.smartTable), 0, 1);
        EditInboundActivity edit = Screens.next(create, EditInboundActivity.class);
        Screens.tap(edit.findViewById(R.id.saveButton));
        assertEquals("请选择生产日期", ShadowToast.getTextOfLatestToast());
        Screens.tap(edit.findViewById(R.id.date_of_manufacture_value));
        // Picks a production date, which the first save demanded.
        Screens.pick(-1);
        EditText quantity = edit.findViewById(R.id.input_receipt_quantity);
        // 11 exceeds the 4 units not yet inbound and is refused; 3 is accepted and closes the
        // editor without sending any request.
        quantity.setText("11");
        Screens.tap(edit.findViewById(R.id.saveButton));
        assertEquals("入库数量不能大于未入库数量！", ShadowToast.getTextOfLatestToast());
        quantity.setText("3");
        Screens.tap(edit.findViewById(R.id.saveButton));
        assertTrue(edit.isFinishing());
        assertTrue(backend.requests(API + "PurchaseReceipt").isEmpty());

        Screens.tap(create.findViewById(R.id.submit_button));
        BackendServer.Recorded sent = backend.awaitRequest(API + "PurchaseReceipt");
        assertEquals("72", sent.params.get("id"));
        // The batch_inbound_num check matches only the leading "3", so a formatted value such as a
        // decimal still passes.
        assertTrue(sent.params.get("table_param").contains("\"product_id\":\"722\""));
        assertTrue(sent.params.get("table_param").contains("\"batch_inbound_num\":\"3"));
    }

    /**
     * Two storages: forms select the first by default, and pick(1) chooses the second.
     */
    private static final String STORAGES = "{\"code\":1,\"msg\":\"\",\"data\":[{\"storage_id\":\"1\",\"storage_name\":\"一号仓\"},"
            + "{\"storage_id\":\"2\",\"storage_name\":\"二号仓\"}]}";
    /**
     * Goods 801 has a box of 6 and a bottle of 1, and 802 only a box of 6. available is the
     * before-count that stocktaking sends, and shelf_life is copied into inbound tables.
     */
    private static final String GOODS = "{\"code\":1,\"msg\":\"\",\"data\":{\"data\":["
            + "{\"product_id\":\"801\",\"name\":\"白酒\",\"min_unit\":\"瓶\",\"available\":\"12\",\"purchase_unit\":\"箱\","
            + "\"purchase_unit_pcs\":\"6\",\"shelf_life\":\"365\",\"purchase_unit_desc\":[{\"id\":\"1\",\"name\":\"箱\",\"pcs\":\"6\"},"
            + "{\"id\":\"2\",\"name\":\"瓶\",\"pcs\":\"1\"}]},"
            + "{\"product_id\":\"802\",\"name\":\"红酒\",\"min_unit\":\"瓶\",\"available\":\"30\",\"purchase_unit\":\"箱\","
            + "\"purchase_unit_pcs\":\"6\",\"shelf_life\":\"730\",\"purchase_unit_desc\":[{\"id\":\"1\",\"name\":\"箱\",\"pcs\":\"6\"}]}]}}";
    /**
     * Two locations; picking the second sends location id 8.
     */
    private static final String LOCATIONS = "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":\"7\",\"code_name\":\"A-01\"},"
            + "{\"id\":\"8\",\"code_name\":\"A-02\"}]}";

    @Test
    public void k8_otherInboundOrder() {
        backend.put(API + "InboundList", inboundList());
        // The storage list starts empty, so adding goods is refused before any goods request; the
        // filled list is registered only afterwards.
        backend.put(API + "StorageList", "{\"code\":1,\"msg\":\"\",\"data\":[]}");
        backend.put(API + "StorageGoodsList", GOODS);
        backend.put(API + "locations", LOCATIONS);
        backend.put(API + "ManuallyCreateInbound", "{\"code\":1,\"msg\":\"创建成功\"}");
        RuKuActivity list = Workbench.open(backend, "intbound", RuKuActivity.class);
        Screens.tap(list.findViewById(R.id.createButton));
        Screens.tap(Screens.popup().findViewById(R.id.item_2));
        CreateOtherInboundActivity create = Screens.next(list, CreateOtherInboundActivity.class);
        backend.awaitRequest(API + "StorageList");
        Screens.tap(create.findViewById(R.id.add_goods));
        assertEquals("请先选择仓库！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "StorageGoodsList").isEmpty());
        backend.put(API + "StorageList", STORAGES);
        // Tapping the storage field loads the storages anew, now as the two-entry list.
        Screens.tap(create.findViewById(R.id.storage_value));
        Screens.pick(1);
        assertEquals("二号仓", ((TextView) create.findViewById(R.id.storage_value)).getText().toString());
        // Saving with a storage but no goods is refused.
        Screens.tap(create.findViewById(R.id.save_button_1));
        assertEquals("未选取商品！", ShadowToast.getTextOfLatestToast());

        Screens.tap(create.findViewById(R.id.add_goods));
        assertEquals("2", backend.awaitRequest(API + "StorageGoodsList").params.get("storage_id"));
        Screens.tap(row(Screens.popup(R.id.item_recyclerView), R.id.item_recyclerView, "红酒"));
        EditOtherInboundActivity edit = Screens.next(create, EditOtherInboundActivity.class);
        Screens.shows(edit, "红酒");
        Screens.tap(edit.findViewById(R.id.date_of_manufacture_value));
        Screens.pick(-1);
        ((EditText) edit.findViewById(R.id.input_batch_number)).setText("P802");
        ((EditText) edit.findViewById(R.id.input_number)).setText("2");
        // Two boxes of 红酒 at 6 each give a base quantity of 12.
        assertEquals("12", ((TextView) edit.findViewById(R.id.batch_inbound_num_value)).getText().toString());
        Screens.tap(edit.findViewById(R.id.saveButton));
        // A missing unit price is refused before the location is looked at.
        assertEquals("请输入入库单价！", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.input_unit_price)).setText("15");
        Screens.tap(edit.findViewById(R.id.warehouse_location_value));
        Screens.pick(1);
        Screens.tap(edit.findViewById(R.id.saveButton));
        assertTrue(edit.isFinishing());
        Screens.shows(create, "入库数量：2");
        // The create screen totals 2 boxes at price 15 as an amount of 30.
        Screens.shows(create, "入库金额：30");
        assertTrue(backend.requests(API + "ManuallyCreateInbound").isEmpty());

        // save_button_2 sends state 1; the table carries the product, the quantity, the price,
        // location id 8 and the goods' shelf life 730.
        Screens.tap(create.findViewById(R.id.save_button_2));
        BackendServer.Recorded sent = backend.awaitRequest(API + "ManuallyCreateInbound");
        assertEquals("2", sent.params.get("storage"));
        assertEquals("1", sent.params.get("state"));
        String table = sent.params.get("table_param");
        assertTrue(table, table.contains("\"product_id\":\"802\"") && table.contains("\"batch_inbound_num\":\"2\"")
                && table.contains("\"purchase_price\":\"15\"") && table.contains("\"location\":\"8\"")
                && table.contains("\"shelf_life\":\"730\""));
        Backend.idleUntil(create::isFinishing);
    }

    @Test
    public void k8_wholeAuxiliaryQuantityAndStorageSwitchClearingGoods() {
        backend.put(API + "StorageList", STORAGES);
        backend.put(API + "StorageGoodsList", GOODS);
        // Launched directly with no intent, the form selects the first storage by itself.
        CreateOtherInboundActivity create = Screens.launch(CreateOtherInboundActivity.class, null);
        Screens.shows(create, "一号仓");
        Screens.tap(create.findViewById(R.id.add_goods));
        Screens.tap(row(Screens.popup(R.id.item_recyclerView), R.id.item_recyclerView, "白酒"));
        EditOtherInboundActivity edit = Screens.next(create, EditOtherInboundActivity.class);
        Screens.tap(edit.findViewById(R.id.date_of_manufacture_value));
        Screens.pick(-1);
        ((EditText) edit.findViewById(R.id.input_number)).setText("0.25");
        ((EditText) edit.findViewById(R.id.input_unit_price)).setText("15");
        // 0.25 boxes of 白酒 make 1.5 bottles, not a whole number, so the save is refused; 1 box is
        // accepted.
        Screens.tap(edit.findViewById(R.id.saveButton));
        assertEquals("辅助数量不能为小数,请检查入库数量是否正确！", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.input_number)).setText("1");
        Screens.tap(edit.findViewById(R.id.saveButton));
        Screens.shows(create, "入库数量：1");

        Screens.tap(create.findViewById(R.id.storage_value));
        // Switching storage first asks for confirmation; confirming clears the chosen goods,
        // dropping the total to 0, before the new storage is picked.
        Screens.tap(Screens.popup().findViewById(R.id.define_button));
        Screens.shows(create, "入库数量：0");
        Screens.pick(1);
        assertEquals("二号仓", ((TextView) create.findViewById(R.id.storage_value)).getText().toString());
        Screens.tap(create.findViewById(R.id.save_button_1));
        // After the switch the form has no goods again and cannot be saved.
        assertEquals("未选取商品！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "ManuallyCreateInbound").isEmpty());
    }

    @Test
    public void k9_outboundOrderSubmitDeleteAndCreate() {
        // CK091 is under review with a process code; CK092 has status 0 and no process code, so it
        // can be submitted and deleted.
        backend.put(API + "OutboundList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
                + "{\"id\":\"91\",\"outbound_order_no\":\"CK091\",\"approve_status\":\"1\",\"process_code\":\"P1\",\"approve_status_color\":\"#333333\"},"
                + "{\"id\":\"92\",\"outbound_order_no\":\"CK092\",\"approve_status\":\"0\",\"process_code\":\"\",\"approve_status_color\":\"#333333\"}]}}");
        backend.put(API + "OutboundDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"92\",\"outbound_order_no\":\"CK092\","
                + "\"process_code\":\"\",\"approve_status\":\"0\",\"approve_status_color\":\"#333333\",\"outbound_type\":\"2\","
                + "\"outbound_type_text\":\"其他出库\"},\"item\":[{\"product_name\":\"白酒\"},{\"product_name\":\"红酒\"}]}}");
        backend.put(API + "OutboundToExamine", "{\"code\":1,\"msg\":\"已提交\"}");
        backend.put(API + "DeleteOutbound", "{\"code\":1,\"msg\":\"已删除\"}");
        ChuKuActivity list = Workbench.open(backend, "outbound", ChuKuActivity.class);
        Screens.tap(row(list, R.id.chuku_recy, "CK092"));
        ChukuDetailActivity detail = Screens.next(list, ChukuDetailActivity.class);
        assertEquals("92", backend.awaitRequest(API + "OutboundDetail").params.get("id"));
        Screens.shows(detail, "其他出库");
        // Submit and then delete, each behind a confirmation dialog; both send the order id, and
        // the detail screen finishes after the delete.
        Screens.tap(detail.findViewById(R.id.tijiaoshenhe_rt));
        List<TextView> yes = Screens.texts(Screens.dialog(), "确定");
        Screens.tap(yes.get(yes.size() - 1));
        assertEquals("92", backend.awaitRequest(API + "OutboundToExamine").params.get("id"));
        Screens.tap(detail.findViewById(R.id.shanchu_rt));
        yes = Screens.texts(Screens.dialog(), "确定");
        Screens.tap(yes.get(yes.size() - 1));
        assertEquals("92", backend.awaitRequest(API + "DeleteOutbound").params.get("id"));
        Backend.idleUntil(detail::isFinishing);

        // item_2 opens the other-outbound form from the same list.
        Screens.tap(list.findViewById(R.id.createButton));
        Screens.tap(Screens.popup().findViewById(R.id.item_2));
        CreateOtherOutboundActivity create = Screens.next(list, CreateOtherOutboundActivity.class);
        Screens.tap(create.findViewById(R.id.select_goods_tv));
        // Without a storage, goods cannot be chosen, and saving only shows the "待定" toast.
        assertEquals("请先选择仓库！", ShadowToast.getTextOfLatestToast());
        Screens.tap(create.findViewById(R.id.save_tv));
        assertEquals("待定", ShadowToast.getTextOfLatestToast());
    }

    /** Counts the goods name on a stocktaking screen: one number a unit of its counting popup. */
    private static void count(Activity screen, String name, String... numbers) {
        // Opens the counting popup from the row's item_group, fills the unit inputs in list order
        // and confirms; passing more numbers than there are unit rows fails on getChildAt.
        Screens.tap(row(screen, R.id.recyclerView, name).findViewById(R.id.item_group));
        View count = Screens.popup(R.id.input_recyclerView);
        Screens.shows(count, name);
        RecyclerView units = count.findViewById(R.id.input_recyclerView);
        for (int i = 0; i < numbers.length; i++) {
            ((EditText) units.getChildAt(i).findViewById(R.id.input_number_et)).setText(numbers[i]);
        }
        Screens.tap(count.findViewById(R.id.define_button));
    }

    @Test
    public void k10_stocktakingListViewEditAndCreate() {
        // PD101 has status 1 and opens read-only; PD102 has status 0 and opens the editor with
        // storage 1.
        backend.put(API + "InventoryCheckList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
                + "{\"id\":\"101\",\"check_no\":\"PD101\",\"type_status\":2,\"status\":\"1\",\"status_text_color\":\"#333333\"},"
                + "{\"id\":\"102\",\"check_no\":\"PD102\",\"type_status\":2,\"status\":\"0\",\"status_text_color\":\"#333333\","
                + "\"storage_id\":\"1\",\"storage_name\":\"一号仓\"}]}}");
        // The same detail reply serves both sheets; 白酒 counted at 10 against 12 gives check_num
        // -2.
        backend.put(API + "InventoryCheckDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"check_no\":\"PD101\","
                + "\"storage_name\":\"一号仓\",\"status_text_color\":\"#333333\",\"list\":["
                + "{\"product_id\":\"801\",\"product_name\":\"白酒\",\"before_num\":\"12\",\"after_num\":\"10\",\"check_num\":\"-2\"},"
                + "{\"product_id\":\"802\",\"product_name\":\"红酒\",\"before_num\":\"30\",\"after_num\":\"30\",\"check_num\":\"0\"}]}}");
        backend.put(API + "InventoryCheckEdit", "{\"code\":1,\"msg\":\"已提交\"}");
        backend.put(API + "InventoryCheckAdd", "{\"code\":1,\"msg\":\"已保存\"}");
        backend.put(API + "StorageList", STORAGES);
        backend.put(API + "StorageGoodsList", GOODS);
        PandianActivity list = Workbench.open(backend, "stocktaking", PandianActivity.class);
        Screens.shows(list, "盘点单数(2)");
        Screens.tap(row(list, R.id.pandian_recy, "PD101"));
        PandiandetailActivity view = Screens.next(list, PandiandetailActivity.class);
        assertEquals("101", backend.awaitRequest(API + "InventoryCheckDetail").params.get("inventory_check_id"));
        Screens.shows(view, "盘点数：10");

        Screens.tap(row(list, R.id.pandian_recy, "PD102"));
        PandianBianjiActivity edit = Screens.next(list, PandianBianjiActivity.class);
        Screens.shows(edit, "红酒");
        // Submitting the existing sheet sends status 1 with the counted after_num, then the editor
        // finishes and the list reloads.
        Screens.tap(edit.findViewById(R.id.up_data));
        BackendServer.Recorded sent = backend.awaitRequest(API + "InventoryCheckEdit");
        assertEquals("102", sent.params.get("inventory_check_id"));
        assertEquals("1", sent.params.get("storage_id"));
        assertEquals("1", sent.params.get("status"));
        assertTrue(sent.params.get("product").contains("\"after_num\":\"10\""));
        Backend.idleUntil(() -> edit.isFinishing() && backend.requests(API + "InventoryCheckList").size() == 2);

        Screens.tap(list.findViewById(R.id.create_inventory_check));
        // item_2 creates a free sheet in the default first storage.
        Screens.tap(Screens.popup().findViewById(R.id.item_2));
        PandianBianjiActivity create = Screens.next(list, PandianBianjiActivity.class);
        Screens.shows(create, "一号仓");
        // A sheet with no goods, and then one whose goods are uncounted, are both refused before
        // any add request.
        Screens.tap(create.findViewById(R.id.up_save));
        assertEquals("未选取商品！", ShadowToast.getTextOfLatestToast());
        Screens.tap(create.findViewById(R.id.add_goods));
        assertEquals("1", backend.awaitRequest(API + "StorageGoodsList").params.get("storage_id"));
        View goods = Screens.popup(R.id.item_recyclerView);
        Screens.tap(row(goods, R.id.item_recyclerView, "白酒"));
        Screens.tap(goods.findViewById(R.id.define_button));
        Screens.tap(create.findViewById(R.id.up_save));
        assertEquals("白酒 未盘点！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "InventoryCheckAdd").isEmpty());

        // 白酒's units are a box of 6 and a bottle of 1, so 1 and 2 count as 8; against the 12
        // before, the shown difference is -4.
        count(create, "白酒", "1", "2");
        Screens.shows(create, "-4");
        // Saving a new sheet sends status 0 with the before and after counts, 12 and 8.
        Screens.tap(create.findViewById(R.id.up_save));
        sent = backend.awaitRequest(API + "InventoryCheckAdd");
        assertEquals("1", sent.params.get("storage_id"));
        assertEquals("0", sent.params.get("status"));
        assertTrue(sent.params.get("product"), sent.params.get("product").contains("\"product_id\":\"801\",\"before_num\":\"12\",\"after_num\":\"8\""));
    }

    @Test
    public void k10_countAgainstPurchaseOrder() {
        // An empty sheet list; the only reload expected is the one after submitting.
        backend.put(API + "InventoryCheckList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"0\",\"data\":[]}}");
        backend.put(API + "checkPurchaseOrder", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
                + "{\"id\":\"201\",\"purchase_order_no\":\"CG201\"},{\"id\":\"202\",\"purchase_order_no\":\"CG202\"}]}}");
        backend.put(API + "checkPurchaseOrderDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"202\","
                + "\"storage_id\":\"2\",\"storage_name\":\"二号仓\",\"purchase_order_no\":\"CG202\"},\"item\":["
                + "{\"product_id\":\"801\",\"product_name\":\"白酒\",\"available\":\"12\",\"purchase_unit_desc\":[{\"name\":\"瓶\",\"pcs\":\"1\"}]},"
                + "{\"product_id\":\"802\",\"product_name\":\"红酒\",\"available\":\"30\",\"purchase_unit_desc\":[{\"name\":\"瓶\",\"pcs\":\"1\"}]}]}}");
        backend.put(API + "InventoryCheckAdd", "{\"code\":1,\"msg\":\"已提交\"}");
        PandianActivity list = Workbench.open(backend, "stocktaking", PandianActivity.class);
        Screens.tap(list.findViewById(R.id.create_inventory_check));
        // item_1 creates a sheet against a purchase order and lists the orders with is_checked 0.
        Screens.tap(Screens.popup().findViewById(R.id.item_1));
        assertEquals("0", backend.awaitRequest(API + "checkPurchaseOrder").params.get("is_checked"));
        Screens.tap(row(Screens.popup(R.id.recyclerView), R.id.recyclerView, "CG202"));
        // The order's detail sets storage 2 and gives both products one bottle unit each, so one
        // number counts each product.
        InventoryOrderActivity order = Screens.next(list, InventoryOrderActivity.class);
        assertEquals("202", backend.awaitRequest(API + "checkPurchaseOrderDetail").params.get("id"));
        Screens.shows(order, "二号仓");
        count(order, "白酒", "10");
        Screens.tap(order.findViewById(R.id.up_data));
        // Counting only 白酒 is refused, with a message that has no space before 未盘点, unlike the
        // free sheet's message.
        assertEquals("红酒未盘点！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "InventoryCheckAdd").isEmpty());

        count(order, "红酒", "30");
        Screens.tap(order.findViewById(R.id.up_data));
        BackendServer.Recorded sent = backend.awaitRequest(API + "InventoryCheckAdd");
        // Sent with the order id, its storage and status 1; 白酒 goes from 12 to 10.
        assertEquals("202", sent.params.get("purchase_order_id"));
        assertEquals("2", sent.params.get("storage_id"));
        assertEquals("1", sent.params.get("status"));
        assertTrue(sent.params.get("product"), sent.params.get("product").contains("\"product_id\":\"801\",\"before_num\":\"12\",\"after_num\":\"10\""));
        Backend.idleUntil(() -> order.isFinishing() && backend.requests(API + "InventoryCheckList").size() == 2);
    }

    /**
     * Return order 112 with status 0 (text 未完结) or any other status (已完结); items 1121 and 1122
     * have 3 and 2 left to put into stock.
     */
    private static String returnOrder(int status) {
        return "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"112\",\"shop_return_order_no\":\"TH112\",\"status\":" + status
                + ",\"status_text\":\"" + (status == 0 ? "未完结" : "已完结") + "\"},\"item\":["
                + "{\"id\":\"1121\",\"product_id\":\"801\",\"goods_name\":\"白酒\",\"unit\":\"瓶\",\"return_num\":\"3\",\"leave_num\":\"3\"},"
                + "{\"id\":\"1122\",\"product_id\":\"802\",\"goods_name\":\"红酒\",\"unit\":\"瓶\",\"return_num\":\"2\",\"leave_num\":\"2\"}]}}";
    }

    @Test
    public void k11_salesReturnIntoStockAndConfirm() {
        backend.put(API + "ShopReturnOrder", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
                + "{\"id\":\"111\",\"shop_return_order_no\":\"TH111\"},{\"id\":\"112\",\"shop_return_order_no\":\"TH112\"}]}}");
        backend.put(API + "ShopReturnOrderDetail", returnOrder(0));
        backend.put(API + "StorageList", STORAGES);
        backend.put(API + "locations", LOCATIONS);
        backend.put(API + "ShopReturnOrderInbound", "{\"code\":1,\"msg\":\"入库成功\"}");
        backend.put(API + "ShopReturnOrderConfirm", "{\"code\":1,\"msg\":\"已完结\"}");
        backend.put(API + "ShopReturnOrderInboundLog", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"inbound_no\":\"RK201\",\"operator\":\"张三\"},{\"inbound_no\":\"RK202\",\"operator\":\"李四\"}]}");
        KuCunActivity kucun = stockList();
        Screens.tap(kucun.findViewById(R.id.baobiao_rela));
        // The sales-return list is reached through the report popup of the stock screen.
        Screens.tap(Screens.popup().findViewById(R.id.shop_return_order_layout));
        ShopReturnOrderActivity list = Screens.next(kucun, ShopReturnOrderActivity.class);
        Screens.shows(list, "退货单数：2");
        Screens.tap(row(list, R.id.recyclerView, "TH112"));
        ShopReturnOrderInfoActivity info = Screens.next(list, ShopReturnOrderInfoActivity.class);
        assertEquals("112", backend.awaitRequest(API + "ShopReturnOrderDetail").params.get("id"));
        Screens.shows(info, "剩余未入库：2");

        Screens.tap(info.findViewById(R.id.input_storage_button));
        CreateReturnOrderInboundActivity create = Screens.next(info, CreateReturnOrderInboundActivity.class);
        Screens.shows(create, "一号仓");
        // Saving with unedited rows names the first row, 白酒, as incomplete.
        Screens.tap(create.findViewById(R.id.save_data_button));
        assertEquals("白酒：入库信息填写不全！", ShadowToast.getTextOfLatestToast());
        // Each row is edited in turn with its full remaining amount, 3 then 2, at price 10. The
        // missing-batch and missing-location toasts are asserted only on the first pass, though
        // every pass taps save at each step.
        for (int i = 0; i < 2; i++) {
            tapRow(create.findViewById(R.id.smartTable), 0, i);
            EditReturnOrderInboundActivity edit = Screens.next(create, EditReturnOrderInboundActivity.class);
            Screens.tap(edit.findViewById(R.id.date_of_manufacture_value));
            Screens.pick(-1);
            ((EditText) edit.findViewById(R.id.input_number)).setText(String.valueOf(3 - i));
            ((EditText) edit.findViewById(R.id.input_unit_price)).setText("10");
            Screens.tap(edit.findViewById(R.id.saveButton));
            if (i == 0) {
                assertEquals("请输入批次号！", ShadowToast.getTextOfLatestToast());
            }
            ((EditText) edit.findViewById(R.id.input_batch_number)).setText("B" + i);
            Screens.tap(edit.findViewById(R.id.saveButton));
            if (i == 0) {
                assertEquals("请选择货位!", ShadowToast.getTextOfLatestToast());
            }
            Screens.tap(edit.findViewById(R.id.warehouse_location_value));
            Screens.pick(1);
            Screens.tap(edit.findViewById(R.id.saveButton));
            assertTrue(edit.isFinishing());
        }
        // Closing the editors sends nothing; only the save button sends the inbound.
        assertTrue(backend.requests(API + "ShopReturnOrderInbound").isEmpty());
        Screens.tap(create.findViewById(R.id.save_data_button));
        BackendServer.Recorded sent = backend.awaitRequest(API + "ShopReturnOrderInbound");
        assertEquals("112", sent.params.get("id"));
        assertEquals("1", sent.params.get("storage_id"));
        String table = sent.params.get("table_param");
        // The table is checked on the second item: id 1122, batch B1, 2 units, location 8; storage
        // 1 is the default.
        assertTrue(table, table.contains("\"id\":\"1122\"") && table.contains("\"batch_number\":\"B1\"")
                && table.contains("\"batch_inbound_num\":\"2\"") && table.contains("\"location\":\"8\""));
        // After saving, the form finishes and the order detail is fetched again.
        Backend.idleUntil(() -> create.isFinishing() && backend.requests(API + "ShopReturnOrderDetail").size() == 2);

        // The finished reply is registered before confirming, so the reload that follows shows the
        // order as done and hides the stock-in button.
        backend.put(API + "ShopReturnOrderDetail", returnOrder(1));
        Screens.tap(info.findViewById(R.id.end_button));
        Screens.tap(Screens.popup().findViewById(R.id.define_button));
        assertEquals("112", backend.awaitRequest(API + "ShopReturnOrderConfirm").params.get("id"));
        Screens.shows(info, "已完结");
        assertEquals(View.GONE, info.findViewById(R.id.input_storage_button).getVisibility());
        // The log popup lists the inbound orders made for this return.
        Screens.tap(info.findViewById(R.id.storage_log_button));
        assertEquals("112", backend.awaitRequest(API + "ShopReturnOrderInboundLog").params.get("id"));
        Screens.shows(Screens.popup(R.id.recyclerView), "RK202");
    }

    @Test
    public void k12_stockListReplyWithoutDataIsReportedNotACrash() {
        backend.put("/adminapi/v5/Inventory/InventoryListStatics", "{\"code\":1,\"msg\":\"\",\"data\":{\"perm\":1,"
                + "\"inventory_num\":\"120\",\"inventory_num_unit\":\"瓶\",\"inventory_amount\":\"3600.00\","
                + "\"product_num\":\"2\",\"turnover_rate\":\"50%\",\"data\":[]}}");
        // A reply with code 1 but no data must end in the parse-failure toast while the totals
        // stay shown.
        backend.put("/adminapi/v5/Inventory/InventoryList", "{\"code\":1,\"msg\":\"\"}");
        KuCunActivity kucun = Workbench.open(backend, "inventory", KuCunActivity.class);
        backend.awaitRequest("/adminapi/v5/Inventory/InventoryList");
        assertEquals("数据解析失败！", ShadowToast.getTextOfLatestToast());
        Screens.shows(kucun, "库存总金额(3600.00)");
    }

    @Test
    public void k1_stockHelpAfterTheTotalsFailedIsNoCrash() {
        // The totals are refused with code 0; tapping dongxiao_wenhao_img afterwards must not
        // close the screen.
        backend.put("/adminapi/v5/Inventory/InventoryListStatics", "{\"code\":0,\"msg\":\"暂无权限\"}");
        KuCunActivity kucun = Workbench.open(backend, "inventory", KuCunActivity.class);
        backend.awaitRequest("/adminapi/v5/Inventory/InventoryListStatics");
        Screens.tap(kucun.findViewById(R.id.dongxiao_wenhao_img));
        assertTrue(!kucun.isFinishing());
    }

    @Test
    public void k6_ordersWithoutAStatusColourAreListed() {
        // Neither list row carries approve_status_color, and both must still be listed.
        backend.put(API + "InboundList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"1\",\"perm\":1,\"warehousingPerm\":1,\"data\":["
                + "{\"id\":\"63\",\"inbound_no\":\"RK063\",\"approve_status_text\":\"待提交\"}]}}");
        backend.put(API + "OutboundList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"1\",\"data\":["
                + "{\"id\":\"93\",\"outbound_order_no\":\"CK093\",\"approve_status\":\"0\",\"process_code\":\"\"}]}}");
        Screens.shows(Workbench.open(backend, "intbound", RuKuActivity.class), "RK063");
        Screens.shows(Workbench.open(backend, "outbound", ChuKuActivity.class), "CK093");
    }

    @Test
    public void k9_outboundOrderUnderApprovalOffersNoSubmitOrDelete() {
        backend.put(API + "OutboundList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"1\",\"data\":["
                + "{\"id\":\"91\",\"outbound_order_no\":\"CK091\",\"approve_status\":\"1\",\"process_code\":\"P1\",\"approve_status_color\":\"#333333\"}]}}");
        backend.put(API + "OutboundDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"91\",\"outbound_order_no\":\"CK091\","
                + "\"process_code\":\"P1\",\"approve_status\":\"1\",\"approve_status_color\":\"#333333\",\"outbound_type\":\"2\","
                + "\"outbound_type_text\":\"其他出库\"},\"item\":[{\"product_name\":\"白酒\"}]}}");
        ChuKuActivity list = Workbench.open(backend, "outbound", ChuKuActivity.class);
        Screens.tap(row(list, R.id.chuku_recy, "CK091"));
        ChukuDetailActivity detail = Screens.next(list, ChukuDetailActivity.class);
        Screens.shows(detail, "其他出库");
        // For an order under review with a process code, the approval record is offered and submit
        // and delete are hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.shenhejilu_rt).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tijiaoshenhe_rt).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.shanchu_rt).getVisibility());
    }

    @Test
    public void k10_savedSheetWithAnUncountedProductIsNotSubmitted() {
        // PD103 (type_status 2) opens the free-sheet editor and PD104 (type_status 1) the
        // purchase-order sheet; both share the detail reply, in which 红酒 has no after_num.
        backend.put(API + "InventoryCheckList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"data\":["
                + "{\"id\":\"103\",\"check_no\":\"PD103\",\"type_status\":2,\"status\":\"0\",\"status_text_color\":\"#333333\","
                + "\"storage_id\":\"1\",\"storage_name\":\"一号仓\"},"
                + "{\"id\":\"104\",\"check_no\":\"PD104\",\"type_status\":1,\"status\":\"0\",\"status_text_color\":\"#333333\"}]}}");
        backend.put(API + "InventoryCheckDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"storage_id\":\"1\",\"storage_name\":\"一号仓\",\"list\":["
                + "{\"product_id\":\"801\",\"product_name\":\"白酒\",\"before_num\":\"12\",\"after_num\":\"10\"},"
                + "{\"product_id\":\"802\",\"product_name\":\"红酒\",\"before_num\":\"30\"}]}}");
        PandianActivity list = Workbench.open(backend, "stocktaking", PandianActivity.class);
        Screens.tap(row(list, R.id.pandian_recy, "PD103"));
        PandianBianjiActivity edit = Screens.next(list, PandianBianjiActivity.class);
        Screens.shows(edit, "红酒");
        Screens.tap(edit.findViewById(R.id.up_data));
        // The uncounted product blocks the submit, and no edit request is sent.
        assertEquals("红酒 未盘点！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "InventoryCheckEdit").isEmpty());

        Screens.tap(row(list, R.id.pandian_recy, "PD104"));
        InventoryOrderActivity order = Screens.next(list, InventoryOrderActivity.class);
        Screens.shows(order, "红酒");
        // Clearing toasts first makes the last assertion depend on this screen, since the previous
        // toast had the same text.
        ShadowToast.reset();
        Screens.tap(order.findViewById(R.id.up_data));
        assertEquals("红酒 未盘点！", ShadowToast.getTextOfLatestToast());
    }
}
