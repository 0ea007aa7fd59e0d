/*
 * Lets the user pick the app language from a fixed list of ten and apply it. onCreate fills the
 * list and builds a LanguageAdapter over it, highlighting the previously saved choice. It then
 * hands the confirm button to LanguageApplyClickListener along with the fromSplash flag.
 * applyLanguage switches the resource locale and commits the code under "lang" and the position
 * under "index". It then continues to IntroActivity when reached from the splash screen, or to
 * MainActivity otherwise.
 */
package com.example.myceilingdesigns.Activites;

import app.ads.BaseAdActivity;

import app.compat.Preferences;

import app.ui.LanguageApplyClickListener;

import app.designs.LanguageAdapter;

import model.LanguageItem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myceilingdesigns.MainActivity;
import com.example.myceilingdesigns.R;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;
import java.util.Locale;

public class LanguagesActivity extends BaseAdActivity {

    public LanguageAdapter languageAdapter;
    public TextView confirmButton;
    public ArrayList<LanguageItem> languages;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        RecyclerView recyclerView = findViewById(R.id.language_recyclerView);
        confirmButton = findViewById(R.id.confirm_button);
        languages = new ArrayList<>();



        // Each entry pairs a display name resolved in the current locale, a flag drawable and a
        // two-letter language code.
        languages.add(new LanguageItem(getString(R.string.english), R.drawable.english, "en"));
        languages.add(new LanguageItem(getString(R.string.arabic), R.drawable.arabic, "ar"));
        languages.add(new LanguageItem(getString(R.string.brazil), R.drawable.brail, "pt"));
        languages.add(new LanguageItem(getString(R.string.china), R.drawable.china, "zh"));
        languages.add(new LanguageItem(getString(R.string.french), R.drawable.french, "fr"));
        languages.add(new LanguageItem(getString(R.string.german), R.drawable.german, "de"));
        languages.add(new LanguageItem(getString(R.string.hindi), R.drawable.hindi, "hi"));
        languages.add(new LanguageItem(getString(R.string.italian), R.drawable.italian, "it"));
        languages.add(new LanguageItem(getString(R.string.korean), R.drawable.korean, "ko"));
        languages.add(new LanguageItem(getString(R.string.spanish), R.drawable.spanish, "es"));
        // True only when SplashScreenActivity started this screen. It later decides whether
        // applyLanguage continues to IntroActivity or to MainActivity.
        boolean fromSplash = getIntent().getBooleanExtra("fromSplash", false);
        LanguageAdapter adapter = new LanguageAdapter();
        // -1 means no row is selected; the loop below replaces it whenever the list is non-empty.
        adapter.selectedPosition = -1;
        adapter.languages = languages;
        adapter.context = this;

        // The adapter keeps its own preferences helper, which also supplies the saved selection
        int savedLang = (adapter.preferences = new Preferences()).getInt(this, "SAVED_LANG");
        // Selects the row whose id equals the stored SAVED_LANG value. Each non-matching row first
        // sets position 0, so the first language stays selected when nothing matches. A match at
        // index 3 ends with selectedPosition 3.
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).id == savedLang) {
                adapter.selectedPosition = i;
                break;
            }
            adapter.selectedPosition = 0;
        }
        languageAdapter = adapter;
        recyclerView.setAdapter(adapter);
        confirmButton.setOnClickListener(new LanguageApplyClickListener(this, fromSplash));
        TemplateView template = findViewById(R.id.my_template);
        loadNative(this, template);

    }


    public final void  applyLanguage(LanguagesActivity languagesActivity, String languageCode, int index, boolean fromSplash) {
        // An empty code means no language was chosen, so the user is prompted and nothing is
        // changed or stored.
        if (languageCode.isEmpty()) {
            Toast.makeText(languagesActivity, "Please Select a language", Toast.LENGTH_SHORT).show();
            return;
        }
        // The locale is set on the given activity's resource configuration here. Below, it is also
        // set as the process default Locale and on this activity's resources.
        Resources res = languagesActivity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(languageCode));
        res.updateConfiguration(conf, dm);
        // Layout direction stays left-to-right for every language in the list, Arabic included.
        languagesActivity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, languagesActivity.getResources().getDisplayMetrics());
        // The inherited preferences helper is bound to this activity before its file is opened.
        // The code is committed synchronously under "lang", the key SplashScreenActivity reads on
        // its next start.
        preferences.context = this;
        SharedPreferences sharedPreferences = getSharedPreferences(preferences.name, preferences.mode);
        preferences.sharedPreferences = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        preferences.editor = editor;
        editor.putString("lang", languageCode);
        preferences.editor.commit();
        preferences.putInt(this, "index", index);
        // recreate rebuilds the given activity with the new configuration before the next screen
        // starts. Only the non-splash path finishes this activity.
        languagesActivity.recreate();
        if (fromSplash) {
            startActivity(new Intent(this, IntroActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
