/*
 * Copies a password with Arrays.clone and produces key bytes by passing it to the given
 * CharToByteConverter, whose type string is the format.
 */
package org.bouncycastle.jcajce;

import org.bouncycastle.crypto.CharToByteConverter;
import org.bouncycastle.util.Arrays;

public class PBKDF2Key
    implements PBKDFKey
{
    private final char[] password;
    private final CharToByteConverter converter;

    public PBKDF2Key(char[] password, CharToByteConverter converter)
    {
        this.password = Arrays.clone(password);
        this.converter = converter;
    }

    @Override
    public String getAlgorithm()
    {
        return "";
    }

    @Override
    public String getFormat()
    {
        return this.converter.getType();
    }

    @Override
    public byte[] getEncoded()
    {
        return this.converter.convert(this.password);
    }

    public char[] getPassword()
    {
        return this.password;
    }
}
