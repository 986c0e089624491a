package app.rx;

/**
 * Marker interface implemented by the indeterminate progress model.
 */
public interface ProgressModelMarker {
}
