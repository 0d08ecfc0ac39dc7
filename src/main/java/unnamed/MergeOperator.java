/*
 * Two-argument function whose behaviour depends on kind; the nine shared instances cover kinds 0
 * to 8. Kinds 0, 1, 3, 4 and 5 return the first argument. Kind 2 concatenates lists, kind 6 merges
 * d1 fields, kind 7 returns the first non-null argument, and any other kind compares two s93
 * values by a float.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MergeOperator extends nv1 implements qg1 {
    public static final MergeOperator FIRST_ITEM = new MergeOperator(2, (byte)0);
    public static final MergeOperator FIRST_STRING = new MergeOperator(2, (byte)1);
    public static final MergeOperator LIST_CONCAT = new MergeOperator(2, (byte)2);
    public static final MergeOperator FLOAT_FIRST = new MergeOperator(2, (byte)3);
    public static final MergeOperator STRING_FIRST_ALT = new MergeOperator(2, (byte)4);
    public static final MergeOperator BOOLEAN_FIRST = new MergeOperator(2, (byte)5);
    public static final MergeOperator ACTION_MERGE = new MergeOperator(2, (byte)6);
    public static final MergeOperator NULL_COALESCE = new MergeOperator(2, (byte)7);
    public static final MergeOperator FLOAT_COMPARE = new MergeOperator(2, (byte)8);
    public final byte kind;

    public MergeOperator(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            case 0:
                yb3 f1 = (yb3) first;
                yb3 s1 = (yb3) second;
                // The first argument wins even when it is null, unlike kind 7.
                return f1;
            case 1:
                String f2 = (String) first;
                String s2 = (String) second;
                return f2;
            case 2:
                List f3 = (List) first;
                List s3 = (List) second;
                // A null first list returns the second list itself, not a copy; otherwise a new
                // list holds first's items and then second's, so [a] and [b, c] give [a, b, c].
                if (f3 != null) {
                    ArrayList target = new ArrayList(f3);
                    target.addAll(s3);
                    return target;
                }
                return s3;
            case 3:
                Float f4 = (Float) first;
                ((Number)second).floatValue();
                return f4;
            case 4:
                String f5 = (String) first;
                String s5 = (String) second;
                return f5;
            case 5:
                Boolean f6 = (Boolean) first;
                ((Boolean)second).booleanValue();
                return f6;
            case 6:
                d1 f7 = (d1) first;
                d1 s7 = (d1) second;
                // Each field comes from the first d1 when that is non-null and the field is set,
                // otherwise from the second; first (null, g) and second (n, h) merge to (n, g).
                String name = f7 != null ? f7.a : null;
                if (name == null) name = s7.a;
                mg1 fn = f7 != null ? f7.b : null;
                if (fn == null) fn = s7.b;
                return new d1(name, fn);
            case 7:
                return first == null ? second : first;
            default:
                // Every kind above 7 lands here: both values are looked up under x93.t and
                // compared with Float.compare, so a missing left value against a right value of
                // 2.5 gives a negative result.
                s93 f8 = (s93) first;
                s93 s8 = (s93) second;
                // Missing values sort as 0
                Object fallback = 0.0F;
                aa3 key = x93.t;
                Object leftValue = f8.d.H.g(key);
                float left = ((Number) (leftValue == null ? fallback : leftValue)).floatValue();
                Object rightValue = s8.d.H.g(key);
                float right = ((Number) (rightValue != null ? rightValue : fallback)).floatValue();
                return Float.compare(left, right);
        }
    }
}
