package app.training.api

import f1.m0
import i1.d
import i1.f0.f
import i1.f0.w
import i1.f0.y

/**
 * The full request URL is supplied on each call instead of a fixed path.
 */
interface DynamicUrlApi {

    // リソースDL
    @w
    @f
    fun getUrl(@y url: String): d<m0>
}
