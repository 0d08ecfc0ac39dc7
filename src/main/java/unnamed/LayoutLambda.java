/*
 * Captures a node, its measurable state, a host and a fixed width and height. When invoked with a
 * LayoutScope, it hands them to BoxComposable.measureChild together with the host's layout
 * direction and the alignment held by the policy spec.
 */
package unnamed;

public final class LayoutLambda implements Func1 {
   public final PlaceableItem node;
   public final MeasurableItem state;
   public final MeasureHost density;
   public final int width;
   public final int height;
   public final BoxPolicySpec alignmentHolder;

public LayoutLambda(PlaceableItem node, MeasurableItem state, MeasureHost density, int
      width, int height, BoxPolicySpec
      alignmentHolder) {
   this.node = node;
   this.state = state;
   this.density = density;
   this.width = width;
   this.height = height;
   this.alignmentHolder = alignmentHolder;
}

   @Override
   public final Object invoke(Object second) {
      LayoutScope scope = (LayoutScope)second;
      WritingDirection direction = this.density.getLayoutDirection();
      WrapContent mod = this.alignmentHolder.alignment;
      BoxComposable.measureChild(scope, this.node, this.state, direction, this.width, this.height, mod);
      return UnitResult.INSTANCE;
   }
}
