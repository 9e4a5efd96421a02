/*
 * Drives the price rise-and-fall statistics screen against a scripted backend. One test follows a
 * product's day cell to a popup of purchase orders and on to the purchase-order detail, checking
 * the period parameter and summary label along the way. The other checks that an answer whose
 * `data` is null produces an error toast. The nested product and day lists are laid out by hand
 * before view holders are looked up.
 */
package manage.cylmun.com.ui.jiagezhangfu;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.testsupport.Backend;
import manage.cylmun.com.testsupport.JobsTestBase;
import manage.cylmun.com.testsupport.Screens;
import manage.cylmun.com.testsupport.Workbench;
import manage.cylmun.com.ui.caigou.pages.CaigoudanDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JiagezhangfuJobsTest extends JobsTestBase {
    /**
     * Measures and lays out the list at an exact 4000 by 4000, large enough that every fixture row
     * gets a view holder. Without a layout, `findViewHolderForAdapterPosition` returns null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list;
    }

    /**
     * One day cell for a product. `product_id` is repeated in every cell, which lets the cell's
     * tap send it to the order-detail query.
     */
    private static String day(String product, String date, String num) {
        return "{\"product_id\":\"" + product + "\",\"date_time\":\"" + date + "\",\"price_shipping\":\"10.5\",\"price\":\"10\","
                + "\"rise_fall\":\"+0.5\",\"rise_fall_color\":\"#F15641\",\"rise_fall_ratio\":\"5%\",\"rise_fall_ratio_color\":\"\","
                + "\"purchase_num\":\"" + num + "\",\"purchase_num_color\":\"\"}";
    }

    /**
     * Each product carries two day cells, so position 1 in the inner list is its second day.
     */
    private static String product(String id, String name) {
        return "{\"thumb\":\"\",\"product_name\":\"" + name + "\",\"unit\":\"箱\",\"purchase_num_count\":\"30\",\"rise\":["
                + day(id, "06-02", "10") + "," + day(id, "06-03", "20") + "]}";
    }

    @Test
    public void j1_priceRiseFallToTheArrivalsPurchaseOrder() {
        backend.put("/adminapi/v4/Statistics/ProductPriceRiseFall", "{\"code\":1,\"msg\":\"\",\"data\":{\"total\":\"60\","
                + "\"all_range\":[],\"fall\":[" + product("501", "可乐") + "," + product("502", "雪碧") + "]}}");
        JiagezhangfuActivity2 prices = Workbench.open(backend, "fluctuation", JiagezhangfuActivity2.class);
        Map<String, String> first = backend.awaitRequest("/adminapi/v4/Statistics/ProductPriceRiseFall").params;
        // The first load asks for `type` 1 sorted by `arrival_new`, before any picker is touched.
        assertEquals("1", first.get("type"));
        assertEquals("arrival_new", first.get("sort_field"));
        RecyclerView list = prices.findViewById(R.id.recyclerView);
        Backend.idleUntil(() -> !Screens.texts(laidOut(list), "雪碧").isEmpty());
        Screens.text(prices, "到货汇总：60");
        // the period: 本月
        Screens.tap(prices.findViewById(R.id.time_tv));
        // Option index 3 of the period picker is sent as `type` 4, and the summary label gains the
        // matching period prefix.
        Screens.pick(3);
        Backend.idleUntil(() -> backend.requests("/adminapi/v4/Statistics/ProductPriceRiseFall").size() == 2);
        assertEquals("4", backend.requests("/adminapi/v4/Statistics/ProductPriceRiseFall").get(1).params.get("type"));
        Backend.idleUntil(() -> !Screens.texts(prices.getWindow().getDecorView(), "本月到货汇总：60").isEmpty());
        // the second product's arrivals on 06-03 -> the purchase order behind one
        backend.put("/adminapi/v4/Statistics/getOrderDetail", "{\"code\":1,\"msg\":\"\",\"data\":["
                + "{\"purchase_order_id\":\"71\",\"purchase_order_no\":\"CG71\",\"create_time\":\"06-03 08:00\",\"purchase_num\":\"12\","
                + "\"purchase_unit\":\"箱\",\"operator\":\"孙八\",\"finish_time\":\"06-03 10:00\"},"
                + "{\"purchase_order_id\":\"72\",\"purchase_order_no\":\"CG72\",\"create_time\":\"06-03 09:00\",\"purchase_num\":\"8\","
                + "\"purchase_unit\":\"箱\",\"operator\":\"孙八\",\"finish_time\":\"06-03 11:00\"}]}");
        // Row 1 of the outer list is product 502. Its inner `right_recyclerView` holds the day
        // cells and must be laid out separately from the outer list.
        RecyclerView days = laidOut(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.right_recyclerView);
        Screens.tap(laidOut(days).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.number_layout));
        Map<String, String> asked = backend.awaitRequest("/adminapi/v4/Statistics/getOrderDetail").params;
        // The tapped cell sends its own date and product id, not those of the first product or
        // first day.
        assertEquals("06-03", asked.get("date"));
        assertEquals("502", asked.get("product_id"));
        RecyclerView orders = Screens.popup().findViewById(R.id.recyclerView);
        // The popup's adapter may still be unset when the popup appears, so the wait checks for
        // null before counting the two purchase orders.
        Backend.idleUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        Screens.tap(laidOut(orders).findViewHolderForAdapterPosition(1).itemView);
        Intent purchase = shadowOf(prices).getNextStartedActivity();
        assertEquals(CaigoudanDetailActivity.class.getName(), purchase.getComponent().getClassName());
        // Row 1 is purchase order 72, passed as the `caigoudanid` extra to the purchase-order
        // detail screen.
        assertEquals("72", purchase.getStringExtra("caigoudanid"));
    }

    @Test
    public void j2_anAnswerWithoutDataIsReported() {
        // `code` is 1 but `data` is null, so the screen cannot read the payload. The error toast
        // is the only visible result.
        backend.put("/adminapi/v4/Statistics/ProductPriceRiseFall", "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Workbench.open(backend, "fluctuation", JiagezhangfuActivity2.class);
        backend.awaitRequest("/adminapi/v4/Statistics/ProductPriceRiseFall");
        assertEquals("数据解析异常！", ShadowToast.getTextOfLatestToast());
    }

}
