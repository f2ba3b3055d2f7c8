// Stand-in for Branch (io.branch.referral), a deep-link service that is not served. It reads the
// link's parameters from the query of the intent's data URI and hands them to the session
// callback as a JSONObject.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;

    /** The parameters of the link the session was opened with; empty without one. */
    private JSONObject params = new JSONObject();

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    public boolean initSession(Uri data, Activity activity) {
        return initSession(null, data, activity);
    }

    public boolean initSession(BranchReferralInitListener callback, Activity activity) {
        return initSession(callback, null, activity);
    }

    /**
     * A null data URI means the activity's intent data. A session already opened with a link keeps
     * its parameters when a later call brings none.
     */
    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        if (data == null && activity != null && activity.getIntent() != null) {
            data = activity.getIntent().getData();
        }
        if (data != null && data.isHierarchical()) {
            JSONObject linkParams = new JSONObject();
            try {
                for (String name : data.getQueryParameterNames()) {
                    linkParams.put(name, data.getQueryParameter(name));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            params = linkParams;
        }
        if (callback != null) {
            callback.onInitFinished(params, null);
        }
        return true;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
