/*
 * Declares an empty class, so an instance carries no data beyond its type.
 */
package manage.cylmun.com.ui.kaoqin.event;

public class AttendanceEvent {
}
