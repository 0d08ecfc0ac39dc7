/*
 * Supplies a JSON ValueAdapter for array types, built from an adapter for the element type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class GenericArrayAdapterFactory implements AdapterFactory {
    @Override
    public final ValueAdapter create(JsonBinder binder, TypeRef typeRef) {
        Type type = typeRef.type;
        boolean isGenericArray = type instanceof GenericArrayType;
        // Non-array types return null. String[].class takes the Class path with component String;
        // List<String>[] is a GenericArrayType whose component List<String> has raw type List.
        if (!isGenericArray && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        }
        Type genericComponentType = isGenericArray ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
        return new ArrayAdapter(binder, binder.getAdapter(new TypeRef(genericComponentType)), Pipeline.rawType(genericComponentType));
    }
}
