package com.facebook.common.callercontext;

import app.consent.Cache;

/**
 * Where in the screen an image request comes from: a chain of (tag, name) links from the root to
 * the composable that asked, with optional extra data per link.
 */
public class ContextChain {
    public final ContextChain parent;
    public final String tag;
    public final String name;
    public final Cache<String, Object> extraData;

    public ContextChain(ContextChain parent, String tag, String name, Cache<String, Object> extraData) {
        this.parent = parent;
        this.tag = tag;
        this.name = name;
        this.extraData = extraData;
    }

    @Override
    public String toString() {
        String link = tag + ":" + name;
        return parent == null ? link : parent + "/" + link;
    }
}
