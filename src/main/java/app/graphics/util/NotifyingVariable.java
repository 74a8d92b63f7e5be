/*
 * Holds a float value together with a list of presenters that depend on it, and pushes changes to
 * them. Presenters join with addDependent, at most once each, and leave with removeDependent.
 * applyValue stores a new value and calls back each registered presenter, while applyRemoval
 * forwards a presenter's removal to them. Both apply methods empty the list afterwards, so a
 * presenter must register again to hear of the next change. reset returns the object to a blank
 * state for reuse.
 */
package app.graphics.util;

import app.ui.helpers.ViewHelpers;

import java.util.Arrays;

/*
    A variable that keeps the presenters depending on it and notifies them when its value is set.
*/
public class NotifyingVariable {
    public static int defaultVersion = 1;
    public boolean valid;
    public float value;
    public int index;
    public int lastIndex;
    public int mode;
    public boolean dirty;
    public float[] matrixA;
    public float[] matrixB;
    /**
     * Slots 0 to dependentCount - 1 are live. The array starts at 16 slots and grows by doubling.
     */
    public OverlayPresenter[] dependents;
    public int dependentCount;
    public int pendingCount;
    public int lastRemoval;
    public int priority;

    /**
     * Priority goes back to 5 whatever value the constructor received. Only matrixB is zeroed;
     * matrixA keeps its contents.
     */
    public void reset() {
        this.priority = 5;
        this.index = -1;
        this.lastIndex = -1;
        this.value = 0.0F;
        this.mode = 0;
        this.dirty = false;
        this.lastRemoval = -1;
        final int dependentCount = this.dependentCount;
        // Nulls the live slots so this object no longer holds the cleared presenters.
        for (int i = 0; i < dependentCount; ++i) {
            this.dependents[i] = null;
        }
        this.dependentCount = 0;
        this.pendingCount = 0;
        this.valid = false;
        Arrays.fill(this.matrixB, 0.0F);
    }

    public NotifyingVariable(final int priority) {
        super();
        this.index = -1;
        this.lastIndex = -1;
        this.mode = 0;
        this.dirty = false;
        this.priority = priority;
        this.matrixA = new float[9];
        this.matrixB = new float[9];
        this.dependents = new OverlayPresenter[16];
        this.dependentCount = 0;
        this.pendingCount = 0;
        this.lastRemoval = -1;
    }

    /**
     * Duplicates are detected by identity and ignored. When the array is full, for example at 16
     * entries, it is copied into one of length 32 before appending.
     */
    public final void addDependent(final OverlayPresenter dependent) {
        final int dependentCount = this.dependentCount;
        for (int i = 0; i < dependentCount; ++i) {
            if (this.dependents[i] == dependent) {
                return;
            }
        }
        final OverlayPresenter[] dependents = this.dependents;
        if (dependentCount >= dependents.length) {
            this.dependents = Arrays.copyOf(dependents, dependents.length * 2);
        }
        this.dependents[this.dependentCount++] = dependent;
    }

    public final void removeDependent(final OverlayPresenter overlayPresenter) {
        final int dependentCount = this.dependentCount;
        // Shifts later entries left by one to keep registration order, and only the first match is
        // removed.
        for (int i = 0; i < dependentCount; ++i) {
            if (this.dependents[i] == overlayPresenter) {
                while (i < dependentCount - 1) {
                    final OverlayPresenter[] dependents = this.dependents;
                    dependents[i] = dependents[i + 1];
                    ++i;
                }
                --this.dependentCount;
                break;
            }
        }
    }

    /**
     * The count is read before the loop, and the list is emptied only after every dependent has
     * been called with this variable.
     */
    public void applyValue(final VariableSolver variableSolver, final float value) {
        this.value = value;
        this.dirty = true;
        this.lastRemoval = -1;
        final int dependentCount = this.dependentCount;
        this.lastIndex = -1;
        for (int i = 0; i < dependentCount; ++i) {
            this.dependents[i].updateFromVariable(variableSolver, this, false);
        }
        this.dependentCount = 0;
    }

    /**
     * Each dependent receives the removed presenter, and then the list is emptied as in
     * applyValue.
     */
    public final void applyRemoval(final VariableSolver variableSolver, final OverlayPresenter overlayPresenter) {
        final int dependentCount = this.dependentCount;
        for (int i = 0; i < dependentCount; ++i) {
            this.dependents[i].updateFromPresenter(variableSolver, overlayPresenter, false);
        }
        this.dependentCount = 0;
    }

    /**
     * Renders only the index, which is -1 until it is set.
     */
    @Override
    public String toString() {
        return ViewHelpers.newBuilderWith("").append(this.index).toString();
    }
}
