/*
 * Wraps a Java Class as a ClassProvider whose equality and hash code follow the wrapped class, so
 * two wrappers of the same Class compare equal.
 */
package unnamed;

public final class ClassReference2 implements ClassProvider {

  public final Class<?> jClass;

  /**
   * jClass must not be null, because equals, hashCode and toString all dereference it.
   */
  public ClassReference2(Class<?> jClass) {
    this.jClass = jClass;
  }

  @Override
  public final Class<?> getJClass() {
    return this.jClass;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof ClassReference2 && this.jClass.equals(((ClassReference2)obj).jClass);
  }

  @Override
  public final int hashCode() {
    return this.jClass.hashCode();
  }

  @Override
  public final String toString() {
    return this.jClass.toString() + " (Kotlin reflection is not available)";
  }
}
