/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: the members this
 * project calls, written for it. A value that tells its observers when it changes.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
