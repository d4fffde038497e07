/*
 * Single-method interface through which callers read the joined user-agent text.
 */
package app.agent;

// Provides the user-agent string that names the registered libraries.
public interface UserAgentSource {
    String getUserAgent();
}
