/*
 * A BaseService whose string form is always the literal <Head>.
 */
package unnamed;

public final class HeadNode extends BaseService {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
