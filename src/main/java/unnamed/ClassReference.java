/*
 * Wraps a Java Class to answer Kotlin-style questions without full Kotlin reflection: qualified
 * and simple names, equality and a string form. Names come from TextRangeUtils mappings where one
 * exists. Arrays of mapped primitives are named with the mapped name plus "Array", and Java's own
 * names are used otherwise. A static table maps each listed function interface class to its
 * position in that list.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.text.StringsKt__StringsKt;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements ClassProvider {
    public final Class jClass;
    /**
     * Built once in the static block. The keys are the 23 listed classes and the values their
     * 0-based positions, so Function2 maps to 2, Function10 to 10 and Function22 to 22.
     */
    public static final Map classIdMap;

    static {
        Iterable h = ListUtil.listOf(new Class[]{
                ClickAction.class, ActionCallback.class, Function2.class, Composable3.class, QuadFunction.class,
                FiveArgFunction.class, SixArgFunction.class, SevenArgFunction.class, EightArgFunction.class,
                NineArgFunction.class, Function10.class, Function11.class, Function12.class, Function13.class,
                Function14.class, Function15.class, Function16.class, Function17.class, Function18.class,
                Function19.class, Function20.class, Function21.class, Function22.class
        });
        ArrayList pairs = new ArrayList<>(Collections2.sizeOrDefault(h));
        int i = 0;
        // Each function class is paired with its position in the list
        for (Object o : h) {
            int i2 = i + 1;
            // A negative counter means the int index wrapped past its maximum, and
            // throwCountOverflow reports it.
            if (i < 0) {
                ListUtil.throwCountOverflow();
                throw null;
            }
            Class clazz = (Class) o;
            Integer indexInt = i;
            pairs.add(new NamePair(clazz, indexInt));
            i = i2;
        }
        classIdMap = MapUtil.toMap(pairs);
    }

    public ClassReference(Class jClass) {
        // getClass acts as a null check, so a null class fails here at construction.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getQualifiedName() {
        Class clazz = this.jClass;
        clazz.getClass();
        boolean anonymous = clazz.isAnonymousClass();
        String building = null;
        // Anonymous and local classes have no qualified name, so null is returned for both.
        if (anonymous || clazz.isLocalClass()) {
            return null;
        }
        // Example: for int[] the component is primitive, and if toKotlinName maps its name to N,
        // the result is N followed by "Array". Object arrays, and primitives without a mapping,
        // give "kotlin.Array".
        if (clazz.isArray()) {
            Class component = clazz.getComponentType();
            if (component.isPrimitive()) {
                String key = TextRangeUtils.toKotlinName(component.getName());
                if (key != null) {
                    building = key.concat("Array");
                }
            }
            if (building == null) {
                return "kotlin.Array";
            }
            return building;
        }
        String key = TextRangeUtils.toKotlinName(clazz.getName());
        if (key == null) {
            // A class with no mapping falls back to its Java canonical name.
            return clazz.getCanonicalName();
        }
        return key;
    }

    public final String getSimpleName() {
        Class clazz = this.jClass;
        clazz.getClass();
        boolean anonymous = clazz.isAnonymousClass();
        String building = null;
        if (anonymous) {
            return null;
        }
        // A local class name is trimmed to the part after the enclosing method or constructor name
        // plus "$", so "run$Helper" inside method run gives "Helper". With no enclosing member,
        // the text after the first '$' is kept, or the whole name when it has no '$'.
        if (clazz.isLocalClass()) {
            String simpleName = clazz.getSimpleName();
            Method enclosingMethod = clazz.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringsKt__StringsKt.substringAfter(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor enclosingConstructor = clazz.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringsKt__StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + "$");
            }
            int index = StringsKt__StringsKt.indexOfChar(simpleName, '$', 0, 6);
            if (index == -1) {
                return simpleName;
            }
            index++;
            return simpleName.substring(index, simpleName.length());
        }
        if (clazz.isArray()) {
            Class component = clazz.getComponentType();
            if (component.isPrimitive()) {
                String key = TextRangeUtils.toKotlinSimpleName(component.getName());
                if (key != null) {
                    building = key.concat("Array");
                }
            }
            if (building == null) {
                return "Array";
            }
            return building;
        }
        String key = TextRangeUtils.toKotlinSimpleName(clazz.getName());
        if (key == null) {
            return clazz.getSimpleName();
        }
        return key;
    }

    @Override
    public final boolean equals(Object other) {
        // equals and hashCode both go through BoundaryIterator.keyOf, so references that compare
        // equal share a hash code.
        return other instanceof ClassReference && BoundaryIterator.keyOf(this).equals(BoundaryIterator.keyOf((ClassReference) other));
    }

    @Override
    public final int hashCode() {
        return BoundaryIterator.keyOf(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
