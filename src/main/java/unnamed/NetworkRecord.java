package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

/**
 * Value object; equality and hash cover all seven fields.
 */
public final class NetworkRecord {

  public final String clientNetwork;
  public final String token;
  public final Set blocked;
  public final long at;
  public final List preferred;
  public final Set blockedServers;
  public final String issuedKey;

  public NetworkRecord(
      String clientNetwork,
      String token,
      Set blocked,
      long at,
      List preferred,
      Set blockedServers,
      String issuedKey) {
    super();
    this.clientNetwork = clientNetwork;
    this.token = token;
    this.blocked = blocked;
    this.at = at;
    this.preferred = preferred;
    this.blockedServers = blockedServers;
    this.issuedKey = issuedKey;
  }

  /**
   * True only when networkKey equals clientNetwork and 0 <= now - at < 172800000 ms (48 × 3600 ×
   * 1000). A timestamp in the future gives a negative difference and is not recent.
   */
  public boolean matchesRecent(long nowMillis, String networkKey) {
    if (Intrinsics.areEqual(networkKey, this.clientNetwork)) {
      long diff = nowMillis - this.at;
      long age = 0;
      // records are valid for 48 hours
      if (age <= diff && diff < 172800000L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NetworkRecord)) {
      return false;
    }
    NetworkRecord that = (NetworkRecord) other;
    // token and issuedKey may be null here. blocked, preferred and blockedServers must be non-null
    // or this throws.
    return Intrinsics.areEqual(this.clientNetwork, that.clientNetwork)
        && Intrinsics.areEqual(this.token, that.token)
        && this.blocked.equals(that.blocked)
        && this.at == that.at
        && this.preferred.equals(that.preferred)
        && this.blockedServers.equals(that.blockedServers)
        && Intrinsics.areEqual(this.issuedKey, that.issuedKey);
  }

  @Override
  public int hashCode() {
    // clientNetwork must be non-null for hashing, although equals tolerates null.
    int result = this.clientNetwork.hashCode();
    result *= 31;
    result += this.token == null ? 0 : this.token.hashCode();
    result *= 31;
    result = (result + this.blocked.hashCode()) * 31;
    result = HashUtils.combineLong(result, 31, this.at);
    result = HashUtils.combine(this.preferred, result, 31);
    result = (result + this.blockedServers.hashCode()) * 31;
    if (this.issuedKey != null) {
      result += this.issuedKey.hashCode();
    }
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // Logs show the label ColituNetworkRecord, not the class name.
    sb.append("ColituNetworkRecord(clientNetwork=");
    sb.append(this.clientNetwork);
    sb.append(", token=");
    sb.append(this.token);
    sb.append(", blocked=");
    sb.append(this.blocked);
    sb.append(", at=");
    sb.append(this.at);
    sb.append(", preferred=");
    sb.append(this.preferred);
    sb.append(", blockedServers=");
    sb.append(this.blockedServers);
    sb.append(", issuedKey=");
    sb.append(this.issuedKey);
    sb.append(")");
    return sb.toString();
  }
}
