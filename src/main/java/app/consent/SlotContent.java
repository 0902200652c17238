package app.consent;

/** The value a slot provides to its content through the slot's composition local. */
public interface SlotContent {
}
