/*
 * Path node holding one absolute x coordinate, with value equality, hashing and a readable text
 * form based on it.
 */
package app.consent;

public final class HorizontalTo extends PathNode {
	public HorizontalTo(float x) {
		super(false, false);
		this.x = x;
	}

	public final float x;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HorizontalTo)) {
			return false;
		}
		HorizontalTo other = (HorizontalTo)o;
		// Float.compare treats NaN as equal to NaN and 0.0 as distinct from -0.0, matching the
		// bit-based hash below.
		return Float.compare(this.x, other.x) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.floatToIntBits(this.x);
	}

	@Override
	public final String toString() {
		return StringFormatter.formatFloat("HorizontalTo(x=", this.x);
	}
}
