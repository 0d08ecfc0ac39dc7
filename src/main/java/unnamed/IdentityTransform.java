/*
 * Content transform that hands back the received content unchanged.
 */
package unnamed;

public final class IdentityTransform implements ContentTransform {
    @Override
    public final ReceivedContent transform(ReceivedContent content) {
        return content;
    }
}
