package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Checks once, in its static initializer, whether java.sql.Date can be loaded and records the
 * result in SUPPORTED. When it can, registrars are created for Date and Timestamp and the three
 * factory fields are filled; otherwise those fields stay null, so callers have to check SUPPORTED
 * or test for null before using them.
 */
public abstract class SqlDateSupport {
    public static final boolean SUPPORTED;
    public static SqlDateAdapter$Factory dateFactory;
    public static ug3$a timestampFactory;
    public static SqlAdapterFactory sqlTypeAdapter;

    // The java.sql types are only registered where that package is present.
    static {
        boolean hasSql;
        try {
            Class.forName("java.sql.Date");
            hasSql = true;
        } catch (ClassNotFoundException e) {
            hasSql = false;
        }
        SUPPORTED = hasSql;
        if (SUPPORTED) {
            new SqlTypeRegistrar(Date.class, (byte) 0);
            new SqlTypeRegistrar(Timestamp.class, (byte) 1);
            dateFactory = SqlDateAdapter.FACTORY;
            timestampFactory = TimestampAdapters.FACTORY;
            sqlTypeAdapter = SqlTypeAdapters.FACTORY;
        } else {
            dateFactory = null;
            timestampFactory = null;
            sqlTypeAdapter = null;
        }
    }
}
