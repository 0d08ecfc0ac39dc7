/*
 * Keeps a view model's store in a ColorStateSparseArray, with one SharedFactory shared across all
 * instances.
 */
package unnamed;

public class StoreViewModel extends ViewModelBase {
    public static final SharedFactory sharedFactory = new SharedFactory((byte) 1);
    public final ColorStateSparseArray store = new ColorStateSparseArray(0);

    @Override
    public final void clearViewModel() {
        ColorStateSparseArray arr = this.store;
        int N = arr.size;
        // With a size of zero or less, the slots are cleared and the size is reset to zero. A
        // non-empty store instead reaches ThrowHelper.throwClassCast.
        if (N <= 0) {
            Object[] oA = arr.values;
            for (int i = 0; i < N; i++) {
                oA[i] = null;
            }
            arr.size = 0;
            return;
        }
        arr.valueAt(0).getClass();
        ThrowHelper.throwClassCast();
    }
}
