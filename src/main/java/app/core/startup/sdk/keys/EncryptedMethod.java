package app.core.startup.sdk.keys;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Marks a method of a key class as the one that gives the key `name`, with its encrypted key (KeyLookup reads these
// at run time).
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EncryptedMethod {
    String name();

    String encryptedKey();
}
