/*
 * Restartable composable whose invoke depends on switchId: nonzero renders PicAccountContent with
 * secondary as the account and primary as the session, zero renders ModifiedContent with primary
 * as the modifier and secondary as the content.
 */
package app.consent;

import com.meta.consent.cuif.CurrentUserPicAccount;

public final class LambdaWrapper extends BaseFunction implements Function2 {
    public final int switchId;
    public final Object primary;
    public final Object secondary;
    public final int changed;
    public final int defaultFlags;

    /**
     * switchId comes last, after the changed and defaultFlags ints.
     */
    public LambdaWrapper(Object obj, int i, Object obj2, int i2, int i3) {
        super(2);
        this.switchId = i3;
        this.primary = obj;
        this.secondary = obj2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int i = this.switchId;
        Composer composer = ComposerBridge.toComposer(composerArg, changedArg);
        if (i != 0) {
            // The two branches order their flags differently: PicAccountContent takes defaultFlags
            // before the converted changed bits, ModifiedContent takes them after.
            PicAccountContent.render(composer, (CurrentUserPicAccount) this.secondary, (ActionSession) this.primary, this.defaultFlags, ChangedFlags.changedBits(this.changed));
        } else {
            ModifiedContent.render(composer, (Modifier) this.primary, (Function2) this.secondary, ChangedFlags.changedBits(this.changed), this.defaultFlags);
        }
        return Unit.INSTANCE;
    }
}
