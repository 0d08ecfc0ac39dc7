package unnamed;

import kotlin.text.StringsKt;

/** The check Kotlin's String.toDoubleOrNull inlines (its private isValidFloat): true when the text parses as a double. */
public final class FloatSyntax {
    private FloatSyntax() {
    }

    public static boolean isValidDouble(String text) {
        return StringsKt.toDoubleOrNull(text) != null;
    }
}
