/*
 * Stores the arguments of one ActionPanel.render call and passes them to it again each time the
 * composition invokes this two-argument lambda with a ComposerScope.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvokeWrapper extends ArityLambda implements Function2 {
   public final BiasAlignment state;
   public final long id;
   public final ClickAction callback;
   public final LayoutOptions listener;
   public final ComposableLambdaImpl content;

   /**
    * unusedFlags is accepted but not stored.
    */
   public InvokeWrapper(BiasAlignment state, long id, ClickAction callback, LayoutOptions listener, ComposableLambdaImpl content, int unusedFlags) {
      super(2);
      this.state = state;
      this.id = id;
      this.callback = callback;
      this.listener = listener;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      scope = (ComposerScope)scope;
      ((Number)changed).intValue();
      // The changed argument is read but not used. The flags come from updateChangedFlags applied
      // to a fixed constant, so every call passes the same flags.
      int flags = BitUtil.updateChangedFlags(27655);
      ActionPanel.render(this.state, this.id, this.callback, this.listener, this.content, (ComposerScope)scope, flags);
      return Unit.INSTANCE;
   }
}
