/*
 * Saves and loads a list of User objects as a serialized file in app-private storage. Both
 * operations run on one shared single-thread executor, so they execute in the order they are
 * called. Results are posted to the main thread through a main-looper Handler.
 */
package com.bravilin.hyperion.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bravilin.hyperion.entity.User;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SCFileManager {
    private static final String FILENAME = "User_list.dat";

    private static ExecutorService executorService = Executors.newSingleThreadExecutor();
    private static Handler handler = new Handler(Looper.getMainLooper());

    // Callback interfaces
    public interface SaveCallback {
        void onSaveSuccess();
        void onSaveFailed(Exception e);
    }

    public interface LoadCallback {
        void onLoadSuccess(ArrayList<User> UserList);
    }

    // Save User list
    public static void saveUserList(Context context, List<User> UserList, SaveCallback callback) {
        executorService.execute(() -> {
            try {
                // MODE_PRIVATE replaces any earlier file. writeObject needs the list and every
                // User in it to be serializable; otherwise the NotSerializableException, an
                // IOException, goes to onSaveFailed.
                FileOutputStream fileOutputStream = context.openFileOutput(FILENAME, Context.MODE_PRIVATE);
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
                objectOutputStream.writeObject(UserList);
                objectOutputStream.close();
                fileOutputStream.close();
                handler.post(() -> callback.onSaveSuccess());
            } catch (IOException e) {
                e.printStackTrace();
                handler.post(() -> callback.onSaveFailed(e));
            }
        });
    }

    // Get User list
    public static void getUserList(Context context, LoadCallback callback) {
        // Never reports an error: a missing, unreadable or incompatible file is logged and
        // delivered as an empty list.
        executorService.execute(() -> {
            ArrayList<User> UserList = null;
            try {
                FileInputStream fileInputStream = context.openFileInput(FILENAME);
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
                    UserList = (ArrayList<User>) objectInputStream.readObject();
                    objectInputStream.close();
                } finally {
                    fileInputStream.close();
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (UserList == null) {
                UserList = new ArrayList<>();
            }
            // An effectively final copy is needed because the lambda below cannot capture the
            // reassigned variable.
            ArrayList<User> UserList_copy = UserList;
            handler.post(() -> callback.onLoadSuccess(UserList_copy));
        });
    }
}
