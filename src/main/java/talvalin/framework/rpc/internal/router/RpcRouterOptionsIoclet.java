/*
 * Registers two factories with the IoC catalog: one builds RpcRouterOptions from an RpcDispatcher
 * and an RpcExchange, and the other exposes that RpcRouterOptions under the RouterOptions type
 * through RpcRouterOptionsProducer. The container calls addFactories, then setup on each added
 * factory to resolve its dependencies by type key, then get or create with a message. Errors other
 * than InstanceProducingException are wrapped with the type being built.
 */
package talvalin.framework.rpc.internal.router;

import talvalin.framework.assist.LazySingleton;
import talvalin.framework.assist.codegen.Genstamp;
import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.ioclet.SingletonFactory;
import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.ioc.production.InstanceProducingException;
import talvalin.framework.router.RouterOptions;
import talvalin.framework.rpc.teleapi.RpcExchange;

@Genstamp(
    hashId = "0b9deb7a-0071-414e-808b-f3b35564acd4",
    timestamp = "2020-12-04T10:57:52.097Z",
    generator = "talvalin.framework.ioc.codegen.generator.IocletGenerator",
    comments = "Producer: talvalin.framework.rpc.internal.router.RpcRouterOptionsProducer"
)
public final class RpcRouterOptionsIoclet implements Ioclet {

    @Override
    public final String getId() {
        return "talvalin.framework.rpc.internal.router.RpcRouterOptionsProducer";
    }

    /**
     * Built on the first get call, then shared by every RouterOptions factory this ioclet returns.
     */
    private final LazySingleton<RpcRouterOptionsProducer> producer = new LazySingleton<RpcRouterOptionsProducer>() {
        @Override
        public final RpcRouterOptionsProducer create() {
            return new RpcRouterOptionsProducer();
        }
    };

    public Factory<RouterOptions> getRpcRouterOptionsFactory0() {
        return new SingletonFactory<RouterOptions>() {
            private Factory<RpcRouterOptions> configFac;

            @Override
            public final void setup(AdvancedIoc ioc) {
                // Setup must run before create. Otherwise configFac is null, and the
                // NullPointerException is caught below and wrapped as InstanceProducingException.
                this.configFac = ioc.factory(new TypeKey("talvalin.framework.rpc.internal.router.RpcRouterOptions"));
            }


            @Override
            public final RouterOptions create(Object message) {
                try {
                    // The RpcRouterOptions resolved for the same message goes through the
                    // producer, which hands it back as the RouterOptions.
                    RouterOptions instance = producer.get().getRpcRouterOptions(configFac.get(message));
                    return instance;
                } catch (InstanceProducingException ipe) {
                    // Rethrown unchanged so that a failure deeper in the chain is not wrapped a
                    // second time.
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, RouterOptions.class);
                }
            }
        };
    }

    public Factory<RpcRouterOptions> getRpcRouterOptionsFactory1() {
        // Unlike the RouterOptions factory, this is a plain Factory, not a SingletonFactory.
        return new Factory<RpcRouterOptions>() {
            private Factory<RpcDispatcher> dispatcherFac;
            private Factory<RpcExchange> exchangeFac;

            @Override
            public final void setup(AdvancedIoc ioc) {
                this.dispatcherFac = ioc.factory(new TypeKey("talvalin.framework.rpc.internal.router.RpcDispatcher"));
                this.exchangeFac = ioc.factory(new TypeKey("talvalin.framework.rpc.teleapi.RpcExchange"));
            }


            @Override
            public final RpcRouterOptions get(Object message) {
                try {
                    // The dispatcher is resolved before the exchange, and both get the same
                    // message. A failure in either is wrapped as a failure to build
                    // RpcRouterOptions.
                    RpcRouterOptions instance = new RpcRouterOptions(dispatcherFac.get(message), exchangeFac.get(message));
                    return instance;
                } catch (InstanceProducingException ipe) {
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, RpcRouterOptions.class);
                }
            }
        };
    }

    @Override
    public final void addFactories(Catalog catalog) {
        // Each factory is added only if the catalog accepts its type key. The two calls differ
        // only in the key and the final flag.
        if (catalog.accept(new TypeKey("talvalin.framework.router.RouterOptions"), null, null, true)) {
            catalog.add(getRpcRouterOptionsFactory0());
        }
        if (catalog.accept(new TypeKey("talvalin.framework.rpc.internal.router.RpcRouterOptions"), null, null, false)) {
            catalog.add(getRpcRouterOptionsFactory1());
        }
    }
}
