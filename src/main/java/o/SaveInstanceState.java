/*
 * Declares a public subclass of SubMenuSelected that adds nothing to it.
 */
package o;

public class SaveInstanceState extends SubMenuSelected {
}
