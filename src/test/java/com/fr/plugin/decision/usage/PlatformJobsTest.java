/*
 * Starts Platform once for the whole class and drives the plug-in as an HTTP client would. The
 * telemetry each request causes is read from Collector.RECORDS, either with find or, for records
 * sent from another thread, with await. RECORDS and the JoinProductImproveConfig instance are
 * shared and never reset, and JUnit 4 does not promise to run tests in the order they are written.
 * So each test marks its records by the browser its User-Agent maps to, and restores any setting
 * it changes.
 */
package com.fr.plugin.decision.usage;

import com.fr.general.GeneralUtils;
import com.fr.plugin.decision.usage.config.JoinProductImproveConfig;
import com.fr.plugin.decision.usage.utils.CommonUtilsTest;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.Collector;
import standin.Platform;

import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The plug-in's jobs, loaded from plugin.xml into the platform stand-in and reached over HTTP as a
 * user would, with the records read from the collector stand-in.
 */
public class PlatformJobsTest {
    private static final String RESOURCES = "/decision/resources?path=/com/fr/plugin/web/resources/";
    /**
     * Expected while the licence is on trial, which FRCoreContext always reports;
     * JSONObject.similar compares content, so key order doesn't matter.
     */
    private static final String JOIN_UNDER_TRIAL = "{\"data\":{\"join\":true,\"register\":false}}";

    @BeforeClass
    public static void start() throws Exception {
        CommonUtilsTest.writeEnv("KEY-1234");
        // Must be set before Platform.main reads it for the Jetty port, and must match the 18080
        // in call; Collector always takes 8081.
        System.setProperty("port", "18080");
        Platform.main(new String[0]);
    }

    @Test
    public void startUpSendsTypes2And3() {
        // No request precedes these checks, so both records come from start-up; a null browser
        // matches a record from any browser.
        assertNotNull(find("2", null));
        assertTrue(find("3", null).getLong("Comment") >= 0);
    }

    @Test
    public void joinSettingNeedsLoginAndAnswersJson() throws Exception {
        assertEquals(401, call("GET", "/decision/url/product/improve", null, "Firefox").getResponseCode());
        String answer = body(call("GET", "/decision/url/product/improve", login("secret", "Firefox"), "Firefox"));
        assertTrue(answer, new JSONObject(JOIN_UNDER_TRIAL).similar(new JSONObject(answer)));
    }

    @Test
    public void trialLicenceLeavesJoinSetting() throws Exception {
        String cookie = login("secret", "Firefox");
        String answer = body(call("PUT", "/decision/url/product/improve?join=false", cookie, "Firefox"));
        assertTrue(answer, new JSONObject(JOIN_UNDER_TRIAL).similar(new JSONObject(answer)));
        assertTrue(JoinProductImproveConfig.getInstance().getValid());
    }

    @Test
    public void databaseInitSendsType41() throws Exception {
        // The alias is reachable without a session; using find instead of await means the type 4.1
        // record must be stored before the response code returns.
        assertEquals(200, call("GET", "/decision/url/database/init?comment=external", null, "Firefox").getResponseCode());
        assertEquals("external", find("4.1", "Firefox").getString("Comment"));
    }

    @Test
    public void loginSendsType5OnlyOnSuccess() throws Exception {
        // An empty password makes Platform answer 401, so login gives null; the agent Edg/1 maps
        // to Edge, whose type 5 record must stay absent.
        assertNull(login("", "Edg/1"));
        assertNotNull(login("secret", "Chrome/1"));
        assertNotNull(await("5", "Chrome"));
        assertNull(find("5", "Edge"));
    }

    @Test
    public void mainPageCarriesJoinPlanControl() throws Exception {
        String page = body(call("GET", "/decision", login("secret", "Firefox"), "Firefox"));
        assertTrue(page, page.contains(RESOURCES + "dec.usage.rate.css") && page.contains(RESOURCES + "dec.usage.rate.js"));
        assertTrue(page, page.contains("Join the product improvement plan"));
        assertTrue(body(call("GET", RESOURCES + "dec.usage.rate.js", null, "Firefox")).contains("/decision/url/product/improve"));
        assertTrue(body(call("GET", RESOURCES + "dec.usage.rate.css", null, "Firefox")).contains(".dec-usage-rate"));
    }

    @Test
    public void initPageSendsType4AndLoadsIndexJs() throws Exception {
        String page = body(call("GET", "/decision/init", null, "Safari/1"));
        assertTrue(page, page.contains(RESOURCES + "index.js"));
        assertNotNull(await("4", "Safari"));
        assertTrue(body(call("GET", RESOURCES + "index.js", null, "Firefox")).contains("/decision/url/database/init?comment="));
    }

    @Test
    public void nothingIsSentWhilePlanIsOff() throws Exception {
        // The finally block restores the shared singleton even if a request throws, since the
        // other tests expect the plan to be on.
        JoinProductImproveConfig.getInstance().setValid(false);
        try {
            // getResponseCode is what actually sends each request; an HttpURLConnection that is
            // only created never connects.
            call("GET", "/decision/url/database/init?comment=off", null, "MSIE").getResponseCode();
            login("secret", "MSIE");
            call("GET", "/decision/init", null, "MSIE").getResponseCode();
        } finally {
            JoinProductImproveConfig.getInstance().setValid(true);
        }
        // Absence can't be awaited, so this pause gives sends from pool threads time to arrive;
        // the MSIE agent maps to IE.
        Thread.sleep(500);
        for (String type : new String[]{"4.1", "5", "4"}) {
            assertNull(find(type, "IE"));
        }
    }

    @Test
    public void everyRecordCarriesTokenMacAndKey() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The MD5 of today's yyyy-MM-dd text as 32 lower-case hex digits; %032x restores the
        // leading zeros that BigInteger drops.
        String token = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(today.getBytes("UTF-8"))));
        assertTrue(Collector.RECORDS.size() >= 2);
        for (Map<String, String> record : Collector.RECORDS) {
            assertEquals(token, record.get("token"));
            JSONObject content = new JSONObject(record.get("content"));
            assertEquals(GeneralUtils.getMacAddress(), content.getString("MacAddress"));
            assertEquals("KEY-1234", content.getString("ActivationCode"));
        }
    }

    /**
     * The first record of the type from the browser (any browser when null) that has arrived.
     */
    private static JSONObject find(String type, String browser) {
        for (Map<String, String> record : Collector.RECORDS) {
            JSONObject content = new JSONObject(record.get("content"));
            // String.valueOf lets a numeric Type such as 4.1 equal the text "4.1"; optString gives
            // "" when Browser is missing, so such a record matches only a null browser.
            if (type.equals(String.valueOf(content.get("Type")))
                    && (browser == null || browser.equals(content.optString("Browser")))) {
                return content;
            }
        }
        return null;
    }

    /**
     * Waits up to five seconds for a record that is sent from a pool thread.
     */
    private static JSONObject await(String type, String browser) throws InterruptedException {
        for (int i = 0; i < 50 && find(type, browser) == null; i++) {
            Thread.sleep(100);
        }
        return find(type, browser);
    }

    private static HttpURLConnection call(String method, String path, String cookie, String agent) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:18080" + path).openConnection();
        connection.setRequestMethod(method);
        // Not following redirects lets login see Platform's 302 and its Set-Cookie header.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestProperty("User-Agent", agent);
        connection.setRequestProperty("Cookie", cookie);
        return connection;
    }

    /**
     * Signs in as admin and answers the session cookie, or null when the sign-in is refused.
     */
    private static String login(String password, String agent) throws IOException {
        HttpURLConnection connection = call("POST", "/decision/login", null, agent);
        connection.setDoOutput(true);
        connection.getOutputStream().write(("username=admin&password=" + password).getBytes("UTF-8"));
        // A 302 means Platform accepted the sign-in; the Set-Cookie text before the first ';' is
        // the name=value pair that call sends back as Cookie.
        return connection.getResponseCode() == 302 ? connection.getHeaderField("Set-Cookie").split(";")[0] : null;
    }

    private static String body(HttpURLConnection connection) throws IOException {
        // \A only matches at the start of the input, so the whole body is one token, and an empty
        // body gives ""; getInputStream throws on an error status.
        Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
        return in.hasNext() ? in.next() : "";
    }
}
