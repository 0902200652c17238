package app.consent;

/** An element of a node list. */
public class ListNode {
}
