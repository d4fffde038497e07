package app.agent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Holds libraries that should be reported in the user-agent string.
public class LibraryRegistry {

    // Singleton instance, created lazily with double-checked locking.
    private static volatile LibraryRegistry instance;

    // Registered library descriptors.
    private final Set<LibraryInfo> libraries = new HashSet<>();

    /**
     * Package-private; code outside the package reaches the shared instance only through
     * getInstance.
     */
    LibraryRegistry() {}

    public static LibraryRegistry getInstance() {
        // The field is volatile, so a thread passing this unlocked check sees a fully constructed
        // instance.
        if (instance == null) {
            synchronized (LibraryRegistry.class) {
                if (instance == null) {
                    instance = new LibraryRegistry();
                }
            }
        }
        return instance;
    }

    // Returns an unmodifiable view of all registered libraries.
    Set<LibraryInfo> getLibraries() {
        // The returned view stays live and reflects later changes to the set. Iterating it happens
        // outside this lock.
        synchronized (libraries) {
            return Collections.unmodifiableSet(libraries);
        }
    }
}
