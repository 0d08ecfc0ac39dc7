/*
 * Implements ProcessFinder by asking ConnectivityManager which app UID owns a connection. It
 * returns -1 whenever the owner cannot be looked up.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.net.ConnectivityManager;
import android.os.Build;
import android.system.OsConstants;

import com.belvetec.ang.service.CoreVpnService;

import java.net.InetSocketAddress;

import libv2ray.ProcessFinder;

public final class VpnProcessFinder implements ProcessFinder {
   public final ConnectivityManager connectivityManager;

   public VpnProcessFinder(CoreVpnService service) {
      this.connectivityManager = service.getSystemService(ConnectivityManager.class);
   }

   @Override
   public final long findProcessByConnection(String network, String sourceIp, long sourcePort, String destinationIp, long destinationPort) {
      // getConnectionOwnerUid exists only from API 29, so older releases get -1.
      if (Build.VERSION.SDK_INT < 29) {
         return -1L;
      } else {
         ConnectivityManager manager = this.connectivityManager;
         if (manager != null) {
            int protocol;
            // Only the exact strings tcp and udp are accepted; values such as tcp6 or TCP return
            // -1.
            if (network.equals("tcp")) {
               protocol = OsConstants.IPPROTO_TCP;
            } else {
               if (!network.equals("udp")) {
                  return -1L;
               }

               protocol = OsConstants.IPPROTO_UDP;
            }

            // A blank destination address or a destination port of 0 skips the lookup.
            if (!StringsKt.isBlank(destinationIp) && destinationPort != 0L) {
               try {
                  // Ports are narrowed to int. Any exception from building the addresses or from
                  // the lookup, such as an out-of-range port, yields -1.
                  int ownerUid = manager.getConnectionOwnerUid(protocol, new InetSocketAddress(sourceIp, (int) sourcePort), new InetSocketAddress(destinationIp, (int) destinationPort));
                  return (long) ownerUid;
               } catch (Exception e) {
                  return -1L;
               }
            } else {
               return -1L;
            }
         } else {
            return -1L;
         }
      }
   }
}
