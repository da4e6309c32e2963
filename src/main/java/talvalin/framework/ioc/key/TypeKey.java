/*
 * Key naming a type by string; equality and hash come only from that name, so two keys built from
 * the same name match in a hash map.
 */
package talvalin.framework.ioc.key;

public final class TypeKey {
    private final String typeName;

    public TypeKey(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeKey && typeName.equals(((TypeKey) o).typeName);
    }

    @Override
    public int hashCode() {
        return typeName.hashCode();
    }
}
