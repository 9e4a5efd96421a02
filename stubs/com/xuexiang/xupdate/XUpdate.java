package com.xuexiang.xupdate;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate): the update builder. The app reads no update
 * document itself (it leaves the format to XUpdate) and the stand-in installs nothing, so update()
 * reports that there is nothing to update and shows no dialog.
 */
public class XUpdate {
    private static final String TAG = "XUpdate";

    public static Builder newBuild(Context context) {
        return new Builder();
    }

    public static class Builder {
        private String updateUrl;

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder themeColor(int color) {
            return this;
        }

        public Builder promptButtonTextColor(int color) {
            return this;
        }

        public Builder supportBackgroundUpdate(boolean support) {
            return this;
        }

        public void update() {
            Log.i(TAG, "no new version to update (" + updateUrl + ")");
        }
    }
}
