package o;

/**
 * The common base of {@link ListMenuPresenter}; it adds no members of its own.
 */
public class BaseState {
}
