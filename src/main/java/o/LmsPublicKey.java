/*
 * Holds an LMS public key made of a version, an OTS identifier, a signature parameter set and a
 * list of tree nodes, and converts it to and from a binary form. getInstance accepts an existing
 * key, a DataInputStream, a byte array or any InputStream. Byte arrays are wrapped in a
 * DataInputStream, and other streams are first read fully into a byte array, so every parse ends
 * in the DataInputStream branch. That branch reads version, identifier, parameter type and nodes
 * in the same order that getEncoded writes them.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.lms.Composer;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.bouncycastle.util.Encodable;
import org.bouncycastle.util.io.Streams;

public class LmsPublicKey
        implements Encodable
{
    public final int version;
    public final OtsIdentifier otsIdentifier;
    final LMSigParameters parameters;
    /**
     * After parsing, this holds h arrays of m bytes each, where h and m come from the parameter
     * set.
     */
    final byte[][] nodes;

    public LmsPublicKey(int version, OtsIdentifier otsIdentifier, LMSigParameters sigParameters, byte[][] nodes)
    {
        this.version = version;
        this.otsIdentifier = otsIdentifier;
        this.parameters = sigParameters;
        this.nodes = nodes;
    }

    @Override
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

        LmsPublicKey publicKey = (LmsPublicKey)o;

        if (version != publicKey.version)
        {
            return false;
        }
        // Null-safe comparison: two null identifiers count as equal.
        if (otsIdentifier != null ? !otsIdentifier.equals(publicKey.otsIdentifier) : publicKey.otsIdentifier != null)
        {
            return false;
        }
        if (parameters != null ? !parameters.equals(publicKey.parameters) : publicKey.parameters != null)
        {
            return false;
        }
        // deepEquals compares node bytes by content, so two keys parsed from the same bytes are
        // equal even though their arrays are distinct objects.
        return Arrays.deepEquals(nodes, publicKey.nodes);
    }

    @Override
    public int hashCode()
    {
        int result = version;
        result = 31 * result + (otsIdentifier != null ? otsIdentifier.hashCode() : 0);
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        // deepHashCode matches the content comparison in equals, so equal keys hash alike.
        result = 31 * result + Arrays.deepHashCode(nodes);
        return result;
    }

    public static LmsPublicKey getInstance(Object src)
            throws IOException
    {
        if (src instanceof LmsPublicKey)
        {
            // The existing instance is returned itself, not a new object.
            return (LmsPublicKey)src;
        }
        if (src instanceof DataInputStream)
        {
            DataInputStream iis = (DataInputStream)src;

            int version = iis.readInt();
            // The identifier is parsed from the same stream, so it consumes the bytes between the
            // version and the parameter type.
            OtsIdentifier otsIdentifier = OtsIdentifier.parse(src);

            LMSigParameters sigParameters = LMSigParameters.values(iis.readInt());

            int h = sigParameters.getH();

            // For example, h = 5 and m = 32 reads five nodes of 32 bytes, 160 bytes in total.
            byte[][] t1 = new byte[h][];

            for (int m = 0; m < h; m++)
            {
                byte[] node = new byte[sigParameters.getM()];
                // readFully throws EOFException if the input ends before m bytes are read.
                iis.readFully(node);
                t1[m] = node;
            }
            return new LmsPublicKey(version, otsIdentifier, sigParameters, t1);
        }
        else if (src instanceof byte[])
        {
            DataInputStream dis = null;
            try
            {
                dis = new DataInputStream(new ByteArrayInputStream((byte[])src));

                // Recurses into the DataInputStream branch; the finally block closes the wrapper
                // even when parsing throws.
                return LmsPublicKey.getInstance(dis);
            }
            finally
            {
                if (dis != null)
                {
                    dis.close();
                }
            }
        }
        else if (src instanceof InputStream)
        {
            // The whole remaining stream is consumed before parsing begins.
            return LmsPublicKey.getInstance(Streams.readAll((InputStream)src));
        }
        // Any other type, including null, ends up here.
        throw new IllegalArgumentException("cannot parse " + src);
    }

    @Override
    public byte[] getEncoded()
            throws IOException
    {
        // Writes fields in the order getInstance reads them; a null identifier or parameter set
        // fails here.
        return Composer.compose().u32str(version).bytes(otsIdentifier.getEncoded()).u32str(parameters.getType()).bytes(nodes).build();
    }

}
