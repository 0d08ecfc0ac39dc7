/*
 * Builds a lookup from ParticleMode ordinals to switch labels: Ring gets 1, Sphere 2, Gem 3, and
 * every other slot keeps 0, so a switch over the array can branch on stable labels.
 */
package unnamed;

import com.belvetec.ang.colitu.design.ParticleMode;

public abstract class ShapeKindMapping {

  public static final int[] $SwitchMap$unnamed$ShapeKind;

  static {
    // Maps enum ordinals to switch labels, tolerating constants missing at runtime
    int[] ordinals = new int[ParticleMode.values().length];
    try {
      ordinals[ParticleMode.Ring.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ParticleMode.Sphere.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ParticleMode.Gem.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ShapeKind = ordinals;
  }
}
