/*
 * Produces an instance from a message; setup, empty by default, receives the container that can
 * look up other factories.
 */
package talvalin.framework.ioc.ioclet;

public interface Factory<T> {
    T get(Object message);

    default void setup(AdvancedIoc ioc) {
    }
}
