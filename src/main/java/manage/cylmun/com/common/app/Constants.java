/*
 * Holds shared app values: a mutable start-page flag and the fixed "type" strings of the
 * person-list requests.
 */
package manage.cylmun.com.common.app;

/**
 * App-wide values.
 */
public class Constants {

    /**
     * 0 while the start page has not routed on yet, 1 once it has (AdvertisementActivity).
     */
    public static int flag = 0;

    /** "type" values of the person-list requests, one per kind of document. */
    public static final String p_changeOrder = "changeOrder";
    public static final String p_returnOrder = "returnOrder";
    public static final String p_arrivalRecord = "arrivalRecord";
    /**
     * The value sent is "payable", which differs from the constant's name.
     */
    public static final String p_otherPayable = "payable";
    public static final String p_otherPayment = "paymentOrder";
}
