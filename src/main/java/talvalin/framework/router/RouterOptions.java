/*
 * Marker interface with no methods; RpcRouterOptions implements it.
 */
package talvalin.framework.router;

public interface RouterOptions {
}
