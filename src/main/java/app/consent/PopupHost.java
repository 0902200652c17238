package app.consent;

public abstract class PopupHost {
    public static final void Popup(Composer composer, PopupType popupType, PopupAlignment alignment, Function0 onClickOutside, Function2 content, int protoChanged, boolean hasScrim) {
        Checks.checkParameters(alignment, popupType);
        Checks.checkParameter(content, 4);
        composer.startRestartGroup(865301252);
        int flags = protoChanged;
        if ((protoChanged & 6) == 0) {
            flags |= ChangedBits.changedFirst(composer, alignment);
        }
        if ((protoChanged & 48) == 0) {
            flags |= ChangedBits.changedSecond(composer, popupType);
        }
        if ((protoChanged & 384) == 0) {
            flags |= ComposeHelpers.changedThird(composer, hasScrim);
        }
        if ((protoChanged & 3072) == 0) {
            flags |= ChangedBits.changedInstanceFourth(composer, onClickOutside);
        }
        if ((protoChanged & 24576) == 0) {
            flags |= ChangedBits.changedInstanceFifth(composer, content);
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bit for all five arguments. Skipping
        // also needs the 1 bit clear.
        if ((flags & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting right by 3 moves popupType's bits, checked with 48, into the slot masked by
            // 14.
            int anim = popupType.getZGroup(composer, (flags >> 3) & 14);
            Function2 popupBody = Remembers.remember(composer, new ComposeSwitchLambda(popupType, 8, content), 918863110);
            PopupWindowHost.Popup(composer, alignment, null, onClickOutside, popupBody, anim, (flags & 14) | 196608 | (flags & 896) | (flags & 7168), 16, hasScrim);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores protoChanged, not the computed flags, so each rerun
            // recomputes them.
            scope.block = new PopupHostLambda(popupType, alignment, onClickOutside, content, protoChanged, hasScrim);
        }
    }
}
