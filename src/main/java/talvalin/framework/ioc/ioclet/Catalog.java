/*
 * Receives factories: accept is given a key, name, qualifier and poly flag, and add takes a
 * factory.
 */
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.key.TypeKey;

public interface Catalog {
    boolean accept(TypeKey key, String name, Class<?> qualifier, boolean poly);

    void add(Factory<?> factory);
}
