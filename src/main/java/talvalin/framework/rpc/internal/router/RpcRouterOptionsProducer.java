/*
 * Supplies RouterOptions by returning the injected RpcRouterOptions as it is, and also declares
 * RpcRouterOptions as a produced type.
 */
package talvalin.framework.rpc.internal.router;

import talvalin.framework.assist.codegen.Genstamp;
import talvalin.framework.ioc.production.Polyproduce;
import talvalin.framework.ioc.production.Produce;
import talvalin.framework.ioc.production.Producer;
import talvalin.framework.router.RouterOptions;

import javax.inject.Singleton;

@Genstamp(
    hashId = "2fbeec24-3ccd-466c-8db3-c7f4ec496628",
    timestamp = "2020-12-04T10:57:51.932Z",
    generator = "talvalin.framework.config.codegen.IocGenerator"
)
@Producer
@Produce({
    RpcRouterOptions.class
})
public class RpcRouterOptionsProducer {

    @Polyproduce
    @Singleton
    public RouterOptions getRpcRouterOptions(RpcRouterOptions config) {
        // No new object is made: the RouterOptions is the same instance as the config passed in.
        return config;
    }

}
