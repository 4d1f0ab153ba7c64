/*
 * Debounced click listener that forwards each click on its bound view to
 * EditorPhotoActivity.onViewClicked, which tells views apart by the View passed in. The view
 * binding argument is not kept.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calvanix.cameracamera.activity.EditorPhotoActivity;
import com.calvanix.cameracamera.activity.EditorPhotoActivity_ViewBinding;

public class EditorBarClickListener extends DebouncingOnClickListener {

    public final EditorPhotoActivity activity;

    public EditorBarClickListener(EditorPhotoActivity_ViewBinding binding, EditorPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
