/*
 * Holds a URL link annotation with optional styles, and gives it value equality and hashing over
 * both fields.
 */
package unnamed;

public final class LinkAnnotationUrl extends LinkAnnotationBase {
    public final String url;
    public final LinkStyles styles;

    public LinkAnnotationUrl(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public final LinkStyles getStyles() {
        return styles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LinkAnnotationUrl) {
                LinkAnnotationUrl that = (LinkAnnotationUrl)other;
                String otherUrl = that.url;
                if (this.url.equals(otherUrl)) {
                    LinkStyles otherStyles = that.styles;
                    // Styles may be null, as hashCode allows, so they are compared through
                    // NullSafeEquals rather than by calling styles.equals.
                    if (NullSafeEquals.areEqual(this.styles, otherStyles)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash combines as (url hash * 31 + styles hash) * 31, with null styles counting as 0.
        // For example, a url hash of 1 with no styles gives (31 + 0) * 31 = 961.
        int result = this.url.hashCode() * 31;
        LinkStyles linkStyles = this.styles;
        int stylesHash;
        if (linkStyles != null) {
            stylesHash = linkStyles.hashCode();
        } else {
            stylesHash = 0;
        }

        return (result + stylesHash) * 31;
    }

    @Override
    public final String toString() {
        // Styles are left out of the text, so two unequal annotations can print the same.
        return "LinkAnnotation.Url(url=" + this.url + ")";
    }
}
