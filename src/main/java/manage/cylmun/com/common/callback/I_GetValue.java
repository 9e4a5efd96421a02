/*
 * Callback that hands a single untyped value back to its caller.
 */
package manage.cylmun.com.common.callback;

public interface I_GetValue {
    void getValue(Object object);
}
