/*
 * Joins two modifier chains into one: a fold runs through first and feeds its result into second,
 * and a predicate must hold for both parts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedModifier implements ModifierChain {
   public final ModifierChain first;
   public final ModifierChain second;

   public ChainedModifier(ModifierChain first, ModifierChain second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public Object apply(Function2 op, Object acc) {
      // The inner call is evaluated first, so first's elements are folded before second's.
      return this.second.apply(op, this.first.apply(op, acc));
   }

   @Override
   public boolean matches(Function1 predicate) {
      return this.first.matches(predicate) && this.second.matches(predicate);
   }

   @Override
    public boolean equals(Object other) {
       if (!(other instanceof ChainedModifier)) return false;
       ChainedModifier chained = (ChainedModifier) other;
       return this.first.equals(chained.first) && Intrinsics.areEqual(this.second, chained.second);
    }

    @Override
    public int hashCode() {
       // Order matters: swapping first and second changes the hash, just as equals compares the
       // two parts in order.
       return this.first.hashCode() + this.second.hashCode() * 31;
    }

    @Override
    public String toString() {
       // The fold starts from an empty string with the CONCAT operation, and the cast assumes that
       // fold yields a String.
       String result = (String) this.apply(
          ComposeSetter.CONCAT, (Object)""
       );
       return "[" + result + "]";
    }
}
