/*
 * Cuts the selected range out of the text and starts the resolved activity with it as plain text.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

/**
 * Kind 0: hands the selected text to the chosen text-processing activity
 * (ACTION_PROCESS_TEXT with EXTRA_PROCESS_TEXT and EXTRA_PROCESS_TEXT_READONLY).
 */
public final class ResolveSelectionLambda implements Function5<Context, ResolveInfo, Boolean, CharSequence, TextRange2, Unit> {
    public final int kind;

    public ResolveSelectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Context context, ResolveInfo info, Boolean readOnly, CharSequence text, TextRange2 selection) {
        ActivityInfo activity = info.activityInfo;
        int start = TextRange2.start(selection.packedValue);
        int end = TextRange2.end(selection.packedValue);
        // The packed range may run backwards; min and max put it in order, so start 7 and end 3
        // send characters 3 to 6.
        CharSequence selected = text.subSequence(Math.min(start, end), Math.max(start, end));
        // setClassName targets the one activity named in the ResolveInfo, so no chooser is shown.
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(activity.packageName, activity.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly.booleanValue())
                .putExtra(Intent.EXTRA_PROCESS_TEXT, selected);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
