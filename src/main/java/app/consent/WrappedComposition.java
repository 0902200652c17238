/*
 * Wraps a composition owned by an AndroidComposeView and ties its content to the view's lifecycle.
 * setContent waits until the view tree owners exist; CompositeLambda (tag 11) then stores the
 * content, subscribes this object to the lifecycle on the first call, and applies the content once
 * CREATED. ON_CREATE reapplies the stored content and ON_DESTROY disposes.
 */
package app.consent;

import androidx.compose.ui.platform.AndroidComposeView;

import com.meta.rl.trust.service.R;

public final class WrappedComposition implements ContextChainScope, LifecycleObserver
{
	public Lifecycle											disposable;
	public boolean												disposed;
	public Function2<? super Composer, ? super Integer, Unit>	content;

	public final ContextChainScope	original;
	public final AndroidComposeView	view;

	public WrappedComposition(ContextChainScope original, AndroidComposeView view)
	{
		this.view = view;
		this.original = original;
		content = ContentRestartHolder.emptyContent;
	}

	@Override
	public final void clearChain()
	{
		// The object's own cleanup (view tag and lifecycle observer) runs once, but every call
		// still clears the wrapped original.
		if (!disposed)
		{
			disposed = true;
			view.setTag(R.id.wrapped_composition_tag, null);
			Lifecycle lifecycle = disposable;
			if (lifecycle != null)
			{
				lifecycle.removeObserver(this);
			}
		}
		original.clearChain();
	}

	@Override
	public final void onStateChanged(LifecycleEvent event, LifecycleOwner lifecycleOwner)
	{
		if (event == LifecycleEvent.ON_DESTROY)
		{
			clearChain();
		}
		else if (event == LifecycleEvent.ON_CREATE && !(disposed))
		{
			setContent(content);
		}
	}

	@Override
	public final void setContent(Function2<? super Composer, ? super Integer, Unit> function2)
	{
		view.setOnViewTreeOwnersAvailable(new CompositeLambda(this, 11, function2));
	}
}
