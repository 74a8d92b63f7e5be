// Stands in for androidx.renderscript.Allocation (renderscript support library, not on Maven
// Central): only its type is read.
package androidx.renderscript;

public class Allocation {
    private final Type type;

    public Allocation(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
