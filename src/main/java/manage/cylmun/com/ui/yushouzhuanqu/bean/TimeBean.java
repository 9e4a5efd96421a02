package manage.cylmun.com.ui.yushouzhuanqu.bean;

import java.io.Serializable;

/**
 * One time entry of a presale ItemBean; Serializable because ItemBean is serialised with its times.
 */
public class TimeBean implements Serializable {
}
