/*
 * Reads and writes objects field by field from a binding table. readFields gets a fresh object
 * from the subclass's createInstance and looks up each incoming name in the map bindings.a. It
 * fills each match through readField and returns the object after postProcess. writeFields walks
 * the list bindings.b and lets each binding write its own value. Subclasses must supply
 * createInstance and may override readField or postProcess.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

public abstract class ReflectiveAdapter extends sw3 {
    public final g13 bindings;

    public ReflectiveAdapter(g13 bindings) {
        this.bindings = bindings;
    }

    @Override
    public final Object readFields(mu1 in)
            throws MalformedURLException, UnknownHostException, ParseException2 {
        // When in.G() reports nu1.NULL, in.C() is called and null is returned before any instance
        // is created.
        if (in.G() == nu1.NULL) {
            in.C();
            return null;
        }
        Object instance = createInstance();
        Map boundFields = bindings.a;

        try {
            in.e();
            while (in.r()) {
                // A name with no entry in the map gets in.N(), and no field is set, so unknown
                // names do not stop the read.
                d13 field = (d13) boundFields.get(in.z());
                if (field == null) {
                    in.N();
                    continue;
                }

                readField(instance, in, field);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the reader is rewrapped as iu1.
            throw new iu1(e);
        } catch (IllegalAccessException e) {
            // Access failures are logged and rethrown so the read does not pass as null.
            ComposeUpdater helper = c13.a;
            Diagnostics.m("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            throw new RuntimeException(e);
        }
        // in.l() runs only after the loop ends normally; on an exception the method leaves before
        // reaching it.
        in.l();
        return postProcess(instance);
    }

    @Override
    public final void writeFields(qu1 out, Object value) throws IOException {
        // A null value produces only out.r(), with no h() or l() around it.
        if (value == null) {
            out.r();
            return;
        }

        out.h();
        try {
            // Fields are emitted in the order of the list bindings.b.
            for (d13 field : (List<d13>) bindings.b) {
                field.a(out, value);
            }
        } catch (IllegalAccessException e) {
            // Access failures while writing get the same log message and rethrow as failures while
            // reading.
            ComposeUpdater helper = c13.a;
            Diagnostics.m("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            throw new RuntimeException(e);
        }
        out.l();
    }

    /**
     * Default hook returns the instance unchanged; subclasses can replace or finish the object
     * after all fields are read.
     */
    public Object postProcess(Object instance) {
        return instance;
    }

    public void readField(Object targetObject, mu1 in, d13 field)
            throws IllegalAccessException, MalformedURLException, UnknownHostException,
            ParseException2 {

        Field fieldToSet = field.b;
        // The binding's own reader, field.g, decodes the value, so nested types are handled by
        // that reader.
        Object fieldValue = field.g.b(in);
        // With field.h set, a null value is dropped and the field keeps whatever createInstance
        // gave it.
        if (fieldValue == null && field.h) {
            return;
        }
        // field.i is checked only when field.d is false; in that case a static final field raises
        // iu1, named through c13.d, and no value is assigned.
        if (field.d) {
            i13.b(targetObject, fieldToSet);
        } else if (field.i) {
            String fieldToSetString = c13.d(fieldToSet, false);
            throw new iu1("Cannot set value of 'static final' ".concat(fieldToSetString));
        }

        fieldToSet.set(targetObject, fieldValue);
    }

    /**
     * Called once for each non-null read, before any field is read, and must return the object
     * that the fields are set on.
     */
    public abstract Object createInstance();
}
