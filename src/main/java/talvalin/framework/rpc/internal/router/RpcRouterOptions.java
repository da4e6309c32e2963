/*
 * Router options holding a dispatcher and an exchange, both set once in the constructor and never
 * changed; no accessors are present.
 */
package talvalin.framework.rpc.internal.router;

import talvalin.framework.router.RouterOptions;
import talvalin.framework.rpc.teleapi.RpcExchange;

public class RpcRouterOptions implements RouterOptions {
    private final RpcDispatcher dispatcher;
    private final RpcExchange exchange;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public RpcRouterOptions(RpcDispatcher dispatcher, RpcExchange exchange) {
        this.dispatcher = dispatcher;
        this.exchange = exchange;
    }
}
