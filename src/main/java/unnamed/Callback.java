/*
 * Abstract callback whose subclasses implement onSuccess and onError(Throwable).
 */
package unnamed;

public abstract class Callback {

    public abstract void onSuccess();

    public abstract void onError(Throwable throwable);
}
