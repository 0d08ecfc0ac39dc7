/*
 * Stand-in for androidx.compose.ui.text.font.FontFamily / FontListFontFamily (Jetpack Compose UI
 * text; the decompiled files also call it FontFamilyList).
 */
package unnamed;

import java.util.List;

public final class FontFamily {
    public final List fonts;

    public FontFamily(List fonts) {
        this.fonts = fonts;
    }
}
