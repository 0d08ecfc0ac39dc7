/*
 * Represents one side, center or baseline of a layout widget, which can be linked to a target
 * anchor with a normal margin and a gone margin. Links go both ways: connecting stores the target
 * and adds this anchor to the target's dependents set, and reset takes it out again. The anchor
 * also holds a resolved position, guarded by the resolved flag, and a solver variable that is
 * created lazily and reused. isValidConnection decides which anchor types may be paired, and
 * getMarginValue decides which margin applies when widgets are gone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    /**
     * Meaningful only while resolved is true; getResolvedValue returns 0 otherwise.
     */
    public int value;
    public boolean resolved;
    public ConstraintAnchor target;
    public OrderedItem solverVariable;
    /**
     * Anchors that currently target this one; created on first incoming connection and set back to
     * null when the last one disconnects.
     */
    public HashSet dependents;
    public int margin;
    /**
     * Integer.MIN_VALUE means no gone margin is set, so getMarginValue falls back to margin.
     */
    public int goneMargin;
    public final ConstraintWidget owner;
    public final AnchorType type;

    public ConstraintAnchor(ConstraintWidget owner, AnchorType type) {
        this.dependents = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.owner = owner;
        this.type = type;
    }

    public final void connect(ConstraintAnchor target, int margin) {
        // Uses no gone margin and still requires isValidConnection to accept the pair.
        connectWithMargins(target, margin, Integer.MIN_VALUE, false);
    }

    public final boolean connectWithMargins(ConstraintAnchor target, int margin, int goneMargin, boolean forceConnection) {
        // Passing null as the target disconnects the anchor and still reports success.
        if (target == null) {
            reset();
            return true;
        } else if (forceConnection || isValidConnection(target)) {
            this.target = target;
            if (target.dependents == null) {
                target.dependents = new HashSet();
            }
            HashSet dependents = this.target.dependents;
            if (dependents != null) {
                dependents.add(this);
            }
            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Calls the grouping logic once for the owner widget of each anchor that targets this one,
     * adding results to list for the given orientation.
     */
    public final void findDependents(int orientation, WidgetGroup group, ArrayList list) {
        HashSet set = this.dependents;
        if (set != null) {
            for (ConstraintAnchor anchor : (HashSet<ConstraintAnchor>) set) {
                WidgetGrouping.findDependents(anchor.owner, orientation, list, group);
            }
        }
    }

    /**
     * An existing variable is reset and reused rather than replaced, so other holders of it see
     * the reset.
     */
    public final void ensureSolverVariable() {
        OrderedItem variable = this.solverVariable;
        if (variable == null) {
            this.solverVariable = new OrderedItem(VariableType.UNRESTRICTED);
        } else {
            variable.reset();
        }
    }

    public final int getResolvedValue() {
        if (!resolved) {
            return 0;
        }
        return value;
    }

    /**
     * A gone owner adds no margin. When the target's widget is gone, the gone margin is used if
     * set. Example: margin 16 and goneMargin 4 give 4 against a gone target, but 16 when
     * goneMargin is still MIN_VALUE.
     */
    public final int getMarginValue() {
        // a visibility of 8 marks a gone widget
        if (owner.visibility == 8) {
            return 0;
        }
        int i = goneMargin;
        if (i != Integer.MIN_VALUE && target != null && target.owner.visibility == 8) {
            return i;
        }
        return margin;
    }

    /**
     * Returns the opposite side of the same widget (LEFT gives right, TOP gives bottom); center,
     * baseline and NONE anchors have no opposite and give null.
     */
    public final ConstraintAnchor getTargetAnchor() {
        AnchorType anchorType = this.type;
        ConstraintWidget constraintWidget = this.owner;
        switch (anchorType) {
            case CENTER:
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            case LEFT:
                return constraintWidget.rightAnchor;
            case RIGHT:
                return constraintWidget.leftAnchor;
            case TOP:
                return constraintWidget.bottomAnchor;
            case BOTTOM:
                return constraintWidget.topAnchor;
            default:
                throw new AssertionError(anchorType.name());
        }
    }

    public final boolean hasConnectedDependent() {
        HashSet set = this.dependents;
        if (set == null) {
            return false;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ConstraintAnchor anchor = (ConstraintAnchor) it.next();
            if (anchor.getTargetAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Same-type pairs are always valid, except BASELINE, which needs both owners to have a
     * baseline. CENTER accepts anything but BASELINE, CENTER_X and CENTER_Y. LEFT and RIGHT accept
     * either of LEFT and RIGHT, plus CENTER_X on a guideline; TOP and BOTTOM work the same way
     * with CENTER_Y. BASELINE rejects LEFT and RIGHT. CENTER_X, CENTER_Y and NONE accept no other
     * type.
     */
    public final boolean isValidConnection(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        AnchorType otherType = anchor.type;
        AnchorType type = this.type;
        if (otherType == type) {
            if (type != AnchorType.BASELINE || (anchor.owner.hasBaseline && this.owner.hasBaseline)) {
                return true;
            }
            return false;
        }
        switch (type) {
            case CENTER:
                return otherType != AnchorType.BASELINE && otherType != AnchorType.CENTER_X
                        && otherType != AnchorType.CENTER_Y;
            case LEFT:
            case RIGHT: {
                boolean otherHorizontal = otherType == AnchorType.LEFT ||
                        otherType == AnchorType.RIGHT;
                if (anchor.owner instanceof GuidelineWidget) {
                    return otherHorizontal || otherType == AnchorType.CENTER_X;
                }
                return otherHorizontal;
            }
            case TOP:
            case BOTTOM: {
                boolean otherVertical = otherType == AnchorType.TOP ||
                        otherType == AnchorType.BOTTOM;
                if (anchor.owner instanceof GuidelineWidget) {
                    return otherVertical || otherType == AnchorType.CENTER_Y;
                }
                return otherVertical;
            }
            case BASELINE:
                return otherType != AnchorType.LEFT && otherType != AnchorType.RIGHT;
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return false;
            default:
                throw new AssertionError(type.name());
        }
    }

    /**
     * Removes this anchor from the old target's dependents, dropping that set when it becomes
     * empty. It then clears this anchor's own dependents set, restores the default margins and
     * forgets any resolved value.
     */
    public final void reset() {
        HashSet hashSet;
        ConstraintAnchor anchor = this.target;
        if (anchor != null && (hashSet = anchor.dependents) != null) {
            hashSet.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.value = 0;
    }

    /**
     * Storing a value also marks the anchor resolved, so getResolvedValue returns it from now on.
     */
    public final void setResolvedValue(int value) {
        this.value = value;
        this.resolved = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }
}
