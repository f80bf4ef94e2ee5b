package beltavel

import java.io.File

/**
 * Picks the frame that stands for a 3D set: a random one, or else the first by name. Null for no
 * frames.
 */
fun selectImage(photos: List<File>, randomize: Boolean): File? =
    if (randomize) photos.randomOrNull() else photos.minByOrNull { it.name }
