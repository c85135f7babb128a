/*
 * Opens the EULA address from the eula_link string resource in an app that can view URIs, using an
 * ACTION_VIEW intent started from the activity.
 */
package com.privanex.compass;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EulaLinkClickListener implements View.OnClickListener {

    final TermsDialog termsDialog;

    EulaLinkClickListener(TermsDialog termsDialog) {
        this.termsDialog = termsDialog;
    }

    public final void onClick(View view) {

        TermsDialog td = this.termsDialog;

        try {

            String eula
                    = td
                    .activity
                    .getResources()
                    .getString(R.string.eula_link);

            Intent intent
                    = new Intent(Intent.ACTION_VIEW, Uri.parse(eula));

            // Any exception, such as having no app that can handle the URI, is caught and ignored,
            // so the tap silently does nothing.
            td.activity.startActivity(intent);
        }
        catch (Exception e) {
        }
    }
}
