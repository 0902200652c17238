/*
 * Iterator over the ObjectList inside an ObjectListHolder. It removes an element by leaving a
 * Tombstone in that element's slot. nextIndex starts at -1 and points at the last returned
 * element. remove is allowed once per call to next.
 */
package app.consent;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, Collection2 {
    public boolean removeAllowed;
    public final ObjectListHolder list;
    public int nextIndex;

    public IndexedIterator(ObjectListHolder objectListHolder) {
        this.list = objectListHolder;
        this.nextIndex = -1;
    }

    @Override
    public boolean hasNext() {
        int i = this.nextIndex;
        ObjectList objectList = this.list.items;
        // The size is read only after compact runs on the list.
        ObjectList.compact(objectList);
        return i + 1 < objectList.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw ObjectFactories.newNoSuchElement();
        }
        this.removeAllowed = true;
        ObjectList objectList = this.list.items;
        int i = this.nextIndex + 1;
        this.nextIndex = i;
        return objectList.get(i);
    }

    @Override
    public void remove() {
        if (!this.removeAllowed) {
            throw ScalarHelpers.newIllegalState("You must call next() before you can remove an element");
        }
        ObjectList objectList = this.list.items;
        ((NavDestination) objectList.get(this.nextIndex)).owner = null;
        int i = this.nextIndex;
        Object[] objArr = objectList.values;
        Object obj = objArr[i];
        Object obj2 = Tombstone.INSTANCE;
        // dirty is set only when a slot actually changes to the tombstone.
        if (obj != obj2) {
            objArr[i] = obj2;
            objectList.dirty = true;
        }
        // nextIndex moves back one so the following call reads position nextIndex + 1 again, and
        // clearing removeAllowed means another next is needed before a second remove.
        this.nextIndex--;
        this.removeAllowed = false;
    }
}
