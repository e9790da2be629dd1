/*
 * Builds payment request signatures. signParams walks the sorted parameters, joins the non-empty
 * ones with decoded separators, appends the secret key from PaySettings and passes the text to
 * hexDigest, then upper-cases the lowercase hex result. randomId separately makes an upper-case
 * token from a random UUID. The digest algorithm, separators, skipped keys and the removal pattern
 * all come from StringDecoder at call time.
 */
package app.core.base.module.pay;

import app.module.core.support.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.UUID;

public class SignUtils {

    /**
     * 对字符串做摘要，返回小写十六进制字符串，失败时返回空串
     */
    public static String hexDigest(String string) {
        String result = "";
        try {
            // The algorithm name is decoded on every call; if the platform lacks that algorithm,
            // the catch leaves result as the empty string.
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // UTF-8 is fixed so the same parameters give the same input bytes on any device.
            md.update(string.getBytes(StandardCharsets.UTF_8));
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Java bytes are signed, so adding 256 maps for example -1 to 255, and toHexString
                // then yields "ff" rather than "ffffffff".
                if (i < 0)
                    i += 256;
                // A byte below 16 gives a single hex digit (10 gives "a"), so a decoded prefix is
                // appended before it.
                if (i < 16)
                    buf.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                buf.append(Integer.toHexString(i));
            }
            result = buf.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return result;
    }

    /**
     * 基于 UUID 生成大写的随机字符串
     */
    public static String randomId() {
        String uuid = UUID.randomUUID().toString();
        String replace = StringDecoder.decode(new byte[]{}, new byte[]{});
        String replaceWith = "";
        // replaceAll treats the decoded string as a regular expression and deletes every match
        // before upper-casing.
        String replacedUuid = uuid.replaceAll(replace, replaceWith);
        return replacedUuid.toUpperCase();
    }

    /**
     * 按键顺序拼接非空参数（跳过两个指定的键），末尾加上密钥后生成大写签名
     */
    public static String signParams(SortedMap<String, String> packageParams) {
        StringBuffer sb = new StringBuffer();
        // A SortedMap iterates keys in ascending order, so the same parameter set always produces
        // the same string and signature.
        Set es = packageParams.entrySet();
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            // Null or empty values are skipped, as are the two keys whose names are decoded here.
            if (null != v && !"".equals(v) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(k) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(k)) {
                sb.append(k + StringDecoder.decode(new byte[]{}, new byte[]{}) + v + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The secret key goes after all parameters, behind a decoded label, and is read from
        // PaySettings on each call.
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + PaySettings.INSTANCE.getSecretKey());
        String sign = hexDigest(sb.toString()).toUpperCase();
        return sign;
    }
}
