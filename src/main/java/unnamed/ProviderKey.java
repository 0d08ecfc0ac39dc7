package unnamed;

/**
 * Describes a ProviderService by its creator: create builds a new service and update rewrites an
 * existing one, both setting the creator and the same packedState constant. Equality compares
 * creators by reference, while the hash uses the creator's own hashCode.
 */
final class ProviderKey extends StateSpecBase {
    public final cg1 creator;

    public ProviderKey(cg1 creator) {
        this.creator = creator;
    }

    public final boolean equals(Object other) {
        cg1 it$iv;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderKey)) {
            return false;
        }
        cg1 function1$iv = this.creator;
        it$iv = ((ProviderKey) other).creator;
        if (function1$iv != it$iv) {
            return false;
        }
        return true;
    }

    @Override
    public final BaseService create() {
        ProviderService $this$create_u24lambda_u2d2 = new ProviderService();
        $this$create_u24lambda_u2d2.creator = this.creator;
        // Both 32-bit halves set to 0x80000000.
        $this$create_u24lambda_u2d2.packedState = -9223372034707292160L;
        return $this$create_u24lambda_u2d2;
    }

    @Override
    public final void update(BaseService node) {
        // The cast expects the node to be a ProviderService, the type create builds; any other
        // BaseService throws ClassCastException.
        ProviderService $this$update_u24lambda_u2d4 = (ProviderService) node;
        $this$update_u24lambda_u2d4.creator = this.creator;
        $this$update_u24lambda_u2d4.packedState = -9223372034707292160L;
    }

    public final int hashCode() {
        cg1 function1$iv = this.creator;
        return function1$iv.hashCode();
    }
}
