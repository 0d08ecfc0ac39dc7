/*
 * Pairs an annotated text's starting value with a mutable current value; both begin as the
 * constructor argument.
 */
package unnamed;

public final class MutableValueHolder {
    public final AnnotatedText initialValue;
    public AnnotatedText value;

    public MutableValueHolder(AnnotatedText annotatedText) {
        super();
        this.initialValue = annotatedText;
        this.value = annotatedText;
    }
}
