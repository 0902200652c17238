package com.meta.rl.trust.service.data;

/**
 * An entry of the offline journal: what happened to a prompt while the device could not reach the
 * server (an impression or an outcome), kept until it can be sent.
 */
public abstract class OfflineJournal {
}
