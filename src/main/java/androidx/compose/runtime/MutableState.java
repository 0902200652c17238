/*
 * Interface for a state cell that can be both read and written, plus static helpers that read or
 * write an untyped state. The readers cast the stored value to a float, a boolean, a Payload or a
 * DragState. The writers store a boolean or wrap a long in a TextRange2. Because the helpers take
 * the raw MutableState, a value of another type fails at the cast with ClassCastException. A null
 * value fails on Boolean unboxing with NullPointerException.
 */
package androidx.compose.runtime;

import app.consent.DragState;
import app.consent.Payload;
import app.consent.ReadableState;
import app.consent.StateHolder;
import app.consent.TextFieldStateHolder;
import app.consent.TextFieldValueHolder;
import app.consent.TextRange2;
import app.consent.Checks;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public interface MutableState<T> extends ReadableState<T> {
	static float A00(MutableState state) {
		// Casting to Number accepts any boxed numeric type, so an Integer 3 yields 3.0f.
		return ((Number) state.getValue()).floatValue();
	}

	static int A01(MutableState state) {
		// Measures the length of the payload's annotated text, not of its selection.
		return ((Payload) state.getValue()).annotatedText.text.length();
	}

	static long A02(MutableState state) {
		return ((Payload) state.getValue()).selection;
	}

	static DragState A03(MutableState state) {
		return (DragState) state.getValue();
	}

	static TextFieldValueHolder A04(TextFieldStateHolder v) {
		return v.valueState.getValue();
	}

	static Payload A05(MutableState state) {
		return (Payload) state.getValue();
	}

	static void A06(TextFieldSelectionManager manager) {
		manager.A0O.setValue(null);
		manager.A0N.setValue(null);
	}

	static void A07(MutableState state, long l) {
		state.setValue(new TextRange2(l));
	}

	static void A08(MutableState state, boolean z) {
		state.setValue(z);
	}

	static boolean A09(StateHolder stateHolder) {
		// Calls calculate on every invocation and compares that fresh result with the stored
		// current state.
		return Checks.areEqual(stateHolder.currentState.getValue(), stateHolder.calculator.calculate());
	}

	static boolean A0A(MutableState state) {
		return (Boolean) state.getValue();
	}

	static boolean A0B(MutableState state, Object o) {
		return Checks.areEqual(o, state.getValue());
	}

	@Override
	T getValue();

	void setValue(T value);

	/**
	 * Only delegates, so any implementation's setValue behaviour applies unchanged.
	 */
	default void assign(T value) {
		setValue(value);
	}

	/**
	 * Same unboxing as A0A, so a null value throws NullPointerException here too.
	 */
	static boolean getBooleanValue(MutableState state) {
		return (Boolean) state.getValue();
	}

	static void setBoolean(MutableState state, boolean value) {
		state.setValue(value);
	}
}
