package com.meta.rl.trust.service.data;

import android.content.Context;

import app.consent.BaseFunction;
import app.consent.Function2;
import app.consent.ResultWrapper2;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The block that readFlowStream runs on its dispatcher: opens the named offline flow asset (see
 * FlowFileProvider) and gives the stream in a ResultWrapper2. A missing asset fails the block.
 */
public final class FlowStreamOpener extends BaseFunction implements Function2 {
    public final Context context;
    public final String name;

    public FlowStreamOpener(Context context, String name) {
        super(2);
        this.context = context;
        this.name = name;
    }

    /** (scope, continuation): runs at once and returns the wrapped stream. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        try {
            return new ResultWrapper2(FlowFileProvider.open(context, name));
        } catch (IOException e) {
            throw new UncheckedIOException("Flow file not found " + name, e);
        }
    }
}
