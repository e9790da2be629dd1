package app.client.common.util;

import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The check the pay client puts every VIP-status and order reply through: a reply whose signature was not made with
// the pay server's key is not trusted, so it can not make the app paid.
@RunWith(RobolectricTestRunner.class)
public class SignedParamsTest {

    @Test
    public void replyWithForgedSignatureIsNotTrusted() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        String publicKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        String forged = Base64.getEncoder().encodeToString("paid".getBytes(StandardCharsets.UTF_8));
        Map<String, String> reply = new HashMap<>();
        reply.put("hasBind", "1");
        reply.put("endTime", "4102444800000");

        boolean trusted;
        try {
            trusted = SignedParams.verifySignature(reply, publicKey, forged);
        } catch (IllegalArgumentException | IllegalStateException refused) {
            trusted = false;
        }

        assertFalse(trusted);
    }
}
