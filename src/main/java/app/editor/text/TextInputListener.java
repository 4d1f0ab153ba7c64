/*
 * TextInputDialog's Done calls this with a non-empty text and its colour.
 */
package app.editor.text;

/**
 * Receives the text and colour that the text dialog's Done gives.
 */
public interface TextInputListener {
    void addText(String text, int color);
}
