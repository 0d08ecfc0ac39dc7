package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 renders a ServerCell and needs a ServerEntry callback. Any other kind renders a
 * CityGroupSection and needs a GroupEntry callback (the Locations list's all-servers entries).
 */
public final class ComposeLambda4 implements Function3 {
   public final byte kind;
   public final ComposeCoroutine host;
   public final ListEntry callback;
   public final int index;
   public final long seed;

   public ComposeLambda4(ComposeCoroutine host, ListEntry callback, int index, long seed, byte kind) {
      this.kind = kind;
      this.host = host;
      this.callback = callback;
      this.index = index;
      this.seed = seed;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      boolean shouldRun = false;
      Composer base = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch (this.kind) {
         case 0:
            ServerEntry source = (ServerEntry)this.callback;
            // This uses bits 0 and 4 of changed. shouldRun is false only when bit 4 is set and bit
            // 0 is clear. Example: 16 gives false, while 0, 1 and 17 give true.
            if ((changed & 17) != 16) {
               shouldRun = true;
            }

            ComposerImpl composer = (ComposerImpl)base;
            // Bit 0 and shouldRun go to shouldExecute. When it returns false, skipCurrentGroup
            // runs instead of drawing anything.
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               ColituServer item = source.server;
               ModifierChain modifier = ServerComposables.showBriefly(this.index, this.seed, composer);
               // long[] emptyLongs = AppClient.EMPTY_LONGS; (a read of the model class's static that R8 kept; nothing uses it)
               // List emptyList = ProfileItem2.EMPTY_LIST; (likewise, of the server class)
               ServerComposables.ServerCell(this.host, item, false, modifier, false, composer, 392, 16);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            GroupEntry group = (GroupEntry)this.callback;
            if ((changed & 17) != 16) {
               shouldRun = true;
            }

            ComposerImpl groupComposer = (ComposerImpl)base;
            if (groupComposer.shouldExecute(changed & 1, shouldRun)) {
               ModifierChain groupModifier = ServerComposables.showBriefly(this.index, this.seed, groupComposer);
               // long[] groupEmptyLongs = AppClient.EMPTY_LONGS; (likewise)
               ServerComposables.CityGroupSection(this.host, group, groupModifier, groupComposer, 72);
            } else {
               groupComposer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
