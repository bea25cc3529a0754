package android;

/** One of the eight QR data masks, listed in QrTables.versionSpecs by mask number. */
public interface VersionSpec {
}
