package app.callback;

/**
 * Marker type for handlers that take no calls.
 */
public interface Handler2 {
}
