/*
 * Base for the numbered-field builders: setters put values into a shared TreeMap, and subclasses
 * pass that map to a StatsProtoMessage on build().
 */
package com.lorletix.os.statsdstructuredlogger.events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Collects the fields of a StatsProtoMessage; build() may be called again after more setters. */
public abstract class StatsProtoBuilder {
    protected final Map<Integer, Object> fields = new TreeMap<>();

    protected void set(int number, Object value) {
        fields.put(number, value);
    }

    @SuppressWarnings("unchecked")
    protected void addAll(int number, List<String> values) {
        List<String> list = (List<String>) fields.get(number);
        // Copies before appending, so a later addAll never changes a list already held by a built
        // message.
        List<String> merged = list == null ? new ArrayList<>() : new ArrayList<>(list);
        merged.addAll(values);
        fields.put(number, merged);
    }
}
