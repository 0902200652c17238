/*
 * Exercises the CsDsl parser and evaluator through a small runtime of registered methods. It
 * covers expression rules, device methods that read local values, and the errors for unknown
 * methods, parse failures and non-boolean statements. eval parses against that runtime and
 * evaluates at once, while StatementEvaluator turns a statement into PASS or FAIL.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CsDsl rules the trigger handlers rest on (successStatement, localInitialPrompt). */
@RunWith(RobolectricTestRunner.class)
public class CsDslRulesTest {
    // Two overloads of one name, told apart by argument type, and one by arity.
    private final ScriptRuntime runtime = new ScriptRuntime(new MethodRegistry()
            .register("len", Collections.singletonList(StringValue.TYPE), args -> new IntValue(((StringValue) args.get(0)).text.length()))
            .register("len", Collections.singletonList(IntValue.TYPE), args -> new IntValue(String.valueOf(((IntValue) args.get(0)).value).length()))
            .register("pick", Arrays.asList(BoolValue.TYPE, StringValue.TYPE), args -> args.get(0) == BoolValue.TRUE ? args.get(1) : new StringValue("")));

    /**
     * Parsing and evaluating in one step lets a CsDslException from either stage reach the caller,
     * which assertError relies on.
     */
    private ScriptValue eval(String text) {
        return CsDslParser.parse(runtime, text).evaluate();
    }

    @Test
    public void evaluatesTheLanguagesRules() {
        // when with and without a subject, first matching case, else
        assertEquals(new StringValue("two"), eval("when (2) { 1 -> \"one\"; 2 -> \"two\"; else -> \"many\" }"));
        // With no subject, conditions are tried in order: 1 > 2 fails and 2 > 1 gives "b". Cases
        // may be split by commas as well as by semicolons.
        assertEquals(new StringValue("b"), eval("when { 1 > 2 -> \"a\", 2 > 1 -> \"b\", else -> \"c\" }"));
        // 7 matches no case, so the else branch is taken.
        assertEquals(new StringValue("c"), eval("when (7) { 1 -> \"a\"; else -> \"c\" }"));
        // if / else if / else, and if without a taken branch
        assertEquals(new IntValue(2), eval("if (false) 1 else if (true) { 2 } else 3"));
        // Both conditions are false (1 == 2 and "a" != "a"), so the final else gives 3.
        assertEquals(new IntValue(3), eval("if (1 == 2) 1 else if (\"a\" != \"a\") 2 else 3"));
        // An if with no else and no taken branch yields FALSE.
        assertEquals(BoolValue.FALSE, eval("if (false) 1"));
        // not / and / or, precedence and parentheses
        assertEquals(BoolValue.TRUE, eval("!false && (true || false)"));
        // && binds tighter than ||, so this reads as (false && true) || true, which is true.
        assertEquals(BoolValue.TRUE, eval("false && true || true"));
        assertEquals(BoolValue.FALSE, eval("!(true || false)"));
        // comparisons of ints (with _ separators and negatives) and strings
        assertEquals(BoolValue.TRUE, eval("1_000 >= 1000 && -5 < 3 && 4 <= 4 && 5 > -6 && 2 != 3"));
        // Strings compare character by character; "abc" < "abd" because c comes before d.
        assertEquals(BoolValue.TRUE, eval("\"abc\" < \"abd\" && \"x\" == \"x\""));
        // registered methods: by name, then arity, then argument type
        assertEquals(BoolValue.TRUE, eval("len(\"four\") == 4 && len(12345) == 5"));
        // Nested call: len("ab") == 2 is TRUE, so pick returns its second argument.
        assertEquals(new StringValue("yes"), eval("pick(len(\"ab\") == 2, \"yes\")"));
        // A trailing semicolon is accepted, and a statement that evaluates to TRUE gives PASS.
        assertEquals(TriggerOutcome.PASS, StatementEvaluator.evaluate(runtime, "len(\"x\") == 1;"));
        // Without a semicolon and evaluating to false, the statement gives FAIL.
        assertEquals(TriggerOutcome.FAIL, StatementEvaluator.evaluate(runtime, "len(\"x\") == 2"));
    }

    @Test
    public void deviceMethodsReadTheLocalStoreOrTheirDefault() {
        com.lorletix.os.PreferencesManager os = new com.lorletix.os.PreferencesManager();
        os.setBoolean("rules_flag", true);
        os.setString("rules_count", "12");
        os.setString("rules_bad", "many");
        ScriptRuntime device = LocalCheckSource.INSTANCE.invoke();
        // rules_unset is never set, so its default true is used. "many" does not parse as an int,
        // so getLocalInt falls back to 3. isMiniNuxActive must be false in this setup.
        assertEquals(BoolValue.TRUE, CsDslParser.parse(device, "getLocalBoolean(\"rules_flag\", false) && getLocalBoolean(\"rules_unset\", true)"
                + " && getLocalInt(\"rules_count\", 0) == 12 && getLocalInt(\"rules_bad\", 3) == 3 && !isMiniNuxActive()").evaluate());
    }

    @Test
    public void reportsErrors() {
        assertError("nope(1)", "Unknown method nope(1)");
        // len exists, but no overload takes a Bool, so lookup by argument type fails with the same
        // message.
        assertError("len(true)", "Unknown method len(");
        // Two arguments match neither one-argument len.
        assertError("len(\"a\", \"b\")", "Unknown method len(");
        // An unclosed parenthesis fails in parsing.
        assertError("(1 < 2", "Expected");
        try {
            // len gives an Int, which a statement rejects with a StatementException rather than a
            // FAIL.
            StatementEvaluator.evaluate(runtime, "len(\"x\")");
            fail("an Int statement passed");
        } catch (StatementException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("not a Bool"));
        }
    }

    private void assertError(String text, String expected) {
        try {
            // Reached only when eval returns a value instead of throwing, and that value then
            // appears in the failure message.
            fail(text + " gave " + eval(text));
        } catch (CsDslException e) {
            assertTrue(text + ": " + e.getMessage(), e.getMessage().contains(expected));
        }
    }
}
