/*
 * Reads two invite-card settings once, during class initialization, from a lazily created MMKV
 * store and places them in Compose mutable states. If reading a key throws, the state gets a
 * default value instead: false for eligibility and 0 for the dismissal timestamp.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.tencent.mmkv.MMKV;

public abstract class InviteCardPrefs {
   public static final Lazy mmkvLazy;
   public static final MutableState inviteCardEligible;
   public static final MutableState inviteCardDismissedAt;

   static {
      MmkvStores initializer = new MmkvStores((byte)22);
      mmkvLazy = LazyKt.lazy(initializer);
      Object eligible;
      try {
         eligible = ((MMKV)mmkvLazy.getValue()).decodeBool("invite_card_eligible", false);
      } catch (Throwable e) {
         // The exception is kept as a Failure value rather than rethrown, so a storage error does
         // not stop the class from initializing.
         eligible = new Failure(e);
      }

      Boolean defaultEligible = Boolean.FALSE;
      inviteCardEligible = SnapshotStateKt.mutableStateOf(eligible instanceof Failure ? defaultEligible : eligible);
      Object dismissedAt;
      try {
         dismissedAt = ((MMKV)mmkvLazy.getValue()).decodeLong("invite_card_dismissed_at");
      } catch (Throwable e) {
         dismissedAt = new Failure(e);
      }

      Long defaultDismissedAt = 0L;
      inviteCardDismissedAt = SnapshotStateKt.mutableStateOf(dismissedAt instanceof Failure ? defaultDismissedAt : dismissedAt);
   }
}
