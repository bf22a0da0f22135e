/*
 * One shared instance runs "logcat -v time" for this process id on a background thread. Each
 * parsed line is posted to the main thread, appended to the showing list there, and passed to the
 * callback. A second start while a reader exists does nothing. destory kills the process, forgets
 * the reader and drops queued posts. The reader thread compares itself with the reader field under
 * the instance lock, so a thread that has been replaced discards its process and its posts.
 */
package com.netease.nim.demo.logcat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads this process's logcat on a background thread. Each line is added to the showing list and handed to the
 * callback on the main thread; while paused, lines are dropped.
 */
public class LogcatManager {
    private static final LogcatManager INSTANCE = new LogcatManager();

    private final List<LogcatInfo> showingList = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile, so the reader thread sees pause and resume set from other threads without locking.
     */
    private volatile boolean paused;
    private Process process;
    private Thread reader;

    public static LogcatManager getInstance() {
        return INSTANCE;
    }

    public List<LogcatInfo> getShowingLogcatList() {
        return showingList;
    }

    public synchronized void start(LogcatCallback callback) {
        if (reader != null) {
            return;
        }
        paused = false;
        // reader is assigned before the thread starts, so read can recognise itself as the current
        // reader.
        reader = new Thread(() -> read(callback), "logcat-reader");
        reader.start();
    }

    private void read(LogcatCallback callback) {
        Thread self = Thread.currentThread();
        try {
            Process p = new ProcessBuilder("logcat", "-v", "time", "--pid=" + android.os.Process.myPid())
                    .redirectErrorStream(true).start();
            // The process is started outside the lock. If destory or a restart replaced reader in
            // the meantime, this process is killed instead of stored, where it could outlive
            // destory.
            synchronized (this) {
                if (reader != self) {
                    p.destroy();
                    return;
                }
                process = p;
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            // readLine returns null when the process ends or is destroyed, which ends the thread.
            while ((line = in.readLine()) != null) {
                // Paused lines are still read, so the stream keeps advancing; after resume, only
                // newer lines are shown.
                if (paused) {
                    continue;
                }
                LogcatInfo info = new LogcatInfo(line);
                mainHandler.post(() -> {
                    // Checked again on the main thread, because a replaced thread can still post
                    // after destory has cleared the queue.
                    synchronized (this) {
                        if (reader != self) {
                            return;
                        }
                    }
                    // The list grows until clear or destory empties it.
                    showingList.add(info);
                    callback.onLogCallback(info);
                });
            }
        } catch (IOException e) {
            // no logcat on this device: the list stays empty
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void clear() {
        showingList.clear();
    }

    /**
     * Destroying the process ends readLine, and nulling reader makes later posts bail out.
     * Removing messages drops posts already queued.
     */
    public synchronized void destory() {
        if (process != null) {
            process.destroy();
            process = null;
        }
        if (reader != null) {
            reader.interrupt();
            reader = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
        showingList.clear();
    }

    /** Writes the lines to a text file in the app's files folder; returns its path, or null if it failed. */
    public String saveLogToFile(Context context, List<LogcatInfo> logs) {
        // External files dir can be null when shared storage is unavailable; internal storage is
        // used then.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // The millisecond timestamp in the name makes each save a new file.
        File file = new File(dir, "logcat_" + System.currentTimeMillis() + ".txt");
        try (Writer writer = new FileWriter(file)) {
            // Writes from a copy, so lines appended to logs during the write don't disturb the
            // loop.
            for (LogcatInfo log : new ArrayList<>(logs)) {
                writer.write(log.toString());
                writer.write('\n');
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
