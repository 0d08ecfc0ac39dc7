package unnamed;

import java.util.List;

/**
 * Kind 0 renders a ServerCell and needs a ProfileSource callback. Any other kind renders a
 * CityGroupSection and needs a CityGroup callback.
 */
public final class ComposeLambda4 implements ComposableLambda3 {
   public final byte kind;
   public final AppClient host;
   public final ItemSource callback;
   public final int index;
   public final long seed;

   public ComposeLambda4(AppClient host, ItemSource callback, int index, long seed, byte kind) {
      this.kind = kind;
      this.host = host;
      this.callback = callback;
      this.index = index;
      this.seed = seed;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      boolean shouldRun = false;
      ComposeBase base = (ComposeBase)composerArg;
      int changed = (Integer)changedArg;
      switch (this.kind) {
         case 0:
            ProfileSource source = (ProfileSource)this.callback;
            // This uses bits 0 and 4 of changed. shouldRun is false only when bit 4 is set and bit
            // 0 is clear. Example: 16 gives false, while 0, 1 and 17 give true.
            if ((changed & 17) != 16) {
               shouldRun = true;
            }

            UiComposer composer = (UiComposer)base;
            // Bit 0 and shouldRun go to shouldExecute. When it returns false, skipCurrentGroup
            // runs instead of drawing anything.
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               ProfileItem2 item = source.item;
               ModifierChain modifier = ServerComposables.showBriefly(this.index, this.seed, composer);
               long[] emptyLongs = AppClient.EMPTY_LONGS;
               List emptyList = ProfileItem2.EMPTY_LIST;
               ServerComposables.ServerCell(this.host, item, false, modifier, false, composer, 392, 16);
            } else {
               composer.skipCurrentGroup();
            }

            return UnitValue.INSTANCE;
         default:
            CityGroup group = (CityGroup)this.callback;
            if ((changed & 17) != 16) {
               shouldRun = true;
            }

            UiComposer groupComposer = (UiComposer)base;
            if (groupComposer.shouldExecute(changed & 1, shouldRun)) {
               ModifierChain groupModifier = ServerComposables.showBriefly(this.index, this.seed, groupComposer);
               long[] groupEmptyLongs = AppClient.EMPTY_LONGS;
               ServerComposables.CityGroupSection(this.host, group, groupModifier, groupComposer, 72);
            } else {
               groupComposer.skipCurrentGroup();
            }

            return UnitValue.INSTANCE;
      }
   }
}
