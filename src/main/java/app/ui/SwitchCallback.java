/*
 * Routes events to one of several owners, chosen by the type given at construction. Type 0 applies
 * the selected language for a LanguageApplyClickListener, 1 resets an AppOpenASManager, 2 marks
 * the intro as seen and opens MainActivity, and 3 saves the ImagePreviewActivity snapshot. Type 4
 * sets the shared showing flag, and any other value advances the splash screen. The overrides i
 * and j run the same branches except for type 1, and k acts only on type 1. Each branch casts
 * target, so a target of the wrong class for its type throws ClassCastException.
 */
package app.ui;

import app.compat.ActionClickListener;
import app.designs.LanguageAdapter;
import model.LanguageItem;
import ui.main.IntroActionClickListener;
import ui.main.IntroPageThreeFragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.myceilingdesigns.Activites.LanguagesActivity;
import com.example.myceilingdesigns.AdsPlugin.AppOpenASManager;
import com.example.myceilingdesigns.ImagePreviewActivity;
import com.example.myceilingdesigns.MainActivity;
import com.example.myceilingdesigns.SplashScreenActivity;

import j4.v0_2;

import java.io.IOException;

public final class SwitchCallback extends v0_2 {
    // Selects which owner the ad events are forwarded to.
    public final int type;

    /**
     * The owner is passed in untyped, and its expected class depends on type, as the cast in each
     * branch shows.
     */
    public final Object target;

    public SwitchCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void i() {
        LanguageItem languageItem;
        switch (this.type) {
            case 0:
                // Repeats the non-ad path of LanguageApplyClickListener, so the language is
                // applied only once the interstitial flow calls back.
                LanguageApplyClickListener languageApplyClickListener = (LanguageApplyClickListener) target;
                LanguageAdapter languageAdapter = languageApplyClickListener.activity.languageAdapter;
                int selected = languageAdapter.selectedPosition;
                if (selected != -1) {
                    languageItem = (LanguageItem) languageAdapter.languages.get(selected);
                } else {
                    languageItem = null;
                }
                LanguagesActivity languagesActivity = languageApplyClickListener.activity;
                // Same index as selected; it is passed to applyLanguage and also picks the id
                // saved under SAVED_LANG.
                int position = languagesActivity.languageAdapter.selectedPosition;
                if (languageItem != null) {
                    String code = languageItem.code;
                    if (code != null && !code.isEmpty()) {
                        languagesActivity.applyLanguage(languagesActivity, code, position, languageApplyClickListener.reloadAfterAd);
                        languagesActivity.preferences.putInt(languagesActivity, "SAVED_LANG", languagesActivity.languages.get(position).id);
                        return;
                    } else {
                        Log.e("applyBtn", "Language code is null or empty");
                        Toast.makeText(languagesActivity, "Please selecet a language", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(languagesActivity, "Please selecet a language", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                AppOpenASManager appOpenASManager = (AppOpenASManager) target;
                // Drops the held ad and clears the shared loading flag before calling loadAd, so
                // the next request begins with neither one set.
                appOpenASManager.appOpenAd = null;
                AppOpenASManager.isLoadingAd = false;
                appOpenASManager.loadAd();
                return;
            case 2:
                IntroActionClickListener introActionClickListener = (IntroActionClickListener) target;
                IntroPageThreeFragment introPageThreeFragment = introActionClickListener.fragment;
                // Writes "isfirsttime" as false before the MainActivity intent is built from the
                // fragment's context and handed on.
                introPageThreeFragment.preferences.putBoolean(introPageThreeFragment.L(), "isfirsttime", false);
                Fragment host = introActionClickListener.fragment;
                Context context = host.M();
                Intent intent = new Intent(context, (Class<?>) MainActivity.class);
                host.Q(intent);
                return;
            case 3:
                ActionClickListener actionClickListener = (ActionClickListener) target;
                // Saves only when a snapshot exists; otherwise a "Couldn't Saved" toast is shown
                // on the activity's host.
                if (((ImagePreviewActivity) actionClickListener.owner).snapshot != null) {
                    StringBuilder stringBuilder = new StringBuilder("asssssssssss");
                    stringBuilder.append(((ImagePreviewActivity) actionClickListener.owner).snapshot);
                    System.out.println(stringBuilder.toString());
                    try {
                        ImagePreviewActivity.saveBitmap((ImagePreviewActivity) ((ActionClickListener) target).owner, ((ImagePreviewActivity) ((ActionClickListener) target).owner).snapshot);
                        return;
                    } catch (IOException e) {
                        // An IOException from saveBitmap is rethrown unchecked, so it reaches the
                        // caller of i or j instead of showing a toast.
                        throw new RuntimeException(e);
                    }
                }
                Toast.makeText(((ImagePreviewActivity) actionClickListener.owner).host, "Couldn't Saved", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                // Sets the shared showing flag. Failure does the same in j.
                AppOpenASManager.isShowingAd = true;
                return;
            default:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) target;
                // Any type above 4 lands here, so the splash screen moves on through both i and j.
                splashScreenActivity.openNextScreen();
                return;
        }
    }

    /**
     * Runs the same routing as i, with an error passed in; only type 1 reads it.
     */
    @Override
    public final void j(j2.a_2 adError) {
        LanguageItem languageItem;
        switch (this.type) {
            case 0:
                LanguageApplyClickListener languageApplyClickListener = (LanguageApplyClickListener) target;
                LanguageAdapter languageAdapter = languageApplyClickListener.activity.languageAdapter;
                int selected = languageAdapter.selectedPosition;
                if (selected != -1) {
                    languageItem = (LanguageItem) languageAdapter.languages.get(selected);
                } else {
                    languageItem = null;
                }
                LanguagesActivity languagesActivity = languageApplyClickListener.activity;
                int position = languagesActivity.languageAdapter.selectedPosition;
                if (languageItem != null) {
                    String code = languageItem.code;
                    if (code != null && !code.isEmpty()) {
                        languagesActivity.applyLanguage(languagesActivity, code, position, languageApplyClickListener.reloadAfterAd);
                        languagesActivity.preferences.putInt(languagesActivity, "SAVED_LANG", languagesActivity.languages.get(position).id);
                        return;
                    } else {
                        Log.e("applyBtn", "Language code is null or empty");
                        Toast.makeText(languagesActivity, "Please Select a language", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(languagesActivity, "Please Select a language", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Clears the loading flag and the held ad. Unlike case 1 in i, it does
                // not request another ad.
                AppOpenASManager.isLoadingAd = false;
                ((AppOpenASManager) target).appOpenAd = null;
                // Logs the error's reason under this tag; the other types ignore adError.
                Log.d("771_AS_AppOpenManager__", "Failed : " + adError.reason);
                return;
            case 2:
                IntroActionClickListener introActionClickListener = (IntroActionClickListener) target;
                IntroPageThreeFragment introPageThreeFragment = introActionClickListener.fragment;
                // Same as type 2 in i, so the intro is marked as seen and MainActivity opens even
                // on this path.
                introPageThreeFragment.preferences.putBoolean(introPageThreeFragment.L(), "isfirsttime", false);
                Fragment host = introActionClickListener.fragment;
                Context context = host.M();
                Intent intent = new Intent(context, (Class<?>) MainActivity.class);
                host.Q(intent);
                return;
            case 3:
                ActionClickListener actionClickListener = (ActionClickListener) target;
                if (((ImagePreviewActivity) actionClickListener.owner).snapshot != null) {
                    StringBuilder stringBuilder = new StringBuilder("asssssssssss");
                    stringBuilder.append(((ImagePreviewActivity) actionClickListener.owner).snapshot);
                    System.out.println(stringBuilder.toString());
                    try {
                        ImagePreviewActivity.saveBitmap((ImagePreviewActivity) ((ActionClickListener) target).owner, ((ImagePreviewActivity) ((ActionClickListener) target).owner).snapshot);
                        return;
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                Toast.makeText(((ImagePreviewActivity) actionClickListener.owner).host, "Couldn't Saved", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                AppOpenASManager.isShowingAd = true;
                return;
            default:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) target;
                // Same as in i, so the splash screen advances whichever method is called.
                splashScreenActivity.openNextScreen();
                return;
        }
    }

    /**
     * Only type 1 reacts here: it sets the shared loading flag and drops the held ad, and every
     * other type returns at once.
     */
    @Override
    public final void k() {
        switch (this.type) {
            case 1:
                AppOpenASManager.isLoadingAd = true;
                ((AppOpenASManager) this.target).appOpenAd = null;
                return;
            default:
                return;
        }
    }
}
