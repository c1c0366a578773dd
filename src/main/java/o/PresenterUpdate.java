/*
 * Declares a package-private subclass of BaseOrdering that adds no members.
 */
package o;

class PresenterUpdate extends BaseOrdering {
}
