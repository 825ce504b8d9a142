package com.qualerio.clvplex.util

/**
 * Keys of the app's shared preferences; each entry's name is the key.
 */
enum class CommonEnum {
    VERSION,
    TMDB_IMAGE_PATH,
    VIDEO_SOURCE,
    APP_URL,
    MESSAGE
}
