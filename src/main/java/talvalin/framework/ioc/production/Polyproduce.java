/*
 * Marker annotation with no members.
 */
package talvalin.framework.ioc.production;

public @interface Polyproduce {
}
