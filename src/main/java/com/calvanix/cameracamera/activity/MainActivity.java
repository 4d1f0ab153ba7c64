/*
 * Runs the home screen: three photo actions, a settings entry, a banner ad, an exit dialog on back
 * and a repeating broadcast alarm. Each photo button first requests storage and camera permissions
 * and hands the outcome to a listener in app.ui. Outside code reaches openCamera through
 * accessOpenCamera. Results from the camera, the picker and the cropper all come back through
 * onActivityResult, keyed by request code, and lead to EditorPhotoActivity or a media scan.
 * photoFile survives recreation through onSaveInstanceState and onCreate.
 */
package com.calvanix.cameracamera.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.calvanix.cameracamera.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.camera.core.ads.AdConfig;
import app.camera.core.ads.AdManager;
import app.camera.core.ads.BannerAdHelper;
import app.ui.BaseActivity;
import app.ui.CameraPermissionListener;
import app.ui.FilterPermissionListener;
import app.ui.MainDialogListener;
import app.ui.MainExitDialogCallback;
import app.ui.StickerPermissionListener;
import app.util.EventLoggerHolder;
import app.util.ImageUtils;

import java.io.File;
import java.util.Calendar;

public class MainActivity extends BaseActivity {

    public LinearLayout adContainer;
    public BannerAdHelper bannerAd;
    public File photoFile;
    public Uri photoUri;
    public RxPermissions permissionHelper;

    /**
     * Each photo button builds a new RxPermissions, replacing the one in permissionHelper, and
     * asks for the same three permissions. Only the listener that receives the result differs, so
     * what follows a grant is decided there.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_photo:
                permissionHelper = new RxPermissions(this);
                permissionHelper.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new CameraPermissionListener(this));
                break;
            case R.id.filter_photo:
                permissionHelper = new RxPermissions(this);
                permissionHelper.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new FilterPermissionListener(this));
                break;
            case R.id.sticker_photo:
                permissionHelper = new RxPermissions(this);
                permissionHelper.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new StickerPermissionListener(this));
                break;
            case R.id.setting:
                startActivity(new Intent(this, SettingActivity.class));
                // The interstitial may show after the settings screen has been started.
                showInterstitial();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // After recreation, for example when the system killed the activity while the camera app
        // was open, photoFile comes back so the request code 2 result can still find the file.
        if (savedInstanceState != null) {
            photoFile = (File) savedInstanceState.getSerializable("photoFile");
        }
        AdManager.getInstance(this);
        bannerAd = new BannerAdHelper();
        bannerAd.loadBanner(this, AdConfig.mainBannerId, adContainer, new MainDialogListener(this));
        Intent alarmIntent = new Intent();
        alarmIntent.setComponent(new ComponentName("com.calvanix.cameracamera",
                "com.calvanix.cameracamera.activity.AlarmReceiver"));
        alarmIntent.setAction("com.calvanix.cameracamera.TIMER_ACTION");

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Request code 0 and flags 0 return the same PendingIntent on every onCreate, so
        // scheduling again replaces the earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0);

        // Start the alarm at 10:00, repeating every 16 hours
        Calendar calendar = Calendar.getInstance();
        // Today's date is kept, or tomorrow's if 10:00 has already passed. Milliseconds are left
        // as they were.
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        // Example: opened at 11:30, the time set is 10:00 today, which has passed, so the first
        // alarm moves to 10:00 tomorrow. Opened at 09:30, it stays today.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The interval is 16 × 60 × 60 × 1000 = 57,600,000 ms. Inexact repeating lets the system
        // shift delivery, and RTC_WAKEUP wakes the device for it.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 16 * 60 * 60 * 1000, pendingIntent);
    }

    /**
     * Lets the user choose any image through a chooser. The result comes back to onActivityResult
     * under the given request code.
     */
    public void pickImage(int request) {
        Intent intent = new Intent();
        // Image type
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), request);
    }

    /**
     * Writes the capture to photoFile. onActivityResult case 2 reads that same field back, so the
     * field is kept in the saved instance state.
     */
    public final void openCamera() {
        EventLoggerHolder.getInstance(this).eventLogger.logEvent("PHOTO", null);
        photoFile = ImageUtils.createOriginalFile();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this, "com.calvanix.cameracamera.fileProvider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        takePictureIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // If no app can take the photo, nothing starts and no result arrives, though photoFile has
        // already been created.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, 2);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled or failed result is ignored, whatever the request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 52:
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    break;
                case 53:
                    EventLoggerHolder.getInstance(this).eventLogger.logEvent("FLITER", null);
                    EditorPhotoActivity.start(this, data.getData());
                    break;
                case 54:
                    // Case 54 passes the chosen image to UCropActivity with explicit input and
                    // output URIs. Its answer comes back under UCrop.REQUEST_CROP below.
                    EventLoggerHolder.getInstance(this).eventLogger.logEvent("CROP", null);
                    Uri sourceUri = data.getData();
                    Uri destinationUri = Uri.fromFile(ImageUtils.createCropFile());
                    Intent cropIntent = new Intent();
                    Bundle cropExtras = new Bundle();
                    cropExtras.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
                    cropExtras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                    cropIntent.setClass(this, UCropActivity.class);
                    cropIntent.putExtras(cropExtras);
                    startActivityForResult(cropIntent, UCrop.REQUEST_CROP);
                    break;
                case 2:
                    // The editor gets a content URI for photoFile, while the media scan is given
                    // the file path, so the new photo shows up in galleries.
                    Uri uri = FileProvider.getUriForFile(this, "com.calvanix.cameracamera.fileProvider", photoFile);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoFile.getAbsolutePath())));
                    EditorPhotoActivity.start(this, uri);
                    break;
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    // A missing output URI shows the failure toast. Otherwise the cropped file is
                    // scanned so it appears in galleries.
                    if (resultUri != null) {
                        Toast.makeText(this, getString(R.string.crop_tip), Toast.LENGTH_SHORT).show();
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, resultUri));
                    } else
                        Toast.makeText(this, getString(R.string.toast_cannot_retrieve_cropped_image1), Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back. photoUri is not saved, and case 2 rebuilds
        // its URI from photoFile.
        outState.putSerializable("photoFile", photoFile);
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once: the dialog is shown instead, and the default back handling
        // runs only through accessSuperOnBackPressed.
        ExitDialog exitDialog = new ExitDialog();
        exitDialog.listener = new MainExitDialogCallback(this, exitDialog);
        exitDialog.show(getSupportFragmentManager(), "ExitDialog");
    }

    public final void showInterstitial() {
        // AdConfig.shouldShowAd decides whether the interstitial appears. When it returns false,
        // nothing happens.
        if (AdConfig.shouldShowAd(50)) {
            AdManager.getInstance(this).showInterstitial();
        }
    }

    // Entry points for the listeners declared outside this class
    public static void accessOpenCamera(MainActivity activity) {
        activity.openCamera();
    }

    public static void accessShowInterstitial(MainActivity activity) {
        activity.showInterstitial();
    }

    public static void accessSuperOnBackPressed(MainActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * A private wrapper so the static entry point above can reach super.onBackPressed, which this
     * class's override skips.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
