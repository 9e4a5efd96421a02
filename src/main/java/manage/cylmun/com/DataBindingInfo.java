/*
 * Declares an empty public class with no fields or methods.
 */
package manage.cylmun.com;

public class DataBindingInfo {
}
