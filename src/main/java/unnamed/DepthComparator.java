package unnamed;

import java.util.Comparator;

/**
 * The friends ranking's order (AppScreens.showFriendsRanking): by the delegate first, ties broken
 * by stamp points, more first. The root (the user's own row) uses rootDepth, the user's points, in
 * place of its own points().
 */
public final class DepthComparator implements Comparator {
   public final Comparator delegate;
   public final TimestampItemBack root;
   public final int rootDepth;

   public DepthComparator(Comparator delegate, TimestampItemBack root, int rootDepth) {
      this.delegate = delegate;
      this.root = root;
      this.rootDepth = rootDepth;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = this.delegate.compare(first, second);
      if (result != 0) {
         return result;
      }
      // on a tie, the entry with more points comes first
      TimestampItemBack right = (TimestampItemBack) second;
      Integer rightDepth = right == this.root ? Integer.valueOf(this.rootDepth) : Integer.valueOf(right.points());
      TimestampItemBack left = (TimestampItemBack) first;
      // Comparing right against left reverses natural order. With points 2 and 5 the result is
      // positive, so the 5-point entry sorts first.
      return ((Comparable) rightDepth)
            .compareTo(left == this.root ? (Object) Integer.valueOf(this.rootDepth) : (Object) Integer.valueOf(left.points()));
   }
}
