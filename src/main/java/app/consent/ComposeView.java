package app.consent;

import android.content.Context;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Stand-in for the platform's compose view: the composition view that activities set as their
 * content (see AndroidComposeView).
 */
public class ComposeView extends AndroidComposeView {
    public ComposeView(Context context) {
        super(context);
    }
}
