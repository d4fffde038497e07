package app.agent;

import com.google.firebase.components.Component;

// Factory for library version components.
public class LibraryComponents {

    // Creates a component of type LibraryInfo so that UserAgentProvider discovers
    // the library through the component container.
    public static Component<?> create(String libraryName, String libraryVersion) {
        // The value is registered under LibraryInfo.class, which matches the type
        // UserAgentProvider declares as its dependency.
        return Component.intoSet(LibraryInfo.create(libraryName, libraryVersion), LibraryInfo.class);
    }
}
