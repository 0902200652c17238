package app.consent;

/** How a repeating animation starts each new cycle: from its start value again, or running backwards. */
public enum RepeatMode {
    Restart,
    Reverse
}
