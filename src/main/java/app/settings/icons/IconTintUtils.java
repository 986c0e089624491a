/*
 * Restyles the icon of a preference row with a fixed layout and a gray tint that depends on the
 * theme. The first call for a row removes the icon frame's minimum width, centers the icon and
 * gives it 12dp side margins; later calls skip that step because the width is then zero. The
 * icon's drawable is then tinted either through the Iconics color call or through a DrawableCompat
 * wrapper. Any failure, such as a missing or differently typed view, is logged rather than thrown.
 */
package app.settings.icons;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.core.UserSettings;
import com.mikepenz.iconics.IconicsDrawable;

import com.drarilor.pocobrowser.R;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.preference.PreferenceViewHolder;

public class IconTintUtils {

	/**
	 * Dark themes get the darker gray and light themes the lighter one, as chosen by the
	 * useDarkTheme flag below.
	 */
	public static final int
		DARK_ICON_TINT = Color.parseColor("#757575"),
		LIGHT_ICON_TINT = Color.parseColor("#C5C5C5");

	public static void applyIconTint(PreferenceViewHolder holder, boolean useDarkTheme) {
		try {
			LinearLayout iconFrame = (LinearLayout) holder.findViewById(R.id.icon_frame);
			ImageView icon = (ImageView) holder.findViewById(android.R.id.icon);
			if (iconFrame.getMinimumWidth() != 0) {
				iconFrame.setMinimumWidth(0);
				icon.setScaleType(ImageView.ScaleType.CENTER);
				LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				int leftRightMargin = UserSettings.dpToPx(12.0);
				iconLayoutParams.setMargins(leftRightMargin, 0, leftRightMargin, 0);
				icon.setLayoutParams(iconLayoutParams);
			}
			Drawable iconDrawable = icon.getDrawable();
			if (iconDrawable != null) {
				// Iconics drawables are colored through their own API; other drawables go through
				// a compat wrapper.
				if (iconDrawable instanceof IconicsDrawable) {
					IconicsDrawable iconicsDrawable = (IconicsDrawable) iconDrawable;
					iconicsDrawable.color(useDarkTheme ? DARK_ICON_TINT : LIGHT_ICON_TINT);
					icon.setImageDrawable(iconicsDrawable);
				} else {
					Drawable wrapImgDrawable = DrawableCompat.wrap(iconDrawable);
					DrawableCompat.setTint(wrapImgDrawable, useDarkTheme ? DARK_ICON_TINT : LIGHT_ICON_TINT);
					icon.setImageDrawable(iconDrawable);
				}
			}
		} catch (Exception e) {
			timber.log.Timber.e(e);
		}
	}
}
