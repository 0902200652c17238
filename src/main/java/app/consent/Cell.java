package app.consent;

/** An element of a cell list. */
public class Cell {
}
