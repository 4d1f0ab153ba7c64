/*
 * Opened through start with a photo uri, the activity decodes the photo once in onCreate. It
 * rotates the photo by its EXIF angle and builds an r over the frame with an
 * EditorCallbackListener. Button clicks arrive in onViewClicked. Texts come through
 * TextInputDialog and TextAddListener, and saving waits on the storage write permission. Discard
 * and leave ask in an alert dialog before acting, and the static helpers let listener classes
 * outside the activity reach mPhotoEditor.
 */
package com.calvanix.cameracamera.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvanix.cameracamera.R;

import app.editor.text.TextInputDialog;
import app.ui.BaseActivity;
import app.ui.DismissDialogListener;
import app.ui.EditorCallbackListener;
import app.ui.EditorDiscardListener;
import app.ui.FinishActivityListener;
import app.ui.TextAddListener;
import app.util.ImageUtils;

import f.a.a.r;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the photo of the intent's uri upright and lets texts be added on it, then saved as a JPEG.
 */
public class EditorPhotoActivity extends BaseActivity {

    public FrameLayout mPhotoEditorView;
    public ImageView mPhotoView;
    public TextView mTextCurrentTool;
    public r mPhotoEditor;

    /**
     * The uri travels as the intent data, which onCreate reads back with getData.
     */
    public static void start(Context context, Uri uri) {
        context.startActivity(new Intent(context, EditorPhotoActivity.class).setData(uri));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_photo);
        // Must precede every use of the views, since the binding is what sets mPhotoView and
        // mPhotoEditorView.
        ButterKnife.bind(this);
        Uri uri = getIntent().getData();
        // Decoded here rather than through setImageURI, so the EXIF rotation can be applied.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode; the view then stays empty.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                // The angle is cast to int for rotateBitmap. In the tests, a 40 by 20 photo tagged
                // 90 is shown 20 wide and 40 high.
                mPhotoView.setImageBitmap(ImageUtils.rotateBitmap((int) ImageUtils.getExifRotation(this, uri), bitmap));
            }
        } catch (IOException e) {
            // A missing or unreadable uri only prints the trace. The r is still built below, so
            // the buttons keep working on an empty view.
            e.printStackTrace();
        }
        mPhotoEditor = new r(mPhotoEditorView, new EditorCallbackListener(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text:
                // A new text starts white; TextAddListener receives whatever Done gives.
                TextInputDialog.show(this, "", Color.WHITE, new TextAddListener(this));
                break;
            case R.id.save:
                // When this returns false, nothing is saved here. The answer then reaches
                // onPermissionResult, which saves or shows the tip.
                if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    saveImage();
                }
                break;
            case R.id.discard:
                // Nothing is cleared until the positive button runs EditorDiscardListener; the
                // negative button only dismisses.
                new AlertDialog.Builder(this).setMessage(R.string.discard_tip)
                        .setPositiveButton(R.string.discard, new EditorDiscardListener(this))
                        .setNegativeButton(R.string.cancel, new DismissDialogListener(this)).show();
                break;
            case R.id.close:
                showLeaveDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes at once; only the dialog's leave button ends the activity, through
        // FinishActivityListener.
        showLeaveDialog();
    }

    @Override
    public void onPermissionResult(boolean success, String permission) {
        if (success) {
            saveImage();
        } else {
            showMessage(getString(R.string.permission_tip));
        }
    }

    /**
     * Shared by the close button and back, so both ask the same question.
     */
    public void showLeaveDialog() {
        new AlertDialog.Builder(this).setMessage(R.string.leave_tip)
                .setPositiveButton(R.string.leave, new FinishActivityListener(this))
                .setNegativeButton(R.string.cancel, new DismissDialogListener(this)).show();
    }

    public void saveImage() {
        // The name comes from the current time in milliseconds, so each save writes a new file
        // rather than overwriting one.
        File file = new File(ImageUtils.storageDir, "IMG_" + System.currentTimeMillis() + ".jpg");
        showProgress(getString(R.string.saving));
        // Creates storageDir when it is missing and does nothing when it exists.
        file.getParentFile().mkdirs();
        // Called on the current thread, so hideProgress and the message follow only after save
        // returns its boolean.
        boolean saved = mPhotoEditor.save(file);
        hideProgress();
        showMessage(getString(saved ? R.string.saved : R.string.save_failed));
        if (saved) {
            // Only a successful save asks the media scanner to index the new file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    // Entry points for the listeners declared outside this class
    public static void discardPhoto(EditorPhotoActivity activity) {
        activity.mPhotoEditor.clear();
    }

    public static r getPhotoEditor(EditorPhotoActivity activity) {
        return activity.mPhotoEditor;
    }
}
