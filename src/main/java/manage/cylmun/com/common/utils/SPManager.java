package manage.cylmun.com.common.utils;

import com.qiqi.baselibrary.utils.BaseSPManager;

/**
 * SPManager
 */

public class SPManager extends BaseSPManager {

}
