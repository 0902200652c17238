/*
 * Maps the five health counter names to the int codes 0 to 4 and back again. Both directions are
 * case-sensitive exact matches. Any other input throws the exception that StringFormatter builds.
 * Each instance holds no state, so INSTANCE can be shared.
 */
package com.facebook.quicklog.healthcounters.data;

import app.consent.Checks;
import app.consent.StringFormatter;

public final class HealthCounterKey {
	public static final HealthCounterKey INSTANCE = new HealthCounterKey(0);
	public static final int Start = 0;
	public static final int Sampled = 1;
	public static final int End = 2;
	public static final int Dropped = 3;
	public static final int LogToFalco = 4;

	public HealthCounterKey() {}

	public HealthCounterKey(int i) {}

	public final int fromName(String str) {
		Checks.checkOffset(str, 0);
		// Matching is exact, so "start" or " End" reach the default branch and throw.
		switch (str) {
			case "LogToFalco":
				return LogToFalco;
			case "Sampled":
				return Sampled;
			case "Dropped":
				return Dropped;
			case "End":
				return End;
			case "Start":
				return Start;
			default:
				throw StringFormatter.newIllegalArgument("Invalid value: ", str);
		}
	}

	/**
	 * Inverse of fromName, so getName(fromName("Dropped")) returns "Dropped" via the code 3.
	 */
	public final String getName(int i) {
		switch (i) {
			case 0:
				return "Start";
			case 1:
				return "Sampled";
			case 2:
				return "End";
			case 3:
				return "Dropped";
			case 4:
				return "LogToFalco";
			default:
				throw StringFormatter.newIllegalArgumentInt("Invalid value: ", i);
		}
	}
}
