/*
 * Turns an offset, a delta and a bound into a float by first asking the delegate zq, then
 * recomputing from the pv0 state's f, p(), D flag and the layout direction. When the delegate
 * yields zero or the move stays in range, a state-derived value is passed to td1.o with -bound and
 * bound; otherwise that value is stepped by whole p() units toward the delegate's result.
 */
package unnamed;

import java.util.Map;

public final class OffsetAdjuster implements zq {
   public final pv0 state;
   public final zq delegate;
   public final tv1 layoutDirection;

   public OffsetAdjuster(pv0 state, zq delegate, tv1 layoutDirection) {
      this.state = state;
      this.delegate = delegate;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final float a(float offset, float delta, float bound) {
      ul2 pagerState = this.state;
      qm2 reverseState = pagerState.D;
      float snapped = this.delegate.a(offset, delta, bound);
      boolean pastBound = false;
      // A positive offset counts as past the bound when offset + delta exceeds bound (40 + 70 >
      // 100); any other offset counts when offset + delta is at most 1.
      if (offset > 0.0F) {
         if (offset + delta > bound) {
            pastBound = true;
         }
      } else {
         Map values = y34.a;
         if (offset + delta <= 1.0F) {
            pastBound = true;
         }
      }

      float absSnapped = Math.abs(snapped);
      tv1 direction = this.layoutDirection;
      if (absSnapped == 0.0F || !pastBound) {
         // An f within 1e-6 of zero returns 0 before any direction logic runs.
         if (Math.abs(pagerState.f) < 1e-06) {
            return 0.0F;
         }

         tv1 rtl = tv1.Rtl;
         int pageOffset;
         // Only RTL with a Horizontal m().e mirrors the base as p() - f: with p() 300 and f 120
         // the base is 180, so result starts at -180.
         if (direction == rtl && pagerState.m().e == vj2.Horizontal) {
            int negated = -pagerState.f;
            pageOffset = pagerState.p() + negated;
         } else {
            pageOffset = pagerState.f;
         }

         float result = pageOffset * -1.0F;
         // The D flag adds one p() in opposite cases: when it is false under RTL horizontal, and
         // when it is true otherwise.
         if (direction == rtl && pagerState.m().e == vj2.Horizontal) {
            if (!(Boolean)reverseState.getValue()) {
               result += (float)pagerState.p();
            }
         } else if ((Boolean)reverseState.getValue()) {
            result += (float)pagerState.p();
         }

         return td1.o(result, -bound, bound);
      }

      int pageOffset;
      if (direction == tv1.Rtl && pagerState.m().e == vj2.Horizontal) {
         int negated = -pagerState.f;
         pageOffset = pagerState.p() + negated;
      } else {
         pageOffset = pagerState.f;
      }

      float result = pageOffset * -1.0F;

      // Only one loop can run, chosen by the sign of snapped: with result -120, p() 300 and
      // snapped 50 the first loop adds 300 once and returns 180.
      while(snapped > 0.0F && result < snapped) {
         result += (float)pagerState.p();
      }

      while(snapped < 0.0F && result > snapped) {
         result -= (float)pagerState.p();
      }

      return result;
   }
}
