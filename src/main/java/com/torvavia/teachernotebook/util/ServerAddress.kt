package com.torvavia.teachernotebook.util

/**
 * The one setting for the app's server: every address of it in the code goes through of(). With the system
 * property teachernotebook.server unset the address is used as given; set to an origin such as
 * http://127.0.0.1:8080, that origin replaces the scheme and host and the path is kept.
 */
object ServerAddress {

    @JvmStatic
    fun of(url: String): String {
        val origin = System.getProperty("teachernotebook.server") ?: return url
        return origin.trimEnd('/') + url.substring(url.indexOf('/', url.indexOf("//") + 2).takeIf { it >= 0 } ?: url.length)
    }
}
