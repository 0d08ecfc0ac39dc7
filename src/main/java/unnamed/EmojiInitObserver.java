/*
 * Lifecycle observer that acts on the first resume. It posts a DelayedEmojiLoader to the main
 * looper with a 500 ms delay, then removes itself from the delegate, so it fires only once.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements LifecycleCallbacks {
    public final ScrollOwner delegate;

    public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, ScrollOwner scrollOwner) {
        this.delegate = scrollOwner;
    }

    @Override
    public final void onResume(LifecycleSource lifecycleSource) {
        (Build.VERSION.SDK_INT >= 28 ? HandlerCompat28.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new DelayedEmojiLoader(), 500L);
        this.delegate.removeObserver(this);
    }
}
