/*
 * Holds the icon, description, reason and change permission that ProviderModel binds into its
 * view.
 */
package app.di.model

import android.net.Uri
import app.resources.ProviderText

data class CustomTabProviderInfo(
        val iconUri: Uri?,
        val providerDescription: ProviderText?,
        val providerReason: ProviderText?,
        val allowChange: Boolean = true
)
