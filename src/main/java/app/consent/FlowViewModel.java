package app.consent;

/**
 * The view model of one consent flow, kept by the activity: the flow's id once launched, the
 * prompt data provider, the image loader built on it, and the background.
 */
public final class FlowViewModel extends BackgroundHolder {
    /** The launched flow's name; set when its first prompt loads. */
    public String flowId;
    public EventLogger dataProvider;
    /** Maps an image name to the image source that the provider serves it from. */
    public PromptLoader promptLoader;

    public FlowViewModel() {
    }
}
