/*
 * Dialog fragment for entering a text. show packs the starting text and colour into the fragment
 * arguments and keeps the listener in a plain field. onCreateView fills and tints the input from
 * those arguments. Done passes the text, with the colour the dialog was opened with, to the
 * listener's addText.
 */
package app.editor.text;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calvanix.cameracamera.R;

/**
 * Asks for a text in the given colour. Done with a text gives it to the listener; Done with an
 * empty text only closes the dialog.
 */
public class TextInputDialog extends DialogFragment {

    public static final String TAG = "TextInputDialog";

    /**
     * Not stored in the arguments, so it can be null. Done checks for null and then only
     * dismisses.
     */
    public TextInputListener listener;

    public static void show(AppCompatActivity activity, String text, int color, TextInputListener listener) {
        TextInputDialog dialog = new TextInputDialog();
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putInt("color", color);
        dialog.setArguments(args);
        dialog.listener = listener;
        // The tag lets callers find the open dialog through findFragmentByTag, as the tests do.
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text_input, container, false);
        final EditText input = view.findViewById(R.id.text_input);
        // Read once and kept final, so the click handler sends the same colour the input is tinted
        // with.
        final int color = getArguments().getInt("color");
        input.setText(getArguments().getString("text"));
        input.setTextColor(color);
        view.findViewById(R.id.text_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (!text.isEmpty() && listener != null) {
                    listener.addText(text, color);
                }
                // Runs whether or not a text was sent, so an empty Done still closes the dialog.
                dismiss();
            }
        });
        return view;
    }
}
