/*
 * Builds a DER sequence from an ASN.1 vector, returning one shared static empty sequence whenever
 * the vector has no elements.
 */
package o;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;

public final class AsnSequences
{
    private static DERSequence EMPTY_SEQUENCE = new DERSequence();

    static
    {
        new DERSet();
    }

    public static DERSequence toSequence(
        ASN1EncodableVector vector)
    {
        if (vector.size() > 0)
        {
            return new DERSequence(vector);
        }

        return EMPTY_SEQUENCE;
    }

    AsnSequences()
    {
    }
}
