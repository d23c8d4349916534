// Stand-in for the image-picker library's Glide thumbnail engine (see com/example/gallery/Gallery.kt):
// the system picker draws its own thumbnails, so nothing here is called.
package engine

class GlideEngine
