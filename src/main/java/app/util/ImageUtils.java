/*
 * Static image helpers. One reads a photo's EXIF orientation from a file or content Uri as
 * degrees, one rotates a bitmap by an angle, and two build time-stamped image paths under a
 * CalvaNix folder on external storage.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {

    /**
     * Computed once when the class loads; createOriginalFile builds on it, while createCropFile
     * builds the same base path itself.
     */
    public static String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "CalvaNix";

    /**
     * Returns 0, 90, 180 or 270 degrees from the orientation tag. It returns 0 when the Uri can't
     * be read or the tag gives no rotation, and -1 when a non-I/O exception is thrown.
     */
    public static float getExifRotation(Context context, Uri mImageUri) {
        ExifInterface exif = null;
        try {
            try {
                String path = mImageUri.toString();
                if (path.startsWith("file://")) {
                    exif = new ExifInterface(mImageUri.getPath());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (path.startsWith("content://")) {
                        InputStream inputStream = context.getContentResolver().openInputStream(mImageUri);
                        exif = new ExifInterface(inputStream);
                        inputStream.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any other scheme, an older release or an IOException leaves exif null, which reads
            // as no rotation.
            if (exif == null) {
                return 0;
            }
            // A missing tag gives ORIENTATION_UNDEFINED, which means no rotation.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                case ExifInterface.ORIENTATION_UNDEFINED:
                    return 0;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored and transposed orientations also land here, so a flipped image reports
                // 0.
                default:
                    return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Runtime failures, for example from the content resolver, end here; -1 sets them
            // apart from the 0 given on I/O errors.
            return -1;
        }
    }

    /**
     * Rotates about the origin with filtering on; createBitmap shifts the result so it fits, so 90
     * degrees on a 400x300 bitmap gives 300x400. On OutOfMemoryError the input comes back
     * unrotated.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Log.e("TAG", "angle===" + angle);
        Bitmap mTransformedBitmap = null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        try {
            mTransformedBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError error) {
        }
        // A null result after the caught error falls back to the source bitmap.
        if (mTransformedBitmap == null) {
            mTransformedBitmap = bitmap;
        }
        // The source is recycled only when a new bitmap was made, so callers must use the returned
        // bitmap and not the one they passed in.
        if (bitmap != mTransformedBitmap) {
            bitmap.recycle();
        }
        return mTransformedBitmap;
    }


    /**
     * Creates an empty PNG in CalvaNix/crop named yyyyMMdd_HHmmss.png. Two calls in the same
     * second share a name, and I/O errors are ignored.
     */
    public static File createCropFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mOutputFile = new File(Environment.getExternalStorageDirectory()
                + File.separator + "CalvaNix" + File.separator + "crop"
                + File.separator + timeStamp + ".png");
        // The parent is CalvaNix/crop; mkdirs also creates CalvaNix if it is missing.
        File f = new File(mOutputFile.getParent());
        try {
            if (!f.exists()) {
                f.mkdirs();
            }
            // If a file with that name already exists, createNewFile leaves it as it is, and the
            // same File is still returned.
            mOutputFile.createNewFile();
        } catch (IOException e) {
        }
        return mOutputFile;
    }

    /**
     * Makes only the CalvaNixOriginal folder. The returned IMG_yyyyMMdd_HHmmss.jpg file is not
     * created here.
     */
    public static File createOriginalFile() {
        // Builds on storageDir, so the folder is CalvaNix/CalvaNixOriginal under external storage.
        File file = new File(storageDir + File.separator + "CalvaNixOriginal");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name has one-second resolution, so two calls in the same second return the same
        // path.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";

        return new File(file.getAbsolutePath() + File.separator + name);
    }
}
