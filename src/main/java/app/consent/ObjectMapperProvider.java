package app.consent;

/** The shared JSON mapper that decodes cuif plugin values (JsonMapper's custom instance). */
public abstract class ObjectMapperProvider {
    public static JsonMapper get() {
        return JsonMapper.getCustom();
    }
}
