/*
 * Subclass of ListMenuPresenter that adds no members and inherits all its behaviour.
 */
package o;

public class ListMenuAdapter extends ListMenuPresenter {
}
