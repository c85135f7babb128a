/*
 * On click, opens the URL from the string resource alternative_app_url with an ACTION_VIEW intent,
 * started from the activity held by the shared DialogHolder.
 */
package com.privanex.compass;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ConsentEulaLinkListener implements View.OnClickListener {
    final DialogHolder owner;

    ConsentEulaLinkListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as no installed app able to view the URL, is swallowed, so the click
        // simply does nothing.
        try {
            String appUrl = owner.activity.getResources().getString(R.string.alternative_app_url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            owner.activity.startActivity(intent);
        } catch (Exception e) {
            // Ignore exception
        }
    }
}
