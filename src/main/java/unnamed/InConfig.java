/*
 * Holds two required sl3 surface edges and a list of output configs as an immutable value, with
 * equality, hashing and a string form that each read all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class InConfig {
   public final sl3 primarySurfaceEdge;
   public final sl3 secondarySurfaceEdge;
   public final ArrayList outConfigs;

   /**
    * Both edges are checked before any field is set, and a null one throws NullPointerException
    * naming that edge; outConfigs is not checked and is stored as passed, without a copy.
    */
   public InConfig(sl3 primarySurfaceEdge, sl3 secondarySurfaceEdge, ArrayList outConfigs) {
      if (primarySurfaceEdge != null) {
         this.primarySurfaceEdge = primarySurfaceEdge;
         if (secondarySurfaceEdge != null) {
            this.secondarySurfaceEdge = secondarySurfaceEdge;
            this.outConfigs = outConfigs;
         } else {
            throw new NullPointerException("Null secondarySurfaceEdge");
         }
      } else {
         throw new NullPointerException("Null primarySurfaceEdge");
      }
   }

   @Override
   public final boolean equals(Object other) {
      return other == this || other instanceof InConfig && this.primarySurfaceEdge.equals(((InConfig)other).primarySurfaceEdge) && this.secondarySurfaceEdge.equals(((InConfig)other).secondarySurfaceEdge) && this.outConfigs.equals(((InConfig)other).outConfigs);
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running hash by 1000003 and XORs in the next field, starting from
      // primarySurfaceEdge's hash XOR 1000003, so swapping the two edges changes the result while
      // equal InConfigs always hash alike.
      return ((this.primarySurfaceEdge.hashCode() ^ 1000003) * 1000003 ^ this.secondarySurfaceEdge.hashCode()) * 1000003 ^ this.outConfigs.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("In{primarySurfaceEdge=");
      builder.append(this.primarySurfaceEdge);
      builder.append(", secondarySurfaceEdge=");
      builder.append(this.secondarySurfaceEdge);
      builder.append(", outConfigs=");
      builder.append(this.outConfigs);
      builder.append("}");
      return builder.toString();
   }
}
