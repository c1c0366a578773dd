/*
 * Pairs a seed byte array with a two-dimensional byte array, and the constructor stores both
 * references without copying them.
 */
package o;

public final   class SeededMatrix {
  public final       byte[][] rows;
  
  public final       byte[] seed;
  
  public         SeededMatrix(byte[] seed, byte[][] rows) {
    this.rows = rows;
    this.seed = seed;
  }
}
