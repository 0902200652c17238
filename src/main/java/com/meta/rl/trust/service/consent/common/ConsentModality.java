package com.meta.rl.trust.service.consent.common;

/**
 * How a triggered consent flow is shown: blocking (the user must finish it) or not.
 */
public enum ConsentModality {
    NON_BLOCKING,
    BLOCKING
}
