package zoom;

/**
 * Pinch-zoom options: enabled animates the image back to its place when the fingers lift;
 * otherwise it snaps back at once.
 */
public final class ZoomSettings {
    /**
     * Defaults to false, so the image snaps back unless this is set.
     */
    public boolean enabled;
}
