// Stand-in for the crop library's screen (not served; no served package gives a crop screen): the
// whole image is the crop. It reads the input uri, writes it as PNG to the output uri and returns
// RESULT_OK with the output uri, or RESULT_CANCELED when the input can't be read or written.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    public static final String INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(INPUT_URI);
        Uri output = getIntent().getParcelableExtra(OUTPUT_URI);
        // A failed read or write ends with RESULT_CANCELED here, whereas uCrop's screen returns
        // UCrop.RESULT_ERROR with the error attached.
        setResult(RESULT_CANCELED);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                try (OutputStream out = getContentResolver().openOutputStream(output)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                setResult(RESULT_OK, new Intent().putExtra(OUTPUT_URI, output));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }
}
