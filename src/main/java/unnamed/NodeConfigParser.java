/*
 * Turns a JSON object into a MeasureConfig: an hourly interval and a bounded list of measurement
 * targets from the "targets" array. The interval defaults to 6 and is clamped to 1..168. Each
 * target is read field by field with readString, and a bad target is skipped rather than failing
 * the whole parse. SUPPORTED_PROTOCOLS names three protocol strings.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public abstract class NodeConfigParser {

  public static final List SUPPORTED_PROTOCOLS = CollectionsKt.listOf(new String[] {
      "vless-reality", "vless-xhttp", "trojan"});

  /**
   * Returns null only for a null root. Any other object, even {}, gives interval 6 and no targets.
   */
  public static MeasureConfig parse(JsonObject root) {
    if (root == null) {
      return null;
    } else {
      int rawInterval = 6;
      JsonElement intervalEl = root.get("interval_h");
      if (intervalEl != null) {
        if (!(intervalEl instanceof JsonPrimitive)) {
          intervalEl = null;
        }
        if (intervalEl != null) {
          try {
            double dVal = intervalEl.getAsDouble();
            // The double is truncated before clamping: 0.5 becomes 0 and then 1, 12.9 becomes 12,
            // and 200 becomes 168. A non-numeric string throws and keeps 6.
            rawInterval = RangesKt.coerceIn((int) dVal, 1, 168);
          } catch (NumberFormatException e) {
            // A non-numeric primitive keeps the default interval.
          }
        }
      }

      Object targetsSequence = CollectionsKt.emptyList();
      JsonElement targetsEl = root.get("targets");
      if (targetsEl != null) {
        // A "targets" value that is not an array counts as missing and leaves the empty list.
        if (!(targetsEl instanceof JsonArray)) {
          targetsEl = null;
        }
        if (targetsEl != null) {
          targetsSequence = targetsEl.getAsJsonArray();
        }
      }

      ArrayList entries = new ArrayList();
      for (Object item : (Iterable) targetsSequence) {
        JsonElement el = (JsonElement) item;
        JsonObject targetObj;
        MeasureTarget entry;
        // Each target is dropped on its own if it is not an object, has no primitive "port", has
        // an empty node_id or host, or fails ErrorClassifier.isPublicEndpoint.
        if (!(el instanceof JsonObject)) {
          el = null;
        }
        if (el != null) {
          targetObj = el.getAsJsonObject();
          JsonElement portEl = targetObj.get("port");
          int rawPort;
          if (portEl != null) {
            if (!(portEl instanceof JsonPrimitive)) {
              portEl = null;
            } else {
              // getAsInt is probed first, so a port such as "abc" drops only this target instead
              // of aborting the parse.
              try {
                portEl.getAsInt();
              } catch (NumberFormatException e) {
                portEl = null;
              }
            }
            if (portEl != null) {
              rawPort = portEl.getAsInt();
              String nodeId;
              String host;
              // The host is lower-cased with Locale.ROOT so the result does not depend on the
              // device locale. readString returns "" rather than null, so requireNonNull does not
              // fire.
              entry = new MeasureTarget(
                  nodeId = readString(targetObj, "node_id"),
                  readString(targetObj, "endpoint_id"),
                  readString(targetObj, "protocol"),
                  Objects.requireNonNull(host = readString(targetObj, "host").toLowerCase(Locale.ROOT)),
                  rawPort,
                  readString(targetObj, "sni"));
              if (nodeId.length() <= 0
                  || host.length() <= 0
                  || !ErrorClassifier.isPublicEndpoint(rawPort, host)) {
                entry = null;
              }
            } else {
              entry = null;
            }
          } else {
            entry = null;
          }
        } else {
          entry = null;
        }
        if (entry != null) {
          entries.add(entry);
        }
      }

      // Filtering happens before the cut, so the first 12 valid targets in array order are kept
      // and rejected ones do not use up the limit.
      List limitedEntries = CollectionsKt.take(entries, 12);
      return new MeasureConfig(rawInterval, limitedEntries);
    }
  }

  /**
   * Returns the trimmed string form of a primitive field, so the number 443 comes back as "443". A
   * missing key, an object, an array or JSON null gives "".
   */
  public static final String readString(JsonObject root, String key) {
    String result = null;
    JsonElement el = root.get(key);
    if (el != null) {
      if (!(el instanceof JsonPrimitive)) {
        el = null;
      }
      if (el != null) {
        String s = el.getAsString();
        if (s != null) {
          result = StringsKt.trim(s).toString();
        }
      }
    }
    if (result == null) {
      return "";
    } else {
      return result;
    }
  }
}
