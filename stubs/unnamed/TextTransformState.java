/*
 * Stand-in for the state of Compose foundation's text field transformations: the transforms (each a
 * Function1 over a MutableValueHolder) run in order over the text, and the last result.
 */
package unnamed;

public final class TextTransformState {
    public final SnapshotStateList transforms = new SnapshotStateList();
    public AnnotatedText text;
}
