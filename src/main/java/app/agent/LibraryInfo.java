/*
 * Immutable value that pairs a library name with its version. create() is the only way to build
 * one. Equality and hash both use the two strings, so a set keeps one entry per name and version
 * pair.
 */
package app.agent;

// Name and version of one library reported in the user-agent string. Kept in sets, so two with the
// same name and version are equal.
public final class LibraryInfo {

    private final String libraryName;
    private final String version;

    private LibraryInfo(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public static LibraryInfo create(String libraryName, String version) {
        return new LibraryInfo(libraryName, version);
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LibraryInfo)) return false;
        LibraryInfo other = (LibraryInfo) o;
        return libraryName.equals(other.libraryName) && version.equals(other.version);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 × name hash + version hash, which matches equals. Both
        // fields must be non-null, or equals and hashCode throw.
        return 31 * libraryName.hashCode() + version.hashCode();
    }
}
