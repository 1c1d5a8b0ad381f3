package android.arch.lifecycle;

/**
 * Stand-in for LiveData (android.arch.lifecycle:livedata, not served): ViewDataBinding names the
 * type, and no layout of this app binds a LiveData.
 */
public abstract class LiveData<T> {
}
