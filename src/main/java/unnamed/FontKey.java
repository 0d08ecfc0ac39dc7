/*
 * Value key for a font resource with a weight and a style. Two keys are equal when their resource
 * ids match, matchesWeight accepts their weights and their styles are equal. hashCode mixes the
 * id, the weight's H and the style's a.
 */
package unnamed;

public final class FontKey {
	public final be1 weight;
	public final ae1 style;
	public final int resId;

	public FontKey(int i, be1 fontWeight, ae1 fontStyle) {
		this.resId = i;
		this.weight = fontWeight;
		this.style = fontStyle;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean z = false;
		if (this == obj) {
			return true;
		}
		if (obj instanceof FontKey) {
			FontKey fontKey = (FontKey) obj;
			if (this.resId == fontKey.resId && AcModelParser.matchesWeight(this.weight, fontKey.weight)) {
				if (this.style.equals(fontKey.style)) {
					z = true;
				}
			}
		}
		return z;
	}

	@Override
	public final int hashCode() {
		return this.style.a.hashCode() + PathRoundRect.combineHash(0, PathRoundRect.combineHash(0, ((this.resId * 31) + this.weight.H) * 31, 31), 31);
	}

	@Override
	public final String toString() {
		return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
	}
}
