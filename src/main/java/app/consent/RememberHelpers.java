package app.consent;

/**
 * Opens a replace group with key and reads its first remembered slot.
 */
public abstract class RememberHelpers {
    public static Object startGroupAndRemembered(Composer composer, int key) {
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
