package app.consent;

/** Starts an activity for a result registered in the owner's ResultRegistry. */
public final class ResultLauncher<I> {
    public final RegistryLauncher launcher;

    public ResultLauncher(RegistryLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(I input) {
        launcher.launch(input);
    }

    public void unregister() {
        launcher.unregister();
    }
}
