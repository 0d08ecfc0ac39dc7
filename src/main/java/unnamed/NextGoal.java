/*
 * Immutable value holder for a goal entry with text, a fraction, an icon, a TaskStatus, optional
 * code and target strings, and an int left. equals, hashCode and toString all cover the same seven
 * fields, and a null code or target adds 0 to the hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NextGoal {
    public final String text;
    public final float fraction;
    public final ImageVector icon;
    public final TaskStatus kind;
    public final String code;
    public final String target;
    public final int left;


    public NextGoal(String text, float fraction, ImageVector icon, TaskStatus kind, String code, String target, int left) {
        // text, icon and kind must be non-null, or getClass throws NullPointerException; code and
        // target may be null.
        text.getClass();
        icon.getClass();
        kind.getClass();
        this.text = text;
        this.fraction = fraction;
        this.icon = icon;
        this.kind = kind;
        this.code = code;
        this.target = target;
        this.left = left;
    }


    // Bits of mask select the default kind and left values.
    public NextGoal(String text, float fraction, ImageVector icon, TaskStatus kind, int left, int mask) {
        // The constructor always passes null for code and target. Example: mask 0x48 sets both
        // bits, giving kind Done and left 0 whatever was passed in, while mask 0 keeps both
        // arguments.
        this(text, fraction, icon, (mask & 8) != 0 ? TaskStatus.Done : kind, null, null, (mask & 0x40) != 0 ? 0 : left);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextGoal)) {
            return false;
        }
        NextGoal nextGoal = (NextGoal) obj;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f.
        if (!Intrinsics.areEqual(this.text, nextGoal.text) || Float.compare(this.fraction, nextGoal.fraction) != 0 || !Intrinsics.areEqual(this.icon, nextGoal.icon) || this.kind != nextGoal.kind || !Intrinsics.areEqual(this.code, nextGoal.code) || !Intrinsics.areEqual(this.target, nextGoal.target)) {
            return false;
        }
        return this.left == nextGoal.left;
    }


    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, multiplying the running hash by 31 before each
        // next field is added.
        int hashCode = (this.kind.hashCode() + ((this.icon.hashCode() + HashCombiner.combine(this.fraction, this.text.hashCode() * 31, 31)) * 31)) * 31;
        String str = this.code;
        int codeHash = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String target = this.target;
        int targetHash = (codeHash + (target == null ? 0 : target.hashCode())) * 31;
        return Integer.hashCode(this.left) + targetHash;
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NextGoal(text=");
        builder.append(this.text);
        builder.append(", fraction=");
        builder.append(this.fraction);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", code=");
        StringConcat.append(builder, this.code, ", target=", this.target, ", left=");
        return StringConcat.finish(builder, this.left, ")");
    }
}
