/*
 * Copies a password with System.arraycopy and produces key bytes by passing it to the given
 * CharToByteConverter, whose type string is the format.
 */
package org.bouncycastle.jcajce;

import org.bouncycastle.crypto.CharToByteConverter;

public class PBKDF1Key
    implements PBKDFKey
{
    private final char[] password;
    private final CharToByteConverter converter;

    public PBKDF1Key(char[] password, CharToByteConverter converter)
    {
        this.password = new char[password.length];
        this.converter = converter;
        System.arraycopy(password, 0, this.password, 0, password.length);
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
