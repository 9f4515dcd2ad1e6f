/*
 * Lets a user pick the backend host. getEnvironments fetches a JSON list of environments off the
 * main flow through RxHelper and posts it, plus two fixed entries, to LiveData. switchEnvironment
 * then writes the chosen host into AppConfig and persists it in HostPreferences. The private
 * helpers form one chain: loadEnvironments calls fetchJson, which uses readAll to turn the
 * response body into text.
 */
package com.ai.pbp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ai.pbp.application.AppConfig;
import com.ai.pbp.logger.AppLogger;
import com.google.gson.annotations.SerializedName;

import app.rx.RxHelper;
import app.storage.HostPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentSwitcherViewModel extends ViewModel {

    /**
     * The base URL is set first and then read back from AppConfig, so the persisted value is
     * whatever AppConfig stores, not the raw string built here.
     */
    public void switchEnvironment(EnvironmentItem item) {
        AppConfig.instance.setBaseUrl("https://" + item.pbpHost);
        HostPreferences.setHost(AppConfig.instance.getBaseUrl());
    }

    public static class EnvironmentItem implements Serializable {
        @SerializedName("name")
        public final String name;

        @SerializedName("pbp_host")
        public final String pbpHost;

        public EnvironmentItem(String name, String pbpHost) {
            this.name = name;
            this.pbpHost = pbpHost;
        }
    }

    private List<EnvironmentItem> loadEnvironments() throws IOException, JSONException {
        // The response must be a JSON array of objects with "name" and "pbp_host" keys; a
        // non-array body throws JSONException out of this method.
        JSONArray envItems = fetchJson(AppConfig.hostOr("http://203.0.113.10:8080") + "/index.json");
        List<EnvironmentItem> result = new ArrayList<>();
        int i = 0;
        // Reads entries until the array runs out or an entry is malformed
        while (true) {
            try {
                // Reading past the last index throws JSONException, which the catch below turns
                // into the loop exit.
                JSONObject item = envItems.getJSONObject(i++);
                String pbpHost = item.getString("pbp_host");
                // Entries whose host is empty or only whitespace are skipped, but the loop keeps
                // going.
                if (!pbpHost.trim().equals("")) {
                    result.add(new EnvironmentItem(
                            item.getString("name"),
                            pbpHost
                    ));
                }
            } catch (JSONException ignored) {
                break;
            }
        }
        return result;
    }

    /**
     * Reads one char at a time until -1; the BufferedReader wrapped around the stream keeps this
     * from hitting the network per character.
     */
    private String readAll(Reader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        int cp;
        while ((cp = rd.read()) != -1) {
            sb.append((char) cp);
        }
        return sb.toString();
    }

    private JSONArray fetchJson(String url) throws IOException, JSONException {
        InputStream is;
        URL urlObj = new URL(url);
        URLConnection conn = urlObj.openConnection();
        // Both timeouts are 5000 ms; a timeout surfaces as SocketTimeoutException, which the error
        // branch of getEnvironments does not log.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        is = conn.getInputStream();
        try {
            BufferedReader rd = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String jsonText = readAll(rd);
            return new JSONArray(jsonText);
        } finally {
            // The stream is closed even when reading or JSON parsing fails.
            is.close();
        }

    }

    /**
     * The LiveData is returned at once and filled later by one of the two callbacks. Success
     * yields the fetched entries followed by PRODUCTION and LOCAL, with success true; any failure
     * yields just those two, with success false.
     */
    public LiveData<ItemsResult> getEnvironments() {
        MutableLiveData<ItemsResult> result = new MutableLiveData<>();
        EnvironmentItem production = new EnvironmentItem("PRODUCTION", "api.fitness-app.example");
        EnvironmentItem local = new EnvironmentItem("LOCAL (add it to ur hosts!)", "local.example");
        RxHelper.subscribeSingle(
                RxHelper.createSingle(this::loadEnvironments),
                environmentItems -> {
                    // The list from loadEnvironments is an ArrayList, so the fixed entries can be
                    // appended to it in place.
                    environmentItems.add(production);
                    environmentItems.add(local);
                    result.setValue(new ItemsResult(environmentItems, true));
                },
                throwable -> {
                    if (!(throwable instanceof SocketTimeoutException)) {
                        AppLogger.error(throwable);
                    }
                    result.setValue(new ItemsResult(new ArrayList<EnvironmentItem>() {{
                        add(production);
                        add(local);
                    }}, false));
                }
        );
        return result;
    }

    public static class ItemsResult {
        public final List<EnvironmentItem> items;
        public final boolean success;

        public ItemsResult(List<EnvironmentItem> items, boolean success) {
            this.items = items;
            this.success = success;
        }

    }
}
