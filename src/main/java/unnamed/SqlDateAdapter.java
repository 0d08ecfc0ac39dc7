/*
 * Gson adapter that reads and writes java.sql.Date as text in the "MMM d, yyyy" pattern. FACTORY
 * supplies it only when the requested raw type is exactly java.sql.Date. Each instance owns one
 * SimpleDateFormat, and every use of it is synchronized on the adapter.
 */
package unnamed;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapter {
   public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
      @Override
      public final TypeAdapter create(Gson gson, TypeToken typeToken) {
         // Returning null lets Gson try other factories; subclasses fail the == check.
         return typeToken.getRawType() == Date.class ? new SqlDateAdapter() : null;
      }
   };
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

   private SqlDateAdapter() {
   }

   @Override
   public final Object read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         return null;
      } else {
         String s = in.nextString();
         Date date;
         synchronized(this) {
            // The format's time zone is restored in finally, whether parsing succeeds or throws.
            TimeZone originalTimeZone = this.dateFormat.getTimeZone();
            try {
               java.util.Date utilDate = this.dateFormat.parse(s);
               date = new Date(utilDate.getTime());
            } catch (ParseException e) {
               // The message carries the input text and the reader's path.
               throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
            } finally {
               this.dateFormat.setTimeZone(originalTimeZone);
            }
         }

         return date;
      }
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      Date date = (Date)value;
      // A null date is written as JSON null.
      if (date == null) {
         out.nullValue();
      } else {
         String s;
         synchronized(this) {
            s = this.dateFormat.format(date);
         }

         out.value(s);
      }

   }
}
