/*
 * Empty class with no fields or methods.
 */
package manage.cylmun.com.ui.kucun.event;

public class StockEvent {
}
