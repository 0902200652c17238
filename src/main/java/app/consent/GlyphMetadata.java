package app.consent;

import java.nio.ByteBuffer;

/**
 * The metadata record of one glyph in a font's metadata table: a table in buffer at position,
 * whose fields are found through its vtable (fieldOffset gives 0 for a field that is absent).
 */
public final class GlyphMetadata {
    public final ByteBuffer buffer;
    public final int position;

    public GlyphMetadata(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of the field at vtableOffset from position, or 0 when the record lacks it. */
    public int fieldOffset(int vtableOffset) {
        int vtable = this.position - this.buffer.getInt(this.position);
        return vtableOffset < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + vtableOffset) : 0;
    }
}
