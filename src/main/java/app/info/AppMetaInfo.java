/*
 * Immutable holder for two ids, an int kind and a native library directory, all fixed at
 * construction.
 */
package app.info;

/** What the manifest meta-data tells about the app. */
public final class AppMetaInfo {
    public final String primaryId;
    public final int kind;
    public final String secondaryId;
    public final String nativeLibraryDir;

    /**
     * No argument is checked, so nulls are stored as given.
     */
    public AppMetaInfo(String primaryId, int kind, String secondaryId, String nativeLibraryDir) {
        this.primaryId = primaryId;
        this.kind = kind;
        this.secondaryId = secondaryId;
        this.nativeLibraryDir = nativeLibraryDir;
    }
}
