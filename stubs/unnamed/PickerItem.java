/*
 * Stand-in for an item of a Material picker (the type only): TaskRunner kind 13 hands one to the
 * picker's select callback.
 */
package unnamed;

public final class PickerItem {
}
