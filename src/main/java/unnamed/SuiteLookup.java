package unnamed;

/** Looks up the TLS cipher suite that has a Java name. */
public interface SuiteLookup {
    SuiteEntry getCipherSuite(String javaName);
}
