/*
 * Shows one image, taken from the launching intent's data string, in a zoomable PhotoView.
 */
package com.drarilor.pocobrowser.browsing.article

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import app.resources.ViewIds

import com.drarilor.pocobrowser.R

import uk.co.senab.photoview.PhotoView

class ImageViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)

        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        // The layout must be set before this call so that findViewById can locate the PhotoView.
        Glide.with(this)
                .load(this.intent.dataString)
                .into(findViewById<PhotoView>(ViewIds.imageView))
    }
}
