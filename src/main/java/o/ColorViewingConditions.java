/*
 * Builds one shared set of colour-appearance viewing conditions, in the shape of the CAM16 model,
 * once at class load for a background of lightness 50. The static block turns ColorMath's white
 * point into RGB through its conversion matrix and derives a clamped degree of adaptation. It then
 * computes per-channel gains, a luminance-level factor and background terms, and passes them all
 * to the private constructor. Callers only read the final fields of the single instance.
 */
package o;

public final class ColorViewingConditions {
    public static final ColorViewingConditions viewingConditions;
    public final float achromaticResponse;
    public final float backgroundRatio;
    public final float discountFactor;
    public final float eccentricityFactor;
    public final float exponentialFactor;
    public final float luminanceFactor;
    public final float luminanceRoot;
    public final float nonlinearityFactor;
    public final float[] rgbFactors;
    public final float zValue;

    // Precomputed conditions for a background of lightness 50.
    static {
        float[] whitePoint = ColorMath.whitePoint;
        // Adapting luminance is the luminance of lightness 50, scaled by a fixed constant and
        // divided by 100.
        float adaptingLuminance = (float) (ColorMath.luminanceFromLightness(50.0F) * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.conversionMatrix;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        // Each of the three white channels is one matrix row dotted with the white point.
        float whiteR = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float whiteG = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float whiteB = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        float surround = ColorMath.interpolate(0.59F, 0.69F, 1.0000002F);
        float degree = 1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F;
        double degreeValue = degree;
        // The bounds are checked in double but applied to the float, keeping the degree of
        // adaptation between 0 and 1.
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each gain blends 100/white with 1 according to degree. At degree 1, a white channel of
        // 50 gets gain 2; at degree 0, every gain is 1.
        float[] rgbFactors = {100.0F / whiteR * degree + 1.0F - degree, 100.0F / whiteG * degree + 1.0F - degree,
                100.0F / whiteB * degree + 1.0F - degree};
        // k falls as adapting luminance rises. With k4 near zero, the factor is dominated by 0.1
        // times the cube root of five times the adapting luminance.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0F - k4;
        float luminanceFactor = 0.1F * oneMinusK4 * oneMinusK4 * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float backgroundRatio = ColorMath.luminanceFromLightness(50.0F) / whitePoint[1];
        double ratio = backgroundRatio;
        float ratioRoot = (float) Math.sqrt(ratio);
        // The same induction value is passed for the achromatic scale and for the next two
        // constructor slots.
        float induction = 0.725F / (float) Math.pow(ratio, 0.2);
        float[] compressed = {(float) Math.pow(rgbFactors[0] * luminanceFactor * whiteR / 100.0, 0.42),
                (float) Math.pow(rgbFactors[1] * luminanceFactor * whiteG / 100.0, 0.42),
                (float) Math.pow(rgbFactors[2] * luminanceFactor * whiteB / 100.0, 0.42)};
        // Each compressed channel c maps to 400c/(c + 27.13), so it stays below 400 for any
        // positive c.
        float[] adapted = {compressed[0] * 400.0F / (compressed[0] + 27.13F),
                compressed[1] * 400.0F / (compressed[1] + 27.13F),
                400.0F * compressed[2] / (compressed[2] + 27.13F)};
        // The sixth argument, 1.0F, is not stored; the constructor fixes discountFactor at 1.
        // zValue is the square root of the background ratio plus 1.48.
        viewingConditions = new ColorViewingConditions(backgroundRatio,
                (adapted[0] * 2.0F + adapted[1] + adapted[2] * 0.05F) * induction, induction, induction, surround, 1.0F,
                rgbFactors, luminanceFactor, (float) Math.pow(luminanceFactor, 0.25), ratioRoot + 1.48F);
    }

    private ColorViewingConditions(float backgroundRatio, float achromaticResponse, float exponentialFactor,
            float nonlinearityFactor, float eccentricityFactor, float unusedFactor, float[] rgbFactors,
            float luminanceFactor, float luminanceRoot, float zValue) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.exponentialFactor = exponentialFactor;
        this.nonlinearityFactor = nonlinearityFactor;
        this.eccentricityFactor = eccentricityFactor;
        this.discountFactor = 1.0F;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.luminanceRoot = luminanceRoot;
        this.zValue = zValue;
    }
}
