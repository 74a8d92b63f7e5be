// Stands in for androidx.renderscript.Element (renderscript support library, not on Maven Central):
// an element's data type, kind and vector size; compatible when those agree.
package androidx.renderscript;

public class Element {
    private final int dataType;
    private final int kind;
    private final int vectorSize;

    public Element(int dataType, int kind, int vectorSize) {
        this.dataType = dataType;
        this.kind = kind;
        this.vectorSize = vectorSize;
    }

    public boolean isCompatible(Element e) {
        return this == e || (e != null && dataType == e.dataType && kind == e.kind && vectorSize == e.vectorSize);
    }
}
