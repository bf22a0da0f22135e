package com.bravilin.hyperion;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start command: the backend replacement on 127.0.0.1, then the manifest's launcher as Android starts it,
 * the screen it opens, and a picture of that screen in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Backend replacement at " + Screens.backend().base());
        Activity launcher = Screens.launch();
        Activity shown = Screens.next(launcher);
        Activity screen = shown != null ? shown : launcher;
        System.out.println("Showing " + screen.getClass().getName() + ", drawn into "
                + Screens.draw(screen, "target/start.png").getAbsolutePath());
    }
}
