/*
 * Places a constraint barrier by linking its single start node to one edge of each of its child
 * widgets, then resolving that node from the children's values. apply builds the links according
 * to the barrier type. update takes the smallest or largest linked child value plus the barrier
 * margin. applyToWidget copies the resolved value to the widget's X or Y. apply must run before
 * update, because update only scans the child nodes that apply placed in start's targets.
 */
package o;

import androidx.constraintlayout.core.widgets.Barrier;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class BarrierRun extends WidgetRun {
    public BarrierRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public final void clear() {
        // Unlike reset, this also drops the group and empties the start node itself.
        this.runGroup = null;
        this.start.clear();
    }

    @Override
    public final void reset() {
        // Only the resolved flag goes back to false. The links built by apply stay, so the next
        // update recomputes over the same children.
        this.start.resolved = false;
    }

    @Override
    public final void apply() {
        if (!(this.widget instanceof Barrier)) {
            return;
        }
        this.start.delegateToWidgetRun = true;
        Barrier barrier = (Barrier) this.widget;
        // Types 0 to 3 pick LEFT, RIGHT, TOP and BOTTOM below. Any other value returns with
        // nothing linked. update reads the type again to choose min or max.
        int barrierType = barrier.getBarrierType();
        boolean allowsGoneWidget = barrier.getAllowsGoneWidget();
        int i = 0;
        switch (barrierType) {
            case 0: {
                this.start.type = DependencyNode.Type.LEFT;
                while (i < barrier.mWidgetsCount) {
                    ConstraintWidget child = barrier.mWidgets[i];
                    // A child whose visibility is 8 is linked only when the barrier allows gone
                    // widgets. Every other child is always linked.
                    if (allowsGoneWidget || child.getVisibility() != 8) {
                        DependencyNode node = child.horizontalRun.start;
                        // The link goes both ways: the child's node gains the barrier start as a
                        // dependency, and the barrier start lists the child node in targets, which
                        // update scans for values.
                        node.dependencies.add(this.start);
                        this.start.targets.add(node);
                    }
                    i++;
                }
                // The barrier's own start and end go into start's dependencies but not its
                // targets, so their values never enter the min or max in update.
                DependencyNode widgetStart = this.widget.horizontalRun.start;
                this.start.dependencies.add(widgetStart);
                widgetStart.targets.add(this.start);
                DependencyNode widgetEnd = this.widget.horizontalRun.end;
                this.start.dependencies.add(widgetEnd);
                widgetEnd.targets.add(this.start);
                return;
            }
            case 1: {
                this.start.type = DependencyNode.Type.RIGHT;
                while (i < barrier.mWidgetsCount) {
                    ConstraintWidget child = barrier.mWidgets[i];
                    if (allowsGoneWidget || child.getVisibility() != 8) {
                        // A right barrier reads each child's horizontal end instead of its start.
                        // The vertical cases below repeat this pattern with verticalRun.
                        DependencyNode node = child.horizontalRun.end;
                        node.dependencies.add(this.start);
                        this.start.targets.add(node);
                    }
                    i++;
                }
                DependencyNode widgetStart = this.widget.horizontalRun.start;
                this.start.dependencies.add(widgetStart);
                widgetStart.targets.add(this.start);
                DependencyNode widgetEnd = this.widget.horizontalRun.end;
                this.start.dependencies.add(widgetEnd);
                widgetEnd.targets.add(this.start);
                return;
            }
            case 2: {
                this.start.type = DependencyNode.Type.TOP;
                while (i < barrier.mWidgetsCount) {
                    ConstraintWidget child = barrier.mWidgets[i];
                    if (allowsGoneWidget || child.getVisibility() != 8) {
                        DependencyNode node = child.verticalRun.start;
                        node.dependencies.add(this.start);
                        this.start.targets.add(node);
                    }
                    i++;
                }
                DependencyNode widgetStart = this.widget.verticalRun.start;
                this.start.dependencies.add(widgetStart);
                widgetStart.targets.add(this.start);
                DependencyNode widgetEnd = this.widget.verticalRun.end;
                this.start.dependencies.add(widgetEnd);
                widgetEnd.targets.add(this.start);
                return;
            }
            case 3: {
                this.start.type = DependencyNode.Type.BOTTOM;
                while (i < barrier.mWidgetsCount) {
                    ConstraintWidget child = barrier.mWidgets[i];
                    if (allowsGoneWidget || child.getVisibility() != 8) {
                        DependencyNode node = child.verticalRun.end;
                        node.dependencies.add(this.start);
                        this.start.targets.add(node);
                    }
                    i++;
                }
                DependencyNode widgetStart = this.widget.verticalRun.start;
                this.start.dependencies.add(widgetStart);
                widgetStart.targets.add(this.start);
                DependencyNode widgetEnd = this.widget.verticalRun.end;
                this.start.dependencies.add(widgetEnd);
                widgetEnd.targets.add(this.start);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void applyToWidget() {
        if (!(this.widget instanceof Barrier)) {
            return;
        }
        // Types 0 and 1 are horizontal and set X. Every other type, including 2 and 3, sets Y.
        switch (((Barrier) this.widget).getBarrierType()) {
            case 0:
            case 1:
                this.widget.setX(this.start.value);
                return;
            default:
                this.widget.setY(this.start.value);
                return;
        }
    }

    @Override
    public final void update(Dependency dependency) {
        // The cast is unchecked here, so update must only run for Barrier widgets. Any other
        // widget type throws ClassCastException.
        Barrier barrier = (Barrier) this.widget;
        int barrierType = barrier.getBarrierType();
        // min uses -1 as a not-yet-set marker and max starts at 0. With no targets they stay -1
        // and 0, so a left barrier resolves to the margin minus 1 and a right one to the margin.
        int min = -1;
        int max = 0;
        for (DependencyNode node : this.start.targets) {
            int value = node.value;
            // Example: targets 10, 40 and 25 give min 10 and max 40.
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Left and top barriers follow the smallest target, the others the largest.
        switch (barrierType) {
            case 0:
            case 2:
                // With a margin of 8, the example resolves a type 0 or 2 barrier to 18.
                this.start.resolve(min + barrier.getMargin());
                return;
            case 1:
            default:
                // Types 1 and 3 and any unknown type use max, so the example gives 48.
                this.start.resolve(max + barrier.getMargin());
                return;
        }
    }

    @Override
    public final boolean supportsWrapComputation() {
        // Returning false keeps this run out of wrap-content size computation.
        return false;
    }
}
