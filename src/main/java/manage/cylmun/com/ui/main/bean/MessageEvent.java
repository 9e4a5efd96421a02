/*
 * Event carrying a thingtype plus either an int text or a String joincar; whichever constructor is
 * not used leaves its field at 0 or null.
 */
package manage.cylmun.com.ui.main.bean;

/**
 * 发生变化的事件内容，通过eventbus传递刷新跳转传参
 */
public class MessageEvent {
    /**
     * 8=跳转到购物车，展开对应的派货
     */
    public int thingtype;
    public int text;
    public String joincar;


    public MessageEvent(int thingtype, int text) {
        this.thingtype = thingtype;
        this.text = text;
    }

    //跳转到购物车，展开对应的派货
    public MessageEvent(int thingtype, String joincar) {
        this.thingtype = thingtype;
        this.joincar = joincar;
    }
}
