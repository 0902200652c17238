/*
 * Path node holding one relative vertical offset dy, with value equality, hashing and a text form
 * based on it.
 */
package app.consent;

public final class RelativeVerticalTo extends PathNode {
	public RelativeVerticalTo(float dy) {
		super(false, false);
		this.dy = dy;
	}

	public final float dy;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RelativeVerticalTo)) {
			return false;
		}
		RelativeVerticalTo other = (RelativeVerticalTo)o;
		// Float.compare makes NaN offsets equal to each other and keeps 0.0 apart from -0.0.
		return Float.compare(this.dy, other.dy) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.floatToIntBits(this.dy);
	}

	@Override
	public final String toString() {
		return StringFormatter.formatFloat("RelativeVerticalTo(dy=", this.dy);
	}
}
