/*
 * Holds fixed name sets for routing configuration, along with helpers that read JSON fields and
 * check URLs. The two field readers pull string data out of a Gson JsonObject and drop values of
 * the wrong type instead of throwing. isSafeUrl first rejects blank, overlong or badly formed
 * input. It then judges a bare address with CidrBlock, and otherwise requires an https URI that
 * has a host and no user info. If that host is an IP literal, CidrBlock must not mark it as
 * restricted.
 */
package unnamed;
import kotlin.text.StringsKt;
import com.google.gson.JsonObject;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class RoutingUtils {
   public static final Set DOMAIN_STRATEGIES = SetsKt.setOf(new String[]{"AsIs", "IPIfNonMatch", "IPOnDemand"});
   public static final Set IP_STRATEGIES = SetsKt.setOf(new String[]{"UseIP", "UseIPv4", "UseIPv6"});
   /**
    * Rule field names in a fixed order. This is a List so the order is kept, unlike the sets
    * around it.
    */
   public static final List RULE_KEYS = CollectionsKt.listOf(new String[]{"type", "domain", "ip", "port", "sourcePort", "network", "source", "user", "inboundTag", "protocol", "attrs", "outboundTag", "ruleTag"});
   public static final Set DOMAIN_RULE_KEYS = SetsKt.setOf(new String[]{"domain", "ip", "source", "user", "inboundTag", "protocol"});

   /**
    * Returns the value only when the key holds a JSON string. A missing key, a JSON null, an
    * object, an array, a number or a boolean all give null. Example: {"tag": 5} gives null and
    * {"tag": "a"} gives "a".
    */
   public static String getStringField(JsonObject json, String key) {
      JsonElement element = json.get(key);
      JsonElement emptyResult = null;
      JsonElement result = element;
      if (element != null) {
         if (element instanceof JsonPrimitive) {
            result = element;
         } else {
            result = null;
         }

         JsonPrimitive primitive = (JsonPrimitive)result;
         result = emptyResult;
         if (primitive != null) {
            result = emptyResult;
            if (primitive.getAsJsonPrimitive().isString()) {
               result = primitive;
            }
         }
      }

      String value;
      if (result != null) {
         value = result.getAsString();
      } else {
         value = null;
      }

      return value;
   }

   /**
    * Returns the text of each primitive element of an array field, skipping nested arrays, objects
    * and JSON nulls. Numbers and booleans are kept as text. A missing or non-array field gives the
    * empty list, never null. Example: ["a", 1, null, {}] gives ["a", "1"].
    */
   public static List getStringListField(JsonObject json, String key) {
      JsonElement element = json.get(key);
      List result;
      if (element != null) {
         JsonElement arrayElement;
         if (element instanceof JsonArray) {
            arrayElement = element;
         } else {
            arrayElement = null;
         }

         if (arrayElement != null) {
            JsonArray array = arrayElement.getAsJsonArray();
            ArrayList values = new ArrayList();
            List elements = array.asList();
            int size = elements.size();
            int index = 0;

            while(true) {
               if (index >= size) {
                  result = values;
                  break;
               }

               JsonElement item = (JsonElement)elements.get(index);
               ++index;
               JsonElement primitive;
               if (item instanceof JsonPrimitive) {
                  primitive = item;
               } else {
                  primitive = null;
               }

               String text;
               if (primitive != null) {
                  text = primitive.getAsString();
               } else {
                  text = null;
               }

               if (text != null) {
                  values.add(text);
               }
            }

            return result;
         }
      }

      result = null;
      if (result == null) {
         result = (List)EmptyList.INSTANCE;
      }

      return result;
   }

   // A literal address must not be restricted; otherwise only https URLs without user info whose host is not a restricted address pass.
   public static boolean isSafeUrl(String url) {
      boolean safe = false;
      Object parsed;
      // Blank input, or input longer than 512 characters, is rejected before any scanning or
      // parsing.
      if (!StringsKt.isBlank(url) && url.length() <= 512) {
         int index = 0;

         // Every character is checked before parsing, and a single forbidden character rejects the
         // whole input.
         while(true) {
            if (index >= url.length()) {
               InetAddress address = CidrBlock.parseAddress(url);
               if (address != null) {
                  return !CidrBlock.isRestricted(address);
               }

               if (!StringsKt.startsWith(url, "https://", false)) {
                  return false;
               }

               // A URI syntax error is caught and treated as a rejection.
               try {
                  parsed = new URI(url);
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               URI uri;
               if (parsed instanceof Failure) {
                  uri = null;
               } else {
                  uri = (URI)parsed;
               }

               // The scheme is checked again on the parsed URI, so only a URI that parses with the
               // exact scheme https gets past this point.
               if (uri == null || !Intrinsics.areEqual(uri.getScheme(), "https")) {
                  return false;
               }

               String host = uri.getHost();
               // A URI without a parsable host is rejected, and so is one with user info such as
               // user@host.
               if (host != null && host.length() != 0 && uri.getRawUserInfo() == null) {
                  boolean hostSafe = safe;
                  // URI.getHost returns an IPv6 literal inside square brackets, so the brackets
                  // are removed before CidrBlock parses it.
                  host = StringsKt.removeSurrounding(uri.getHost(), "[", "]");
                  InetAddress hostAddress = CidrBlock.parseAddress(host);
                  // If CidrBlock cannot parse the host as an address, the host is accepted here.
                  if (hostAddress == null || !CidrBlock.isRestricted(hostAddress)) {
                     hostSafe = true;
                  }

                  return hostSafe;
               }

               return false;
            }

            if (isForbiddenChar(url.charAt(index))) {
               break;
            }

            ++index;
         }
      }

      return false;
   }

   /** A character no URL the app accepts may hold: whitespace, a control character or one of "<>\\^`{|}. */
   static boolean isForbiddenChar(char c) {
      // Only characters up to 0x7f are tested against this rule. A non-ASCII character passes
      // unless it appears in the list.
      return c <= ' ' || c == 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0;
   }
}
