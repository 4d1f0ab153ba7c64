/*
 * Robolectric tests of the photo editor. setUp writes a small landscape JPEG tagged as rotated by
 * 90 degrees and starts the editor through EditorPhotoActivity.start from a live MainActivity. The
 * tests then drive the editor with clicks, dialog answers and raw touch events. After each action
 * the helpers idle the main looper, so fragment commits, posted work and the click debounce settle
 * before the assertions. Native graphics mode gives real bitmap encoding and decoding, which the
 * size and save checks depend on.
 */
package com.calvanix.cameracamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.calvanix.cameracamera.activity.EditorPhotoActivity;
import com.calvanix.cameracamera.activity.MainActivity;

import app.editor.text.TextInputDialog;
import app.util.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The photo editor, started as MainActivity starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    Application app;
    EditorPhotoActivity editor;
    /**
     * The JPEG written in setUp; photoShowsUpright reads its EXIF back through a file uri.
     */
    File photo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        photo = ImageUtils.createOriginalFile();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // 40 wide and 20 high, so a 90 degree rotation visibly swaps the sides.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        // Rewrites the file so the orientation tag is really stored before the editor opens it.
        exif.saveAttributes();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A content uri from the app's FileProvider; the authority must match the provider
        // declared for the app, or getUriForFile throws.
        EditorPhotoActivity.start(main, FileProvider.getUriForFile(app, "com.calvanix.cameracamera.fileProvider", photo));
        // start only records the intent on the shadow, so it is fetched here and launched by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        // setup runs create, start and resume, so onCreate has decoded the photo before any test
        // runs.
        editor = Robolectric.buildActivity(EditorPhotoActivity.class, started).setup().get();
    }

    private void idle() {
        // Runs every task waiting on the main looper, including fragment transactions, posted
        // clicks and the debounce re-enable.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private void answerTextDialog(String text) {
        // The lookup by TAG works only after the dialog's commit has run, which the idle in click
        // guarantees.
        TextInputDialog dialog = (TextInputDialog) editor.getSupportFragmentManager().findFragmentByTag(TextInputDialog.TAG);
        ((EditText) dialog.getView().findViewById(R.id.text_input)).setText(text);
        click(dialog.getView().findViewById(R.id.text_done));
    }

    private View addText(String text) {
        // The count includes the photo view, so addText compares counts rather than expecting a
        // fixed number.
        int before = editor.mPhotoEditorView.getChildCount();
        click(editor.findViewById(R.id.text));
        answerTextDialog(text);
        assertEquals(before + 1, editor.mPhotoEditorView.getChildCount());
        // The new overlay is taken at the old count, since it is expected to be appended last.
        return editor.mPhotoEditorView.getChildAt(before);
    }

    private static String textOf(View overlay) {
        return ((TextView) overlay.findViewById(f.a.a.x.tvPhotoEditorText)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0. The event goes straight to the
        // overlay, so x and y are in its own coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    private String shownMessage() {
        idle();
        // The editor's messages are read from the snackbar's text view; null means no snackbar was
        // shown.
        TextView message = editor.findViewById(android.support.design.R.id.snackbar_text);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void photoShowsUpright() {
        Bitmap shown = ((BitmapDrawable) editor.mPhotoView.getDrawable()).getBitmap();
        // The EXIF 90 turns the 40 by 20 JPEG into a bitmap 20 wide and 40 high.
        assertEquals(20, shown.getWidth());
        assertEquals(40, shown.getHeight());
        // A delta of 0 requires exactly 90 degrees.
        assertEquals(90f, ImageUtils.getExifRotation(app, Uri.fromFile(photo)), 0f);
    }

    @Test
    public void textIsAddedEditedMovedAndRemoved() {
        View overlay = addText("Hello world");
        assertEquals("Hello world", textOf(overlay));
        // After a text is added, the tool label is expected to read label_text.
        assertEquals(editor.getString(R.string.label_text), editor.mTextCurrentTool.getText().toString());

        touch(overlay, MotionEvent.ACTION_DOWN, 10, 10);
        // Advancing the clock past the long-press timeout lets the long press fire before
        // ACTION_UP; it is expected to reopen the dialog with the current text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(overlay, MotionEvent.ACTION_UP, 10, 10);
        TextInputDialog dialog = (TextInputDialog) editor.getSupportFragmentManager().findFragmentByTag(TextInputDialog.TAG);
        assertEquals("Hello world", ((EditText) dialog.getView().findViewById(R.id.text_input)).getText().toString());
        // Answering Bye is expected to change the same overlay, not add a new one.
        answerTextDialog("Bye");
        assertEquals("Bye", textOf(overlay));

        touch(overlay, MotionEvent.ACTION_DOWN, 10, 10);
        touch(overlay, MotionEvent.ACTION_MOVE, 60, 40);
        touch(overlay, MotionEvent.ACTION_UP, 60, 40);
        // The drag goes from (10,10) to (60,40), so the translation is 60 minus 10, giving 50, and
        // 40 minus 10, giving 30, within 0.01.
        assertEquals(50f, overlay.getTranslationX(), 0.01);
        assertEquals(30f, overlay.getTranslationY(), 0.01);

        View close = overlay.findViewById(f.a.a.x.imgPhotoEditorClose);
        // A plain tap with no wait is expected to reveal the overlay's close view.
        touch(overlay, MotionEvent.ACTION_DOWN, 10, 10);
        touch(overlay, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // Clicking close detaches the overlay from the frame, so its parent becomes null.
        assertNull(overlay.getParent());
    }

    @Test
    public void emptyTextAddsNothing() {
        int before = editor.mPhotoEditorView.getChildCount();
        click(editor.findViewById(R.id.text));
        answerTextDialog("");
        // An empty answer adds nothing, and the dialog is still gone, because Done always
        // dismisses.
        assertEquals(before, editor.mPhotoEditorView.getChildCount());
        assertNull(editor.getSupportFragmentManager().findFragmentByTag(TextInputDialog.TAG));
    }

    @Test
    public void saveWritesJpegWhenAllowed() {
        addText("Saved text");
        // The permission is granted before the click, so the save is expected to run at once with
        // no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(editor.findViewById(R.id.save));
        File[] saved = new File(ImageUtils.storageDir).listFiles((dir, name) -> name.endsWith(".jpg"));
        // Exactly one JPEG is expected in storageDir after a single save.
        assertEquals(1, saved.length);
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        assertEquals(editor.getString(R.string.saved), shownMessage());
        // The first broadcast is expected to be the media scanner request from saveImage.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void saveRefusedWritesNothing() {
        click(editor.findViewById(R.id.save));
        // Without the grant, the permission request shows up as an activity started for result. It
        // is answered here with a denial.
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        assertEquals(editor.getString(R.string.permission_tip), shownMessage());
        // A denied save must leave no JPEG behind.
        assertFalse(new File(ImageUtils.storageDir).list((dir, name) -> name.endsWith(".jpg")).length > 0);

        click(editor.findViewById(R.id.save));
        request = shadowOf(editor).getNextStartedActivityForResult().intent;
        // A cancelled request with no data must still leave the editor open.
        shadowOf(editor).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void discardRemovesEveryText() {
        int photoOnly = editor.mPhotoEditorView.getChildCount();
        addText("One");
        addText("Two");
        click(editor.findViewById(R.id.discard));
        // The negative button keeps both texts: the count stays at the photo's count plus 2.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(photoOnly + 2, editor.mPhotoEditorView.getChildCount());
        click(editor.findViewById(R.id.discard));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button removes every added text, bringing the count back to the photo's
        // count.
        assertEquals(photoOnly, editor.mPhotoEditorView.getChildCount());
    }

    @Test
    public void leavingAsksFirst() {
        editor.onBackPressed();
        // Cancelling the leave dialog keeps the editor open.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(editor.isFinishing());
        click(editor.findViewById(R.id.close));
        // Back and close show the same dialog; its leave button finishes the activity.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());
    }
}
