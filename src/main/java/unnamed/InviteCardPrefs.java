package unnamed;
import kotlin.Result.Failure;
import kotlin.Lazy;

import com.tencent.mmkv.MMKV;

public abstract class InviteCardPrefs {
   public static final Lazy mmkvLazy;
   public static final Flag inviteCardEligible;
   public static final Flag inviteCardDismissedAt;

   static {
      ValueInitializer initializer = new ValueInitializer((byte)22);
      mmkvLazy = new Lazy(initializer);
      Object eligible;
      try {
         // Any exception, including one from creating the MMKV instance, falls back to false.
         eligible = ((MMKV)mmkvLazy.getValue()).decodeBool("invite_card_eligible", false);
      } catch (Throwable e) {
         eligible = new Failure(e);
      }

      Boolean defaultEligible = Boolean.FALSE;
      inviteCardEligible = WritableFactory.of(eligible instanceof Failure ? defaultEligible : eligible);
      Object dismissedAt;
      try {
         // If the read throws, the dismissal time falls back to 0.
         dismissedAt = ((MMKV)mmkvLazy.getValue()).decodeLong("invite_card_dismissed_at");
      } catch (Throwable e) {
         dismissedAt = new Failure(e);
      }

      Long defaultDismissedAt = 0L;
      inviteCardDismissedAt = WritableFactory.of(dismissedAt instanceof Failure ? defaultDismissedAt : dismissedAt);
   }
}
