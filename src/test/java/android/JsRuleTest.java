package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.whl.quickjs.wrapper.QuickJSContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule editor's script check and the runner's script step evaluate on the JS engine; a bad script reports its error line. */
@RunWith(RobolectricTestRunner.class)
public class JsRuleTest {
    @Test
    public void ruleScriptIsEvaluatedAndABadOneReportsItsLine() {
        String rule = "function search(k) { return JSON.stringify([{title: k + '1'}]); }";
        assertNull(RegexHolder.checkSyntax(rule));
        CodeName bad = RegexHolder.checkSyntax("var a = 1;\nvar b = ;");
        assertEquals(1, bad.getCode());
        QuickJSContext context = QuickJSContext.create();
        AppInfo.evaluateScript(context, rule);
        assertEquals("[{\"title\":\"tv1\"}]", context.evaluate("search('tv')"));
        try {
            AppInfo.evaluateScript(context, "search(");
            throw new AssertionError("no error");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("eval.js#1"));
        }
    }
}
