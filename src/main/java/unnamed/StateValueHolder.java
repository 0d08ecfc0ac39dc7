/*
 * Value provider that ignores the locals map and returns the current value of its
 * BooleanFlowHolder.
 */
package unnamed;

public final class StateValueHolder implements ValueProvider {
   public final BooleanFlowHolder state;

   public StateValueHolder(BooleanFlowHolder state) {
      this.state = state;
   }

   @Override
   public final Object resolve(LocalValueMap locals) {
      return this.state.getValue();
   }

   @Override
   public final boolean equals(Object that) {
      if (this == that) {
         return true;
      } else if (!(that instanceof StateValueHolder)) {
         return false;
      } else {
         // Equality is identity of the state object, not of its current value, so holders over
         // different states with equal values differ.
         return this.state == ((StateValueHolder)that).state;
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      return "DynamicValueHolder(state=" + this.state + ")";
   }
}
