package app.consent;

/** Content composed after a box's children, with the action it triggers. */
public interface ActionContent {
    void render(Composer composer, Function0 action, int changed);
}
