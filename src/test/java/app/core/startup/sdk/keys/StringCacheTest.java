package app.core.startup.sdk.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The key lookup: a key named by one annotated method resolves to its encrypted key (and is cached); a key named by
// two, by none, or a class without annotated methods give the other results.
public class StringCacheTest {
    public static class Keys {
        @EncryptedMethod(name = "token", encryptedKey = "k-1")
        public void token() {
        }

        @EncryptedMethod(name = "dup", encryptedKey = "a")
        public void first() {
        }

        @EncryptedMethod(name = "dup", encryptedKey = "b")
        public void second() {
        }
    }

    @Test
    public void aKeyResolvesToItsMethodsEncryptedKey() {
        assertEquals("k-1", StringCache.INSTANCE.getOrResolve("token", Keys.class));
        assertEquals("k-1", StringCache.INSTANCE.getCache().get("token"));

        assertTrue(KeyLookup.lookup("dup", Keys.class) instanceof MethodListKey);
        assertTrue(KeyLookup.lookup("none", Keys.class) instanceof UnmatchedKey);
        assertTrue(KeyLookup.lookup("token", Object.class) instanceof AnnotatedKey);
    }
}
