/*
 * Gson adapter for values of unknown type. read builds ArrayList, LinkedTreeMap and scalar values
 * without recursion, keeping unfinished containers on a stack, and hands numbers to the injected
 * NumberReader. write delegates to whatever adapter Gson returns for the value's runtime class.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectAdapter extends TypeAdapter {
   public static final NumberPolicyFactory DOUBLE_FACTORY = new NumberPolicyFactory(ToNumberPolicy.DOUBLE, (byte)1);
   public final Gson gson;
   public final NumberReader numberStrategy;

   public ObjectAdapter(Gson gson, NumberReader numberStrategy) {
      this.gson = gson;
      this.numberStrategy = numberStrategy;
   }

   /**
    * Consumes the opening bracket or brace and returns an empty container; any other token is left
    * unread and null is returned, so the caller reads it with readScalar.
    */
   public static Serializable newContainer(JsonReader in, JsonToken peeked) throws ParseException2 {
      switch (peeked) {
         case BEGIN_ARRAY:
            in.beginArray();
            return new ArrayList();
         case BEGIN_OBJECT:
            in.beginObject();
            return new LinkedTreeMap(true);
         default:
            return null;
      }
   }

   @Override
   public final Object read(JsonReader in) throws ParseException2 {
      JsonToken peeked = in.peek();
      Serializable current = newContainer(in, peeked);
      if (current == null) {
         return this.readScalar(in, peeked);
      } else {
         // Containers still being filled, innermost last
         ArrayDeque stack = new ArrayDeque();

         while(true) {
            while(in.hasNext()) {
               String name = null;
               // Names are only read inside objects; array elements have none.
               if (current instanceof Map) {
                  name = in.nextName();
               }

               peeked = in.peek();
               Serializable child = newContainer(in, peeked);
               boolean isNested = child != null;
               if (child == null) {
                  child = this.readScalar(in, peeked);
               }

               // The child is linked into its parent before it is filled, so returning to the
               // parent later needs no extra step.
               if (current instanceof List) {
                  ((List)current).add(child);
               } else {
                  ((Map)current).put(name, child);
               }

               // Descending pushes the parent: for [1,{"a":2}] the list is pushed while the map is
               // read, then popped when the map's brace closes.
               if (isNested) {
                  stack.addLast(current);
                  current = child;
               }
            }

            if (current instanceof List) {
               in.endArray();
            } else {
               in.endObject();
            }

            // An empty stack means the root container has just closed.
            if (stack.isEmpty()) {
               return current;
            }

            current = (Serializable)stack.removeLast();
         }
      }
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      if (value == null) {
         out.nullValue();
      } else {
         Class valueType = value.getClass();
         TypeAdapter typeAdapter = this.gson.getAdapter(new TypeToken<>(valueType));
         // When the runtime class resolves back to this adapter, delegating would re-enter write
         // with the same value, so an empty object is written instead.
         if (typeAdapter instanceof ObjectAdapter) {
            out.beginObject();
            out.endObject();
         } else {
            typeAdapter.write(out, value);
         }

      }
   }

   public final Serializable readScalar(JsonReader in, JsonToken peeked) throws ParseException2 {
      switch (peeked) {
         case STRING:
            return in.nextString();
         case NUMBER:
            return this.numberStrategy.readNumber(in);
         case BOOLEAN:
            return in.nextBoolean();
         case NULL:
            in.nextNull();
            return null;
         default:
            // Any other token goes to Diagnostics.failUnexpected; null is returned if that call
            // returns.
            Diagnostics.failUnexpected(peeked, "Unexpected token: ");
            return null;
      }
   }
}
