/*
 * Finds the trusted certificate that issued a given certificate by calling a lookup method
 * reflectively on an X509TrustManager. Equality and hashing cover the manager and method pair.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootIndex {
   public final X509TrustManager trustManager;
   public final Method findByIssuerAndSignatureMethod;

   public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
      this.trustManager = trustManager;
      this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
   }

   @Override
   public final X509Certificate findTrustRoot(X509Certificate cert) {
      try {
         // The method gets cert as its only argument, and its result is cast to TrustAnchor, so a
         // method returning another type throws ClassCastException.
         Object trustAnchor = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, cert);
         return ((TrustAnchor)trustAnchor).getTrustedCert();
      } catch (IllegalAccessException e) {
         // An access failure is treated as impossible and raised as an AssertionError rather than
         // returned as null.
         throw new AssertionError("unable to get issues and signature", e);
      } catch (InvocationTargetException e) {
         // No matching trust anchor
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // An identical reference short-circuits to true; otherwise both fields must be equal, the
      // same two that hashCode combines.
      if (this != other) {
         if (other instanceof CustomTrustRootIndex) {
            CustomTrustRootIndex that = (CustomTrustRootIndex)other;
            if (this.trustManager.equals(that.trustManager) && this.findByIssuerAndSignatureMethod.equals(that.findByIssuerAndSignatureMethod)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.trustManager.hashCode();
      // Combines the two hashes as 31 * a + b, so objects that are equal by equals hash equally.
      return result * 31 + this.findByIssuerAndSignatureMethod.hashCode();
   }

   @Override
   public final String toString() {
      return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
   }
}
