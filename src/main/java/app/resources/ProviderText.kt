package app.resources

import androidx.annotation.StringRes

/**
 * A text of the provider card: a string resource and the values of its placeholders. A resId of 0
 * is no text.
 */
data class ProviderText(@StringRes val resId: Int, val formatArgs: List<String> = emptyList())
