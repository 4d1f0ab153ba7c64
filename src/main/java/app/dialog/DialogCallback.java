package app.dialog;

/**
 * Handed to the ad loaders with each request. It declares no methods, so it serves only as a type.
 */
public interface DialogCallback {
}
