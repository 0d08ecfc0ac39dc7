/*
 * Wraps a composable block of 2, 3, 4, 5 or 7 parameters under an integer group key. Every call
 * opens a replaceable group with that key, records the current recompose scope when tracking is
 * on, and ORs a bit pair saying whether this lambda instance changed into the caller's change
 * mask. It then runs the block and, when a recompose scope exists, installs on it a block that
 * calls this instance again with the same arguments and the caller's original mask. block is
 * mutable, so a replay runs whatever block is stored at that moment.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackedLambda implements TwoArgFunction, Composable3, QuadFunction, FiveArgFunction, LambdaMarker1, LambdaMarker2, SevenArgFunction, LambdaMarker3, LambdaMarker4, LambdaMarker5, LambdaMarker6, LambdaMarker7, LambdaMarker8, LambdaMarker9, LambdaMarker10, LambdaMarker11, LambdaMarker12, LambdaMarker13, LambdaMarker14 {
   /**
    * Group key passed to startReplaceableGroup on every call.
    */
   public final int key;
   /**
    * When false, trackScope returns at once and no scopes are recorded.
    */
   public final boolean tracked;
   /**
    * The first scope seen; later, different scopes go into scopes instead of replacing it while it
    * stays valid.
    */
   public ScopeRecord lastScope;
   /**
    * Created lazily on the first extra scope, and stays null until then.
    */
   public ArrayList scopes;
   public Object block;
   public TrackedLambda(int key, boolean tracked, Object block) {
      this.key = key;
      this.tracked = tracked;
      this.block = block;
   }
   @Override
   public Object invoke(Object p1, Object p2) {
      // The flag is unboxed through Number, so any Number subtype is accepted.
      return this.invoke((ComposeBase)p1, ((Number)p2).intValue());
   }
   public Object invoke(ComposeBase c, int changed) {
      ComposerCore composer = (ComposerCore)c;
      composer.startReplaceableGroup(this.key);
      this.trackScope(composer);
      boolean changedInstance = composer.changed(this);
      // The slot index for the instance bits follows the number of value parameters: 0 here, 1
      // with one value, 2 with two, 3 with three, and 6 in the seven-argument form. changedBits(2,
      // i) is used when composer.changed(this) reports a new instance, otherwise changedBits(1,
      // i).
      int dirty = changed | (changedInstance ? ComposeUtils.changedBits(2, 0) : ComposeUtils.changedBits(1, 0));
      Object block = this.block;
      // The block's arity is checked against 2 before the cast below relies on it.
      ComposeHelpers.requireSlot(2, block);
      Object composerResult = ((TwoArgFunction)block).invoke(composer, dirty);
      // A null scope means there is nothing to restart; otherwise its block is replaced so that a
      // restart calls invoke on this instance again.
      ScopeRecord scope = composer.recomposeScope();
      if (scope != null) {
         SwitchLambda invocationSwitch = new SwitchLambda(2, this, TrackedLambda.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte)0);
         scope.block = invocationSwitch;
      }
      return composerResult;
   }
   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      return this.invokeWithValue(p1, (ComposeBase)p2, ((Number)p3).intValue());
   }
   public Object invokeWithValue(Object p1, ComposeBase c, int changed) {
      ComposerCore composer = (ComposerCore)c;
      composer.startReplaceableGroup(this.key);
      this.trackScope(composer);
      boolean changedInstance = composer.changed(this);
      int dirty = (changedInstance ? ComposeUtils.changedBits(2, 1) : ComposeUtils.changedBits(1, 1)) | changed;
      Object block = this.block;
      ComposeHelpers.requireSlot(3, block);
      Object composerResult = ((Composable3)block).invoke(p1, composer, dirty);
      ScopeRecord scope = composer.recomposeScope();
      if (scope != null) {
         // The replay block keeps p1 and the caller's original mask, not dirty, so the instance
         // bits are computed afresh on each replay.
         ValueBlock valueBlock = new ValueBlock((byte)1, changed, this, p1);
         scope.block = valueBlock;
      }
      return composerResult;
   }
   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4) {
      return this.invokeWithParams(p1, p2, (ComposeBase)p3, ((Number)p4).intValue());
   }
   public Object invokeWithParams(Object p0, Object p1, ComposeBase c, int changed) {
      ComposerCore composer = (ComposerCore)c;
      composer.startReplaceableGroup(this.key);
      this.trackScope(composer);
      boolean changedInstance = composer.changed(this);
      int dirty = (changedInstance ? ComposeUtils.changedBits(2, 2) : ComposeUtils.changedBits(1, 2)) | changed;
      Object block = this.block;
      ComposeHelpers.requireSlot(4, block);
      Object composerResult = ((QuadFunction)block).invoke(p0, p1, composer, dirty);
      ScopeRecord scope = composer.recomposeScope();
      if (scope != null) {
         // The two value arguments are captured for the replay, as in the other arities.
         ParamsBlock paramsBlock = new ParamsBlock(this, p0, p1, changed);
         scope.block = paramsBlock;
      }
      return composerResult;
   }
   @Override
   public Object apply(Object p0, Object p1, Object p2, Object p3, Object p4) {
      ComposeBase composer = (ComposeBase)p3;
      int changed = ((Number)p4).intValue();
      return this.invokeScoped((ChannelCloser)p0, p1, p2, composer, changed);
   }
   public Object invokeScoped(ChannelCloser c, Object p1, Object p2, ComposeBase composer, int changed) {
      ComposerCore composer1 = (ComposerCore)composer;
      composer1.startReplaceableGroup(this.key);
      this.trackScope(composer1);
      boolean changedInstance = composer1.changed(this);
      int dirty = (changedInstance ? ComposeUtils.changedBits(2, 3) : ComposeUtils.changedBits(1, 3)) | changed;
      Object block = this.block;
      ComposeHelpers.requireSlot(5, block);
      Object composerResult = ((FiveArgFunction)block).apply(c, p1, p2, composer1, dirty);
      ScopeRecord scope = composer1.recomposeScope();
      if (scope != null) {
         // The ChannelCloser and both values are captured, so a replay passes the same objects
         // again.
         ParamInvoker paramInvoker = new ParamInvoker(this, c, p1, p2, changed);
         scope.block = paramInvoker;
      }
      return composerResult;
   }
   @Override
   public Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, ComposerCore p6, Integer p7) {
      return this.invokeWithArgs(p1, p2, p3, p4, p5, p6, p7.intValue());
   }
   public Object invokeWithArgs(Object p0, Boolean p1, Object p2, Object p3, Object p4, ComposeBase c, int changed) {
      ComposerCore composer = (ComposerCore)c;
      composer.startReplaceableGroup(this.key);
      this.trackScope(composer);
      boolean changedInstance = composer.changed(this);
      int dirty = changed | (changedInstance ? ComposeUtils.changedBits(2, 6) : ComposeUtils.changedBits(1, 6));
      Object block = this.block;
      ComposeHelpers.requireSlot(7, block);
      Object composerResult = ((SevenArgFunction)block).invoke(p0, p1, p2, p3, p4, composer, dirty);
      ScopeRecord scope = composer.recomposeScope();
      if (scope != null) {
         // All five value arguments, including the Boolean, are captured for the replay.
         ArgsInvoker argsInvoker = new ArgsInvoker(this, p0, p1, p2, p3, p4, changed);
         scope.block = argsInvoker;
      }
      return composerResult;
   }

   /**
    * Records which recompose scopes have run this lambda, so that each distinct scope is held
    * once.
    */
   public final void trackScope(ComposeBase composer) {
      if (!this.tracked) {
         return;
      } else {
         ScopeRecord currentScope = ((ComposerCore)composer).currentScope();
         if (currentScope != null) {
            // Bit 1 is set on every current scope, whether or not the scope is stored below.
            currentScope.flags |= 1;
            ScopeRecord last = this.lastScope;
            // A second scope is stored only when lastScope is still valid, is a different object
            // and has a different anchor; otherwise the current scope simply becomes lastScope.
            if (last != null && last.isValid() && last != currentScope && !AcModelParser.areEqual(last.anchor, currentScope.anchor)) {
               ArrayList scopes = this.scopes;
               if (scopes == null) {
                  scopes = new ArrayList();
                  this.scopes = scopes;
                  // On creation the list takes the current scope directly, without the slot checks
                  // below.
                  scopes.add(currentScope);
               } else {
                  int size = scopes.size();
                  boolean found = false;
                  for (int i = 0; i < size; ++i) {
                     ArrayList scopesInner = scopes;
                     ScopeRecord scope = (ScopeRecord)scopesInner.get(i);
                     // A slot is reused when it is null, invalid, this same scope, or shares its
                     // anchor, so a repeated scope overwrites itself rather than adding a
                     // duplicate. Example: with scopes [A, B], B invalid and current C, the loop
                     // passes A and stores C at index 1, giving [A, C].
                     if (scope != null && scope.isValid() && scope != currentScope && !AcModelParser.areEqual(scope.anchor, currentScope.anchor)) {
                        // continue
                     } else {
                        scopes.set(i, currentScope);
                        found = true;
                        break;
                     }
                  }
                  // When no slot is reusable, the scope is appended and the list grows by one.
                  if (!found) {
                     scopes.add(currentScope);
                  }
               }
            } else {
               this.lastScope = currentScope;
            }
         }
      }
   }
}
