/*
 * Robolectric tests of the settings screen and the reminder. They check that the main screen's
 * setting button starts SettingActivity. They check the rate and share intents and that up
 * finishes the screen. Finally they fire the alarm that MainActivity schedules and follow the
 * posted notification's tap intent to SplashActivity.
 */
package com.calvanix.cameracamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calvanix.cameracamera.activity.MainActivity;
import com.calvanix.cameracamera.activity.SettingActivity;
import com.calvanix.cameracamera.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen and the reminder. */
@RunWith(RobolectricTestRunner.class)
public class SettingAndReminderTest {

    @Test
    public void settingButtonOpensSettings() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.setting).performClick();
        // Idling lets the debounced click run its posted work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsRateShareAndUp() {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.findViewById(R.id.rate_us).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        String link = rate.getData().toString();
        // The rate link must end with id= and the app's package.
        assertTrue(link.endsWith("id=com.calvanix.cameracamera"));

        // The debouncing click listeners ignore clicks until the looper runs their re-enable post;
        // without this idle the share click could be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.share_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must contain the same link the rate button opened.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(link));

        // The home item is routed to onSupportNavigateUp, which finishes the screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void reminderAlarmPostsNotificationThatOpensSplash() throws Exception {
        // Creating MainActivity is expected to schedule the reminder alarm taken next.
        Robolectric.setupActivity(MainActivity.class);
        Context app = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Sending the alarm's PendingIntent, then idling, delivers the broadcast to AlarmReceiver.
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The saved intent is the one AlarmReceiver wrapped, and it must target SplashActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }
}
