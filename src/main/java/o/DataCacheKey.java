/*
 * Combines a source key and a signature key into one cache key. Equality, hashing, the text form
 * and the disk-cache digest all use both parts, always with the source key first.
 */
package o;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

final class DataCacheKey implements Key {
    private final Key signature;
    private final Key sourceKey;

    DataCacheKey(Key key, Key key2) {
        this.sourceKey = key;
        this.signature = key2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) obj;
        if (this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature)) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // This is the usual multiply-by-31 mix, so the order of the two keys matters. For example,
        // hashes 3 and 5 give 3*31+5 = 98, while the swapped pair gives 160.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    /**
     * Feeds the source key and then the signature into the same digest. Swapping the order would
     * change every disk key derived from it.
     */
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }
}
