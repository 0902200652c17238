package app.consent;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** The start-activity-for-result contract: the input is the intent, the output its ActivityResult. */
public final class ResultCodeGenerator {
    public ResultCodeGenerator(int unused) {
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
