package androidx.compose.foundation.text.selection;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.consent.AnnotatedText;
import app.consent.Function1;
import app.consent.Payload;
import app.consent.TextRange2;

/**
 * The selection state of a text field: the handle being dragged (A0O) and the current drag
 * position (A0N); clearing both ends a drag. It also edits the field's value (value, reported
 * through onValueChange) with the clipboard: copy (A0D), cut (A07), paste (A09), and enters and
 * leaves selection mode (A0C, A0A).
 */
public class TextFieldSelectionManager {
    public final MutableState A0O = new ParcelableSnapshotMutableState<>(null);
    public final MutableState A0N = new ParcelableSnapshotMutableState<>(null);
    /** The field's current value (text and packed selection). */
    public Payload value = new Payload(new AnnotatedText(""), null, 0L);
    /** Receives each edited value; null when the field is not editable. */
    public Function1 onValueChange;
    /** The platform clipboard; null when none is available (then copy, cut and paste do nothing). */
    public ClipboardManager clipboard;
    /** True while selection mode is on (its floating toolbar shown when asked for). */
    public final MutableState<Boolean> selectionMode = new ParcelableSnapshotMutableState<>(false);
    public boolean showFloatingToolbar;

    private int selectionMin() {
        return Math.min(TextRange2.start(value.selection), TextRange2.end(value.selection));
    }

    private int selectionMax() {
        return Math.max(TextRange2.start(value.selection), TextRange2.end(value.selection));
    }

    private static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    private void update(String text, int cursor) {
        Payload next = new Payload(new AnnotatedText(text), null, range(cursor, cursor));
        this.value = next;
        if (onValueChange != null) {
            onValueChange.invoke(next);
        }
    }

    /** Copies the selected text to the clipboard; with cancelSelection the selection collapses to its end. */
    public void A0D(boolean cancelSelection) {
        int min = selectionMin();
        int max = selectionMax();
        if (min == max) {
            return;
        }
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", value.annotatedText.text.substring(min, max)));
        }
        if (cancelSelection) {
            Payload collapsed = new Payload(value.annotatedText, value.composition, range(max, max));
            this.value = collapsed;
            if (onValueChange != null) {
                onValueChange.invoke(collapsed);
            }
        }
    }

    /** Enters selection mode, showing the floating toolbar when asked. */
    public void A0C(boolean showFloatingToolbar) {
        this.showFloatingToolbar = showFloatingToolbar;
        selectionMode.setValue(true);
    }

    /** Leaves selection mode (hides its floating toolbar). */
    public void A0A() {
        this.showFloatingToolbar = false;
        selectionMode.setValue(false);
    }

    /** Cuts the selected text: copies it to the clipboard and removes it; the cursor stays at its start. */
    public void A07() {
        int min = selectionMin();
        int max = selectionMax();
        if (min == max) {
            return;
        }
        String text = value.annotatedText.text;
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text.substring(min, max)));
        }
        update(text.substring(0, min) + text.substring(max), min);
    }

    /** Pastes the clipboard's text over the selection; the cursor goes after the pasted text. */
    public void A09() {
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        CharSequence pasted = clipboard.getPrimaryClip().getItemAt(0).getText();
        if (pasted == null) {
            return;
        }
        String text = value.annotatedText.text;
        int min = selectionMin();
        int max = selectionMax();
        update(text.substring(0, min) + pasted + text.substring(max), min + pasted.length());
    }
}
