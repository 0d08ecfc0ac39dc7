package unnamed;

/**
 * A Marker that declares no members of its own. Equality is identity, so two instances never
 * compare equal.
 */
public final class EmptyMarker implements Marker {
}
