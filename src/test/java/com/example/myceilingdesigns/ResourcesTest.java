/*
 * Inflates every layout listed in LAYOUTS and checks that each listed id is found in it with the
 * expected view class, then checks that every listed asset folder is populated. The LAYOUTS text
 * is read token by token: a token without "=" opens a new layout, and each following Class=ids
 * token is checked against that layout's root. id resolves names through the app's resources and
 * uses digit-only tokens as resource ids directly.
 */
package com.example.myceilingdesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Layout (or number), then Class=ids the code finds. */
    private static final String LAYOUTS = """
    activity_splash_screen TemplateView=my_template Button=action_button TextView=version_text_view
    activity_languages RecyclerView=language_recyclerView TextView=confirm_button TemplateView=my_template
    square_grid_view ImageView=swatch_image TextView=swatch_title MaterialCardView=swatch_card
    activity_intro ViewPager2=viewPager TabLayout=tabLayout TemplateView=my_template
    fragment_intro_page_one Button=getStartBtn TextView=skipText
    fragment_intro_page_two TextView=skipText,go_backText
    fragment_intro_page_three Button=doneBtn TextView=go_backText
    activity_main DrawerLayout=main LinearLayout=banner_container ImageView=menuIcon,rightIcon TextView=title
        LottieAnimationView=lottie_menu NavigationView=navigation_view FrameLayout=2131362137
    back_button_dialog TextView=deleteNo,deleteYes,rateNowBack,catTurrial ImageView=homeIcon,exitIcon,rateIcon
        LinearLayout=banner_container FrameLayout=2131362014
    dialog_purchase ImageView=popup_cancel TemplateView=native_ad_template Button=buyNowBtn TextView=timerTxt
    category_demo_layout ImageView=art_image RecyclerView=rclView
        MaterialCardView=ceilingCardView,chandCard,decCard,wallCardView,window_img,cupboard_Card
    square_card_view ImageView=image TextView=title MaterialCardView=card ToggleButton=toggle
    square_view ImageView=image TextView=title MaterialCardView=card ToggleButton=toggle
    activity_ceiling_categories LinearLayout=adContainer ImageView=back_btn
        MaterialCardView=card_bedroom,card_office,card_lounge,card_kitchen,card_corridor,card_dining,card_drawing
    activity_index RecyclerView=image_preview_recycler_view ImageView=image_list_back_button TextView=title
        LinearLayout=adView_list
    image_preview_activity ImageView=image_list_back_button,back_button_image_preview,share_image_preview
        MaxAdView=banner_ad ZoomageView=zoomage_view ToggleButton=favorite_images RelativeLayout=capture
    material_dialog_timeline AppCompatButton=btn_dialog TextView=tv_title
    activity_saved_design LinearLayout=adContainer ImageView=back_btn,img_no_data RecyclerView=recyclerView
    dialog_sample ImageView=diClose TextView=diCounter TemplateView=native_ad_template
    2131558490
    """;

    @Test
    public void layoutsAndAssetFoldersAreThere() throws Exception {
        View root = null;
        String layout = null;
        // Splitting on any whitespace lets the indented continuation lines belong to the layout
        // above them.
        for (String token : LAYOUTS.trim().split("\\s+")) {
            String[] kind = token.split("=");
            if (kind.length == 1) {
                layout = token;
                // A bare token, whether a name or a number, is inflated without a parent; the last
                // number in LAYOUTS has no checks after it, so it only has to inflate.
                root = View.inflate(context, id(layout, "layout"), null);
                continue;
            }
            for (String name : kind[1].split(",")) {
                View view = root.findViewById(id(name, "id"));
                // A missing view gives null, which fails against the class name, and the failure
                // message names the layout and the id.
                assertEquals(layout + " " + name, kind[0], view == null ? null : view.getClass().getSimpleName());
            }
        }
        String folders = "bottom wall artimg roomdec floor cupboard window bedroom kitchen drawing office lounge";
        // Each folder must hold more than one asset, so an empty folder or one with a single file
        // fails with the folder's name.
        for (String folder : (folders + " dining corridor").split(" ")) {
            assertTrue(folder, context.getAssets().list(folder).length > 1);
        }
    }

    private int id(String name, String type) {
        // getIdentifier returns 0 for an unknown name, which makes the lookup or inflate fail.
        return name.matches("\\d+") ? Integer.parseInt(name)
                : context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
