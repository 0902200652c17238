package com.facebook.common.callercontext;

/** Names the feature that made an image request (for the pipeline's logs). */
public class CallerContext {
    public final String callingClassName;
    public final String featureTag;

    public CallerContext(String callingClassName, String featureTag) {
        this.callingClassName = callingClassName;
        this.featureTag = featureTag;
    }

    @Override
    public String toString() {
        return "CallerContext{" + callingClassName + (featureTag == null ? "" : ", " + featureTag) + "}";
    }
}
