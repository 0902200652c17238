package app.consent;

/** The receiver of a context menu's item content (a column of menu items). */
public interface ContextMenuScope {
}
