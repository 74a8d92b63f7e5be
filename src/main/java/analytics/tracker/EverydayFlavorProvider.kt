/*
 * Maps the build's flavor name to an AppFlavor, matching exactly and case-sensitively against five
 * names.
 */
package analytics.tracker

import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import jp.prideno.ecp.android.BuildConfig

/**
 * ライブラリのフレーバタイプを提供する. 実際の値は gradle で指定されている
 */
class EverydayFlavorProvider : ModelProvider {
    /**
     * Any other flavor name throws RuntimeException on every call to get.
     */
    override fun get(): AppFlavor =
        if (BuildConfig.FLAVOR == "toeic") AppFlavor.TOEIC
        else if (BuildConfig.FLAVOR == "fourSkills") AppFlavor.FourSkills
        else if (BuildConfig.FLAVOR == "biz") AppFlavor.Biz
        else if (BuildConfig.FLAVOR == "everyday") AppFlavor.Everyday
        else if (BuildConfig.FLAVOR == "student") AppFlavor.Student
        else throw RuntimeException("everydayProd flavor has not been assumed. Please implement it.")
}
