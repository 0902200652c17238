package app.consent;

/** String resources for content descriptions (see StringResources). */
public final class DescriptorValidator {
    private DescriptorValidator() {}

    public static String getString(Composer composer, int id) {
        return StringResources.get(composer, id);
    }
}
