package app.consent;

/** An element of an item list. */
public class Item {
}
