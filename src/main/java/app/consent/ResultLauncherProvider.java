package app.consent;

import android.app.Activity;
import android.content.Intent;

/**
 * Launches for one registered result key: the contract makes the intent, the app service starts
 * it from the owning activity (known once the owner is created).
 */
public final class ResultLauncherProvider<I> {
    public final ResultCodeGenerator contract;
    public final AppService appService;
    public volatile Activity activity;

    public ResultLauncherProvider(ResultCodeGenerator contract, AppService appService) {
        this.contract = contract;
        this.appService = appService;
    }

    public void start(int requestCode, Object input) {
        Activity owner = activity;
        if (owner == null) {
            throw new IllegalStateException("The result owner has not been created yet");
        }
        Intent intent = contract.createIntent(owner, input);
        if (appService != null) {
            appService.startActivityForResult(owner, intent, requestCode);
        } else {
            owner.startActivityForResult(intent, requestCode);
        }
    }
}
