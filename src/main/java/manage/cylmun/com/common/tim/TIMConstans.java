/*
 * Holds the chat SDK app id as one shared compile-time constant.
 */
package manage.cylmun.com.common.tim;

public class TIMConstans {
    //腾讯聊天 appid
    public static final int SDKAPPID=1400353350;

}
