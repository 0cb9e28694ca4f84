/*
 * Robolectric tests that check the app's generated resource ids, manifest label and theme,
 * dev-server address, splash theme attributes and several drawable, mipmap and font resources
 * against the loaded Resources. Every test reads the shared fields on its own, so no call order is
 * needed.
 */
package com.obnetra.scalarewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private final Resources res = app.getResources();

	@Test
	public void appStartsWithItsLabelAndTheme() {
		assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
		assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
	}

	@Test
	public void everyIdResolvesToItsTypeAndName() throws Exception {
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getDeclaredFields()) {
				// R fields are static ints, so null serves as the receiver; a non-static or
				// non-int field would throw here.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				// R field names replace dots with underscores, so the entry name is normalized
				// first; for example, Theme.App.SplashScreen matches Theme_App_SplashScreen.
				assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
			}
		}
	}

	@Test
	public void devServerIsThisMachine() {
		assertEquals("localhost:8081", res.getString(R.string.react_native_dev_server_ip) + ":" + res.getInteger(R.integer.react_native_dev_server_port));
	}

	@Test
	public void splashThemeResolvesItsIconAndBackground() {
		Resources.Theme theme = res.newTheme();
		theme.applyStyle(R.style.Theme_App_SplashScreen, true);
		TypedValue value = new TypedValue();
		// With resolveRefs true, references are followed, so resourceId holds the final id; the
		// same TypedValue is then reused.
		theme.resolveAttribute(android.R.attr.windowSplashScreenAnimatedIcon, value, true);
		assertEquals(R.drawable.splashscreen_logo, value.resourceId);
		theme.resolveAttribute(android.R.attr.windowSplashScreenBackground, value, true);
		assertEquals(R.color.splashscreen_background, value.resourceId);
	}

	@Test
	public void drawableMipmapAndFontOpen() throws Exception {
		assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
		assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
		// Try-with-resources closes the font stream even if the assertion fails.
		try (InputStream font = res.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
			assertNotNull(font);
		}
	}
}
