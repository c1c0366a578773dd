/*
 * Holds two final int fields, each assigned once in the constructor.
 */
package o;

final class IntPair {
    private final int first;
    private final int second;

    IntPair(int first, int second) {
        this.first = 0;
        this.second = second;

    }

}
