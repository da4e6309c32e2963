/*
 * Annotation carrying a hash id, a timestamp and a generator name, plus comments that default to
 * empty.
 */
package talvalin.framework.assist.codegen;

public @interface Genstamp {
    String hashId();

    String timestamp();

    String generator();

    String comments() default "";
}
