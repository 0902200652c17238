/*
 * Undoes earlier setup when called with no arguments, and stateIndex chooses the action. With
 * index 0, the value PoolingContainerEffect.attach builds, it treats target as a view. It removes
 * the attach-state listener from that view and drops the entry from the
 * PoolingContainerListenerHolder kept under the view's pooling-container tag. Any other index
 * treats target as a reference to a MutableState and replaces its value.
 */
package app.consent;

import android.view.View;

import androidx.compose.runtime.MutableState;

import com.meta.rl.trust.service.R;

public final class AttachListenerDisposer extends BaseFunction implements Function0 {
    public final int stateIndex;
    public final Object target;
    public final Object listener;
    public final Object entry;

    public AttachListenerDisposer(Object target, Object listener, Object entry, int stateIndex) {
        this.stateIndex = stateIndex;
        this.target = target;
        this.listener = listener;
        this.entry = entry;
        super(0);
    }

    @Override
    public final Object invoke() {
        if (stateIndex != 0) {
            // target is an ObjectRef whose element is a MutableState. The value is replaced with a
            // MenuState built from false.
            MutableState state = (MutableState) ((ObjectRef) target).element;
            state.getValue();
            state.setValue(new MenuState(false));
        } else {

            View view = (View) target;
            view.removeOnAttachStateChangeListener((ViewListener) listener);
            Object obj = entry;

            // If the view has no holder yet, one is created and stored in the tag first. The
            // remove then runs on an empty list and changes nothing.
            PoolingContainerListenerHolder poolingContainerListenerHolder = (PoolingContainerListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
            if (poolingContainerListenerHolder == null) {
                poolingContainerListenerHolder = new PoolingContainerListenerHolder();
                view.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListenerHolder);
            }

            poolingContainerListenerHolder.listeners.remove(obj);

        }


        return Unit.INSTANCE;
    }
}
