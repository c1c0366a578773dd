/*
 * Places a Guideline in ConstraintLayout's dependency solver through a single node, start. apply()
 * links start both ways to an anchor of the parent's horizontal or vertical run, chosen by
 * orientation, and to the widget's own start and end nodes. update() later resolves start from the
 * first linked node and the guideline's percent, and applyToWidget() copies the resolved value
 * into X or Y.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class GuidelineRun extends WidgetRun {

    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }

    public GuidelineRun(ConstraintWidget constraintWidget) {
        // The widget must be a Guideline because the last line casts it, so any other widget type
        // throws ClassCastException.
        super(constraintWidget);
        // Reset the horizontal run's state in place, then clear the vertical run
        WidgetRun horizontalRun = constraintWidget.horizontalRun;
        horizontalRun.ArtificialStackFrames = null;
        horizontalRun.start.clear();
        horizontalRun.end.clear();
        horizontalRun.valueOf_3.clear();
        horizontalRun.UtilityPaymentFeatureType_3 = false;
        constraintWidget.verticalRun.clear();
        this.orientation = ((Guideline) constraintWidget).getOrientation();
    }

    @Override
    public final void clear() {
        // Only start is cleared here, and end keeps its state. Of the two, reset() is the only
        // method that touches end.
        this.start.clear();
    }

    @Override
    public final void reset() {
        // Both nodes are marked unresolved so that a later update() can compute start again.
        this.start.resolved = false;
        this.end.resolved = false;
    }

    @Override
    public final void update(Dependency dependency) {
        // Nothing happens until start is ready and still unresolved, so repeated calls resolve it
        // at most once.
        if (!this.start.readyToSolve) {
            return;
        }
        if (this.start.resolved) {
            return;
        }
        // apply() adds the parent anchor to this list first. Its value times the guideline's
        // percent, plus 0.5 and truncated, rounds to the nearest pixel for non-negative values.
        // For example, 1001 × 0.25 = 250.25, plus 0.5 gives 250.75, which truncates to 250.
        DependencyNode target = this.start.getARTIFICIAL_FRAME_PACKAGE_NAME.get(0);
        Guideline guideline = (Guideline) this.CoroutineDebuggingKt;
        int i = (int) ((target.value * guideline.getRelativePercent()) + 0.5f);
        this.start.resolve(i);
    }

    @Override
    public final void apply() {
        Guideline guideline = (Guideline) this.CoroutineDebuggingKt;
        int relativeBegin = guideline.getRelativeBegin();
        int relativeEnd = guideline.getRelativeEnd();
        guideline.getRelativePercent();
        // Orientation 1 wires the guideline to the parent's horizontal run, and applyToWidget then
        // sets X. Any other orientation uses the vertical run and Y.
        if (guideline.getOrientation() == 1) {
            // When relativeBegin is not -1, start is anchored to the parent's start, and the
            // offset is stored unchanged in ArtificialStackFrames: 16 stays 16.
            if (relativeBegin != -1) {
                this.start.getARTIFICIAL_FRAME_PACKAGE_NAME.add(this.CoroutineDebuggingKt.mParent.horizontalRun.start);
                this.CoroutineDebuggingKt.mParent.horizontalRun.start.getEntries.add(this.start);
                DependencyNode dependencyNode = this.start;
                dependencyNode.ArtificialStackFrames = relativeBegin;
            } else if (relativeEnd != -1) {
                this.start.getARTIFICIAL_FRAME_PACKAGE_NAME.add(this.CoroutineDebuggingKt.mParent.horizontalRun.end);
                this.CoroutineDebuggingKt.mParent.horizontalRun.end.getEntries.add(this.start);
                DependencyNode dependencyNode2 = this.start;
                dependencyNode2.ArtificialStackFrames = -relativeEnd;
            } else {
                // With both offsets at -1, no offset is stored and delegateToWidgetRun is set.
                // start is linked to the parent's end node, and update() supplies the value from
                // the percent.
                this.start.delegateToWidgetRun = true;
                this.start.getARTIFICIAL_FRAME_PACKAGE_NAME.add(this.CoroutineDebuggingKt.mParent.horizontalRun.end);
                this.CoroutineDebuggingKt.mParent.horizontalRun.end.getEntries.add(this.start);
            }
            // The widget's own start and end follow this guideline's position
            DependencyNode widgetStart = this.CoroutineDebuggingKt.horizontalRun.start;
            this.start.getEntries.add(widgetStart);
            widgetStart.getARTIFICIAL_FRAME_PACKAGE_NAME.add(this.start);
            DependencyNode widgetEnd = this.CoroutineDebuggingKt.horizontalRun.end;
            this.start.getEntries.add(widgetEnd);
            widgetEnd.getARTIFICIAL_FRAME_PACKAGE_NAME.add(this.start);
            return;
        }
        if (relativeBegin != -1) {
            this.start.getARTIFICIAL_FRAME_PACKAGE_NAME.add(this.CoroutineDebuggingKt.mParent.verticalRun.start);
            this.CoroutineDebuggingKt.mParent.verticalRun.start.getEntries.add(this.start);
            DependencyNode dependencyNode3 = this.start;
            dependencyNode3.ArtificialStackFrames = relativeBegin;
        } else if (relativeEnd != -1) {
            this.start.getARTIFICIAL_FRAME_PACKAGE_NAME.add(this.CoroutineDebuggingKt.mParent.verticalRun.end);
            this.CoroutineDebuggingKt.mParent.verticalRun.end.getEntries.add(this.start);
            DependencyNode dependencyNode4 = this.start;
            dependencyNode4.ArtificialStackFrames = -relativeEnd;
        } else {
            this.start.delegateToWidgetRun = true;
            this.start.getARTIFICIAL_FRAME_PACKAGE_NAME.add(this.CoroutineDebuggingKt.mParent.verticalRun.end);
            this.CoroutineDebuggingKt.mParent.verticalRun.end.getEntries.add(this.start);
        }
        // These are the same two-way links as in the horizontal branch, made to the widget's
        // vertical start and end.
        DependencyNode widgetStart = this.CoroutineDebuggingKt.verticalRun.start;
        this.start.getEntries.add(widgetStart);
        widgetStart.getARTIFICIAL_FRAME_PACKAGE_NAME.add(this.start);
        DependencyNode widgetEnd = this.CoroutineDebuggingKt.verticalRun.end;
        this.start.getEntries.add(widgetEnd);
        widgetEnd.getARTIFICIAL_FRAME_PACKAGE_NAME.add(this.start);
    }

    @Override
    public final void applyToWidget() {
        if (((Guideline) this.CoroutineDebuggingKt).getOrientation() == 1) {
            // Only start.value is applied, and end is not read here.
            this.CoroutineDebuggingKt.setX(this.start.value);
        } else {
            this.CoroutineDebuggingKt.setY(this.start.value);
        }
    }
}
