/*
 * Drives the walk view through Robolectric with the StartApp helpers and checks its
 * package-visible state after draws and touches. Each test opens a fresh activity and takes the
 * view from the content frame. It then advances frames or calls draw directly and inspects x, k,
 * ct, cy, first, pause and flag. Fields are set by hand to reach a walk's end without waiting
 * through its steps.
 */
package jp.raltarex.wuena.myrandomwalkseng;

import static jp.raltarex.wuena.myrandomwalkseng.StartApp.frames;
import static jp.raltarex.wuena.myrandomwalkseng.StartApp.open;
import static jp.raltarex.wuena.myrandomwalkseng.StartApp.shot;
import static jp.raltarex.wuena.myrandomwalkseng.StartApp.touch;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyRandomwalksEngTest {
    private Activity activity;
    private MyRandomwalksEng view;

    @Before
    public void start() {
        activity = open();
        // The view is the content frame's only child, because MainActivity passes it straight to
        // setContentView.
        view = (MyRandomwalksEng) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startShowsTheWalkWithTheFigureBeforeAnyCount() {
        assertEquals(activity.getResources().getDisplayMetrics().densityDpi, MainActivity.ritsu);
        Bitmap frame = shot(view);
        // The point is offset by view.x, so it follows the figure wherever the walk has moved it:
        // 360 px left of and 380 px above the centre, plus x.
        int figure = frame.getPixel(view.getWidth() / 2 - 360 + view.x, view.getHeight() / 2 - 600 + 220);
        assertEquals(0xFFE04020, figure);
        assertEquals(0, view.first);
        assertEquals(-1, view.k);
        assertEquals(1, view.ct);
    }

    @Test
    public void touchStartsTheWalkAndTheNextTouchStopsIt() {
        touch(view);
        for (int step = 1; step <= 5; step++) {
            int before = view.x;
            frames(1);
            // Each frame moves x exactly 10 px one way or the other. k starts at -1, so after step
            // n it reads n - 1.
            assertEquals(10, Math.abs(view.x - before));
            assertEquals(step - 1, view.k);
        }
        touch(view);
        frames(1);
        int x = view.x;
        int k = view.k;
        frames(10);
        // Once the second touch has stopped the walk, further frames change neither x nor k.
        assertEquals(x, view.x);
        assertEquals(k, view.k);
    }

    @Test
    public void eachWalkEndLandsInItsBinAndTheNextWalkStarts() {
        view.first = 1;
        // Each pair is an end x and the cy index it should count. A -1 marks an end outside every
        // bin, where cy must stay unchanged.
        int[][] endsAndBins = {{370, 1}, {350, 31}, {70, 59}, {660, -1}, {60, -1}};
        for (int[] endAndBin : endsAndBins) {
            int[] expected = view.cy.clone();
            if (endAndBin[1] >= 0) {
                expected[endAndBin[1]]++;
            }
            int ct = view.ct;
            // With k at 29, one draw must finish the walk: ct rises by one, k restarts at 0, and
            // the new walk's first step leaves x 10 px from 360.
            view.k = 29;
            view.x = endAndBin[0];
            shot(view);
            assertEquals(Arrays.toString(expected), Arrays.toString(view.cy));
            assertEquals(ct + 1, view.ct);
            assertEquals(0, view.k);
            assertEquals(10, Math.abs(view.x - 360));
        }
    }

    @Test
    public void aBarOverTenPausesTheWalkAndTouchesThenDrawNothing() {
        touch(view);
        frames(1);
        // Bin 5 holds 10, so the walk ending at 410 raises it to 11, which sets pause to 1 and
        // freezes x.
        view.cy[5] = 10;
        view.k = 29;
        view.x = 410;
        frames(1);
        assertEquals(11, view.cy[5]);
        assertEquals(1, view.pause);
        int x = view.x;
        frames(10);
        // Touches while paused change neither x nor k.
        touch(view);
        frames(10);
        touch(view);
        frames(10);
        assertEquals(x, view.x);
        assertEquals(0, view.k);
    }

    @Test
    public void theFifthTouchResetsAndLeavesTheViewStopped() {
        // Four touches, each followed by 40 frames, step the view through its touch-driven states.
        // With pause forced to 1, the fifth touch resets every field.
        for (int t = 0; t < 4; t++) {
            touch(view);
            frames(40);
        }
        view.pause = 1;
        touch(view);
        frames(1);
        assertEquals(0, Arrays.stream(view.cy).sum());
        assertEquals(-1, view.k);
        assertEquals(1, view.ct);
        assertEquals(0, view.first);
        assertEquals(0, view.pause);
        assertEquals(0, view.flag);
        assertEquals(360, view.x);
        // After the reset the view stays still until the next touch, which starts a walk at k = 0.
        frames(10);
        assertEquals(360, view.x);
        touch(view);
        frames(1);
        assertEquals(0, view.k);
    }
}
