/*
 * Attaches composable content to a container by reusing or creating an AndroidOwnerView as its
 * child and binding a CompositionWrapper to that view. The first call in the process also starts a
 * frame loop: a coroutine task and a Clock callback that share one channel. The wrapper is cached
 * as a view tag, so repeated calls on the same container replace the content in place instead of
 * building a new composition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.colitulu.R;

public abstract class ComposeViewHolder {

    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final CompositionWrapper attach(ComposeContainer container, ComposeViewContext viewContext, ComposableContent content) {
        // compareAndSet lets exactly one caller, even across threads, run the one-time setup
        // below.
        boolean firstInit = ComposeInit.initialized.compareAndSet(false, true);
        CompositionWrapper wrappedComposition = null;
        if (firstInit) {
            SignalChannel channel = ColorUtils.createChannel(1, 6, null);
            CoroutineLaunch.launch(ListUtils.toCoroutineScope((DispatchContext) FrameDispatcher.threadLocalHolder.getValue()), null, null, new SuspendTask(channel, null, (byte) 15), 3);
            FrameTask frameTask = new FrameTask(channel, (byte) 14);
            synchronized (Clock.lock) {
                // The frame task is registered under Clock.lock before Clock.start, so it is in
                // place when the clock begins.
                Clock.callbacks = Collections2.plus(Clock.callbacks, frameTask);
            }
            Clock.start();
        }
        AndroidOwnerView composeView;
        if (container.getChildCount() > 0) {
            View childAt = container.getChildAt(0);
            // Only an AndroidOwnerView in the first slot is reused; any other first child leads to
            // a new owner view being added alongside the existing children.
            if (childAt instanceof AndroidOwnerView) {
                composeView = (AndroidOwnerView) childAt;
            } else {
                composeView = null;
            }
            if (composeView != null) {
                composeView.setComposeViewContext(viewContext);
            } else {
                composeView = null;
            }
        } else {
            container.removeAllViews();
            composeView = null;
        }
        if (composeView == null) {
            composeView = new AndroidOwnerView(container.getContext(), viewContext);
            container.addView(composeView.getView(), defaultLayoutParams);
        }
        composeView.setComposeViewContext(viewContext);
        // When the container already has a view context, the new one is acquired and the owner
        // view records that this acquire happened during init.
        if (container.getComposeViewContext$ui() != null) {
            viewContext.acquire();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        Object tag = composeView.getTag(R.id.wrapped_composition_tag);
        if (tag instanceof CompositionWrapper) {
            wrappedComposition = (CompositionWrapper) tag;
        }
        if (wrappedComposition == null) {
            wrappedComposition = new CompositionWrapper(composeView, new CompositionHolder(viewContext.compositionContext, new RootHolder(composeView.getRoot())));
            composeView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.setContent(content);
        composeView.setFrameEndScheduler$ui(new FrameEndScheduler(viewContext.compositionContext));
        return wrappedComposition;
    }
}
