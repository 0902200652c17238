package app.consent;

import java.util.ArrayDeque;

/** The queue of tasks waiting for a UI dispatcher (first in, first out). */
public final class TaskDeque<T> extends ArrayDeque<T> {
}
