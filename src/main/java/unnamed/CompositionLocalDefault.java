/*
 * Supplies default values for composition locals from a single class: each shared instance carries
 * a kind byte, and invoke switches on it to return a constant, build a fresh object, or report a
 * missing local through ColorSchemeKey.failMissing. The static constants are the only instances
 * created here, one per kind from 0 to 14.
 */
package unnamed;
import kotlin.Unit;

import android.graphics.PathMeasure;

public final class CompositionLocalDefault extends SuspendLambda2 implements Callback {

  public static final CompositionLocalDefault LOCALE_LIST = new CompositionLocalDefault(0, (byte) 0);
  public static final CompositionLocalDefault BOOL_FALSE_A = new CompositionLocalDefault(0, (byte) 1);
  public static final CompositionLocalDefault NULL_A = new CompositionLocalDefault(0, (byte) 2);
  public static final CompositionLocalDefault NULL_B = new CompositionLocalDefault(0, (byte) 3);
  public static final CompositionLocalDefault TEXT_TOOLBAR = new CompositionLocalDefault(0, (byte) 4);
  public static final CompositionLocalDefault URI_HANDLER = new CompositionLocalDefault(0, (byte) 5);
  public static final CompositionLocalDefault VIEW_CONFIGURATION = new CompositionLocalDefault(0, (byte) 6);
  public static final CompositionLocalDefault WINDOW_INFO = new CompositionLocalDefault(0, (byte) 7);
  public static final CompositionLocalDefault BOOL_TRUE = new CompositionLocalDefault(0, (byte) 8);
  public static final CompositionLocalDefault BOOL_FALSE_B = new CompositionLocalDefault(0, (byte) 9);
  public static final CompositionLocalDefault OFFSET_DEFAULT = new CompositionLocalDefault(0, (byte) 10);
  public static final CompositionLocalDefault PATH_MEASURE_DEFAULT = new CompositionLocalDefault(0, (byte) 11);
  public static final CompositionLocalDefault NULL_C = new CompositionLocalDefault(0, (byte) 12);
  public static final CompositionLocalDefault NULL_D = new CompositionLocalDefault(0, (byte) 13);
  public static final CompositionLocalDefault DEFAULT_UNIT = new CompositionLocalDefault(0, (byte) 14);

  /**
   * Selects the branch in invoke; kinds outside 0 to 14 fall to the default branch and yield Unit,
   * the same result as kind 14.
   */
  public final byte kind;

  /**
   * The int argument only goes to the superclass constructor; every shared instance passes 0.
   */
  public CompositionLocalDefault(int n, byte kind) {
    super(n);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    switch(kind) {
      default:
        return Unit.INSTANCE;
      case 0:
        // Kinds 0, 4, 5, 6 and 7 have no usable default; they pass the local's name to failMissing
        // instead of returning a value.
        ColorSchemeKey.failMissing("LocalProvidableLocaleList");
        throw null;
      case 1:
        return Boolean.FALSE;
      case 2:
        return null;
      case 3:
        return null;
      case 4:
        ColorSchemeKey.failMissing("LocalTextToolbar");
        throw null;
      case 5:
        ColorSchemeKey.failMissing("LocalUriHandler");
        throw null;
      case 6:
        ColorSchemeKey.failMissing("LocalViewConfiguration");
        throw null;
      case 7:
        ColorSchemeKey.failMissing("LocalWindowInfo");
        throw null;
      case 8:
        return Boolean.TRUE;
      case 9:
        return Boolean.FALSE;
      // Kinds 10 and 11 allocate a new object on every call, so separate reads never share one
      // FocusModifier or PathMeasure wrapper.
      case 10:
        return new FocusModifier(3);
      case 11:
        return new PathMeasureWrapper(new PathMeasure());
      case 12:
        return null;
      case 13:
        return null;
      case 14:
        return Unit.INSTANCE;
    }
  }
}
