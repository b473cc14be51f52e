/*
 * Holds the Robolectric helpers the tests share, plus a runnable start that touches the app and
 * saves its screen. open must come first: it turns on real draw traversals and pauses the
 * choreographer, so no frame runs until frames advances the main looper clock. touch and shot need
 * a laid-out view, because both read its width and height.
 */
package jp.raltarex.wuena.myrandomwalkseng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowView;

/**
 * Starts the app in its host, Robolectric, as a phone would: a 720 × 1280 screen whose frames
 * come every 16 ms, touched -Dtouches times a second or so apart, then saves what the screen
 * shows to target/screen.png. Not a test: run it with mvn test -Dtest=StartApp -Dtouches=N.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        View screen = open().getWindow().getDecorView();
        // Integer.getInteger falls back to 0 when the property is absent or not a number, so
        // without -Dtouches the screen is saved untouched.
        int touches = Integer.getInteger("touches", 0);
        for (int t = 0; t < touches; t++) {
            touch(screen);
            // 60 frames of 16 ms make 960 ms, the second or so between touches.
            frames(60);
        }
        File file = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen is saved in " + file);
    }

    /** Starts MainActivity with real draw traversals and 16 ms frames, and lets its first frame pass. */
    static Activity open() {
        ShadowView.setUseRealDrawTraversals(true);
        // While paused, the choreographer runs frame callbacks only when the looper clock is
        // advanced, which is what frames does.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        frames(1);
        return activity;
    }

    static void frames(int n) {
        for (int frame = 0; frame < n; frame++) {
            // Each idleFor moves the clock by one frame delay, so one frame's callbacks come due
            // per pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Touches the view's centre. */
    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no matching UP, and its down time and event time are both
        // now.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    static Bitmap shot(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the view and its children into the bitmap at once, without waiting for a
        // frame.
        view.draw(new Canvas(shot));
        return shot;
    }
}
