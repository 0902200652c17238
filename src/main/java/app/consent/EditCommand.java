package app.consent;

/** A text-editing command that a hardware key (or shortcut) stands for. */
public enum EditCommand {
    LEFT_CHAR,
    RIGHT_CHAR,
    UP,
    DOWN,
    CENTER,
    PAGE_UP,
    PAGE_DOWN,
    LINE_START,
    LINE_END,
    NEW_LINE,
    DELETE_PREV_CHAR,
    DELETE_NEXT_CHAR,
    TAB,
    SELECT_LEFT_CHAR,
    SELECT_RIGHT_CHAR,
    SELECT_UP,
    SELECT_DOWN,
    SELECT_PAGE_UP,
    SELECT_PAGE_DOWN,
    SELECT_LINE_START,
    SELECT_LINE_END,
    SELECT_ALL,
    COPY,
    PASTE,
    CUT,
    UNDO,
    REDO
}
