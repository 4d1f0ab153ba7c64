/*
 * Wraps a Facebook AppEventsLogger created from the given context. getInstance returns the static
 * instance when one has been set and otherwise builds a new holder.
 */
package app.util;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public class EventLoggerHolder {

    public static EventLoggerHolder instance;
    public AppEventsLogger eventLogger;

    public EventLoggerHolder(Context context) {
        if(eventLogger == null) {
            eventLogger = AppEventsLogger.newLogger(context);
        }
    }

    public static EventLoggerHolder getInstance(Context context) {
        return instance != null ? instance : new EventLoggerHolder(context);
    }
}
