/*
 * Immutable value holding the GL and EGL version and extension strings, with field-by-field
 * equality, a matching hash, and a readable form for logging.
 */
package unnamed;

public final class GraphicDeviceInfo {
   public final String glVersion;
   public final String eglVersion;
   public final String glExtensions;
   public final String eglExtensions;

       public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
          this.glVersion = glVersion;
          this.eglVersion = eglVersion;
          this.glExtensions = glExtensions;
          this.eglExtensions = eglExtensions;
       }

   @Override
    public boolean equals(Object obj) {
       if (obj == this) {
          return true;
       } else if (obj instanceof GraphicDeviceInfo) {
          GraphicDeviceInfo info = (GraphicDeviceInfo)obj;
          // Only the other object's fields may be null here; a null field on this object throws
          // NullPointerException.
          return this.glVersion.equals(info.glVersion)
              && this.eglVersion.equals(info.eglVersion)
              && this.glExtensions.equals(info.glExtensions)
              && this.eglExtensions.equals(info.eglExtensions);
       } else {
          return false;
       }
    }

    @Override
    public int hashCode() {
       // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, in
       // declaration order, so swapping two field values changes the result; a null field throws
       // here.
       int hash = 1000003;
       hash ^= this.glVersion.hashCode();
       hash = 1000003 * hash ^ this.eglVersion.hashCode();
       hash = 1000003 * hash ^ this.glExtensions.hashCode();
       return 1000003 * hash ^ this.eglExtensions.hashCode();
    }

    @Override
    public String toString() {
       // Labels and values are appended in declaration order, giving
       // GraphicDeviceInfo{glVersion=..., eglVersion=..., glExtensions=..., eglExtensions=...}.
       StringBuilder sb = new StringBuilder("GraphicDeviceInfo{glVersion=");
       sb.append(this.glVersion).append(", eglVersion=").append(this.eglVersion)
           .append(", glExtensions=").append(this.glExtensions).append(", eglExtensions=");
       // The closing brace is passed to StringConcat.finish together with the last field.
       return StringConcat.finish(sb, this.eglExtensions, "}");
    }
}
