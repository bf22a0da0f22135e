/*
 * Loads every generated view-binding class found in the databinding package folder on the test
 * classpath. It calls each class's static inflate into a throwaway FrameLayout and collects the
 * root cause of each failure, so a single run reports every broken layout. Bindings whose layout
 * has a merge root offer only the two-argument inflate, so the test falls back to that one. The
 * final count check stops an empty or wrong folder from passing with nothing tested.
 */
package com.bravilin.hyperion.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bravilin.hyperion.Screens;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** Every binding class inflates its layout through its own static inflate, merge roots into a parent. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Screens.backend();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A phone has a camera: the QR scanner's reader view refuses to be made without one.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The package path resolves to a folder that can be listed only when the compiled classes
        // sit on disk rather than in a jar.
        File dir = new File(getClass().getClassLoader().getResource("com/bravilin/hyperion/databinding").toURI());
        // A TreeSet sorts the names, so failures are reported in a stable order.
        TreeSet<String> names = new TreeSet<>();
        for (String file : dir.list()) {
            if (file.endsWith("Binding.class")) {
                // Strips the suffix, so FooBinding.class becomes FooBinding.
                names.add(file.substring(0, file.length() - ".class".length()));
            }
        }
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName("com.bravilin.hyperion.databinding." + name);
            // A fresh parent for each binding means children attached by a merge inflate never
            // carry over to the next class.
            FrameLayout parent = new FrameLayout(activity);
            try {
                Object binding;
                try {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                if (binding == null) {
                    failures.add(name + ": inflate returned null");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks down to the innermost cause, which usually names the failing view or
                // attribute. The self-reference check ends the loop on a throwable that is its own
                // cause.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // More than 400 classes must have been found.
        assertTrue(names.size() > 400);
        // An empty joined string means nothing failed; otherwise the message lists one failing
        // binding per line.
        assertEquals("bindings that fail to inflate", "", String.join("\n", failures));
    }
}
