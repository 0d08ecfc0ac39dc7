/*
 * Masks text by replacing every character with '•', keeping its length unchanged.
 */
package unnamed;

public final class BulletMaskTransform implements VisualMask {
    @Override
    public final MaskedText transform(AnnotatedText text) {
        return new MaskedText(
                new AnnotatedText(Strings.repeat(text.content.length(), String.valueOf('•'))),
                OffsetMappings.DEFAULT
        );
    }

    @Override
    public final boolean equals(Object other) {
        // All instances compare equal, which matches the constant hash code.
        return this == other || (other instanceof BulletMaskTransform);
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('•');
    }
}
