/*
 * Turns a layout widget's horizontal and vertical dimension behaviours into Android measure specs
 * and measures the widget's companion view, or reuses the last result when that is allowed. It
 * then applies min/max and ratio limits and writes the size, the baseline and a flag asking for
 * another solver pass into the given Measure. The wrap and match specs are derived from the public
 * padding and parent spec fields, so the caller must set those before measureWidget runs.
 * canReuseMeasureSpec is the static test that lets an unchanged measurement be skipped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Measures the child views of a {@link ConstraintLayout} for their layout widgets.
 */
public final class ConstraintWidgetMeasurer {

	public final ConstraintLayout  layout;
	public final ConstraintLayout parentLayout;

	public ConstraintWidgetMeasurer(ConstraintLayout layout, ConstraintLayout parentLayout) {
		this.layout = layout;
		this.parentLayout = parentLayout;
	}

	public int paddingTop;
	public int paddingBottom;
	public int paddingWidth;
	public int paddingHeight;

	// Measure specs of the layout itself
	public int parentWidth;
	public int parentHeight;

	/**
	 * Returns true when the specs are identical. It also returns true when an old AT_MOST or
	 * UNSPECIFIED spec produced exactly the size that the new EXACTLY spec now asks for. For
	 * example, an old AT_MOST 500 that measured 300, followed by a new EXACTLY 300, returns true.
	 */
	public static boolean canReuseMeasureSpec(int oldSpec, int newSpec, int oldSize) {
		if(oldSpec == newSpec)
            return true;

		int oldSpecMode = View.MeasureSpec.getMode(oldSpec);
		int oldSpecSize = View.MeasureSpec.getSize(oldSpec);
		int newSpecMode = View.MeasureSpec.getMode(newSpec);
		int newSpecSize = View.MeasureSpec.getSize(newSpec);

		// If we were measured exactly and we returned an exact measurement consistent with our parent offsets,
		// then we don't need to measure again
		if(newSpecMode == View.MeasureSpec.EXACTLY) {
			if(oldSpecMode == View.MeasureSpec.AT_MOST || oldSpecMode == View.MeasureSpec.UNSPECIFIED) {
				if(oldSize == newSpecSize)
					return true;
			}
		}

		return false;
	}

	/**
	 * Measures the view of the given widget and stores its measured size and baseline
	 * in the given measure. A cached measurement is reused when the layout allows it.
	 */
	public final void measureWidget(LayoutWidget widget, Measure measure) {
		// A null widget returns without touching measure.
		if(widget == null) return;

		final WidgetAnchor startAnchor  = widget.leftAnchor;
		final WidgetAnchor endAnchor    = widget.rightAnchor;

		// GONE widgets report zero size and a zero baseline without measuring their view.
		if(widget.visibility == View.GONE) {
			measure.measuredWidth = 0;
			measure.measuredHeight = 0;
			measure.measuredBaseline = 0;
			return;
		}

		// A widget with no parent returns before any spec is built, leaving measure as it was.
		if(widget.parent == null) return;

		int childWidthSpec;
		int childHeightSpec;

		final DimensionBehaviour horizontalBehavior  = measure.horizontalBehavior;
		final DimensionBehaviour verticalBehavior    = measure.verticalBehavior;
		final int widthConstraint                    = measure.width;
		final int heightConstraint                   = measure.height;

		// Vertical padding is the sum of top and bottom, while horizontal padding uses
		// paddingWidth as it stands.
		int verticalPadding = paddingTop + paddingBottom;
		int horizontalPadding = paddingWidth;

		View child = widget.companionView;

		switch(horizontalBehavior) {
			// FIXED turns the requested width into an exact spec, ignoring padding and the parent
			// spec.
			case FIXED: {
                childWidthSpec = View.MeasureSpec.makeMeasureSpec(widthConstraint, View.MeasureSpec.EXACTLY);
				break;
			}

			case WRAP_CONTENT: {
                childWidthSpec = ViewGroup.getChildMeasureSpec(parentWidth, horizontalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
				break;
			}

			// Asks for the parent's space minus padding and both horizontal anchor margins, so the
			// view fills the room between its anchors. For example, an EXACTLY 1000 parent with
			// padding 40 and margins of 16 and 16 gives EXACTLY 928 from getChildMeasureSpec.
			case MATCH_CONSTRAINT: {
                childWidthSpec = ViewGroup.getChildMeasureSpec(
						parentWidth,
                        horizontalPadding + (startAnchor != null ? startAnchor.margin : 0) +
								(endAnchor != null ? endAnchor.margin : 0), ViewGroup.LayoutParams.MATCH_PARENT);

				break;
			}
			// Starts from a wrap-content spec. For measure types 1 and 2, this is replaced by the
			// widget's current width as an exact spec unless the skip test holds, and with type 2
			// the skip test is always false.
			case MATCH_PARENT: {
				childWidthSpec = ViewGroup.getChildMeasureSpec(parentWidth, horizontalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
				boolean matchWrap = widget.horizontalMatchType == 1;
				if(measure.measureType != 1 && measure.measureType != 2) {
					break;
				}
				// Trace with type 1, horizontal match type 1, a view height that differs from the
				// widget height and no horizontal lock: skip is true, so the wrap-content spec is
				// kept.
				boolean otherSideStable = child.getMeasuredHeight() == widget.getHeight();
				// Keep the current width unless the widget still has to wrap its content
				boolean skip = measure.measureType != 2 && matchWrap && !otherSideStable && !widget.isHorizontalLocked();

                if(!skip) {
					childWidthSpec = View.MeasureSpec.makeMeasureSpec(widget.getWidth(), View.MeasureSpec.EXACTLY);
				}
				break;
			}
			default:
				// A spec of 0 means UNSPECIFIED mode with size 0.
				childWidthSpec = 0;
				break;
		}

		switch(verticalBehavior) {
			case FIXED:
				childHeightSpec = View.MeasureSpec.makeMeasureSpec(heightConstraint, View.MeasureSpec.EXACTLY);
				break;
			case WRAP_CONTENT:
				childHeightSpec = ViewGroup.getChildMeasureSpec(parentHeight, verticalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
				break;
			case MATCH_CONSTRAINT:
				childHeightSpec = ViewGroup.getChildMeasureSpec(
						parentHeight,
					verticalPadding + (startAnchor != null ? widget.topAnchor.margin : 0) + (endAnchor != null ?
						widget.bottomAnchor.margin : 0),
						ViewGroup.LayoutParams.MATCH_PARENT);
				break;
			// Mirrors the horizontal MATCH_PARENT logic, with the roles of width and height
			// swapped.
			case MATCH_PARENT: {
				childHeightSpec = ViewGroup.getChildMeasureSpec(parentHeight, verticalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
				boolean matchWrap = widget.verticalMatchType == 1;
				if(measure.measureType != 1 && measure.measureType != 2) {
					break;
				}
				boolean otherSideStable = child.getMeasuredWidth() == widget.getWidth();
				// Keep the current height unless the widget still has to wrap its content
                boolean skip = measure.measureType != 2 && matchWrap && !otherSideStable && !widget.isVerticalLocked();

                if(!skip) {
					childHeightSpec = View.MeasureSpec.makeMeasureSpec(widget.getHeight(), View.MeasureSpec.EXACTLY);
				}
			}
			break;
			default:
				childHeightSpec = 0;
				break;
		}

		LayoutWidget target = widget.parent;

		// Reuse needs all of the following: layout flag 256 set; the view's measured size equal to
		// the widget's and strictly smaller than the parent's on both axes; an unchanged baseline;
		// no lock on the widget; and both new specs accepted by canReuseMeasureSpec against the
		// specs stored from the last measurement.
		if(target != null && ColorUtils2.hasFlag(layout.U, 256) && child.getMeasuredWidth() == widget.getWidth() && child.getMeasuredWidth() < target.getWidth() && child.getMeasuredHeight() == widget.getHeight() && child.getMeasuredHeight() < target.getHeight() && child.getBaseline() == widget.baseline
		&& !widget.isLocked() && canReuseMeasureSpec(widget.measuredWidthSpec, childWidthSpec, widget.getWidth()) && canReuseMeasureSpec(widget.measuredHeightSpec, childHeightSpec, widget.getHeight())) {
			// widget with the same measurement and "natural layout"; no need to call measure on it
			// again
			measure.measuredWidth = widget.getWidth();
			measure.measuredHeight = widget.getHeight();
			measure.measuredBaseline = widget.baseline;
			return;
		}

		final boolean horizontalMatchConstraints  = horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
		final boolean verticalMatchConstraints    = verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
		final boolean verticalDimensionKnown      = verticalBehavior == DimensionBehaviour.MATCH_PARENT || verticalBehavior == DimensionBehaviour.FIXED;
		final boolean horizontalDimensionKnown    = horizontalBehavior == DimensionBehaviour.MATCH_PARENT || horizontalBehavior == DimensionBehaviour.FIXED;

		// A ratio applies only on an axis set to match constraints, and only when dimensionRatio
		// is positive.
		boolean horizontalRatio = horizontalMatchConstraints && widget.dimensionRatio > 0;
		boolean verticalRatio = verticalMatchConstraints && widget.dimensionRatio > 0;

		if(child != null) {
			LayoutParams params = (LayoutParams) child.getLayoutParams();
			// When the type is neither 1 nor 2 and both axes are match constraints with match type
			// 0, the view is not measured. In that case zero size and baseline 0 are reported.
			boolean skip = measure.measureType != 1 && measure.measureType != 2 &&
					horizontalMatchConstraints && widget.horizontalMatchType == 0 &&
						verticalMatchConstraints && widget.verticalMatchType == 0;

			int baseline = 0;
			int measuredWidth = 0;
			int measuredHeight = 0;

			if(!skip) {
				// Views that can measure against their widget get the widget alongside the specs;
				// all other views take the standard measure call.
				if(child instanceof MeasureAwareView && widget instanceof MeasureAwareWidget) {
					MeasureAwareWidget measurable = (MeasureAwareWidget) widget;
					((MeasureAwareView) child).measureWith(measurable, childWidthSpec, childHeightSpec);
				} else {
					child.measure(childWidthSpec, childHeightSpec);
				}

				// The specs are stored so that the next call can compare against them in
				// canReuseMeasureSpec.
				widget.measuredWidthSpec = childWidthSpec;
				widget.measuredHeightSpec = childHeightSpec;
				widget.measuredWidthMatchConstraints = false;

				measuredWidth = child.getMeasuredWidth();
				measuredHeight = child.getMeasuredHeight();
				baseline = child.getBaseline();

				// Let's fix some sizes on the widget that match constraints if they're present
				if(widget.minWidth > 0) measuredWidth = Math.max(widget.minWidth, measuredWidth);
				if(widget.maxWidth > 0) measuredWidth = Math.min(widget.maxWidth, measuredWidth);

				if(widget.minHeight > 0) measuredHeight = Math.max(widget.minHeight, measuredHeight);
				if(widget.maxHeight > 0) measuredHeight = Math.min(widget.maxHeight, measuredHeight);

				// Unless layout flag 1 is set, the ratio side is derived from the known side and
				// rounded. For example, a height of 200 with ratio 1.5 gives a width of 300, and a
				// width of 300 with ratio 1.5 gives a height of 200.
				if(!ColorUtils2.hasFlag(layout.U, 1)) {
					if(horizontalRatio && verticalDimensionKnown) measuredWidth = (int)(((float)measuredHeight * widget.dimensionRatio) + 0.5f);
					else if(verticalRatio && horizontalDimensionKnown) measuredHeight = (int)(((float)measuredWidth / widget.dimensionRatio) + 0.5f);
				}

				// Let's fix widgets that didn't measure in the allocated dimension
				if(measuredWidth != child.getMeasuredWidth() || measuredHeight != child.getMeasuredHeight()) {
					if(measuredWidth != child.getMeasuredWidth()) childWidthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
					if(measuredHeight != child.getMeasuredHeight()) childHeightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
					child.measure(childWidthSpec, childHeightSpec);

					widget.measuredWidthSpec = childWidthSpec;
					widget.measuredHeightSpec = childHeightSpec;
					widget.measuredWidthMatchConstraints = false;
					measuredWidth = child.getMeasuredWidth();
					measuredHeight = child.getMeasuredHeight();
					baseline = child.getBaseline();
				}
			}

			// A baseline of -1 means the view has none. Layout params that require a baseline
			// force the flag on regardless.
			boolean needsBaseline = baseline != -1;

			// Notify the widget if it requires a second measurement
			// When it doesn't match its bounds
			// When it requires solving for baseline offset
			measure.measuredNeedsSolverPass = measuredWidth != measure.width || measuredHeight != measure.height;
			if(params.needsBaseline) needsBaseline = true;
			// A known baseline that differs from the widget's stored baseline also asks for
			// another solver pass.
			if(needsBaseline && baseline != -1 && widget.baseline != baseline) measure.measuredNeedsSolverPass = true;

			measure.measuredWidth = measuredWidth;
			measure.measuredHeight = measuredHeight;
			measure.measuredHasBaseline = needsBaseline;
			measure.measuredBaseline = baseline;
		}
	}
}
