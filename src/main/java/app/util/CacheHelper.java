/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * the external one. getCacheSize totals file lengths through recursive folderSize and formats the
 * sum; clearCache walks the same directories with recursive deleteChildren.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理: the app's cache directories (internal and, when mounted, external).
 */
public class CacheHelper {

    /**
     * Size of both cache directories as text: "0.0Byte" when empty, then "KB", "MB", "GB", "TB"
     * with two decimals, e.g. "1.50MB".
     */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // getExternalCacheDir can return null, which folderSize counts as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * Deletes everything inside both cache directories; the directories themselves stay.
     */
    public static void clearCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    /**
     * A null or missing path counts 0, a file its length, a directory the sum of its entries; a
     * null listFiles result adds nothing.
     */
    private static long folderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += folderSize(file);
            }
        }
        return size;
    }

    /**
     * Depth-first, so each subdirectory is emptied before its own delete, since File.delete fails
     * on a non-empty directory; failed deletes are ignored.
     */
    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            file.delete();
        }
    }

    /**
     * Divides by 1024 until the value drops below 1024. Example: 1572864 → 1536 KB → 1.5 MB, so
     * "1.50MB"; 512 bytes prints the raw double, "512.0Byte".
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scale(gigaByte) + "GB";
        }
        return scale(teraBytes) + "TB";
    }

    /**
     * Goes through Double.toString so the printed decimal is rounded half-up, e.g. 1.005 → "1.01",
     * and setScale keeps trailing zeros.
     */
    private static String scale(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
