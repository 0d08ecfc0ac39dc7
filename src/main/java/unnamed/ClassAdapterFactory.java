/*
 * Adapter factory that checks, for each raw class, whether serialization or deserialization is
 * excluded. It returns an ExclusionAdapter carrying both answers when either one is true, and null
 * when neither is. Both exclusion lists are Collections.EMPTY_LIST, so only the class-shape test
 * in excludeClass can exclude a type. DEFAULT is a shared instance, and clone gives a shallow copy
 * through Object.clone.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ClassAdapterFactory implements AdapterFactory, Cloneable {
    public static final ClassAdapterFactory DEFAULT = new ClassAdapterFactory();
    public final List excluders = Collections.EMPTY_LIST;
    public final List serializationStrategies = excluders;

    @Override
    public final ValueAdapter create(JsonContext context, TypeDescriptor type) {
        Class rawType = type.rawType;
        // true asks about serialization and false asks about deserialization; the adapter receives
        // them in the reverse order.
        boolean excludeClass = excludeClass(rawType, true);
        boolean excludeClass2 = excludeClass(rawType, false);
        if (!excludeClass && !excludeClass2) {
            return null;
        }
        return new ExclusionAdapter(this, excludeClass2, excludeClass, context, type);
    }

    public final boolean excludeClass(Class clazz, boolean serialization) {
        // Only the deserialization check rejects classes by shape. An enum is never rejected here,
        // and a non-static anonymous or local class is; for example, an anonymous Runnable is
        // excluded from deserialization.
        if (!serialization && !Enum.class.isAssignableFrom(clazz)) {
            ComposeUpdater composeUpdater = ComposeUpdaterHolder.instance;
            if (!Modifier.isStatic(clazz.getModifiers()) && (clazz.isAnonymousClass() || clazz.isLocalClass())) {
                return true;
            }
        }
        Iterator it = (serialization ? this.excluders : this.serializationStrategies).iterator();
        // Both lists are empty, so this branch returns false for every class that reaches it.
        if (!it.hasNext()) {
            return false;
        }
        it.next().getClass();
        ThrowHelper.throwClassCast();
        return false;
    }

    @Override
    public final Object clone() {
        try {
            return (ClassAdapterFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
