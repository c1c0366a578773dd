/*
 * Enumerates the ASN.1 objects packed one after another in a byte array, always holding one object
 * read ahead. The constructor primes that lookahead, and each nextElement returns it and reads the
 * next. A null from readObject marks the end of the data, which is what hasMoreElements reports.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ParsingException;

final class ASN1ObjectEnumeration implements Enumeration
{
    private ASN1InputStream                _in;
    private Object                          _next;

    public ASN1ObjectEnumeration(byte[] data)
    {
        this._in = new ASN1InputStream(data, true);
        this._next = this.readNext();
    }

    public boolean hasMoreElements()
    {
        return _next != null;
    }

    public Object nextElement()
    {
        Object result = _next;

        if (result == null)
        {
            throw new NoSuchElementException();
        }

        _next = readNext();

        return result;
    }

    private Object readNext()
    {
        try
        {
            return _in.readObject();
        }
        catch (IOException e)
        {
            // Enumeration methods cannot throw checked exceptions, so a read failure is rethrown
            // as an unchecked parsing exception that keeps the cause.
            throw new ASN1ParsingException("malformed ASN.1: " + e, e);
        }
    }
}
