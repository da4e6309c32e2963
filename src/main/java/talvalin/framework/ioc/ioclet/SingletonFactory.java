/*
 * Factory that calls create with the first message and returns that instance for every later get,
 * whatever message is passed.
 */
package talvalin.framework.ioc.ioclet;

public abstract class SingletonFactory<T> implements Factory<T> {
    private T instance;

    public abstract T create(Object message);

    @Override
    public synchronized T get(Object message) {
        // Null from create is not kept, so the next get calls create again.
        if (instance == null) {
            instance = create(message);
        }
        return instance;
    }
}
