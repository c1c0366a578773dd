/*
 * Describes a source of SP 800-90 deterministic random bit generators by name and an entropy-based
 * factory.
 */
package o;

import org.bouncycastle.crypto.prng.EntropySource;
import org.bouncycastle.crypto.prng.drbg.SP80090DRBG;

public interface DrbgSource
{
    String getAlgorithmName();

    SP80090DRBG createGenerator(EntropySource entropySource);
}
