/*
 * A single-method, package-private mapping from one object to another.
 */
package internal;

interface ValueMapper {
    Object apply(Object obj);
}
