/*
 * Manages a view's transition alpha and layer type around an animation. At start it moves a view
 * with overlapping rendering to a hardware layer; at end it undoes that and restores full alpha.
 * On a transition pause it saves the current alpha in a view tag, and resume clears that tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.colitulu.R;

public final class TransitionAlphaListener extends AnimatorListenerAdapter implements TransitionListener {
   public boolean layerTypeChanged = false;
   public final View view;

   public TransitionAlphaListener(View view) {
      this.view = view;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Cancel restores alpha 1 but leaves the layer; Animator's end callback, which follows a
      // cancel, resets the layer.
      ViewUtils.IMPL.setTransitionAlpha(this.view, 1.0F);
   }

   @Override
   public final void onAnimationEnd(Animator animator, boolean isReverse) {
      if (this.layerTypeChanged) {
         this.view.setLayerType(0, null);
      }

      // A reversed run keeps its final alpha instead of being forced to 1.
      if (!isReverse) {
         ViewUtils.IMPL.setTransitionAlpha(this.view, 1.0F);
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.onAnimationEnd(animator, false);
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      // Only a view with overlapping rendering and no layer (type 0) moves to a hardware layer
      // (type 2). The flag lets the end callback reset only a layer this listener set.
      if (this.view.hasOverlappingRendering() && this.view.getLayerType() == 0) {
         this.layerTypeChanged = true;
         this.view.setLayerType(2, null);
      }

   }

   @Override
   public final void onTransitionCancel(Transition transition) {
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
   }

   @Override
   public final void onTransitionEndAll(Transition transition) {
   }

   @Override
   public final void onTransitionPause() {
      View view = this.view;
      // Visibility 0 is VISIBLE; a view that is not visible saves 0 instead of its alpha.
      view.setTag(R.id.transition_pause_alpha, view.getVisibility() == 0 ? ViewUtils.IMPL.getTransitionAlpha(this.view) : 0.0F);
   }

   @Override
   public final void onTransitionResume() {
      this.view.setTag(R.id.transition_pause_alpha, null);
   }

   @Override
   public final void onTransitionStart(Transition transition) {
   }
}
