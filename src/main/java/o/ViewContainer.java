/*
 * Concrete subclass of ViewBase that adds only a public no-argument constructor.
 */
package o;

public class ViewContainer extends ViewBase {
    public ViewContainer() {
    }
}
