/*
 * Describes a serializable structure: its serial name, an ordered list of element names with
 * optional flags and per-element annotations, and lookups between names and indexes. A serializer
 * creates one with a fixed element count and then calls addElement once per element in index
 * order. Only the call that fills the last slot builds indexByName, so name lookups and
 * getElementNames stay empty until then. Element descriptors, equality and hashCode go through the
 * childSerializers, typeParameterDescriptors and descriptorHash holders. The subclasses
 * CustomKindDescriptor and InlineClassDescriptor change the kind, the element descriptors and the
 * inline flag through instanceof checks.
 */
package app.consent;

import java.lang.annotation.Annotation;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedSerialDescriptorImpl implements Element, GeneratedDescriptor {
    public final ValueHolder childSerializers;
    public final int elementCount;
    public final List<Annotation>[] elementAnnotations;
    public final boolean[] elementOptional;
    public Map<String, Integer> indexByName;
    /**
     * Position of the last element added; it starts at -1 so the first addElement writes slot 0.
     */
    public int index;
    public final String[] names;
    public final String serialName;
    public final ValueHolder typeParameterDescriptors;
    public final GeneratedSerializer<?> serializer;
    public final ValueHolder descriptorHash;

    public GeneratedSerialDescriptorImpl(String str, GeneratedSerializer<?> generatedSerializer, int i) {
        this.serialName = str;
        this.serializer = generatedSerializer;
        this.elementCount = i;
        this.index = -1;
        String[] initialNames = new String[i];
        for (int n = 0; n < i; n++) {
            // Placeholder name for slots that no addElement call has filled yet; getElementName
            // returns it for those slots.
            initialNames[n] = "[UNINITIALIZED]";
        }
        this.names = initialNames;
        this.elementAnnotations = new List[i];
        this.elementOptional = new boolean[i];
        this.indexByName = Checks.emptyMap();
        LazyMode mode = LazyMode.PUBLICATION;
        // The holder's value is read through getValue, which getElementDescriptor calls for every
        // lookup by index.
        this.childSerializers = Lazies.lazy(mode, new SwitchingSupplier(this, 17));
        this.typeParameterDescriptors = Lazies.lazy(mode, new SwitchingSupplier(this, 18));
        this.descriptorHash = Lazies.lazy(mode, new SwitchingSupplier(this, 19));
    }

    public static InlineClassDescriptor createInlineDescriptor(String name, Field serializer) {
        InlineElementSerializer elementSerializer = new InlineElementSerializer(serializer);
        // The wrapper is given element count 1, so the inline descriptor has a single element.
        return new InlineClassDescriptor(name, elementSerializer, 1);
    }

    public final void addElement(String name, boolean optional) {
        Checks.checkNotNullArg(name, 0);
        String[] elementNames = this.names;
        int i = this.index + 1;
        this.index = i;
        // Calling addElement more than elementCount times runs past the arrays and throws
        // ArrayIndexOutOfBoundsException.
        elementNames[i] = name;
        this.elementOptional[i] = optional;
        this.elementAnnotations[i] = null;
        // the name lookup is built once the last element has been added
        if (i == this.elementCount - 1) {
            AbstractMap map = Maps.newHashMap();
            int length = elementNames.length;
            for (int n = 0; n < length; n++) {
                Integer position = n;
                // A duplicate name overwrites the earlier entry, so the lookup and getElementNames
                // keep only its last index; for example, names a, b, a map a to 2 and b to 1.
                map.put(elementNames[n], position);
            }
            this.indexByName = map;
        }
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List<Annotation> getElementAnnotations(int elementIndex) {
        List<Annotation> list = this.elementAnnotations[elementIndex];
        // Slots without annotations read as an empty list; addElement stores null for each slot.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final Element getElementDescriptor(int elementIndex) {
        if (this instanceof CustomKindDescriptor) {
            // A custom-kind subclass supplies its own element descriptors instead of asking the
            // child serializers.
            return ((Element[]) ((CustomKindDescriptor) this).elementDescriptors.getValue())[elementIndex];
        }
        return ((Field[]) this.childSerializers.getValue())[elementIndex].getDescriptor();
    }

    @Override
    public final int getElementIndex(String name) {
        Checks.checkNotNullArg(name, 0);
        // Until the last element is added, indexByName is empty, so every name yields -3.
        Number number = this.indexByName.get(name);
        if (number != null) {
            return number.intValue();
        }
        // no element with this name
        return -3;
    }

    @Override
    public final String getElementName(int elementIndex) {
        return this.names[elementIndex];
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final SerialKind getKind() {
        if (this instanceof CustomKindDescriptor) {
            return ((CustomKindDescriptor) this).kind;
        }
        return ClassKind.INSTANCE;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set<String> getElementNames() {
        return this.indexByName.keySet();
    }

    @Override
    public final boolean isElementOptional(int elementIndex) {
        return this.elementOptional[elementIndex];
    }

    @Override
    public final boolean isInline() {
        if (this instanceof InlineClassDescriptor) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isNullable() {
        // Always false for this type and its subclasses, since the method is final.
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal means the same serial name, equal type parameter descriptor arrays, the same
        // element count, and, at each index, element descriptors with the same serial name and
        // kind; element names and optional flags are not compared. Breaking out of the labelled
        // block falls through to result = false.
        boolean result = true;
        if (this != obj) {
            notEqual: {
                if (obj instanceof GeneratedSerialDescriptorImpl) {
                    Element other = (Element) obj;
                    if (Checks.areEqual(this.serialName, other.getSerialName())) {
                        GeneratedSerialDescriptorImpl otherImpl = (GeneratedSerialDescriptorImpl) obj;
                        if (Arrays.equals((Object[]) this.typeParameterDescriptors.getValue(), (Object[]) otherImpl.typeParameterDescriptors.getValue())) {
                            int count = this.elementCount;
                            if (count == other.getElementsCount()) {
                                for (int n = 0; n < count; n++) {
                                    if (!Checks.areEqual(getElementDescriptor(n).getSerialName(), other.getElementDescriptor(n).getSerialName())
                                            || !Checks.areEqual(getElementDescriptor(n).getKind(), other.getElementDescriptor(n).getKind())) {
                                        break notEqual;
                                    }
                                }
                                return result;
                            }
                        }
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Read from the descriptorHash holder rather than computed here.
        return Numbers.intValue(this.descriptorHash.getValue());
    }

    @Override
    public String toString() {
        IntRange range = Ranges.until(0, this.elementCount);
        // Builds serialName followed by '(', then one entry for each index from 0 to elementCount
        // - 1 joined by ", ", closed with ')'; the SwitchingFunction produces each entry from its
        // index.
        return Iterables.joinToString(", ", Builders.appendAndBuild(Strings.newBuilder(this.serialName), '('), ")", range, new SwitchingFunction(this, 5));
    }
}
