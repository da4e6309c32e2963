/*
 * Builds its value on the first get call through the subclass's create method, then returns that
 * same value on every later synchronized call.
 */
package talvalin.framework.assist;

public abstract class LazySingleton<T> {
    private T instance;

    public abstract T create();

    public synchronized T get() {
        // A null result from create is not kept, so create runs again on the next get.
        if (instance == null) {
            instance = create();
        }
        return instance;
    }
}
