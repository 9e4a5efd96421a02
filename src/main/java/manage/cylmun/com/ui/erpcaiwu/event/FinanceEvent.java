/*
 * Empty public class with no fields, constructors or methods.
 */
package manage.cylmun.com.ui.erpcaiwu.event;

public class FinanceEvent {
}
