/* Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib, not served by any registry): builds the app's own update dialog. Its views with the ids named
   versionchecklib_version_dialog_commit / versionchecklib_version_dialog_cancel (looked up by name) start or decline the download. */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
