/*
 * Opens the privacy policy address from the privacy_policy string resource in an app that can view
 * URIs, using an ACTION_VIEW intent started from the activity.
 */
package com.privanex.compass;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PrivacyLinkClickListener implements View.OnClickListener {

    final TermsDialog termsDialog;

    PrivacyLinkClickListener(TermsDialog termsDialog) {
        this.termsDialog = termsDialog;
    }

    public final void onClick(View view) {

        TermsDialog td = this.termsDialog;

        try {

            String privacyPolicy
                    = td
                    .activity
                    .getResources()
                    .getString(R.string.privacy_policy);

            Intent intent
                    = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(privacyPolicy));

            // Any exception from reading the string, parsing it or starting the activity is caught
            // and ignored, leaving the dialog as it was.
            td.activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
