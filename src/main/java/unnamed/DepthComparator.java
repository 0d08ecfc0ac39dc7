package unnamed;

import java.util.Comparator;

/**
 * Orders by the delegate first and breaks ties by depth. The root uses rootDepth in place of its
 * own depth().
 */
public final class DepthComparator implements Comparator {
   public final NodeComparator delegate;
   public final AnnotatedNode root;
   public final int rootDepth;

   public DepthComparator(NodeComparator delegate, AnnotatedNode root, int rootDepth) {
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
      // on a tie, the node with the greater depth comes first
      AnnotatedNode right = (AnnotatedNode) second;
      Integer rightDepth = right == this.root ? Integer.valueOf(this.rootDepth) : Integer.valueOf(right.depth());
      AnnotatedNode left = (AnnotatedNode) first;
      // Comparing right against left reverses natural order. With depths 2 and 5 the result is
      // positive, so the depth-5 node sorts first.
      return ((Comparable) rightDepth)
            .compareTo(left == this.root ? (Object) Integer.valueOf(this.rootDepth) : (Object) Integer.valueOf(left.depth()));
   }
}
