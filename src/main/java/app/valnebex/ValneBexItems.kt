/*
 * Factory functions build the app rows, one each for four apps, each with a fixed id, string and
 * icon resources and package name, and a link URL picked by BuildEnvironment.current. An
 * environment without a URL makes the factory throw IllegalArgumentException, so callers must only
 * request an item in an environment it supports. Every item here starts with isInstalled false.
 */
package app.valnebex

import android.view.View
import app.model.exam.AppFlavor
import jp.studysapurienglish.everyday.R

/**
 * The Biz URL exists only for PROD and ALPHA; DEV, STAGING and MOCK throw.
 */
fun createBizItem(appFlavor: AppFlavor): ValneBexItem {
    // Ids across the four factories are "7", "1", "3" and "8", all distinct.
    val valneBexId = ValneBexId(7.toString())
    // This when has no else branch, so the compiler makes it cover every BuildEnvironment value;
    // adding a new environment requires a branch in each factory.
    val url = when (BuildEnvironment.current) {
        BuildEnvironment.PROD -> "https://applink.example/biz/prod"
        BuildEnvironment.DEV -> throw IllegalArgumentException("Not supported what")
        BuildEnvironment.STAGING -> throw IllegalArgumentException("Not supported what")
        BuildEnvironment.ALPHA -> "https://applink.example/biz/alpha"
        BuildEnvironment.MOCK -> throw IllegalArgumentException("Not supported what")
    }

    return ValneBexItem(
        id = valneBexId,
        titleResId = R.string.banner__biz_title,
        descriptionResId = R.string.banner__biz_description,
        labelVisibility = View.GONE,
        isInstalled = false,
        iconRes = R.drawable.ico_biz,
        packageName = "jp.studysapurienglish.biz",
        url = url
    )
}

/**
 * The Egs URL exists for PROD, STAGING and ALPHA; DEV and MOCK throw.
 */
fun createEgsItem(appFlavor: AppFlavor): ValneBexItem {
    val valneBexId = ValneBexId(1.toString())
    val url = when (BuildEnvironment.current) {
        BuildEnvironment.PROD -> "https://applink.example/egs/prod"
        BuildEnvironment.DEV -> throw IllegalArgumentException("Not supported what")
        BuildEnvironment.STAGING -> "https://applink.example/egs/staging"
        BuildEnvironment.ALPHA -> "https://applink.example/egs/alpha"
        BuildEnvironment.MOCK -> throw IllegalArgumentException("Not supported what")
    }

    return ValneBexItem(
        id = valneBexId,
        titleResId = R.string.banner__egs_title,
        descriptionResId = R.string.banner__egs_description,
        labelVisibility = View.VISIBLE,
        isInstalled = false,
        iconRes = R.drawable.ico_egs,
        packageName = "jp.prideno.android",
        url = url
    )
}

/**
 * Toeic has no PROD URL, so calling this in a production build throws, as it does under DEV and
 * MOCK; only STAGING and ALPHA succeed.
 */
fun createToeicItem(appFlavor: AppFlavor): ValneBexItem {
    val valneBexId = ValneBexId(3.toString())
    val url = when (BuildEnvironment.current) {
        BuildEnvironment.PROD -> throw IllegalArgumentException("Not supported what")
        BuildEnvironment.DEV -> throw IllegalArgumentException("Not supported what")
        BuildEnvironment.STAGING -> "https://applink.example/toeic/staging"
        BuildEnvironment.ALPHA -> "https://applink.example/toeic/alpha"
        BuildEnvironment.MOCK -> throw IllegalArgumentException("Not supported what")
    }
    return ValneBexItem(
        id = valneBexId,
        titleResId = R.string.banner__toeic_title,
        descriptionResId = R.string.banner__toeic_description,
        labelVisibility = View.GONE,
        isInstalled = false,
        iconRes = R.drawable.ico_toeic,
        packageName = "jp.studysapurienglish.toeic",
        url = url
    )
}

/**
 * Everyday supports PROD and STAGING only; ALPHA, DEV and MOCK throw.
 */
fun createEverydayItem(appFlavor: AppFlavor): ValneBexItem {
    val valneBexId = ValneBexId(8.toString())
    val url = when (BuildEnvironment.current) {
        BuildEnvironment.PROD -> "https://applink.example/everyday/prod"
        BuildEnvironment.DEV -> throw IllegalArgumentException("Not supported what")
        BuildEnvironment.STAGING -> "https://applink.example/everyday/staging"
        BuildEnvironment.ALPHA -> throw IllegalArgumentException("Not supported what")
        BuildEnvironment.MOCK -> throw IllegalArgumentException("Not supported what")
    }
    return ValneBexItem(
        id = valneBexId,
        titleResId = R.string.banner__everyday_title,
        descriptionResId = R.string.banner__everyday_description,
        labelVisibility = View.GONE,
        isInstalled = false,
        iconRes = R.drawable.ico_everyday,
        packageName = "jp.studysapurienglish.everyday",
        url = url
    )
}
