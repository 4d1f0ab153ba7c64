/*
 * Robolectric tests drive the app's start path: SplashActivity, which moves to MainActivity on a
 * tap or after eight seconds; MainActivity, which fills its banner container and schedules a
 * repeating reminder alarm; and the exit dialog shown on back. Each test builds a fresh activity
 * with Robolectric.setupActivity, then advances the main looper's clock by hand, so delayed
 * messages and fragment transactions run only when idle or idleFor is called. showExitDialog is
 * the shared step that presses back and fetches the dialog by its tag.
 */
package com.calvanix.cameracamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import com.calvanix.cameracamera.activity.ExitDialog;
import com.calvanix.cameracamera.activity.MainActivity;
import com.calvanix.cameracamera.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

/** The splash, the main screen and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void tapOnSplashOpensMainAndFinishesSplash() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.findViewById(R.id.enter_layout).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call sees
        // only activities started after this one.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The pending 8 s message was removed, so MainActivity is not started twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // The tap's intent was already taken, so null here means nothing was started a second
        // time.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashMovesOnByItselfAfterEightSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // 7 s plus the 1 s below reaches the 8 s delay exactly: nothing has started at 7 s, and
        // the start shows up once the clock reaches 8 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainShowsBannerAndSchedulesReminder() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The container holds a child only once the banner load has put a view into it.
        assertTrue(((LinearLayout) main.findViewById(R.id.ad_container)).getChildCount() > 0);
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // 16 h is 16 × 60 × 60 × 1000 = 57,600,000 ms.
        assertEquals(16 * 60 * 60 * 1000L, alarm.getIntervalMs());
        // The PendingIntent's saved intent is the broadcast the alarm will send, so its action and
        // receiver class can be checked.
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("com.calvanix.cameracamera.TIMER_ACTION", broadcast.getAction());
        assertEquals("com.calvanix.cameracamera.activity.AlarmReceiver", broadcast.getComponent().getClassName());
    }

    @Test
    public void backShowsExitDialogWhoseCancelDismissesAndExitFinishes() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ExitDialog dialog = showExitDialog(main);
        assertTrue(dialog.adContainer.getChildCount() > 0);
        dialog.cancel.performClick();
        // The fragment's removal after cancel runs only when the main looper idles; without this
        // step the tag lookup could still find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ExitDialog"));
        assertFalse(main.isFinishing());

        // A second back press must show a new dialog, since the first was removed; exit finishes
        // the activity without any idle.
        showExitDialog(main).exit.performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * Presses back, lets the dialog's fragment transaction run, and returns the fragment found
     * under the tag "ExitDialog", failing the test when none is there.
     */
    private static ExitDialog showExitDialog(MainActivity main) {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        assertNotNull(dialog);
        return (ExitDialog) dialog;
    }
}
