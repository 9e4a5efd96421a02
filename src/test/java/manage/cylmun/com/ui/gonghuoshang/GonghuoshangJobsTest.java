/*
 * Robolectric tests that drive the supplier screens end to end against a stub backend and check
 * both what is shown and the form parameters each screen posts. Each test registers canned JSON
 * replies with backend.put, opens a screen through Workbench or the list's menu popup, waits with
 * Backend.idleUntil until recycler rows are laid out, taps views, and reads the posted parameters
 * back with awaitRequest. The list reply installed in setUp is shared by every test, so
 * suppliers() and menu() can assume a two-row list. A stub must be put before the tap that fires
 * its request. Growing counts of recorded requests tell a refetch apart from the first load.
 */
package manage.cylmun.com.ui.gonghuoshang;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.stub.BackendServer;
import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.caigou.pages.CaigoudanDetailActivity;
import manage.cylmun.com.ui.erpcaiwu.pages.BillListActivity;
import manage.cylmun.com.ui.daixaidan.pages.NewxuandituActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.BianjiGoodsActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.ChaKanzhengjianActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.DaohuoMingxiActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.DaohuojiluActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.GHSCaogaoActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.GonghuoGoodsActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.GHSDetailActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.GoodsDiscountInfoActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.GoodsDiscountListActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.NewgonghuoshangActivity;
import manage.cylmun.com.ui.gonghuoshang.pages.SupplierListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on the Robolectric runner so activities, popup windows, dialogs and toasts work on the JVM.
 * The backend field used throughout comes from JobsTestBase.
 */
@RunWith(RobolectricTestRunner.class)
public class GonghuoshangJobsTest extends JobsTestBase {
    /**
     * Path of the supplier list request. Tests count the requests recorded for it to prove that
     * searching, sorting, filtering or saving made the list fetch again.
     */
    private static final String INDEX = "/adminapi/v4/Supplier/index";
    /**
     * Shared display fields spliced into each supplier object of the list reply. The fragment has
     * no braces, so it must follow a comma inside an object.
     */
    private static final String SUPPLIER = "\"business_type_text\":\"经销\",\"business_type_color\":\"#FF0000\","
            + "\"account_period_text\":\"月结\",\"account_period_color\":\"#00FF00\",\"approve_status_text\":\"已通过\","
            + "\"approve_status_color\":\"#0000FF\",\"union_admin_user_text\":\"王五\",\"product_num\":\"3\"";

    /**
     * Registers the list reply before any screen opens, so every helper and test sees the same two
     * suppliers.
     */
    @Before
    public void setUp() throws Exception {
        // Two rows with total "2", which the list shows as 供货商数(2). Row 0 (id 11) has a payable
        // balance, payment_type 1 and a current contract. Row 1 (id 12, approve_state "0") has a
        // zero balance and no contract. v1 checks that only row 0 shows qufukuan_rt, and the
        // detail tests open row 1.
        backend.put(INDEX, "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"2\",\"perm\":1,\"discountPerm\":1,\"data\":["
                + "{\"id\":\"11\",\"name\":\"鲜果商行\",\"approve_state\":\"1\",\"payable\":\"12.50\",\"payment_type\":\"1\","
                + "\"currentcontract\":{\"expired_date\":\"2025-12-31\",\"amount\":\"9000\"}," + SUPPLIER + "},"
                + "{\"id\":\"12\",\"name\":\"粮油批发\",\"approve_state\":\"0\",\"payable\":\"0.00\"," + SUPPLIER + "}]}}");
    }

    /**
     * Opens the list under the "supplier" key and returns only after the first list request was
     * sent and both rows are bound, so callers can index rows 0 and 1 directly.
     */
    private SupplierListActivity suppliers() {
        SupplierListActivity list = Workbench.open(backend, "supplier", SupplierListActivity.class);
        // Waiting for the request first separates a missing fetch from a rendering failure: the
        // row wait alone would only time out.
        backend.awaitRequest(INDEX);
        RecyclerView rows = list.findViewById(R.id.gonghuoshang_recy);
        // Lays the recycler out before each count, so the count reflects bound rows rather than an
        // unmeasured, empty view.
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        return list;
    }

    /**
     * Covers the list header, per-row actions, keyword search, sorting, the salesperson filter and
     * the jump to unpaid bills.
     */
    @Test
    public void v1_suppliersWithFiltersAndTheirActions() {
        SupplierListActivity list = suppliers();
        Screens.text(list, "供货商数(2)");
        Screens.text(list, "鲜果商行");
        // The contract amount comes from currentcontract.amount of row 0. Row 1 has no
        // currentcontract and still renders.
        Screens.text(list, "合同金额：9000");
        RecyclerView rows = list.findViewById(R.id.gonghuoshang_recy);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.qufukuan_rt).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.qufukuan_rt).getVisibility());

        EditText search = list.findViewById(R.id.gonghuoshang_edit);
        // The keyword is padded with spaces, and the request read back later carries "鲜果", so the
        // screen trims input before sending it.
        search.setText(" 鲜果 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the second request before tapping sort keeps the two fetches apart, so the
        // third request can only come from the sort tap.
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 2);
        Screens.tap(list.findViewById(R.id.caigouwancheng_sort_lin));
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 3);
        // The request read back must carry the trimmed keyword, ASC and approve_status "1"
        // together. This shows a later fetch keeps the earlier filters, and that approve_status
        // "1" is sent even though no step here sets it.
        BackendServer.Recorded sent = backend.awaitRequest(INDEX);
        assertEquals("鲜果", sent.params.get("keyword"));
        assertEquals("ASC", sent.params.get("sort"));
        assertEquals("1", sent.params.get("approve_status"));

        // Salesperson reply for the filter popup. It answers with code 200 rather than the 1 used
        // elsewhere, and the popup still fills. It is put before the tap that fetches it.
        backend.put("/adminapi/v4/Adminuser/SalesmanAn", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":\"21\",\"username\":\"张三\"},{\"id\":\"22\",\"username\":\"李四\"}]}");
        Screens.tap(list.findViewById(R.id.yewuyuan_lin));
        // The salesperson request is scoped with type "supplier", the same key the list was opened
        // with.
        assertEquals("supplier", backend.awaitRequest("/adminapi/v4/Adminuser/SalesmanAn").params.get("type"));
        // Waits for the popup that holds rv_main, then lays its recycler out so its rows can be
        // tapped.
        RecyclerView people = Screens.laidOut(Screens.popup(R.id.rv_main).findViewById(R.id.rv_main));
        // The assertions tie the popup's first row to the reply's second entry (id "22"). After
        // the tap the fourth list request carries that id as user_id, and that person's name
        // replaces the filter label.
        Screens.tap(people.getChildAt(0));
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 4);
        assertEquals("22", backend.awaitRequest(INDEX).params.get("user_id"));
        Screens.text(list, "李四");

        // qufukuan_rt on row 0 starts BillListActivity. getNextStartedActivity only reads the
        // recorded intent, so the test checks the page_title and the row's id without running that
        // screen.
        Screens.tap(Screens.laidOut(rows).getChildAt(0).findViewById(R.id.qufukuan_rt));
        android.content.Intent bills = shadowOf(list).getNextStartedActivity();
        assertEquals(BillListActivity.class.getName(), bills.getComponent().getClassName());
        assertEquals("现结待付款账单", bills.getStringExtra("page_title"));
        assertEquals("11", bills.getStringExtra("supplier_id"));
    }

    /**
     * Opens the detail of row 1, checks that saving is refused without a bill start date, replaces
     * the address through the map picker, switches the settlement option and saves a draft.
     */
    @Test
    public void v2_supplierInfoEditedWithMapAddressAndSavedAsDraft() {
        // The location permission and these system properties supply the position the map screen
        // lists places from. The draft later sends this district, poi and latitude as area,
        // address and lat.
        Workbench.allowLocation();
        System.setProperty("amap.location.latitude", "30.5");
        System.setProperty("amap.location.longitude", "114.3");
        System.setProperty("amap.location.province", "湖北省");
        System.setProperty("amap.location.city", "武汉市");
        System.setProperty("amap.location.district", "洪山区");
        System.setProperty("amap.location.poi", "光谷广场");
        // Detail reply with two salespeople joined by commas in both id and text, payment_type "2"
        // and an empty bill_start_date. It has two documents: the first with expired_date "0",
        // which shows as 长期, and the second with a real expiry.
        backend.put("/adminapi/v4/Supplier/supplierDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"process_code\":\"GHS-12\","
                + "\"province\":\"湖北省\",\"city\":\"武汉市\",\"area\":\"江岸区\",\"lat\":\"30.6\",\"lon\":\"114.2\","
                + "\"union_admin_user_id\":\"3,7\",\"union_admin_user_text\":\"张三,王五\",\"business_type\":\"1\",\"payment_type\":\"2\","
                + "\"name\":\"粮油批发\",\"contact\":\"刘\",\"phone\":\"13900000000\",\"address\":\"解放大道1号\",\"document\":["
                + "{\"name\":\"yyzz\",\"thumb\":\"\",\"expired_date\":\"0\"},{\"name\":\"scxkz\",\"thumb\":\"\",\"expired_date\":\"2026-01-01\"}],"
                + "\"account_period\":\"30\",\"payment_days\":\"15\",\"bill_start_date\":\"\",\"account_name\":\"刘\","
                + "\"account_bank\":\"工行\",\"account_no\":\"6222\",\"contract\":[]}}");
        SupplierListActivity list = suppliers();
        // Row 1 is id 12. The detail request sends that id, and approve_state goes out as an empty
        // string even though the row's approve_state is "0".
        Screens.tap(Screens.laidOut(list.findViewById(R.id.gonghuoshang_recy)).getChildAt(1));
        GHSDetailActivity detail = Screens.next(list, GHSDetailActivity.class);
        BackendServer.Recorded asked = backend.awaitRequest("/adminapi/v4/Supplier/supplierDetail");
        assertEquals("12", asked.params.get("id"));
        assertEquals("", asked.params.get("approve_state"));
        // The detail loads after the activity starts, so the test polls the whole decor view until
        // the address text appears.
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "解放大道1号").isEmpty());
        Screens.text(detail, "张三,王五");
        Screens.text(detail, "长期");

        // With payment_type "2" and no bill start date, saving stops at a toast and no draft
        // request is recorded.
        Screens.tap(detail.findViewById(R.id.save_commit_button));
        assertEquals("请选择出账起始日!", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Supplier/supplierEditDraft").isEmpty());

        // address_rela starts the map picker for a result. Its nearby list fills from the location
        // set above, so the test waits for at least one row.
        Screens.tap(detail.findViewById(R.id.address_rela));
        NewxuandituActivity map = Screens.next(detail, NewxuandituActivity.class);
        RecyclerView places = map.findViewById(R.id.selectaddress_fujinaddress_recy);
        Backend.idleUntil(() -> Screens.laidOut(places).getChildCount() > 0);
        Screens.tap(places.getChildAt(0));
        assertTrue(map.isFinishing());
        // Robolectric does not hand a finished activity's result back on its own. The test replays
        // the map's result code and intent into the detail through the request intent the detail
        // started.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
                shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The area line joins province, city and district with commas, now using the picked
        // district in place of the one from the reply.
        Screens.text(detail, "湖北省,武汉市,洪山区");

        // Choosing jiesuanfangshi_xianjie_rela switches payment_type to "1". After that the save
        // passes the bill start check and sends payment_days "0", although the reply had "15".
        Screens.tap(detail.findViewById(R.id.jiesuanfangshi_xianjie_rela));
        // Put only after the refused save, so the earlier empty-request assertion could not be
        // satisfied by a stubbed reply.
        backend.put("/adminapi/v4/Supplier/supplierEditDraft", "{\"code\":1,\"msg\":\"已保存\"}");
        Screens.tap(detail.findViewById(R.id.save_commit_button));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/v4/Supplier/supplierEditDraft");
        assertEquals("粮油批发", sent.params.get("name"));
        // The comma-joined salesperson ids from the reply are sent back unchanged, since the form
        // never touched them.
        assertEquals("3,7", sent.params.get("union_admin_user_id"));
        assertEquals("洪山区", sent.params.get("area"));
        assertEquals("光谷广场", sent.params.get("address"));
        assertEquals("30.5", sent.params.get("lat"));
        assertEquals("1", sent.params.get("payment_type"));
        assertEquals("0", sent.params.get("payment_days"));
        // The document parameter is a JSON string in which each expiry travels under the key yxq.
        // The second document's expiry read from expired_date must appear there.
        assertTrue(sent.params.get("document").contains("\"yxq\":\"2026-01-01\""));
        // A successful draft save closes the detail, and the list fetches again, giving the second
        // list request.
        Backend.idleUntil(detail::isFinishing);
        Backend.idleUntil(() -> backend.requests(INDEX).size() == 2);
    }

    /**
     * An empty salesperson id list must not stop the form from loading. The name, the address and
     * the save button are all checked.
     */
    @Test
    public void v2_supplierWithoutASalespersonIsShownWhole() {
        backend.put("/adminapi/v4/Supplier/supplierDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"process_code\":\"GHS-12\","
                + "\"province\":\"湖北省\",\"city\":\"武汉市\",\"area\":\"江岸区\",\"lat\":\"30.6\",\"lon\":\"114.2\","
                + "\"union_admin_user_id\":\"\",\"union_admin_user_text\":\"\",\"business_type\":\"1\",\"payment_type\":\"1\","
                + "\"name\":\"粮油批发\",\"contact\":\"刘\",\"phone\":\"13900000000\",\"address\":\"解放大道1号\",\"document\":["
                + "{\"name\":\"yyzz\",\"thumb\":\"\",\"expired_date\":\"0\"}],\"account_period\":\"0\",\"payment_days\":\"0\","
                + "\"bill_start_date\":\"\",\"account_name\":\"刘\",\"account_bank\":\"工行\",\"account_no\":\"6222\",\"contract\":[]}}");
        SupplierListActivity list = suppliers();
        Screens.tap(Screens.laidOut(list.findViewById(R.id.gonghuoshang_recy)).getChildAt(1));
        GHSDetailActivity detail = Screens.next(list, GHSDetailActivity.class);
        backend.awaitRequest("/adminapi/v4/Supplier/supplierDetail");
        // No salesperson (an empty id list) still fills the whole form, so a save sends it back.
        assertEquals("粮油批发", ((EditText) detail.findViewById(R.id.gongsimingcheng_et)).getText().toString());
        Screens.text(detail, "解放大道1号");
        assertTrue(Screens.shown(detail.findViewById(R.id.save_commit_button)));
    }

    /** Opens an entry of the list's 菜单 popup (caogao_rela, shangpin_rela, daohuo_rela, discount_tv). */
    private <T extends android.app.Activity> T menu(int entry, Class<T> screen) {
        SupplierListActivity list = suppliers();
        Screens.tap(Screens.text(list, "菜单"));
        Screens.tap(Screens.popup().findViewById(entry));
        return Screens.next(list, screen);
    }

    /**
     * Drafts list: a rejected row shows its reason button, saving with a blank name is refused, an
     * edited draft is saved, a draft is submitted for approval, and a draft under approval loses
     * its save buttons.
     */
    @Test
    public void v3_draftsEditedAndSubmittedForApproval() {
        // Shared draft fields. approve_status_text is left out because each row sets its own.
        String draft = "\"business_type_text\":\"经销\",\"business_type_color\":\"#FF0000\",\"account_period_text\":\"现结\","
                + "\"account_period_color\":\"#00FF00\",\"approve_status_color\":\"#0000FF\",\"union_admin_user_text\":\"王五\","
                + "\"operator\":\"王五\",\"create_time\":\"2024-05-01\",\"update_time\":\"2024-05-02\"";
        // Row 31 is 待编辑 with approve_status "0". Row 32 is 已拒绝 with approve_status "-1" and a
        // process_code, and it is the row checked for jujueyuanyin_rt.
        backend.put("/adminapi/v4/Supplier/supplierDraft", "{\"code\":1,\"msg\":\"\",\"data\":{\"perm\":0,\"total\":\"2\",\"data\":["
                + "{\"id\":\"31\",\"name\":\"新鲜蔬菜\",\"approve_status\":\"0\",\"approve_status_text\":\"待编辑\",\"process_code\":\"\"," + draft + "},"
                + "{\"id\":\"32\",\"name\":\"冷冻食品\",\"approve_status\":\"-1\",\"approve_status_text\":\"已拒绝\",\"process_code\":\"P32\"," + draft + "}]}}");
        String yxq = "{\"yxq\":\"\",\"yyzz\":\"\",\"scxkz\":\"\",\"spltxkz\":\"\",\"cyfwxkz\":\"\"}";
        // Kept as a string so the last step can swap approve_status from "0" to "2" and reuse the
        // rest. contract_rebates is later sent back as the rebates parameter.
        String detail = "{\"code\":1,\"msg\":\"\",\"data\":{\"approve_status\":\"0\","
                + "\"province\":\"湖北省\",\"city\":\"武汉市\",\"area\":\"江岸区\",\"lat\":\"30.6\",\"lon\":\"114.2\",\"union_admin_user_id\":\"7\","
                + "\"union_admin_user_text\":\"王五\",\"business_type\":\"2\",\"document\":[" + yxq + "," + yxq + "," + yxq + "," + yxq + "],"
                + "\"payment_type\":\"1\",\"signing_status\":\"1\",\"thumbs\":\"\",\"contract_rebates\":{\"progress\":[\"50\",\"100\"],\"rebates\":[\"1\",\"2\"]},"
                + "\"name\":\"新鲜蔬菜\",\"contact\":\"赵\",\"phone\":\"13800000000\",\"address\":\"中山路2号\",\"account_period\":\"0\",\"payment_days\":\"0\","
                + "\"bill_start_date\":\"\",\"account_name\":\"赵\",\"account_bank\":\"农行\",\"account_no\":\"6228\",\"effective_date\":\"\","
                + "\"expired_date\":\"\",\"amount\":\"\",\"contract_default_purchase_amount\":\"\",\"process_code\":\"\"}}";
        backend.put("/adminapi/v4/Supplier/supplierDraftDetail", detail);
        GHSCaogaoActivity drafts = menu(R.id.caogao_rela, GHSCaogaoActivity.class);
        backend.awaitRequest("/adminapi/v4/Supplier/supplierDraft");
        RecyclerView rows = drafts.findViewById(R.id.gonghuoshang_recy);
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        Screens.text(drafts, "供货商数(2)");
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.jujueyuanyin_rt).getVisibility());

        Screens.tap(rows.getChildAt(0));
        NewgonghuoshangActivity form = Screens.next(drafts, NewgonghuoshangActivity.class);
        // Tapping draft row 0 opens the form and loads the detail by that draft's id, "31".
        assertEquals("31", backend.awaitRequest("/adminapi/v4/Supplier/supplierDraftDetail").params.get("id"));
        EditText name = form.findViewById(R.id.gongsimingcheng_et);
        Backend.idleUntil(() -> name.getText().toString().equals("新鲜蔬菜"));
        // With approve_status "0" the form offers 保存 and hides 审核进度.
        assertTrue(Screens.shown(form.findViewById(R.id.save_rela)) && !Screens.shown(form.findViewById(R.id.shenhejindu_rt)));
        // A name made only of a space is refused with 请输入公司名称, so the name is trimmed before the
        // empty check, and no edit request is recorded.
        name.setText(" ");
        Screens.tap(form.findViewById(R.id.save_rela));
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Supplier/supplierEdit").isEmpty());

        name.setText("新鲜蔬菜行");
        backend.put("/adminapi/v4/Supplier/supplierEdit", "{\"code\":1,\"msg\":\"保存成功\"}");
        Screens.tap(form.findViewById(R.id.save_rela));
        // The save posts the draft id, the new name, salesperson "7" kept from the detail, state
        // "0", and the rebates object serialized back with the same key order as in the reply.
        BackendServer.Recorded saved = backend.awaitRequest("/adminapi/v4/Supplier/supplierEdit");
        assertEquals("31", saved.params.get("id"));
        assertEquals("新鲜蔬菜行", saved.params.get("name"));
        assertEquals("7", saved.params.get("union_admin_user_id"));
        assertEquals("0", saved.params.get("state"));
        assertEquals("{\"progress\":[\"50\",\"100\"],\"rebates\":[\"1\",\"2\"]}", saved.params.get("rebates"));
        // After saving, the form closes and the drafts list fetches again, giving the second
        // drafts request. awaitRequest then takes it off the record.
        Backend.idleUntil(form::isFinishing);
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Supplier/supplierDraft").size() == 2);
        backend.awaitRequest("/adminapi/v4/Supplier/supplierDraft");

        backend.put("/adminapi/v4/Supplier/supplierApply", "{\"code\":1,\"msg\":\"已提交\",\"data\":{\"approve_status\":\"2\","
                + "\"approve_status_text\":\"审核中\",\"approve_status_color\":\"#FF9900\"}}");
        // Waits for the refetched rows to be laid out again before tapping the submit button on
        // row 0.
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        Screens.tap(rows.getChildAt(0).findViewById(R.id.tijiaoshenhe_rt));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog holds more than one view with the text 确定, and the second match is
        // the one tapped.
        Screens.tap(Screens.texts(confirm.getWindow().getDecorView(), "确定").get(1));
        assertEquals("31", backend.awaitRequest("/adminapi/v4/Supplier/supplierApply").params.get("id"));
        Backend.idleUntil(() -> !confirm.isShowing());
        // Once the dialog closes, row 0's status_tv shows the approve_status_text returned in the
        // apply reply's data.
        assertEquals("审核中", ((android.widget.TextView) Screens.laidOut(rows).getChildAt(0).findViewById(R.id.status_tv)).getText().toString());

        // Under approval (approve_status "2") the form offers 审核进度 in place of 保存 and 保存并提交.
        backend.put("/adminapi/v4/Supplier/supplierDraftDetail", detail.replace("\"approve_status\":\"0\"", "\"approve_status\":\"2\""));
        // The stub is swapped before the row is tapped, so the reopened form reads approve_status
        // "2".
        Screens.tap(rows.getChildAt(0));
        NewgonghuoshangActivity pending = Screens.next(drafts, NewgonghuoshangActivity.class);
        EditText pendingName = pending.findViewById(R.id.gongsimingcheng_et);
        Backend.idleUntil(() -> pendingName.getText().toString().equals("新鲜蔬菜"));
        assertTrue(Screens.shown(pending.findViewById(R.id.shenhejindu_rt)));
        assertTrue(!Screens.shown(pending.findViewById(R.id.save_rela)) && !Screens.shown(pending.findViewById(R.id.savecommit_rela)));
    }

    /**
     * A new supplier is validated in order: the name first, then the salesperson. Both 保存 and
     * 保存并提交 stop at the salesperson check, and neither an add nor an edit request goes out.
     */
    @Test
    public void v3_newSupplierWithoutNameOrSalespersonIsRefused() {
        // An empty drafts reply leaves only the xinzeng_rt button to use.
        backend.put("/adminapi/v4/Supplier/supplierDraft", "{\"code\":1,\"msg\":\"\",\"data\":{\"perm\":0,\"total\":\"0\",\"data\":[]}}");
        GHSCaogaoActivity drafts = menu(R.id.caogao_rela, GHSCaogaoActivity.class);
        backend.awaitRequest("/adminapi/v4/Supplier/supplierDraft");
        Screens.tap(drafts.findViewById(R.id.xinzeng_rt));
        NewgonghuoshangActivity form = Screens.next(drafts, NewgonghuoshangActivity.class);
        assertTrue("审核进度 shows on a new supplier", !Screens.shown(form.findViewById(R.id.shenhejindu_rt)));
        Screens.tap(form.findViewById(R.id.save_rela));
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.gongsimingcheng_et)).setText("新鲜蔬菜行");
        Screens.tap(form.findViewById(R.id.save_rela));
        assertEquals("请选择业务员", ShadowToast.getTextOfLatestToast());
        Screens.tap(form.findViewById(R.id.savecommit_rela));
        assertEquals("请选择业务员", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Supplier/supplierAdd").isEmpty());
        assertTrue(backend.requests("/adminapi/v4/Supplier/supplierEdit").isEmpty());
    }

    @Test
    public void v4_supplierProductsWithBulkPriceChange() {
        // Empty stock arrays and an empty document list shared by both product rows, so the rows
        // render without stock data.
        String unit = "\"purchase_unit_advice_safe_stock_text\":[],\"purchase_unit_safe_stock_text\":[],\"purchase_unit_available_text\":[],"
                + "\"purchase_unit_intransit_text\":[],\"purchase_unit_freez_text\":[],\"gross_profit_margin\":\"--\",\"document\":[]";
        // 大米 has one supplier product, 501, with two units, u1 and u2. 面粉 has no supplier products
        // and must still render as a row, which the 面粉 text check confirms.
        backend.put("/adminapi/v4/Supplier/supplierProductList_new", "{\"code\":1,\"msg\":\"\",\"data\":{\"perm\":1,\"total\":\"2\","
                + "\"total_num\":\"40\",\"total_num_unit\":\"箱\",\"total_amount\":\"800\",\"profit_margin\":\"12%\",\"data\":["
                + "{\"name\":\"大米\",\"supplierproduct\":[{\"id\":\"501\",\"supplier_name\":\"粮油批发\",\"unit\":["
                + "{\"id\":\"u1\",\"name\":\"袋\",\"price\":\"50\"},{\"id\":\"u2\",\"name\":\"斤\",\"price\":\"2.5\"}]}]," + unit + "},"
                + "{\"name\":\"面粉\",\"supplierproduct\":[]," + unit + "}]}}");
        GonghuoGoodsActivity goods = menu(R.id.shangpin_rela, GonghuoGoodsActivity.class);
        backend.awaitRequest("/adminapi/v4/Supplier/supplierProductList_new");
        RecyclerView rows = goods.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        Screens.text(goods, "商品种类数(2)");
        Screens.text(goods, "面粉");

        // The item_more_layout menu on 大米 leads, through pick(1), to the price popup titled with
        // that product's name.
        Screens.tap(rows.getChildAt(0).findViewById(R.id.item_more_layout));
        Screens.pick(1);
        View price = Screens.popup();
        assertEquals("商品名称：大米", ((android.widget.TextView) price.findViewById(R.id.goods_name_tv)).getText().toString());
        // Confirming before any price is edited gives a toast and records no change-price request,
        // so the popup compares the inputs with the loaded prices.
        Screens.tap(price.findViewById(R.id.queding_tv));
        assertEquals("当前并没有改变的数据！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Supplier/changePrice_new").isEmpty());

        // The outer gaijia_recy row 0 is supplier product 501, and its inner item_recyclerView
        // holds one row per unit. Inner row 1 is unit u2, whose price goes from 2.5 to 2.8.
        RecyclerView units = Screens.laidOut(Screens.laidOut(price.findViewById(R.id.gaijia_recy)).getChildAt(0).findViewById(R.id.item_recyclerView));
        ((EditText) units.getChildAt(1).findViewById(R.id.input_price_et)).setText("2.8");
        backend.put("/adminapi/v4/Supplier/changePrice_new", "{\"code\":1,\"msg\":\"改价成功\"}");
        Screens.tap(price.findViewById(R.id.queding_tv));
        // The info parameter lists each changed supplier product with its full unit list: u1 keeps
        // 50 and u2 now carries 2.8, so unchanged units of that product are sent as well.
        assertEquals("[{\"id\":\"501\",\"price\":[{\"purchase_unit_id\":\"u1\",\"price\":\"50\"},{\"purchase_unit_id\":\"u2\",\"price\":\"2.8\"}]}]",
                backend.awaitRequest("/adminapi/v4/Supplier/changePrice_new").params.get("info"));
        Backend.idleUntil(() -> "改价成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * From row 0's bianjishangpin_rt: edits one product's price with the same no-change guard,
     * then unlinks another product and expects it gone from the list.
     */
    @Test
    public void v5_oneSuppliersProductPricesEditedAndUnlinked() {
        String item = "\"last_purchase_price\":\"48\",\"purchase_unit_name\":\"袋\",\"supplier_product_purchase_num\":\"10\"";
        backend.put("/adminapi/v4/Supplier/supplierProductEdit_new", "{\"code\":1,\"msg\":\"\",\"data\":{\"total_num\":\"20\","
                + "\"total_num_unit\":\"袋\",\"total_amount\":\"960\",\"profit_margin\":\"9%\",\"data\":["
                + "{\"id\":\"601\",\"name\":\"大米\",\"unit\":[{\"id\":\"u1\",\"name\":\"袋\",\"price\":\"50\"}]," + item + "},"
                + "{\"id\":\"602\",\"name\":\"小米\",\"unit\":[{\"id\":\"u3\",\"name\":\"袋\",\"price\":\"30\"}]," + item + "}]}}");
        SupplierListActivity list = suppliers();
        Screens.tap(Screens.laidOut(list.findViewById(R.id.gonghuoshang_recy)).getChildAt(0).findViewById(R.id.bianjishangpin_rt));
        BianjiGoodsActivity goods = Screens.next(list, BianjiGoodsActivity.class);
        // The products screen loads by the list row's id, "11", sent as supplier_id.
        assertEquals("11", backend.awaitRequest("/adminapi/v4/Supplier/supplierProductEdit_new").params.get("supplier_id"));
        RecyclerView rows = goods.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        // 采购金额 comes from total_amount in the reply.
        Screens.text(goods, "采购金额：960");

        Screens.tap(rows.getChildAt(0).findViewById(R.id.edit_image));
        View price = Screens.popup();
        Screens.tap(price.findViewById(R.id.queding_tv));
        assertEquals("当前并没有改变的数据！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("/adminapi/v4/Supplier/supplierProductEditPrice_new").isEmpty());
        ((EditText) Screens.laidOut(price.findViewById(R.id.gaijia_recy)).getChildAt(0).findViewById(R.id.input_price_et)).setText("52");
        backend.put("/adminapi/v4/Supplier/supplierProductEditPrice_new", "{\"code\":1,\"msg\":\"修改成功\"}");
        Screens.tap(price.findViewById(R.id.queding_tv));
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/v4/Supplier/supplierProductEditPrice_new");
        assertEquals("601", sent.params.get("id"));
        // Unlike the bulk change in v4, this request sends the product id on its own and a price
        // list of only that product's units.
        assertEquals("[{\"purchase_unit_id\":\"u1\",\"price\":\"52\"}]", sent.params.get("price"));

        backend.put("/adminapi/v4/Supplier/supplierProductDisassociate", "{\"code\":1,\"msg\":\"已取消关联\"}");
        // Unlinking row 1 asks for confirmation through define_button and sends id "602". The list
        // then drops to one row with no 小米 text left.
        Screens.tap(Screens.laidOut(rows).getChildAt(1).findViewById(R.id.quxiaoguanlian_img));
        Screens.tap(Screens.popup().findViewById(R.id.define_button));
        assertEquals("602", backend.awaitRequest("/adminapi/v4/Supplier/supplierProductDisassociate").params.get("id"));
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 1);
        assertTrue(Screens.texts(rows, "小米").isEmpty());
    }

    /**
     * Arrival records: a custom date range is refused without a start time and then applied with
     * start and end picked, and one row opens its detail through two requests.
     */
    @Test
    public void v6_arrivalRecordsInADateRangeAndOneDetail() {
        String supplier = "\"supplier\":{\"name\":\"鲜果商行\",\"business_type_text\":\"经销\",\"business_type_color\":\"#FF0000\","
                + "\"account_period_text\":\"月结\",\"account_period_color\":\"#00FF00\",\"union_admin_user_text\":\"王五\"}";
        backend.put("/adminapi/v4/Supplier/arrivalRecord", "{\"code\":1,\"msg\":\"\",\"data\":{\"perm\":0,\"data\":["
                + "{\"supplier_id\":\"11\",\"inbound_num\":\"30\",\"inbound_amount\":\"600\"," + supplier + "},"
                + "{\"supplier_id\":\"12\",\"inbound_num\":\"5\",\"inbound_amount\":\"90\"," + supplier + "}]}}");
        DaohuojiluActivity records = menu(R.id.daohuo_rela, DaohuojiluActivity.class);
        backend.awaitRequest("/adminapi/v4/Supplier/arrivalRecord");
        RecyclerView rows = records.findViewById(R.id.daohuojilu_recy);
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        // The amount shown is row 0's inbound_amount, 600.
        Screens.text(records, "到货金额：600");

        // pick(4) chooses the range entry that opens the start and end popup. Confirming before a
        // start is picked toasts and leaves the request count at one.
        Screens.tap(records.findViewById(R.id.shijian_lin));
        Screens.pick(4);
        Screens.tap(Screens.popup().findViewById(R.id.yjkaishitime_sure));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.requests("/adminapi/v4/Supplier/arrivalRecord").size());
        Screens.tap(Screens.popup().findViewById(R.id.yjkaishitime_lin));
        // Each pick(-1) accepts the date picker as it first shows. The request then has start and
        // end beginning with today's date.
        Screens.pick(-1);
        Screens.tap(Screens.popup().findViewById(R.id.yjjieshutime_lin));
        Screens.pick(-1);
        Screens.tap(Screens.popup().findViewById(R.id.yjkaishitime_sure));
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Supplier/arrivalRecord").size() == 2);
        BackendServer.Recorded range = backend.awaitRequest("/adminapi/v4/Supplier/arrivalRecord");
        // Formatted yyyy-MM-dd and compared with startsWith, so the check holds whether or not the
        // sent values carry more after the date.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // This choice is sent as type "4".
        assertEquals("4", range.params.get("type"));
        assertTrue(range.params.get("start").startsWith(now));
        assertTrue(range.params.get("end").startsWith(now));

        backend.put("/adminapi/v4/Supplier/arrivalRecordFind", "{\"code\":1,\"msg\":\"\",\"data\":{\"inbound_times\":\"2\","
                + "\"inbound_num\":\"5\",\"inbound_amount\":\"90\",\"supplier\":{\"name\":\"粮油批发\",\"union_admin_user_text\":\"王五\",\"account_period_text\":\"月结\"}}}");
        backend.put("/adminapi/v4/Supplier/arrivalRecordDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"inbound_no\":\"RK-1\",\"storage_name\":\"一号仓\",\"inbound_num\":\"3\"},{\"inbound_no\":\"RK-2\",\"storage_name\":\"二号仓\",\"inbound_num\":\"2\"}]}}");
        // Both detail stubs are put before the tap. Row 1 has supplier_id "12", which both
        // requests send as id.
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        Screens.tap(rows.getChildAt(1));
        DaohuoMingxiActivity detail = Screens.next(records, DaohuoMingxiActivity.class);
        assertEquals("12", backend.awaitRequest("/adminapi/v4/Supplier/arrivalRecordFind").params.get("id"));
        assertEquals("12", backend.awaitRequest("/adminapi/v4/Supplier/arrivalRecordDetail").params.get("id"));
        RecyclerView lines = detail.findViewById(R.id.daohuomingxi_recy);
        Backend.idleUntil(() -> Screens.laidOut(lines).getChildCount() == 2);
        Screens.text(detail, "入库单号：RK-2");
        // The header is filled from the find request and the rows from the detail request, so each
        // is waited for on its own.
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "供货单位：粮油批发").isEmpty());
        Screens.text(detail, "到货总金额：90");
    }

    /**
     * Opening the custom range popup and closing it without confirming must not apply the choice:
     * the refresh sends empty type and start.
     */
    @Test
    public void v6_customRangeClosedUnconfirmedKeepsTheFilterOnRefresh() {
        backend.put("/adminapi/v4/Supplier/arrivalRecord", "{\"code\":1,\"msg\":\"\",\"data\":{\"perm\":0,\"data\":[]}}");
        DaohuojiluActivity records = menu(R.id.daohuo_rela, DaohuojiluActivity.class);
        backend.awaitRequest("/adminapi/v4/Supplier/arrivalRecord");
        Screens.tap(records.findViewById(R.id.shijian_lin));
        Screens.pick(4);
        // Waits until the range popup with its confirm button is showing before closing it.
        Screens.popup(R.id.yjkaishitime_sure);
        // Closes the popup directly, the way a tap outside it would, so the confirm handler never
        // runs.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) records.findViewById(R.id.daohuojilu_smart)).autoRefresh();
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Supplier/arrivalRecord").size() == 2);
        BackendServer.Recorded sent = backend.awaitRequest("/adminapi/v4/Supplier/arrivalRecord");
        assertEquals("", sent.params.get("type"));
        assertEquals("", sent.params.get("start"));
    }

    /**
     * Documents of row 1: the name is shown with a trailing colon, an empty expiry hides its line,
     * and the empty-list view stays gone.
     */
    @Test
    public void v7_supplierDocuments() {
        backend.put("/adminapi/v4/Supplier/supplierViewDocument", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"name\":\"营业执照\",\"thumb\":[\"https://img.example/yyzz.png\"],\"expired_date\":\"\"},"
                + "{\"name\":\"食品经营许可证\",\"thumb\":[],\"expired_date\":\"2026-06-30\"}]}");
        SupplierListActivity list = suppliers();
        Screens.tap(Screens.laidOut(list.findViewById(R.id.gonghuoshang_recy)).getChildAt(1).findViewById(R.id.chakanzhengjian_rt));
        ChaKanzhengjianActivity documents = Screens.next(list, ChaKanzhengjianActivity.class);
        assertEquals("12", backend.awaitRequest("/adminapi/v4/Supplier/supplierViewDocument").params.get("id"));
        RecyclerView rows = documents.findViewById(R.id.zhengjian_recy);
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        Screens.text(documents, "食品经营许可证:");
        // The expiry view for a document without a date is INVISIBLE rather than GONE, so the row
        // keeps its height.
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.expired_date).getVisibility());
        Screens.text(documents, "到期时间：2026-06-30");
        // zhengjiankong stays GONE because the reply holds documents.
        assertEquals(View.GONE, documents.findViewById(R.id.zhengjiankong).getVisibility());
    }

    /**
     * Goods rebate list: a status filter and a detail whose order rows open the purchase order
     * screen.
     */
    @Test
    public void v8_goodsRebatesAndDiscounts() {
        String goods = "\"supplier_name\":\"粮油批发\",\"purchase_unit\":\"袋\",\"status_text\":\"进行中\",\"status_color\":\"#FF9900\"";
        backend.put("/adminapi/v4/Statistics/goodsDiscountList", "{\"code\":1,\"msg\":\"\",\"data\":{\"num\":\"2\",\"data\":["
                + "{\"id\":\"71\",\"name\":\"大米\",\"target_num\":\"100\",\"rebate\":\"200\"," + goods + "},"
                + "{\"id\":\"72\",\"name\":\"面粉\",\"target_num\":\"50\",\"rebate\":\"80\"," + goods + "}]}}");
        GoodsDiscountListActivity discounts = menu(R.id.discount_tv, GoodsDiscountListActivity.class);
        backend.awaitRequest("/adminapi/v4/Statistics/goodsDiscountList");
        RecyclerView rows = discounts.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        // 活动数量 comes from num. 预计返点 shows each row's rebate, and 80 is the second row's.
        Screens.text(discounts, "活动数量：2");
        Screens.text(discounts, "预计返点：80");

        Screens.tap(discounts.findViewById(R.id.status_layout));
        // pick(3) sends status "2" in a new list request, and the filter label shows 已结束.
        Screens.pick(3);
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Statistics/goodsDiscountList").size() == 2);
        assertEquals("2", backend.awaitRequest("/adminapi/v4/Statistics/goodsDiscountList").params.get("status"));
        Screens.text(discounts, "已结束");

        backend.put("/adminapi/v4/Statistics/goodsDiscountDetail", "{\"code\":1,\"msg\":\"\",\"data\":{\"product\":{\"product_name\":\"面粉\","
                + "\"purchase_num\":\"60\",\"purchase_unit\":\"袋\",\"purchase_discount_num\":\"50\",\"purchase_discount_amount\":\"80\"},"
                + "\"result\":{\"data\":[{\"purchase_order_no\":\"CG-1\",\"purchase_order_id\":\"901\",\"operator\":\"王五\"},"
                + "{\"purchase_order_no\":\"CG-2\",\"purchase_order_id\":\"902\",\"operator\":\"王五\"}]}}}");
        // The detail stub is put before tapping row 1, whose id "72" the detail request sends.
        Backend.idleUntil(() -> Screens.laidOut(rows).getChildCount() == 2);
        Screens.tap(rows.getChildAt(1));
        GoodsDiscountInfoActivity info = Screens.next(discounts, GoodsDiscountInfoActivity.class);
        assertEquals("72", backend.awaitRequest("/adminapi/v4/Statistics/goodsDiscountDetail").params.get("id"));
        RecyclerView orders = info.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> Screens.laidOut(orders).getChildCount() == 2);
        // 返点金额 comes from purchase_discount_amount in the product block.
        Screens.text(info, "返点金额：80");
        // An order row opens CaigoudanDetailActivity and passes that row's purchase_order_id as
        // caigoudanid: "902" for the second row.
        Screens.tap(orders.getChildAt(1));
        android.content.Intent order = shadowOf(info).getNextStartedActivity();
        assertEquals(CaigoudanDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("902", order.getStringExtra("caigoudanid"));
    }
}
