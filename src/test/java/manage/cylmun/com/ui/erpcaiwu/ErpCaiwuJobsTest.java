/*
 * Drives the finance screens reached from the payables page under Robolectric against a stubbed
 * backend. It covers overview tiles, bill lists and details, paying with a voucher photo, invoice
 * records, submitting for approval, and the other-payable and receivable flows. The helpers build
 * on each other: payables() opens the overview, billToPay(), invoices() and payableOrder() walk
 * from a tile to a detail page, and receivables() and collections() switch to the second tab. Taps
 * go through tapText, which finds a view by its text and climbs to the nearest ancestor with a
 * click listener. Validation tests check toasts in order and then assert that no upload or submit
 * request was sent.
 */
package manage.cylmun.com.ui.erpcaiwu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.erpcaiwu.pages.AllBillActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.AllBillInfoActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.BillInfoActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.BillListActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.CollectionListActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.ERPCaiwuActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePayAbleDetailActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePayAbleListActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.FinancePaymentDocInFoActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.InvoiceLogActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherPayableActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherPayableBillInfoActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherPayableOrderCreateActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherPayableOrderEditActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherReceivablesActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherReceivablesBillInfoActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.OtherReceivablesOrderInfoActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.ReceivablesCollectionRecordActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.ReceivablesListActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.ReceivablesListInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 1600 dp tall screen keeps cards and form rows laid out as children. Tests reach several of
 * them by child index, such as card 4 and form row 4.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ErpCaiwuJobsTest extends JobsTestBase {
    /**
     * Path prefix of the finance API. Replies in this API family use code 1 for success.
     */
    private static final String API = "/adminapi/v4/Finance/";

    /**
     * One overview card's figures. Only the first quantity and amount vary, so cards can be told
     * apart by them; the first card shows 110.00.
     */
    private static String tile(String a, String b) {
        return "{\"bill_qty\":\"" + a + "\",\"bill_amount\":\"" + b + "\",\"bill_q_qty\":\"3\",\"bill_q_amount\":\"30.00\","
                + "\"bill_all\":\"99.00\",\"settlement_qty\":\"4\",\"settlement_amount\":\"40.00\",\"all_amount\":\"50.00\","
                + "\"day_payment_number\":\"6\",\"day_payment_amount\":\"60.00\",\"bill_q_qty_un\":\"7\","
                + "\"bill_q_amount_un\":\"70.00\",\"all_bill\":\"8\"}";
    }

    /** The payables page as the menu opens it, with every card shown. */
    private ERPCaiwuActivity payables() {
        // The overview reply has five cards keyed pay_able, request_payment, to_expire, expired
        // and other. Card order in the list is what f8 relies on when it taps card 4.
        backend.put(API + "AccountsPayAble", "{\"code\":1,\"msg\":\"\",\"data\":{\"super_single\":1,"
                + "\"pay_able\":" + tile("11", "110.00") + ",\"request_payment\":" + tile("12", "120.00")
                + ",\"to_expire\":" + tile("13", "130.00") + ",\"expired\":" + tile("14", "140.00")
                + ",\"other\":" + tile("15", "150.00") + "}}");
        ERPCaiwuActivity caiwu = Workbench.open(backend, "payable", ERPCaiwuActivity.class);
        backend.awaitRequest(API + "AccountsPayAble");
        // The screen is returned only after it shows a card label, so the reply has been bound
        // before callers look for tile texts.
        Backend.idleUntil(() -> !Screens.texts(root(caiwu), "已经超期").isEmpty());
        return caiwu;
    }

    /** Taps the nth view (0 = first) showing text. */
    private static void tapText(View root, String text, int nth) {
        Backend.idleUntil(() -> Screens.texts(root, text).size() > nth);
        Screens.tap(clickable(Screens.texts(root, text).get(nth)));
    }

    /**
     * Climbs parents until one has click listeners, stopping when a parent is not a View. If none
     * is found, the original view is returned so the tap still lands somewhere visible, e.g. a
     * label inside a clickable card yields the card.
     */
    private static View clickable(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v == null ? view : v;
    }

    /**
     * Searches only the activity's own window. Popups are reached through Screens.popup instead.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * The list endpoints nest their rows under different keys (BillList under data, AllBill under
     * list), so the key is a parameter. Bill 31 has payment_type 2 and bill 32 has payment_type 1.
     */
    private static String bills(String listKey) {
        return "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"amount\":\"300.00\",\"leave_amount\":\"250.00\","
                + "\"paid_amount\":\"50.00\",\"profit_margin\":\"\",\"" + listKey + "\":["
                + "{\"id\":\"31\",\"supplier_name\":\"甲供货商\",\"request_payment_no\":\"ZD031\",\"payment_type\":2},"
                + "{\"id\":\"32\",\"supplier_name\":\"乙供货商\",\"request_payment_no\":\"ZD032\",\"payment_type\":1}]}}";
    }

    /**
     * The second supplier's id 6 is what the filter test expects to be sent.
     */
    private static final String SUPPLIERS = "{\"code\":1,\"msg\":\"\",\"data\":["
            + "{\"supplier_id\":\"5\",\"supplier_name\":\"甲供货商\"},{\"supplier_id\":\"6\",\"supplier_name\":\"乙供货商\"}]}";

    @Test
    public void f1_payablesOverviewTilesOpenTheirLists() {
        ERPCaiwuActivity caiwu = payables();
        Screens.text(caiwu, "今日应付款");
        Screens.text(caiwu, "110.00");
        tapText(root(caiwu), "现结待付数量", 0);
        BillListActivity bills = Screens.next(caiwu, BillListActivity.class);
        // The cash-settlement tile opens the bill list with payment_type passed as the string
        // extra 1.
        assertEquals("1", bills.getIntent().getStringExtra("payment_type"));
    }

    /**
     * Taps the first card's refresh, then closes every screen before the reload is answered. The
     * test expects the late reply to arrive without a crash and the second overview request to be
     * recorded.
     */
    @Test
    public void f1_payablesArrivingAfterTheScreenClosed() {
        ERPCaiwuActivity caiwu = payables();
        // Fragment 0 is the payables tab, whose RecyclerView holds the cards.
        RecyclerView cards = caiwu.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        Screens.tap(cards.getChildAt(0).findViewById(R.id.item_refresh_img));
        Screens.closeAll(); // left before the reload's answer comes
        Backend.idleUntil(() -> backend.requests(API + "AccountsPayAble").size() == 2);
        backend.awaitRequest(API + "AccountsPayAble");
    }

    /**
     * Opens the all-bills list from its tile and filters it by the second supplier, so the reload
     * carries supplier_id 6. It then opens bill 32.
     */
    @Test
    public void f2_allBillsFilteredBySupplierOpenOne() {
        ERPCaiwuActivity caiwu = payables();
        backend.put(API + "AllBill", bills("list"));
        tapText(root(caiwu), "全部账单数量", 0);
        AllBillActivity all = Screens.next(caiwu, AllBillActivity.class);
        backend.awaitRequest(API + "AllBill");
        Backend.idleUntil(() -> !Screens.texts(root(all), "乙供货商").isEmpty());
        // The count line comes from the reply's total of 2.
        Screens.text(all, "账单数量：2");

        backend.put(API + "SupplierList", SUPPLIERS);
        Screens.tap(all.findViewById(R.id.supplier_Layout));
        // The supplier chooser asks for suppliers with type All when opened from the all-bills
        // list.
        assertEquals("All", backend.awaitRequest(API + "SupplierList").params.get("type"));
        View suppliers = Screens.popup(R.id.define_button);
        tapText(suppliers, "乙供货商", 0);
        Screens.tap(suppliers.findViewById(R.id.define_button));
        // Confirming the supplier sends exactly one more list request, which must carry
        // supplier_id 6.
        Backend.idleUntil(() -> backend.requests(API + "AllBill").size() == 2);
        assertEquals("6", backend.awaitRequest(API + "AllBill").params.get("supplier_id"));

        backend.put(API + "AllBillDetailNew", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"32\","
                + "\"request_payment_no\":\"ZD032\",\"supplier_name\":\"乙供货商\",\"amount\":\"200.00\"},\"item\":{}}}");
        tapText(root(all), "ZD032", 0);
        AllBillInfoActivity info = Screens.next(all, AllBillInfoActivity.class);
        assertEquals("32", backend.awaitRequest(API + "AllBillDetailNew").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(root(info), "200.00").isEmpty());
    }

    /**
     * Opens the pending-payment list from its tile, which sends status 0 and payment_type 2, and
     * then bill 31. Its detail reply lists two unpaid orders, 71 for 100.00 and 72 for 150.00,
     * summing to the leave_amount of 250.00.
     */
    private BillInfoActivity billToPay() {
        ERPCaiwuActivity caiwu = payables();
        backend.put(API + "BillList", bills("data"));
        tapText(root(caiwu), "待付款账单数量", 0);
        BillListActivity list = Screens.next(caiwu, BillListActivity.class);
        BackendServer.Recorded sent = backend.awaitRequest(API + "BillList");
        assertEquals("0", sent.params.get("status"));
        assertEquals("2", sent.params.get("payment_type"));
        backend.put(API + "BIllListDetail_news", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"31\","
                + "\"payable_no\":\"FK031\",\"supplier_name\":\"甲供货商\",\"payment_status\":1,\"leave_amount\":\"250.00\"},"
                + "\"item\":{\"un_payment\":[{\"id\":\"71\",\"payment_order_no\":\"PO71\",\"amount\":\"100.00\",\"payment_status\":0},"
                + "{\"id\":\"72\",\"payment_order_no\":\"PO72\",\"amount\":\"150.00\",\"payment_status\":0}]}}}");
        tapText(root(list), "ZD031", 0);
        BillInfoActivity info = Screens.next(list, BillInfoActivity.class);
        assertEquals("31", backend.awaitRequest(API + "BIllListDetail_news").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(root(info), "PO72").isEmpty());
        return info;
    }

    @Test
    public void f3_payTheChosenItemsOfABillWithAVoucher() throws IOException {
        BillInfoActivity info = billToPay();
        Screens.text(info, "FK031");
        tapText(root(info), "PO72", 0);
        // Selecting only PO72 shows one selected and 150.00, and the pay popup is prefilled with
        // that sum.
        assertEquals("已选：1\n金额：150.00", ((TextView) info.findViewById(R.id.selector_value)).getText().toString());
        // Camera and image permissions are granted before the voucher picker opens, so picking a
        // photo does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        Screens.tap(info.findViewById(R.id.pay_button));
        View pay = Screens.popup(R.id.popup_define);
        assertEquals("150.00", ((EditText) pay.findViewById(R.id.input_pay_value_et)).getText().toString());
        ((EditText) pay.findViewById(R.id.input_remark)).setText("月结付款");
        Screens.tap(((ViewGroup) pay.findViewById(R.id.image_RecyclerView)).getChildAt(0));
        Screens.pickPhoto();
        // The photo is uploaded when payment is confirmed. The URL in this reply becomes the
        // voucher parameter.
        backend.put("/adminapi/v2/Newfunction/upload_img", "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"https://img/v1.jpg\"}}");
        backend.put(API + "PaymentNew", "{\"code\":1,\"msg\":\"付款成功\"}");
        Screens.tap(pay.findViewById(R.id.popup_define));
        BackendServer.Recorded paid = backend.awaitRequest(API + "PaymentNew");
        assertEquals("31", paid.params.get("id"));
        // id is the bill (31), while ids lists the selected payment orders, here only 72.
        assertEquals("72", paid.params.get("ids"));
        assertEquals("150.00", paid.params.get("amount"));
        assertEquals("https://img/v1.jpg", paid.params.get("voucher"));
        assertEquals("月结付款", paid.params.get("remark"));
        // Matches any toast with that text, not just the latest.
        Backend.idleUntil(() -> ShadowToast.showedToast("付款成功"));
    }

    /**
     * Checks run in order: selection, then voucher, then remark. Select-all gives 2 orders and
     * 100.00 plus 150.00 equals 250.00. No upload is recorded even after a photo is picked, since
     * the remark check stops before upload.
     */
    @Test
    public void f3_payChecksSelectionVoucherAndRemark() throws IOException {
        BillInfoActivity info = billToPay();
        Screens.tap(info.findViewById(R.id.pay_button));
        assertEquals("请选择需要付款的数据", ShadowToast.getTextOfLatestToast());
        Screens.tap(info.findViewById(R.id.selector_all));
        assertEquals("已选：2\n金额：250.00", ((TextView) info.findViewById(R.id.selector_value)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        Screens.tap(info.findViewById(R.id.pay_button));
        View pay = Screens.popup(R.id.popup_define);
        assertEquals("250.00", ((TextView) pay.findViewById(R.id.pay_value)).getText().toString());
        Screens.tap(pay.findViewById(R.id.popup_define));
        assertEquals("请上传付款凭证", ShadowToast.getTextOfLatestToast());
        Screens.tap(((ViewGroup) pay.findViewById(R.id.image_RecyclerView)).getChildAt(0));
        Screens.pickPhoto();
        Screens.tap(pay.findViewById(R.id.popup_define));
        assertEquals("请输入付款备注！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v2/Newfunction/upload_img").isEmpty());
        assertTrue(backend.requests(API + "PaymentNew").isEmpty());
    }

    /**
     * From bill 31's action menu the invoice log opens and requests payable_id 31. It lists
     * invoices 81 (100.00) and 82 (120.00) with stored thumb addresses, and permissions are
     * granted for the photo picker.
     */
    private InvoiceLogActivity invoices() {
        BillInfoActivity info = billToPay();
        backend.put(API + "InvoiceLog", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"id\":\"81\",\"amount\":\"100.00\",\"remark\":\"一月发票\",\"thumb\":\"https://img/a.jpg\"},"
                + "{\"id\":\"82\",\"amount\":\"120.00\",\"remark\":\"二月发票\",\"thumb\":\"https://img/b.jpg\"}]}");
        tapText(root(info), "操作", 0);
        Screens.tap(Screens.popup(R.id.item_bill).findViewById(R.id.item_bill));
        InvoiceLogActivity log = Screens.next(info, InvoiceLogActivity.class);
        assertEquals("31", backend.awaitRequest(API + "InvoiceLog").params.get("payable_id"));
        Backend.idleUntil(() -> !Screens.texts(root(log), "二月发票").isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        return log;
    }

    /**
     * Adding sends the bill id 31 as id, the amount as typed (66.5), the uploaded URL as thumb and
     * the remark. The log then reloads, giving a second InvoiceLog request.
     */
    @Test
    public void f4_addEditAndDeleteABillsInvoices() throws IOException {
        InvoiceLogActivity log = invoices();
        Screens.tap(log.findViewById(R.id.add_bill_button));
        View add = Screens.popup(R.id.up_data);
        ((EditText) add.findViewById(R.id.input_money)).setText("66.5");
        ((EditText) add.findViewById(R.id.input_remark)).setText("三月发票");
        Screens.tap(((ViewGroup) add.findViewById(R.id.image_RecyclerView)).getChildAt(0));
        Screens.pickPhoto();
        backend.put("/adminapi/v2/Newfunction/upload_img", "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"https://img/c.jpg\"}}");
        backend.put(API + "InvoiceLogAdd", "{\"code\":1,\"msg\":\"添加成功\"}");
        Screens.tap(add.findViewById(R.id.up_data));
        BackendServer.Recorded added = backend.awaitRequest(API + "InvoiceLogAdd");
        assertEquals("31", added.params.get("id"));
        assertEquals("66.5", added.params.get("amount"));
        assertEquals("https://img/c.jpg", added.params.get("thumb"));
        assertEquals("三月发票", added.params.get("remark"));
        Backend.idleUntil(() -> backend.requests(API + "InvoiceLog").size() == 2);

        RecyclerView rows = log.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> rows.getChildCount() == 2);
        // Row 1 is invoice 82. Its edit popup is prefilled with 120.00, and the unchanged remark
        // is sent as stored.
        Screens.tap(rows.getChildAt(1).findViewById(R.id.more));
        Screens.tap(Screens.popup(R.id.edit).findViewById(R.id.edit));
        View edit = Screens.popup(R.id.up_data);
        assertEquals("120.00", ((EditText) edit.findViewById(R.id.input_money)).getText().toString());
        ((EditText) edit.findViewById(R.id.input_money)).setText("125");
        backend.put(API + "InvoiceLogEdit", "{\"code\":1,\"msg\":\"修改成功\"}");
        Screens.tap(edit.findViewById(R.id.up_data));
        BackendServer.Recorded edited = backend.awaitRequest(API + "InvoiceLogEdit");
        assertEquals("82", edited.params.get("id"));
        assertEquals("125", edited.params.get("amount"));
        assertEquals("二月发票", edited.params.get("remark"));

        // The edit triggers a third log request. Rows are awaited again so row 0 is a freshly
        // bound view before its menu is tapped.
        Backend.idleUntil(() -> backend.requests(API + "InvoiceLog").size() == 3);
        Backend.idleUntil(() -> rows.getChildCount() == 2);
        backend.put(API + "InvoiceLogDelete", "{\"code\":1,\"msg\":\"删除成功\"}");
        Screens.tap(rows.getChildAt(0).findViewById(R.id.more));
        Screens.tap(Screens.popup(R.id.delete).findViewById(R.id.delete));
        assertEquals("81", backend.awaitRequest(API + "InvoiceLogDelete").params.get("id"));
        // The InvoiceLog stub still lists invoice 81, so the test expects its row to disappear
        // after the delete reply rather than through a reload.
        Backend.idleUntil(() -> Screens.texts(root(log), "一月发票").isEmpty());
        Screens.text(log, "二月发票");
    }

    /**
     * The add popup checks amount, then voucher, then remark. The upload happens only after all
     * three pass.
     */
    @Test
    public void f4_invoiceNeedsAmountVoucherAndRemark() throws IOException {
        InvoiceLogActivity log = invoices();
        Screens.tap(log.findViewById(R.id.add_bill_button));
        View add = Screens.popup(R.id.up_data);
        Screens.tap(add.findViewById(R.id.up_data));
        assertEquals("请输入发票金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.input_money)).setText("66");
        Screens.tap(add.findViewById(R.id.up_data));
        assertEquals("请上传开票凭证", ShadowToast.getTextOfLatestToast());
        Screens.tap(((ViewGroup) add.findViewById(R.id.image_RecyclerView)).getChildAt(0));
        Screens.pickPhoto();
        Screens.tap(add.findViewById(R.id.up_data));
        assertEquals("请输入开票备注！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v2/Newfunction/upload_img").isEmpty());
        assertTrue(backend.requests(API + "InvoiceLogAdd").isEmpty());
    }

    @Test
    public void f4_editingAnInvoiceWithoutNewPicturesSendsItsThumbAsStored() {
        InvoiceLogActivity log = invoices();
        RecyclerView rows = log.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> rows.getChildCount() == 2);
        Screens.tap(rows.getChildAt(1).findViewById(R.id.more));
        Screens.tap(Screens.popup(R.id.edit).findViewById(R.id.edit));
        View edit = Screens.popup(R.id.up_data);
        backend.put(API + "InvoiceLogEdit", "{\"code\":1,\"msg\":\"修改成功\"}");
        Screens.tap(edit.findViewById(R.id.up_data));
        // Editing with no new picture sends the stored thumb address of invoice 82 unchanged.
        assertEquals("https://img/b.jpg", backend.awaitRequest(API + "InvoiceLogEdit").params.get("thumb"));
    }

    /** A payable order (bill) to submit, opened from the 待提交账单 tile and its list. */
    private FinancePayAbleDetailActivity payableOrder(String billStatus) {
        // The to-submit tile opens the list with bill_status 1. Bill 42's detail reply takes
        // bill_status from the argument and lists orders 91 (10.00) and 92 (20.00).
        ERPCaiwuActivity caiwu = payables();
        backend.put(API + "PayAbleList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"amount\":\"90.00\",\"list\":["
                + "{\"id\":\"41\",\"supplier_name\":\"丙供货商\",\"request_payment_no\":\"ZD041\"},"
                + "{\"id\":\"42\",\"supplier_name\":\"丁供货商\",\"request_payment_no\":\"ZD042\"}]}}");
        tapText(root(caiwu), "待提交账单数量", 0);
        FinancePayAbleListActivity list = Screens.next(caiwu, FinancePayAbleListActivity.class);
        assertEquals("1", backend.awaitRequest(API + "PayAbleList").params.get("bill_status"));
        backend.put(API + "PayAbleDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"42\","
                + "\"request_payment_no\":\"ZD042\",\"supplier_name\":\"丁供货商\",\"bill_status\":\"" + billStatus + "\","
                + "\"approve_status\":0,\"payment_type\":2},\"item\":["
                + "{\"id\":\"91\",\"payment_order_no\":\"PO91\",\"amount\":\"10.00\",\"approve_status\":0},"
                + "{\"id\":\"92\",\"payment_order_no\":\"PO92\",\"amount\":\"20.00\",\"approve_status\":0}]}}");
        tapText(root(list), "ZD042", 0);
        FinancePayAbleDetailActivity detail = Screens.next(list, FinancePayAbleDetailActivity.class);
        assertEquals("42", backend.awaitRequest(API + "PayAbleDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(root(detail), "PO92").isEmpty());
        return detail;
    }

    /**
     * Submitting checks for a selected order first and then for a remark in the popup. The request
     * sends bill 42 as id and the selected order 92 as ids, after which the detail page reloads.
     */
    @Test
    public void f5_submitChosenPaymentOrdersForApproval() {
        FinancePayAbleDetailActivity detail = payableOrder("1");
        Screens.text(detail, "丁供货商");
        Screens.tap(detail.findViewById(R.id.process_button));
        assertEquals("请选择要审核的付款单！", ShadowToast.getTextOfLatestToast());
        tapText(root(detail), "PO92", 0);
        Screens.tap(detail.findViewById(R.id.process_button));
        View remarks = Screens.popup(R.id.input_remarks);
        Screens.tap(remarks.findViewById(R.id.popup_define));
        assertEquals("请输入审核备注", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "toExamine").isEmpty());
        ((EditText) remarks.findViewById(R.id.input_remarks)).setText("请审核");
        backend.put(API + "toExamine", "{\"code\":1,\"msg\":\"提交成功\"}");
        Screens.tap(remarks.findViewById(R.id.popup_define));
        BackendServer.Recorded sent = backend.awaitRequest(API + "toExamine");
        assertEquals("42", sent.params.get("id"));
        assertEquals("92", sent.params.get("ids"));
        assertEquals("请审核", sent.params.get("remark"));
        Backend.idleUntil(() -> backend.requests(API + "PayAbleDetail").size() == 2);
    }

    @Test
    public void f5_unbilledOrderCannotBeSubmitted() {
        // With bill_status 0, submitting is refused with a toast even though an order is selected.
        FinancePayAbleDetailActivity detail = payableOrder("0");
        tapText(root(detail), "PO91", 0);
        Screens.tap(detail.findViewById(R.id.process_button));
        assertEquals("订单未出账,不可提交审核！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(API + "toExamine").isEmpty());
    }

    @Test
    public void f6_paymentDocumentAndItsReceivableRecords() {
        FinancePayAbleDetailActivity detail = payableOrder("1");
        backend.put(API + "PaymentDocDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"92\","
                + "\"payment_order_no\":\"PO92\",\"purchase_order_id\":\"501\",\"purchase_order_no\":\"CG501\","
                + "\"supplier_name\":\"丁供货商\",\"leave_amount\":\"18.00\",\"receivable\":\"2.00\"},\"item\":["
                + "{\"product_name\":\"苹果\",\"purchase_amount\":\"8.00\"},{\"product_name\":\"香蕉\",\"purchase_amount\":\"12.00\"}]}}");
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // Row 1's detail link opens payment document 92.
        Screens.tap(rows.getChildAt(1).findViewById(R.id.item_detail));
        FinancePaymentDocInFoActivity doc = Screens.next(detail, FinancePaymentDocInFoActivity.class);
        assertEquals("92", backend.awaitRequest(API + "PaymentDocDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(root(doc), "18.00").isEmpty());
        // The receivable figure 2.00 is shown with a trailing arrow as the entry to its records.
        Screens.text(doc, "2.00>");

        backend.put(API + "receivableRecord", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"id\":\"1\",\"receivable_no\":\"YS01\",\"receivable_amount\":\"1.00\"},"
                + "{\"id\":\"2\",\"receivable_no\":\"YS02\",\"receivable_amount\":\"1.00\"}]}");
        Screens.tap(doc.findViewById(R.id.receivable_price_layout));
        // The records are requested by the document's purchase_order_id 501, not by the document
        // id 92.
        assertEquals("501", backend.awaitRequest(API + "receivableRecord").params.get("purchase_order_id"));
        View records = Screens.popup(R.id.item_recyclerView);
        Backend.idleUntil(() -> !Screens.texts(records, "YS02").isEmpty());
    }

    /**
     * The other-payables list is opened with status 0, and order 62's detail supplies payable_id
     * 601. Payment sends 601 as id and 62 as ids. This pay path uses a capitalised Other segment,
     * unlike the list and detail paths.
     */
    @Test
    public void f7_payAnOtherPayableBillWithAVoucher() throws IOException {
        ERPCaiwuActivity caiwu = payables();
        backend.put("/adminapi/v4/other/otherPayable", "{\"code\":1,\"msg\":\"\",\"data\":{\"number\":\"2\","
                + "\"amount\":\"70.00\",\"paid_amount\":\"0.00\",\"data\":["
                + "{\"id\":\"61\",\"other_payment_order_no\":\"QT061\",\"title\":\"房租\"},"
                + "{\"id\":\"62\",\"other_payment_order_no\":\"QT062\",\"title\":\"水电\"}]}}");
        tapText(root(caiwu), "待付款数量", 0);
        OtherPayableActivity other = Screens.next(caiwu, OtherPayableActivity.class);
        assertEquals("0", backend.awaitRequest("/adminapi/v4/other/otherPayable").params.get("status"));
        backend.put("/adminapi/v4/other/otherPaymentOrderDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{"
                + "\"payable_id\":\"601\",\"other_payment_order_no\":\"QT062\",\"title\":\"水电\",\"amount\":\"30.00\","
                + "\"leave_amount\":\"30.00\",\"status\":0}}}");
        tapText(root(other), "QT062", 0);
        OtherPayableBillInfoActivity bill = Screens.next(other, OtherPayableBillInfoActivity.class);
        assertEquals("62", backend.awaitRequest("/adminapi/v4/other/otherPaymentOrderDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(root(bill), "水电").isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        tapText(root(bill), "立即付款", 0);
        View pay = Screens.popup(R.id.popup_define);
        ((EditText) pay.findViewById(R.id.input_pay_value_et)).setText("30");
        Screens.tap(((ViewGroup) pay.findViewById(R.id.image_RecyclerView)).getChildAt(0));
        Screens.pickPhoto();
        // The amount and voucher are present, so the remark check is the one that fires.
        Screens.tap(pay.findViewById(R.id.popup_define));
        assertEquals("请输入付款备注！", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.input_remark)).setText("付水电");
        backend.put("/adminapi/v2/Newfunction/upload_img", "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"https://img/d.jpg\"}}");
        backend.put("/adminapi/v4/Other/PaymentNew", "{\"code\":1,\"msg\":\"付款成功\"}");
        Screens.tap(pay.findViewById(R.id.popup_define));
        BackendServer.Recorded paid = backend.awaitRequest("/adminapi/v4/Other/PaymentNew");
        assertEquals("601", paid.params.get("id"));
        assertEquals("62", paid.params.get("ids"));
        assertEquals("30", paid.params.get("amount"));
        assertEquals("https://img/d.jpg", paid.params.get("voucher"));
        assertEquals("付水电", paid.params.get("remark"));
    }

    /** Types text into the view id of the form row at position. */
    private static void type(RecyclerView form, int position, int id, String text) {
        ((EditText) form.getChildAt(position).findViewById(id)).setText(text);
    }

    /**
     * The create form checks fields in order: name (row 1), amount (row 2), then supplier (row 4),
     * which switches to requiring a company name once its toggle is tapped. With every field
     * filled, both buttons show no toast, and the only recorded otherPaymentOrder request is the
     * list load that opened the page. The form also stays open.
     */
    @Test
    public void f8_createOtherPayableOrderChecksItsFieldsAndSendsNothing() {
        ERPCaiwuActivity caiwu = payables();
        backend.put("/adminapi/v4/other/otherPaymentOrder", "{\"code\":1,\"msg\":\"\",\"data\":{\"number\":\"0\",\"data\":[]}}");
        RecyclerView cards = caiwu.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Card 4 is the fifth card. Its detail link opens the other-payables page, which loads
        // otherPaymentOrder.
        Screens.tap(cards.getChildAt(4).findViewById(R.id.item_detail));
        OtherPayableActivity other = Screens.next(caiwu, OtherPayableActivity.class);
        Screens.tap(other.findViewById(R.id.create_tv));
        OtherPayableOrderCreateActivity create = Screens.next(other, OtherPayableOrderCreateActivity.class);
        RecyclerView form = create.findViewById(R.id.recyclerView);
        View save = ((RecyclerView) create.findViewById(R.id.button_recyclerView)).getChildAt(0);
        Screens.tap(save);
        assertEquals("请输入单据名称", ShadowToast.getTextOfLatestToast());
        type(form, 1, R.id.item_input_et, "差旅费");
        Screens.tap(save);
        assertEquals("请输入应付款金额", ShadowToast.getTextOfLatestToast());
        type(form, 2, R.id.item_input_et, "88");
        // The deadline row starts with its prompt as its value, so its own check never fires.
        Screens.tap(save);
        assertEquals("请选择已有供货商", ShadowToast.getTextOfLatestToast());
        Screens.tap(form.getChildAt(4).findViewById(R.id.item_input_company_rb));
        Screens.tap(save);
        assertEquals("请输入往来公司名称", ShadowToast.getTextOfLatestToast());
        type(form, 4, R.id.item_input_company_et, "某某公司");
        // The toast count is recorded so the final save and second button can be shown to raise no
        // toast.
        int toasts = ShadowToast.shownToastCount();
        Screens.tap(save);
        Screens.tap(((RecyclerView) create.findViewById(R.id.button_recyclerView)).getChildAt(1));
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(backend.requests("/adminapi/v4/other/otherPaymentOrder").size() == 1);
        assertFalse(create.isFinishing());
    }

    /**
     * Launches the edit screen directly with ID 62. Form position 9 is the photo row, holding the
     * add tile and the stored photo (2 items); picking one more makes 3.
     */
    @Test
    public void f8_editingAnOtherPayableOrderKeepsItsStoredPhotoBesideAPickedOne() throws IOException {
        Workbench.session();
        backend.put("/adminapi/v4/other/otherPaymentOrderDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{"
                + "\"other_payment_order_no\":\"QT062\",\"title\":\"水电\",\"amount\":\"30.00\",\"account_img\":\"https://img/stored.jpg\"}}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        OtherPayableOrderEditActivity edit = Screens.launch(OtherPayableOrderEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherPayableOrderEditActivity.class).putExtra("ID", "62"));
        assertEquals("62", backend.awaitRequest("/adminapi/v4/other/otherPaymentOrderDetail").params.get("id"));
        // the photo row (收款照片): the add tile, then the stored photo
        RecyclerView form = Screens.list(edit, R.id.recyclerView);
        // Adapter position 9 is looked up by holder rather than child index, because laid-out
        // children need not match adapter positions.
        RecyclerView photos = form.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.item_recyclerView);
        assertEquals(2, photos.getAdapter().getItemCount());
        Screens.tap(photos.getChildAt(0));
        Screens.pickPhoto();
        // The form is laid out again and row 9 fetched anew so the count reflects the rebound
        // photo adapter.
        RecyclerView after = Screens.laidOut(form).findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.item_recyclerView);
        assertEquals(3, after.getAdapter().getItemCount());
    }

    /** The receivables tab of the payables page, each card shown by its own flag. */
    private View receivables(ERPCaiwuActivity caiwu) {
        backend.put(API + "Receivables", "{\"code\":1,\"msg\":\"\",\"data\":{\"super_single\":0,\"receivable\":1,"
                + "\"other_receivable\":1,\"receive_able\":{\"document_number\":\"21\",\"advent_amount\":\"210.00\","
                + "\"day_payment_number\":\"2\",\"day_payment_amount\":\"20.00\"},\"other\":{\"document_number\":\"22\","
                + "\"advent_amount\":\"220.00\",\"day_payment_number\":\"3\",\"day_payment_amount\":\"30.00\"}}}");
        Screens.tap((View) Screens.text(caiwu, "应收款").getParent());
        backend.awaitRequest(API + "Receivables");
        View page = caiwu.getSupportFragmentManager().getFragments().get(1).getView();
        Backend.idleUntil(() -> !Screens.texts(page, "其他应收款").isEmpty());
        return page;
    }

    /** A purchase receivable's collection records, reached from the receivables card's entry. */
    private ReceivablesCollectionRecordActivity collections(String entry, String status) {
        ERPCaiwuActivity caiwu = payables();
        View page = receivables(caiwu);
        assertFalse(Screens.texts(page, "210.00").isEmpty());
        backend.put(API + "ReceivablesList", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"amount\":\"210.00\",\"list\":["
                + "{\"id\":\"51\",\"receivable_no\":\"YS051\",\"supplier_name\":\"甲供货商\",\"leave_amount\":\"110.00\"},"
                + "{\"id\":\"52\",\"receivable_no\":\"YS052\",\"supplier_name\":\"乙供货商\",\"leave_amount\":\"100.00\"}]}}");
        tapText(page, entry, 0);
        ReceivablesListActivity list = Screens.next(caiwu, ReceivablesListActivity.class);
        assertEquals(status, backend.awaitRequest(API + "ReceivablesList").params.get("payment_status"));
        Backend.idleUntil(() -> !Screens.texts(root(list), "YS052").isEmpty());
        Screens.text(list, "收款单数：2");
        backend.put(API + "ReceivablesDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{\"id\":\"52\",\"receivable_no\":\"YS052\","
                + "\"supplier_name\":\"乙供货商\",\"type\":\"return\",\"leave_amount\":\"100.00\"},\"item\":["
                + "{\"id\":\"1\",\"product_name\":\"苹果\",\"return_num\":\"3\"},{\"id\":\"2\",\"product_name\":\"香蕉\",\"return_num\":\"5\"}]}}");
        tapText(root(list), "YS052", 0);
        ReceivablesListInfoActivity info = Screens.next(list, ReceivablesListInfoActivity.class);
        assertEquals("52", backend.awaitRequest(API + "ReceivablesDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(root(info), "乙供货商").isEmpty());
        // Column 3 of the table is the returned quantity. format(1) reads row 1, giving 5 for the
        // second product.
        Column<?> returned = ((SmartTable<?>) info.findViewById(R.id.smartTable)).getTableData().getColumns().get(3);
        assertEquals("退货数量", returned.getColumnName());
        assertEquals("5", returned.format(1));
        backend.put(API + "ReceivablesCollectionRecord", "{\"code\":1,\"msg\":\"\",\"data\":{\"leave_amount\":\"100.00\",\"data\":["
                + "{\"amount\":\"10.00\",\"remark\":\"首笔\",\"thumbs\":[]},{\"amount\":\"20.00\",\"remark\":\"次笔\",\"thumbs\":[]}]}}");
        tapText(root(info), "收款管理", 0);
        ReceivablesCollectionRecordActivity record = Screens.next(info, ReceivablesCollectionRecordActivity.class);
        assertEquals("52", backend.awaitRequest(API + "ReceivablesCollectionRecord").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(root(record), "次笔").isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        return record;
    }

    /**
     * The collection is saved against receivable 52 with the typed amount, the uploaded voucher
     * and the remark. The record list then reloads.
     */
    @Test
    public void f9_recordACollectionOnAPurchaseReceivable() throws IOException {
        ReceivablesCollectionRecordActivity record = collections("查看详情", "");
        tapText(root(record), "添加收款记录", 0);
        View pay = Screens.popup(R.id.popup_define);
        ((EditText) pay.findViewById(R.id.input_money)).setText("40");
        ((EditText) pay.findViewById(R.id.input_remark)).setText("退货款");
        Screens.tap(((ViewGroup) pay.findViewById(R.id.image_RecyclerView)).getChildAt(0));
        Screens.pickPhoto();
        backend.put("/adminapi/v2/Newfunction/upload_img", "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"https://img/e.jpg\"}}");
        backend.put(API + "ReceivablesSubmitSave", "{\"code\":1,\"msg\":\"收款成功\"}");
        // The confirm button is tapped by its text rather than by id.
        tapText(pay, "确定", 0);
        BackendServer.Recorded saved = backend.awaitRequest(API + "ReceivablesSubmitSave");
        assertEquals("52", saved.params.get("id"));
        assertEquals("40", saved.params.get("amount"));
        assertEquals("https://img/e.jpg", saved.params.get("voucher"));
        assertEquals("退货款", saved.params.get("remark"));
        Backend.idleUntil(() -> backend.requests(API + "ReceivablesCollectionRecord").size() == 2);
    }

    /**
     * The popup checks amount, then voucher, then remark, and nothing is uploaded until all three
     * pass.
     */
    @Test
    public void f9_collectionNeedsAmountVoucherAndRemark() throws IOException {
        ReceivablesCollectionRecordActivity record = collections("待收款数量", "0");
        tapText(root(record), "添加收款记录", 0);
        View pay = Screens.popup(R.id.popup_define);
        Screens.tap(pay.findViewById(R.id.popup_define));
        assertEquals("请输入收款金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.input_money)).setText("40");
        Screens.tap(pay.findViewById(R.id.popup_define));
        assertEquals("请上传收款凭证", ShadowToast.getTextOfLatestToast());
        Screens.tap(((ViewGroup) pay.findViewById(R.id.image_RecyclerView)).getChildAt(0));
        Screens.pickPhoto();
        Screens.tap(pay.findViewById(R.id.popup_define));
        assertEquals("请输入收款备注！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v2/Newfunction/upload_img").isEmpty());
        assertTrue(backend.requests(API + "ReceivablesSubmitSave").isEmpty());
    }

    /**
     * The pending label appears on both cards, so index 1 takes the other-receivables card. The
     * flow opens receivable 66, its records, and adds a collection.
     */
    @Test
    public void f9_otherReceivableBillRecordsACollection() throws IOException {
        ERPCaiwuActivity caiwu = payables();
        View page = receivables(caiwu);
        backend.put("/adminapi/v4/other/otherReceivable", "{\"code\":1,\"msg\":\"\",\"data\":{\"number\":\"2\",\"amount\":\"90.00\","
                + "\"data\":[{\"id\":\"65\",\"other_receivable_no\":\"QS065\",\"title\":\"租金\"},"
                + "{\"id\":\"66\",\"other_receivable_no\":\"QS066\",\"title\":\"押金\"}]}}");
        tapText(page, "待收款数量", 1);
        OtherReceivablesActivity other = Screens.next(caiwu, OtherReceivablesActivity.class);
        assertEquals("0", backend.awaitRequest("/adminapi/v4/other/otherReceivable").params.get("status"));
        Backend.idleUntil(() -> !Screens.texts(root(other), "QS066").isEmpty());
        Screens.text(other, "收款单数：2");
        backend.put("/adminapi/v4/other/otherReceivableDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{"
                + "\"other_receivable_no\":\"QS066\",\"title\":\"押金\",\"receivable_amount\":\"50.00\",\"leave_amount\":\"50.00\"}}}");
        tapText(root(other), "QS066", 0);
        OtherReceivablesBillInfoActivity bill = Screens.next(other, OtherReceivablesBillInfoActivity.class);
        assertEquals("66", backend.awaitRequest("/adminapi/v4/other/otherReceivableDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(root(bill), "押金").isEmpty());
        // Record list for receivable 66, with 50.00 still to collect.
        backend.put("/adminapi/v4/other/otherReceivableRecord", "{\"code\":1,\"msg\":\"\",\"data\":{\"leave_amount\":\"50.00\","
                + "\"record\":[{\"amount\":\"5.00\",\"remark\":\"定金\"},{\"amount\":\"5.00\",\"remark\":\"二期\"}]}}");
        tapText(root(bill), "收款管理", 0);
        CollectionListActivity list = Screens.next(bill, CollectionListActivity.class);
        assertEquals("66", backend.awaitRequest("/adminapi/v4/other/otherReceivableRecord").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(root(list), "二期").isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        tapText(root(list), "添加收款记录", 0);
        View pay = Screens.popup(R.id.popup_define);
        ((EditText) pay.findViewById(R.id.input_money)).setText("40");
        Screens.tap(pay.findViewById(R.id.popup_define));
        assertEquals("请上传收款凭证", ShadowToast.getTextOfLatestToast());
        Screens.tap(((ViewGroup) pay.findViewById(R.id.image_RecyclerView)).getChildAt(0));
        Screens.pickPhoto();
        ((EditText) pay.findViewById(R.id.input_remark)).setText("收尾款");
        backend.put("/adminapi/v2/Newfunction/upload_img", "{\"code\":1,\"msg\":\"\",\"data\":{\"url\":\"https://img/f.jpg\"}}");
        backend.put("/adminapi/v4/Other/otherSubmitRecord", "{\"code\":1,\"msg\":\"收款成功\"}");
        // This reply replaces the record list before submitting, so the reload after success sees
        // nothing left to collect.
        backend.put("/adminapi/v4/other/otherReceivableRecord", "{\"code\":1,\"msg\":\"\",\"data\":{\"leave_amount\":\"0\",\"record\":[]}}");
        Screens.tap(pay.findViewById(R.id.popup_define));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/v4/Other/otherSubmitRecord");
        assertEquals("66", sent.params.get("id"));
        // This path sends the amount as payment_amount, where the purchase receivable's save sends
        // amount.
        assertEquals("40", sent.params.get("payment_amount"));
        assertEquals("https://img/f.jpg", sent.params.get("voucher"));
        assertEquals("收尾款", sent.params.get("remark"));
        // Once nothing is left to collect, the entry to add a collection goes away.
        Backend.idleUntil(() -> !list.findViewById(R.id.pay_tv).isShown());
    }

    /**
     * The second details entry opens other-receivable orders. Order 72 has approve_status 0, and
     * submitting it for approval through the confirm popup sends id 72 and reloads its detail.
     */
    @Test
    public void f9_submitAnOtherReceivableOrderForApproval() {
        ERPCaiwuActivity caiwu = payables();
        View page = receivables(caiwu);
        backend.put("/adminapi/v4/other/otherReceivableOrder", "{\"code\":1,\"msg\":\"\",\"data\":{\"number\":\"2\",\"data\":["
                + "{\"id\":\"71\",\"other_receivable_order_no\":\"SK071\",\"approve_status\":1},"
                + "{\"id\":\"72\",\"other_receivable_order_no\":\"SK072\",\"approve_status\":0}]}}");
        tapText(page, "查看详情", 1);
        OtherReceivablesActivity other = Screens.next(caiwu, OtherReceivablesActivity.class);
        backend.awaitRequest("/adminapi/v4/other/otherReceivableOrder");
        backend.put("/adminapi/v4/other/otherReceivableOrderDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"find\":{"
                + "\"other_receivable_order_no\":\"SK072\",\"title\":\"场地费\",\"amount\":\"80.00\",\"approve_status\":0}}}");
        tapText(root(other), "SK072", 0);
        OtherReceivablesOrderInfoActivity order = Screens.next(other, OtherReceivablesOrderInfoActivity.class);
        assertEquals("72", backend.awaitRequest("/adminapi/v4/other/otherReceivableOrderDetail").params.get("id"));
        Backend.idleUntil(() -> !Screens.texts(root(order), "场地费").isEmpty());
        backend.put("/adminapi/v4/Other/otherReceivableToExamine", "{\"code\":1,\"msg\":\"提交成功\"}");
        tapText(root(order), "提交审核", 0);
        Screens.tap(Screens.popup(R.id.define_button).findViewById(R.id.define_button));
        assertEquals("72", backend.awaitRequest("/adminapi/v4/Other/otherReceivableToExamine").params.get("id"));
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/other/otherReceivableOrderDetail").size() == 2);
    }
}
