package app.consent;

import com.meta.consent.cuif.Layout;
import java.util.List;

/**
 * The node operations as the animated and layout content name them, and the renderers of the
 * parts of a consent layout (content, sticky buttons, additional content, footer), each through
 * the value renderer (TextRenderer.renderValue).
 */
public abstract class ContentAnimation {
    public static final NodeFactory<UiNode> factory = NodeOp.Constructor;
    public static final Function0<UiNode> stateFactory = NodeOp.Constructor;
    public static final Action<AnimationTarget> nodeFactory = NodeOp.Constructor;
    public static final Function2<UiNode, MeasurePolicy, Unit> measure = NodeOp.SetMeasurePolicy;
    public static final Function2<UiNode, MeasurePolicy, Unit> measureLambda = NodeOp.SetMeasurePolicy;
    public static final Function2<AnimationTarget, LayoutPolicy, Unit> measurePolicyUpdater = NodeOp.SetMeasurePolicy;
    public static final Function2<UiNode, CompositionLocals, Unit> intrinsic = NodeOp.SetLocals;
    public static final Function2<UiNode, LocalMap, Unit> sizeLambda = NodeOp.SetLocals;
    public static final Function2<AnimationTarget, LocalsMap, Unit> localsUpdater = NodeOp.SetLocals;
    public static final Function1<UiNode, Unit> placement = NodeOp.ApplyNode;
    public static final Function1<UiNode, Unit> positionLambda = NodeOp.ApplyNode;
    public static final Function1<AnimationTarget, Unit> modifierUpdater = NodeOp.ApplyNode;

    /**
     * The content of a layout: header, sections, then the buttons when they are not sticky (sticky
     * buttons render through renderStickyButtons). navState is the pane direction, which the
     * caller has already applied.
     */
    public static void render(Composer composer, Layout layout, BindingContext context, Object navState, int changed) {
        composer.startReplaceableGroup(-1790164211);
        UiLayouts.column(composer, Modifier.Companion, Arrangement.Top, Alignments.Start, (c, ch) -> {
            Composer inner = (Composer) c;
            TextRenderer.renderValue(inner, context, layout.header, 0);
            List<?> sections = layout.sections;
            if (sections != null) {
                for (Object section : sections) {
                    TextRenderer.renderValue(inner, context, section, 0);
                }
            }
            if (layout.buttons != null && !Boolean.TRUE.equals(layout.buttons.sticky)) {
                TextRenderer.renderValue(inner, context, layout.buttons, 0);
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceableGroup();
    }

    /** The layout's buttons, where the caller placed the sticky buttons. */
    public static void renderStickyButtons(Composer composer, Layout layout, BindingContext context, int changed) {
        composer.startReplaceableGroup(-1790164212);
        TextRenderer.renderValue(composer, context, layout.buttons, 0);
        composer.endReplaceableGroup();
    }

    /** One entry of the layout's additional content (key is its name). */
    public static void renderAdditional(Composer composer, Object additionalContent, BindingContext context, String key, int changed) {
        composer.startReplaceableGroup(-1790164213);
        TextRenderer.renderValue(composer, context, additionalContent, 0);
        composer.endReplaceableGroup();
    }

    /** The layout's footer. */
    public static void renderFooter(Composer composer, Layout layout, BindingContext context, int changed) {
        composer.startReplaceableGroup(-1790164214);
        TextRenderer.renderValue(composer, context, layout.footer, 0);
        composer.endReplaceableGroup();
    }
}
