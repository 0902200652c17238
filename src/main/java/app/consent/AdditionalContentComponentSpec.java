package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.AdditionalContent;

/**
 * Maps the AdditionalContent model type to its panel. The panel's state (closed at first) is kept
 * with the session's component states, where a link of the prompt's text opens it; while open,
 * the panel shows in a window whose close button or outside click closes it again.
 */
public final class AdditionalContentComponentSpec implements ComponentSpec<AdditionalContent> {
    public final TypeRef<AdditionalContent> type = ObjectFactories.wrapClass(AdditionalContent.class);

    @Override
    public final TypeRef<AdditionalContent> getType() {
        return type;
    }

    @Override
    public final Function4<AdditionalContent, BindingContext, Composer, Integer, Unit> getRenderer() {
        return (content, context, composer, changed) -> {
            composer.startReplaceGroup(-1157303912);
            MutableState state = context.createState(content, null, null, ContextChainDefaults.DEFAULT);
            if (((AdditionalContentState) state.getValue()).open) {
                Function0 onClose = () -> {
                    state.setValue(new AdditionalContentState(false));
                    return Unit.INSTANCE;
                };
                PopupWindowHost.Popup(composer, MenuAlignments.Center, null, onClose,
                        new ContentSectionBlock(onClose, content, context, 2), 0, 0, 0, true);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        };
    }
}
