/*
 * Robolectric tests of MainActivity's photo sources. A fake camera is registered so an
 * image-capture intent resolves. Each test clicks a button, reads the intent started for result
 * and feeds an answer back through the shadow. They check the taken photo's path and scan, the
 * gallery picks that lead to the editor or to cropping, and the cropper's real output.
 */
package com.calvanix.cameracamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.calvanix.cameracamera.activity.EditorPhotoActivity;
import com.calvanix.cameracamera.activity.MainActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Take a photo, edit a gallery photo, crop a gallery photo. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFlowTest {

    /**
     * The order matters: the refusal test pairs its result codes with these names by index.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    Application app;
    MainActivity main;
    ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A made-up component that exists only so the capture intent finds an activity to resolve
        // to.
        ComponentName camera = new ComponentName("test.camera", "test.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit activity intents resolve only to filters with the DEFAULT category.
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // The controller is kept so a test can recreate the activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private ShadowActivity.IntentForResult click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing for result.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void takePhotoOpensCameraThenEditor() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        ShadowActivity.IntentForResult camera = click(R.id.take_photo);
        // The camera is expected to be started with request code 2.
        assertEquals(2, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera receives a content uri from the app's FileProvider, not a file uri.
        assertEquals("com.calvanix.cameracamera.fileProvider", output.getAuthority());
        File photo = main.photoFile;
        // The path ends in the original folder, then IMG_, 8 digits, an underscore, 6 digits and
        // .jpg.
        assertTrue(photo.getPath().matches(".*/CalvaNix/CalvaNixOriginal/IMG_\\d{8}_\\d{6}\\.jpg"));

        // The result goes to a recreated instance, so the scan below passes only if the photo path
        // survives recreation.
        main = controller.recreate().get();
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        // The scan names the file uri, while the editor below gets the same content uri the camera
        // wrote to.
        assertEquals(Uri.fromFile(photo), scan.getData());
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(EditorPhotoActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(output, editor.getData());
    }

    @Test
    public void refusedPermissionsShowTipAndNoCamera() {
        ShadowActivity.IntentForResult request = click(R.id.take_photo);
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{0, -1, 0});
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, answer);
        assertEquals(main.getString(R.string.permission_tip), ShadowToast.getTextOfLatestToast());
        // A refusal must start no camera.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    private Intent pickFromGallery(int button, int requestCode, Uri picked) {
        shadowOf(app).grantPermissions(PERMISSIONS);
        ShadowActivity.IntentForResult chooser = click(button);
        assertEquals(requestCode, chooser.requestCode);
        // The chooser wraps the real GET_CONTENT intent in EXTRA_INTENT.
        Intent get = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        // The shadow matches the result to the request by its intent; the next started activity
        // shows where the pick leads.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void galleryPhotoOpensEditor() {
        // Only passed on and never opened, so any content uri works here.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        Intent editor = pickFromGallery(R.id.filter_photo, 53, picked);
        assertEquals(EditorPhotoActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picked, editor.getData());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPhotoIsCroppedToPng() throws Exception {
        File photo = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A file uri in the cache directory, which the cropper can read directly.
        Intent crop = pickFromGallery(R.id.sticker_photo, 54, Uri.fromFile(photo));
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra(UCropActivity.INPUT_URI));
        Uri output = crop.getParcelableExtra(UCropActivity.OUTPUT_URI);
        // The crop output is a PNG in the crop folder, named by 8 digits, an underscore and 6
        // digits.
        assertTrue(output.getPath().matches(".*/CalvaNix/crop/\\d{8}_\\d{6}\\.png"));

        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The cropper is expected to finish with RESULT_OK right after setup, keeping the full 30
        // by 20 image.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent result = shadowOf(cropper).getResultIntent();
        assertEquals(output, result.getParcelableExtra(UCropActivity.OUTPUT_URI));
        Bitmap cropped = BitmapFactory.decodeFile(output.getPath());
        assertEquals(30, cropped.getWidth());
        assertEquals(20, cropped.getHeight());

        // The crop result is delivered straight to onActivityResult, with the cropper's own result
        // intent.
        main.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, result);
        assertEquals(main.getString(R.string.crop_tip), ShadowToast.getTextOfLatestToast());
        // A successful crop is expected to show crop_tip and send a scan broadcast for the output
        // uri.
        assertEquals(output, shadowOf(app).getBroadcastIntents().get(0).getData());

        // An intent without an output uri must show the cannot-retrieve toast instead.
        main.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent());
        assertEquals(main.getString(R.string.toast_cannot_retrieve_cropped_image1), ShadowToast.getTextOfLatestToast());
    }
}
