/*
 * Builds and remembers a PopupOffset for an origin popup state and an anchor. It keeps the cached
 * value until the origin, the anchor or the offset changes. The anchor's ordinal picks which inset
 * axis gets the offset.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

public abstract class PopupOffsetFactory {
    public static final PopupOffset popupOffset(Composer composer, PopupState origin, PopupAnchor anchor, float offsetPx, int changed) {
        ComposeSkipCheck.checkParams(origin, anchor);
        // Rebuilt when origin or anchor changed, or when the offset bits show it changed or could
        // have. The bit tests follow the composer's change-flag layout for the third parameter.
        boolean invalid = ComposerBridge.changedWith(composer, origin) | ComposerBridge.changedWith(composer, anchor)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(offsetPx) || (changed & 0x180) == 256);
        Object obj = composer.rememberedValue();
        if (invalid || obj == EmptyValue.INSTANCE) {
            MutableState<PopupStatus> state = origin.state;
            AnchorAlignment alignment = anchor.getBiasAlignment$arvr_libraries_ocui_java_com_lorletix_ocui_compose_popup_popup();
            EdgeInsets insets;
            // Example with offsetPx 8: ordinal 3 gives insets (8, 0, 8, 0), and ordinal 9 gives
            // (0, 8, 0, 8).
            switch (anchor.ordinal()) {
                case 0:
                case 1:
                case 8:
                case 9:
                case 10:
                case 11:
                    insets = new EdgeInsets(0.0F, offsetPx, 0.0F, offsetPx);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    insets = new EdgeInsets(offsetPx, 0.0F, offsetPx, 0.0F);
                    break;
                default:
                    // Ordinals outside 0 to 11 have no branch and throw.
                    throw WhenErrors.noBranchMatched();
            }
            obj = new PopupOffset(insets, state, alignment);
            ComposerExt.updateRemembered(composer, obj);
        }
        return (PopupOffset) obj;
    }
}
