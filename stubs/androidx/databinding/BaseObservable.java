/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: the members this
 * project calls, written for it. An Observable that tells its callbacks of property changes.
 */
package androidx.databinding;

public class BaseObservable implements Observable {
    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            });

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells every callback that all properties changed (property id 0). */
    public void notifyChange() {
        callbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
