/*
 * Presents the keys of a Kotlin MapBuilder as a mutable Set backed by that builder. Size, lookup,
 * clear and single removal go straight to the builder, and iteration uses a KeyIterator over it.
 * Bulk add, remove and retain call checkMutable first and then use the inherited
 * element-by-element versions. EMPTY wraps MapBuilder.EMPTY_MAP.
 */
package unnamed;
import kotlin.collections.builders.MapBuilder;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class KeySet extends SizedSet implements Serializable {
   public static final KeySet EMPTY = new KeySet(MapBuilder.EMPTY_MAP);
   public final MapBuilder map;

   public KeySet(MapBuilder backing) {
      super(0);
      this.map = backing;
   }

   @Override
   public int count() {
      return this.map.size;
   }

   @Override
   public boolean add(Object element) {
      // insertKey gives a negative index when the key is already present, so a duplicate add
      // returns false.
      return this.map.insertKey(element) >= 0;
   }

   @Override
   public boolean addAll(Collection elements) {
      this.map.checkMutable();
      return super.addAll(elements);
   }

   @Override
   public void clear() {
      this.map.clear();
   }

   @Override
   public boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public Iterator iterator() {
      return new KeyIterator(this.map, (byte)1);
   }

   @Override
   public boolean remove(Object element) {
      MapBuilder ref = this.map;
      ref.checkMutable();
      // checkMutable runs before the lookup, so a read-only builder rejects even a remove of an
      // absent key. A negative index means the key is missing, and false is returned with the map
      // unchanged.
      int i = ref.indexOf(element);
      if (i < 0) {
         return false;
      } else {
         ref.removeAt(i);
         return true;
      }
   }

   @Override
   public boolean removeAll(Collection elements) {
      this.map.checkMutable();
      return super.removeAll(elements);
   }

   @Override
   public boolean retainAll(Collection elements) {
      this.map.checkMutable();
      return super.retainAll(elements);
   }

   /**
    * Creates its own empty MapBuilder, so this set is the only view onto it.
    */
   public KeySet() {
      super(0);
      MapBuilder builder = new MapBuilder();
      this.map = builder;
   }
}
