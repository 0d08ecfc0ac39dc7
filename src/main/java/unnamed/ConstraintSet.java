/*
 * Holds one view's layout, property, motion and transform settings as four nested state objects,
 * plus a custom-attribute map and a version number. The constructor fills every nested object with
 * default values. applyTo copies only the layout part onto a ConstraintLayoutParams and finishes
 * with validate. clone builds a new instance through the constructor and then overwrites its
 * fields from this one. The nested state objects are final and owned by this instance, so callers
 * edit them in place rather than replacing them; only customAttributes and version can be
 * reassigned.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSet {
    /**
     * Raw map that the constructor creates empty. Neither applyTo nor clone reads it, so a clone
     * starts with its own empty map rather than sharing this one.
     */
    public HashMap customAttributes;
    /**
     * The constructor never sets it, so it starts at 0; clone copies it across unchanged.
     */
    public int version;
    /**
     * These four holders are built once in the constructor and never reassigned, so applyTo and
     * clone work by field-by-field assignment on them.
     */
    public final TransformState transform;
    public final PropertySet propertySet;
    public final MotionState motion;
    public final LayoutState layout;

    /**
     * The defaults set here are the baseline that clone starts from, so any field clone does not
     * copy keeps the value chosen here.
     */
    public ConstraintSet() {
        PropertySet properties = new PropertySet();
        // Alpha starts fully opaque. Progress starts at NaN, and NaN compares unequal to
        // everything including itself, so code reading progress must test it with Float.isNaN
        // rather than ==.
        properties.visibility = 0;
        properties.visibilityMode = 0;
        properties.alpha = 1.0f;
        properties.progress = Float.NaN;
        this.propertySet = properties;
        LayoutState layoutState = new LayoutState();
        // isGuideline starts false and all three guideline positions start negative: -1 for begin
        // and end, -1.0f for the percent.
        layoutState.isGuideline = false;
        layoutState.guideBegin = -1;
        layoutState.guideEnd = -1;
        layoutState.guidePercent = -1.0f;
        // Every anchor target starts at -1, the same default used for circleConstraint,
        // editorAbsoluteX/Y and orientation; applyTo copies these -1 values straight onto the
        // layout params.
        layoutState.leftToLeft = -1;
        layoutState.leftToRight = -1;
        layoutState.rightToLeft = -1;
        layoutState.rightToRight = -1;
        layoutState.topToTop = -1;
        layoutState.topToBottom = -1;
        layoutState.bottomToTop = -1;
        layoutState.bottomToBottom = -1;
        layoutState.baselineToBaseline = -1;
        layoutState.baselineToTop = -1;
        layoutState.baselineToBottom = -1;
        layoutState.startToEnd = -1;
        layoutState.startToStart = -1;
        layoutState.endToStart = -1;
        layoutState.endToEnd = -1;
        // Both biases start at 0.5f, halfway between 0 and 1.
        layoutState.horizontalBias = 0.5f;
        layoutState.verticalBias = 0.5f;
        layoutState.dimensionRatio = null;
        layoutState.circleConstraint = -1;
        layoutState.circleRadius = 0;
        layoutState.circleAngle = 0.0f;
        layoutState.editorAbsoluteX = -1;
        layoutState.editorAbsoluteY = -1;
        layoutState.orientation = -1;
        layoutState.leftMargin = 0;
        layoutState.rightMargin = 0;
        layoutState.topMargin = 0;
        layoutState.bottomMargin = 0;
        layoutState.endMargin = 0;
        layoutState.startMargin = 0;
        layoutState.baselineMargin = 0;
        // Gone margins start at Integer.MIN_VALUE rather than 0, so a margin of 0 that was set
        // stays distinguishable from the default. Arithmetic on the default wraps around:
        // Integer.MIN_VALUE - 1 overflows to Integer.MAX_VALUE, so compare against the default
        // before adding to it.
        layoutState.goneLeftMargin = Integer.MIN_VALUE;
        layoutState.goneTopMargin = Integer.MIN_VALUE;
        layoutState.goneRightMargin = Integer.MIN_VALUE;
        layoutState.goneBottomMargin = Integer.MIN_VALUE;
        layoutState.goneEndMargin = Integer.MIN_VALUE;
        layoutState.goneStartMargin = Integer.MIN_VALUE;
        layoutState.goneBaselineMargin = Integer.MIN_VALUE;
        // Weights start at -1.0f, and both chain styles start at 0.
        layoutState.verticalWeight = -1.0f;
        layoutState.horizontalWeight = -1.0f;
        layoutState.horizontalChainStyle = 0;
        layoutState.verticalChainStyle = 0;
        layoutState.widthDefault = 0;
        layoutState.heightDefault = 0;
        // Max and min sizes start at -1, while the two percents start at 1.0f.
        layoutState.widthMax = -1;
        layoutState.heightMax = -1;
        layoutState.widthMin = -1;
        layoutState.heightMin = -1;
        layoutState.widthPercent = 1.0f;
        layoutState.heightPercent = 1.0f;
        layoutState.barrierDirection = -1;
        layoutState.barrierMargin = 0;
        layoutState.helperType = -1;
        layoutState.constrainedWidth = false;
        layoutState.constrainedHeight = false;
        // barrierAllowsGoneWidgets is the only boolean in the layout defaults that starts true.
        layoutState.barrierAllowsGoneWidgets = true;
        layoutState.wrapBehavior = 0;
        this.layout = layoutState;
        MotionState motionState = new MotionState();
        motionState.rotation = 0.0f;
        motionState.rotationX = 0.0f;
        motionState.rotationY = 0.0f;
        motionState.scaleX = 1.0f;
        motionState.scaleY = 1.0f;
        // Pivots start at NaN rather than 0, so code checking whether a pivot was given must use
        // Float.isNaN.
        motionState.pivotX = Float.NaN;
        motionState.pivotY = Float.NaN;
        motionState.pivotTarget = -1;
        motionState.translationX = 0.0f;
        motionState.translationY = 0.0f;
        motionState.translationZ = 0.0f;
        motionState.applyElevation = false;
        motionState.elevation = 0.0f;
        this.motion = motionState;

        this.customAttributes = new HashMap();

        TransformState transformState = new TransformState();
        // Transform defaults use -1 for most ints, NaN for the floats and null for
        // quantizeInterpolator; animateCircleAngleTo alone starts at 0.
        transformState.animateRelativeTo = -1;
        transformState.animateCircleAngleTo = 0;
        transformState.pathMotionArc = -1;
        transformState.motionStagger = Float.NaN;
        transformState.pathRotate = Float.NaN;
        transformState.quantizeMotionPhase = Float.NaN;
        transformState.quantizeMotionSteps = -1;
        transformState.quantizeInterpolator = null;
        transformState.quantizeInterpolatorType = -1;
        this.transform = transformState;
    }

    /**
     * Only the layout state is applied here; propertySet, motion, transform and customAttributes
     * are not read. Values are copied field by field, and validate is called last, after both
     * relative margins are set, so it works on the final values.
     */
    public final void applyTo(ConstraintLayoutParams layoutParams) {
        LayoutState layoutState = this.layout;
        layoutParams.leftToLeft = layoutState.leftToLeft;
        layoutParams.leftToRight = layoutState.leftToRight;
        layoutParams.rightToLeft = layoutState.rightToLeft;
        layoutParams.rightToRight = layoutState.rightToRight;
        layoutParams.topToTop = layoutState.topToTop;
        layoutParams.topToBottom = layoutState.topToBottom;
        layoutParams.bottomToTop = layoutState.bottomToTop;
        layoutParams.bottomToBottom = layoutState.bottomToBottom;
        layoutParams.baselineToBaseline = layoutState.baselineToBaseline;
        layoutParams.baselineToTop = layoutState.baselineToTop;
        layoutParams.baselineToBottom = layoutState.baselineToBottom;
        layoutParams.startToEnd = layoutState.startToEnd;
        layoutParams.startToStart = layoutState.startToStart;
        layoutParams.endToStart = layoutState.endToStart;
        layoutParams.endToEnd = layoutState.endToEnd;
        layoutParams.leftMargin = layoutState.leftMargin;
        layoutParams.rightMargin = layoutState.rightMargin;
        layoutParams.topMargin = layoutState.topMargin;
        layoutParams.bottomMargin = layoutState.bottomMargin;
        layoutParams.goneStartMargin = layoutState.goneStartMargin;
        layoutParams.goneEndMargin = layoutState.goneEndMargin;
        layoutParams.goneTopMargin = layoutState.goneTopMargin;
        layoutParams.goneBottomMargin = layoutState.goneBottomMargin;
        layoutParams.horizontalBias = layoutState.horizontalBias;
        layoutParams.verticalBias = layoutState.verticalBias;
        layoutParams.circleConstraint = layoutState.circleConstraint;
        layoutParams.circleRadius = layoutState.circleRadius;
        layoutParams.circleAngle = layoutState.circleAngle;
        layoutParams.dimensionRatio = layoutState.dimensionRatio;
        layoutParams.editorAbsoluteX = layoutState.editorAbsoluteX;
        layoutParams.editorAbsoluteY = layoutState.editorAbsoluteY;
        layoutParams.verticalWeight = layoutState.verticalWeight;
        layoutParams.horizontalWeight = layoutState.horizontalWeight;
        layoutParams.verticalChainStyle = layoutState.verticalChainStyle;
        layoutParams.horizontalChainStyle = layoutState.horizontalChainStyle;
        layoutParams.constrainedWidth = layoutState.constrainedWidth;
        layoutParams.constrainedHeight = layoutState.constrainedHeight;
        // The default, max, min and percent size fields are written to their matchConstraint
        // counterparts on the params, for example widthMax to matchConstraintMaxWidth.
        layoutParams.matchConstraintDefaultWidth = layoutState.widthDefault;
        layoutParams.matchConstraintDefaultHeight = layoutState.heightDefault;
        layoutParams.matchConstraintMaxWidth = layoutState.widthMax;
        layoutParams.matchConstraintMaxHeight = layoutState.heightMax;
        layoutParams.matchConstraintMinWidth = layoutState.widthMin;
        layoutParams.matchConstraintMinHeight = layoutState.heightMin;
        layoutParams.matchConstraintPercentWidth = layoutState.widthPercent;
        layoutParams.matchConstraintPercentHeight = layoutState.heightPercent;
        layoutParams.orientation = layoutState.orientation;
        layoutParams.guidePercent = layoutState.guidePercent;
        layoutParams.guideBegin = layoutState.guideBegin;
        layoutParams.guideEnd = layoutState.guideEnd;
        layoutParams.width = layoutState.width;
        layoutParams.height = layoutState.height;
        // A null tag leaves whatever tag layoutParams already had instead of clearing it.
        String str = layoutState.constraintTag;
        if (str != null) {
            layoutParams.constraintTag = str;
        }
        layoutParams.wrapBehaviorInParent = layoutState.wrapBehavior;
        // The start and end margins go through the setter methods rather than direct field writes,
        // and they run after leftMargin and rightMargin have been assigned.
        layoutParams.setMarginStart(layoutState.startMargin);
        layoutParams.setMarginEnd(this.layout.endMargin);
        layoutParams.validate();
    }

    /**
     * Returns a new ConstraintSet typed as Object, so callers must cast the result; super.clone is
     * never called. The copy starts from constructor defaults and then takes this instance's
     * layout, property and motion values and its version. From the transform state only
     * animateRelativeTo, pathMotionArc, pathRotate and motionStagger are copied, so the other
     * transform fields keep their constructor defaults.
     */
    @Override
    public final Object clone() {
        ConstraintSet copy = new ConstraintSet();
        LayoutState source = this.layout;
        boolean isGuideline = source.isGuideline;
        LayoutState target = copy.layout;
        target.isGuideline = isGuideline;
        target.width = source.width;
        target.height = source.height;
        target.guideBegin = source.guideBegin;
        target.guideEnd = source.guideEnd;
        target.guidePercent = source.guidePercent;
        target.leftToLeft = source.leftToLeft;
        target.leftToRight = source.leftToRight;
        target.rightToLeft = source.rightToLeft;
        target.rightToRight = source.rightToRight;
        target.topToTop = source.topToTop;
        target.topToBottom = source.topToBottom;
        target.bottomToTop = source.bottomToTop;
        target.bottomToBottom = source.bottomToBottom;
        target.baselineToBaseline = source.baselineToBaseline;
        target.baselineToTop = source.baselineToTop;
        target.baselineToBottom = source.baselineToBottom;
        target.startToEnd = source.startToEnd;
        target.startToStart = source.startToStart;
        target.endToStart = source.endToStart;
        target.endToEnd = source.endToEnd;
        target.horizontalBias = source.horizontalBias;
        target.verticalBias = source.verticalBias;
        target.dimensionRatio = source.dimensionRatio;
        target.circleConstraint = source.circleConstraint;
        target.circleRadius = source.circleRadius;
        target.circleAngle = source.circleAngle;
        target.editorAbsoluteX = source.editorAbsoluteX;
        target.editorAbsoluteY = source.editorAbsoluteY;
        target.orientation = source.orientation;
        target.leftMargin = source.leftMargin;
        target.rightMargin = source.rightMargin;
        target.topMargin = source.topMargin;
        target.bottomMargin = source.bottomMargin;
        target.endMargin = source.endMargin;
        target.startMargin = source.startMargin;
        target.baselineMargin = source.baselineMargin;
        target.goneLeftMargin = source.goneLeftMargin;
        target.goneTopMargin = source.goneTopMargin;
        target.goneRightMargin = source.goneRightMargin;
        target.goneBottomMargin = source.goneBottomMargin;
        target.goneEndMargin = source.goneEndMargin;
        target.goneStartMargin = source.goneStartMargin;
        target.goneBaselineMargin = source.goneBaselineMargin;
        target.verticalWeight = source.verticalWeight;
        target.horizontalWeight = source.horizontalWeight;
        target.horizontalChainStyle = source.horizontalChainStyle;
        target.verticalChainStyle = source.verticalChainStyle;
        target.widthDefault = source.widthDefault;
        target.heightDefault = source.heightDefault;
        target.widthMax = source.widthMax;
        target.heightMax = source.heightMax;
        target.widthMin = source.widthMin;
        target.heightMin = source.heightMin;
        target.widthPercent = source.widthPercent;
        target.heightPercent = source.heightPercent;
        target.barrierDirection = source.barrierDirection;
        target.barrierMargin = source.barrierMargin;
        target.helperType = source.helperType;
        // constraintTag, dimensionRatio and referenceIdString are shared by reference. Java
        // strings are immutable, so neither set can change the other's text through them.
        target.constraintTag = source.constraintTag;
        // referenceIds is the only array here, and it gets its own copy through Arrays.copyOf, so
        // later edits to one set's ids do not show in the other; a null array stays null. For
        // example, source ids {4, 7} give the target a new array {4, 7}.
        int[] referenceIds = source.referenceIds;
        if (referenceIds != null) {
            target.referenceIds = Arrays.copyOf(referenceIds, referenceIds.length);
        } else {
            target.referenceIds = null;
        }
        target.referenceIdString = source.referenceIdString;
        target.constrainedWidth = source.constrainedWidth;
        target.constrainedHeight = source.constrainedHeight;
        target.barrierAllowsGoneWidgets = source.barrierAllowsGoneWidgets;
        target.wrapBehavior = source.wrapBehavior;
        TransformState transformSource = this.transform;
        int animateRelativeTo = transformSource.animateRelativeTo;
        TransformState transformTarget = copy.transform;
        transformTarget.animateRelativeTo = animateRelativeTo;
        transformTarget.pathMotionArc = transformSource.pathMotionArc;
        transformTarget.pathRotate = transformSource.pathRotate;
        transformTarget.motionStagger = transformSource.motionStagger;
        PropertySet propertySource = this.propertySet;
        int visibility = propertySource.visibility;
        PropertySet propertyTarget = copy.propertySet;
        propertyTarget.visibility = visibility;
        propertyTarget.alpha = propertySource.alpha;
        propertyTarget.progress = propertySource.progress;
        propertyTarget.visibilityMode = propertySource.visibilityMode;
        MotionState motionSource = this.motion;
        float rotation = motionSource.rotation;
        MotionState motionTarget = copy.motion;
        motionTarget.rotation = rotation;
        motionTarget.rotationX = motionSource.rotationX;
        motionTarget.rotationY = motionSource.rotationY;
        motionTarget.scaleX = motionSource.scaleX;
        motionTarget.scaleY = motionSource.scaleY;
        motionTarget.pivotX = motionSource.pivotX;
        motionTarget.pivotY = motionSource.pivotY;
        motionTarget.pivotTarget = motionSource.pivotTarget;
        motionTarget.translationX = motionSource.translationX;
        motionTarget.translationY = motionSource.translationY;
        motionTarget.translationZ = motionSource.translationZ;
        motionTarget.applyElevation = motionSource.applyElevation;
        motionTarget.elevation = motionSource.elevation;
        copy.version = this.version;
        return copy;
    }
}
