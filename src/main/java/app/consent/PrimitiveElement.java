/*
 * Describes a primitive serial type as an Element with no children: it reports just its name and
 * kind, and answers each per-element query by throwing or with a fixed empty, false or -3 result.
 */
package app.consent;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * The descriptor of a primitive type: a name and a kind, no elements.
 */
public final class PrimitiveElement implements Element {
    public final String serialName;
    public final SerialKind kind;

    public PrimitiveElement(String serialName, SerialKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        // Every index throws, 0 included, because getElementsCount is 0, so callers must check the
        // count before asking for names or descriptors.
        throw new IllegalStateException("Primitive descriptor " + serialName + " has no elements");
    }

    @Override
    public int getElementIndex(String name) {
        // Returns -3 for any name and, unlike the index lookups, never throws.
        return -3;
    }

    @Override
    public Element getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor " + serialName + " has no elements");
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public String toString() {
        // Only serialName appears, so two descriptors with the same name but different kinds print
        // alike.
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
