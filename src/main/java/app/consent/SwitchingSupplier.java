/*
 * Computes a value from one target object, choosing the operation by the kind fixed at
 * construction. createState wraps a new supplier in a ComputedValue and registers it with the
 * composer, so the value is recomputed through compute(). Most kinds read a state from a
 * StateHolder or build data from a serial descriptor; each case casts the target to its own type,
 * so kind and target must agree.
 */
package app.consent;

import java.util.ArrayList;

public final class SwitchingSupplier implements ValueSource, ValueFunction {
    // Selects which operation compute() performs on the target.
    public final int kind;
    public final Object target;

    public SwitchingSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The composer is cast to CompositionRecorderImpl, so any other CompositionRecorder
     * implementation throws ClassCastException here.
     */
    public static final ComputedValue createState(CompositionRecorder composer, Object target, int salt) {
        SwitchingSupplier transform = new SwitchingSupplier(target, salt);
        ComputedValue state = new ComputedValue<>(transform);
        CompositionRecorderImpl.registerComputedValue((CompositionRecorderImpl) composer, state);
        return state;
    }

    @Override
    public final Object compute() {
        switch (this.kind) {
            // Even kinds 0 to 10 read targetState; odd kinds up to 11 and any unlisted kind fall
            // to default and read currentState instead.
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
                return ((StateHolder) this.target).targetState.getValue();
            case 12:
                Object[] objArr = (Object[]) this.target;
                Checks.checkNotNull(objArr, 0);
                return new ImmutableArray<>(objArr);
            case 13:
                return this.target;
            case 14:
                Object thisRef = this.target;
                // Kinds 14 and 16 pass a fixed key, a SwitchingFunction over the same target (kind
                // 1 or 4) and a serializer instance to NamedStateRegistry.getOrCreateNamedState
                // and return its result.
                return NamedStateRegistry.getOrCreateNamedState("com.meta.rl.trust.service.data.OfflineJournal", new SwitchingFunction(thisRef, 1), JsonSerializer2.INSTANCE);
            case 15:
                ModelHolder modelHolder = (ModelHolder) this.target;
                return ProxyFactory.create(modelHolder, modelHolder.parameters);
            case 16:
                Object thisRef2 = this.target;
                return NamedStateRegistry.getOrCreateNamedState("X.1hL", new SwitchingFunction(thisRef2, 4), SerialTypeAdapter.INSTANCE);
            case 17:
                GeneratedSerializer serializerSource = ((GeneratedSerialDescriptorImpl) this.target).serializer;
                // A null serializer and a null childSerializers result both yield
                // EmptyResult.EMPTY.
                if (serializerSource != null) {
                    Object children = serializerSource.childSerializers();
                    if (children != null) {
                        return children;
                    }
                }
                return EmptyResult.EMPTY;
            case 18:
                GeneratedSerializer serializerSource2 = ((GeneratedSerialDescriptorImpl) this.target).serializer;
                // Each type parameter serializer is mapped to its descriptor in order, so two
                // fields give a two-element list; with no serializer or no array, null reaches
                // SerializedList.fromList.
                Field[] fields = serializerSource2 != null ? serializerSource2.typeParametersSerializers() : null;
                ArrayList arrayList = null;
                if (fields != null) {
                    int length = fields.length;
                    int i = 0;
                    ArrayList arrayList2 = ObjectFactories.newArrayListWithCapacity(length);
                    while (i < length) {
                        Field field = fields[i];
                        i++;
                        arrayList2.add(field.getDescriptor());
                    }
                    arrayList = arrayList2;
                }
                return SerializedList.fromList(arrayList);
            case 19:
                GeneratedSerialDescriptorImpl descriptorModel = (GeneratedSerialDescriptorImpl) this.target;
                // typeParameterDescriptors holds an Element array, passed with the descriptor to
                // ProxyFactory.create.
                Element[] elementArr = (Element[]) descriptorModel.typeParameterDescriptors.getValue();
                return ProxyFactory.create(descriptorModel, elementArr);
            default:
                return ((StateHolder) this.target).currentState.getValue();
        }
    }
}
