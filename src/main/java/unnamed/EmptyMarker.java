package unnamed;

/**
 * A Marker that declares no members of its own.
 */
public final class EmptyMarker implements Marker {
}
