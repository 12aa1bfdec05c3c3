/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: the members this
 * project calls, written for it. A boolean that tells its observers when it changes.
 */
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
