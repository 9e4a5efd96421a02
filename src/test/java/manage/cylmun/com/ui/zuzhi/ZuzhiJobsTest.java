/*
 * Robolectric tests drive the organization screens against a stubbed backend, checking what they
 * show and which requests they send. setUp registers JSON replies for the department list, the
 * employee list and the viewer's admin level before any screen opens. open() launches the
 * organization screen through the workbench and waits until both of its lists show two rows.
 * person() taps an employee row and waits until the detail screen has bound its read reply. The
 * tests cover department drill-down, editing and removing an employee, a reload that returns no
 * data, and the hidden controls when the employee has the viewer's admin level.
 */
package manage.cylmun.com.ui.zuzhi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.zuzhi.pages.PeopleActivity;
import manage.cylmun.com.ui.zuzhi.pages.PeopleDetailActivity;
import manage.cylmun.com.ui.zuzhi.pages.ZuzhiActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ZuzhiJobsTest extends JobsTestBase {
    /**
     * Employee list reply with two entries, so each list built from it shows two rows; it serves
     * the employee index and, in z1, the department-users call too.
     */
    private static final String PEOPLE = "{\"code\":200,\"msg\":\"\",\"data\":["
            + "{\"id\":21,\"head_url\":\"\",\"username\":\"赵六\",\"duty_name\":\"业务员\"},"
            + "{\"id\":22,\"head_url\":\"\",\"username\":\"钱七\",\"duty_name\":\"仓管\"}]}";

    @Before
    public void setUp() throws Exception {
        // The second department has id 4 and count 5, which z1 expects as the id sent on
        // drill-down and as the shown count text.
        backend.put("/adminapi/organization/index", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"id\":3,\"name\":\"销售部\",\"count\":2},{\"id\":4,\"name\":\"仓储部\",\"count\":5}]}");
        backend.put("/adminapi/users/index", PEOPLE);
        // the workbench stores the viewer's admin level from get_jurisdiction
        backend.put("/adminapi/users/get_jurisdiction", "{\"code\":200,\"msg\":\"\",\"data\":{\"admin\":1}}");
    }

    private ZuzhiActivity open() {
        ZuzhiActivity zuzhi = Workbench.open(backend, "organization", ZuzhiActivity.class);
        // The top list holds the two departments and the bottom list the two employees; waiting on
        // both ensures their replies have been bound before a test taps anything.
        Backend.idleUntil(() -> ((RecyclerView) zuzhi.findViewById(R.id.secondtop_recy)).getChildCount() == 2
                && ((RecyclerView) zuzhi.findViewById(R.id.secondbottom_recy)).getChildCount() == 2);
        return zuzhi;
    }

    private PeopleDetailActivity person(ZuzhiActivity zuzhi, int row) {
        // The row index is a child position in the bottom list, so it must be a row already laid
        // out.
        Screens.tap(((RecyclerView) zuzhi.findViewById(R.id.secondbottom_recy)).getChildAt(row));
        PeopleDetailActivity detail = Screens.next(zuzhi, PeopleDetailActivity.class);
        // The detail screen must first request the read endpoint; the account value from read()
        // appearing on screen then shows the reply has been bound.
        backend.awaitRequest("/adminapi/users/read");
        Backend.idleUntil(() -> !Screens.texts(detail.getWindow().getDecorView(), "zl01").isEmpty());
        return detail;
    }

    /**
     * The admin argument sets the employee's level in the read reply; the permission flags start
     * with order, statistics and visit at 1 and customer details at 0.
     */
    private static String read(int admin) {
        return "{\"code\":200,\"msg\":\"\",\"data\":{\"id\":21,\"username\":\"赵六\",\"department_name\":\"销售部\",\"head_url\":\"\","
                + "\"autograph\":\"\",\"balance\":\"0\",\"mobile\":\"139\",\"admin\":" + admin + ",\"account\":\"zl01\",\"created\":\"2023-01-01\","
                + "\"gross_margin_authority\":0,\"order_authority\":1,\"audit_order_authority\":0,\"statistical_authority\":1,"
                + "\"customer_details\":0,\"order_details\":0,\"logistics_authority\":0,\"jurisdiction_authority\":0,"
                + "\"authentication_authority\":0,\"picking_permission\":0,\"enclosure_jurisdiction\":0,\"visit_authority\":1,\"apply_examine\":0}}";
    }

    @Test
    public void z1_departmentsAndTheirEmployees() {
        ZuzhiActivity zuzhi = open();
        Screens.text(zuzhi, "仓储部");
        Screens.text(zuzhi, "(5)");
        Screens.text(zuzhi, "钱七");
        backend.put("/adminapi/organization/get_department_users", PEOPLE);
        // Child 1 is the second department, so the request must carry its id 4.
        Screens.tap(((RecyclerView) zuzhi.findViewById(R.id.secondtop_recy)).getChildAt(1));
        PeopleActivity people = Screens.next(zuzhi, PeopleActivity.class);
        assertEquals("4", backend.awaitRequest("/adminapi/organization/get_department_users").params.get("id"));
        RecyclerView rows = people.findViewById(R.id.people_recy);
        Backend.idleUntil(() -> rows.getChildCount() == 2);
        // get(0) throws if no row shows that duty text.
        Screens.texts(rows, "仓管").get(0);
        Screens.text(people, "仓储部");
        Screens.tap(rows.getChildAt(0));
        // Only the start intent is checked here; the detail screen itself is not driven from this
        // list.
        assertEquals(PeopleDetailActivity.class.getName(), shadowOf(people).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void z2_anEmployeesPermissionsAndRemoval() {
        backend.put("/adminapi/users/read", read(0));
        backend.put("/adminapi/users/edit", "{\"code\":200,\"msg\":\"\"}");
        ZuzhiActivity zuzhi = open();
        PeopleDetailActivity detail = person(zuzhi, 0);
        assertEquals("21", backend.awaitRequest("/adminapi/users/read").params.get("id"));
        // Each tap flips one flag: customer details goes from 0 to 1 and statistics from 1 to 0,
        // while untouched order and visit stay 1 in the sent edit.
        Screens.tap(detail.findViewById(R.id.peopledetail_kehu_rela));
        Screens.tap(detail.findViewById(R.id.peopledetail_tongji_rela));
        Screens.tap(detail.findViewById(R.id.peopledetail_sure));
        Map<String, String> sent = backend.awaitRequest("/adminapi/users/edit").params;
        assertEquals("21", sent.get("id"));
        assertEquals("1", sent.get("customer_details"));
        assertEquals("0", sent.get("statistical_authority"));
        assertEquals("1", sent.get("order_authority"));
        assertEquals("1", sent.get("visit_authority"));
        Backend.idleUntil(detail::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Two index requests mean one from open() plus one reload after the save.
        Backend.idleUntil(() -> backend.requests("/adminapi/users/index").size() == 2); // the lists reload

        PeopleDetailActivity again = person(zuzhi, 0);
        Screens.tap(again.findViewById(R.id.peopledetail_remove));
        // Removal goes through the same edit endpoint, so a second edit request is the signal to
        // check for the delete flag.
        Backend.idleUntil(() -> backend.requests("/adminapi/users/edit").size() == 2);
        assertEquals("1", backend.awaitRequest("/adminapi/users/edit").params.get("is_delete"));
        Backend.idleUntil(again::isFinishing);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void z2_aReloadWithoutDataLeavesNoStaleRows() {
        backend.put("/adminapi/users/read", read(0));
        backend.put("/adminapi/users/edit", "{\"code\":200,\"msg\":\"\"}");
        ZuzhiActivity zuzhi = open();
        PeopleDetailActivity detail = person(zuzhi, 0);
        // Replacing the reply after open() means only the reload triggered by removal receives
        // null data.
        backend.put("/adminapi/users/index", "{\"code\":200,\"msg\":\"\",\"data\":null}");
        Screens.tap(detail.findViewById(R.id.peopledetail_remove));
        Backend.idleUntil(() -> backend.requests("/adminapi/users/index").size() == 2);
        backend.awaitRequest("/adminapi/users/index");
        // Zero children proves the earlier two rows were cleared rather than left in place.
        assertEquals(0, ((RecyclerView) zuzhi.findViewById(R.id.secondbottom_recy)).getChildCount());
    }

    @Test
    public void z2_anEqualLevelCanNeitherEditNorRemove() {
        backend.put("/adminapi/users/read", read(1));
        PeopleDetailActivity detail = person(open(), 0);
        // With the employee at admin 1, the same level set for the viewer in setUp, both the save
        // and remove controls must be hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.peopledetail_sure).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.peopledetail_remove).getVisibility());
    }
}
