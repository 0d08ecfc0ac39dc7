/*
 * Forwards TextWatcher and SpanWatcher callbacks to one delegate object, which must implement both
 * interfaces or the casts fail. While suppressCount is above zero, span callbacks for
 * SuppressedSpan objects are dropped; text callbacks always pass through. Before API 28,
 * onSpanChanged also resets inverted ranges before forwarding.
 */
package unnamed;

import android.os.Build;
import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.TextWatcher;

import java.util.concurrent.atomic.AtomicInteger;

public final class SpanWatcherDelegate
implements TextWatcher,
SpanWatcher {
    /**
     * Read atomically on every span callback; any value above zero suppresses SuppressedSpan
     * events, and nothing in this class changes it.
     */
    public final AtomicInteger suppressCount;
    public final Object delegate;

    public SpanWatcherDelegate(Object object) {
        this.delegate = object;
        AtomicInteger atomicInteger = new AtomicInteger(0);
        this.suppressCount = atomicInteger;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object object = this.delegate;
        TextWatcher textWatcher = (TextWatcher)object;
        textWatcher.afterTextChanged(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        Object object = this.delegate;
        TextWatcher textWatcher = (TextWatcher)object;
        textWatcher.beforeTextChanged((CharSequence)charSequence, (int)n, (int)n2, (int)n3);
    }

    @Override
    public final void onSpanAdded(Spannable spannable, Object object, int n, int n2) {
        boolean bl;
        int n3 = this.suppressCount.get();
        // Only SuppressedSpan instances are filtered; any other span type is forwarded even while
        // suppression is on.
        if (n3 > 0 && (bl = object instanceof SuppressedSpan)) {
            return;
        }
        Object object2 = this.delegate;
        SpanWatcher spanWatcher = (SpanWatcher)object2;
        spanWatcher.onSpanAdded(spannable, object, n, n2);
    }

    @Override
    public final void onSpanChanged(Spannable spannable, Object object, int n, int n2, int n3, int n4) {
        boolean bl;
        int n5 = this.suppressCount.get();
        if (n5 > 0 && (bl = object instanceof SuppressedSpan)) {
            return;
        }
        int n6 = Build.VERSION.SDK_INT;
        int n7 = 28;
        // On API 28 and later the delegate gets the arguments unchanged.
        if (n6 >= n7) {
            Object object2 = this.delegate;
            SpanWatcher spanWatcher = (SpanWatcher)object2;
            spanWatcher.onSpanChanged(spannable, object, n, n2, n3, n4);
        } else {
            // Below API 28, an old or new range whose start is greater than its end has its start
            // replaced by 0 before the delegate sees it, e.g. (5, 3) becomes (0, 3).
            if (n > n2) {
                n = 0;
            }
            if (n3 > n4) {
                n3 = 0;
            }
            ((SpanWatcher)this.delegate).onSpanChanged(spannable, object, n, n2, n3, n4);
        }
    }

    @Override
    public final void onSpanRemoved(Spannable spannable, Object object, int n, int n2) {
        boolean bl;
        int n3 = this.suppressCount.get();
        if (n3 > 0 && (bl = object instanceof SuppressedSpan)) {
            return;
        }
        Object object2 = this.delegate;
        SpanWatcher spanWatcher = (SpanWatcher)object2;
        spanWatcher.onSpanRemoved(spannable, object, n, n2);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        Object object = this.delegate;
        TextWatcher textWatcher = (TextWatcher)object;
        textWatcher.onTextChanged((CharSequence)charSequence, (int)n, (int)n2, (int)n3);
    }
}
