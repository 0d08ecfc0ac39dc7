package unnamed;

public abstract class ShapeKindMapping {

  /**
   * Indexed by ordinal; constants not mapped stay 0, which matches no case label.
   */
  public static final int[] $SwitchMap$unnamed$ShapeKind;

  static {
    // Maps enum ordinals to switch labels, tolerating constants missing at runtime
    int[] ordinals = new int[ShapeKind.values().length];
    try {
      ordinals[ShapeKind.Ring.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ShapeKind.Sphere.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ShapeKind.Gem.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ShapeKind = ordinals;
  }
}
