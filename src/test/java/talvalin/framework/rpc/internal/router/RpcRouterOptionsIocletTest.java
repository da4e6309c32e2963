/*
 * Tests that loading the RpcRouterOptions ioclet into the example container yields working
 * factories: its id equals the producer class name, RouterOptions resolves to one shared
 * RpcRouterOptions, and RpcRouterOptions resolves to a new object per call. A second case leaves
 * RpcExchange unbound and expects getting RouterOptions to fail with an InstanceProducingException
 * that wraps a NullPointerException.
 */
package talvalin.framework.rpc.internal.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import talvalin.framework.ioc.production.InstanceProducingException;
import talvalin.framework.router.RouterOptions;
import talvalin.framework.rpc.teleapi.RpcExchange;

public class RpcRouterOptionsIocletTest {

    @Test
    public void loadsFactoriesThatBuildOptionsFromTheContainer() {
        RpcRouterOptionsIoclet ioclet = new RpcRouterOptionsIoclet();
        assertEquals(RpcRouterOptionsProducer.class.getName(), ioclet.getId());
        RouterOptionsExample ioc = new RouterOptionsExample();
        ioc.bind(RpcDispatcher.class, message -> new RpcDispatcher());
        ioc.bind(RpcExchange.class, message -> new RpcExchange());
        // Both dependencies are bound before load, since load runs setup on the factories it
        // holds.
        ioc.load(ioclet);
        RouterOptions options = ioc.get(RouterOptions.class);
        assertTrue(options instanceof RpcRouterOptions);
        assertSame(options, ioc.get(RouterOptions.class));
        assertNotSame(ioc.get(RpcRouterOptions.class), ioc.get(RpcRouterOptions.class));
    }

    @Test
    public void missingExchangeFailsForRpcRouterOptions() {
        RouterOptionsExample ioc = new RouterOptionsExample();
        ioc.bind(RpcDispatcher.class, message -> new RpcDispatcher());
        ioc.load(new RpcRouterOptionsIoclet());
        try {
            // No RpcExchange factory is bound, so this lookup must throw rather than return.
            ioc.get(RouterOptions.class);
            fail();
        } catch (InstanceProducingException e) {
            assertTrue(e.getMessage().contains(RpcRouterOptions.class.getName()));
            assertTrue(e.getCause() instanceof NullPointerException);
        }
    }
}
