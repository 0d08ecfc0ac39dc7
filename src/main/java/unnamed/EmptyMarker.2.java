package unnamed;

/**
 * A marker with no members. Equality is identity, so two instances never compare equal.
 */
public final class EmptyMarker implements Marker {
}
