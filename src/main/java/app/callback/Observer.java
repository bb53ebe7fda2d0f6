package app.callback;

/**
 * Marker type for observers that take no calls.
 */
public interface Observer {
}
