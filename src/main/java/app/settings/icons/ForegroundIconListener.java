/*
 * Applies a color overlay to a settings card once Glide has loaded its icon. The loaded drawable
 * is turned into a bitmap, a Palette is built from it off the main thread, and the callback
 * derives an overlay color and sets it as the card's foreground. Both callbacks return false, so
 * Glide still applies its own result or error handling to the target.
 */
package app.settings.icons;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.core.ColorUtils;
import app.core.UserSettings;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.drarilor.pocobrowser.settings.widgets.AppPreferenceCardView;

@SuppressWarnings("ConstantConditions")
public class ForegroundIconListener implements RequestListener {

	public final AppPreferenceCardView cardView;

	public ForegroundIconListener(AppPreferenceCardView cardView) {
		this.cardView = cardView;
	}

	@Override
	public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
		// The resource is cast to Drawable, so this listener only suits requests that load
		// drawables.
		Bitmap iconBitmap = UserSettings.drawableToBitmap((Drawable) resource);
		androidx.palette.graphics.Palette.Builder paletteBuilder = new androidx.palette.graphics.Palette.Builder(iconBitmap);
		// Removes the default filters so very light and very dark colors also count when the
		// palette is computed.
		paletteBuilder.clearFilters();
		androidx.palette.graphics.Palette.PaletteAsyncListener listener = palette -> {
			int systemOverlayColor = ColorUtils.getSystemOverlayColor(palette);
			Drawable systemOverlay = ColorUtils.createSystemOverlay(systemOverlayColor);
			// Runs once the palette is ready, after onResourceReady has already returned.
			cardView.setForeground(systemOverlay);
		};
		// Generate the palette in the background and apply the overlay once it is ready
		paletteBuilder.generate(listener);
		return false;
	}

	@Override
	public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
		return false;
	}
}
