/*
 * Robolectric tests check that the packaged app's manifest, launcher resources, splash theme and
 * development settings match the build configuration and expected values, all read through one
 * Application from Robolectric's runtime environment.
 */
package com.drabevel.app;

import static org.junit.Assert.*;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void installedPackageHasBuildVersion() throws Exception {
    // Flag 0 requests no extra package details; an unknown package makes getPackageInfo throw,
    // hence the throws clause.
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void appPresentsLabelIconAndThemes() {
    var info = app.getApplicationInfo();
    assertEquals("App", info.loadLabel(app.getPackageManager()));
    assertEquals(R.style.AppTheme, info.theme);
    assertNotNull(app.getDrawable(R.mipmap.ic_launcher));
    // The splash theme must be set first so the following attribute lookup resolves against it
    // rather than AppTheme.
    app.setTheme(R.style.Theme_App_SplashScreen);
    // Default false makes a missing attribute fail the assertion.
    assertTrue(app.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle}).getBoolean(0, false));
  }

  @Test
  public void runtimeSettingsPointAtThisMachine() {
    assertEquals(8081, app.getResources().getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", app.getString(R.string.react_native_dev_server_ip));
    assertEquals("contain", app.getString(R.string.expo_splash_screen_resize_mode));
    // This flag is stored as a string resource, so it is compared as text.
    assertEquals("false", app.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals("light", app.getString(R.string.expo_system_ui_user_interface_style));
  }
}
