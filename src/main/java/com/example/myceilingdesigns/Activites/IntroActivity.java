/*
 * Full-screen intro that pages through content in a ViewPager2 with a tab strip, and that the back
 * button cannot close. onCreate colours the status bar, hides the action bar, and sets the pager
 * adapter. It then attaches two tab mediators between the TabLayout and the pager, installs a page
 * transformer and loads a native ad into the template view.
 */
package com.example.myceilingdesigns.Activites;

import tabs.TabLayoutMediator;

import colors.ColorResolver;

import app.ads.BaseAdActivity;

import app.designs.DesignPagerAdapter;

import callbacks.IdCallback;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.example.myceilingdesigns.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;

public class IntroActivity extends BaseAdActivity {

    public ViewPager2 viewPager;
    public static final int INITIAL=0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.md_theme_light_onBackground));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        viewPager = findViewById(R.id.viewPager);
        DesignPagerAdapter designPagerAdapter=new DesignPagerAdapter(v.p(),b);
        // The adapter is set before any TabLayoutMediator is created, so the pager already has its
        // pages when the mediators attach.
        viewPager.setAdapter(designPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new IdCallback(20));
        tabLayoutMediator.attach();
        TabLayoutMediator tabLayoutMediator1 = new TabLayoutMediator(tabLayout, viewPager, new IdCallback(21));
        tabLayoutMediator1.attach();
        viewPager.setPageTransformer(new IdCallback(22));
        TemplateView template = findViewById(R.id.my_template);
        loadNative(this, template);

    }

    /**
     * Overridden with an empty body that does not call super, so a back press neither finishes nor
     * leaves this screen.
     */
    @Override
    public final void onBackPressed() {
        // Disable the back button
    }
}
