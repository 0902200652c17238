package app.consent;

/** What semantics are written into (a node's semantics configuration). */
public interface SemanticsReceiver {
    void setSelected(boolean selected);
}
