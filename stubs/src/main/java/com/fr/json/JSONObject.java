package com.fr.json;

/** Stand-in for the host platform's API. */
public class JSONObject extends org.json.JSONObject {
}
