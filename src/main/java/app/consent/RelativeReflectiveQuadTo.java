/*
 * Path node holding a relative dx and dy pair, compared and hashed on both components. Unlike the
 * single-axis nodes, it passes true as its second constructor flag.
 */
package app.consent;

public final class RelativeReflectiveQuadTo extends PathNode {
	public RelativeReflectiveQuadTo(float dx, float dy) {
		super(false, true);
		this.dx = dx;
		this.dy = dy;
	}

	public final float dx;

	public final float dy;

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RelativeReflectiveQuadTo)) {
			return false;
		}
		RelativeReflectiveQuadTo other = (RelativeReflectiveQuadTo)o;
		// Both offsets must match under Float.compare, so NaN equals NaN but 0.0 and -0.0 differ.
		return Float.compare(this.dx, other.dx) == 0 && Float.compare(this.dy, other.dy) == 0;
	}

	@Override
	public final int hashCode() {
		// Seeds the hash from dx and folds in dy, so swapping the two values generally changes the
		// hash.
		int _hash = ScalarHelpers.hashFloat(this.dx);
		return ScalarHelpers.hashCombineFloat(_hash, this.dy);
	}

	@Override
	public final String toString() {
		return StringFormatter.formatFloatPair("RelativeReflectiveQuadTo(dx=", ", dy=", this.dx, this.dy);
	}
}
