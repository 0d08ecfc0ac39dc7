/*
 * Holds one full set of arguments for ComposeComponentsKt.AppTextField and replays that call
 * whenever invoke runs with a Composer, returning Unit. The constructor only copies values into
 * final fields, nulls included, so every replay uses exactly the values given at construction.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of an AppTextField call so that the call can be repeated later with the
 * same values.
 */
public final class BoundFunction implements Function2 {
   public final String key;
   public final Function1 type;
   public final String label;
   public final ModifierChain source;
   public final String tag;
   public final boolean enabled;
   public final int width;
   public final int height;
   public final Function0 mode;
   public final String title;
   public final ImageVector policy;
   public final Function2 next;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;
   public final long timestamp;
   public final FocusRequester options;
   public final Dp extra;
   public final float scale;
   public final String caption;
   /**
    * These three ints are not passed in declaration order with the others: they go after the
    * composer as the trailing changed and default masks.
    */
   public final int changedFlags;
   public final int extraChangedFlags;
   public final int defaultFlags;

   public BoundFunction(
      String key, Function1 type, String label, ModifierChain source, String tag, boolean enabled, int width, int height, Function0 mode,
      String title, ImageVector policy, Function2 next, boolean primaryFlag, boolean secondaryFlag, long timestamp, FocusRequester options,
      Dp extra, float scale, String caption, int changedFlags, int extraChangedFlags, int defaultFlags
   ) {
      super();
      this.key = key;
      this.type = type;
      this.label = label;
      this.source = source;
      this.tag = tag;
      this.enabled = enabled;
      this.width = width;
      this.height = height;
      this.mode = mode;
      this.title = title;
      this.policy = policy;
      this.next = next;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.timestamp = timestamp;
      this.options = options;
      this.extra = extra;
      this.scale = scale;
      this.caption = caption;
      this.changedFlags = changedFlags;
      this.extraChangedFlags = extraChangedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      // changedFlags gets bit 1 set before updateChangedFlags, extraChangedFlags goes through
      // updateChangedFlags unchanged, and defaultFlags is passed as stored; a stored changedFlags
      // of 6 is sent as updateChangedFlags(7).
      ComposeComponentsKt.AppTextField(
         this.key,
         this.type,
         this.label,
         this.source,
         this.tag,
         this.enabled,
         this.width,
         this.height,
         this.mode,
         this.title,
         this.policy,
         this.next,
         this.primaryFlag,
         this.secondaryFlag,
         this.timestamp,
         this.options,
         this.extra,
         this.scale,
         this.caption,
         composer,
         RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
         RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags),
         this.defaultFlags
      );
      return Unit.INSTANCE;
   }
}
