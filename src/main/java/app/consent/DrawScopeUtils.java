package app.consent;

/** Helpers of draw scopes. */
public final class DrawScopeUtils {
    private DrawScopeUtils() {}

    /** The canvas the scope currently draws on. */
    public static DrawCanvas getCanvas(DrawScope scope) {
        return ((DrawStateBase) scope.getDrawContext()).drawScope.drawParams.canvas;
    }
}
