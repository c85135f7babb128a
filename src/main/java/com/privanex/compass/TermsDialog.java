/*
 * Builds and shows the terms and consent dialog. It holds a scrolling body text, a tappable
 * webpage choice, a note, underlined privacy policy and EULA links, and an accept button. Consent
 * mode 0 makes the dialog non-cancelable with no Cancel button and sets mustAccept, which stops
 * the dismiss listener from restoring the start scene. The listener classes hold this object to
 * reach the activity and to dismiss the dialog.
 */
package com.privanex.compass;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class TermsDialog {

    final MainActivity activity;

    /**
     * Null until show2 runs, then replaced by a new dialog on each call. DialogCloseClickListener
     * dismisses it through this field.
     */
    AlertDialog dialog;
    /**
     * Set true only when show2 runs in mode 0 and never set back to false here, so it stays true
     * for later showings.
     */
    boolean mustAccept;

    public TermsDialog(MainActivity mainActivity) {
        super();

        this.activity = mainActivity;

        this.dialog = null;
        this.mustAccept = false;
    }

    public final void show2() {

        AlertDialog.Builder builder
                = new AlertDialog.Builder(this.activity.activity);

        builder.setTitle(R.string.terms_title);

        // In mode 0 the back key and outside touches cannot close the dialog, so one of its
        // choices must be taken.
        if (this.activity.consentMode == 0) {
            builder.setCancelable(false);
        }

        ScrollView scrollView
                = new ScrollView(this.activity.getApplicationContext());

        LinearLayout linearLayout
                = new LinearLayout(this.activity.getApplicationContext());

        linearLayout.setOrientation(LinearLayout.VERTICAL);

        scrollView.addView(linearLayout);

        TextView content = new TextView(this.activity.activity);

        content.setText(R.string.terms_body);

        linearLayout.addView(content);

        TextView accept = new TextView(this.activity.activity);
        accept.setText(R.string.webpage);
        // Tapping this text records consent mode 2 and closes the dialog itself.
        accept.setOnClickListener(new DialogCloseClickListener(this));

        linearLayout.addView(accept);

        TextView howTo = new TextView(this.activity.activity);
        howTo.setText(R.string.terms_change_later);

        linearLayout.addView(howTo);

        TextView privacyPolicyLink = new TextView(this.activity.activity);

        // The leading newline puts a blank line between the note above and the link; the underline
        // covers the whole string.
        SpannableString ss1 = new SpannableString("\nPrivacy Policy");

        ss1.setSpan(new UnderlineSpan(), 0, ss1.length(), 0);

        privacyPolicyLink.setText(ss1);
        privacyPolicyLink.setOnClickListener(new PrivacyLinkClickListener(this));

        linearLayout.addView(privacyPolicyLink);

        TextView eulaLink = new TextView(this.activity.activity);
        SpannableString ss2 = new SpannableString("EULA");

        ss2.setSpan(new UnderlineSpan(), 0, ss2.length(), 0);

        eulaLink.setText(ss2);

        eulaLink.setOnClickListener(new EulaLinkClickListener(this));

        linearLayout.addView(eulaLink);

        builder.setView(scrollView);

        builder.setPositiveButton("I accept",
                new AcceptDialogClickListener(this));

        // Cancel leaves the mode unchanged, so it is offered only when a mode other than 0 is
        // already set.
        if (this.activity.consentMode != 0) {
            builder.setNegativeButton("Cancel", new CancelDialogClickListener());
        }

        if (this.activity.consentMode == 0) {
            this.mustAccept = true;
        }

        builder.setOnDismissListener(new DialogDismissListener(this));

        // The banners are hidden and the scene name set before showing, so back handling sees the
        // dialog state.
        this.activity.hideBanners();

        this.activity.currentSceneName = "alertDialogScene";

        this.dialog = builder.create();

        this.dialog.show();
    }
}
