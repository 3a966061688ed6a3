/*
 * Sends usage records to a remote collector as HTTP POSTs. Each insert overload builds a JSON
 * content object from a type code plus optional browser and comment fields. insertIntoCloud then
 * adds the current time, MAC address and activation key, pairs the content with a daily token and
 * posts it to the URL resolved from the site center. Every overload swallows exceptions, so
 * callers get no sign of a failed upload.
 */
package com.fr.plugin.decision.usage.utils;

import com.fr.general.GeneralUtils;
import com.fr.general.SiteCenter;
import com.fr.general.http.HttpToolbox;
import com.fr.json.JSONObject;
import com.fr.plugin.decision.usage.constant.UsageRateConstants;
import com.fr.stable.CodeUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class FineHoneypotToCloudUtils {

    public static void insert(int type) {

        try {
            JSONObject content = new JSONObject();
            content.put("Type", type);
            insertIntoCloud(content);
        } catch (Exception e) {
        }
    }


    public static void insert(int type, String browser) {
        try {
            JSONObject content = new JSONObject();
            content.put("Type", type);
            content.put("Browser", browser);
            insertIntoCloud(content);
        } catch (Exception e) {
        }
    }

    /**
     * The double type allows fractional codes such as DATABASE_SELECT (4.1) in UsageRateConstants.
     */
    public static void insert(double type, String browser, String comment) {

        try {
            JSONObject content = new JSONObject();
            content.put("Type", type);
            content.put("Browser", browser);
            content.put("Comment", comment);
            insertIntoCloud(content);
        } catch (Exception e) {
        }
    }


    /**
     * StarterActivator uses this overload at successful startup, with the comment holding the
     * AFTER_START event's time value.
     */
    public static void insert(int type, long comment) {
        try {
            JSONObject content = new JSONObject();
            content.put("Type", type);
            content.put("Comment", comment);
            insertIntoCloud(content);
        } catch (Exception e) {
        }
    }

    private static void insertIntoCloud(JSONObject content) throws Exception {

        Map<String, Object> post = new HashMap<String, Object>();
        // The timestamp is taken when the record is sent, not when the event happened, so records
        // queued on LoginInfoService's pool carry the moment the worker ran.
        content.put("LoginTime", new Timestamp(System.currentTimeMillis()));
        content.put("MacAddress", GeneralUtils.getMacAddress());
        content.put("ActivationCode", CommonUtils.getActivationKey());
        post.put("token", generateToken());
        post.put("content", content);
        HttpToolbox.post(getUrl(), post);
    }


    public static String getUrl() {
        // The site center is asked for the URL registered under bi.login.point, and DEFAULT_URL is
        // passed as the fallback.
        return SiteCenter.getInstance().acquireUrlByKind(UsageRateConstants.URL.URL_KEY, UsageRateConstants.URL.DEFAULT_URL);
    }

    /**
     * token Anti-reverse
     */
    public static String generateToken() {
        // The token is the MD5 of the current date formatted as yyyy-MM-dd in the JVM's default
        // time zone. Every record sent on one calendar day therefore carries the same token, and
        // the token changes at local midnight.
        String source = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        return CodeUtils.md5Encode(source, "", "MD5");
    }

}
