/*
 * Turns an Android KeyEvent into an EditCommand for text editing, or null when no binding applies.
 * The injected predicate is tested first, and the order of checks then picks one of four tables:
 * predicate with Shift, predicate alone, Shift without Ctrl, and no modifiers. A Ctrl press that
 * the predicate rejects maps to nothing.
 */
package app.consent;

import android.view.KeyEvent;

public final class KeyMapper implements KeyBinding {
    /**
     * Evaluated up to twice per event, each time on a new KeyEventWrapper around the same event.
     */
    public final Function1<KeyEventWrapper, Boolean> predicate;
    public KeyMapper(Function1<? super KeyEventWrapper, Boolean> function1) {
        this.predicate = (Function1<KeyEventWrapper, Boolean>) function1;
    }

    @Override
    public final EditCommand map(KeyEvent keyEvent) {
        Function1<KeyEventWrapper, Boolean> function1 = this.predicate;
        // Enters the main body unless the predicate and Shift both hold; that combination falls
        // through to the final Z check, so predicate plus Shift plus Z gives REDO and any other
        // key gives null.
        if (!Function1.invokeAsBoolean(new KeyEventWrapper(keyEvent), function1) || !keyEvent.isShiftPressed()) {
            // Predicate without Shift: C or Insert copy, V pastes, X cuts, A selects all, Y redoes
            // and Z undoes; e.g. predicate plus V returns PASTE.
            if (Function1.invokeAsBoolean(new KeyEventWrapper(keyEvent), function1)) {
                long keyCode = ComposeHelpers.keyOf(keyEvent);
                if (keyCode == KeyCode.KEY_C || keyCode == KeyCode.KEY_INSERT) {
                    return EditCommand.COPY;
                }
                if (keyCode == KeyCode.KEY_V) {
                    return EditCommand.PASTE;
                }
                if (keyCode == KeyCode.KEY_X) {
                    return EditCommand.CUT;
                }
                if (keyCode == KeyCode.KEY_A) {
                    return EditCommand.SELECT_ALL;
                }
                // With the predicate true, keys other than the ones above return null.
                if (keyCode != KeyCode.KEY_Y) {
                    if (keyCode == KeyCode.KEY_Z) {
                        return EditCommand.UNDO;
                    }
                    return null;
                }
                return EditCommand.REDO;
            }
            // The predicate was false here; Ctrl alone maps nothing, so Ctrl+Left is not treated
            // as Left.
            if (keyEvent.isCtrlPressed()) {
                return null;
            }
            // Shift alone turns the navigation keys into selection commands, and Shift+Insert
            // pastes.
            if (keyEvent.isShiftPressed()) {
                long keyCode2 = ComposeHelpers.keyOf(keyEvent);
                if (keyCode2 == KeyCode.KEY_DPAD_LEFT) {
                    return EditCommand.SELECT_LEFT_CHAR;
                }
                if (keyCode2 == KeyCode.KEY_DPAD_RIGHT) {
                    return EditCommand.SELECT_RIGHT_CHAR;
                }
                if (keyCode2 == KeyCode.KEY_DPAD_UP) {
                    return EditCommand.SELECT_UP;
                }
                if (keyCode2 == KeyCode.KEY_DPAD_DOWN) {
                    return EditCommand.SELECT_DOWN;
                }
                if (keyCode2 == KeyCode.KEY_PAGE_UP) {
                    return EditCommand.SELECT_PAGE_UP;
                }
                if (keyCode2 == KeyCode.KEY_PAGE_DOWN) {
                    return EditCommand.SELECT_PAGE_DOWN;
                }
                if (keyCode2 == KeyCode.KEY_MOVE_HOME) {
                    return EditCommand.SELECT_LINE_START;
                }
                if (keyCode2 == KeyCode.KEY_MOVE_END) {
                    return EditCommand.SELECT_LINE_END;
                }
                if (keyCode2 == KeyCode.KEY_INSERT) {
                    return EditCommand.PASTE;
                }
                return null;
            }
            // No modifiers: plain navigation, editing and clipboard keys; Enter and numpad Enter
            // both give NEW_LINE, DEL deletes backward and FORWARD_DEL deletes forward.
            long keyCode3 = ComposeHelpers.keyOf(keyEvent);
            if (keyCode3 == KeyCode.KEY_DPAD_LEFT) {
                return EditCommand.LEFT_CHAR;
            }
            if (keyCode3 == KeyCode.KEY_DPAD_RIGHT) {
                return EditCommand.RIGHT_CHAR;
            }
            if (keyCode3 == KeyCode.KEY_DPAD_UP) {
                return EditCommand.UP;
            }
            if (keyCode3 == KeyCode.KEY_DPAD_DOWN) {
                return EditCommand.DOWN;
            }
            if (keyCode3 == KeyCode.KEY_DPAD_CENTER) {
                return EditCommand.CENTER;
            }
            if (keyCode3 == KeyCode.KEY_PAGE_UP) {
                return EditCommand.PAGE_UP;
            }
            if (keyCode3 == KeyCode.KEY_PAGE_DOWN) {
                return EditCommand.PAGE_DOWN;
            }
            if (keyCode3 == KeyCode.KEY_MOVE_HOME) {
                return EditCommand.LINE_START;
            }
            if (keyCode3 == KeyCode.KEY_MOVE_END) {
                return EditCommand.LINE_END;
            }
            if (keyCode3 == KeyCode.KEY_ENTER || keyCode3 == KeyCode.KEY_NUMPAD_ENTER) {
                return EditCommand.NEW_LINE;
            }
            if (keyCode3 == KeyCode.KEY_DEL) {
                return EditCommand.DELETE_PREV_CHAR;
            }
            if (keyCode3 == KeyCode.KEY_FORWARD_DEL) {
                return EditCommand.DELETE_NEXT_CHAR;
            }
            if (keyCode3 == KeyCode.KEY_PASTE) {
                return EditCommand.PASTE;
            }
            if (keyCode3 == KeyCode.KEY_CUT) {
                return EditCommand.CUT;
            }
            if (keyCode3 == KeyCode.KEY_COPY) {
                return EditCommand.COPY;
            }
            if (keyCode3 == KeyCode.KEY_TAB) {
                return EditCommand.TAB;
            }
            // Letters and other unlisted keys return null here.
            return null;
        }
        if (ComposeHelpers.keyOf(keyEvent) != KeyCode.KEY_Z) {
            return null;
        }
        return EditCommand.REDO;
    }
}
