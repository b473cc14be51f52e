/*
 * Sets up the single screen: it stores the display density, then makes a new walk view the whole
 * content.
 */
package jp.raltarex.wuena.myrandomwalkseng;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher activity. Its content is the walk view, and it records the screen's density for the
 * view's figure scaling.
 */
public class MainActivity extends Activity {
    /**
     * The screen's density in dpi; MyRandomwalksEng scales the xhdpi figure by 320 / ritsu.
     */
    static int ritsu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the view is built, so whatever the view reads at construction or
        // first draw already sees it.
        ritsu = getResources().getDisplayMetrics().densityDpi;
        setContentView(new MyRandomwalksEng(this));
    }
}
