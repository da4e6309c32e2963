/*
 * Class with no members, used as the exchange type that RpcRouterOptions takes.
 */
package talvalin.framework.rpc.teleapi;

public class RpcExchange {
}
