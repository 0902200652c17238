package com.lorletix.ocui.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.consent.RltsTaskConsumer;

/**
 * A text link: a click plays the select sound, then runs the click listener set on it (A00).
 */
public class OCLink extends TextView {
    public View.OnClickListener A00;

    public OCLink(Context context) {
        this(context, null);
    }

    public OCLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(view -> new RltsTaskConsumer(this, 2).accept(view));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.A00 = listener;
    }
}
