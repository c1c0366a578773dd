/*
 * Wraps an ASN1EncodableVector as a DLSet or DLSequence, returning one shared empty instance
 * whenever the vector has no elements.
 */
package o;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DLSequence;
import org.bouncycastle.asn1.DLSet;

public final class AsnCollections
{
    /**
     * Returned by every toSet call given an empty vector.
     */
    private static DLSet EMPTY_SET = new DLSet();
    public static final DLSequence EMPTY_SEQUENCE = new DLSequence();

    AsnCollections()
    {
    }

    public static DLSet toSet(ASN1EncodableVector v)
    {
        return (v.size() > 0) ? new DLSet(v) : EMPTY_SET;
    }

    public static DLSequence toSequence(ASN1EncodableVector v)
    {
        return (v.size() > 0) ? new DLSequence(v) : EMPTY_SEQUENCE;
    }
}
