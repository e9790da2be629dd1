package StringDecoder.remote.config.annotation.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Marks a remote-config entry of a settings interface: its name in the config and the key its value is encrypted with.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EncryptedField {
    String encryptedKey();

    String name();
}
