/*
 * Attaches pooling-container bookkeeping to a Disposable container and returns a function that
 * undoes it. attach adds an attach-state ViewListener to the container. It registers a
 * PoolingContainerRef in the holder stored under the pooling-container tag, creating the holder on
 * first use. Both are then handed to an AttachListenerDisposer with index 0, which removes them
 * again.
 */
package app.consent;

import com.meta.rl.trust.service.R;

public final class PoolingContainerEffect implements EffectFactory {
    public static final PoolingContainerEffect INSTANCE = new PoolingContainerEffect(0);

    public PoolingContainerEffect() {
    }



    @Override
    public final Function0<Unit> attach(Disposable container) {

        ViewListener viewListener = new ViewListener(container, 3);
        container.addOnAttachStateChangeListener(viewListener);
        PoolingContainerRef poolingContainerRef = new PoolingContainerRef(container);
        PoolingContainerListenerHolder poolingContainerListenerHolder = (PoolingContainerListenerHolder) container.getTag(R.id.pooling_container_listener_holder_tag);
        if (poolingContainerListenerHolder == null) {
            poolingContainerListenerHolder = new PoolingContainerListenerHolder();
            container.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListenerHolder);
        }

        poolingContainerListenerHolder.listeners.add(poolingContainerRef);

        return new AttachListenerDisposer(container, viewListener, poolingContainerRef, 0);
    }

    public PoolingContainerEffect(int i) {
    }
}
