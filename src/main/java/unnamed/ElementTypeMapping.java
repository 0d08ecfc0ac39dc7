/*
 * Builds, once at class load, a table from AnnotationType ordinals to the case numbers 1 through 7
 * for switches on that enum. Each store is guarded, so a constant missing at run time is skipped
 * and its slot stays 0, which matches no case.
 */
package unnamed;

public abstract class ElementTypeMapping {
    public static final int[] $SwitchMap$unnamed$AnnotationType;

    static {
        // Sized from the enum as loaded, so every present ordinal is in range.
        int[] is = new int[AnnotationType.values().length];
        try {
            is[AnnotationType.Paragraph.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnnotationType.Span.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnnotationType.VerbatimTts.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnnotationType.Url.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnnotationType.Link.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnnotationType.Clickable.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnnotationType.String.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AnnotationType = is;
    }
}
