/*
 * Combines several five-argument callbacks behind one class, choosing the behaviour by the type
 * given at construction. Type 0 sends the selected text to a specific app activity as a
 * process-text request. Types 1 to 3 compute changed flags for a closeable, a drawable and a
 * callback, then either render content or skip. Types 0 to 3 return Unit, and any other type
 * returns null without acting.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.ResolveInfo;

public final class MultiActionHandler implements Supplier, Function5
{
    public final int type;

    public MultiActionHandler(final int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
        switch (this.type) {
            default: {
                return null;
            }
            case 1:
            case 2:
            case 3: {
                final Closeable2 closeable2 = (Closeable2)o;
                final Drawable2 drawable2 = (Drawable2)o2;
                final Function0 function0 = (Function0)o3;
                final Composer composer = (Composer)o4;
                // The fifth argument carries the caller's changed flags, whose bit groups 0x6,
                // 0x30 and 0x180 cover the first three arguments.
                final int flags = CommonUtils.toInt(o5);
                int changed;
                // A group the caller already set is kept, and only empty groups are filled from
                // the composer's change checks.
                if ((flags & 0x6) == 0x0) {
                    changed = ComposeHelpers.boolBit(ComposerChangedCheck.changedAt(composer, (Object)closeable2, flags) ? 1 : 0) | flags;
                }
                else {
                    changed = flags;
                }
                if ((flags & 0x30) == 0x0) {
                    changed |= ComposeHelpers.boolBitShifted(ComposerChangedCheck.changedAtSecond(composer, (Object)drawable2, flags) ? 1 : 0);
                }
                if ((flags & 0x180) == 0x0) {
                    changed |= ComposerChangedCheck.changedBitOf(composer, (Object)function0);
                }
                if (CommonUtils.shouldExecute(composer, changed, ComposerChangedCheck.maskMatches(changed & 0x493, 1170))) {
                    // Passes the extracted low flag bits together with bits 0x380.
                    ContentRenderer.render(closeable2, drawable2, composer, function0, ObjectFactories.extractFlagBits(changed) | (changed & 0x380));
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 0: {
                final Context context = (Context)o;
                final ResolveInfo resolveInfo = (ResolveInfo)o2;
                final boolean boolean1 = CommonUtils.toBoolean(o3);
                final CharSequence charSequence = (CharSequence)o4;
                final long packedValue = ((TextRange2)o5).packedValue;
                // The range's start and end select the substring sent as the text extra.
                final String string = charSequence.subSequence(TextRange2.start(packedValue), TextRange2.end(packedValue)).toString();
                final Intent action = new Intent().setAction("android.intent.action.PROCESS_TEXT");
                final Intent type = action.setType("text/plain");
                // The read-only flag tells the receiving activity whether it may return altered
                // text.
                final Intent putExtra = type.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", boolean1);
                final PackageItemInfo activityInfo = resolveInfo.activityInfo;
                // Targets the exact activity from the ResolveInfo, so no chooser is shown.
                final Intent setClassName = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
                setClassName.putExtra("android.intent.extra.PROCESS_TEXT", string);
                context.startActivity(setClassName);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
