/*
 * Immutable state value telling whether an additional content entry is open; the tap handler in
 * CompositeLambda stores AdditionalContentState(true) into an entry's state to open it.
 */
package app.consent;

public final class AdditionalContentState extends LayoutModifierElement
{
	public final boolean open;

	public AdditionalContentState()
	{
		this(false);
	}

	public AdditionalContentState(boolean open)
	{
		super(0);
		this.open = open;
	}

	@Override
	public final boolean equals(Object obj)
	{
		// Equality depends only on open, so two instances with the same flag are interchangeable.
		return this == obj ? true : obj instanceof AdditionalContentState && open == ((AdditionalContentState)obj).open;
	}

	@Override
	public final int hashCode()
	{
		return ComposeChecks.hashOf(open ? 1 : 0);
	}

	@Override
	public final String toString()
	{
		return ComposeChecks.appendBooleanClose(ScalarHelpers.newBuilder().append("AdditionalContentState(open="), open);
	}
}
