package o;

import java.security.AlgorithmParameters;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Used to lookup {@link AlgorithmParameterSpec} instances corresponding to an {@link AlgorithmParameters}
 */
public final class AlgorithmParameterSpecs
{
    AlgorithmParameterSpecs()
    {
    }



    /**
     * Lookup {@code AlgorithmParameterSpec} given an {@code AlgorithmParameters},
     * i.e. this is the reverse operation of {@link AlgorithmParameters#init(AlgorithmParameterSpec)}
     * @param params
     * @param specs
     *
     * @return the corresponding algorithm spec, {@code null} when not found.
     */
    public static AlgorithmParameterSpec parameterSpec(AlgorithmParameters params, Class[] specs)
    {
        // attempt
        try
        {
            // The generic spec type is tried first, and any failure falls through to the caller's
            // list.
            return params.getParameterSpec(AlgorithmParameterSpec.class);
        }
        catch (Exception ignore)
        {

        }

        // Candidates are tried in array order, the first success wins, and null entries are
        // skipped. A null array throws NullPointerException unless the first attempt succeeded.
        for (int i = 0; i != specs.length; ++i)
        {
            if (specs[i] == null)
            {
                continue;
            }

            try
            {
                return params.getParameterSpec(specs[i]);
            }
            catch (Exception ignore)
            { /* ignore */ }
        }

        return null;
    }
}
