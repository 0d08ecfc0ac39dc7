/*
 * Marker subtype of BindingSource that declares no members of its own.
 */
package unnamed;

public interface ObservableBinding extends BindingSource {
}
