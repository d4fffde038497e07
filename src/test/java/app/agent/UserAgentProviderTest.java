/*
 * Builds a component runtime with two library components and checks that the user-agent holds each
 * one as name/version. It then checks that a runtime with no library yields an empty string.
 */
package app.agent;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentRuntime;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class UserAgentProviderTest {
    @Test
    public void userAgentJoinsEveryContributedLibrary() {
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                UserAgentProvider.component(),
                LibraryComponents.create("stories", "1.0"),
                LibraryComponents.create("speech", "2.3"));
        String userAgent = runtime.get(UserAgentSource.class).getUserAgent();
        // Compared as sets, so the order of the entries does not matter. The -1 limit keeps empty
        // pieces, so a stray or doubled space would fail the check.
        assertEquals(new HashSet<>(Arrays.asList("stories/1.0", "speech/2.3")),
                new HashSet<>(Arrays.asList(userAgent.split(" ", -1))));

        ComponentRuntime empty = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                UserAgentProvider.component());
        assertEquals("", empty.get(UserAgentSource.class).getUserAgent());
    }
}
