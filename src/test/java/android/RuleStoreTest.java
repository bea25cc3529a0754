package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.video.activity.Activity_JsRuleDebug;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A source fetched from loopback gets a rule added as the rule editor builds it; the store keeps both; the rule's list is fetched. */
@RunWith(RobolectricTestRunner.class)
public class RuleStoreTest {
    @Test
    public void addedRuleIsStoredAndItsSourceFetched() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] body = (path.equals("/source") ? "{\"name\":\"Loop\",\"data\":[{\"name\":\"web\",\"ruleType\":1,\"url\":\"" + base + "/list\"}]}"
                    : "[{\"title\":\"" + path + "\"}]").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            RuleSourceResponse.RuleSource source = SessionManager2.jsonCodec.fromJson(
                    Activity_JsRuleDebug.sendRequest(base + "/source", "GET", null, null), new TypeHolder<>(RuleSourceResponse.RuleSource.class));
            String js = "function live() { return '[]'; }";
            assertNull(RegexHolder.checkSyntax(js));
            RuleSourceResponse.RuleSource.SearchRule rule = new RuleSourceResponse.RuleSource.SearchRule(0);
            rule.setName("live");
            rule.setRuleType(3);
            rule.setJsCode(js);
            List<RuleSourceResponse.RuleSource.SearchRule> rules = new ArrayList<>(source.getSearchRules());
            rules.add(rule);
            source.setSearchRules(new ArrayList<>(rules));
            RuleSourceResponse config = new RuleSourceResponse(0);
            config.setSources(List.of(source));
            AppUtils.saveConfig(SessionManager2.jsonCodec.toJson(config));
            assertTrue(new java.io.File(AppUtils.getCacheFilePath()).length() > 0);
            RuleSourceResponse.RuleSource stored = SessionManager2.loadConfig().getSources().get(0);
            assertEquals("Loop", stored.getName());
            assertEquals(js, stored.getSearchRules().get(1).getJsCode());
            assertEquals(3, stored.getSearchRules().get(1).getRuleType());
            assertEquals("[{\"title\":\"/list\"}]", Activity_JsRuleDebug.sendRequest(stored.getSearchRules().get(0).getUrl(), "GET", null, null));
        } finally {
            server.stop(0);
        }
    }
}
