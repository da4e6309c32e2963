/*
 * Annotation whose value holds an array of classes.
 */
package talvalin.framework.ioc.production;

public @interface Produce {
    Class<?>[] value();
}
