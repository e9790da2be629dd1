/*
 * Makes ids by hashing a random UUID string plus the current epoch milliseconds through HashUtils.
 */
package StringDecoder.core.main.weather.util;

import java.util.UUID;

/**
 *  uid生成器
 */
public class IdGenerator {

    /**
     * 生成uid
     * @return uid
     */
    public static String generateId(){
        return HashUtils.hash(UUID.randomUUID().toString() + System.currentTimeMillis());
    }
}
