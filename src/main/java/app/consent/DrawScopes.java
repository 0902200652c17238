package app.consent;

/** Helpers of drawing scopes. */
public abstract class DrawScopes {
    public static long size(CanvasScope scope) {
        return scope.getSize();
    }
}
