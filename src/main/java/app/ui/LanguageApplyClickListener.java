/*
 * Handles a tap on the language apply button. When both ad flags are on, it starts an interstitial
 * and leaves the work to SwitchCallback type 0. Otherwise it reads the adapter's selected row,
 * applies that language on the activity and saves the language's id under "SAVED_LANG". A missing
 * row or an empty code only shows a prompt toast.
 */
package app.ui;

import app.ads.BaseAdActivity;
import model.LanguageItem;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.myceilingdesigns.Activites.LanguagesActivity;

public final class LanguageApplyClickListener implements View.OnClickListener {
    public final LanguagesActivity activity;
    /**
     * Passed unchanged to applyLanguage, both here and from the deferred callback.
     */
    public final boolean reloadAfterAd;

    public LanguageApplyClickListener(LanguagesActivity languagesActivity, boolean reloadAfterAd) {
        this.activity = languagesActivity;
        this.reloadAfterAd = reloadAfterAd;
    }

    @Override
    public final void onClick(View view) {
        LanguageItem languageItem;
        LanguagesActivity languagesActivity = this.activity;
        // With ads on, the callback applies the language once the ad flow ends.
        if (BaseAdActivity.adsEnabled && BaseAdActivity.interstitialEnabled) {
            BaseAdActivity.loadInterstitial(languagesActivity, new SwitchCallback(this, 0));
            // Returning here keeps the language from being applied twice, once now and once again
            // by the callback.
            return;
        }
        // A value of -1 means no row is selected, which gives a null item and leads to the prompt
        // toast at the end.
        int selected = languagesActivity.languageAdapter.selectedPosition;
        if (selected != -1) {
            languageItem = (LanguageItem) languagesActivity.languageAdapter.languages.get(selected);
        } else {
            languageItem = null;
        }
        int position = languagesActivity.languageAdapter.selectedPosition;
        if (languageItem != null) {
            String code = languageItem.code;
            if (code != null && !code.isEmpty()) {
                languagesActivity.applyLanguage(languagesActivity, code, position, this.reloadAfterAd);
                // Runs after applyLanguage, and the saved id is read from the activity's own
                // languages list at the same position.
                languagesActivity.preferences.putInt(languagesActivity, "SAVED_LANG", languagesActivity.languages.get(position).id);
                return;
            } else {
                Log.e("applyBtn", "Language code is null or empty");
                Toast.makeText(languagesActivity, "Please Select a language", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(languagesActivity, "Please Select a language", Toast.LENGTH_SHORT).show();
    }
}
