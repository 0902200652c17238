package app.consent;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Describes a serializable type for the JSON decoder and encoder: its name, kind, and its elements
 * (properties) by index and name.
 */
public interface Element {
    String getSerialName();

    SerialKind getKind();

    int getElementsCount();

    String getElementName(int index);

    /** The index of the element with the name, or -3 when there is none. */
    int getElementIndex(String name);

    Element getElementDescriptor(int index);

    boolean isElementOptional(int index);

    List<Annotation> getAnnotations();

    List<Annotation> getElementAnnotations(int index);

    boolean isInline();

    boolean isNullable();
}
