package app.consent;

import com.meta.consent.cuif.Decorations;
import com.meta.consent.cuif.PresentationOption;

import java.util.List;

/**
 * How the current prompt is presented: its decorations, presentation options and dialog type.
 * Components read it through ComponentKeys.logoStyleLocal.
 */
public class ContentPresentation {
    public final Decorations decorations;
    public final DialogType type;
    public final List<PresentationOption> options;

    public ContentPresentation(Decorations decorations, DialogType type, List<PresentationOption> options) {
        this.decorations = decorations;
        this.type = type;
        this.options = options;
    }
}
