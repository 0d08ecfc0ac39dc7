package unnamed;

/** The holder PackageSignatureLookup extends to read a package's signatures (marker only). */
public interface PackageSignatures {
}
