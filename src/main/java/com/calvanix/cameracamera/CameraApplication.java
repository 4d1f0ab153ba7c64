/*
 * onCreate runs once per process, before any activity or receiver, so every component finds the
 * SDK initialized.
 */
package com.calvanix.cameracamera;

import android.app.Application;

import com.facebook.FacebookSdk;

public class CameraApplication extends Application {

    /**
     * The event logger needs the SDK initialized; it reads its app id from the manifest meta-data.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(this);
    }
}
