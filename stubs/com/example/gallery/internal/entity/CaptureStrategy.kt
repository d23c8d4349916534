// Stand-in for the image-picker library's camera-capture settings (see Gallery.kt): where a photo
// taken from the picker would be stored. The system picker used here takes no photos.
package com.example.gallery.internal.entity

class CaptureStrategy(val isPublic: Boolean, val authority: String, val directory: String)
