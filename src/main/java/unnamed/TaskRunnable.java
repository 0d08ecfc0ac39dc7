/*
 * Packs many deferred actions into one Runnable class. The kind byte picks a branch in run, and
 * target holds the object that branch casts and works on, so the byte and the object type given to
 * the constructor must match. Most branches forward to a single method on the target. The longer
 * ones flush a pending batch under a lock, send pause and stop lifecycle events, continue a
 * side-sheet settle, detach a view from its parent, and collapse queued text-input commands into
 * one input restart and one keyboard change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.AbstractMap;
import java.util.Collection;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public TaskRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Declared outside the switch, but only the input branch uses it, to hold the last start
        // or stop command seen.
        Boolean startInput = null;
        switch (this.kind) {
            case 0: {
                BatchDispatcher dispatcher = (BatchDispatcher) this.target;
                // scheduledFlush and pendingBatch are both cleared before dispatch while the lock
                // is held, and dispatch itself also runs under the lock.
                synchronized (dispatcher.lock) {
                    dispatcher.scheduledFlush = null;
                    PendingBatch batch = dispatcher.pendingBatch;
                    if (batch != null) {
                        dispatcher.pendingBatch = null;
                        dispatcher.dispatch(batch);
                    }
                }
                return;
            }
            case 1: {
                MaterialButton button = (MaterialButton) this.target;
                int[] states = MaterialButton.u0;
                button.e();
                return;
            }
            case 2:
                ((DeferredUpdate) this.target).applyUpdate();
                return;
            case 3: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                LifecycleEventRegistry registry = tracker.registry;
                // ON_PAUSE is sent only when resumedCount is 0, and ON_STOP only when startedCount
                // is 0 and a pause has been sent, so stop is never sent first. For example,
                // resumedCount 0 with startedCount 1 sends only ON_PAUSE.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 4:
                ((DeferredRefresh) this.target).applyRefresh();
                return;
            case 5: {
                SheetSettler settler = (SheetSettler) this.target;
                // Cleared first so that postSettle can post again. While the drag helper keeps
                // settling, the settle is reposted; otherwise r is called with the target state
                // only when h is 2.
                settler.settlingPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.postSettle(settler.targetState);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(settler.targetState);
                }
                return;
            }
            case 6: {
                AbstractMap handles = (HandleMap) ((HandleRegistry) this.target).handles;
                // A null map means there is nothing to release; otherwise each stored handle is
                // released in the map's iteration order.
                if (handles != null) {
                    for (ActionHandle handle : (Collection<ActionHandle>) handles.values()) {
                        handle.release();
                    }
                }
                return;
            }
            case 7:
                ((PendingAction) this.target).execute();
                return;
            case 8: {
                View view = ((DetachableView) this.target).view;
                ViewParent parent = view.getParent();
                // Only a ViewGroup parent can remove the view, so a detached view or one with
                // another kind of parent is left alone.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                return;
            }
            case 9:
                ((PendingViewUpdate) this.target).apply();
                return;
            case 10: {
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                int[][] states = TextInputLayout.p1;
                textInputLayout.Q.requestLayout();
                return;
            }
            default: {
                InputTask inputTask = (InputTask) this.target;
                RenderNode2 inputService = inputTask.service;
                inputTask.pending = null;
                InvalidationStack commands = inputTask.commands;
                View view = inputTask.view;
                // When this view is not focused and focus sits on another text editor, the queued
                // commands are dropped so that they do not take input from that editor.
                if (!view.isFocused()) {
                    View focusedView = view.getRootView().findFocus();
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] items = commands.items;
                int size = commands.size;
                Boolean showKeyboard = null;
                // Collapse the queued commands into the final input and keyboard state.
                for (int i = 0; i < size; i++) {
                    InputCommand command = (InputCommand) items[i];
                    switch (command) {
                        case StartInput:
                            startInput = Boolean.TRUE;
                            showKeyboard = startInput;
                            break;
                        case StopInput:
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                            break;
                        case ShowKeyboard:
                        case HideKeyboard:
                            // Keyboard commands count only while no StopInput has been seen. For
                            // example, StopInput followed by ShowKeyboard leaves showKeyboard
                            // false, as set by the stop.
                            if (!AcModelParser.areEqual(startInput, Boolean.FALSE)) {
                                showKeyboard = command == InputCommand.ShowKeyboard;
                            }
                            break;
                        default:
                            Diagnostics.unreachable();
                            return;
                    }
                }
                // The queue is cleared before acting. A start restarts input before the keyboard
                // change, and a stop restarts it after. For example, [StartInput, HideKeyboard]
                // restarts input and then hides the keyboard, while [StopInput] hides the keyboard
                // and then restarts input.
                commands.clear();
                if (AcModelParser.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) inputService.imeManager).getValue()).restartInput((View) inputService.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((KeyboardController) ((KeyboardController) inputService.keyboardController).delegate).show();
                    } else {
                        ((KeyboardController) ((KeyboardController) inputService.keyboardController).delegate).hide();
                    }
                }
                if (AcModelParser.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) inputService.imeManager).getValue()).restartInput((View) inputService.view);
                }
                return;
            }
        }
    }
}
