/*
 * Shared view model spec that describes how NavControllerViewModel instances are created.
 */
package app.consent;

public abstract class Holder {
    public static final ViewModelDescriptor VIEW_MODEL_SPEC = ViewModelSpecs.create(NavControllerViewModel.class, ObjectFactories.newLinkedHashMap(), LambdaFactory.of(0));
}
