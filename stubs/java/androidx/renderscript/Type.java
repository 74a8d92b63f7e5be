// Stands in for androidx.renderscript.Type (renderscript support library, not on Maven Central):
// the element type of an allocation.
package androidx.renderscript;

public class Type {
    private final Element element;

    public Type(Element element) {
        this.element = element;
    }

    public Element getElement() {
        return element;
    }
}
