package app.consent;

/** An entry of a list, holding its value. */
public class ListEntry {
    public EntryValue value;
}
