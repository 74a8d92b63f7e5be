/*
 * Plan screen state: the preset choices plus one custom option.
 */
package app.zalvelin.presentation

import app.zalvelin.list.ZalveLinOption

data class ZalveLinViewModel(
    val choices: List<ZalveLinOption.Choice>,
    val custom: ZalveLinOption.Custom
)
