/*
 * Builds and shows the privacy dialog on the UI thread, reached from the menu's consent button
 * through ConsentDialogThread. A vertical list inside a scroll view holds the policy text, the
 * current consent status, at most one underlined link to change consent, and links to the privacy
 * policy and EULA. Each link listener and the dismiss listener share one DialogHolder so they can
 * reach the dialog once it exists.
 */
package com.privanex.compass;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogTask implements Runnable {

   final ConsentDialogThread owner;


   ConsentDialogTask(ConsentDialogThread owner) {
      this.owner = owner;
   }

   public final void run() {
      // The activity is reached through the thread, its button and that button's menu scene.
      MainActivity activity = this.owner.owner.owner.activity;
      // The holder's dialog field is filled only just before show, so listeners created earlier
      // read it at click time rather than at construction.
      DialogHolder holder = new DialogHolder(activity);
      AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
      builder.setTitle(R.string.privacy_title);
      ScrollView scrollView = new ScrollView(activity.getApplicationContext());
      LinearLayout layout = new LinearLayout(activity.getApplicationContext());
      layout.setOrientation(LinearLayout.VERTICAL);
      scrollView.addView(layout);
      TextView messageView = new TextView(activity.activity);
      messageView.setText(R.string.privacy_body);
      layout.addView(messageView);
      TextView statusView = new TextView(activity.activity);
      // consentMode 1 is shown as personal ads; any other value, including 2, is shown as
      // non-personal ads.
      if(activity.consentMode == 1) {
         statusView.setText("\n" + activity.getResources().getString(R.string.consent_status) + ": "
               + activity.getResources().getString(R.string.personal_ads));
      } else {
         statusView.setText("\n" + activity.getResources().getString(R.string.consent_status) + ": "
               + activity.getResources().getString(R.string.non_personal_ads));
      }

      layout.addView(statusView);
      TextView withdrawView = new TextView(activity.activity);
      SpannableString withdrawText = new SpannableString("\nWithdraw Consent");
      withdrawText.setSpan(new UnderlineSpan(), 0, withdrawText.length(), 0);
      withdrawView.setText(withdrawText);
      withdrawView.setOnClickListener(new WithdrawConsentClickListener(holder));
      // At most one of the withdraw and give links is added: withdraw for mode 1, give for mode 2;
      // any other mode shows neither.
      if(activity.consentMode == 1) {
         layout.addView(withdrawView);
      }

      TextView giveView = new TextView(activity.activity);
      SpannableString giveText = new SpannableString("\nGive Consent");
      giveText.setSpan(new UnderlineSpan(), 0, giveText.length(), 0);
      giveView.setText(giveText);
      giveView.setOnClickListener(new GiveConsentClickListener(holder));
      if(activity.consentMode == 2) {
         layout.addView(giveView);
      }

      TextView privacyView = new TextView(activity.activity);
      SpannableString privacyText = new SpannableString("\nPrivacy Policy");
      privacyText.setSpan(new UnderlineSpan(), 0, privacyText.length(), 0);
      privacyView.setText(privacyText);
      privacyView.setOnClickListener(new ConsentPrivacyLinkListener(holder));
      layout.addView(privacyView);
      TextView eulaView = new TextView(activity.activity);
      // No leading newline here, so EULA sits directly under the privacy policy link.
      SpannableString eulaText = new SpannableString("EULA");
      eulaText.setSpan(new UnderlineSpan(), 0, eulaText.length(), 0);
      eulaView.setText(eulaText);
      eulaView.setOnClickListener(new ConsentEulaLinkListener(holder));
      layout.addView(eulaView);
      builder.setView(scrollView);
      builder.setPositiveButton("OK", new NoOpDialogClickListener());
      builder.setOnDismissListener(new ConsentDialogDismissListener(holder));
      // The banners hide and the scene name switches before showing, so ad callbacks that check for
      // the loading scene leave it alone.
      activity.hideBanners();
      activity.currentSceneName = "alertDialogScene";
      holder.dialog = builder.create();
      holder.dialog.show();
   }
}
