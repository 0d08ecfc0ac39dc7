/*
 * Operation that takes a Function1 from frame slot 0 and invokes it with the OperationTarget in
 * slot 1; INSTANCE declares no int slots and two object slots.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class InvokeOp extends LoadStoreInstructionBase {
   public static final InvokeOp INSTANCE = new InvokeOp(0, 2, 1);

   public InvokeOp(int intCount, int objectCount, int variant) {
      super(intCount, objectCount, variant);
   }

   @Override
   public final void execute(GapBuffer frame, NodeApplier context, SlotEditor scope, RememberTracker tracker, OperationContext registry) {
      ((Function1)frame.get(0)).invoke((OperationTarget)frame.get(1));
   }
}
