package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

/** When the splash's config answer may be served again without the network. */
public class CacheRulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anEntryIsServedUnderItsOwnKeyUntilItExpires() {
        DiskCache cache = new DiskCache(new File(folder.getRoot(), "volley"));
        long now = System.currentTimeMillis();
        assertNull(cache.get("1-https://a"));
        cache.put("1-https://a", "{\"a\":1}", now + 60000);
        cache.put("1-https://old", "{}", now - 1);
        assertEquals("{\"a\":1}", cache.get("1-https://a"));
        assertNull(cache.get("0-https://a"));
        assertNull(cache.get("1-https://old"));
    }

    @Test
    public void maxAgeComesFromCacheControlUnlessTheAnswerMayNotBeKept() {
        assertEquals(600, NetworkClient.maxAgeSeconds("public, max-age=600"));
        assertEquals(0, NetworkClient.maxAgeSeconds(null));
        assertEquals(0, NetworkClient.maxAgeSeconds("public"));
        assertEquals(0, NetworkClient.maxAgeSeconds("no-store, max-age=600"));
    }
}
