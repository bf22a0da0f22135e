/*
 * Collects writable storage root paths. The primary external storage directory goes in first, if
 * it is mounted and writable. More roots are then parsed from the output of the shell mount
 * command. Each line is filtered by keywords, and its second space-separated field is kept only if
 * it is an existing writable directory other than the primary one. If the command fails, the stack
 * trace is printed and the paths gathered so far are returned.
 */
package com.bravilin.hyperion.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class BASDCardScanner {

    /**
     * The private constructor allows only static use.
     */
    private BASDCardScanner() {
    }

    /**
     * Get a list of external SD card paths.
     *
     * @return A list of external SD card paths.
     */
    public static List<String> getExtSDCardPaths() {
        List<String> paths = new ArrayList<String>();
        String extFileStatus = Environment.getExternalStorageState();
        File extFile = Environment.getExternalStorageDirectory();
        // The primary path is added only when its state is MEDIA_MOUNTED and it is an existing
        // writable directory. Otherwise the list may start with mount entries or stay empty.
        if (extFileStatus.equals(Environment.MEDIA_MOUNTED)
                && extFile.exists() && extFile.isDirectory()
                && extFile.canWrite()) {
            paths.add(extFile.getAbsolutePath());
        }
        Process process = null;
        BufferedReader bufferedReader = null;
        try {
            // Parse the output of the mount command and extract writable mount paths
            process = Runtime.getRuntime().exec("mount");
            InputStream inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String mountPathLine;
            while ((mountPathLine = bufferedReader.readLine()) != null) {
                // A line is kept only if it mentions fat, fuse or storage. It is then dropped if
                // it also contains any excluded keyword anywhere, including its options, so a line
                // with "data" in any field is skipped.
                if (mountPathLine.contains("fat") || mountPathLine.contains("fuse") || mountPathLine.contains("storage")) {
                    if (mountPathLine.contains("secure") || mountPathLine.contains("asec") ||
                            mountPathLine.contains("firmware") || mountPathLine.contains("shell") || mountPathLine.contains("obb")
                            || mountPathLine.contains("legacy")
                            || mountPathLine.contains("data")
                            ) {
                        continue;
                    }
                    // The line is split on single spaces. For a line like "/dev/fuse /storage/ABCD
                    // fuse rw", element 1 is "/storage/ABCD". Repeated spaces yield empty fields,
                    // and lines with fewer than two fields are skipped.
                    String[] pathElements = mountPathLine.split(" ");
                    if (1 >= pathElements.length) {
                        continue;
                    }
                    String mountPath = pathElements[1];
                    if (!mountPath.contains("/") || mountPath.contains("data") || mountPath.contains("Data")) {
                        continue;
                    }
                    File mountRoot = new File(mountPath);
                    if (!mountRoot.exists() || !mountRoot.isDirectory() || !mountRoot.canWrite()) {
                        continue;
                    }
                    // Skips the primary directory so it is not listed twice.
                    if (mountPath.equals(extFile.getAbsolutePath())) {
                        continue;
                    }
                    paths.add(mountPath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not reading failed: it closes the reader and destroys the mount
            // process.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return paths;
    }
}
