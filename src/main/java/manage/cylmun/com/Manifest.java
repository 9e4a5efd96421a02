/*
 * Holds custom permission names as string constants in a nested permission class, each prefixed
 * with the app package, so other code can use them without retyping the strings.
 */
package manage.cylmun.com;

/**
 * Android 清单权限常量类
 */
public final class Manifest {

    public static final class permission {
        public static final String PROCESS_PUSH_MSG = "manage.cylmun.com.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "manage.cylmun.com.permission.PUSH_PROVIDER";
        public static final String MIPUSH_RECEIVE = "manage.cylmun.com.permission.MIPUSH_RECEIVE";
        public static final String C2D_MESSAGE = "manage.cylmun.com.permission.C2D_MESSAGE";
        public static final String PUSH_WRITE_PROVIDER = "manage.cylmun.com.permission.PUSH_WRITE_PROVIDER";
        /**
         * Unlike the other five constants, this name has a push segment before permission.
         */
        public static final String MESSAGE = "manage.cylmun.com.push.permission.MESSAGE";
    }

}
