/*
 * A final activity that inherits CUIFComposeActivity and adds nothing to it.
 */
package com.meta.rl.trust.service.consent.ui;

public final class BlockingCUIFComposeActivity extends CUIFComposeActivity {}
