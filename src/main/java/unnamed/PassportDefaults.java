/*
 * Exposes the shared AutofillHints instance as a constant named styles.
 */
package unnamed;

public interface PassportDefaults {
    AutofillHints styles = AutofillHints.INSTANCE;
}
