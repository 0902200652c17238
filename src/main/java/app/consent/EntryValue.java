package app.consent;

/** The value of a list entry. */
public class EntryValue {
}
