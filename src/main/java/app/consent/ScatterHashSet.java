/*
 * Hash set that keeps elements in the slots array alongside control, where each long packs the
 * one-byte markers of eight slots. A full slot's marker is the low seven bits of the element's
 * mixed hash, so it is always below 128, while markers of 128 and above mark slots that hold no
 * element. findOrInsertIndex is the single insertion path: it finds an equal element or claims a
 * slot, reorganizing or growing the table when growthLeft reaches zero. insert and addAll then
 * store the element, remove finds a slot and frees it through removeSlot, and clear resets every
 * slot.
 */
package app.consent;

// Open-addressing hash set: one control byte per slot, probed in groups of eight slots.
public final class ScatterHashSet<E> extends MutableScatterBase<E> {
    /**
     * Number of slots that can still be claimed before the table must be reorganized. allocate and
     * clear set it to capacityThreshold minus size.
     */
    public int growthLeft;

    public ScatterHashSet() {
        this(6);
    }

    /**
     * The request is raised by about a seventh before allocation: 6 stays 6 (5/7 is 0), and 15
     * becomes 17 (14/7 is 2). The default constructor and create both ask for 6.
     */
    public ScatterHashSet(int initialCapacity) {
        DefaultConfig config = DefaultSettings.DEFAULT_CONFIG;
        allocate(initialCapacity + (initialCapacity - 1) / 7);
    }

    /**
     * Returns the first slot along hash1's probe sequence whose marker is empty or deleted,
     * scanning eight markers per step and probing until it finds one.
     */
    private final int probeEmptySlot(int hash1) {
        int capacity = this.capacity;
        // capacity is applied as a bit mask, so with capacity 15 a hash1 of 37 starts at slot 5.
        int index = hash1 & capacity;
        int step = 0;
        while (true) {
            long emptyValues = ComposerChecks.matchEmptyOrDeleted(ComposerChecks.loadControlWord(control, index));
            if (emptyValues != 0L) {
                return CommonUtils.getTrailingIndex(index, capacity, emptyValues);
            }
            // The step grows by eight each round, giving offsets of +8, +24, +48 and so on; with
            // mask 31 and start 5, the groups begin at 5, 13, 29 and 21.
            step += 8;
            index = index + step & capacity;
        }
    }

    /**
     * Returns the slot that holds an element equal to element, or claims a new slot and returns it
     * with size and markers already updated. The caller must still store the element there, as
     * insert does.
     */
    public static final int findOrInsertIndex(ScatterHashSet set, Object element) {
        int hash = ScalarHelpers.mixHash(ComposerChecks.objectHash(element), -862048943);
        // hash1 (the high bits) picks where probing starts; hash2 (the low seven bits) is what a
        // full slot's marker stores.
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        int capacity = set.capacity;
        int index = hash1 & capacity;
        int step = 0;
        while (true) {
            long slotMask = ComposerChecks.loadControlWord(set.control, index);
            long hash2Long = hash2;
            // Broadcast hash2 to every byte of the group and flag the bytes that match it.
            long h2Match = hash2Long * 72340172838076673L ^ slotMask;
            // The subtract-and-mask trick flags each byte whose marker equals hash2, possibly with
            // false positives, so every flagged slot is confirmed with matchesKey before it is
            // returned.
            for (long match = ~h2Match & h2Match - 72340172838076673L & 0x8080808080808080L; match != 0L; match = ComposerBridge.clearLowestBit(match)) {
                int bitIndex = ComposerChecks.computeMatchIndex(index, capacity, match);
                if (Checks.matchesKey(element, set.slots, bitIndex)) {
                    return bitIndex;
                }
            }

            // A group holding an empty byte ends the search: the element is absent and
            // is inserted.
            if ((ComposerChecks.matchEmpty(slotMask) & 0x8080808080808080L) != 0L) {
                int insertIndex = set.probeEmptySlot(hash1);
                // With no growth budget left, a chosen slot whose marker is 254 is reused as it
                // is; any other slot causes the table to be rebuilt before inserting.
                if (set.growthLeft == 0) {
                    long[] metadata = set.control;
                    if (ComposerChecks.getControlByte(metadata, insertIndex) != 254L) {
                        int currentCapacity = set.capacity;
                        // With more than 8 slots and compareToCapacity of size against capacity
                        // not positive, the existing arrays are reorganized in place. Otherwise a
                        // table of getHashSize(currentCapacity) slots is allocated and every
                        // element is reinserted.
                        if (currentCapacity > 8 && LoadFactors.compareToCapacity(set.size, currentCapacity) <= 0) {
                            // Rehash in place, reusing the table.
                            Object[] keys = set.slots;
                            // Number of control words that cover the slots, rounded up: 15 slots
                            // need 2 words.
                            int groupCount = currentCapacity + 7 >> 3;
                            for (int group = 0; group < groupCount; group++) {
                                // convertSpecialToEmpty rewrites each word's markers from their
                                // high bits, after which the loop below relocates the slots marked
                                // 254.
                                metadata[group] = ComposerChecks.convertSpecialToEmpty(metadata[group] & 0x8080808080808080L);
                            }

                            Checks.checkNotNull(metadata, 0);
                            int mirrorIndex = metadata.length - 1;
                            long mirrorMask = CommonUtils.lastGroupMask(metadata, mirrorIndex);
                            int oldIndex = 0;
                            do {
                                long metadataValue = ComposerChecks.getControlByte(metadata, oldIndex);
                                // Only slots marked 254 after the conversion are processed; each
                                // one's element is rehashed and its probe target found.
                                if (metadataValue != 128L && metadataValue == 254L) {
                                    int keyHash = ScalarHelpers.mixHash(ComposerChecks.objectHash(keys[oldIndex]), -862048943);
                                    int keyHash1 = keyHash >>> 7;
                                    int newInsertIndex = set.probeEmptySlot(keyHash1);
                                    int originalKeyIndex = keyHash1 & currentCapacity;
                                    // If the element's current slot and its new target fall in the
                                    // same probe group counted from its start position, it stays
                                    // put and only its marker is reset to its hash2.
                                    if (ObjectFactories.groupDistance(newInsertIndex, originalKeyIndex, currentCapacity) == ObjectFactories.groupDistance(oldIndex, originalKeyIndex, currentCapacity)) {
                                        int index2 = oldIndex >> 3;
                                        int lastIndex2 = (oldIndex & 7) << 3;
                                        metadata[index2] = (long) (keyHash & 0x7f) << lastIndex2 | metadata[index2] & ~(255L << lastIndex2);
                                    } else {
                                        int index2 = newInsertIndex >> 3;
                                        long previousValue = metadata[index2];
                                        int lastIndex2 = (newInsertIndex & 7) << 3;
                                        long cleared = previousValue & ~(255L << lastIndex2);
                                        long stored = (long) (keyHash & 0x7f) << lastIndex2;
                                        // If the target is marked 128, the element moves there and
                                        // its old slot becomes 128. Otherwise the two slots swap
                                        // elements and oldIndex is stepped back, so the element
                                        // now at oldIndex is processed next.
                                        if ((previousValue >> lastIndex2 & 0xffL) == 128L) {
                                            metadata[index2] = cleared | stored;
                                            int hiIndex = oldIndex >> 3;
                                            int hiLastIndex = (oldIndex & 7) << 3;
                                            metadata[hiIndex] = metadata[hiIndex] & ~(255L << hiLastIndex) | 128L << hiLastIndex;
                                            keys[newInsertIndex] = keys[oldIndex];
                                            keys[oldIndex] = null;
                                        } else {
                                            metadata[index2] = stored | cleared;
                                            ScalarHelpers.swapElements(keys, newInsertIndex, oldIndex);
                                            oldIndex--;
                                        }
                                    }
                                    // After each relocation, the last control word is refreshed
                                    // from the first word under mirrorMask with its top bit set,
                                    // so it stays consistent with the first group.
                                    metadata[mirrorIndex] = metadata[0] & mirrorMask | 0x8000000000000000L;
                                }
                            } while (++oldIndex != currentCapacity);
                            // Reorganizing frees budget without changing size, so growthLeft is
                            // recomputed from the threshold.
                            set.growthLeft = ComposerChecks.capacityThreshold(set.capacity) - set.size;
                        } else {
                            int newCapacity = CommonUtils.getHashSize(currentCapacity);
                            Object[] keys = set.slots;
                            set.allocate(newCapacity);
                            long[] newMetadata = set.control;
                            Object[] newKeys = set.slots;
                            int newCapacityMask = set.capacity;
                            for (int j = 0; j < currentCapacity; j++) {
                                // Markers below 128 are the full slots. Each of their elements is
                                // rehashed into the new table, and setControlWithMirror also
                                // updates the marker's mirrored copy; allocate has already reset
                                // growthLeft for the new capacity.
                                if (ComposerChecks.getControlByte(metadata, j) < 128L) {
                                    Object key = keys[j];
                                    int keyHash = ScalarHelpers.mixHash(ComposerChecks.objectHash(key), -862048943);
                                    int newInsertIndex = set.probeEmptySlot(keyHash >>> 7);
                                    int index2 = newInsertIndex >> 3;
                                    int lastIndex2 = (newInsertIndex & 7) << 3;
                                    ComposerChecks.setControlWithMirror(newMetadata, newInsertIndex, newCapacityMask,
                                            newMetadata[index2] = newMetadata[index2] & ~(255L << lastIndex2) | (long) (keyHash & 0x7f) << lastIndex2);
                                    newKeys[newInsertIndex] = key;
                                }
                            }
                        }
                        // The table layout has changed, so the insert position is looked up again.
                        insertIndex = set.probeEmptySlot(hash1);
                    }
                }

                set.size++;
                int growthLeft = set.growthLeft;
                long[] metadata = set.control;
                int index2 = insertIndex >> 3;
                long previousValue = metadata[index2];
                int lastIndex2 = (insertIndex & 7) << 3;
                long previousByte = previousValue >> lastIndex2 & 0xffL;
                // The comparison code is -1 for a full byte, 0 for 128 and 1 otherwise, and
                // growthLeft drops by one only when isEmptyMarker accepts that code.
                set.growthLeft = growthLeft - (ComposerChecks.isEmptyMarker(previousByte < 128L ? -1 : previousByte == 128L ? 0 : 1) ? 1 : 0);
                // The slot's byte is replaced by hash2 and written through setControlWithMirror,
                // which also updates its mirrored copy.
                ComposerChecks.setControlWithMirror(metadata, insertIndex, set.capacity,
                        metadata[index2] = ~(255L << lastIndex2) & previousValue | hash2Long << lastIndex2);
                return insertIndex;
            }
            step += 8;
            index = index + step & capacity;
        }
    }

    public static ScatterHashSet create() {
        return new ScatterHashSet<>(6);
    }

    /**
     * Rounds the request with roundUpCapacity, fills a new control array, recomputes growthLeft
     * from the current size, and allocates a new slots array, using a shared empty array when
     * capacity is 0. Existing elements are not carried over; the grow path reinserts them itself.
     */
    private final void allocate(int minimumCapacity) {
        int newCapacity = ComposerChecks.roundUpCapacity(minimumCapacity);
        capacity = newCapacity;
        ComposerChecks.fillControlBytes(control = ComposerChecks.allocateControl(newCapacity), newCapacity);
        growthLeft = ComposerChecks.capacityThreshold(capacity) - size;
        slots = newCapacity == 0 ? EmptyArrays.EMPTY_OBJECTS : new Object[newCapacity];
    }

    /**
     * Writes element into the index that findOrInsertIndex returns, so an equal element already
     * present is replaced by this instance.
     */
    public static void insert(ScatterHashSet set, Object element) {
        int index = findOrInsertIndex(set, element);
        set.slots[index] = element;
    }

    public final void clear() {
        size = 0;
        long[] metadata = control;
        // The shared empty control array is never written; any other array is filled and its
        // markers are reinitialized for the current capacity.
        if (metadata != DefaultSettings.EMPTY_CONTROL) {
            CommonUtils.fillWithSentinel(metadata);
            ComposerChecks.fillControlBytes(control, capacity);
        }
        // Slots are nulled so that cleared elements are no longer referenced.
        ArrayFills.fill(slots, 0, capacity);
        growthLeft = ComposerChecks.capacityThreshold(capacity) - size;
    }

    /**
     * Frees a slot: size drops by one, the marker becomes the value getMirrorByte reads, and the
     * element reference is dropped, while growthLeft is left as it is.
     */
    public final void removeSlot(int index) {
        size--;
        long[] metadata = control;
        ComposerChecks.setControlWithMirror(metadata, index, capacity, ComposerChecks.getMirrorByte(metadata, index));
        slots[index] = null;
    }

    /**
     * Adds every element of another scatter set by walking its control words except the final one
     * and inserting each element whose marker is below 128.
     */
    public final void addAll(MutableScatterBase<E> elements) {
        Object[] keys = elements.slots;
        long[] metadata = elements.control;
        int lastSlot = metadata.length - 2;
        if (lastSlot >= 0) {
            int slotOffset = 0;
            while (true) {
                long slotMask = metadata[slotOffset];
                // -9187201950435737472L is 0x8080808080808080L as a signed long; a group whose
                // masked matchNotFull equals it is skipped without per-byte checks.
                if ((ComposerChecks.matchNotFull(slotMask) & 0x8080808080808080L) != -9187201950435737472L) {
                    // bitCount is 8 minus isLessThan(slotOffset, lastSlot); when it is not 8, the
                    // method returns after this word.
                    int bitCount = 8 - CommonUtils.isLessThan(slotOffset, lastSlot);
                    for (int bitOffset = 0; bitOffset < bitCount; bitOffset++) {
                        if ((0xffL & slotMask) < 128L) {
                            insert(this, CommonUtils.getIndexed8(keys, slotOffset, bitOffset));
                        }
                        slotMask >>= 8;
                    }
                    if (bitCount != 8) {
                        return;
                    }
                }
                if (slotOffset == lastSlot) {
                    return;
                }
                slotOffset++;
            }
        }
    }

    /**
     * Probes the way findOrInsertIndex does, but takes its hash from normalizeHash. The first
     * confirmed equal element is freed with removeSlot and true is returned.
     */
    public final boolean remove(E element) {
        int hash = ComposerBridge.normalizeHash(ComposerChecks.objectHash(element));
        int hash2 = hash & 0x7f;
        int index = this.capacity;
        int probeOffset = hash >>> 7 & index;
        int probeIndex = 0;
        while (true) {
            long slotMask = ComposerChecks.loadControlWord(control, probeOffset);
            long h2Match = hash2 * 72340172838076673L ^ slotMask;
            long bitMask = ~h2Match & h2Match - 72340172838076673L & 0x8080808080808080L;
            while (bitMask != 0L) {
                int i = ComposerChecks.computeMatchIndex(probeOffset, index, bitMask);
                if (!Checks.matchesKey(element, slots, i)) {
                    bitMask = ComposerBridge.clearLowestBit(bitMask);
                    continue;
                }
                if (i >= 0) {
                    removeSlot(i);
                    return true;
                }
                return false;
            }

            // A group with an empty byte and no match means the element is absent.
            if ((ComposerChecks.matchEmpty(slotMask) & 0x8080808080808080L) != 0L) {
                return false;
            }

            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & index;
        }
    }
}
