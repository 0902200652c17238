package app.consent;

// Text selection style provider interface
public interface TextSelectionStyleProvider {

    /**
     * DEFAULT is the holder instance, not a provider. The provider is
     * DefaultStyleHolder.DEFAULT_PROVIDER.
     */
    DefaultStyleHolder DEFAULT = DefaultStyleHolder.INSTANCE;

    SelectionStyle provide(AnnotatedText annotatedText);

}
