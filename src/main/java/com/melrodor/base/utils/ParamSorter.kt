/*
 * Keys sort as Strings, so {b=2, a=1} gives "a=1&b=2"; values are not encoded.
 */
package com.melrodor.base.utils

object ParamSorter {
    /** The parameters as "k=v&k=v", sorted by key; the text that request signs are made over. */
    @JvmStatic
    fun sortParams(params: HashMap<String, Any>): String =
        params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
}
