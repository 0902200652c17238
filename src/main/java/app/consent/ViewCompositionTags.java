package app.consent;

import android.view.View;

/** The composition context (a Recomposer) kept on a view's tag, as the compose view host sets it. */
public abstract class ViewCompositionTags {
    public static Object getCompositionContext(View view) {
        return view.getTag(com.meta.rl.trust.service.R.id.androidx_compose_ui_view_composition_context);
    }
}
