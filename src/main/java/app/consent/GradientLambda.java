package app.consent;

import java.util.List;

/**
 * Draw block of the progress ring's fill (kind 1): a sweep of the gradient colours turned by the
 * progress value. The stand-in renderer records no drawing, so invoking it draws nothing.
 */
public final class GradientLambda extends BaseFunction implements Function1 {
    public final List colors;
    public final float progress;
    public final int kind;

    public GradientLambda(List colors, float progress, int kind) {
        super(1);
        this.colors = colors;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
