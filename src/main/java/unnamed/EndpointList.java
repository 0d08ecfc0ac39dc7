/*
 * Immutable value holding a version number, api, web and lists address lists, and an optional
 * relays list, with field-based equality, hashing and text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EndpointList {
   public final long version;
   public final ArrayList api;
   public final ArrayList web;
   public final ArrayList lists;
   public final List relays;

   public EndpointList(long version, ArrayList api, ArrayList web, ArrayList lists, List relays) {
      this.version = version;
      this.api = api;
      this.web = web;
      this.lists = lists;
      this.relays = relays;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EndpointList) {
            EndpointList that = (EndpointList)other;
            // Only relays is compared null-safely; the three ArrayList fields are dereferenced
            // directly and must be non-null.
            if (this.version != that.version || !this.api.equals(that.api) || !this.web.equals(that.web) || !this.lists.equals(that.lists) || !Intrinsics.areEqual(this.relays, that.relays)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each step adds a field's hash and then multiplies by 31; with version 0, three empty lists
      // (hash 1 each) and null relays the steps give 0, 31, 992, 30783, and the result is 30783.
      int result = Long.hashCode(this.version) * 31;
      result = (this.api.hashCode() + result) * 31;
      result = (this.web.hashCode() + result) * 31;
      result = (this.lists.hashCode() + result) * 31;
      List relays = this.relays;
      return result + (relays == null ? 0 : relays.hashCode());
   }

   @Override
   public final String toString() {
      return "EndpointList(version=" + this.version + ", api=" + this.api + ", web=" + this.web + ", lists=" + this.lists + ", relays=" + this.relays + ")";
   }
}
