/*
 * Robolectric tests that every generated resource ID resolves to its own name, that the manifest
 * uses the expected label, icon and banner, and that the Unity Ads video layouts inflate with
 * their child views.
 */
package com.belnotix.grab;

import static com.belnotix.grab.R.id.*;
import static org.junit.Assert.*;

import android.view.View;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantOpensItsResource() throws Exception {
        // Each nested R class is read by reflection, and getInt(null) reads its static ID, whose
        // resolved name must be package:type/field.
        for (var type : R.class.getClasses())
            for (var f : type.getFields())
                assertEquals("com.belnotix.grab:" + type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)));
        var info = app.getApplicationInfo();
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner}, new int[] {info.labelRes, info.icon, info.banner});
    }

    @Test
    public void videoScreensInflate() {
        var play = View.inflate(app, R.layout.unityads_view_video_play, null);
        has(play, unityAdsVideoView, unityAdsVideoSkipText, unityAdsVideoBufferingText);
        // These IDs are searched inside their container views, so they must be nested there, not
        // just present in the layout.
        has(play.findViewById(unityAdsVideoCountDown), unityAdsVideoTimeLeftPrefix, unityAdsVideoTimeLeftText, unityAdsVideoTimeLeftSuffix);
        has(play.findViewById(unityAdsAudioToggleView), unityAdsMuteButtonSpeakerWaves, unityAdsMuteButtonSpeakerX);
        has(View.inflate(app, R.layout.unityads_button_pause, null), unityAdsPauseButton);
        // Only checks that inflation does not throw.
        View.inflate(app, R.layout.unityads_view_video_paused, null);
    }

    /**
     * Fails on the first ID not found under parent.
     */
    private static void has(View parent, int... ids) {
        for (int id : ids)
            assertNotNull(parent.findViewById(id));
    }
}
