/*
 * Robolectric tests that walk the app's screens from the launcher through loas, login, get_started
 * and getloansin to mesa. Each screen must hold an InterstitialAd in its own field
 * mInterstitialAd. leave() asserts that the ad is loaded, then clicks a button by its text or
 * presses Back. opened() asserts that the ad was shown, which the stub marks by unloading it, and
 * that the expected activity was started, then builds that activity. The tests depend on the stub
 * ads loading at once.
 */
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
        // getDeclaredField sees only fields declared on the screen's own class, not inherited
        // ones. get succeeds here without setAccessible only because the test shares the package
        // and the field is not private.
        return (InterstitialAd) screen.getClass().getDeclaredField("mInterstitialAd").get(screen);
    }

    /** Leaves by the button showing this word, or by Back for null. */
    private static void leave(Activity screen, String word) throws Exception {
        // A loaded ad here, paired with the unloaded one that opened() requires, proves that the
        // exit path called show().
        assertTrue(ad(screen).isLoaded());
        if (word == null) {
            screen.onBackPressed();
        } else {
            ArrayList<View> found = new ArrayList<>();
            screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            // findViewsWithText matches case-insensitively on contained text, so the first view in
            // traversal order wins. If nothing matches, get(0) throws IndexOutOfBoundsException.
            found.get(0).performClick();
        }
    }

    /** Checks that the interstitial was shown and the next screen opened, and starts that. */
    private static <T extends Activity> T opened(Activity screen, Class<T> next) throws Exception {
        assertFalse(ad(screen).isLoaded());
        // getNextStartedActivity takes the intent off the shadow's queue, so a later null means
        // nothing else was started.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // The next screen is built from the captured intent so that it receives the intent's
        // extras; setup() runs create, start and resume.
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    @Test
    public void launcherStartsMzWhoseButtonOpensLoas() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is resolved from the launch intent rather than named, and must then
        // offer a Start button that leads to loas.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        leave(screen, "Start");
        opened(screen, loas.class);
    }

    @Test
    public void loasOpensLoginByButtonAndBack() throws Exception {
        // Here null stands for Back, so each pass uses a fresh loas, and both exits must open
        // login.
        for (String word : new String[] {"Continue", null}) {
            loas screen = setupActivity(loas.class);
            leave(screen, word);
            opened(screen, login.class);
        }
    }

    @Test
    public void loginChecksTenCharactersThenOpensGetStarted() throws Exception {
        var run = Robolectric.buildActivity(login.class).setup();
        login screen = run.get();
        ((EditText) screen.findViewById(R.id.editText)).setText("0123456789");
        leave(screen, "Verify");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("checking please wait...", shadowOf(dialog).getMessage().toString());
        // The dialog must still show at 2999 ms and be gone at 3000 ms, which pins the delay to
        // exactly 3 s.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        opened(screen, get_started.class);
        // The handler is called directly with a null view, then the activity is destroyed. The new
        // dialog must be dismissed, and no screen may start once 3 s have passed.
        screen.verify_lm(null);
        run.destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void loginRejectsOtherNumbers() throws Exception {
        login screen = setupActivity(login.class);
        EditText field = screen.findViewById(R.id.editText);
        for (String number : new String[] {"012345678", "01234567890"}) {
            field.setText(number);
            // The error is cleared on each pass so the second check cannot pass on the first
            // number's message.
            field.setError(null);
            leave(screen, "Verify");
            assertEquals("The phone number is incorrect", field.getError().toString());
        }
        // Time is moved past the 3 s delay to show that no dialog or start was merely postponed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void getStartedPostsCodeAndOpensGetloansinOrLogin() throws Exception {
        get_started screen = setupActivity(get_started.class);
        Notification posted = shadowOf((NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0);
        // The text must end in ": " followed by two three-digit groups with no leading zero,
        // joined by "-" and ended by " .", as in "…: 123-456 .".
        assertTrue(posted.extras.getString(Notification.EXTRA_TEXT).matches(".*: [1-9]\\d\\d-[1-9]\\d\\d \\."));
        assertEquals(R.drawable.logos, posted.getSmallIcon().getResId());
        assertEquals(Notification.FLAG_AUTO_CANCEL, posted.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, posted.sound);
        leave(screen, "Next");
        opened(screen, getloansin.class);
        // A fresh get_started left by Back must lead to login instead.
        leave(screen = setupActivity(get_started.class), null);
        opened(screen, login.class);
    }

    @Test
    public void getloansinShowsBannerAndOpensMesa() throws Exception {
        getloansin screen = setupActivity(getloansin.class);
        assertNotNull(screen.findViewById(R.id.adView2).getBackground());
        leave(screen, "Download");
        mesa last = opened(screen, mesa.class);
        // mesa's content view holds exactly one child, the root of its layout.
        assertEquals(1, ((ViewGroup) last.findViewById(android.R.id.content)).getChildCount());
    }
}
