/*
 * Packages a click action that, when invoked, forwards a helper, a task scope, an action holder
 * and six mutable states to ActionRunners.runAll. The constructor stores every argument the same
 * way whatever the kind byte is. invoke makes an identical call for kind 0, kind 1 and any other
 * value, then returns the shared UnitResult.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ActionRunnable implements ClickAction {

    /**
     * Chooses the branch taken in invoke. Because each branch does the same work, any byte value
     * gives the same behavior.
     */
    public final byte kind;
   public final ViewStateHelper helper;
   public final TaskScope scope;
   public final MutableState2 firstState;
   public final ActionHolder holder;
   public final MutableState2 secondState;
   public final MutableState2 thirdState;
   public final MutableState2 fourthState;
   public final MutableState2 fifthState;
   public final MutableState2 sixthState;

   /**
    * The kind byte is stored first; the switch then assigns all nine references in its single
    * default branch, so each field is set for any kind.
    */
   public ActionRunnable(ViewStateHelper helper, TaskScope scope, MutableState2 firstState,
                         ActionHolder holder, MutableState2 secondState,
                         MutableState2 thirdState, MutableState2 fourthState,
                         MutableState2 fifthState, MutableState2 sixthState, byte kind) {
      this.kind = kind;
      switch(kind) {
         default:
                  List languages = CityData.supportedLanguages;
                  this.helper = helper;
                  this.scope = scope;
                  this.firstState = firstState;
                  this.holder = holder;
                  this.secondState = secondState;
                  this.thirdState = thirdState;
                  this.fourthState = fourthState;
                  this.fifthState = fifthState;
                  this.sixthState = sixthState;
      }
   }

   @Override
   public final Object invoke() {
      byte type = this.kind;
      UnitResult done = UnitResult.INSTANCE;
      switch(type) {
         case 0: {
            List languages = CityData.supportedLanguages;
            ActionRunners.runAll(helper, scope, firstState, holder, secondState, thirdState, fourthState, fifthState, sixthState);
            return done;
         }
         case 1: {
            List languages = CityData.supportedLanguages;
            ActionRunners.runAll(helper, scope, firstState, holder, secondState, thirdState, fourthState, fifthState, sixthState);
            return done;
         }
         default: {
            List languages = CityData.supportedLanguages;
            ActionRunners.runAll(helper, scope, firstState, holder, secondState, thirdState, fourthState, fifthState, sixthState);
            return done;
         }
      }
   }
}
