package app.consent;

// Selection handle callbacks interface
public interface SelectionHandleCallbacks {

    /**
     * DEFAULT has type SelectionHandleDefaults, not this interface.
     */
    SelectionHandleDefaults DEFAULT = SelectionHandleDefaults.INSTANCE;

    void onStart();

    void onEnd();

}
