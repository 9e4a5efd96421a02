package com.lcw.library.imagepicker.utils;

/**
 * Stand-in for the lcw ImagePicker's image loader interface (the app hands it
 * ui.kucun.utils.PhotoLoader). The stand-in picker has no gallery grid to fill, so it asks its
 * loader for nothing.
 */
public interface ImageLoader {
}
