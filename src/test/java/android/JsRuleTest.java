package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sun.net.httpserver.HttpServer;
import com.video.editor.JsSyntaxEditor;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rule editor's script check and the runner's script step evaluate on the JS engine; a bad script reports its error
 * line; a script's call to the runner's redirect-resolving fetch function reaches a page on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class JsRuleTest {
    @Test
    public void ruleScriptIsEvaluatedAndABadOneReportsItsLine() throws Exception {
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
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            if (ex.getRequestURI().getPath().equals("/go")) ex.getResponseHeaders().set("Location", "/play/7");
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/go") ? 302 : 200, -1);
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            context.getGlobalObject().setProperty("resolve", new JsFunctionBridge(1, AppInfo.newClient()));
            assertEquals(base + "/play/7", context.evaluate("resolve('" + base + "/go', '{}', '0')"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void editorBelowOtherContentScrollsItsCaretLineIntoView() {
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat);
        ScrollView scroll = new ScrollView(ctx);
        LinearLayout column = new LinearLayout(ctx);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(new View(ctx), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));
        JsSyntaxEditor editor = new JsSyntaxEditor(ctx);
        editor.setText("var a = 1;");
        column.addView(editor);
        scroll.addView(column);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 500, 400);
        editor.bringPointIntoView(0);
        assertTrue(editor.getTop() + editor.getLayout().getLineBottom(0) <= scroll.getScrollY() + scroll.getHeight());
    }
}
