/*
 * Singleton state spec whose createState builds a fresh SaverStateNode and whose restore only
 * checks the node type. Equality is identity and the hash is a fixed constant, which agree because
 * the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

public final class NullStateSaver extends StateSpecBase {
   public static final NullStateSaver INSTANCE = new NullStateSaver();

   private NullStateSaver() {
   }

   @Override
   public boolean equals(Object other) {
      return other == this;
   }

   @Override
   public BaseService createState() {
      BaseService stub = new SaverStateNode(0, null, 15);
      return stub;
   }

   @Override
   public void restore(BaseService state) {
      // only checks the node type; nothing to update
      SaverStateNode node = (SaverStateNode) state;
   }

   @Override
   public int hashCode() {
      return 1739042953;
   }
}
