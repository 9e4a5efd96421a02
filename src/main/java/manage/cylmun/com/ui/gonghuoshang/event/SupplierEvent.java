/*
 * Empty marker event posted on the default EventBus after a supplier product link is removed.
 */
package manage.cylmun.com.ui.gonghuoshang.event;

public class SupplierEvent {
}
