package com.bravilin.hyperion.chat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.hyperion.Screens;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Finds views the way a person sees them: screens built in code (the chat screen, sheets) have no ids to look up. */
public final class Views {
    private Views() {
    }

    /** Lets {@code millis} of the app's clock pass, so what the app posted for later runs (Screens.await doesn't move the clock). */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Screens.await with the app's clock moving as a person waits: 50 ms a round, so delayed work and animations run too. */
    public static void waitFor(BooleanSupplier done) {
        Screens.await(() -> {
            pass(50);
            return done.getAsBoolean();
        });
    }

    /** Every view under {@code root} of the given type, in drawing order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }
}
