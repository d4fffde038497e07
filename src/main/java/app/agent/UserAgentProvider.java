package app.agent;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

// Builds a user-agent string from the name/version pairs of registered libraries.
public class UserAgentProvider implements UserAgentSource {

    // Cached baseline user-agent string built at construction from the libraries
    // known at registration time.
    private final String baseUserAgent;

    // Source of libraries registered at runtime.
    private final LibraryRegistry libraryRegistry;

    // ---- Constructor ---------------------------------------------------------

    UserAgentProvider(Set<LibraryInfo> initialLibraries, LibraryRegistry registry) {
        // Build the baseline from the set provided by the component container.
        this.baseUserAgent = deriveUserAgentFromLibraries(initialLibraries);
        // The baseline is fixed here; libraries added to the registry later appear only through
        // getUserAgent.
        this.libraryRegistry = registry;
    }

    // ---- Component registration ----------------------------------------------

    public static Component<UserAgentSource> component() {
        return Component.builder(UserAgentSource.class)
                .add(Dependency.setOf(LibraryInfo.class))
                // Build the provider from every LibraryInfo in the container.
                .factory(container -> new UserAgentProvider(
                        container.setOf(LibraryInfo.class),
                        LibraryRegistry.getInstance()))
                .build();
    }

    // ---- Helper --------------------------------------------------------------

    private static String deriveUserAgentFromLibraries(Set<LibraryInfo> libraries) {
        // Produces a space-separated list of "libraryName/version" tokens
        StringBuilder builder = new StringBuilder();
        // Joins entries as "name/version" with single spaces, e.g. {a/1, b/2} gives "a/1 b/2". An
        // empty set gives "". Order follows the set's iteration order.
        for (Iterator<LibraryInfo> it = libraries.iterator(); it.hasNext(); ) {
            LibraryInfo info = it.next();
            builder.append(info.getLibraryName()).append('/').append(info.getVersion());
            if (it.hasNext()) builder.append(' ');
        }
        return builder.toString();
    }

    // ---- UserAgentSource -----------------------------------------------------

    @Override
    public String getUserAgent() {
        // Appends the libraries held by the registry, if there are any.
        if (libraryRegistry.getLibraries().isEmpty()) {
            // An empty registry returns the baseline unchanged, so no trailing space is added.
            return baseUserAgent;
        }
        return baseUserAgent + " " + deriveUserAgentFromLibraries(libraryRegistry.getLibraries());
    }
}
