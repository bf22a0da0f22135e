/*
 * Measures or empties a directory tree away from the main thread and reports the remaining size as
 * readable text. Each call starts its own thread, which runs a Task: it deletes for cleanDir, then
 * walks the tree with sizeOf and formats the total. The text is posted back through a Handler on
 * the main looper, so TaskCallBack always runs on the main thread.
 */
package com.bravilin.hyperion.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Locale;

/**
 * Measures and empties a cache directory on a worker thread; the callback gets the size as text
 * ("3.2 MB") on the main thread.
 */
public class BACacheManager {

    public interface TaskCallBack {
        void onTaskFinish(String size);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void getDirSize(final File dir, final TaskCallBack callBack) {
        run(() -> format(sizeOf(dir)), callBack);
    }

    /**
     * Deletes everything inside dir (dir itself stays) and reports what is left.
     */
    public void cleanDir(final File dir, final TaskCallBack callBack) {
        run(() -> {
            // A null dir, or one that cannot be listed, deletes nothing and then reports "0 B".
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
            return format(sizeOf(dir));
        }, callBack);
    }

    private interface Task {
        String run();
    }

    private void run(final Task task, final TaskCallBack callBack) {
        new Thread(() -> {
            final String size = task.run();
            // The callback is posted, not called on the worker, so it can touch views.
            mainHandler.post(() -> callBack.onTaskFinish(size));
        }).start();
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles is null for a plain file, so its length counts; an empty directory adds 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Children are deleted first, because File.delete fails on a directory that still has entries.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or GB is reached. For example 3,355,443
        // bytes gives 3276.8 KB, then 3.2 MB. Sizes beyond GB stay in GB, e.g. "2048.0 GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot whatever the device locale.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
