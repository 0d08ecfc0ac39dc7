/*
 * Gives a StyleSnapshot value equality, so two holders with distinct snapshots but matching
 * contents compare equal. The style is compared through layoutEquals and the maps through
 * ContextUtils.equalsMaps. hashCode folds the text, the span style's font and decoration fields,
 * the paragraph and extra styles, and then the remaining snapshot fields.
 */
package unnamed;

public final class TextStyleHolder2 {

    public final StyleSnapshot styleState;

    public TextStyleHolder2(StyleSnapshot styleSnapshot) {
        this.styleState = styleSnapshot;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextStyleHolder2)) return false;
        TextStyleHolder2 holder2 = (TextStyleHolder2) other;
        // Each check returns false at the first differing field, so text, style and annotations
        // are settled before the scalar fields.
        if (!ObjectEquality.areEqual(this.styleState.text, holder2.styleState.text)) return false;
        // The style is compared with layoutEquals rather than equals.
        if (!this.styleState.style.layoutEquals(holder2.styleState.style)) return false;
        if (!ObjectEquality.areEqual(this.styleState.annotations, holder2.styleState.annotations)) return false;
        if (this.styleState.density != holder2.styleState.density) return false;
        if (this.styleState.lineHeight != holder2.styleState.lineHeight) return false;
        return this.styleState.softWrap == holder2.styleState.softWrap
                && ObjectEquality.areEqual(this.styleState.placeholder, holder2.styleState.placeholder)
                && this.styleState.letterSpacing == holder2.styleState.letterSpacing
                && this.styleState.maxLines == holder2.styleState.maxLines
                && ContextUtils.equalsMaps(this.styleState.maps, holder2.styleState.maps);
    }

    public final int hashCode() {
        // The text's hash, times 31, is held aside and only mixed in beside the paragraph and
        // extra styles further down.
        int hash = this.styleState.text.hashCode() * 31;
        TextStyleSpec style = this.styleState.style;
        SpanStyle spanStyle = style.spanStyle;
        int fontSizeHash = Long.hashCode(spanStyle.fontSize) * 31;
        FontWeight fontWeight = spanStyle.fontWeight;
        // Each nullable span field adds 0 when null, then the sum is multiplied by 31. For
        // example, a fontSize hash h and a weight of 400 give (31h + 400) * 31.
        int fontWeightHash = (fontSizeHash + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyle fontStyle = spanStyle.fontStyle;
        int fontStyleHash = (fontWeightHash + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
        int fontSynthesisHash = (fontStyleHash + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamily fontFamily = spanStyle.fontFamily;
        int fontFamilyHash = (fontSynthesisHash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String fontFeatureSettings = spanStyle.fontFeatureSettings;
        int fontFeatureSettingsHash = Hashing.combineLong(
                (fontFamilyHash + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31,
                31,
                spanStyle.letterSpacing);

        Shadow shadow = spanStyle.shadow;
        int shadowHash = (fontFeatureSettingsHash + (shadow != null ? Float.hashCode(shadow.value) : 0)) * 31;

        TextDecoration textDecoration = spanStyle.textDecoration;
        int textDecorationHash = (shadowHash + (textDecoration != null ? textDecoration.hashCode() : 0)) * 31;
        DrawStyle drawStyle = spanStyle.drawStyle;
        int drawStyleHash = (textDecorationHash + (drawStyle != null ? drawStyle.value.hashCode() : 0)) * 31;
        // 961 equals 31 * 31 and is passed to the same helper that elsewhere takes 31.
        int combineLongHash = Hashing.combineLong(drawStyleHash, 961, spanStyle.background);

        int paragraphStyleHash = (style.paragraphStyle.hashCode() + combineLongHash) * 31;
        ExtraStyle extraStyle = style.extraStyle;
        // A null extraStyle adds 0. The text hash saved at the start is added here.
        int textDirectionHash = (paragraphStyleHash + (extraStyle != null ? extraStyle.hashCode() : 0) + hash) * 31;

        // Annotations, density and lineHeight are folded in the same order that equals checks
        // them.
        int lineHeightHash = Hashing.combineBoolean((Hashing.combineObject(this.styleState.annotations, textDirectionHash, 31) + this.styleState.density) * 31, 31, this.styleState.lineHeight);
        int softWrapHash = PathRoundRect.combineInt(this.styleState.softWrap, lineHeightHash, 31);
        int placeholderHash = (this.styleState.placeholder.hashCode() + softWrapHash) * 31;
        int letterSpacingHash = (this.styleState.letterSpacing.hashCode() + placeholderHash) * 31;
        int maxLinesHash = (this.styleState.maxLines.hashCode() + letterSpacingHash) * 31;
        // maps is a long, hashed with Long.hashCode and added last without a multiplier.
        int mapsHash = Long.hashCode(this.styleState.maps);

        return mapsHash + maxLinesHash;
    }
}
