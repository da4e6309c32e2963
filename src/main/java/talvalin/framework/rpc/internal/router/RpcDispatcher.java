/*
 * Class with no members; the shown code constructs it and RpcRouterOptions takes one in its
 * constructor.
 */
package talvalin.framework.rpc.internal.router;

public class RpcDispatcher {
}
