/*
 * Sums the bytes of the internal cache folder, plus the external one when external storage is
 * mounted, by walking each tree recursively. It then formats the total with units of 1024.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size of the app's cache folders (internal and external), as text like "1.25MB".
 */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    private static long getFolderSize(File file) {
        // A null or missing folder counts as 0, for example when there is no external cache dir.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null when the folder cannot be read, and that case adds nothing.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 while possible, stopping at GB. For example, 1,310,720 bytes becomes
        // 1280 and then 1.25 with i = 2, giving "1.25MB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Below 1024, the size is printed as whole bytes with no decimals, for example "512B".
        if (i == 0) return (long) size + units[0];
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
