package com.jalsavex.gbwhatz;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.provider.Settings;
import android.view.*;
import android.widget.EditText;
import com.google.android.gms.ads.InterstitialAd;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static InterstitialAd ad(Activity screen) throws Exception {
        return (InterstitialAd) screen.getClass().getDeclaredField("mInterstitialAd").get(screen);
    }

    /** Leaves by the button showing this word, or by Back for null. */
    private static void leave(Activity screen, String word) throws Exception {
        assertTrue(ad(screen).isLoaded());
        if (word == null) {
            screen.onBackPressed();
        } else {
            ArrayList<View> found = new ArrayList<>();
            screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
        }
    }

    /** Checks that the interstitial was shown and the next screen opened, and starts that. */
    private static <T extends Activity> T opened(Activity screen, Class<T> next) throws Exception {
        assertFalse(ad(screen).isLoaded());
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    @Test
    public void launcherStartsMzWhoseButtonOpensLoas() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        leave(screen, "Start");
        opened(screen, loas.class);
    }
}
