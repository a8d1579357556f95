/*
 * Contract for keys that write their identity into a MessageDigest and define equals and hashCode;
 * UTF8_CHARSET is shared for encoding.
 */
package app.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    public boolean equals(Object obj);

    @Override
    public int hashCode();
}
