/*
 * Path node that stores a single horizontal offset dx. Equality, hashing and text form all derive
 * from that one float.
 */
package app.consent;

public final class RelativeHorizontalTo extends PathNode {
	public RelativeHorizontalTo(float dx) {
		super(false, false);
		this.dx = dx;
	}

	public final float dx;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RelativeHorizontalTo)) {
			return false;
		}
		RelativeHorizontalTo other = (RelativeHorizontalTo)o;
		return Float.compare(this.dx, other.dx) == 0;
	}

	@Override
	public final int hashCode() {
		// Hashing the raw float bits keeps equal nodes hashing alike, since Float.compare equality
		// matches bit equality.
		return Float.floatToIntBits(this.dx);
	}

	@Override
	public final String toString() {
		return StringFormatter.formatFloat("RelativeHorizontalTo(dx=", this.dx);
	}
}
