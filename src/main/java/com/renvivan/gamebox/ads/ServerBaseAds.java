/*
 * Fetches the ad settings as JSON with a single Volley GET to BaseURL.serverURL and copies the
 * fields of its "ads" object into VarriabelsData. The request runs in the background and answers
 * on a callback, so the values only appear after the response is handled. Until then, and after a
 * failed request, the fields keep their earlier values.
 */
package com.renvivan.gamebox.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.renvivan.gamebox.BaseURL;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerBaseAds {
/*
 * ------------------------------------------------------------------------------
 *  - Load Values from (WebServer json_file)
 *  -------------------------------------------------------------------------------
 */
    public static void loaddata(Activity activity) {
        // A new request queue is made on every call, and stopped once its one request has
        // answered.
        RequestQueue queue = Volley.newRequestQueue(activity);
        // prepare the Request
        JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.GET, BaseURL.serverURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The queue is stopped on both the success and error paths, since each
                        // queue here serves exactly one request.
                        queue.stop();
                        try {
                            // getJSONObject and getString throw JSONException on a missing key.
                            // Fields are set in order, so a missing "_unityGameID" leaves that
                            // field and every field after it unchanged, while the earlier ones are
                            // already updated.
                            JSONObject jsonObject = response.getJSONObject("ads");
                            VarriabelsData.status = jsonObject.getString("_status_ads");
                            VarriabelsData.admob_application_id = jsonObject.getString("_admob_application_id");
                            VarriabelsData.admob_interstitial = jsonObject.getString("_admob_interstitial");
                            VarriabelsData.admob_banner_1 = jsonObject.getString("_admob_banner_1");
                            VarriabelsData.admob_banner_2 = jsonObject.getString("_admob_banner_2");
                            VarriabelsData.admob_Native = jsonObject.getString("_admob_Native");
                            VarriabelsData._test_mode_ = jsonObject.getString("_test_mode");
                            VarriabelsData._unityGameID_ = jsonObject.getString("_unityGameID");
                            VarriabelsData.applovin_interId = jsonObject.getString("_applovin_inter_id");
                            VarriabelsData.applovin_bannerId_1 = jsonObject.getString("_applovin_banner_id_1");
                            VarriabelsData.applovin_bannerId_2 = jsonObject.getString("_applovin_banner_id_2");
                            VarriabelsData.maxNative_id = jsonObject.getString("_maxNative_id");
                            VarriabelsData.startApp_ID = jsonObject.getString("_startApp_ID");
                            VarriabelsData.gameUrl_ = jsonObject.getString("_gameUrl");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        queue.stop();
                    }
                });
        // With caching off, every call goes to the server instead of Volley's disk cache, so edits
        // to the file show up on the next start.
        getRequest.setShouldCache(false);
        // add it to the RequestQueue
        queue.add(getRequest);
    }

    public static void mloger(String message) {
        // The "" + message concatenation turns a null message into the text "null" instead of
        // passing null to Log.e.
        Log.e("xdxd_", "" + message);
    }

    /**
     * Shows a short toast with the message on the given activity.
     */
    public static void mToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
