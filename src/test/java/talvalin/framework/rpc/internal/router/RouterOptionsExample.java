// Stands in for the framework's IoC container, which loads ioclets and is not part of this module.
package talvalin.framework.rpc.internal.router;

import java.util.HashMap;
import java.util.Map;
import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.router.RouterOptions;
import talvalin.framework.rpc.teleapi.RpcExchange;

public class RouterOptionsExample implements Catalog, AdvancedIoc {
    /**
     * One entry per key, so a later bind or add for the same key replaces the earlier factory.
     */
    private final Map<TypeKey, Factory<?>> factories = new HashMap<>();
    /**
     * Key from the latest accept call; add stores under it, so each add must follow its own
     * accept.
     */
    private TypeKey accepted;

    @Override
    public boolean accept(TypeKey key, String name, Class<?> qualifier, boolean poly) {
        // Every key is accepted; name, qualifier and poly are ignored.
        accepted = key;
        return true;
    }

    @Override
    public void add(Factory<?> factory) {
        // Before any accept, accepted is null, and HashMap stores the factory under a null key.
        factories.put(accepted, factory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Factory<T> factory(TypeKey key) {
        return (Factory<T>) factories.get(key);
    }

    public <T> void bind(Class<T> type, Factory<T> factory) {
        factories.put(new TypeKey(type.getName()), factory);
    }

    public void load(Ioclet ioclet) {
        ioclet.addFactories(this);
        // Runs setup on every stored factory, including ones bound before load, so each can find
        // the others.
        for (Factory<?> factory : factories.values()) {
            factory.setup(this);
        }
    }

    public <T> T get(Class<T> type) {
        // With no factory for the type, a NullPointerException is thrown here; the message is
        // always null.
        return this.<T>factory(new TypeKey(type.getName())).get(null);
    }

    public static void main(String[] args) {
        RouterOptionsExample ioc = new RouterOptionsExample();
        ioc.bind(RpcDispatcher.class, message -> new RpcDispatcher());
        ioc.bind(RpcExchange.class, message -> new RpcExchange());
        ioc.load(new RpcRouterOptionsIoclet());
        System.out.println("RouterOptions: " + ioc.get(RouterOptions.class) + " " + ioc.get(RouterOptions.class));
        System.out.println("RpcRouterOptions: " + ioc.get(RpcRouterOptions.class) + " " + ioc.get(RpcRouterOptions.class));
    }
}
