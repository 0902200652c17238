package app.consent;

import java.util.LinkedHashMap;

/** Attributes attached to a trigger, in insertion order. */
public final class AttributeMap extends LinkedHashMap<String, String> {
}
