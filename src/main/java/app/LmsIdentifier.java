/*
 * Bundles OTS parameters, an identifier, an index q and a second byte array, and from them starts
 * the digest for a signature context. Equality and hashCode compare all four fields by content,
 * and getEncoded serialises the same four fields in a fixed order.
 */
package app;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.pqc.crypto.lms.Composer;
import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSContext;
import org.bouncycastle.util.Encodable;

/**
 * Holds OTS parameters, identifier and index, and creates message digest contexts.
 */
public class LmsIdentifier
    implements Encodable
{
    final byte[] identifier;
    final LMOtsParameters otsParameters;
    final int q;
    private final byte[] cache;

    /**
     * The arrays are kept without copying, so later changes by the caller alter this object's
     * hash, equality and encoding.
     */
    public LmsIdentifier(LMOtsParameters otsParameters, byte[] I, int q, byte[] K)
    {
        this.otsParameters = otsParameters;
        this.identifier = I;
        this.q = q;
        this.cache = K;
    }


    public final LMSContext createContext(LmsSignatureData lmsSignature)
    {



        // The digest is picked by the OTS parameters' OID and fed, in this order, the identifier,
        // q, two fixed bytes and the signature's randomizer. Changing that order changes every
        // digest built from this state.
        final Digest d_C = DigestLookup.forOid(otsParameters.getDigestOID());
        d_C.update(identifier, 0, identifier.length);
        DigestInput.putInt(q, d_C);
        d_C.update((byte)0x81);
        d_C.update((byte)0x81);
        d_C.update(lmsSignature.otsSignature.randomizer, 0, lmsSignature.otsSignature.randomizer.length);

        return new LMSContext(this, lmsSignature, d_C);
    }

    @Override
    public int hashCode()
    {
        int result = otsParameters != null ? otsParameters.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(identifier);
        result = 31 * result + q;
        result = 31 * result + Arrays.hashCode(cache);
        return result;
    }

    public byte[] getEncoded()
            throws IOException
    {
        // Writes the OTS type and q as 32-bit values and the two arrays as raw bytes, type first
        // and cache last.
        return Composer.compose().u32str(otsParameters.getType()).bytes(identifier).u32str(q).bytes(cache).build();
    }

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        LmsIdentifier that = (LmsIdentifier)o;

        if (q != that.q)
        {
            return false;
        }
        if (otsParameters != null ? !otsParameters.equals(that.otsParameters) : that.otsParameters != null)
        {
            return false;
        }
        if (!Arrays.equals(identifier, that.identifier))
        {
            return false;
        }
        return Arrays.equals(cache, that.cache);
    }


}
